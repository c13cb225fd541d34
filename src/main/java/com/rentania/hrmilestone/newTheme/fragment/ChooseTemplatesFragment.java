/*
 * Bottom sheet that lists card templates in a RecyclerView. The card response comes in through the
 * constructor, is stored in the arguments and is read back in onCreate. onViewCreated binds the
 * list and passes the activity, the list, this fragment and the response to
 * BusinessCardHelperNew.initCards. onStart sizes the sheet from the screen height; after layout it
 * sets the peek height and clears the sheet's background.
 */
package com.rentania.hrmilestone.newTheme.fragment;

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
import com.rentania.hrmilestone.newTheme.BusinessCardHelperNew;
import com.rentania.hrmilestone.responses.CardResponse;

public class ChooseTemplatesFragment extends BottomSheetDialogFragment {


    @BindView(R.id.rvTemplates)
    RecyclerView rvTemplates;

    /**
     * The system uses this constructor when it rebuilds the sheet, and cardResponseNew then comes
     * only from the arguments.
     */
    public ChooseTemplatesFragment() {
        // Required empty public constructor
    }
    CardResponse cardResponseNew;
    /**
     * cardResponseNew must be given here. It is kept in the arguments, so the sheet that the system
     * rebuilds through the no-arg constructor gets it back in onCreate.
     */
    public ChooseTemplatesFragment(CardResponse cardResponseNew) {
        this.cardResponseNew= cardResponseNew;
        Bundle args = new Bundle();
        args.putSerializable("cardResponse", cardResponseNew);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments are set, so the sheet must be created through
        // the one-argument constructor.
        cardResponseNew = (CardResponse) requireArguments().getSerializable("cardResponse");
        // The style has to be set before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        final int height;
        // Get screen height and width
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // From API 30 the activity's display gives the real size, including system bars. Older
            // versions use getHeight on the window manager's default display.
            Display display = requireActivity().getDisplay();
            final Point size = new Point();
            display.getRealSize(size);
            height = size.y;
        } else {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            height = display.getHeight();
            int width = display.getWidth();
        }
        final View view1;
        final View view;
        if (dialog != null) {
            view = dialog.findViewById(    R.id.design_bottom_sheet);
            // The sheet height is the screen height divided by 1.3, so 2600 px gives 2000 px.
            view.getLayoutParams().height = (int) (height / 1.3);
            view1 = view;
        } else {
            view1 = null;
        }
        final View view2 = getView();
        // Posted so it runs after layout, when the view's parent is the sheet inside a
        // CoordinatorLayout whose layout params carry the BottomSheetBehavior.
        view2.post(() -> {
            View parent = (View) view2.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            // The peek height is the screen height divided by 1.1, so 2600 px gives 2363 px, more
            // than the 2000 px sheet set above.
            int bottomSheetBehaviorPeekHeight = (int) (height / 1.1);
            behavior.setPeekHeight(bottomSheetBehaviorPeekHeight);
            // Change its background to transparent
            View parentView = (View) view1.getParent();
            // view1 is the design_bottom_sheet view, and making its parent transparent lets the
            // themed sheet shape show.
            parentView.setBackgroundColor(Color.TRANSPARENT);
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_choose_templates, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before initCards, which receives rvTemplates.
        ButterKnife.bind(this, view);
        BusinessCardHelperNew.initCards(getActivity(), rvTemplates, this, cardResponseNew);
    }

}
