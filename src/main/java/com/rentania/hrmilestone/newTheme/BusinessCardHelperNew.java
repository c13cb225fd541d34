/*
 * Static helpers for the visiting-card screen held in Delegate.addVisitingCardNewActivity.
 * initCards lists card templates in a vertical RecyclerView. initializeCardLayout swaps the chosen
 * template into the screen's browseCard container and points the screen's card view fields at the
 * new template's views. It then prefills the inputs from the stored login response and enables
 * them. enableInputCard and initializeCardLayout reach the screen only through that shared static
 * field, so it must be set before they run.
 */
package com.rentania.hrmilestone.newTheme;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.newTheme.activity.AddVisitingCardNewActivity;
import com.rentania.hrmilestone.newTheme.adapter.CardsTemplateAdapter;
import com.rentania.hrmilestone.newTheme.fragment.ChooseTemplatesFragment;
import com.rentania.hrmilestone.responses.CardResponse;
import com.rentania.hrmilestone.responses.LoginResponse;
import com.rentania.hrmilestone.utils.Delegate;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;

public class BusinessCardHelperNew {

    /**
     * Renders a view into an ARGB_8888 bitmap of its current size, drawing the background first
     * (white if there is none) and then the content. createBitmap throws for a zero width or
     * height, for example when the view is not yet laid out; the catch turns that into null.
     */
    private Bitmap getBitmapFromView(View view) {
        try {

            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888);

            //Now create canvas to draw the view on bitmap
            Canvas canvas = new Canvas(bitmap);

            //draw background or white screen if no background
            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void enableInputCard(Context context) {
        // Turns editing on for the six card inputs; initializeCardLayout calls it last, after
        // filling them.
        Delegate.addVisitingCardNewActivity.etFullName.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etWhatsappNo.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etMobileNo.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etEmail.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etGSTNo.setEnabled(true);
        Delegate.addVisitingCardNewActivity.etCompanyWebsite.setEnabled(true);
    }

    public static void initCards(Context context, RecyclerView recyclerView, ChooseTemplatesFragment currentFragment, CardResponse cards) {
        // With a fixed size, RecyclerView can skip re-measuring itself when the adapter's items
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CardsTemplateAdapter adapter = new CardsTemplateAdapter(context, currentFragment, cards);
        recyclerView.setAdapter(adapter);
    }

    public static void initializeCardLayout(Context  context, int currentLayoutType, boolean isEditMode, CardResponse.VisitCard visitCard) {
        // The loader shown here is stopped by the delayed runnable at the end, not by any image
        // finishing.
        Tools tools = new Tools(context);
        tools.showLoading();

        PreferenceManager preferenceManager = new PreferenceManager(context);

        int layoutResource = 0;
        // Only the values 1 to 15 map to a template. For any other value layoutResource stays 0,
        // which is not a layout id, so the inflate below cannot succeed.
        switch (currentLayoutType) {
            case 1:
                layoutResource = R.layout.card_template_one;
                break;
            case 2:
                layoutResource = R.layout.card_template_two;
                break;
            case 3:
                layoutResource = R.layout.card_template_three;
                break;
            case 4:
                layoutResource = R.layout.card_template_four;
                break;
            case 5:
                layoutResource = R.layout.card_template_five;
                break;
            case 6:
                layoutResource = R.layout.card_template_six;
                break;
            case 7:
                layoutResource = R.layout.card_template_seven;
                break;
            case 8:
                layoutResource = R.layout.card_template_eight;
                break;
            case 9:
                layoutResource = R.layout.card_template_nine;
                break;
            case 10:
                layoutResource = R.layout.card_template_ten;
                break;
            case 11:
                layoutResource = R.layout.card_template_eleven;
                break;
            case 12:
                layoutResource = R.layout.card_template_twelve;
                break;
            case 13:
                layoutResource = R.layout.card_template_thirteen;
                break;

            case 14:
                layoutResource = R.layout.card_template_fourteen;
                break;
            case 15:
                layoutResource = R.layout.card_template_fifteen;
                break;

        }

        // The login is read from preferences under "LoginResponse" and may be null, in which case
        // nothing is prefilled and sharing stays off.
        LoginResponse responseModel = preferenceManager.getObject("LoginResponse", LoginResponse.class);

        // The template is inflated without a parent and then added with browseCard's own layout
        // width and height, so it takes the container's size. removeAllViews first leaves exactly
        // one template inside.
        View inflatedView = LayoutInflater.from(context)
                .inflate(layoutResource, null, false);
        Delegate.addVisitingCardNewActivity.browseCard.removeAllViews();
        Delegate.addVisitingCardNewActivity.browseCard.addView(inflatedView,
                Delegate.addVisitingCardNewActivity.browseCard.getLayoutParams().width,
                Delegate.addVisitingCardNewActivity.browseCard.getLayoutParams().height);
        // From here the activity's card fields refer to this template's views, so later edits
        // write to the card just shown.
        Delegate.addVisitingCardNewActivity.currentLayoutType = currentLayoutType;
        Delegate.addVisitingCardNewActivity.logo = inflatedView.findViewById(R.id.logo);
        Delegate.addVisitingCardNewActivity.fullName = inflatedView.findViewById(R.id.textView1);
        Delegate.addVisitingCardNewActivity.jobTitle = inflatedView.findViewById(R.id.textView2);
        Delegate.addVisitingCardNewActivity.phone = inflatedView.findViewById(R.id.textView3);
        Delegate.addVisitingCardNewActivity.email = inflatedView.findViewById(R.id.textView4);
        Delegate.addVisitingCardNewActivity.address = inflatedView.findViewById(R.id.textView5);
        Delegate.addVisitingCardNewActivity.company = inflatedView.findViewById(R.id.textView6);
        Delegate.addVisitingCardNewActivity.website = inflatedView.findViewById(R.id.textView7);
        Delegate.addVisitingCardNewActivity.iv_website = inflatedView.findViewById(R.id.iv_website_icon);
        Delegate.addVisitingCardNewActivity.relWhataappNumber = inflatedView.findViewById(R.id.relWhataappNumber);
        ImageView bgCard = inflatedView.findViewById(R.id.ivCard);

        Tools.displayImageBG(context, bgCard, visitCard.getCardEmpty());
        // The website row is shown only when the template's textView7 holds more than three
        // characters after trimming, e.g. "abcd" shows and "abc" hides. This text comes from the
        // freshly inflated layout.
        if (Delegate.addVisitingCardNewActivity.website.getText().toString().trim().length() > 3) {
            Delegate.addVisitingCardNewActivity.iv_website.setVisibility(View.VISIBLE);
            Delegate.addVisitingCardNewActivity.website.setVisibility(View.VISIBLE);
        } else {
            Delegate.addVisitingCardNewActivity.iv_website.setVisibility(View.GONE);
            Delegate.addVisitingCardNewActivity.website.setVisibility(View.GONE);
        }
        // WhatsApp row visibility follows etWhatsappNo's text as it stands before the login data
        // below is written into it.
        if (Delegate.addVisitingCardNewActivity.etWhatsappNo.getText().toString().trim().length() > 0) {
            Delegate.addVisitingCardNewActivity.relWhataappNumber.setVisibility(View.VISIBLE);
        } else {
            Delegate.addVisitingCardNewActivity.relWhataappNumber.setVisibility(View.GONE);
        }
        if (responseModel != null) {
            Delegate.addVisitingCardNewActivity.etFullName.setText(responseModel.getContact_person_name());
            Delegate.addVisitingCardNewActivity.setLogo(responseModel.getService_provider_user_image());
            Delegate.addVisitingCardNewActivity.etWhatsappNo.setText(responseModel.getServiceProviderWhatsapp());
            // Phone and email are copied only when longer than one character after trimming;
            // otherwise the input is cleared so no earlier value lingers.
            if (responseModel.getServiceProviderPhone() != null && responseModel.getServiceProviderPhone().trim().length() > 1) {
                Delegate.addVisitingCardNewActivity.etMobileNo.setText(responseModel.getServiceProviderPhone());
            } else {
                Delegate.addVisitingCardNewActivity.etMobileNo.setText("");
            }
            if (responseModel.getServiceProviderEmail() != null && responseModel.getServiceProviderEmail().trim().length() > 1) {
                Delegate.addVisitingCardNewActivity.etEmail.setText(responseModel.getServiceProviderEmail());
            } else {
                Delegate.addVisitingCardNewActivity.etEmail.setText("");
            }
            Delegate.addVisitingCardNewActivity.etGSTNo.setText(responseModel.getServiceProviderName());
            if (responseModel.getSp_webiste() == null) {
                Delegate.addVisitingCardNewActivity.etCompanyWebsite.setText("");
            } else if (responseModel.getSp_webiste().trim().contains("https://")) {
                Delegate.addVisitingCardNewActivity.etCompanyWebsite.setText(responseModel.getSp_webiste().trim().toLowerCase().replace("https://", ""));
            } else {
                Delegate.addVisitingCardNewActivity.etCompanyWebsite.setText(responseModel.getSp_webiste().trim().toLowerCase().replace("http://", ""));
            }
            // The address goes straight onto the card's text view rather than into an input, and
            // is left untouched when null.
            if (responseModel.getServiceProviderAddress() != null) {
                Delegate.addVisitingCardNewActivity.address.setText(responseModel.getServiceProviderAddress());
            }
            // Sharing is switched on only in this branch, when login data exists.
            Delegate.addVisitingCardNewActivity.isShareEnable = true;
        }

        enableInputCard(context);

        // The Handler uses the calling thread's looper, so this must be called on a thread that
        // has one, such as the main thread. The loader is hidden after a fixed 2000 ms.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                tools.stopLoading();
            }
        }, 2000);

    }

}
