/*
 * Binds the activity_edit_profile layout to 38 typed fields for its buttons, text inputs, country
 * code pickers, images and containers. inflate creates the tree and passes its root to bind, which
 * looks up each child by ID in a fixed order and stops at the first one that is absent. Only when
 * all are found does bind call the private constructor, so every field of a returned binding is
 * non-null. getRoot returns the root LinearLayout, and the fields refer to views inside that same
 * tree. Input fields keep their distinct classes, TextInputEditText or FincasysEditText, so each
 * field has the class the layout declares at its ID.
 */
package com.rentania.hrmilestone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.contryCodePicker.CountryCodePicker;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;

/**
 * Immutable once built: every field is final and set only by the constructor, so a binding always
 * points at the views of the one tree it was made from.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * Held privately and returned through getRoot typed as LinearLayout; every public field below
     * refers to a view found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FincasysButton btnChooseIdProof;

    @NonNull
    public final FincasysButton btnChooseLocationProof;

    @NonNull
    public final FincasysButton btnChoosebrochureProfile;

    /**
     * Declared as a FincasysTextView, not a FincasysButton like the other btn fields, and bound
     * from the ID btn_login rather than a name matching the field.
     */
    @NonNull
    public final FincasysTextView btnLogin;

    @NonNull
    public final FincasysButton btnVisitingCard;

    @NonNull
    public final ImageView circularImageViewLogo;

    /**
     * One of two CountryCodePicker fields, with whatsappCountryCode (bound from
     * whatsapp_countryCode) as the other; they are separate views and this class holds no link
     * between them.
     */
    @NonNull
    public final CountryCodePicker countryCode;

    @NonNull
    public final TextInputEditText edtContactPersonName;

    @NonNull
    public final TextInputEditText edtGSTNumber;

    @NonNull
    public final FincasysEditText edtSPAddress;

    @NonNull
    public final TextInputEditText edtSPEmailID;

    @NonNull
    public final FincasysEditText edtSPLatitude;

    @NonNull
    public final FincasysEditText edtSPLongitude;

    @NonNull
    public final FincasysEditText edtSPMobileNumber;

    @NonNull
    public final TextInputEditText edtSPName;

    @NonNull
    public final FincasysEditText edtSPWhatsappNumber;

    @NonNull
    public final FincasysEditText edtSPWorkDesc;

    @NonNull
    public final TextInputEditText edtSPZipCode;

    /**
     * Typed as FincasysTextView despite the edt prefix its edit-text siblings share, so only that
     * class's methods are available on it.
     */
    @NonNull
    public final FincasysTextView edtStartTime;

    @NonNull
    public final TextInputEditText edtWebsite;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final AppCompatImageView imgCalender;

    @NonNull
    public final AppCompatImageView imgClock;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final ImageView layoutChooseLogo;

    @NonNull
    public final LinearLayout linLayLogin;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llCountryCode;

    @NonNull
    public final TextInputLayout outlinedTextField;

    @NonNull
    public final FincasysTextView tvIDProof;

    @NonNull
    public final FincasysTextView tvLocationProof;

    @NonNull
    public final FincasysTextView tvVisitingCard;

    @NonNull
    public final FincasysTextView tvbrochureProfile;

    /**
     * view and view2 are typed only as View, so any widget class at those IDs binds without a
     * narrower type check.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final CountryCodePicker whatsappCountryCode;

    /**
     * Private, so only bind builds instances, after all 38 lookups succeed. Several parameters
     * share a type, such as the four FincasysButton and six TextInputEditText ones, so swapping
     * two of them in bind's call would still compile but put the wrong view in a field.
     */
    private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
            @NonNull FincasysButton btnChooseIdProof, @NonNull FincasysButton btnChooseLocationProof,
            @NonNull FincasysButton btnChoosebrochureProfile, @NonNull FincasysTextView btnLogin,
            @NonNull FincasysButton btnVisitingCard, @NonNull ImageView circularImageViewLogo,
            @NonNull CountryCodePicker countryCode, @NonNull TextInputEditText edtContactPersonName,
            @NonNull TextInputEditText edtGSTNumber, @NonNull FincasysEditText edtSPAddress,
            @NonNull TextInputEditText edtSPEmailID, @NonNull FincasysEditText edtSPLatitude,
            @NonNull FincasysEditText edtSPLongitude, @NonNull FincasysEditText edtSPMobileNumber,
            @NonNull TextInputEditText edtSPName, @NonNull FincasysEditText edtSPWhatsappNumber,
            @NonNull FincasysEditText edtSPWorkDesc, @NonNull TextInputEditText edtSPZipCode,
            @NonNull FincasysTextView edtStartTime, @NonNull TextInputEditText edtWebsite,
            @NonNull ImageView imgBack, @NonNull AppCompatImageView imgCalender,
            @NonNull AppCompatImageView imgClock, @NonNull ImageView imgMap,
            @NonNull LinearLayout inputLayout, @NonNull ImageView layoutChooseLogo,
            @NonNull LinearLayout linLayLogin, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout ll, @NonNull LinearLayout llCountryCode,
            @NonNull TextInputLayout outlinedTextField, @NonNull FincasysTextView tvIDProof,
            @NonNull FincasysTextView tvLocationProof, @NonNull FincasysTextView tvVisitingCard,
            @NonNull FincasysTextView tvbrochureProfile, @NonNull View view, @NonNull View view2,
            @NonNull CountryCodePicker whatsappCountryCode) {
        // Stores each reference as passed, without checks; the null checks all happened in bind.
        this.rootView = rootView;
        this.btnChooseIdProof = btnChooseIdProof;
        this.btnChooseLocationProof = btnChooseLocationProof;
        this.btnChoosebrochureProfile = btnChoosebrochureProfile;
        this.btnLogin = btnLogin;
        this.btnVisitingCard = btnVisitingCard;
        this.circularImageViewLogo = circularImageViewLogo;
        this.countryCode = countryCode;
        this.edtContactPersonName = edtContactPersonName;
        this.edtGSTNumber = edtGSTNumber;
        this.edtSPAddress = edtSPAddress;
        this.edtSPEmailID = edtSPEmailID;
        this.edtSPLatitude = edtSPLatitude;
        this.edtSPLongitude = edtSPLongitude;
        this.edtSPMobileNumber = edtSPMobileNumber;
        this.edtSPName = edtSPName;
        this.edtSPWhatsappNumber = edtSPWhatsappNumber;
        this.edtSPWorkDesc = edtSPWorkDesc;
        this.edtSPZipCode = edtSPZipCode;
        this.edtStartTime = edtStartTime;
        this.edtWebsite = edtWebsite;
        this.imgBack = imgBack;
        this.imgCalender = imgCalender;
        this.imgClock = imgClock;
        this.imgMap = imgMap;
        this.inputLayout = inputLayout;
        this.layoutChooseLogo = layoutChooseLogo;
        this.linLayLogin = linLayLogin;
        this.linearLayout = linearLayout;
        this.ll = ll;
        this.llCountryCode = llCountryCode;
        this.outlinedTextField = outlinedTextField;
        this.tvIDProof = tvIDProof;
        this.tvLocationProof = tvLocationProof;
        this.tvVisitingCard = tvVisitingCard;
        this.tvbrochureProfile = tvbrochureProfile;
        this.view = view;
        this.view2 = view2;
        this.whatsappCountryCode = whatsappCountryCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root instance on every call, the one inflate produced or the caller
        // passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout's own root,
        // not parent, which is what bind needs. A non-null parent still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root LinearLayout, because the constructor call casts it. The
     * lookups search beneath it in the same order as the field declarations, and that order
     * decides which ID a failure reports.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // The block ends in a return, so the statements after it run only when some lookup broke
        // out; no partial binding is ever built.
        missingId: {
            id = R.id.btnChooseIdProof;
            // Each lookup assigns the generic result to a typed local, so a view found at the ID
            // but of a different class throws ClassCastException rather than taking the
            // missing-view path.
            FincasysButton btnChooseIdProof = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseIdProof == null) {
                break missingId;
            }

            id = R.id.btnChooseLocationProof;
            FincasysButton btnChooseLocationProof = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseLocationProof == null) {
                break missingId;
            }

            id = R.id.btnChoosebrochureProfile;
            FincasysButton btnChoosebrochureProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnChoosebrochureProfile == null) {
                break missingId;
            }

            // Field and ID names differ here: if this is the first absent view, the message ends
            // in "com.rentania.hrmilestone:id/btn_login", not btnLogin.
            id = R.id.btn_login;
            FincasysTextView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btnVisitingCard;
            FincasysButton btnVisitingCard = ViewBindings.findChildViewById(rootView, id);
            if (btnVisitingCard == null) {
                break missingId;
            }

            id = R.id.circularImageViewLogo;
            ImageView circularImageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (circularImageViewLogo == null) {
                break missingId;
            }

            // CountryCodePicker comes from the app's contryCodePicker package; like the other
            // custom views it is found by ID as a plain View, with its class checked only at
            // assignment.
            id = R.id.countryCode;
            CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.edtContactPersonName;
            TextInputEditText edtContactPersonName = ViewBindings.findChildViewById(rootView, id);
            if (edtContactPersonName == null) {
                break missingId;
            }

            id = R.id.edtGSTNumber;
            TextInputEditText edtGSTNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtGSTNumber == null) {
                break missingId;
            }

            // The edtSP fields mix FincasysEditText and TextInputEditText classes, so each
            // lookup's type must match what the layout declares at that ID.
            id = R.id.edtSPAddress;
            FincasysEditText edtSPAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtSPAddress == null) {
                break missingId;
            }

            id = R.id.edtSPEmailID;
            TextInputEditText edtSPEmailID = ViewBindings.findChildViewById(rootView, id);
            if (edtSPEmailID == null) {
                break missingId;
            }

            id = R.id.edtSPLatitude;
            FincasysEditText edtSPLatitude = ViewBindings.findChildViewById(rootView, id);
            if (edtSPLatitude == null) {
                break missingId;
            }

            id = R.id.edtSPLongitude;
            FincasysEditText edtSPLongitude = ViewBindings.findChildViewById(rootView, id);
            if (edtSPLongitude == null) {
                break missingId;
            }

            id = R.id.edtSPMobileNumber;
            FincasysEditText edtSPMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtSPMobileNumber == null) {
                break missingId;
            }

            id = R.id.edtSPName;
            TextInputEditText edtSPName = ViewBindings.findChildViewById(rootView, id);
            if (edtSPName == null) {
                break missingId;
            }

            id = R.id.edtSPWhatsappNumber;
            FincasysEditText edtSPWhatsappNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtSPWhatsappNumber == null) {
                break missingId;
            }

            id = R.id.edtSPWorkDesc;
            FincasysEditText edtSPWorkDesc = ViewBindings.findChildViewById(rootView, id);
            if (edtSPWorkDesc == null) {
                break missingId;
            }

            id = R.id.edtSPZipCode;
            TextInputEditText edtSPZipCode = ViewBindings.findChildViewById(rootView, id);
            if (edtSPZipCode == null) {
                break missingId;
            }

            id = R.id.edtStartTime;
            FincasysTextView edtStartTime = ViewBindings.findChildViewById(rootView, id);
            if (edtStartTime == null) {
                break missingId;
            }

            id = R.id.edtWebsite;
            TextInputEditText edtWebsite = ViewBindings.findChildViewById(rootView, id);
            if (edtWebsite == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCalender;
            AppCompatImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
            if (imgCalender == null) {
                break missingId;
            }

            // imgCalender and imgClock are AppCompatImageView while imgBack and imgMap are plain
            // ImageView; a subclass of the declared type binds, and any other class fails the
            // typed assignment.
            id = R.id.imgClock;
            AppCompatImageView imgClock = ViewBindings.findChildViewById(rootView, id);
            if (imgClock == null) {
                break missingId;
            }

            // Bound from img_map. This ID and input_layout, lin_lay_login, tvbrochure_profile and
            // whatsapp_countryCode become camelCase field names, so search the layout by ID, not
            // by field name.
            id = R.id.img_map;
            ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
            if (imgMap == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.layoutChooseLogo;
            ImageView layoutChooseLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutChooseLogo == null) {
                break missingId;
            }

            id = R.id.lin_lay_login;
            LinearLayout linLayLogin = ViewBindings.findChildViewById(rootView, id);
            if (linLayLogin == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // ll, like linearLayout and inputLayout, is a plain LinearLayout container. All of
            // them are required, so removing any one from the layout makes bind throw even if no
            // caller uses it.
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llCountryCode;
            LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (llCountryCode == null) {
                break missingId;
            }

            // outlinedTextField is a Material TextInputLayout bound as its own field; this class
            // holds no link between it and any edit text.
            id = R.id.outlinedTextField;
            TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
            if (outlinedTextField == null) {
                break missingId;
            }

            id = R.id.tvIDProof;
            FincasysTextView tvIDProof = ViewBindings.findChildViewById(rootView, id);
            if (tvIDProof == null) {
                break missingId;
            }

            id = R.id.tvLocationProof;
            FincasysTextView tvLocationProof = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationProof == null) {
                break missingId;
            }

            id = R.id.tvVisitingCard;
            FincasysTextView tvVisitingCard = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitingCard == null) {
                break missingId;
            }

            id = R.id.tvbrochure_profile;
            FincasysTextView tvbrochureProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvbrochureProfile == null) {
                break missingId;
            }

            // Bound as plain View, so only a missing ID, never a wrong class, can fail this
            // lookup.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Last check; reaching the constructor means all 38 views exist.
            id = R.id.whatsapp_countryCode;
            CountryCodePicker whatsappCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (whatsappCountryCode == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly. The LinearLayout cast
            // throws ClassCastException if the layout's root is another class, even after every
            // child was found.
            return new ActivityEditProfileBinding((LinearLayout) rootView, btnChooseIdProof,
                    btnChooseLocationProof, btnChoosebrochureProfile, btnLogin, btnVisitingCard,
                    circularImageViewLogo, countryCode, edtContactPersonName, edtGSTNumber, edtSPAddress,
                    edtSPEmailID, edtSPLatitude, edtSPLongitude, edtSPMobileNumber, edtSPName,
                    edtSPWhatsappNumber, edtSPWorkDesc, edtSPZipCode, edtStartTime, edtWebsite, imgBack,
                    imgCalender, imgClock, imgMap, inputLayout, layoutChooseLogo, linLayLogin, linearLayout,
                    ll, llCountryCode, outlinedTextField, tvIDProof, tvLocationProof, tvVisitingCard,
                    tvbrochureProfile, view, view2, whatsappCountryCode);
        }
        // id was last set just before the failing break, so only the first absent view in check
        // order is named. getResourceName gives package:type/entry, such as
        // com.rentania.hrmilestone:id/edtSPLatitude when that is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
