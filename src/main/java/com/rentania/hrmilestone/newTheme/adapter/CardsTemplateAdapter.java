/*
 * Shows one template image for each entry of the card response's visit-card list in a
 * RecyclerView. Each row inflates the templates layout and loads that card's background into its
 * image. A tap passes the card and its 1-based position to
 * BusinessCardHelperNew.initializeCardLayout, then dismisses the hosting ChooseTemplatesFragment.
 * The list is read again on every bind, tap and count, so getVisitCard must not return null.
 */
package com.rentania.hrmilestone.newTheme.adapter;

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
import com.rentania.hrmilestone.newTheme.BusinessCardHelperNew;
import com.rentania.hrmilestone.newTheme.fragment.ChooseTemplatesFragment;
import com.rentania.hrmilestone.responses.CardResponse;
import com.rentania.hrmilestone.utils.Tools;

public class CardsTemplateAdapter extends RecyclerView.Adapter<CardsTemplateAdapter.ImageViewHolder> {

    Context context;

    private CardResponse cardResponseNew;
    ChooseTemplatesFragment chooseTemplateFragment;

    public CardsTemplateAdapter(Context context, ChooseTemplatesFragment chooseTemplateFragment, CardResponse cardResponseNew) {
        this.context = context;
        this.chooseTemplateFragment= chooseTemplateFragment;
        this.cardResponseNew= cardResponseNew;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = null;
        itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_templates, parent, false);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        // The image comes from the card at the same position, so row order follows the list order.
        Tools.displayImage(context, holder.ivCard, cardResponseNew.getVisitCard().get(position).getCardBg());

        holder.ivCard.setOnClickListener(view -> {
            // position + 1 makes the index 1-based, so the first row (position 0) is passed as 1.
            // The logo flag and the card itself come from the same entry.
            BusinessCardHelperNew.initializeCardLayout(context, position + 1, cardResponseNew.getVisitCard().get(position).isLogo(), cardResponseNew.getVisitCard().get(position));
            // The sheet is dismissed only after the layout has been set up for the chosen card.
            this.chooseTemplateFragment.dismiss();
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the visit-card list, so every position given to
        // onBindViewHolder is a valid index into it.
        return cardResponseNew.getVisitCard().size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCard)
        ImageView ivCard;

        ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
