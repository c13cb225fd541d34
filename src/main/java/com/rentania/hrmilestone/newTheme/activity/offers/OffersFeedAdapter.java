/*
 * Shows a service provider's timeline posts in a RecyclerView, one row per FeedResponse.Feed. Each
 * row shows the logged-in provider's name and picture, taken from a LoginResponse that is read
 * from preferences when the adapter is built. The post's image and card flags then choose one of
 * three forms: a coloured card, an image pager with optional text, or text alone. A dropdown menu
 * on each row passes delete and edit back through FeedInterface, and binding the row four from the
 * end asks the same listener for the next page. Both reach the caller only after setUpInterface.
 * upEnddData then appends that page to the shared feed list.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.FeedResponse;
import com.rentania.hrmilestone.responses.LoginResponse;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.HeightWrappingViewPager;
import com.rentania.hrmilestone.utils.OnSingleClickListener;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.SeeMoreTextView;
import com.rentania.hrmilestone.utils.Tools;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;

public class OffersFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final AudioManager mAudioManager;
    /**
     * Shared by all rows. It is set while binding a non-card image post (true when the post has no
     * text) and read right after to choose the menu items. The other branches do not assign it, so
     * it keeps the value from the last row that set it.
     */
    boolean cardImage = false;
    /**
     * Backing data. Its feed list is the adapter's item list, and its pos and total values feed
     * the paging callback.
     */
    public FeedResponse feedResponce;
    private FeedInterface feedInterface;
    LoginResponse loginResponse;

    private final PreferenceManager preferenceManager;

    /**
     * Holds the most recently built row menu. Each click on a row's more button replaces it.
     */
    public PowerMenu powerMenu;

    Tools tools;

    /**
     * The stored login is read once here, so changes to it made later show only in a new adapter.
     */
    public OffersFeedAdapter(FeedResponse feedResponce, Context context) {
        this.feedResponce = feedResponce;
        this.context = context;
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        preferenceManager = new PreferenceManager(context);
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        tools = new Tools(context);

    }

    public void setUpInterface(FeedInterface feedInterface) {
        this.feedInterface = feedInterface;

    }

    /**
     * Redraws a single row after its feed item has changed in place.
     */
    public void notifyData(int pos) {
        notifyItemChanged(pos);
    }
    /**
     * Redraws the row at pos, the same as the one-argument form.
     */
    public void notifyData(int pos, String message) {
        notifyItemChanged(pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View viewProfile = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_feed_msg_text, parent, false);
            RecyclerView.ViewHolder viewHolder = new MsgTextHolder(viewProfile);
            return viewHolder;
        } else if (viewType == 1) {
            View viewProfile = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_feed_msg_image, parent, false);
            RecyclerView.ViewHolder viewHolder = new MsgImageHolder(viewProfile);
            return viewHolder;
        } else {
            View viewProfile = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_offers_feed_msg_text, parent, false);
            RecyclerView.ViewHolder viewHolder = new MsgTextHolder(viewProfile);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Gets the post by adapter position. The holder's type decides which layout gets filled.
        FeedResponse.Feed feed = feedResponce.getFeed().get(position);
        if (holder1 instanceof MsgImageHolder) {
            MsgImageHolder holder = (MsgImageHolder) holder1;
            holder.tv_user_name.setText(loginResponse.getServiceProviderName());
            holder.tv_status.setText(feed.getServiceProviderTimelineStatusView());
            // A non-blank status description shows the reason block. Null or whitespace hides it,
            // so a recycled row does not keep an old reason.
            if (feed.getServiceProviderTimelineStatusDesc() != null && feed.getServiceProviderTimelineStatusDesc().trim().length() > 0) {
                holder.llRejectReason.setVisibility(View.VISIBLE);
                holder.tv_time_status_desc.setText(feed.getServiceProviderTimelineStatusDesc());
            } else {
                holder.llRejectReason.setVisibility(View.GONE);
            }
            Tools.displayImageProfileCir(context, holder.cir_profile, loginResponse.getServiceProviderUserImage());
            // The upload date must not be null. An empty string hides the time; any other value is
            // formatted and shown after a colon.
            if (feed.getServiceProviderTimelineUploadDate().equalsIgnoreCase("")) {
                holder.tv_time_post.setVisibility(View.GONE);
            } else {
                holder.tv_time_post.setVisibility(View.VISIBLE);
                holder.tv_time_post.setText(": " + tools.getFormattedDateLeave(feed.getServiceProviderTimelineUploadDate()));
            }

            holder.iv_more.setVisibility(View.VISIBLE);

            // When the image field is null, only the message shows.
            if (feed.getServiceProviderTimelineImage() != null) {
                // Card posts hide the message and the pager and draw a coloured card instead. The
                // colours come from the post as strings that Color.parseColor must accept, such as
                // "#FFFFFF"; any other string throws IllegalArgumentException.
                if (feed.getIs_card()) {
                    holder.tv_msg_contain.setVisibility(View.GONE);
                    holder.linLayImageLayout.setVisibility(View.GONE);
                    holder.lyt_card.setVisibility(View.VISIBLE);
                    holder.tv_sp_name.setText(loginResponse.getServiceProviderName());
                    Tools.displayImage(context, holder.iv_sp_logo, loginResponse.getService_provider_user_image());

                    // A card's image string may be empty. In that case the offer picture is hidden
                    // rather than loaded.
                    if (feed.getServiceProviderTimelineImage() != null && !feed.getServiceProviderTimelineImage().equalsIgnoreCase("")) {
                        holder.iv_offer_img.setVisibility(View.VISIBLE);
                        Tools.displayImage(context, holder.iv_offer_img, feed.getServiceProviderTimelineImage());
                    } else {
                        holder.iv_offer_img.setVisibility(View.GONE);
                    }

                    holder.tv_description.setContent(feed.getServiceProviderTimelineDetail());

                    holder.card_post.setCardBackgroundColor(Color.parseColor(feed.getCard_colour()));
                    holder.tv_description.setTextColor(Color.parseColor(feed.getText_colour()));
                    holder.tv_description.setTextColor(Color.parseColor(feed.getText_colour()));
                    holder.tv_sp_name.setTextColor(Color.parseColor(feed.getText_colour()));
                } else {

                    // A non-card post with an image shows its text only when the text is
                    // non-blank. It records in cardImage whether the text was absent, and the menu
                    // below reads that value.
                    if (feed.getServiceProviderTimelineDetail() != null && feed.getServiceProviderTimelineDetail().trim().length() > 0) {
                        holder.tv_msg_contain.setContent(feed.getServiceProviderTimelineDetail());
                        holder.tv_msg_contain.setVisibility(View.VISIBLE);
                        cardImage = false;
                    } else {
                        holder.tv_msg_contain.setVisibility(View.GONE);
                        cardImage = true;
                    }
                    holder.linLayImageLayout.setVisibility(View.VISIBLE);
                    holder.lyt_card.setVisibility(View.GONE);

                    // A new pager adapter is built from the image value on every bind. The tab
                    // layout is linked with auto-refresh, so its tabs follow the pager's pages.
                    MyCustomPagerAdapter myCustomPagerAdapter = new MyCustomPagerAdapter(context, feed.getServiceProviderTimelineImage(), cardImage);
                    holder.viewPager.setAdapter(myCustomPagerAdapter);
                    holder.tab_layout.setupWithViewPager(holder.viewPager, true);
                }

            } else {
                holder.tv_msg_contain.setContent(feed.getServiceProviderTimelineDetail());
                holder.tv_msg_contain.setVisibility(View.VISIBLE);
                holder.linLayImageLayout.setVisibility(View.GONE);
                holder.lyt_card.setVisibility(View.GONE);
            }
            // Status "1" or "2" hides the more button, so those posts offer no menu. Any other
            // status, including null, shows it. This sets the final visibility, after the
            // unconditional show above.
            if (feed.getServiceProviderTimelineStatus() != null && feed.getServiceProviderTimelineStatus().equalsIgnoreCase("1")) {
                holder.iv_more.setVisibility(View.GONE);
            } else if (feed.getServiceProviderTimelineStatus() != null && feed.getServiceProviderTimelineStatus().equalsIgnoreCase("2")) {
                holder.iv_more.setVisibility(View.GONE);
            } else {
                holder.iv_more.setVisibility(View.VISIBLE);
            }


            // Menu order matters: index 0 is delete and index 1 is edit, and the click handler
            // maps positions to actions by these indexes. When cardImage is true, only delete is
            // offered.
            List<PowerMenuItem> powerMenuItems = new ArrayList();
            if (cardImage) {
                powerMenuItems.add(new PowerMenuItem(context.getString(R.string.delete), R.drawable.ic_delete_new, false));
            } else {
                powerMenuItems.add(new PowerMenuItem(context.getString(R.string.delete), R.drawable.ic_delete_new, false));
                powerMenuItems.add(new PowerMenuItem(context.getString(R.string.edit), R.drawable.ic_edit, false));

            }
            // The menu is built again on each click and uses the feed, position and item list
            // captured during this bind.
            holder.iv_more.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    powerMenu = new PowerMenu.Builder(context)
                            .addItemList(powerMenuItems)
                            .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                            .setMenuRadius(10f)
                            .setMenuShadow(10f)
                            .setTextColor(ContextCompat.getColor(context, R.color.black))
                            .setTextGravity(Gravity.CENTER_VERTICAL)
                            .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                            .setSelectedTextColor(Color.WHITE)
                            .setMenuColor(Color.WHITE)
                            .setAutoDismiss(true)
                            .setIconSize(20)
                            .setLifecycleOwner(new OffersActivity())
                            .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setOnMenuItemClickListener((menuPosition, item) -> {

                                // Index 1 calls edit and index 0 calls delete, each only when a
                                // listener is set.
                                if (menuPosition == 1) {
                                    if (feedInterface != null)
                                        feedInterface.edit(feed, position);
                                } else if (menuPosition == 0) {
                                    if (feedInterface != null)
                                        feedInterface.delete(feed, position);
                                }

                            })
                            .build();
                    powerMenu.showAsDropDown(holder.iv_more);
                }
            });
        }
        // Runs for both holder types and fires when the bound row is four from the end. For
        // example, with 20 items it fires at position 16, and again each time that row is rebound.
        // The total and pos strings are parsed as ints, and a non-numeric value throws
        // NumberFormatException.
        if (feedResponce.getFeed().size() - (position) == 4) {
            if (feedInterface != null)
                feedInterface.atLast(true, position, feedResponce.getTotalFeed(), Integer.parseInt(feedResponce.getTotalFeed()), Integer.parseInt(feedResponce.getPos()), feedResponce.getFeed().size());
        }
    }


    /**
     * Replaces the whole response and redraws every row.
     */
    public void upDate(FeedResponse feedResponce) {
        this.feedResponce = feedResponce;
        notifyDataSetChanged();
    }

    /**
     * Keeps the same response object but replaces the contents of its list, then redraws
     * everything.
     */
    public void updateList(List<FeedResponse.Feed> feedResponce) {
        this.feedResponce.getFeed().clear();
        this.feedResponce.getFeed().addAll(feedResponce);
        notifyDataSetChanged();
    }

    /**
     * Appends the next page to the existing list and copies its pos and total, so later paging
     * callbacks use the new values. positionStart is expected to be the size before the append.
     * For example, with 10 rows and 5 new ones, rows 10 to 14 are announced as inserted.
     */
    public void upEnddData(FeedResponse feedResponce, int positionStart) {
        this.feedResponce.getFeed().addAll(feedResponce.getFeed());
        this.feedResponce.setPos(feedResponce.getPos());
        this.feedResponce.setTotalFeed(feedResponce.getTotalFeed());
        notifyItemRangeInserted(positionStart, feedResponce.getFeed().size());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }


    public List<FeedResponse.Feed> getCurrentData() {
        return feedResponce.getFeed();
    }

    @Override
    public int getItemCount() {
        return feedResponce.getFeed().size();
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * Every row reports type 1, which selects the image layout.
     */
    public int getItemViewType(int i) {
        return 1;
    }

    /**
     * Holder for the text-only row layout. ButterKnife fills its fields from the annotated ids
     * when it is constructed.
     */
    public static class MsgTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        FincasysTextView tv_user_name;
        @BindView(R.id.iv_more)
        ImageView iv_more;
        @BindView(R.id.tv_block_name)
        FincasysTextView tv_block_name;
        @BindView(R.id.tv_msg_contain)
        SeeMoreTextView tv_msg_contain;
        @BindView(R.id.tv_time_post)
        FincasysTextView tv_time_post;

        public MsgTextHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for the image row, which contains both the pager area and the card area.
     * onBindViewHolder sets which of them is visible.
     */
    public static class MsgImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        FincasysTextView tv_user_name;
        @BindView(R.id.iv_more)
        RelativeLayout iv_more;
        @BindView(R.id.tv_msg_contain)
        SeeMoreTextView tv_msg_contain;
        @BindView(R.id.tv_time_post)
        FincasysTextView tv_time_post;
        @BindView(R.id.linLayImageLayout)
        LinearLayout linLayImageLayout;
        @BindView(R.id.sliderCount)
        FincasysTextView sliderCount;
        @BindView(R.id.tv_status)
        FincasysTextView tv_status;
        @BindView(R.id.tv_time_status_desc)
        FincasysTextView tv_time_status_desc;
        @BindView(R.id.llRejectReason)
        LinearLayout llRejectReason;
        @BindView(R.id.viewPager)
        HeightWrappingViewPager viewPager;
        @BindView(R.id.tab_layout)
        TabLayout tab_layout;
        @BindView(R.id.lyt_card)
        LinearLayout lyt_card;

        @BindView(R.id.card_post)
        CardView card_post;
        @BindView(R.id.iv_sp_logo)
        ImageView iv_sp_logo;
        @BindView(R.id.tv_sp_name)
        FincasysTextView tv_sp_name;
        @BindView(R.id.iv_offer_img)
        ImageView iv_offer_img;
        @BindView(R.id.tv_description)
        SeeMoreTextView tv_description;

        public MsgImageHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Callbacks from the adapter to its owner. The positions passed are adapter positions at the
     * time of binding.
     */
    public interface FeedInterface {
        /**
         * The adapter passes, in order: isLast as true, the bound position, the raw total string,
         * the total parsed as int, the parsed pos value in last_unread_count, and the current list
         * size in pos.
         */
        public void atLast(boolean isLast, int adapterPosiiton, String remainingCount, int totalFeed, int last_unread_count, int pos);

        public void edit(FeedResponse.Feed feed, int pos);

        public void delete(FeedResponse.Feed feed, int pos);
    }

}
