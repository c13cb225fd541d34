/*
 * Pager adapter that shows one image, loaded by Glide into one of two image views chosen by the
 * cli flag. The image list gets its only entry in the constructor, so the pager has a single page.
 * instantiateItem inflates that page, adds it to the container and returns the page view itself as
 * its key.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.timeline.AspectRatioImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCustomPagerAdapter extends PagerAdapter {

    Context context;
    private final List<String> images = new ArrayList<>();
    private final LayoutInflater layoutInflater;
    private final boolean cli;

    public MyCustomPagerAdapter(Context context, String image, boolean cli) {
        this.context = context;


        // The list's only entry, so getCount returns 1.
        this.images.add(image);
        this.cli = cli;


        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, matching what instantiateItem returns.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = layoutInflater.inflate(R.layout.feed_img_item, container, false);
        ImageView imageView = itemView.findViewById(R.id.cardImage);
        AspectRatioImageView imageView1 = itemView.findViewById(R.id.iv_post_img);

        // true uses the plain ImageView and false the aspect-ratio view; the other one is hidden.
        if (cli) {
            imageView.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.GONE);
            // Both branches cache on disk in every form and show the banner placeholder while
            // loading and on failure.
            Glide.with(context)
                    .load(images.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder))
                    .into(imageView);

            container.addView(itemView);
        } else {
            imageView.setVisibility(View.GONE);
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(images.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(new RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder))
                    .into(imageView1);

            container.addView(itemView);
        }

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the feed_img_item layout to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

}
