/*
 * Shows a full-screen dialog for writing a new offer post or editing an existing one, with the
 * signed-in provider's picture, name and address at the top. Picked images go into filePathstemp,
 * which a list adapter shows and lets the user delete from, and fType tracks whether an image is
 * held. The approval-days counter and the timeline date feed the same submit. Submit hands text,
 * images, post id, date and days to the UploadPostInterface given to setUpInterface, so that must
 * be set before a tap on submit or the tap does nothing. While attached, the instance is exposed
 * through a static Delegate field.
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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.FeedResponse;
import com.rentania.hrmilestone.responses.LoginResponse;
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

public class EditUploadOffersFeedDialogFragment extends DialogFragment {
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
    /**
     * Set true only when the picker adds an image and passed to post as its last argument; it
     * stays false when an edit keeps the existing image.
     */
    boolean isAddImage = false;
    private int VInt;
    int i = 0;
    /**
     * Post being edited; null when adding, and then the post id sent on submit is "".
     */
    FeedResponse.Feed newsfeeds;
    /**
     * True selects add mode; false with a non-null newsfeeds selects edit mode, which hides the
     * media and date controls. The value is also handed to the image adapter and to post.
     */
    boolean isFirst;
    InputMethodManager imm;
    private PreferenceManager preferenceManager;
    /**
     * Approval days shown in tv_number, held between 1 and 20 by the minus and plus buttons and
     * sent as a string on submit.
     */
    private int daysCount = 1;
    private Tools tools;
    private List<String> filePaths;
    /**
     * Images shown in the recycler view and sent on submit. Edit mode seeds it with the post's
     * existing image, the picker appends to it and the delete callbacks remove from it by index.
     */
    private final List<UpdateOffersImageHelper> filePathstemp = new ArrayList<>();
    /**
     * 1 while filePathstemp holds an image and 0 after the last one is deleted; submit requires 1.
     */
    private int fType = 0;
    private UploadPostInterface uploadPostInterface;
    /**
     * Stays "" until a date is tapped on the timeline, then holds year, month and day joined by
     * "-".
     */
    private String selectedDate = "";
    LoginResponse loginResponse;

    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();


    /**
     * i is kept in VInt; the String argument is not stored.
     */
    public EditUploadOffersFeedDialogFragment(String s, int i, boolean first, FeedResponse.Feed feed) {
        this.VInt = i;
        this.isFirst = first;
        this.newsfeeds = feed;

    }

    public EditUploadOffersFeedDialogFragment() {
    }

    public void setUpInterface(UploadPostInterface uploadPostInterface) {
        this.uploadPostInterface = uploadPostInterface;
    }

    public interface UploadPostInterface {
        /**
         * p receives fType, f the image list, text the untrimmed post text, typeId the edited post
         * id or "", and daysCount the counter as a string; isadd tells whether the picker added an
         * image.
         */
        void post(int p, List<UpdateOffersImageHelper> f, String text, boolean isFirst, String typeId, String selectedDate, String daysCount, boolean isadd);
    }

    public interface Clickdelete {
        void click(String path, int i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the dialog window to fill the screen both ways; done in onStart because
            // the dialog's window exists by then.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_offers_feed_dialog, container, false);
        ButterKnife.bind(this, view);
        Paper.init(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());
        // onViewCreated reads the picture, name and address from this stored login object, so it
        // must be present before the view is shown.
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);

        // Publishes this instance statically; onDetach clears it only if no newer instance has
        // replaced it.
        Delegate.editUploadOffersFeedDialogFragment = EditUploadOffersFeedDialogFragment.this;
        tools = new Tools(getActivity());
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        bt_cancel.setText(getString(R.string.cancel));
        bt_submit.setText(getString(R.string.post_timeline_fragment));

        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);
        int selectedmonth = Calendar.getInstance().get(Calendar.MONTH);
        int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        int selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        DatePickerTimeline timeline = view.findViewById(R.id.datePickerTimeline);
        // The timeline opens on today, but selectedDate is filled only by a tap, not by this
        // initial date.
        timeline.setInitialDate(selectedYear, selectedmonth, selectedDay);
        timeline.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day, int index) {
                String intyear, intmonth, intday;
                intyear = String.valueOf(year);
                // The listener's month is zero-based, as in Calendar, hence the +1 before padding.
                intmonth = String.valueOf(tools.pad(month + 1));
                intday = String.valueOf(tools.pad(day));
                selectedDate = intyear + "-" + intmonth + "-" + intday;
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
                iv_add_media.setVisibility(View.GONE);
                tvTitle.setText(getString(R.string.edit_post));
                bt_submit.setText(getString(R.string.update));

                tvPostingDate.setVisibility(View.GONE);
                llDate.setVisibility(View.GONE);


                // Throws NumberFormatException if the stored approval days are not an integer.
                daysCount = Integer.parseInt(newsfeeds.getTimelineApprovalWithinDays());
                tv_number.setText(newsfeeds.getTimelineApprovalWithinDays());

                if (newsfeeds.getServiceProviderTimelineDetail() != null && newsfeeds.getServiceProviderTimelineDetail().length() > 0) {
                    et_post.setText("" + newsfeeds.getServiceProviderTimelineDetail());
                    // Places the cursor after the loaded text.
                    et_post.setSelection(et_post.getText().length());
                }


                // An image path ending in "/" means the post has no image
                String x = newsfeeds.getServiceProviderTimelineImage();
                // Reads the last character, so the image path must be non-null and at least one
                // character long.
                String y = x.substring(x.length() - 1);
                if (!y.equalsIgnoreCase("/")) {
                    // false marks the image that came with the post, unlike picked images, which
                    // are flagged true.
                    filePathstemp.add(new UpdateOffersImageHelper(x, false));

                    // Always true right after the add; it switches the dialog to showing the
                    // existing image with fType set to 1.
                    if (filePathstemp.size() > 0) {
                        fType = 1;
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setVisibility(View.VISIBLE);


                        AddOffersPostImageAdapter ad = new AddOffersPostImageAdapter(getActivity(), filePathstemp, isFirst);
                        recyclerView.setAdapter(ad);
                        ad.setUpInterFace(new AddOffersPostImageAdapter.Clickdelete() {

                            @Override
                            public void click(String path, int i) {
                                // i is the adapter position, and removing it then refreshing keeps
                                // the list and the view in step. When the last image goes, the add
                                // button returns and fType drops to 0, so submit asks for an image
                                // again.
                                filePathstemp.remove(i);
                                ad.notifyDataSetChanged();

                                if (filePathstemp.size() < 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    iv_add_media.setVisibility(View.VISIBLE);
                                    fType = 0;
                                }
                            }
                        });
                    }
                } else {
                    iv_add_media.setVisibility(View.VISIBLE);
                }

            }
        }

        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 3 the count goes to 2; at 1 it stays 1.
                if (daysCount > 1) {
                    daysCount -= 1;
                } else {
                    daysCount = 1;
                }
                tv_number.setText("" + daysCount);
            }
        });

        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at 19 the count goes to 20; at 20 it stays 20.
                if (daysCount < 20) {
                    daysCount += 1;
                } else {
                    daysCount = 20;
                }
                tv_number.setText("" + daysCount);
            }
        });


    }


    @OnClick(R.id.iv_add_media)
    void iv_add_media() {

        // Installs a VM policy built with no checks enabled before launching the picker.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The picker allows one image per pick, no camera and four grid columns. It offers images
        // only, with GIF left out, and crops through RedBookPresenter.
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
                    public void onImagePickComplete(ArrayList<ImageItem> items) {

                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        for (ImageItem imageItem : items) {
                            fType = 1;
                            // Stores the cropped image's path; imageItem.path is only logged.
                            filePathstemp.add(new UpdateOffersImageHelper(imageItem.getCropUrl(), true));
                            Log.e("#####", "onImagePickComplete: " + imageItem.path);
                            isAddImage = true;
                        }

                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                        recyclerView.setHasFixedSize(true);

                        // A new adapter over the same list is built on every pick and replaces the
                        // previous one.
                        final AddOffersPostImageAdapter ad = new AddOffersPostImageAdapter(getActivity(), filePathstemp, isFirst);

                        ad.setUpInterFace(new AddOffersPostImageAdapter.Clickdelete() {
                            @Override
                            public void click(String path, int i) {
                                filePathstemp.remove(i);
                                ad.notifyDataSetChanged();

                                if (filePathstemp.size() < 1) {
                                    fType = 0;
                                    recyclerView.setVisibility(View.GONE);
                                    iv_add_media.setVisibility(View.VISIBLE);
                                } else {
                                    iv_add_media.setVisibility(View.GONE);
                                }
                            }
                        });
                        recyclerView.setAdapter(ad);

                        // With an empty list the add button stays visible and fType is reset;
                        // otherwise the button hides and the list shows.
                        if (filePathstemp.size() < 1) {
                            fType = 0;
                            iv_add_media.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            iv_add_media.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }


                    }
                });
    }


    @OnClick(R.id.bt_submit)
    void bt_submit() {
        if (uploadPostInterface != null) {
            if (et_post.getText().toString().trim().length() > 0) {

                if (fType == 1 && filePathstemp.size() > 0) {
                    // Passes the untrimmed text and the list object itself.
                    uploadPostInterface.post(fType, filePathstemp, et_post.getText().toString(), isFirst, newsfeeds != null ? newsfeeds.getServiceProviderTimelineId() : "", selectedDate, "" + daysCount, isAddImage);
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
        // Hides the keyboard before closing.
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
        // Clears the static reference only if it still points here, so a newer dialog that
        // replaced it keeps its entry.
        if (Delegate.editUploadOffersFeedDialogFragment == this) {
            Delegate.editUploadOffersFeedDialogFragment = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = Objects.requireNonNull(getDialog());
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Returning false leaves every key, including back, to normal handling.
            return false; // Pass on to be processed as normal
        });
    }

}
