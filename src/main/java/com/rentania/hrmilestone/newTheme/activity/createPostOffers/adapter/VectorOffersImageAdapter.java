/*
 * Lists vector images from OffersBgColorResponse in a RecyclerView and forwards the tapped one to
 * a VectorInterface. Images load through Tools.displayImage with the context given to the
 * constructor. The holder's view is found by ButterKnife through
 * VectorOffersImageAdapter$VectorViewHolder_ViewBinding. SetUp must be called with a listener
 * before any image is tapped, because the click handler calls vectorInterface directly.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.OffersBgColorResponse;
import com.rentania.hrmilestone.utils.Tools;

import java.util.List;

public class VectorOffersImageAdapter extends RecyclerView.Adapter<VectorOffersImageAdapter.VectorViewHolder> {

    List<OffersBgColorResponse.Vectors> vectors;
    Context context;
    VectorOffersImageAdapter.VectorInterface vectorInterface;

    public void SetUp(VectorOffersImageAdapter.VectorInterface vectorInterface) {
        this.vectorInterface = vectorInterface;
    }

    public VectorOffersImageAdapter(List<OffersBgColorResponse.Vectors> vectors, Context context) {
        this.vectors = vectors;
        this.context = context;
    }

    @NonNull
    @Override
    public VectorOffersImageAdapter.VectorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_vector, parent, false);
        return new VectorOffersImageAdapter.VectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VectorOffersImageAdapter.VectorViewHolder holder, int position) {
        // Tools.displayImage gets the context passed to the constructor, not the parent's context.
        Tools.displayImage(context, holder.iv_vector, vectors.get(position).getVector_image());

        holder.iv_vector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. Each rebind replaces the listener,
                // so a recycled row reports its newest item.
                vectorInterface.VectorClick(vectors.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return vectors.size();
    }

    public class VectorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vector)
        ImageView iv_vector;

        public VectorViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills iv_vector through the ViewBinding class, which throws if the row layout has no
            // ImageView with id iv_vector.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface VectorInterface {
        void VectorClick(OffersBgColorResponse.Vectors vectors);
    }
}
