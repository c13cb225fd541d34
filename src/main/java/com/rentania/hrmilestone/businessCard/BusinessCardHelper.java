/*
 * Fills the card chooser list and swaps a chosen card template into the business-card screen. It
 * reaches that screen only through the static Delegate.businessCardActivity, so that field must
 * point at a live activity with bound views before initializeCardLayout or enableInputCard runs.
 * initializeCardLayout inflates the template picked by number and publishes its text and image
 * views in static fields of BusinessCardActivity. It then prefills the inputs from the saved login
 * data and enables them. A loading indicator is shown at the start and hidden later by a posted
 * callback.
 */
package com.rentania.hrmilestone.businessCard;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.CardResponse;
import com.rentania.hrmilestone.responses.LoginResponse;
import com.rentania.hrmilestone.utils.Delegate;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;

public class BusinessCardHelper {

    /**
     * Turns on all seven text inputs of the activity. The context argument is not read.
     */
    public static void enableInputCard(Context context) {

        Delegate.businessCardActivity.etFullName.setEnabled(true);
        Delegate.businessCardActivity.etJobTitle.setEnabled(true);

        Delegate.businessCardActivity.etPhone.setEnabled(true);
        Delegate.businessCardActivity.etEmail.setEnabled(true);
        Delegate.businessCardActivity.etCompanyAddress.setEnabled(true);

        Delegate.businessCardActivity.etCompanyName.setEnabled(true);
        Delegate.businessCardActivity.etCompanyWebsite.setEnabled(true);
    }

    /**
     * Lays the cards out in one vertical list. The adapter receives the fragment so that a tap can
     * close the sheet.
     */
    public static void initCards(Context context, RecyclerView rvCards, ChooseCardFragment chooseCardFragment, CardResponse cardResponseNew) {
        rvCards.setHasFixedSize(true);
        rvCards.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvCards.setAdapter(new CardsAdapter(context, chooseCardFragment, cardResponseNew));

    }

    /**
     * Draws a view into a new ARGB bitmap of the view's current size, painting the view's
     * background or plain white first. Bitmap.createBitmap throws on a zero width or height, for
     * example before layout, and any exception makes the method return null.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
        } catch (Exception e) {
            bitmap = null;
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * layoutId is the one-based card number, which CardsAdapter passes as position plus one.
     * isLogo decides whether the logo picker row is shown.
     */
    public static void initializeCardLayout(Context context, int layoutId, boolean isLogo, CardResponse.VisitCard visitCard) {
        Tools tools = new Tools(context);
        tools.showLoading();

        PreferenceManager preferenceManager = new PreferenceManager(context);
        // Numbers 1 to 15 each select a template. Any other number leaves layoutRes at 0.
        int layoutRes = 0;
        switch (layoutId) {
            case 1:
                layoutRes = R.layout.card_template_one;
                break;
            case 2:
                layoutRes = R.layout.card_template_two;
                break;
            case 3:
                layoutRes = R.layout.card_template_three;
                break;
            case 4:
                layoutRes = R.layout.card_template_four;
                break;
            case 5:
                layoutRes = R.layout.card_template_five;
                break;
            case 6:
                layoutRes = R.layout.card_template_six;
                break;
            case 7:
                layoutRes = R.layout.card_template_seven;
                break;
            case 8:
                layoutRes = R.layout.card_template_eight;
                break;
            case 9:
                layoutRes = R.layout.card_template_nine;
                break;
            case 10:
                layoutRes = R.layout.card_template_ten;
                break;
            case 11:
                layoutRes = R.layout.card_template_eleven;
                break;
            case 12:
                layoutRes = R.layout.card_template_twelve;
                break;
            case 13:
                layoutRes = R.layout.card_template_thirteen;
                break;
            case 14:
                layoutRes = R.layout.card_template_fourteen;
                break;
            case 15:
                layoutRes = R.layout.card_template_fifteen;
                break;

        }
        // Saved login data used to prefill the form. When it is null the inputs keep their current
        // text.
        LoginResponse loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);

        // The template is inflated without a parent, and the next step adds it with the
        // container's own width and height.
        View viewCard = LayoutInflater.from(context).inflate(layoutRes, null, false);

