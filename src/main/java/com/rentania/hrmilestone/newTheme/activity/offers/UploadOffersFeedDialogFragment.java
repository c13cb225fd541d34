/*
 * Shows a full-screen dialog where the signed-in provider writes an offer text, attaches one
 * image, picks a validity date on a timeline and a day count from 1 to 20, then passes it all to a
 * listener. The constructor's flag and feed item choose between adding a new post and editing one
 * whose text and images are preloaded. The image list filePathstemp is shared by the picker
 * callback, the adapter's delete callbacks and the submit handler, with fType tracking whether it
 * holds images. setUpInterface must be called before submitting, and the dialog registers itself
 * in Delegate while attached.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.LoginResponse;
import com.rentania.hrmilestone.responses.NewsFeedResponse;
import com.rentania.hrmilestone.timeline.RedBookPresenter;
import com.rentania.hrmilestone.utils.Delegate;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;
import com.vivekkaushik.datepicker.DatePickerTimeline;
import com.vivekkaushik.datepicker.OnDateSelectedListener;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class UploadOffersFeedDialogFragment extends DialogFragment {

    @BindView(R.id.cir_user_pic)
    CircularImageView cir_user_pic;
    @BindView(R.id.tv_user_name)
    FincasysTextView tv_user_name;
    @BindView(R.id.tv_user_unit_name)
    TextView tv_user_unit_name;
    @BindView(R.id.tvTitle)
    FincasysTextView tvTitle;
    @BindView(R.id.et_post)
    EditText et_post;
    @BindView(R.id.recy_img)
    RecyclerView recyclerView;
    @BindView(R.id.bt_submit)
    FincasysTextView bt_submit;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.iv_add_media)
    LinearLayout iv_add_media;
    @BindView(R.id.bt_cancel)
    TextView bt_cancel;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tvPostingDate)
    TextView tvPostingDate;

    @BindView(R.id.llDate)
    LinearLayout llDate;

    private Tools tools;

    private PreferenceManager preferenceManager;

    private int VInt;

    /**
     * True for adding a new post. It picks the title and submit text and is passed on to the image
     * adapter and the listener.
     */
    boolean isFirst;

    LoginResponse loginResponse;
    private List<String> filePaths;

    NewsFeedResponse.Newsfeed newsfeeds;

    int i = 0;

    /**
     * Validity length in days. The minus and plus handlers keep it within 1 to 20, and submit
     * sends it as a string.
     */
    private int daysCount = 1;

    /**
     * Images shown and submitted. The helper's flag is false for images kept from the edited feed
     * item and true for newly picked crops.
     */
    private final List<UpdateOffersImageHelper> filePathstemp = new ArrayList<>();
    /**
     * 1 while filePathstemp holds at least one image, 0 after it empties. Submit requires 1.
     */
    private int fType = 0;
    private UploadPostInterface uploadPostInterface;

    /**
     * Stays empty until the timeline listener fills it, and submit refuses an empty value.
     */
    private String selectedDate = "";

    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();

    InputMethodManager imm;

    /**
     * Stores the mode flag and, for editing, the feed item whose text and images onViewCreated
     * preloads.
     */
    public UploadOffersFeedDialogFragment(String s, int Vint, boolean isFirst, NewsFeedResponse.Newsfeed newsfeeds) {
        VInt = Vint;
        this.isFirst = isFirst;
        this.newsfeeds = newsfeeds;
    }

    /**
     * Leaves isFirst false and newsfeeds null, so onViewCreated takes the edit branch but skips
     * all preloading.
     */
    public UploadOffersFeedDialogFragment() {
    }

    /**
     * Without this listener, submit clicks do nothing.
     */
    public void setUpInterface(UploadPostInterface uploadPostInterface) {
        this.uploadPostInterface = uploadPostInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = R.style.FullScreenDialogStyle;
        // The style is set in onCreate, before the dialog is built, so it takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, theme);
    }

    @Override
    public void onStart() {
        super.onStart();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Stretches the window to full size in onStart, once the dialog's window exists.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_offers_feed_dialog, container, false);
        ButterKnife.bind(this, view);
        Paper.init(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        // onViewCreated dereferences this for the picture, name and address, so a stored login is
        // assumed.
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        // Makes this instance reachable through Delegate. onDetach clears it again.
        Delegate.uploadOffersFeedDialogFragment = this;
        tools = new Tools(getActivity());
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);


        bt_cancel.setText(getString(R.string.cancel));
        bt_submit.setText(getString(R.string.post_timeline_fragment));

        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);

        Calendar c = Calendar.getInstance();
        int mon = c.get(Calendar.MONTH);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int day = c.get(Calendar.DATE);


        DatePickerTimeline timeline = view.findViewById(R.id.datePickerTimeline);

        // Starts the timeline on today. selectedDate is filled only by the listener below.
        timeline.setInitialDate(year, mon, day);

        timeline.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year1, int month, int day, int dayOfWeek) {

                String yearText = String.valueOf(year1);
                String monthText = String.valueOf(tools.pad(month + 1));
                String dayText = String.valueOf(tools.pad(day));
                // Joins year, padded month and padded day with hyphens. The month is increased by
                // one first, matching the zero-based Calendar month used for the initial date.
                selectedDate = yearText + "-" + monthText +
                        "-" + dayText;


            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Tools.displayImageProfileCir(getActivity(), cir_user_pic, loginResponse.getServiceProviderUserImage());
        tv_user_name.setTextWithMarquee(" " + loginResponse.getServiceProviderName());
        tv_user_unit_name.setText(" " + loginResponse.getServiceProviderAddress());


        // Lets the post text wrap onto new lines instead of scrolling sideways.
        et_post.setHorizontallyScrolling(false);

        if (isFirst) {
            tvTitle.setText(getString(R.string.add_post));
        } else {

            if (newsfeeds != null) {

                // When editing, an image can be added only while none remain.
                iv_add_media.setVisibility(View.GONE);

                tvTitle.setText(getString(R.string.edit_post));
                bt_submit.setText(getString(R.string.update));

                if (newsfeeds.getFeedMsg() != null && newsfeeds.getFeedMsg().length() > 0) {

                    et_post.setText("" + newsfeeds.getFeedMsg());
                    et_post.setSelection(et_post.getText().length());
                }


                // Copies the existing image URLs into the list, skipping any that end in "/".
                if (newsfeeds.getFeedImg().size() > 0) {
                    for (int i = 0; i < newsfeeds.getFeedImg().size(); i++) {
                        String lastChar = newsfeeds.getFeedImg().get(i).getFeedImg();
                        String charr = lastChar.substring(lastChar.length() - 1);
                        if (!charr.equalsIgnoreCase("/")) {

                            filePathstemp.add(new UpdateOffersImageHelper(lastChar, false));

                        }
                    }

                    // With images kept, fType becomes 1 and the list is shown. A delete that
                    // empties it resets fType and brings back the add button.
                    if (filePathstemp.size() > 0) {
                        fType = 1;
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setVisibility(View.VISIBLE);

                        AddOffersPostImageAdapter addPostImageAdapter = new AddOffersPostImageAdapter(getActivity(), filePathstemp, isFirst);
                        recyclerView.setAdapter(addPostImageAdapter);
                        addPostImageAdapter.setUpInterFace(new AddOffersPostImageAdapter.Clickdelete() {
                            @Override
                            public void click(String url, int position) {
                                filePathstemp.remove(position);
                                addPostImageAdapter.notifyDataSetChanged();

                                if (filePathstemp.size() < 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    fType = 0;
                                    iv_add_media.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }

                // Nothing kept, so the add button is restored and an image can be chosen.
                if (filePathstemp.size() < 1) {
                    iv_add_media.setVisibility(View.VISIBLE);
                }
            }

        }

        // Floors at 1. Pressing minus at 1 leaves 1.
        iv_minus.setOnClickListener(view1 -> {
            if (this.daysCount > 1) {
                this.daysCount--;
            } else {
                this.daysCount = 1;
            }
            this.tv_number.setText(String.valueOf(this.daysCount));
        });

        // Caps at 20. Pressing plus at 20 leaves 20.
        iv_plus.setOnClickListener(view12 -> {
            if (this.daysCount < 20) {
                this.daysCount++;
            } else {
                this.daysCount = 20;
            }
            this.tv_number.setText(String.valueOf(this.daysCount));
        });

    }


    @OnClick(R.id.iv_add_media)
    void iv_add_media() {
        // Replaces the process VM policy with one built from an empty builder, so no VM checks
        // apply while picking. The callback does the same.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Opens a cropping picker for one image, without camera, with GIFs filtered out. The
        // cropped URL is appended in the callback.
        ImagePicker.withCrop(new RedBookPresenter())
                .setMaxCount(1)
                .showCamera(false)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .assignGapState(true)
                .setFirstImageItem(null)
                .setFirstImageItemSize(1, 1)
                .pick(getActivity(), new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> list) {
                        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder1.build());
                        // Each picked item is added as a new image and sets fType to 1. The log
                        // shows the uncropped path.
                        for (ImageItem item : list) {
                            fType = 1;
                            filePathstemp.add(new UpdateOffersImageHelper(item.getCropUrl(), true));

                            Log.e("#####", "onImagePickComplete: " + item.path);
                        }

                        // A fresh adapter is built over the same shared list after every pick,
                        // with its own delete callback.
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setHasFixedSize(true);
                        AddOffersPostImageAdapter addPostImageAdapter = new AddOffersPostImageAdapter(getActivity(), filePathstemp, isFirst);
                        addPostImageAdapter.setUpInterFace((url, position) -> {
                            filePathstemp.remove(position);
                            addPostImageAdapter.notifyDataSetChanged();

                            if (filePathstemp.size() < 1) {
                                fType = 0;
                                recyclerView.setVisibility(View.GONE);
                                iv_add_media.setVisibility(View.VISIBLE);

                            } else {
                                iv_add_media.setVisibility(View.GONE);
                            }
                        });
                        recyclerView.setAdapter(addPostImageAdapter);

                        // Shows the list and hides the add button whenever the list is non-empty.
                        // An empty pick result leaves the add button visible.
                        if (filePathstemp.size() < 1) {
                            fType = 0;
                            iv_add_media.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            iv_add_media.setVisibility(View.GONE);
                        }

                    }
                });

    }

    @OnClick(R.id.bt_submit)
    void bt_submit() {


        // Checks run in order: listener present, date chosen, text not blank after trimming, then
        // an image attached. For example, text of only spaces gives the "write something" toast
        // even when an image is attached.
        if (uploadPostInterface != null) {
            if (selectedDate.equals("") || selectedDate.length() <= 0) {
                Toast.makeText(getActivity(), "Select Date", Toast.LENGTH_SHORT).show();
                return;
            }
            if (et_post.getText().toString().trim().length() > 0) {
                if (fType == 1 && filePathstemp.size() > 0) {
                    // The type is always 1 and the text is sent untrimmed. The dialog is dismissed
                    // only after this hand-off.
                    uploadPostInterface.post(1, filePathstemp, et_post.getText().toString(), isFirst, newsfeeds, selectedDate, "" + daysCount);
                    dismiss();
                } else {
                    Toast.makeText(getActivity(), "" + getString(R.string.please_selecte_images), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getActivity(), "" + getString(R.string.please_write_something), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @OnClick(R.id.imgBack)
    void imgBack() {
        // Hides the keyboard bound to the text field before closing.
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);

        dismiss();
    }


    @OnClick(R.id.bt_cancel)
    void bt_cancel() {
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shared reference only if it still points here, so a newer dialog's
        // registration is kept.
        if (Delegate.uploadOffersFeedDialogFragment == this) {
            Delegate.uploadOffersFeedDialogFragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();

        // Throws if the fragment has no dialog.
        Objects.requireNonNull(dialog);

        // Returning false leaves every key, back included, to the dialog's default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> false);
    }

    /**
     * Inserts the given text at the cursor, replacing any selection. A -1 selection is clamped to
     * 0, and min/max handle reversed ends: selection 5..2 replaces 2..5.
     */
    public void setEmoji(String unicode) {
        int start = Math.max(et_post.getSelectionStart(), 0);
        int end = Math.max(et_post.getSelectionEnd(), 0);
        et_post.getText().replace(Math.min(start, end), Math.max(start, end), unicode, 0, unicode.length());
    }

    public interface UploadPostInterface {
        /**
         * Called once per successful submit with the images, text, mode flag, edited item (null
         * when adding), chosen date and day count.
         */
        void post(int type, List<UpdateOffersImageHelper> filePaths, String desc, boolean isFirst, NewsFeedResponse.Newsfeed newsfeed, String validityDate, String validityDays);
    }

    public interface Clickdelete {
        void click(String url, int position);
    }

}
