/*
 * Binds the activity_view_bank_data layout to typed references for its nineteen required child
 * views: one LinearLayout, one ImageView and seventeen FincasysTextViews. inflate creates the tree
 * and hands its root to bind, which checks the IDs one by one in a fixed order and builds an
 * instance only when all of them are present. Most of the text views come in pairs, an ID such as
 * tv_holder_bName beside a matching tv_holder_bName_view. The root itself is a LinearLayout that
 * getRoot returns with that type.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivityViewBankDataBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llQrImage;

    @NonNull
    public final FincasysTextView qrCode;

    @NonNull
    public final ImageView qrImage;

    /**
     * Not public like the child fields; getRoot is the only way to reach it, and that method
     * returns it as a LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FincasysTextView tvHolderAcType;

    @NonNull
    public final FincasysTextView tvHolderAcTypeView;

    @NonNull
    public final FincasysTextView tvHolderBBranch;

    @NonNull
    public final FincasysTextView tvHolderBBranchView;

    @NonNull
    public final FincasysTextView tvHolderBIFSC;

    @NonNull
    public final FincasysTextView tvHolderBIFSCView;

    @NonNull
    public final FincasysTextView tvHolderBName;

    @NonNull
    public final FincasysTextView tvHolderBNameView;

    @NonNull
    public final FincasysTextView tvHolderBSwift;

    @NonNull
    public final FincasysTextView tvHolderBSwiftView;

    @NonNull
    public final FincasysTextView tvHolderName;

    @NonNull
    public final FincasysTextView tvHolderNameView;

    @NonNull
    public final FincasysTextView tvHolderNumber;

    @NonNull
    public final FincasysTextView tvHolderNumberView;

    @NonNull
    public final FincasysTextView tvHolderRemark;

    @NonNull
    public final FincasysTextView tvHolderRemarkView;

    /**
     * Takes the root plus nineteen children, seventeen of them of the same FincasysTextView type,
     * so the compiler cannot catch two of those arguments being swapped; the call in bind has to
     * keep this exact order.
     */
    private ActivityViewBankDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQrImage, @NonNull FincasysTextView qrCode, @NonNull ImageView qrImage, @NonNull FincasysTextView tvHolderAcType, @NonNull FincasysTextView tvHolderAcTypeView, @NonNull FincasysTextView tvHolderBBranch, @NonNull FincasysTextView tvHolderBBranchView, @NonNull FincasysTextView tvHolderBIFSC, @NonNull FincasysTextView tvHolderBIFSCView, @NonNull FincasysTextView tvHolderBName, @NonNull FincasysTextView tvHolderBNameView, @NonNull FincasysTextView tvHolderBSwift, @NonNull FincasysTextView tvHolderBSwiftView, @NonNull FincasysTextView tvHolderName, @NonNull FincasysTextView tvHolderNameView, @NonNull FincasysTextView tvHolderNumber, @NonNull FincasysTextView tvHolderNumberView, @NonNull FincasysTextView tvHolderRemark, @NonNull FincasysTextView tvHolderRemarkView) {
        this.rootView = rootView;
        this.llQrImage = llQrImage;
        this.qrCode = qrCode;
        this.qrImage = qrImage;
        this.tvHolderAcType = tvHolderAcType;
        this.tvHolderAcTypeView = tvHolderAcTypeView;
        this.tvHolderBBranch = tvHolderBBranch;
        this.tvHolderBBranchView = tvHolderBBranchView;
        this.tvHolderBIFSC = tvHolderBIFSC;
        this.tvHolderBIFSCView = tvHolderBIFSCView;
        this.tvHolderBName = tvHolderBName;
        this.tvHolderBNameView = tvHolderBNameView;
        this.tvHolderBSwift = tvHolderBSwift;
        this.tvHolderBSwiftView = tvHolderBSwiftView;
        this.tvHolderName = tvHolderName;
        this.tvHolderNameView = tvHolderNameView;
        this.tvHolderNumber = tvHolderNumber;
        this.tvHolderNumberView = tvHolderNumberView;
        this.tvHolderRemark = tvHolderRemark;
        this.tvHolderRemarkView = tvHolderRemarkView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityViewBankDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the root is returned detached
        // and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewBankDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose: with true, LayoutInflater would return the parent rather
        // than the new root, and bind would look for the IDs under the wrong view. The parent is
        // still used so the root's layout params suit it.
        View root = inflater.inflate(R.layout.activity_view_bank_data, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewBankDataBinding bind(@NonNull View rootView) {
        // Before each lookup, id takes the ID about to be searched, so at the throw it holds the
        // first ID that was not found; if llQrImage, qr_code and qrImage exist but
        // tv_holder_acType does not, id ends as R.id.tv_holder_acType.
        int id = R.id.llQrImage;
        // findChildViewById searches the views under rootView; the result is cast to the field's
        // type, so a view with this ID but of another class throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llQrImage);
        if (linearLayout != null) {
            // The resource ID qr_code is stored in the field qrCode; the field names are the
            // camel-cased forms of the IDs, as with tv_holder_acType and tvHolderAcType.
            id = R.id.qr_code;
            FincasysTextView fincasysTextView = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.qr_code);
            if (fincasysTextView != null) {
                id = R.id.qrImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.qrImage);
                if (imageView != null) {
                    // From here the text views are checked in pairs, each ID followed by its _view
                    // counterpart, and both members of every pair are required.
                    id = R.id.tv_holder_acType;
                    FincasysTextView fincasysTextView2 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_acType);
                    if (fincasysTextView2 != null) {
                        id = R.id.tv_holder_acType_view;
                        FincasysTextView fincasysTextView3 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_acType_view);
                        if (fincasysTextView3 != null) {
                            id = R.id.tv_holder_bBranch;
                            FincasysTextView fincasysTextView4 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bBranch);
                            if (fincasysTextView4 != null) {
                                id = R.id.tv_holder_bBranch_view;
                                FincasysTextView fincasysTextView5 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bBranch_view);
                                if (fincasysTextView5 != null) {
                                    // Each lookup is nested inside the success of all earlier
                                    // ones, so once one view is missing none of the later IDs are
                                    // searched at all.
                                    id = R.id.tv_holder_bIFSC;
                                    FincasysTextView fincasysTextView6 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bIFSC);
                                    if (fincasysTextView6 != null) {
                                        id = R.id.tv_holder_bIFSC_view;
                                        FincasysTextView fincasysTextView7 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bIFSC_view);
                                        if (fincasysTextView7 != null) {
                                            id = R.id.tv_holder_bName;
                                            FincasysTextView fincasysTextView8 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bName);
                                            if (fincasysTextView8 != null) {
                                                id = R.id.tv_holder_bName_view;
                                                FincasysTextView fincasysTextView9 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bName_view);
                                                if (fincasysTextView9 != null) {
                                                    id = R.id.tv_holder_bSwift;
                                                    FincasysTextView fincasysTextView10 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bSwift);
                                                    if (fincasysTextView10 != null) {
                                                        id = R.id.tv_holder_bSwift_view;
                                                        FincasysTextView fincasysTextView11 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_bSwift_view);
                                                        if (fincasysTextView11 != null) {
                                                            // tv_holder_name and tv_holder_number and their
                                                            // _view partners are checked after the bank-prefixed
                                                            // IDs, matching the parameter order of the
                                                            // constructor.
                                                            id = R.id.tv_holder_name;
                                                            FincasysTextView fincasysTextView12 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_name);
                                                            if (fincasysTextView12 != null) {
                                                                id = R.id.tv_holder_name_view;
                                                                FincasysTextView fincasysTextView13 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_name_view);
                                                                if (fincasysTextView13 != null) {
                                                                    id = R.id.tv_holder_number;
                                                                    FincasysTextView fincasysTextView14 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_number);
                                                                    if (fincasysTextView14 != null) {
                                                                        id = R.id.tv_holder_number_view;
                                                                        FincasysTextView fincasysTextView15 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_number_view);
                                                                        if (fincasysTextView15 != null) {
                                                                            id = R.id.tv_holder_remark;
                                                                            FincasysTextView fincasysTextView16 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_remark);
                                                                            if (fincasysTextView16 != null) {
                                                                                // The last of the nineteen checks; only when this
                                                                                // view is found does control reach the constructor
                                                                                // call.
                                                                                id = R.id.tv_holder_remark_view;
                                                                                FincasysTextView fincasysTextView17 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tv_holder_remark_view);
                                                                                if (fincasysTextView17 != null) {
                                                                                    // Arguments follow the constructor's parameter order
                                                                                    // exactly; because seventeen share one type,
                                                                                    // swapping two of them would compile and silently
                                                                                    // bind the wrong view to a field.
                                                                                    return new ActivityViewBankDataBinding((LinearLayout) rootView, linearLayout, fincasysTextView, imageView, fincasysTextView2, fincasysTextView3, fincasysTextView4, fincasysTextView5, fincasysTextView6, fincasysTextView7, fincasysTextView8, fincasysTextView9, fincasysTextView10, fincasysTextView11, fincasysTextView12, fincasysTextView13, fincasysTextView14, fincasysTextView15, fincasysTextView16, fincasysTextView17);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message names the resource of the first
        // missing ID in check order, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
