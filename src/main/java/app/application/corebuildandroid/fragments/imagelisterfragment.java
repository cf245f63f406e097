/*
 * Shows a four-column grid of image file paths and lets the user add images from the system photo
 * picker or the camera. Tapping the load text asks the base activity for storage permission, and
 * loadimage then opens a dialog offering the two photo sources. The camera route first asks for
 * camera permission. Both routes append a path to itemlist, which the adapter holds by reference,
 * and then notify the adapter. The camera's target path is kept in imageFilePath and saved in the
 * instance state, so onActivityResult can still use it after the fragment is recreated.
 */
package app.application.corebuildandroid.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.adapters.imagelisteradapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentImagelisterBinding;
import app.application.corebuildandroid.interfaces.AdapterItemClick;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.views.DividerItemDecoration;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class imagelisterfragment extends BaseFragment {
    /**
     * Cached root view. onCreateView builds the view tree only while this is null, so later calls
     * on the same instance reuse the same binding, adapter and list.
     */
    View rootView = null;
    int numberOfColumns = 4 ;
    private int REQUESTCODE_PICK = 1;
    private static final int CAMERA_REQUEST = 2;
    /**
     * Paths shown in the grid. The adapter is handed this same list, so adding to it and then
     * calling notifyDataSetChanged is how new images appear.
     */
    ArrayList<String> itemlist = new ArrayList<String>() ;
    imagelisteradapter adapter;
    FragmentImagelisterBinding binding;
    /**
     * Absolute path of the file the camera writes to. It is set in createImageFile before the
     * capture starts and read back in onActivityResult, and stays empty until a capture file is
     * made.
     */
    String imageFilePath = "";
    /**
     * Registered as a field initialiser because the activity result API needs registration before
     * the fragment is created. A null uri means the picker closed without a choice, so nothing is
     * added; otherwise common.getpath turns the uri into a path that is appended.
     */
    ActivityResultLauncher<PickVisualMediaRequest> imagepickerlauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            itemlist.add(common.getpath(applicationcorebuild.getactivity(),uri));
            adapter.notifyDataSetChanged();
            Toast.makeText(applicationcorebuild.getactivity(),"Success",Toast.LENGTH_SHORT).show();
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_imagelister;
    }

    /**
     * Click handler passed to the adapter; its body is empty, so tapping a thumbnail has no effect
     * here.
     */
    AdapterItemClick adapterItemClick = new AdapterItemClick() {
        @Override
        public void onItemClicked(Object o) {

        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            // Pan mode shifts the window to keep the focused view visible instead of resizing it
            // when the soft keyboard appears.
            applicationcorebuild.getactivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            binding = FragmentImagelisterBinding.inflate(getLayoutInflater());
            rootView = binding.getRoot();
            adapter = new imagelisteradapter(applicationcorebuild.getactivity(),itemlist,adapterItemClick) ;
            // numberOfColumns is 4, so each grid row holds four thumbnails.
            binding.recyclerview.setLayoutManager(new GridLayoutManager(applicationcorebuild.getactivity(), numberOfColumns));

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(applicationcorebuild.getactivity()); // set Divider
            binding.recyclerview.addItemDecoration(dividerItemDecoration);

            binding.recyclerview.setAdapter(adapter);


            binding.txtLoadimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Permission is checked on every tap, and loadimage runs only from the
                    // permission callback.
                    enablestoragepermissions();
                }
            });

            // Also requests storage permission up front so the savedimages folder exists; this
            // runs only when the root view is first built.
            createfolderdirectory();
        }
        return rootView ;
    }

    /**
     * When the callback delivers a non-null item the picker dialog opens. A null item starts a
     * fresh permission request, and this repeats until a non-null item arrives.
     */
    public void enablestoragepermissions()
    {
        baseactivity.getInstance().checkstoragepermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {

                if (item != null) {
                    loadimage();
                }
                else
                {
                    enablestoragepermissions();
                }
            }
        });
    }


    /**
     * Same pattern as enablestoragepermissions but for the camera: a non-null item opens the
     * camera, and a null item asks again.
     */
    public void enablecamerapermissions()
    {
        baseactivity.getInstance().checkcamerapermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {

                if (item != null) {
                    openCameraIntent();
                }
                else
                {
                    enablecamerapermissions();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Restores the pending camera path so that a capture which finishes after recreation is still
     * added under the right path. The empty default covers a bundle without the key.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath", "");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
    }


    /**
     * Creates the savedimages folder under common.getmoviesdir once the permission callback gives
     * a non-null item, and requests again otherwise. mkdirs also creates any missing parent
     * folders.
     */
    private void createfolderdirectory()
    {
        baseactivity.getInstance().checkstoragepermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object item) {
                if (item != null) {
                    String pathFile = common.getmoviesdir() + File.separator + "savedimages";
                    File saveBitmapPath = new File(pathFile);
                    //if directory doesn't exists, create it

                    try {
                        if (!saveBitmapPath.exists()) {
                            saveBitmapPath.mkdirs();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    createfolderdirectory();
                }
            }
        });
    }

    @Override
    public void onStop() {

        super.onStop();

    }
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        super.onNetworkConnectionChanged(isConnected);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds a dimmed dialog without a title from the camera/gallery picker layout. Back press
     * closes it, but a tap outside does not. Each photo row dismisses the dialog and starts its
     * own route.
     */
    public void loadimage()
    {
        final Dialog upload_alertdialog = new Dialog(applicationcorebuild.getactivity(),R.style.transparent_dialog_borderless);
        upload_alertdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        upload_alertdialog.setCanceledOnTouchOutside(false);
        upload_alertdialog.setCancelable(true);
        upload_alertdialog.setTitle("Alert!");
        upload_alertdialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        upload_alertdialog.getWindow().setDimAmount(0.7f);
        upload_alertdialog.setContentView(R.layout.cameragallerypicker_alertdialog);

        // The two video rows are hidden, so only the photo choices remain.
        LinearLayout linear_takephoto = upload_alertdialog.findViewById(R.id.linear_takephoto);
        LinearLayout linear_video_saved = upload_alertdialog.findViewById(R.id.linear_saved_video);
        LinearLayout linear_video_new = upload_alertdialog.findViewById(R.id.linear_record_new_video);
        linear_video_saved.setVisibility(View.GONE);
        linear_video_new.setVisibility(View.GONE);
        LinearLayout linear_photo_saved = upload_alertdialog.findViewById(R.id.linear_saved_photo);

        linear_takephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                upload_alertdialog.dismiss();
                // Camera permission is requested only after the dialog is gone, and
                // openCameraIntent runs from that permission callback.
                enablecamerapermissions();
            }
        });

        linear_photo_saved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        // Limits the system photo picker to images; the chosen uri arrives in the
                        // imagepickerlauncher callback.
                        imagepickerlauncher.launch(new PickVisualMediaRequest.Builder()
                                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                .build());
                upload_alertdialog.dismiss();
            }
        });

        upload_alertdialog.show();
    }


    /**
     * Starts the capture only when some app can handle ACTION_IMAGE_CAPTURE and the target file
     * was created. Otherwise nothing happens, and no message is shown.
     */
    private void openCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(applicationcorebuild.getactivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app receives a content uri from FileProvider rather than a raw file
                // path. getUriForFile throws if no provider with this authority is declared in the
                // manifest.
                Uri photoURI = FileProvider.getUriForFile(applicationcorebuild.getactivity(),
                        "com.matraex.app.hackcheck.provider",
                        photoFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The camera writes the photo to the EXTRA_OUTPUT file, so onActivityResult uses
                // imageFilePath rather than the returned intent.
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Creates an empty jpg in the app's external Pictures folder, named JPEG_ plus a timestamp to
     * the second plus an underscore. createTempFile adds a random part before .jpg, so two shots
     * in the same second still get distinct names.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir =applicationcorebuild.getactivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);;
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Kept in the field so the path lasts until the camera returns, and survives recreation
        // through onSaveInstanceState.
        imageFilePath = image.getAbsolutePath();
        return image;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only successful camera results are handled; a cancelled capture adds nothing to the
        // grid.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            try {
                itemlist.add(imageFilePath);
                adapter.notifyDataSetChanged();
                Toast.makeText(applicationcorebuild.getactivity(),"Success",Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(applicationcorebuild.getactivity(),"Something went wrong",Toast.LENGTH_LONG).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }
}
