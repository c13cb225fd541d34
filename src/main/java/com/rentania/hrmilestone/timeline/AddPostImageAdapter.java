/*
 * Shows a list of UpdateImageHelper entries as image tiles in a RecyclerView. When isFirst is
 * true, each tile parses its URL as a local Uri and shows a delete icon. Tapping that icon reports
 * the URL and position to the Clickdelete set through setUpInterFace. Otherwise Glide loads the
 * URL with a placeholder image, and the delete icon is hidden. The list is held by reference, so
 * its current size drives getItemCount.
 */
package com.rentania.hrmilestone.timeline;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.OnSingleClickListener;

import java.util.List;

public class AddPostImageAdapter extends RecyclerView.Adapter<AddPostImageAdapter.myHolder> {
    List<UpdateImageHelper> list;
    Context context;
    /**
     * Chooses between the two display modes; it is fixed when the adapter is built.
     */
    boolean isFirst;

    public AddPostImageAdapter(Context context, List<UpdateImageHelper> list, boolean isFirst) {
        this.list = list;
        this.context = context;
        this.isFirst = isFirst;
    }

    @Override
    public myHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image, parent, false);
        return new myHolder(v);
    }

    /**
     * Must be set through setUpInterFace before a delete tap in the isFirst mode, because the tap
     * handler calls it directly.
     */
    private Clickdelete clickdelete;

    public void setUpInterFace(Clickdelete clickdelete) {
        this.clickdelete = clickdelete;
    }

    @Override
    public void onBindViewHolder(myHolder holder, int position) {
        if (isFirst) {
            holder.image.setImageURI(Uri.parse(list.get(position).getUrl()));
        } else {
            try {
                // The placeholder shows while loading and also replaces a failed load; any
                // exception thrown while starting the load is only printed, which leaves the tile
                // as it was.
                Glide.with(context).load(list.get(position).getUrl()).apply(new RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder)).into(holder.image);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reports the URL and position as they were when this tile was bound.
                clickdelete.click(list.get(position).getUrl(), position);
            }
        });
        // Shows the delete icon only in the isFirst mode, so remote images cannot be removed from
        // this list.
        if (isFirst)
            holder.iv_delete.setVisibility(View.VISIBLE);
        else
            holder.iv_delete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class myHolder extends RecyclerView.ViewHolder {
        @BindView(com.mukesh.R.id.image)
        ImageView image;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        myHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface Clickdelete {
        void click(String url, int position);
    }
}
