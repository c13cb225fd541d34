/*
 * Binds the activity_splash_new layout to typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up four child views by ID and calls the
 * private constructor only after every lookup has succeeded, so each public field of a returned
 * instance refers to a view that was found. The root is held privately and handed back by getRoot
 * as a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public final class ActivitySplashNewBinding implements ViewBinding {

    @NonNull
    public final ShapeableImageView imagview;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSplassBg;

    @NonNull
    public final LinearLayout linLogo;

    @NonNull
    public final FincasysTextView tvversion;

    private ActivitySplashNewBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView imagview, @NonNull ImageView ivSplassBg, @NonNull LinearLayout linLogo, @NonNull FincasysTextView tvversion) {
        this.rootView = rootView;
        this.imagview = imagview;
        this.ivSplassBg = ivSplassBg;
        this.linLogo = linLogo;
        this.tvversion = tvversion;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind would then search the wrong tree; the parent is
        // still supplied so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.activity_splash_new, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashNewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null it names the view that was
        // missing; with imagview and ivSplassBg found but linLogo absent, id ends as R.id.linLogo.
        int id = R.id.imagview;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.imagview);
        if (shapeableImageView != null) {
            id = R.id.ivSplassBg;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSplassBg);
            if (imageView != null) {
                id = R.id.linLogo;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linLogo);
                if (linearLayout != null) {
                    id = R.id.tvversion;
                    FincasysTextView fincasysTextView = (FincasysTextView) ViewBindings.findChildViewById(rootView, R.id.tvversion);
                    if (fincasysTextView != null) {
                        // rootView is cast to RelativeLayout, so a root of any other class throws
                        // ClassCastException instead of reaching the message below.
                        return new ActivitySplashNewBinding((RelativeLayout) rootView, shapeableImageView, imageView, linearLayout, fincasysTextView);
                    }
                }
            }
        }
        // Only the first missing view in check order is reported; getResourceName gives the
        // package:type/entry form, so the message ends in id/ and the entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
