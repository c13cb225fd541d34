/*
 * Connects UploadOffersFeedDialogFragment's view fields and click handlers to the views of an
 * inflated layout, and disconnects them again. The constructor looks up each required view by id,
 * casts it into the matching field, and for the submit, add-media, cancel and back views installs
 * a listener calling the fragment's method. Those four views are also kept in fields so unbind can
 * remove their listeners. unbind clears the fields and listeners and may run only once.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class UploadOffersFeedDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private UploadOffersFeedDialogFragment target;

    /**
     * This and the next three fields hold the submit, add-media, cancel and back views, so unbind
     * can detach their listeners.
     */
    private View view7f0a021a;

    private View view7f0a00b9;

    private View view7f0a00b8;

    private View view7f0a0352;

    @UiThread
    public UploadOffersFeedDialogFragment_ViewBinding(UploadOffersFeedDialogFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming the field if the layout lacks the id or the view has another
        // type.
        target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", FincasysTextView.class);
        target.tv_user_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_user_unit_name, "field 'tv_user_unit_name'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        target.et_post = Utils.findRequiredViewAsType(source, R.id.et_post, "field 'et_post'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_img, "field 'recyclerView'", RecyclerView.class);
        // The view is found once and then cast, so the same view fills the field and gets the
        // click listener.
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'bt_submit'");
        target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", FincasysTextView.class);
        view7f0a021a = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bt_submit();
            }
        });
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_media, "field 'iv_add_media' and method 'iv_add_media'");
        target.iv_add_media = Utils.castView(view, R.id.iv_add_media, "field 'iv_add_media'", LinearLayout.class);
        view7f0a00b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_media();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'bt_cancel'");
        target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", TextView.class);
        view7f0a00b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bt_cancel();
            }
        });
        target.iv_minus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'iv_minus'", ImageView.class);
        target.iv_plus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'iv_plus'", ImageView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tvPostingDate = Utils.findRequiredViewAsType(source, R.id.tvPostingDate, "field 'tvPostingDate'", TextView.class);
        target.llDate = Utils.findRequiredViewAsType(source, R.id.llDate, "field 'llDate'", LinearLayout.class);
        // The back view has only a click method and no field, so it is found without a cast and
        // kept just for unbind.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'imgBack'");
        view7f0a0352 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgBack();
            }
        });
    }

    @Override
    public void unbind() {
        UploadOffersFeedDialogFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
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

        // Removing the listeners stops these views from calling back into the fragment after
        // unbind.
        view7f0a021a.setOnClickListener(null);
        view7f0a021a = null;
        view7f0a00b9.setOnClickListener(null);
        view7f0a00b9 = null;
        view7f0a00b8.setOnClickListener(null);
        view7f0a00b8 = null;
        view7f0a0352.setOnClickListener(null);
        view7f0a0352 = null;
    }
}
