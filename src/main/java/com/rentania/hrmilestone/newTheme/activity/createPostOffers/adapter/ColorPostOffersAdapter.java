/*
 * Shows a list of background colours from OffersBgColorResponse as tinted swatches in a
 * RecyclerView and reports the tapped colour back. The adapter holds the constructor's list as is,
 * so getItemCount and each bind read whatever that list contains at the time. The caller registers
 * a ColorPickInterface through setUp. Each bind attaches a click listener that passes the Colours
 * item at the bound position to that interface, and taps made before setUp are ignored.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.OffersBgColorResponse;

import java.util.List;

public class ColorPostOffersAdapter extends RecyclerView.Adapter<ColorPostOffersAdapter.MyColorHolder> {

    List<OffersBgColorResponse.Colours> coloursList;
    private Context context;
    private ColorPostOffersAdapter.ColorPickInterface colorPickInterface;

    public void setUp(ColorPostOffersAdapter.ColorPickInterface colorPickInterface) {
        this.colorPickInterface = colorPickInterface;
    }

    public ColorPostOffersAdapter(Context context, List<OffersBgColorResponse.Colours> colorList) {
        this.context = context;
        this.coloursList = colorList;
    }

    @NonNull
    @Override
    public MyColorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_color_post_offers, parent, false);
        return new MyColorHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ColorPostOffersAdapter.MyColorHolder holder, int position) {
        // SRC_IN keeps the swatch image's shape and transparency but paints every opaque pixel in
        // the colour. getBackgroundColor must return a string Color.parseColor accepts, such as
        // #RRGGBB or #AARRGGBB; otherwise parseColor throws IllegalArgumentException and the bind
        // fails.
        holder.tv_color.setColorFilter(Color.parseColor(coloursList.get(position).getBackgroundColor()), PorterDuff.Mode.SRC_IN);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorPickInterface != null)
                    colorPickInterface.color(coloursList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return coloursList.size();
    }

    class MyColorHolder extends RecyclerView.ViewHolder {
        ImageView tv_color;

        public MyColorHolder(@NonNull View itemView) {
            super(itemView);

            tv_color = (ImageView) itemView.findViewById(R.id.tv_color);
        }
    }

    public interface ColorPickInterface {
        void color(OffersBgColorResponse.Colours colours);
    }
}
