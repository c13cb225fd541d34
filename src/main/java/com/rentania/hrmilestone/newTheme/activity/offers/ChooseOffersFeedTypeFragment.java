/*
 * Bottom sheet offering two ways to add an offer. Uploading a feed is handed back to the host
 * through ChooseInterface, while creating a post opens CreatePostOffersActivity directly. onCreate
 * applies CustomBottomSheetDialogTheme, and onCreateView inflates the layout and binds its three
 * views with ButterKnife before attaching listeners. Every button dismisses the sheet after its
 * action.
 */
package com.rentania.hrmilestone.newTheme.activity.offers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.newTheme.activity.createPostOffers.CreatePostOffersActivity;
import com.rentania.hrmilestone.utils.FincasysTextView;

public class ChooseOffersFeedTypeFragment extends BottomSheetDialogFragment {

    @BindView(R.id.lyt_upload_feed)
    LinearLayout lyt_upload_feed;
    @BindView(R.id.lyt_create_offer)
    LinearLayout lyt_create_offer;
    @BindView(R.id.btn_close)
    FincasysTextView btn_close;

    ChooseInterface chooseInterface;

    public void SetUpInterface(ChooseInterface chooseInterface) {
        this.chooseInterface = chooseInterface;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("RestrictedApi") View view = inflater.inflate(R.layout.fragment_choose_offers_feed_type, container, false);
        // The three fields are filled through ChooseOffersFeedTypeFragment_ViewBinding and stay
        // null until this line runs.
        ButterKnife.bind(this, view);

        lyt_upload_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the host never called SetUpInterface, this tap only closes the sheet.
                if (chooseInterface != null) {
                    chooseInterface.InterfaceClick(true);
                }
                dismiss();
            }
        });

        lyt_create_offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity must be non-null here, which means the fragment must still be
                // attached when the row is tapped.
                getActivity().startActivity(new Intent(getActivity(), CreatePostOffersActivity.class));
                dismiss();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    public interface ChooseInterface {
        void InterfaceClick(boolean isUploadFeed);
    }
}
