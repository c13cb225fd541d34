/*
 * Feeds a RecyclerView with one row per product: its name, a view-more link and a nested list of
 * its clients, or a no-data layout when it has none. Clicks on the link and on nested clients go
 * to the one OnAdapterItemClick set through setOnAdapterItemsClickListener, and until one is set
 * those clicks are dropped.
 */
package com.rentania.hrmilestone.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentania.hrmilestone.databinding.RawProductBinding
import com.rentania.hrmilestone.responses.ProductResponse

class ProductAdapter(
    var context: Context,
    var productList: List<ProductResponse.Product>
) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>() {
    /**
     * Reassigned on each onCreateViewHolder, so it holds only the last inflated binding.
     * onBindViewHolder uses the holder's own binding instead.
     */
    lateinit var id: RawProductBinding
    private var onAdapterItemClick: OnAdapterItemClick? = null
    private lateinit var clientAdapter: ClientAdapter
    /**
     * Both nested adapter fields are replaced on every bind of their branch, so each points only
     * at the last adapter created.
     */
    private lateinit var clientAdapterSmartSoc: Client_smartsocAdapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.id =
            RawProductBinding.inflate((LayoutInflater.from(parent.context)), parent, false)
        return ViewHolder(id)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = holder.id
        id.productName.text = productList[position].appProductName

        id.tvViewMore.setOnClickListener(View.OnClickListener {
            // The listener receives the position captured when this row was bound.
            onAdapterItemClick?.onViewMoreClick(position, productList[position])
        })
        // Null and empty client lists both show noDataLayout. Each branch sets both visibilities
        // because a recycled row keeps the previous product's state.
        if (productList[position].client != null){
            if (productList[position].client!!.size >0){
                // "Fincasys" clients are listed vertically, all other products horizontally
                if (productList[position].appProductName!! == "Fincasys"){
                    id.rvClient.visibility = View.VISIBLE
                    id.noDataLayout.visibility = View.GONE
                    id.rvClient.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // The product's name and logo must be non-null here, or the !! operators
                    // throw. The logo is handed to the nested adapter and passed back out in
                    // onClick.
                    clientAdapterSmartSoc = Client_smartsocAdapter(context,productList[position].client!!,productList[position].appProductLogo!!)
                    id.rvClient.adapter = clientAdapterSmartSoc
                    clientAdapterSmartSoc.setOnAdapterItemsClickListener(object :
                        Client_smartsocAdapter.OnAdapterItemClick {
                        override fun onClick(client: ProductResponse.Client) {
                            // Wraps the nested client click with the outer product and its logo,
                            // so the listener gets all three.
                            onAdapterItemClick?.onClick(productList[position],client,productList[position].appProductLogo!!)
                        }
                    })
                }else{
                    id.rvClient.visibility = View.VISIBLE
                    id.noDataLayout.visibility = View.GONE
                    id.rvClient.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    clientAdapter = ClientAdapter(context,productList[position].client!!,productList[position].appProductLogo!!)
                    id.rvClient.adapter = clientAdapter
                    clientAdapter.setOnAdapterItemsClickListener(object :
                        ClientAdapter.OnAdapterItemClick {
                        override fun onClick(client: ProductResponse.Client) {
                            onAdapterItemClick?.onClick(productList[position],client,productList[position].appProductLogo!!)
                        }
                    })
                }
            }else{
                id.rvClient.visibility = View.GONE
                id.noDataLayout.visibility = View.VISIBLE
            }

        }else{
            id.rvClient.visibility = View.GONE
            id.noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Keeps each row's own binding, which onBindViewHolder reads instead of the shared id field.
     */
    class ViewHolder(val id: RawProductBinding) : RecyclerView.ViewHolder(id.root)

    interface OnAdapterItemClick{
        fun onViewMoreClick(position: Int, product: ProductResponse.Product)
        fun onClick(
            product: ProductResponse.Product,
            client: ProductResponse.Client,
            logo: String
        )
    }

    /**
     * Passing null clears the listener.
     */
    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?){
        this@ProductAdapter.onAdapterItemClick = onAdapterItemClick
    }


}
