/*
 * Shows one slider offer in a full-screen dialog with a transparent background: a banner, a
 * description, and Call, Video, Web and Share actions. Each of these appears only when the
 * matching slider field passes a length check. The slider comes in through the constructor, is
 * stored in the arguments, and is read back in onCreateView before onViewCreated wires the views.
 * The banner bitmap is fetched once on a background thread into the bitmap field. Share uses that
 * bitmap when it is ready and otherwise downloads it again, then writes it to a file and sends it
 * through a share chooser.
 */
package com.rentania.hrmilestone.newTheme.fragment;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.fragment.ImageViewFragment;
import com.rentania.hrmilestone.responses.AppMenuResponse;
import com.rentania.hrmilestone.utils.OnSingleClickListener;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;
import com.rentania.hrmilestone.videoplay.VideoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

public class AdvertismentDialogFragment extends DialogFragment {
    /**
     * These views are filled by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.lin_web)
    LinearLayout lin_web;
    @BindView(R.id.lin_call)
    LinearLayout lin_call;
    @BindView(R.id.lin_video)
    LinearLayout lin_video;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tvCall)
    TextView tvCall;
    @BindView(R.id.tvVideo)
    TextView tvVideo;
    @BindView(R.id.tvWeb)
    TextView tvWeb;

    @BindView(R.id.tvShare)
    TextView tvShare;

    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.lin_share)
    LinearLayout lin_share;

    /**
     * Created in onCreateView from the activity, and used to show and stop the loading indicator
     * around a share.
     */
    private Tools tools;
    PreferenceManager preferenceManager;

    /**
     * Set by the constructor and read again from the arguments in onCreateView. Every click
     * handler reads it.
     */
    private AppMenuResponse.Slider slider;

    /**
     * The system uses this constructor when it rebuilds the dialog, and the slider then comes only
     * from the arguments.
     */
    public AdvertismentDialogFragment() {
    }

    /**
     * Background threads write this banner bitmap and click handlers read it. It is null until a
     * download decodes, and it is set back to null after a failed share download.
     */
    Bitmap bitmap;

