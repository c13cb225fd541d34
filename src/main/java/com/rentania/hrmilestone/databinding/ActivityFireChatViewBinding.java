/*
 * Gives typed access to every view the chat screen layout needs, so callers never look views up
 * themselves. Either inflate overload inflates the layout unattached, adds it to the parent only
 * on request, and hands the root to bind. Bind finds each required child by id in a fixed order
 * and, if all are present, passes them to the private constructor, which only stores them; the
 * first lookup that returns null ends the search with a NullPointerException naming that id. A
 * binding therefore exists only when every listed view was found, and its root must be a
 * RelativeLayout, exposed both by getRoot and as mainLayout.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Every field is final and set once by the constructor, so one instance stays tied to the single
 * view tree it was bound from; a newly inflated layout needs a new call to bind or inflate.
 */
public final class ActivityFireChatViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; it is the same object stored
   * in mainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarChatView;

  @NonNull
  public final ImageView btnChatViewAudioCall;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgChatBack;

  @NonNull
  public final ImageView ivBtnSendChatView;

  @NonNull
  public final ImageView ivDeleteCharChatView;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final LinearLayout linAudio;

  @NonNull
  public final LinearLayout linBottomView;

  @NonNull
  public final LinearLayout linContact;

  @NonNull
  public final LinearLayout linDocument;

  @NonNull
  public final LinearLayout linLayChatViewMessage;

  @NonNull
  public final LinearLayout linLocation;

  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final LinearLayout linTypeMsg;

  @NonNull
  public final LinearLayout linear;

  /**
   * Not a separate child: bind stores the root view itself here, so changes made through this
   * field also change what getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar prBarChatView;

  @NonNull
  public final ProgressBar psBar;

  @NonNull
  public final RelativeLayout relEmojikeyChatView;

  @NonNull
  public final RelativeLayout relLayChatView;

  @NonNull
  public final RelativeLayout relLayChatViewNewMessage;

  @NonNull
  public final RelativeLayout rlReplyLayoutChatView;

  @NonNull
  public final RecyclerView rvChatView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshChatView;

  @NonNull
  public final TabLayout tabLayoutStickerChatView;

  @NonNull
  public final Toolbar toolbarChatView;

  @NonNull
  public final TextView tvBlockData;

  @NonNull
  public final TextView tvBlockDate;

  @NonNull
  public final TextView tvChatViewBlockText;

  @NonNull
  public final TextView tvChatViewStartChat;

  @NonNull
  public final TextView tvChatViewType;

  /**
   * Declared with the custom text view class, so the layout must use that class under this id;
   * since the generic lookup result is assigned to this type, a plain TextView there fails with
   * ClassCastException in bind instead of counting as missing.
   */
  @NonNull
  public final FincasysTextView tvChatViewUserStatus;

  @NonNull
  public final FincasysTextView tvChatViewUsername;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvLocName;

  @NonNull
  public final TextView tvReplyMessage;

  @NonNull
  public final CircularImageView userProfileChatView;

  @NonNull
  public final ViewPager2 viewPagerStickerChatView;

  private ActivityFireChatViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarChatView, @NonNull ImageView btnChatViewAudioCall,
      @NonNull ImageView imgArrow, @NonNull ImageView imgChatBack,
      @NonNull ImageView ivBtnSendChatView, @NonNull ImageView ivDeleteCharChatView,
      @NonNull ImageView ivReplyClose, @NonNull ImageView ivReplyImage, @NonNull LinearLayout linAudio,
      @NonNull LinearLayout linBottomView, @NonNull LinearLayout linContact,
      @NonNull LinearLayout linDocument, @NonNull LinearLayout linLayChatViewMessage,
      @NonNull LinearLayout linLocation, @NonNull LinearLayout linTab,
      @NonNull LinearLayout linTypeMsg, @NonNull LinearLayout linear, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar prBarChatView, @NonNull ProgressBar psBar,
      @NonNull RelativeLayout relEmojikeyChatView, @NonNull RelativeLayout relLayChatView,
      @NonNull RelativeLayout relLayChatViewNewMessage,
      @NonNull RelativeLayout rlReplyLayoutChatView, @NonNull RecyclerView rvChatView,
      @NonNull SwipeRefreshLayout swipeRefreshChatView,
      @NonNull TabLayout tabLayoutStickerChatView, @NonNull Toolbar toolbarChatView,
      @NonNull TextView tvBlockData, @NonNull TextView tvBlockDate,
      @NonNull TextView tvChatViewBlockText, @NonNull TextView tvChatViewStartChat,
      @NonNull TextView tvChatViewType, @NonNull FincasysTextView tvChatViewUserStatus,
      @NonNull FincasysTextView tvChatViewUsername, @NonNull TextView tvContactName,
      @NonNull TextView tvDocName, @NonNull TextView tvLocName, @NonNull TextView tvReplyMessage,
      @NonNull CircularImageView userProfileChatView,
      @NonNull ViewPager2 viewPagerStickerChatView) {
    // Assignments only store references; nothing is configured here, so any state on these views
    // belongs to the tree bind received.
    this.rootView = rootView;
    this.appBarChatView = appBarChatView;
    this.btnChatViewAudioCall = btnChatViewAudioCall;
    this.imgArrow = imgArrow;
    this.imgChatBack = imgChatBack;
    this.ivBtnSendChatView = ivBtnSendChatView;
    this.ivDeleteCharChatView = ivDeleteCharChatView;
    this.ivReplyClose = ivReplyClose;
    this.ivReplyImage = ivReplyImage;
    this.linAudio = linAudio;
    this.linBottomView = linBottomView;
    this.linContact = linContact;
    this.linDocument = linDocument;
    this.linLayChatViewMessage = linLayChatViewMessage;
    this.linLocation = linLocation;
    this.linTab = linTab;
    this.linTypeMsg = linTypeMsg;
    this.linear = linear;
    this.mainLayout = mainLayout;
    this.prBarChatView = prBarChatView;
    this.psBar = psBar;
    this.relEmojikeyChatView = relEmojikeyChatView;
    this.relLayChatView = relLayChatView;
    this.relLayChatViewNewMessage = relLayChatViewNewMessage;
    this.rlReplyLayoutChatView = rlReplyLayoutChatView;
    this.rvChatView = rvChatView;
    this.swipeRefreshChatView = swipeRefreshChatView;
    this.tabLayoutStickerChatView = tabLayoutStickerChatView;
    this.toolbarChatView = toolbarChatView;
    this.tvBlockData = tvBlockData;
    this.tvBlockDate = tvBlockDate;
    this.tvChatViewBlockText = tvChatViewBlockText;
    this.tvChatViewStartChat = tvChatViewStartChat;
    this.tvChatViewType = tvChatViewType;
    this.tvChatViewUserStatus = tvChatViewUserStatus;
    this.tvChatViewUsername = tvChatViewUsername;
    this.tvContactName = tvContactName;
    this.tvDocName = tvDocName;
    this.tvLocName = tvLocName;
    this.tvReplyMessage = tvReplyMessage;
    this.userProfileChatView = userProfileChatView;
    this.viewPagerStickerChatView = viewPagerStickerChatView;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout; the object is the one also held in
   * mainLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is never attached and its layout_ attributes have no parent to
   * turn into layout params.
   */
  @NonNull
  public static ActivityFireChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used directly for addView.
   */
  @NonNull
  public static ActivityFireChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent, not
    // this layout's root, and bind would then look up and cast the wrong view; the parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_fire_chat_view, parent, false);
    // The view is added before bind runs, so if bind throws, the incomplete screen stays attached
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the returned root whether or not it was attached, so both overloads share
    // the same missing-view checks.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only output of inflate. Lookups run in
   * field-name order, so if both imgArrow and psBar were absent, only imgArrow's id would be
   * reported, because the block is left at the first null.
   */
  @NonNull
  public static ActivityFireChatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block's only normal exit is the return at its end; every break lands after it
    // with id holding the lookup that failed.
    missingId: {
      id = R.id.appBarChatView;
      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // id can never satisfy one of these lookups.
      AppBarLayout appBarChatView = ViewBindings.findChildViewById(rootView, id);
      if (appBarChatView == null) {
        break missingId;
      }

      // Assigning id before the lookup matters: if the two lines were swapped, a failure would
      // report the previous view's name.
      id = R.id.btnChatViewAudioCall;
      ImageView btnChatViewAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (btnChatViewAudioCall == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgChatBack;
      ImageView imgChatBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChatBack == null) {
        break missingId;
      }

      id = R.id.ivBtnSendChatView;
      ImageView ivBtnSendChatView = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSendChatView == null) {
        break missingId;
      }

      id = R.id.ivDeleteCharChatView;
      ImageView ivDeleteCharChatView = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCharChatView == null) {
        break missingId;
      }

      id = R.id.ivReplyClose;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.ivReplyImage;
      ImageView ivReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImage == null) {
        break missingId;
      }

      id = R.id.linAudio;
      LinearLayout linAudio = ViewBindings.findChildViewById(rootView, id);
      if (linAudio == null) {
        break missingId;
      }

      // Here the resource id is snake case while the field is camel case; search the layout for
      // lin_bottom_view, not linBottomView.
      id = R.id.lin_bottom_view;
      LinearLayout linBottomView = ViewBindings.findChildViewById(rootView, id);
      if (linBottomView == null) {
        break missingId;
      }

      id = R.id.linContact;
      LinearLayout linContact = ViewBindings.findChildViewById(rootView, id);
      if (linContact == null) {
        break missingId;
      }

      id = R.id.linDocument;
      LinearLayout linDocument = ViewBindings.findChildViewById(rootView, id);
      if (linDocument == null) {
        break missingId;
      }

      id = R.id.linLayChatViewMessage;
      LinearLayout linLayChatViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (linLayChatViewMessage == null) {
        break missingId;
      }

      id = R.id.linLocation;
      LinearLayout linLocation = ViewBindings.findChildViewById(rootView, id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.lin_tab;
      LinearLayout linTab = ViewBindings.findChildViewById(rootView, id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.lin_type_msg;
      LinearLayout linTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (linTypeMsg == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // mainLayout is the root itself, taken by cast with no lookup or null check; a root of any
      // other class throws ClassCastException here, after the earlier lookups succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.prBarChatView;
      ProgressBar prBarChatView = ViewBindings.findChildViewById(rootView, id);
      if (prBarChatView == null) {
        break missingId;
      }

      // Two progress bars are required, prBarChatView and ps_bar; removing either from the layout
      // makes every bind fail.
      id = R.id.ps_bar;
      ProgressBar psBar = ViewBindings.findChildViewById(rootView, id);
      if (psBar == null) {
        break missingId;
      }

      id = R.id.rel_emojikeyChatView;
      RelativeLayout relEmojikeyChatView = ViewBindings.findChildViewById(rootView, id);
      if (relEmojikeyChatView == null) {
        break missingId;
      }

      id = R.id.relLayChatView;
      RelativeLayout relLayChatView = ViewBindings.findChildViewById(rootView, id);
      if (relLayChatView == null) {
        break missingId;
      }

      id = R.id.relLayChatViewNewMessage;
      RelativeLayout relLayChatViewNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (relLayChatViewNewMessage == null) {
        break missingId;
      }

      id = R.id.rlReplyLayoutChatView;
      RelativeLayout rlReplyLayoutChatView = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyLayoutChatView == null) {
        break missingId;
      }

      id = R.id.rvChatView;
      RecyclerView rvChatView = ViewBindings.findChildViewById(rootView, id);
      if (rvChatView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshChatView;
      SwipeRefreshLayout swipeRefreshChatView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshChatView == null) {
        break missingId;
      }

      id = R.id.tabLayoutStickerChatView;
      TabLayout tabLayoutStickerChatView = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutStickerChatView == null) {
        break missingId;
      }

      id = R.id.toolbarChatView;
      Toolbar toolbarChatView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatView == null) {
        break missingId;
      }

      // tv_block_data and tv_block_date are distinct ids differing by one letter; each is checked
      // on its own.
      id = R.id.tv_block_data;
      TextView tvBlockData = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockData == null) {
        break missingId;
      }

      id = R.id.tv_block_date;
      TextView tvBlockDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockDate == null) {
        break missingId;
      }

      id = R.id.tvChatViewBlockText;
      TextView tvChatViewBlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvChatViewBlockText == null) {
        break missingId;
      }

      id = R.id.tvChatViewStartChat;
      TextView tvChatViewStartChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChatViewStartChat == null) {
        break missingId;
      }

      id = R.id.tvChatViewType;
      TextView tvChatViewType = ViewBindings.findChildViewById(rootView, id);
      if (tvChatViewType == null) {
        break missingId;
      }

      id = R.id.tvChatViewUserStatus;
      FincasysTextView tvChatViewUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChatViewUserStatus == null) {
        break missingId;
      }

      id = R.id.tvChatViewUsername;
      FincasysTextView tvChatViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvChatViewUsername == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvLocName;
      TextView tvLocName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocName == null) {
        break missingId;
      }

      id = R.id.tvReplyMessage;
      TextView tvReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessage == null) {
        break missingId;
      }

      id = R.id.userProfileChatView;
      CircularImageView userProfileChatView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileChatView == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all 40 child lookups succeeded.
      id = R.id.viewPagerStickerChatView;
      ViewPager2 viewPagerStickerChatView = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStickerChatView == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside mainLayout, so the constructor receives
      // the same RelativeLayout twice.
      return new ActivityFireChatViewBinding((RelativeLayout) rootView, appBarChatView,
          btnChatViewAudioCall, imgArrow, imgChatBack, ivBtnSendChatView, ivDeleteCharChatView,
          ivReplyClose, ivReplyImage, linAudio, linBottomView, linContact, linDocument,
          linLayChatViewMessage, linLocation, linTab, linTypeMsg, linear, mainLayout, prBarChatView,
          psBar, relEmojikeyChatView, relLayChatView, relLayChatViewNewMessage,
          rlReplyLayoutChatView, rvChatView, swipeRefreshChatView, tabLayoutStickerChatView,
          toolbarChatView, tvBlockData, tvBlockDate, tvChatViewBlockText, tvChatViewStartChat,
          tvChatViewType, tvChatViewUserStatus, tvChatViewUsername, tvContactName, tvDocName,
          tvLocName, tvReplyMessage, userProfileChatView, viewPagerStickerChatView);
    }
    // getResourceName gives "package:type/entry", for example "com.rentania.hrmilestone:id/ps_bar"
    // when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; other absent views later in the order surface one per
    // run as each earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
