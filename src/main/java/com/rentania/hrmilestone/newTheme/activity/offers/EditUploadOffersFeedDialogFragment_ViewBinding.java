/*
 * Wires the dialog fragment's fields and click handlers to views in an inflated layout, and undoes
 * that wiring on unbind. The constructor looks up each view by id, failing if it is missing or of
 * the wrong type, and stores it on the target. The four clickable views get listeners that call
 * the matching target method. Those four views are kept in fields so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class EditUploadOffersFeedDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private EditUploadOffersFeedDialogFragment target;

    /**
     * This field and the next three hold the submit, add-media, cancel and back views, kept so
     * unbind can remove their listeners.
     */
    private View view7f0a00c0;

    private View view7f0a02cc;

    private View view7f0a00bf;

    private View view7f0a026a;

    public EditUploadOffersFeedDialogFragment_ViewBinding(final EditUploadOffersFeedDialogFragment target, View source) {
        this.target = target;

        // Reused for each view that has a click handler, since those need both the field cast and
        // the listener.
        View view;
        target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
        target.tv_user_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_user_unit_name, "field 'tv_user_unit_name'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        target.et_post = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'et_post'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'recyclerView'", RecyclerView.class);
        // Looked up once and used both as the bt_submit field and as the click target; the
        // description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
        target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", FincasysTextView.class);
        view7f0a00c0 = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so one tap
        // runs bt_submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_submit();
            }
        });
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_media, "field 'iv_add_media' and method 'iv_add_media'");
        target.iv_add_media = Utils.castView(view, R.id.iv_add_media, "field 'iv_add_media'", LinearLayout.class);
        view7f0a02cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_add_media();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
        target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", TextView.class);
        view7f0a00bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bt_cancel();
            }
        });
        target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
        target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tvPostingDate = Utils.findRequiredViewAsType(source, R.id.tvPostingDate, "field 'tvPostingDate'", TextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
        // The back view has only a click method and no field, so it is looked up but never cast.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        view7f0a026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgBack();
            }
        });
    }

    @Override
    public void unbind() {
        EditUploadOffersFeedDialogFragment target = this.target;
        // Throws on a second call because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment no longer holds views after unbinding.
        target.cir_user_pic = null;
        target.tv_user_name = null;
        target.tv_user_unit_name = null;
        target.tvTitle = null;
        target.et_post = null;
        target.recyclerView = null;
        target.bt_submit = null;
        target.mainLayout = null;
        target.iv_add_media = null;
        target.bt_cancel = null;
        target.iv_minus = null;
        target.iv_plus = null;
        target.tv_number = null;
        target.tvPostingDate = null;
        target.llDate = null;

        // Detaching the listeners stops clicks from reaching the fragment after unbind.
        view7f0a00c0.setOnClickListener(null);
        view7f0a00c0 = null;
        view7f0a02cc.setOnClickListener(null);
        view7f0a02cc = null;
        view7f0a00bf.setOnClickListener(null);
        view7f0a00bf = null;
        view7f0a026a.setOnClickListener(null);
        view7f0a026a = null;
    }
}