    /**
     * The slider must come through this constructor. It is kept in the arguments, so the dialog
     * that the system rebuilds through the no-arg constructor gets it back in onCreateView.
     */
    public AdvertismentDialogFragment(AppMenuResponse.Slider slider) {
        this.slider = slider;
        Bundle args = new Bundle();
        args.putSerializable("slider", slider);
        setArguments(args);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // getDialog returns null when the fragment is not shown as a dialog, so the window is
        // sized only when a dialog exists.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions makes the dialog fill the screen. The transparent
            // drawable lets only the layout's own background show.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before the window gets content, so it is set
        // here as the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        ButterKnife.bind(this, view);
        // This runs after the views are bound. onViewCreated reads slider with no null check, so
        // the arguments must hold it.
        slider = (AppMenuResponse.Slider) requireArguments().getSerializable("slider");
        preferenceManager = new PreferenceManager(requireContext());
        tools = new Tools(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Throws at once if there is no dialog, before the window is used below.
        Objects.requireNonNull(dialog);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // The container the dialog placed the layout in is made transparent as well, so no default
        // background shows around the content.
        View parent = (View) requireView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
        tvCall.setText("Call");
        tvWeb.setText("Web");
        tvShare.setText("Share");
        tvVideo.setText("Video");
        // The banner, the full-image viewer and Share are wired only when there is an image name,
        // so without one lin_share gets no listener.
        if (slider.getSliderImageName() != null && slider.getSliderImageName().length() > 0) {
            Tools.displayImageBanner(getContext(), ivBanner, slider.getSliderImageName());
            // The banner is fetched on a background thread and kept in bitmap. Share can then use
            // it without a second download.
            new Thread(() -> bitmap = getBitmapFromUrl(slider.getSliderImageName())).start();
            ivBanner.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A tap opens the same image in ImageViewFragment as a child dialog.
                    new ImageViewFragment(slider.getSliderImageName()).show(getChildFragmentManager(), "dialogPop");
                }
            });
            lin_share.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Loading is shown first. If the bitmap is already there it stops at once;
                    // otherwise the download thread stops it when it ends.
                    tools.showLoading();
                    if (bitmap != null) {
                        tools.stopLoading();
                        onShareClick(bitmap);
                    } else {
                        downloadImageBitmap(slider.getSliderImageName());
                    }
                }
            });
        }

        // The trimmed number must be longer than 7 characters: "12345678" (8) shows Call and
        // "1234567" (7) hides it.
        if (slider.getPageMobile() != null && slider.getPageMobile().trim().length() > 7) {
            lin_call.setVisibility(View.VISIBLE);
            lin_call.setOnClickListener(v -> callPhone(slider.getPageMobile()));
        } else {
            lin_call.setVisibility(View.GONE);
        }
        // The video link needs more than 3 characters; it is not trimmed.
        if (slider.getYoutubeUrl() != null && slider.getYoutubeUrl().length() > 3) {
            lin_video.setVisibility(View.VISIBLE);
            lin_video.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), VideoActivity.class);
                intent.putExtra(VideoActivity.ARG_VIDEO_URL, slider.getYoutubeUrl());
                startActivity(intent);
            });
        } else {
            lin_video.setVisibility(View.GONE);
        }

        // The trimmed page URL needs more than 4 characters, so "http" (4) hides Web.
        if (slider.getPageUrl() != null && slider.getPageUrl().trim().length() > 4) {
            lin_web.setVisibility(View.VISIBLE);
            lin_web.setOnClickListener(v -> {
                openWebPage(slider.getPageUrl());
            });
        } else {
            lin_web.setVisibility(View.GONE);
        }

        // The description shows only when it has at least one non-space character.
        if (slider.getAboutOffer() != null && slider.getAboutOffer().trim().length() > 0) {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(slider.getAboutOffer());
        } else {
            tv_desc.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads and decodes the image on a new thread, stores it in bitmap and calls onShareClick
     * from that thread. A null decode or any exception shows a toast, and both paths stop the
     * loading indicator.
     */
    private void downloadImageBitmap(String sUrl) {
        new Thread(() -> {
            try {
                URL url = new URL(sUrl);
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
                if (bitmap != null) {
                    onShareClick(bitmap);
                } else {
                    Tools.toast(getActivity(), "Something went wrong try again later",1);
                }
                tools.stopLoading();
            } catch (Exception e) {
                // The inner try keeps any exception from the toast or loading calls from leaving
                // the thread; it is only logged.
                try {
                    e.printStackTrace();
                    bitmap = null;
                    Tools.toast(getActivity(), "Something went wrong try again later",1);
                    tools.stopLoading();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    private void callPhone(String number) {
        // The number is trimmed before it reaches the dialer, matching the trimmed length check in
        // onViewCreated.
        Tools.callDialer(getActivity(), number.trim());
    }

    /**
     * Starts ACTION_VIEW only when some activity resolves the URI. Having no handler and any parse
     * or start failure end in the same toast.
     */
    private void openWebPage(String url) {
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Tools.toast(requireActivity(), "App not installed",1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tools.toast(requireActivity(), "App not installed",1);
        }
    }

    /**
     * The close icon dismisses the dialog. The generated binding wires this method through a
     * debouncing listener.
     */
    @OnClick(R.id.iv_close)
    public void tvClose() {
        dismiss();

    }


    /**
     * Writes the bitmap as a quality-100 JPEG, then shares it through FileProvider with the offer
     * text. A failed write is only logged, and nothing is shared.
     */
    public void onShareClick(Bitmap bitmap) {
        try {
            File file = Tools.getOutputMediaFile(requireActivity());
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } catch (Exception e) {
                Tools.log("GREC", e.getMessage());
                return;
            }

            // The authority must match a FileProvider the app declares, or getUriForFile throws
            // and the outer catch only logs it.
            Uri uri = FileProvider.getUriForFile(requireActivity(), "com.rentania.hrmilestone.droidninja.filepicker.provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The offer text goes in as EXTRA_TEXT and EXTRA_HTML_TEXT alongside the image stream,
            // so a receiving app can take either form.
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_TEXT, slider.getAboutOffer());

            intent.putExtra(Intent.EXTRA_HTML_TEXT, slider.getAboutOffer());
            intent.putExtra(Intent.EXTRA_TEXT, slider.getAboutOffer());

            // The process-text extras exist only from API 23 (M), so they are added only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT, slider.getAboutOffer());
                intent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, slider.getAboutOffer());
                intent.putExtra(Intent.ACTION_PROCESS_TEXT, slider.getAboutOffer());

            }

            // The chooser lets the user pick the target app on each share instead of using a
            // default.
            startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads and decodes the image, blocking the calling thread. Returns null on any exception,
     * and also when the stream does not decode to an image.
     */
    public Bitmap getBitmapFromUrl(String url) {
        Tools.log("firebase imge url  ", ": " + url);
        // permitAll applies only to the calling thread's policy, so network access on that thread
        // is not reported by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Bitmap bm;
        try {
            URL aURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(aURL.openConnection());
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bm = BitmapFactory.decodeStream(is);

            return bm;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The only request code that onActivityResult acts on.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    /**
     * Acts only on request 100 with a result intent that names a component. flattenToShortString
     * gives a "package/class" form, which is compared case-insensitively with a fixed literal. A
     * match shows that text in a toast, and any other value starts the returned intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            ComponentName componentName = data.getComponent();
            if (componentName != null) {
                String packageName = data.getComponent().flattenToShortString();
                if (TextUtils.isEmpty(packageName)) {
                } else {
                    if (packageName.equalsIgnoreCase("Fincasys")) {
                        Tools.toast(getActivity(), packageName,1);
                    } else {
                        startActivity(data);
                    }
                }
            }
        }
    }
}
