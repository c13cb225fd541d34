/*
 * Shows the images picked for an offers post in a RecyclerView, each with a delete icon whose tap
 * is reported through Clickdelete. The isFirst flag given to the constructor chooses how each
 * UpdateOffersImageHelper URL is shown: as a URI set straight on the ImageView, or loaded with
 * Glide behind a placeholder. setUpInterFace must be called before any delete icon is tapped,
 * because the listener calls clickdelete directly.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.OnSingleClickListener;

import java.util.List;

public class AddOffersPostImageAdapter extends RecyclerView.Adapter<AddOffersPostImageAdapter.myHolder> {
    List<UpdateOffersImageHelper> list;
    Context context;
    boolean isFirst;
    private Clickdelete clickdelete;

    public AddOffersPostImageAdapter(Context context, List<UpdateOffersImageHelper> list, boolean isFirst) {
        this.list = list;
        this.context = context;
        this.isFirst = isFirst;
    }

    public void setUpInterFace(Clickdelete clickdelete) {
        this.clickdelete = clickdelete;
    }

    @NonNull
    @Override
    public AddOffersPostImageAdapter.myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_post_image, parent, false);
        return new myHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddOffersPostImageAdapter.myHolder holder, int position) {
        // When isFirst is true, the url is parsed as a URI and setImageURI decodes it on the main
        // thread. Otherwise Glide fetches it and shows banner_placeholder while loading and on
        // failure.
        if (isFirst)
            holder.image.setImageURI(Uri.parse(list.get(position).getUrl()));
        else
        {
            // Any exception thrown while starting the Glide request is only printed, and the row
            // keeps the image it already had.
            try {

                Glide.with(context).load(list.get(position).getUrl()).apply(new RequestOptions()
                        .placeholder(R.drawable.banner_placeholder)
                        .error(R.drawable.banner_placeholder)
                )
                        .into(holder.image);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reports the url together with the position captured at this bind.
                clickdelete.click(list.get(position).getUrl(), position);
            }
        });

        // Both branches show the delete icon, so it is visible on every row whatever the value of
        // isFirst.
        if (isFirst)
            holder.iv_delete.setVisibility(View.VISIBLE);
        else
            holder.iv_delete.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Clickdelete {
        void click(String url, int pos);
    }
}
