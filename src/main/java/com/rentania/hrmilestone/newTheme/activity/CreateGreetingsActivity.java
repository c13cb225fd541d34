/*
 * Builds a greeting card from a seasonal image passed in the launching intent, lets the user place
 * a draggable name sticker and an optional downloaded logo on a MotionView, then renders the card
 * to a JPEG and shares it through the system chooser. The text sticker is created once and then
 * reused: the radio buttons rewrite its text, and the font, colour and size controls change
 * whichever text entity currentTextEntity resolves to. The logo arrives on a worker thread and is
 * added on the UI thread only if the logo switch is still on. Sharing runs in order: render the
 * container, write the file into imagePath, then 500 ms later build the intent that reads
 * imagePath.
 */
package com.rentania.hrmilestone.newTheme.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.askPermission.PermissionHandler;
import com.rentania.hrmilestone.askPermission.Permissions;
import com.rentania.hrmilestone.newTheme.motionview.adapter.FontsAdapter;
import com.rentania.hrmilestone.newTheme.motionview.utils.FontProvider;
import com.rentania.hrmilestone.newTheme.motionview.viewmodel.Font;
import com.rentania.hrmilestone.newTheme.motionview.viewmodel.Layer;
import com.rentania.hrmilestone.newTheme.motionview.viewmodel.TextLayer;
import com.rentania.hrmilestone.newTheme.motionview.widget.MotionView;
import com.rentania.hrmilestone.newTheme.motionview.widget.entity.ImageEntity;
import com.rentania.hrmilestone.newTheme.motionview.widget.entity.TextEntity;
import com.rentania.hrmilestone.responses.SeasonalGreeatingNewResponse;
import com.rentania.hrmilestone.utils.BaseActivityClass;
import com.rentania.hrmilestone.utils.FileUtils;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.OnSingleClickListener;
import com.rentania.hrmilestone.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class CreateGreetingsActivity extends BaseActivityClass {


    /**
     * Text entity that editing handlers act on; most handlers reassign it from currentTextEntity,
     * so it follows the selected text entity and keeps the last one when nothing textual is
     * selected.
     */
    TextEntity textEntity;
    Typeface typeface;
    /**
     * Set the first time addTextSticker runs; a non-null value means the single text sticker
     * already exists, so later name choices only replace its text.
     */
    TextLayer textLayer;
    protected MotionView motionView;
    private FontProvider fontProvider;
    @BindView(R.id.linLayMain)
    LinearLayout linLayMain;
    @BindView(R.id.tvTitle)
    FincasysTextView tvTitle;
    @BindView(R.id.text_entity_font_size_decrease)
    ImageView text_entity_font_size_decrease;
    @BindView(R.id.text_entity_font_size_increase)
    ImageView text_entity_font_size_increase;
    @BindView(R.id.linPlusMinus)
    LinearLayout linPlusMinus;
    @BindView(R.id.btnText)
    LinearLayout btnText;
    @BindView(R.id.btnColor)
    LinearLayout btnColor;
    /**
     * Written by saveBitmap for every share and read by saveImage to build the stream URI, so
     * saveBitmap must run first.
     */
    private File imagePath;
    Uri contentUri;
    SeasonalGreeatingNewResponse.ImageArray imageArray;
    Bitmap resultBitmap;
    @BindView(R.id.relMian)
    RelativeLayout relMian;
    @BindView(R.id.select_radio_from_type)
    RadioGroup select_radio_from_type;
    @BindView(R.id.select_userName)
    RadioButton select_userName;
    @BindView(R.id.select_userName_company)
    RadioButton select_userName_company;
    @BindView(R.id.select_compnay_name)
    RadioButton select_compnay_name;

    @BindView(R.id.switchshowLogo)
    LabeledSwitch switchshowLogo;
    @BindView(R.id.lyt_edit_company_logo)
    LinearLayout lyt_edit_company_logo;
    @BindView(R.id.visible_logo)
    ImageView visible_logo;
    /**
     * Colour step for btnColor: values 1 to 7 each pick a colour, and the tap that reaches 8
     * resets it to 0.
     */
    int counter = 0;
    @BindView(R.id.btnShare)
    RelativeLayout btnShare;
    ImageEntity entityLogo;
    Bitmap bitmapLogo;
    /**
     * Replaced in onCreate by the image's alignment, lowercased and trimmed, e.g. " Right "
     * becomes "right".
     */
    String TEXT_SIDE = "left";

    @Override
    protected int getContentView() {
        return R.layout.activity_create_greetings_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        Bundle extras = getIntent().getExtras();

        // The loading indicator is dismissed after a fixed 2500 ms, whether or not the background
        // image has finished loading.
        tools.showLoading();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tools.stopLoading();
            }
        }, 2500);

        if (extras != null) {
            extras.getInt("pos");
            // The lines below assume this extra holds an ImageArray; if it is missing they throw
            // on the first getter call.
            imageArray = (SeasonalGreeatingNewResponse.ImageArray) extras.getSerializable("ImageArray");


            Tools.displayImageBannerNoPlaceHolder(this, img_backgrund, imageArray.getBackgroundImage());
            tvTitle.setText("" + imageArray.getMain_title());
            TEXT_SIDE = imageArray.getImageAlignment().toLowerCase().trim();
            fontProvider = new FontProvider(getResources());
            // motionView is only assigned inside this branch, and the sticker, colour and size
            // handlers below all work through it.
            motionView = (MotionView) findViewById(R.id.main_motion_view);


            getProfessionalDetails();

            // Turning the switch on downloads the logo in the background and places it as a
            // sticker; turning it off removes the logo entity.
            switchshowLogo.setOnToggledListener(new OnToggledListener() {
                @Override
                public void onSwitched(ToggleableView toggleableView, boolean isOn) {

                    try {


                        if (isOn) {
                            if (loginResponse.getServiceProviderUserImage() != null && loginResponse.getServiceProviderUserImage().trim().length() > 0) {
                                getBitmapFromUrl(loginResponse.getService_provider_user_image());
                            } else {
                                Tools.toast(CreateGreetingsActivity.this, "Logo Not Found", 1);
                            }


                        } else {
                            if (entityLogo != null) {
                                // deletedSelectedEntity removes only the selected entity, so the
                                // logo must be selected first or another sticker could be deleted
                                // instead.
                                motionView.selectEntity(entityLogo, false);
                                motionView.deletedSelectedEntity();
                                motionView.invalidate();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        }


        // Storage read and write permissions must be granted before the card is rendered, saved
        // and shared.
        btnShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Permissions.check(CreateGreetingsActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        shareResult(relMian, false);
                    }
                });

            }
        });

        // Each of the three name options is shown only when every name it uses is non-null and
        // non-blank after trimming.
        if (loginResponse.getContact_person_name() != null && loginResponse.getContact_person_name().trim().length() > 0) {
            select_userName.setVisibility(View.VISIBLE);
            select_userName.setText("" + loginResponse.getContact_person_name());
            select_userName.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Only the first checked option creates the sticker; later options replace its
                    // text and keep its position, colour and size.
                    addTextSticker();
                    setTextTextLayout("" + loginResponse.getContact_person_name());
                    motionView.selectEntity(textEntity, true);
                    linPlusMinus.setVisibility(View.VISIBLE);

                }

            });
        } else {
            select_userName.setVisibility(View.GONE);
        }

        if (loginResponse.getContact_person_name() != null && loginResponse.getContact_person_name().trim().length() > 0
                && loginResponse.getServiceProviderName() != null && loginResponse.getServiceProviderName().trim().length() > 0) {
            // The label joins the two names with " And ", while the sticker text below puts them
            // on two lines.
            select_userName_company.setText("" + loginResponse.getContact_person_name() + " And " + loginResponse.getServiceProviderName());
            select_userName_company.setVisibility(View.VISIBLE);
            select_userName_company.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    addTextSticker();
                    setTextTextLayout("" + loginResponse.getContact_person_name() + "\n" + loginResponse.getServiceProviderName());
                    motionView.selectEntity(textEntity, true);
                    linPlusMinus.setVisibility(View.VISIBLE);
                }

            });
        } else {
            select_userName_company.setVisibility(View.GONE);
        }

        if (loginResponse.getServiceProviderName() != null && loginResponse.getServiceProviderName().trim().length() > 0) {
            select_compnay_name.setText("" + loginResponse.getServiceProviderName());
            select_compnay_name.setVisibility(View.VISIBLE);
            select_compnay_name.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    addTextSticker();
                    setTextTextLayout("" + loginResponse.getServiceProviderName());
                    motionView.selectEntity(textEntity, true);
                    linPlusMinus.setVisibility(View.VISIBLE);
                }

            });
        } else {
            select_compnay_name.setVisibility(View.GONE);
        }

        btnText.setOnClickListener(view -> changeTextEntityFont());


        // each tap cycles the selected text to the next colour
        btnColor.setOnClickListener(v -> {
            // Returning here when no text entity exists keeps counter from advancing on taps that
            // change nothing.
            textEntity = currentTextEntity();
            if (textEntity == null) {
                return;
            }
            // Trace: with counter at 0 the first tap makes it 1 (grey), the seventh makes it 7
            // (red), and the eighth makes it 8, hits default, resets to 0 and changes no colour,
            // so the ninth tap is grey again.
            switch (++counter) {
                case 1:
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.grey_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 2:
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.blue_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 3:
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.bgStatus));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 4:
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.green_500));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 5:
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.black));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 6:
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.systemBar));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                case 7:
                    textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setColor(ContextCompat.getColor(this, R.color.red_700));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                    break;
                default:
                    counter = 0;
                    break;
            }
        });

        text_entity_font_size_decrease.setOnClickListener(view -> decreaseTextEntitySize());
        text_entity_font_size_increase.setOnClickListener(view -> increaseTextEntitySize());
    }

    /**
     * Returns the selected entity when it is a text entity; otherwise, for example when the logo
     * is selected, it falls back to the textEntity field, which is null until a sticker is added.
     */
    private TextEntity currentTextEntity() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return ((TextEntity) motionView.getSelectedEntity());
        } else {
            return textEntity;
        }
    }

    /**
     * Skips the update when the text is unchanged so the entity is not re-laid out for nothing;
     * callers prefix "" so text is never null.
     */
    private void setTextTextLayout(String text) {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            TextLayer textLayer = textEntity.getLayer();
            if (!text.equals(textLayer.getText())) {
                textLayer.setText(text);
                textEntity.updateEntity();
                motionView.invalidate();
            }
        }
    }

    /**
     * The adapter is built from the same fontNames list, so the tapped position `which` indexes
     * the chosen font name directly.
     */
    private void changeTextEntityFont() {
        List<String> fontNames = fontProvider.getFontNames();
        FontsAdapter fontsAdapter = new FontsAdapter(this, fontNames, fontProvider);

        new AlertDialog.Builder(this)
                .setTitle(R.string.select_font)
                .setAdapter(fontsAdapter, (dialog, which) -> {

                    TextEntity textEntity = currentTextEntity();
                    if (textEntity != null) {
                        textEntity.getLayer().getFont().setTypeface(fontNames.get(which));
                        textEntity.updateEntity();
                        motionView.invalidate();
                    }
                })
                .show();
    }

    /**
     * Called from the download thread; posting moves the work onto the UI thread, and checking the
     * switch again drops a logo whose download finished after the user turned the switch off.
     */
    private void addSticker(Bitmap b) {
        motionView.post(() -> {
            if (!switchshowLogo.isOn()) {
                return;
            }
            Layer layer = new Layer();
            // Each call creates a fresh entity and overwrites entityLogo, so the off branch of the
            // switch removes only the most recent logo.
            entityLogo = new ImageEntity(layer, b, motionView.getWidth(), motionView.getHeight());
            motionView.addEntityAndPosition(entityLogo);
        });
    }

    /**
     * Creates the one text sticker, sized to the current MotionView dimensions, and places it at
     * the bottom centre after adding it.
     */
    protected void addTextSticker() {
        if (textLayer == null) {
            textLayer = createTextLayer();
            textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), fontProvider);
            motionView.addEntityAndPosition(textEntity);
            textEntity.moveToCanvasBottomCenter();


            motionView.invalidate();


        }
    }

    /**
     * Also stores the new layer in the textLayer field. Color.parseColor throws
     * IllegalArgumentException for a colour string it cannot parse. The size 0.075f is the
     * starting value that the size buttons step by 0.008f.
     */
    private TextLayer createTextLayer() {
        textLayer = new TextLayer();
        Font font = new Font();

        font.setColor(Color.parseColor(imageArray.getFromNameFontColor()));
        font.setSize(0.075f);
        font.setTypeface(fontProvider.getDefaultFontName());


        textLayer.setFont(font);

        return textLayer;
    }

    @BindView(R.id.img_backgrund)
    ImageView img_backgrund;

    /**
     * One tap raises the size by 0.008f, e.g. from the initial 0.075f to 0.083f; any upper limit
     * is left to Font.increaseSize.
     */
    private void increaseTextEntitySize() {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().increaseSize(0.008f);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /**
     * Mirror of increaseTextEntitySize: one tap from 0.075f gives 0.067f, with any lower limit
     * left to Font.decreaseSize.
     */
    private void decreaseTextEntitySize() {
        textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().decreaseSize(0.008f);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /**
     * Same permission-gated share as btnShare, reached through the card's share icon.
     */
    @OnClick(R.id.ivShareCard)
    void ivShareCard() {
        Permissions.check(CreateGreetingsActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                shareResult(relMian, false);
            }
        });


    }

    private void shareResult(RelativeLayout relMian, boolean isStatus) {
        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());
        motionView.unselectEntity();
        motionView.invalidate();
        // A local that shadows the resultBitmap field; the field is not updated here.
        Bitmap resultBitmap = getBitmapFromView(relMian);
        saveBitmap(resultBitmap);
        Log.e("getBitmapFromView", "getBitmapFromView->" + resultBitmap);

        final Handler handler = new Handler(Looper.getMainLooper());
        // The chooser opens 500 ms after the file is written and reads imagePath, which saveBitmap
        // has just set.
        handler.postDelayed(() -> saveImage(isStatus), 500);
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size. A view with zero width or
     * height makes createBitmap throw, which is caught here and returned as null; saveBitmap's
     * catch then logs the failure.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        try {
            //Define a bitmap with the same size as the view
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            //Get the view's background
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            else
                //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            // draw the view on the canvas
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        //return the bitmap
        return returnedBitmap;
    }


    /**
     * Both callers in this class pass false, so the chooser branch is the one they reach.
     */
    public void saveImage(boolean isStatus) {

        if (isStatus) {
            List<String> mSelected = new ArrayList<>();
            mSelected.add(FileUtils.getRealPath(this, contentUri));
            Log.e("## uri :", contentUri.toString());
            Log.e("## fileData", mSelected.get(0).toString());
            finish();
        } else {
            // The provider name, contact name, phone and email may be null, so each is trimmed
            // through trimOrEmpty.
            String shareBody = "From :\n" + "Vendor : " + trimOrEmpty(loginResponse.getServiceProviderName()) + "\n" + "Name : " +
                    trimOrEmpty(loginResponse.getContact_person_name())
                    + "\n" + "Mobile No. : " + trimOrEmpty(loginResponse.getServiceProviderPhone()) + "\n" + "Email ID : "
                    + trimOrEmpty(loginResponse.getServiceProviderEmail());

            // Same empty VM policy as in shareResult, applied again before the URI is placed in
            // the intent.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            String shareSub = "";
            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);

            // On API 23 and above the body is also added under the process-text keys alongside
            // EXTRA_TEXT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT, shareBody);
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, shareBody);
                intent.putExtra(Intent.ACTION_PROCESS_TEXT, shareBody);
            }
            intent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // From API 24 the file is shared as a content URI through the FileProvider with this
            // authority, which must match a provider whose configured paths include imagePath, or
            // getUriForFile throws; older versions use a plain file URI.
            intent.putExtra(Intent.EXTRA_STREAM, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? FileProvider.getUriForFile(
                    this,
                    "com.rentania.hrmilestone.droidninja.filepicker.provider",
                    imagePath) : Uri.fromFile(imagePath));
            // Lets the receiving app read the content URI without holding storage permission
            // itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(intent, "Share with"));
        }

    }

    /**
     * Returns "" for null and trims otherwise, e.g. " abc " becomes "abc", so missing profile
     * fields do not print as "null".
     */
    private static String trimOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Starts a new thread on each call with no caching. If decodeStream returns null for
     * undecodable data, no sticker is added. Errors are only printed, and the connection is
     * disconnected in every case.
     */
    public void getBitmapFromUrl(final String src) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url = new URL(src);
                    connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    input.close();


                    // Written on the worker thread and passed straight to addSticker, which then
                    // hands the drawing to the UI thread.
                    bitmapLogo = myBitmap;


                    if (bitmapLogo != null) {
                        addSticker(bitmapLogo);
                        Log.e("#######HHHHH", "" + bitmapLogo);
                    }


                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

            }
        });
        thread.start();
    }

    /**
     * Writes to a new file from Tools.getOutputMediaFile on each call, as JPEG at quality 90;
     * try-with-resources closes the stream. On failure the error is logged and imagePath still
     * points at the new, possibly empty, file.
     */
    public void saveBitmap(Bitmap shot) {

        imagePath = Tools.getOutputMediaFile(this);
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();

        } catch (Exception e) {

            Tools.log("GREC", e.getMessage());
        }


    }

    @OnClick(R.id.ivBack)
    void Back() {
        finish();
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task, so the home screen
     * becomes the only screen left.
     */
    @OnClick(R.id.ivHome)
    void Home() {
        startActivity(new Intent(this, HomePageNewActivity.class));
        finishAffinity();
    }


    /**
     * The logo section is shown when the image string is non-empty. Unlike the switch handler it
     * does not trim, so a blank string shows the section, and turning the switch on then reports
     * "Logo Not Found".
     */
    public void getProfessionalDetails() {
        Log.e("loginResponse_Contact", "" + loginResponse.getContact_person_name());
        if (loginResponse.getServiceProviderUserImage() != null && loginResponse.getServiceProviderUserImage().length() > 0) {

            lyt_edit_company_logo.setVisibility(View.VISIBLE);
            Tools.displayImageYourCompanyLogo(this, visible_logo, loginResponse.getServiceProviderUserImage());
        } else {
            lyt_edit_company_logo.setVisibility(View.GONE);
        }


    }

}
