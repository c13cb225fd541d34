/*
 * Shows a bottom sheet that lists categories for one package and updates the price as categories
 * are toggled. The constructor values are copied into the fragment arguments in init and read back
 * in onCreate, which must run before onViewCreated uses them. onViewCreated fills the list through
 * setCategoryData and shows the name and amount. Each item click rebuilds the adapter from its
 * current list and recomputes the total.
 */
package com.rentania.hrmilestone.newTheme.subscriber

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.FragmentCategoryBottomViewBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.subscriber.adapter.CategoryAdapter
import com.rentania.hrmilestone.responses.UserCategoryResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

/**
 * Because every parameter has a default, the system can recreate the fragment with no arguments;
 * the real values then come from the arguments bundle.
 */
class CategoryBottomViewFragment(categoryList: List<UserCategoryResponse.UserCategory> = emptyList(),packageName: String = "", amount: String = ""): BottomSheetDialogFragment() {

    init {
        // Kept in the arguments, so the sheet the system rebuilds after a rotation or a restore
        // gets them back in onCreate.
        arguments = Bundle().apply {
            // Copied into an ArrayList because putSerializable needs a Serializable, and the
            // incoming List type does not guarantee one.
            putSerializable("categoryList", ArrayList(categoryList))
            putString("packageName", packageName)
            putString("amount", amount)
        }
    }

    private lateinit var id: FragmentCategoryBottomViewBinding
    lateinit var categoryAdapter: CategoryAdapter
    private lateinit var preferenceManager: PreferenceManager
    var tools: Tools? = null
    private lateinit var restCall: RestCall
    var categoryResponse = categoryList
    var packageName = packageName
    var amount = amount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        categoryResponse = requireArguments().getSerializable("categoryList") as List<UserCategoryResponse.UserCategory>
        // The init block always stores both strings, so the !! only fails if the arguments are
        // replaced with a bundle that lacks them.
        packageName = requireArguments().getString("packageName")!!
        amount = requireArguments().getString("amount")!!
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        id = FragmentCategoryBottomViewBinding.inflate(inflater, container, false)
        return id.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tools = Tools(requireContext())
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(requireContext())

        setCategoryData(categoryResponse)

        id.imgClose.setOnClickListener { dismiss() }
        id.tvPackageName.text = packageName
        id.tvAmount.text = "₹ $amount"
    }

    fun setCategoryData(categoryData: List<UserCategoryResponse.UserCategory>) {
        // A fresh counter for each call, captured by the listener built below, so it starts at
        // zero each time the list is rebuilt.
        var noOfSelected = 0
        // On an empty list nothing is attached and categoryAdapter stays uninitialized, so any
        // later read of it would throw.
        if (categoryData.isNotEmpty()) {
            id.rvCategory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            categoryAdapter = CategoryAdapter(requireContext(),categoryData)
            id.rvCategory.adapter = categoryAdapter
            categoryAdapter.setOnAdapterItemsClickListener(object :
                CategoryAdapter.OnAdapterItemClick {
                override fun onClick() {
                    // Reads the adapter's list after the click so the selected flags include the
                    // user's toggle, then rebuilds the adapter from that list.
                    categoryResponse = categoryAdapter.getList()
                    setCategoryData(categoryResponse)

                    // Total is the per-category amount times the number of selected categories
                    val size = categoryResponse.size
                    for (i in 0 until size) {
                        if (categoryResponse[i].selected) {
                            noOfSelected++
                        }
                    }
                    // amount must parse as a float, or toFloat throws NumberFormatException; three
                    // selected with amount "200" give 600.0, shown as "₹ 600.0".
                    var amt = (noOfSelected * amount.toFloat())
                    id.tvAmount.text = "₹ $amt"
                }
            })
        }
    }

    companion object

}
