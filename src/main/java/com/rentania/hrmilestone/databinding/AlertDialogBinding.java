/*
 * Binds the alert_dialog layout to typed references for fourteen required child views: three
 * FincasysButtons, eight CircularImageViews, one RelativeLayout and two FincasysTextViews. inflate
 * creates the tree and hands its root to bind, which looks up the IDs in a fixed order and calls
 * the private constructor only after every lookup has succeeded. All eight image views must exist
 * in the layout, even though a caller may show only some of them. getRoot returns the LinearLayout
 * at the root.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class AlertDialogBinding implements ViewBinding {

    @NonNull
    public final FincasysButton btnCancel;

    @NonNull
    public final FincasysButton btnConfirm;

    @NonNull
    public final FincasysButton btnNeutral;

    /**
     * The eight CircularImageView fields are all required by bind, so a layout that drops any one
     * of them fails to bind rather than leaving that field null.
     */
    @NonNull
    public final CircularImageView ivAlert;

    @NonNull
    public final CircularImageView ivDefault;

    @NonNull
    public final CircularImageView ivDelete;

    @NonNull
    public final CircularImageView ivError;

    @NonNull
    public final CircularImageView ivLogout;

    @NonNull
    public final CircularImageView ivPoint;

    @NonNull
    public final CircularImageView ivSuccess;

    @NonNull
    public final CircularImageView ivWarning;

    @NonNull
    public final RelativeLayout relLayImage;

    /**
     * Kept private; callers reach it through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FincasysTextView tvContentText;

    @NonNull
    public final FincasysTextView tvTitleText;

    /**
     * Takes the root plus fourteen children in the same order bind passes them; three parameters
     * share the FincasysButton type and eight the CircularImageView type, so the compiler cannot
     * catch a swap within either group.
     */
    private AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull FincasysButton btnCancel, @NonNull FincasysButton btnConfirm, @NonNull FincasysButton btnNeutral, @NonNull CircularImageView ivAlert, @NonNull CircularImageView ivDefault, @NonNull CircularImageView ivDelete, @NonNull CircularImageView ivError, @NonNull CircularImageView ivLogout, @NonNull CircularImageView ivPoint, @NonNull CircularImageView ivSuccess, @NonNull CircularImageView ivWarning, @NonNull RelativeLayout relLayImage, @NonNull FincasysTextView tvContentText, @NonNull FincasysTextView tvTitleText) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnNeutral = btnNeutral;
        this.ivAlert = ivAlert;
        this.ivDefault = ivDefault;
        this.ivDelete = ivDelete;
        this.ivError = ivError;
        this.ivLogout = ivLogout;
        this.ivPoint = ivPoint;
        this.ivSuccess = ivSuccess;
        this.ivWarning = ivWarning;
        this.relLayImage = relLayImage;
        this.tvContentText = tvContentText;
        this.tvTitleText = tvTitleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the root detached, without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater would return the
        // parent and bind would then look for the IDs under it instead of under the new root.
        View root = inflater.inflate(R.layout.alert_dialog, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being searched, so when a lookup returns null the throw
        // below names that view; with all three buttons found but ivAlert absent, id ends as
        // R.id.ivAlert.
        int id = R.id.btnCancel;
        // findChildViewById searches under rootView, and its result is cast to the field's type,
        // so a view with this ID but of another class throws ClassCastException.
        FincasysButton fincasysButton = (FincasysButton) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (fincasysButton != null) {
            id = R.id.btnConfirm;
            FincasysButton fincasysButton2 = (FincasysButton) ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
            if (fincasysButton2 != null) {
                id = R.id.btnNeutral;
                FincasysButton fincasysButton3 = (FincasysButton) ViewBindings.findChildViewById(rootView, R.id.btnNeutral);
                if (fincasysButton3 != null) {
                    // The eight CircularImageView lookups run in the order ivAlert, ivDefault,
                    // ivDelete, ivError, ivLogout, ivPoint, ivSuccess, ivWarning, and each one
                    // runs only if every earlier one succeeded.
                    id = R.id.ivAlert;
                    CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivAlert);
                    if (circularImageView != null) {
                        id = R.id.ivDefault;
                        CircularImageView circularImageView2 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivDefault);
                        if (circularImageView2 != null) {
                            id = R.id.ivDelete;
                            CircularImageView circularImageView3 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivDelete);
                            if (circularImageView3 != null) {
                                id = R.id.ivError;
                                CircularImageView circularImageView4 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivError);
                                if (circularImageView4 != null) {
                                    id = R.id.ivLogout;
                                    CircularImageView circularImageView5 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivLogout);
                                    if (circularImageView5 != null) {
                                        id = R.id.ivPoint;
                                        CircularImageView circularImageView6 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivPoint);
                                        if (circularImageView6 != null) {
                                            id = R.id.ivSuccess;
                                            CircularImageView circularImageView7 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivSuccess);
                                            if (circularImageView7 != null) {
                                                id = R.id.ivWarning;
                                                CircularImageView circularImageView8 = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.ivWarning);
                                                if (circularImageView8 != null) {
                                                    // relLayImage is cast to RelativeLayout, so the
                                                    // layout has to declare it with that class.
                                                    id = R.id.relLayImage;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relLayImage);
                                                    if (relativeLayout != null) {
                                                        // The two text views are checked last; a layout
                                                        // lacking either one fails here even after all the
                                                        // buttons and images were found.
                                                        id = R.id.tvContentText;
                                                        FincasysTextView fincasysTextView = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvContentText);
                                                        if (fincasysTextView != null) {
                                                            id = R.id.tvTitleText;
                                                            FincasysTextView fincasysTextView2 = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitleText);
                                                            if (fincasysTextView2 != null) {
                                                                // The root is cast to LinearLayout, and the children
                                                                // are passed in constructor order; reordering
                                                                // same-typed arguments would compile and bind views
                                                                // to the wrong fields.
                                                                return new AlertDialogBinding((LinearLayout) rootView, fincasysButton, fincasysButton2, fincasysButton3, circularImageView, circularImageView2, circularImageView3, circularImageView4, circularImageView5, circularImageView6, circularImageView7, circularImageView8, relativeLayout, fincasysTextView, fincasysTextView2);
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
        // Reached only when a lookup returned null; the message carries the package:type/entry
        // resource name of the first ID not found in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
