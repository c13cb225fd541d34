/*
 * Bottom sheet that shows offer vector images in a three-column grid and reports the tapped one to
 * a callback. On each view creation, the caller's list is copied behind a leading camera tile
 * whose id is "0". Tapping that tile requests storage and camera permissions and, once granted,
 * opens a single-photo picker on the hosting activity. Tapping any other tile passes it to the
 * ImageDialogInterFace set through setUp and closes the sheet, so setUp must be called before such
 * a tap.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.askPermission.PermissionHandler;
import com.rentania.hrmilestone.askPermission.Permissions;
import com.rentania.hrmilestone.newTheme.activity.createPostOffers.adapter.VectorOffersImageAdapter;
import com.rentania.hrmilestone.responses.OffersBgColorResponse;

import droidninja.filepicker.FilePickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class PostOffersImageDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.vectorImages)
    RecyclerView vectorImages;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    /**
     * vectors is the caller's list; newVectors is rebuilt from it each time the view is created.
     */
    List<OffersBgColorResponse.Vectors> vectors;
    List<OffersBgColorResponse.Vectors> newVectors;
    ImageDialogInterFace imageDialogInterFace;

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list show up
     * the next time the view is built.
     */
    public PostOffersImageDialogFragment(List<OffersBgColorResponse.Vectors> vectors) {
        this.vectors = vectors;
    }

    public void setUp(ImageDialogInterFace imageDialogInterFace) {
        this.imageDialogInterFace = imageDialogInterFace;
    }

    /**
     * With the empty list, the grid holds only the camera tile. The framework also needs this
     * public no-argument constructor to recreate the fragment.
     */
    public PostOffersImageDialogFragment() {
        this.vectors = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is built, for the custom
        // bottom-sheet theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_offers_image_dialog, container, false);
        // Fills vectorImages and imgClose from the inflated view; it must run before either is
        // used below.
        ButterKnife.bind(this, view);
        vectorImages.setLayoutManager(new GridLayoutManager(getActivity(),3));

        // Creating a new list here means each onCreateView starts again from one camera tile
        // instead of adding another.
        newVectors = new ArrayList<>();

        // First entry "0" opens the camera / gallery picker
        newVectors.add(new OffersBgColorResponse.Vectors("0","https://i.ibb.co/86dNwQF/ic-camera.png","ic_camera"));

        // Example: if the caller passes 4 vectors, the grid shows 5 tiles, with the camera tile at
        // position 0.
        for (int i = 0; i < vectors.size(); i++) {
            newVectors.add(vectors.get(i));
        }

        VectorOffersImageAdapter vectorOffersImageAdapter = new VectorOffersImageAdapter(newVectors, getActivity());
        vectorImages.setAdapter(vectorOffersImageAdapter);

        vectorOffersImageAdapter.SetUp(new VectorOffersImageAdapter.VectorInterface() {
            @Override
            public void VectorClick(OffersBgColorResponse.Vectors vectors) {

                if(vectors.getVector_id().equalsIgnoreCase("0")) {
                    // All three permissions are requested together. The picker opens only from
                    // onGranted, and no other outcome is handled here.
                    Permissions.check(getContext()/*context*/, new String[]{
                            READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA
                    }, R.string.camera_storege_per, null /*rationale*/, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // The picker allows one photo, with video, GIFs and select-all turned
                            // off. It is started from the host activity with request code 111, so
                            // the chosen photo comes back to that activity's result handling, not
                            // to this fragment.
                            FilePickerBuilder.getInstance().setMaxCount(1)
                                    .setActivityTitle("Select Photo")
                                    .enableVideoPicker(false)
                                    .showGifs(false)
                                    .showFolderView(true)
                                    .enableSelectAll(false)
                                    .enableImagePicker(true)
                                    .withOrientation(12)
                                    .pickPhoto(PostOffersImageDialogFragment.this.getActivity(), 111);
                            // The sheet closes right after the picker is launched.
                            PostOffersImageDialogFragment.this.dismiss();

                        }
                    });
                } else {
                    // A real vector goes straight to the callback, and then the sheet closes.
                    imageDialogInterFace.ImageSet(vectors);
                    dismiss();
                }

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Implemented by the host so it receives the vector chosen from the grid.
     */
    public interface ImageDialogInterFace{
        public void ImageSet(OffersBgColorResponse.Vectors vectors);
    }
}
