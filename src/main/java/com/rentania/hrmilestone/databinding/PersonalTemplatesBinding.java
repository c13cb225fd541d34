/*
 * Binds a layout whose root is a CardView with one required ImageView, ivCard; inflate creates the
 * tree, and bind looks up ivCard and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentania.hrmilestone.R;

public final class PersonalTemplatesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivCard;

    private PersonalTemplatesBinding(@NonNull CardView rootView, @NonNull ImageView ivCard) {
        this.rootView = rootView;
        this.ivCard = ivCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalTemplatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the CardView root is returned; the caller's flag then
        // decides whether it is added to a parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.personal_templates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalTemplatesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            // The root is cast to CardView here, so a layout with another root type throws
            // ClassCastException.
            return new PersonalTemplatesBinding((CardView) rootView, ivCard);
        }
        // Reached only when ivCard was not found, so the message ends in id/ivCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