        // Clearing first keeps exactly one template in the container, however many times a card is
        // picked.
        Delegate.businessCardActivity.browseCard.removeAllViews();
        Delegate.businessCardActivity.browseCard.addView(viewCard, Delegate.businessCardActivity.browseCard.getLayoutParams().width, Delegate.businessCardActivity.browseCard.getLayoutParams().height);

        if (isLogo) {
            Delegate.businessCardActivity.rlLogo.setVisibility(View.VISIBLE);
        } else {
            Delegate.businessCardActivity.rlLogo.setVisibility(View.GONE);
        }

        // These static fields expose the new template's views and replace those of any earlier
        // template. Every template is searched with the same ids, so a template that lacks an id
        // leaves that field null.
        BusinessCardActivity.currentLayoutType = layoutId;
        BusinessCardActivity.logo = viewCard.findViewById(R.id.logo);
        BusinessCardActivity.fullName = viewCard.findViewById(R.id.textView1);
        BusinessCardActivity.jobTitle = viewCard.findViewById(R.id.textView2);
        BusinessCardActivity.phone = viewCard.findViewById(R.id.textView3);
        BusinessCardActivity.email = viewCard.findViewById(R.id.textView4);
        BusinessCardActivity.address = viewCard.findViewById(R.id.textView5);
        BusinessCardActivity.company = viewCard.findViewById(R.id.textView6);
        BusinessCardActivity.website = viewCard.findViewById(R.id.textView7);
        BusinessCardActivity.iv_website = viewCard.findViewById(R.id.iv_website_icon);
        Tools.displayImageBG(context, (ImageView) viewCard.findViewById(R.id.ivCard), visitCard.getCardEmpty());
        // The website row is shown only when the template's website text, trimmed, is longer than
        // 3 characters. For example, a.com (5) shows the row and abc (3) hides it.
        if (BusinessCardActivity.website.getText().toString().trim().length() > 3) {
            BusinessCardActivity.iv_website.setVisibility(View.VISIBLE);
            BusinessCardActivity.website.setVisibility(View.VISIBLE);
        } else {
            BusinessCardActivity.iv_website.setVisibility(View.GONE);
            BusinessCardActivity.website.setVisibility(View.GONE);
        }
        if (loginResponse != null) {
            Delegate.businessCardActivity.etFullName.setText(loginResponse.getContact_person_name());
            Delegate.businessCardActivity.setLogo(loginResponse.getServiceProviderUserImage());
            Delegate.businessCardActivity.etJobTitle.setText("");
            // A phone number or email is copied only if it has more than one non-blank character.
            // A null, blank or one-character value empties the field.
            if (loginResponse.getServiceProviderPhone() != null && loginResponse.getServiceProviderPhone().trim().length() > 1) {
                Delegate.businessCardActivity.etPhone.setText(loginResponse.getServiceProviderPhone());
            } else {
                Delegate.businessCardActivity.etPhone.setText("");
            }
            if (loginResponse.getServiceProviderEmail() != null && loginResponse.getServiceProviderEmail().trim().length() > 1) {
                Delegate.businessCardActivity.etEmail.setText(loginResponse.getServiceProviderEmail());
            } else {
                Delegate.businessCardActivity.etEmail.setText("");
            }
            Delegate.businessCardActivity.etCompanyName.setText(loginResponse.getServiceProviderName());
            Delegate.businessCardActivity.etCompanyAddress.setText(loginResponse.getServiceProviderAddress());
            if (loginResponse.getSp_webiste() == null) {
                Delegate.businessCardActivity.etCompanyWebsite.setText("");
            } else if (loginResponse.getSp_webiste().trim().contains("https://")) {
                Delegate.businessCardActivity.etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("https://", ""));
            } else {
                Delegate.businessCardActivity.etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("http://", ""));
            }

            // Sharing is switched on only after login data has filled the form.
            Delegate.businessCardActivity.isShareEnable = true;
        }
        // Runs even without login data, so the inputs become editable either way.
        enableInputCard(context);

        // Looper.myLooper() is the calling thread's looper, so the caller needs one, as the main
        // thread that delivers clicks has. stopLoading runs there after a fixed delay of 2000 ms.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tools.stopLoading();
            }
        }, 2000);


    }
}
