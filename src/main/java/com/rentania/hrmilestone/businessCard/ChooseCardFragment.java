/*
 * Shows the card templates in a bottom sheet that covers most of the screen. The constructor that
 * takes a CardResponse supplies the cards. After the view is created, the list is bound and
 * BusinessCardHelper fills it with an adapter that can dismiss this sheet. On start the sheet is
 * sized from the screen height, and after layout its peek height and backdrop are adjusted.
 */
package com.rentania.hrmilestone.businessCard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.CardResponse;

public class ChooseCardFragment extends BottomSheetDialogFragment {
    CardResponse cardResponseNew;


    /**
     * This empty constructor leaves cardResponseNew null, so an instance created through it has no
     * card data for the adapter.
     */
    public ChooseCardFragment() {
    }

    public ChooseCardFragment(CardResponse cardResponseNew) {
        this.cardResponseNew = cardResponseNew;
    }

    @BindView(R.id.rvCards)
    RecyclerView rvCards;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, so the custom bottom-sheet
        // theme takes effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public void onStart() {

        super.onStart();

        Dialog dialog = getDialog();
        int height = 0;
        View bottomSheet = null;
        // From API 30 the height is the display's real size, which includes the system bars. Older
        // versions read the default display's height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = requireActivity().getDisplay();
            Point size = new Point();
            display.getRealSize(size);
            height = size.y;
        } else {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            height = display.getHeight();
            display.getWidth();
        }
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // The sheet's height is capped at the screen height divided by 1.3. A 2340 px screen
            // gives 1800 px.
            bottomSheet.getLayoutParams().height = (int) (height / 1.3);
        }
        View fragmentView = getView();
        View finalBottomSheet = bottomSheet;
        int finalHeight = height;
        // Posting waits until the view is attached under its sheet parent, whose CoordinatorLayout
        // params carry the BottomSheetBehavior. The peek height is the screen height divided by
        // 1.1, so a 2340 px screen gives 2127 px.
        fragmentView.post(() -> {
            View view = (View) fragmentView.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (view).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight((int) (finalHeight / 1.1));
            ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The hosting activity serves as the adapter's context. This fragment is passed along so a
        // card tap can dismiss it.
        BusinessCardHelper.initCards(getActivity(), rvCards, ChooseCardFragment.this, cardResponseNew);

    }

}
