/*
 * Supplies the image picker library's presenter callbacks: how images load, how the picker looks,
 * and how some user actions are handled. displayImage loads images by Uri or path through Glide
 * and shrinks thumbnails. getUiConfig builds the colours and a UI provider that only recolours
 * grid items. tip and overMaxCountTip show toasts, showProgressDialog shows a progress dialog,
 * camera clicks open a Photo or Video chooser, and cancel finishes the activity. Item and
 * completion clicks are not intercepted.
 */
package com.rentania.hrmilestone.timeline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.rentania.hrmilestone.R;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXItemView;

import java.util.ArrayList;

public class RedBookPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View iv, ImageItem imageItem, int size, boolean isThumbnail) {
        // Prefers the content Uri when there is one and falls back to the file path; Glide accepts
        // either as a load source.
        Object path = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        // Thumbnails decode as RGB_565 at the requested size, so size 200 asks for a 200 by 200
        // target at 2 bytes per pixel. Full views keep ARGB_8888 at the original size.
        Glide.with(iv.getContext()).load(path)
                .apply(new RequestOptions().format(isThumbnail ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(isThumbnail ? size : Target.SIZE_ORIGINAL).into((ImageView) iv);

    }


    @Override
    public PickerUiConfig getUiConfig(Context context) {

        PickerUiConfig pickerUiConfig = new PickerUiConfig();
        pickerUiConfig.setThemeColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
        pickerUiConfig.setShowStatusBar(true);
        pickerUiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        pickerUiConfig.setPickerBackgroundColor(Color.BLACK);
        pickerUiConfig.setSingleCropBackgroundColor(Color.TRANSPARENT);
        pickerUiConfig.setPreviewBackgroundColor(Color.BLACK);
        pickerUiConfig.setFolderListOpenDirection(2);
        pickerUiConfig.setFolderListOpenMaxMargin(0);
        pickerUiConfig.setCropViewBackgroundColor(Color.TRANSPARENT);
        // With a context, the zero margin set just above is replaced by the value
        // PViewSizeUtils.dp returns for 100.
        if (context != null)
            pickerUiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100));
        // Every override returns the library default except getItemView, so only the grid item
        // background differs.
        PickerUiProvider weiXinUiProvider = new PickerUiProvider() {
            @Override
            public PickerControllerView getTitleBar(Context context) {
                return super.getTitleBar(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }

            @Override
            public PickerItemView getItemView(Context context) {
                // The cast expects the default item view to be a WXItemView; any other type would
                // raise ClassCastException here.
                WXItemView wxItemView = (WXItemView) super.getItemView(context);
                wxItemView.setBackgroundColor(Color.parseColor("#303030"));
                return wxItemView;
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                return super.getPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }
        };
        pickerUiConfig.setPickerUiProvider(weiXinUiProvider);
        return pickerUiConfig;
    }

    @Override
    public void tip(Context context, String tip) {
        // Without a context no toast can be built, so the message is dropped; the application
        // context keeps the toast from holding on to an activity.
        if (context == null) return;
        Toast.makeText(context.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // For example, maxCount 9 shows "Maximum selection 9 files".
        tip(context, "Maximum selection " + maxCount + " files");
    }

    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum progressSceneType) {
        // The returned dialog is handed back to the picker so that it can be dismissed later; the
        // crop scene shows "Cropping..." and every other scene shows "Loading...".
        return ProgressDialog.show(activity, null,
                progressSceneType == ProgressSceneEnum.crop ? "Cropping..." : "Loading...");
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> result) {
        // Finishes only an activity that is still alive and returns true to mark the cancel as
        // handled; otherwise it returns false and does nothing.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean interceptCameraClick(Activity activity, final ICameraExecutor takePhoto) {
        // A missing or destroyed activity cannot host the dialog, so the click is reported as not
        // intercepted.
        if (activity == null || activity.isDestroyed())
            return false;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // No entry is preselected (-1). The dialog closes first, then choice 0 takes a photo and
        // any other choice records a video.
        builder.setSingleChoiceItems(new String[]{"Photo", "Video"}, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    takePhoto.takePhoto();
                } else {
                    takePhoto.takeVideo();
                }
            }
        });
        builder.show();
        // Returns true as soon as the dialog is shown, before the user picks anything, to mark the
        // camera click as handled here.
        return true;
    }

    @Override
    public boolean interceptItemClick(Activity activity, ImageItem imageItem, ArrayList<ImageItem> currentList, ArrayList<ImageItem> selected, BaseSelectConfig selectConfig, PickerItemAdapter adapter, boolean isPreviewClick, IReloadExecutor reloadExecutor) {
        // Always returns false, so item clicks are never intercepted here.
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> result, BaseSelectConfig config) {
        // Always returns false, so completing a selection is never intercepted here.
        return false;
    }
}
