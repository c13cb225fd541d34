/*
 * Supplies the card chooser list with one row per visit card in the response, each showing the
 * card's background image. Tapping a row applies that card to the business-card screen through
 * BusinessCardHelper and then closes the chooser sheet.
 */
package com.rentania.hrmilestone.businessCard;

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
import com.rentania.hrmilestone.responses.CardResponse;
import com.rentania.hrmilestone.utils.Tools;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ImageViewHolder> {

    Context context;
    ChooseCardFragment chooseCardFragment;
    private CardResponse cardResponseNew;

    public CardsAdapter(Context mContext, ChooseCardFragment chooseCardFragment, CardResponse cardResponseNew) {
        this.context = mContext;
        this.chooseCardFragment = chooseCardFragment;
        this.cardResponseNew = cardResponseNew;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cards, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        Tools.displayImage(context, holder.ivCard, cardResponseNew.getVisitCard().get(position).getCardBg());

        // The tapped card's template number is its position plus one. The third row (position 2)
        // therefore loads template 3 with that card's logo flag and images.
        holder.ivCard.setOnClickListener(v -> {
            BusinessCardHelper.initializeCardLayout(context, position + 1,cardResponseNew.getVisitCard().get(position).isLogo(),cardResponseNew.getVisitCard().get(position));
             chooseCardFragment.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the visit card list, so the response and its list must not
        // be null.
        return cardResponseNew.getVisitCard().size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCard)
        ImageView ivCard;

        ImageViewHolder(View itemView) {
            super(itemView);
            // Binding in the holder constructor looks up ivCard once for each created row, not on
            // every bind.
            ButterKnife.bind(this, itemView);

        }
    }
}
