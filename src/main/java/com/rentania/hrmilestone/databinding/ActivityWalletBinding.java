/*
 * Binds the activity_wallet layout to typed references for eleven required child views, among them
 * a RecyclerView, four layout containers, an ImageView and five FincasysTextViews. inflate creates
 * the tree from that layout and passes its root to bind, which checks each ID in turn and builds
 * an instance only when all are present. getRoot returns the LinearLayout at the top of the tree.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityWalletBinding implements ViewBinding {

    @NonNull
    public final FincasysTextView amount;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final RelativeLayout llHeading;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final LinearLayout llTopLayout;

    /**
     * Held privately and handed out only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvWallet;

    @NonNull
    public final FincasysTextView totalAmount;

    @NonNull
    public final FincasysTextView tvDate;

    @NonNull
    public final FincasysTextView tvNoData;

    @NonNull
    public final FincasysTextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no field of an
     * instance is ever null.
     */
    private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull FincasysTextView amount, @NonNull ImageView imgBack, @NonNull LinearLayout llAmount, @NonNull RelativeLayout llHeading, @NonNull LinearLayout llNoData, @NonNull LinearLayout llTopLayout, @NonNull RecyclerView rvWallet, @NonNull FincasysTextView totalAmount, @NonNull FincasysTextView tvDate, @NonNull FincasysTextView tvNoData, @NonNull FincasysTextView tvTitle) {
        this.rootView = rootView;
        this.amount = amount;
        this.imgBack = imgBack;
        this.llAmount = llAmount;
        this.llHeading = llHeading;
        this.llNoData = llNoData;
        this.llTopLayout = llTopLayout;
        this.rvWallet = rvWallet;
        this.totalAmount = totalAmount;
        this.tvDate = tvDate;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, since with true LayoutInflater returns the parent
        // instead of the new root and bind would search under the wrong view.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that a failed lookup leaves it on the missing
        // view; if amount, imgBack and llAmount exist but llHeading does not, the exception names
        // llHeading.
        int id = R.id.amount;
        FincasysTextView fincasysTextView = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.amount);
        if (fincasysTextView != null) {
            id = R.id.imgBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
            if (imageView != null) {
                id = R.id.llAmount;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAmount);
                if (linearLayout != null) {
                    id = R.id.llHeading;
                    // llHeading is cast to RelativeLayout, so the layout must declare that view
                    // with that class or the cast throws ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.llHeading);
                    if (relativeLayout != null) {
                        id = R.id.llNoData;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNoData);
                        if (linearLayout2 != null) {
                            id = R.id.llTopLayout;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llTopLayout);
                            if (linearLayout3 != null) {
                                id = R.id.rvWallet;
                                // The RecyclerView is returned as the layout declares it; bind
                                // sets no adapter or layout manager on it.
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvWallet);
                                if (recyclerView != null) {
                                    id = R.id.totalAmount;
                                    FincasysTextView fincasysTextView2 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.totalAmount);
                                    if (fincasysTextView2 != null) {
                                        id = R.id.tvDate;
                                        FincasysTextView fincasysTextView3 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
                                        if (fincasysTextView3 != null) {
                                            id = R.id.tvNoData;
                                            FincasysTextView fincasysTextView4 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoData);
                                            if (fincasysTextView4 != null) {
                                                id = R.id.tvTitle;
                                                FincasysTextView fincasysTextView5 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                                if (fincasysTextView5 != null) {
                                                    // The root is cast to LinearLayout, and the children
                                                    // are passed in the constructor's parameter order;
                                                    // five of them share the FincasysTextView type, so a
                                                    // swap would still compile.
                                                    return new ActivityWalletBinding((LinearLayout) rootView, fincasysTextView, imageView, linearLayout, relativeLayout, linearLayout2, linearLayout3, recyclerView, fincasysTextView2, fincasysTextView3, fincasysTextView4, fincasysTextView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports only the first missing ID in check order, as a package:type/entry resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
