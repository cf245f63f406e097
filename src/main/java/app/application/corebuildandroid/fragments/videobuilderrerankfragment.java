/*
 * Shows the video builder's segment list in a full-screen dialog, where the user can delete,
 * split, merge, duplicate or replace segments and fill placeholder rows with photos or videos. The
 * list is copied from baseactivity into videosegmentationarray, a voice-over "audio" row is
 * optionally put first, and the list is handed to rerankvideobuilderadapter. The adapter's
 * rerankinterface callbacks go through confirmation alerts and then to the videobuilderinterface
 * given in setdata. New media comes from the photo picker launchers or the camera intents and
 * returns through loadphotovideoreviewscreen or videobuilderrenamesegmenttype. setdata must run
 * before onCreateView, and any per-row ExoPlayer is released before the list is rebuilt and on
 * destroy.
 */
package app.application.corebuildandroid.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.adapters.rerankvideobuilderadapter;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentVideobuilderRerankBinding;
import app.application.corebuildandroid.interfaces.ItemChanged;
import app.application.corebuildandroid.interfaces.rerankinterface;
import app.application.corebuildandroid.interfaces.videobuilderinterface;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.views.DividerItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ExoPlayer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;

public class videobuilderrerankfragment extends AppCompatDialogFragment {
    /**
     * The argument Bundle stays empty, so all configuration reaches the fragment through setdata
     * rather than through arguments.
     */
    public static videobuilderrerankfragment newInstance() {
        Bundle args = new Bundle();
        videobuilderrerankfragment fragment = new videobuilderrerankfragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned in onCreateView; loadphotovideoreviewscreen and the click handlers use it, so they
     * only work once the view exists.
     */
    FragmentVideobuilderRerankBinding binding;
    /**
     * The segment the user chose to replace or fill. onreplacesegment and onclicktoadd set it, and
     * the picker and camera results read it later to know which segment the new media belongs to.
     */
    mediafile selectedneeditems = null;
    /**
     * The same list instance is passed to the adapter, so every change here must be followed by
     * notifyDataSetChanged. When voice-over is enabled and a recording exists, index 0 holds the
     * synthetic audio row.
     */
    ArrayList<mediafile> videosegmentationarray = new ArrayList<>();
    /**
     * Adapter index of the row whose player last started, or -1 when none has played. Because it
     * is an index and not a row, it is bounds-checked before use: after removals it can be past
     * the end of the list.
     */
    int lastplayedposition = -1;
    rerankinterface rerankcallback;
    ItemTouchHelper touchHelper;
    rerankvideobuilderadapter mAdapter;
    videobuilderinterface vbinterface;
    boolean segmenteditor_rerank_enabled;
    boolean segmenteditor_split_enabled;
    boolean segmenteditor_merge_enabled;
    boolean segmenteditor_loadvideo_enabled;
    boolean segmenteditor_delete_enabled;
    boolean segmenteditor_enablevoiceover;
    /**
     * When true, onCreateView scrolls to the first row of type "need" after the adapter is
     * attached.
     */
    boolean scrolltotypeneed=false;

    /**
     * These values are only read when the view is created and the adapter is built, so calling
     * this after onCreateView does not change an open editor.
     */
    public void setdata(videobuilderinterface vbinterface, boolean segmenteditor_rerank_enabled, boolean segmenteditor_split_enabled, boolean segmenteditor_merge_enabled,
                        boolean segmenteditor_loadvideo_enabled, boolean segmenteditor_delete_enabled,boolean segmenteditor_enablevoiceover,boolean scrolltotypeneed) {
        this.vbinterface=vbinterface;
        this.segmenteditor_rerank_enabled=segmenteditor_rerank_enabled;
        this.segmenteditor_split_enabled=segmenteditor_split_enabled;
        this.segmenteditor_merge_enabled=segmenteditor_merge_enabled;
        this.segmenteditor_loadvideo_enabled=segmenteditor_loadvideo_enabled;
        this.segmenteditor_delete_enabled=segmenteditor_delete_enabled;
        this.segmenteditor_enablevoiceover=segmenteditor_enablevoiceover;
        this.scrolltotypeneed=scrolltotypeneed;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The full-screen no-title theme makes the dialog cover the whole screen instead of
            // floating as a small window.
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with the fragment's own inflater, and the inflater passed in as a
        // parameter is not used.
        binding = FragmentVideobuilderRerankBinding.inflate(getLayoutInflater());
        View mView = binding.getRoot();

        // The load-video button is shown only when loading from the device is enabled, and then
        // sends the user to vbinterface.loadvideofromdevice.
        if(segmenteditor_loadvideo_enabled){
            binding.imgLoadvideo.setVisibility(View.VISIBLE);
        }else{
            binding.imgLoadvideo.setVisibility(View.GONE);
        }

        // Forces the root layout to fill its RelativeLayout parent in both directions.
        binding.linearRoot.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The voice-over file is read once here. It may be null, and then no audio row is added.
        File voiceoverfile= baseactivity.getInstance().getvoiceoverfilepath();
        binding.txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing comes first, and nothing is sent back when the list is empty. For
                // example, rows [audio, video A, photo B] are sent as [A, B].
                dismiss();

                if(videosegmentationarray.size()>0){
                    // The voice-over row is only shown in the editor, not sent back as a segment
                    ArrayList<mediafile> segmentstosend=new ArrayList<>();
                    for (int i = 0; i < videosegmentationarray.size(); i++) {
                        mediafile mModal = videosegmentationarray.get(i);
                        if(!mModal.getType().equalsIgnoreCase("audio")){
                            segmentstosend.add(mModal);
                        }
                    }

                    baseactivity.getInstance().updatevideobuilderreranktovideosegments(segmentstosend);
                }
            }
        });
        binding.imgLoadvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(vbinterface!=null){
                   vbinterface.loadvideofromdevice();
               }
            }
        });
        // Copies the list from baseactivity, so adding or removing rows here does not change the
        // activity's list. The mediafile objects themselves are shared between the two lists.
        ArrayList<mediafile> arrayList_temp = new ArrayList<>(baseactivity.getInstance().getvideobuildersegment());
        videosegmentationarray.addAll(arrayList_temp);
        Log.e("videosegmenteditor", "videosegmenteditor>>2>>: " + videosegmentationarray.size());
        // Here the voice-over row is added only when voice-over is enabled and a recording file exists,
        // as in updatesegmenteditorarray.
        if (segmenteditor_enablevoiceover && voiceoverfile != null) {
            // Voice-over recording is listed as the first row
            mediafile mModal_recording = new mediafile();
            mModal_recording.setPath(voiceoverfile.getAbsolutePath());
            mModal_recording.setModifiedpath(voiceoverfile.getAbsolutePath());
            mModal_recording.setType("audio");
            // Both branches put the recording at index 0; for an empty list add and add(0, ...)
            // give the same result.
            if (videosegmentationarray.size() == 0) {
                videosegmentationarray.add(mModal_recording);
            } else {
                videosegmentationarray.add(0, mModal_recording);
            }
        }
        // The adapter calls back into these methods for user actions. Destructive actions wait for
        // the confirmation alert, and the change itself is done by vbinterface.
        rerankcallback = new rerankinterface() {
            @Override
            public void ondelete(Object object) {
                // Goes ahead only when the alert reports a non-null result. Nothing is deleted or
                // removed when vbinterface is null.
                common.showconfirmationalert("Are you sure? ", "This will permanently delete!", "Yes, delete", "No, cancel", new ItemChanged() {
                    @Override
                    public void onItemChanged(Object obj) {
                        if (obj != null) {
                            if (vbinterface != null) {
                                try {
                                    mediafile segment = (mediafile) object;
                                    // The audio row is handled here by deleting its recording file
                                    // directly. Every other row goes to vbinterface with false as
                                    // the second argument. If either step throws, the row stays in
                                    // the list.
                                    if (segment.getType().equalsIgnoreCase("audio")) {
                                        common.delete(new File(segment.getPath()));
                                    } else {
                                        vbinterface.onsegmentdelete(segment, false);
                                    }
                                    // Removes by object identity, so the row is dropped whatever
                                    // its current index.
                                    videosegmentationarray.remove(segment);
                                    mAdapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onsplitvideo(String segmentpath, long first, long second) {
                // Only the first time is shown in the message; both times are forwarded to
                // vbinterface as they were received.
                common.showconfirmationalert("Are you sure?", "This will permanently split this segment into two segments at " + common.convertmstotime(first), "Yes, split", "No, cancel", new ItemChanged() {
                    @Override
                    public void onItemChanged(Object object) {
                        if (object != null) {
                            if (vbinterface != null) {
                                vbinterface.onsplitvideo(segmentpath, first, second);
                            }
                        }
                    }
                });
            }

            @Override
            public void onvideoplay(ExoPlayer exoplayer, int position) {
                // Only records the index of the playing row; pausing is left to pausecurrentplayer
                // and onremovecurrent.
                lastplayedposition = position;
            }

            @Override
            public void onmergevideo(mediafile firstvideoobj, mediafile secondvideoobj) {
                // The message names the second segment's duration first and then the first
                // segment's duration as the "previous" one, matching the order in which they are
                // joined.
                if (videosegmentationarray.size() > 0) {
                    String merge_firstvid = common.convertmstotime(firstvideoobj.getDurationmillis());
                    common.showconfirmationalert("Are you sure?", "This will join this segment (" + common.convertmstotime(secondvideoobj.getDurationmillis()) + ") with the previous segment (" + merge_firstvid + ")", "Yes, merge", "No, cancel", new ItemChanged() {
                        @Override
                        public void onItemChanged(Object object) {
                            // The current player is paused whatever the user answers, before the
                            // result is checked.
                            pausecurrentplayer();
                            if (object != null) {
                                if (vbinterface != null) {
                                    vbinterface.onmergevideo(firstvideoobj, secondvideoobj);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onduplicatesegment(String segmentpath) {
                // Playback is paused before duplicating, and vbinterface gets the path only.
                pausecurrentplayer();
                if (vbinterface != null) {
                    vbinterface.onduplicatesegment(segmentpath);
                }
            }

            @Override
            public void onreplacesegment(mediafile modal) {
                // The segment is stored before the permission check, so the picker result can find
                // it. Only "photo" and "video" types open the picker, each limited to its own
                // media type; any other type does nothing once permission is granted.
                selectedneeditems = modal;
                baseactivity.getInstance().checkstoragepermission(new ItemChanged() {
                    @Override
                    public void onItemChanged(Object object) {
                        if (object != null) {
                            if (modal.getType().equalsIgnoreCase("photo")) {
                                mediapickerreplacesegmentlauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                            } else if (modal.getType().equalsIgnoreCase("video")) {
                                mediapickerreplacesegmentlauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE).build());
                            }
                        }
                    }
                });
            }

            @Override
            public void onupdatesegmentduration(String segmentpath, String duration) {
                // The new duration string is passed straight to vbinterface without changes.
                vbinterface.onupdatesegmentduration(segmentpath, duration);
            }

            @Override
            public void onresetadapter() {
                // Releases every player, then clears the list and notifies, then restores the same
                // rows and notifies again. This makes the adapter drop and rebind every row, so
                // each row starts with no player.
                if (videosegmentationarray.size() > 0) {
                    releaseallexoplayer();
                    ArrayList<mediafile> arrayList_temp_viewmodal = new ArrayList<>(videosegmentationarray);
                    videosegmentationarray.clear();
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    videosegmentationarray.addAll(arrayList_temp_viewmodal);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onclicktoadd(mediafile modal) {
                // The placeholder's allowed types and required flag decide which options the
                // chooser dialog offers.
                selectedneeditems = modal;
                popupclicktoadd(selectedneeditems.getAllowedtypes(), selectedneeditems.isRequired());
            }

            @Override
            public void onremovecurrent() {
                // Unlike pausecurrentplayer, this pauses only a player that is currently playing.
                if (lastplayedposition != -1 && videosegmentationarray.size() > 0) {
                    if (lastplayedposition < videosegmentationarray.size()) {
                        mediafile mModal = videosegmentationarray.get(lastplayedposition);
                        if (mModal.getExoplayer() != null) {
                            ExoPlayer player = mModal.getExoplayer();
                            if (player.isPlaying()) {
                                player.pause();
                                player.setPlayWhenReady(false);
                            }
                        }
                    }
                }
            }
        };
        // The adapter works on videosegmentationarray itself, not a copy, and gets the feature
        // flags that decide which actions it offers.
        mAdapter = new rerankvideobuilderadapter(videosegmentationarray, applicationcorebuild.getactivity(), rerankcallback, segmenteditor_rerank_enabled, segmenteditor_split_enabled, segmenteditor_merge_enabled, segmenteditor_loadvideo_enabled, segmenteditor_delete_enabled);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyviewItem.setLayoutManager(mLayoutManager);
        // The item count is treated as not changing the RecyclerView's own size, so content
        // updates skip a full relayout of the list view.
        binding.recyviewItem.setHasFixedSize(true);
        binding.recyviewItem.addItemDecoration(new DividerItemDecoration(applicationcorebuild.getactivity()));

        binding.recyviewItem.setAdapter(mAdapter);

        if(scrolltotypeneed){
            // Scroll to the first placeholder segment that still needs media
            for (int i = 0; i < videosegmentationarray.size(); i++) {
                mediafile mediafilemodal = videosegmentationarray.get(i);
                // Stops at the first placeholder row. If there is none, the list stays at the top.
                if(mediafilemodal.getType().equalsIgnoreCase("need")){
                    binding.recyviewItem.smoothScrollToPosition(i);
                    break;
                }
            }
        }

        return mView;
    }

    /**
     * Offers up to four sources: take photo, saved photo, record video, saved video. allowed_types
     * is a JSON array string: ["video"] shows only the two video options, while a blank string
     * shows all four. Unknown entries are ignored. If parsing fails, rows set visible before the
     * error stay visible and the rest stay hidden.
     */
    public void popupclicktoadd(String allowed_types, boolean isrequired) {
        final Dialog upload_alertdialog = new Dialog(applicationcorebuild.getactivity(), R.style.transparent_dialog_borderless);
        upload_alertdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        upload_alertdialog.setCanceledOnTouchOutside(true);
        upload_alertdialog.setCancelable(true);
        upload_alertdialog.setTitle("Alert!");
        // The window must exist to dim the screen behind the dialog to 70 percent.
        Objects.requireNonNull(upload_alertdialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        upload_alertdialog.getWindow().setDimAmount(0.7f);
        upload_alertdialog.setContentView(R.layout.cameragallerypicker_alertdialog);
        LinearLayout linear_takephoto = upload_alertdialog.findViewById(R.id.linear_takephoto);
        LinearLayout linear_video_saved = upload_alertdialog.findViewById(R.id.linear_saved_video);
        LinearLayout linear_video_new = upload_alertdialog.findViewById(R.id.linear_record_new_video);
        LinearLayout linear_photo_saved = upload_alertdialog.findViewById(R.id.linear_saved_photo);

        // All four options start hidden, so only the allowed types are shown afterwards.
        linear_takephoto.setVisibility(View.GONE);
        linear_photo_saved.setVisibility(View.GONE);
        linear_video_new.setVisibility(View.GONE);
        linear_video_saved.setVisibility(View.GONE);

        if (!allowed_types.trim().isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(allowed_types);
                for (int i = 0; i < jsonArray.length(); i++) {
                    String type = jsonArray.getString(i);
                    if (type.equalsIgnoreCase("photo")) {
                        linear_takephoto.setVisibility(View.VISIBLE);
                        linear_photo_saved.setVisibility(View.VISIBLE);
                    } else if (type.equalsIgnoreCase("video")) {
                        linear_video_new.setVisibility(View.VISIBLE);
                        linear_video_saved.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            linear_takephoto.setVisibility(View.VISIBLE);
            linear_photo_saved.setVisibility(View.VISIBLE);
            linear_video_new.setVisibility(View.VISIBLE);
            linear_video_saved.setVisibility(View.VISIBLE);
        }
        // The chooser closes right away, and the camera starts only if camera permission is
        // granted.
        linear_takephoto.setOnClickListener(view -> {
            upload_alertdialog.dismiss();
            baseactivity.getInstance().checkcamerapermission(new ItemChanged() {
                @Override
                public void onItemChanged(Object object) {
                    if (object != null) {
                        launchcameracaptureintent();
                    }
                }
            });


        });
        linear_video_new.setOnClickListener(view -> {
            upload_alertdialog.dismiss();
            baseactivity.getInstance().checkcamerapermission(new ItemChanged() {
                @Override
                public void onItemChanged(Object object) {
                    if (object != null) {
                        launchvideorecordintent();
                    }
                }
            });
        });
        // For saved media, the chooser closes only after storage permission is granted, so it
        // stays open when permission is refused.
        linear_photo_saved.setOnClickListener(view -> baseactivity.getInstance().checkstoragepermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object object) {
                if (object != null) {
                    upload_alertdialog.dismiss();
                    mediapickerlauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                }
            }
        }));
        linear_video_saved.setOnClickListener(view -> baseactivity.getInstance().checkstoragepermission(new ItemChanged() {
            @Override
            public void onItemChanged(Object object) {
                if (object != null) {
                    upload_alertdialog.dismiss();
                    mediapickerlauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE).build());
                }
            }
        }));
        upload_alertdialog.show();
    }

    /**
     * Registered while the field is initialised, as the activity result API needs registration
     * before the fragment starts. A null uri means the user cancelled, and nothing happens.
     * Otherwise the chosen file goes to the review overlay to replace selectedneeditems.
     */
    ActivityResultLauncher<PickVisualMediaRequest> mediapickerreplacesegmentlauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    loadphotovideoreviewscreen(common.getpath(applicationcorebuild.getactivity(), uri));
                }
            });

    /**
     * Result for filling a placeholder: the picked file path goes straight to
     * videobuilderrenamesegmenttype, with no review step.
     */
    ActivityResultLauncher<PickVisualMediaRequest> mediapickerlauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    videobuilderrenamesegmenttype(common.getpath(applicationcorebuild.getactivity(), uri));
                }
            });

    /**
     * Needs binding and selectedneeditems to be set, since both are used without a null check at
     * the start. The overlay label depends on the segment type. Use deletes the old segment
     * through vbinterface with true and then passes the new path to the activity. Cancel only
     * hides the overlay.
     */
    public void loadphotovideoreviewscreen(String path) {

        binding.relativeCameraReview.setVisibility(View.VISIBLE);
        if (selectedneeditems.getType().equalsIgnoreCase("photo")) {
            binding.txtUsePhotovideo.setText(applicationcorebuild.getactivity().getResources().getString(R.string.use_photo));
        } else if (selectedneeditems.getType().equalsIgnoreCase("video")) {
            binding.txtUsePhotovideo.setText(applicationcorebuild.getactivity().getResources().getString(R.string.use_video));
        }
        binding.txtCancelPhotovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.relativeCameraReview.setVisibility(View.GONE);
            }
        });
        binding.txtUsePhotovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedneeditems != null && vbinterface != null) {
                    try {
                        // A failed delete is caught, so the new media is still passed on to the
                        // activity.
                        vbinterface.onsegmentdelete(selectedneeditems, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    baseactivity.getinstance().pickphotovideoresponsevideobuilder(path);
                }
                binding.relativeCameraReview.setVisibility(View.GONE);
            }
        });
        // The bitmap is loaded at its original size into a custom target, so the thumbnail is set
        // by hand in onResourceReady. onLoadCleared and onLoadFailed leave the current image as it
        // is.
        Glide.with(applicationcorebuild.getactivity()).asBitmap().load(path).error(R.drawable.icon_img_loaderror).into(new CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull final Bitmap mBitmap, @Nullable final Transition<? super Bitmap> transition) {
                if (mBitmap != null) {
                    try {
                        binding.imgCameraThumbnail.setImageBitmap(mBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable arg0) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });
    }

    /**
     * Turns the selected placeholder into real media by passing it and the chosen file path to
     * vbinterface. Nothing happens without a selection or an interface.
     */
    public void videobuilderrenamesegmenttype(String path) {
        if (selectedneeditems != null) {
            if (vbinterface != null) {
                Log.e("VIDEOBUILDER .. ", "VIDEOBUILDER .. >>333 " + selectedneeditems.getAllowedtypes());
                vbinterface.onupdatesegmenttype(selectedneeditems, path);
            }
        }
    }

    /**
     * The camera writes to the file given as EXTRA_OUTPUT, so the result intent is not read. On
     * RESULT_OK, the path saved in capturedmediafile before launch is used as the new media.
     */
    ActivityResultLauncher<Intent> cameracaptureresultlauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (capturedmediafile != null) {
                            videobuilderrenamesegmenttype(capturedmediafile.getAbsolutePath());
                        }
                    }
                }
            });

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The file the camera app was told to write to. The launch methods set it before starting the
     * intent, and the result callback reads it.
     */
    File capturedmediafile = null;

    private static final int CAMERA_REQUEST = 2;

    /**
     * The name uses the current time to the second in the pattern yyyyMMdd_HHmmss with a .jpg
     * ending, in the app's external cache directory. The file is only named here and not created.
     */
    private File createimagefile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp + ".jpg";
        String mCurrentPhotoPath = common.getexternalcachedir(applicationcorebuild.getactivity()) + File.separator + imageFileName;
        capturedmediafile = new File(mCurrentPhotoPath);
        return new File(mCurrentPhotoPath);
    }

    /**
     * Same naming as createimagefile but with an .mp4 ending; the caller stores the result in
     * capturedmediafile.
     */
    private File createvideofile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String videofilename = timeStamp + ".mp4";
        String videopath = common.getexternalcachedir(applicationcorebuild.getactivity()) + File.separator + videofilename;
        return new File(videopath);
    }

    /**
     * resolveActivity returns null when no app can handle image capture, and then nothing is
     * launched. The FileProvider content URI lets the camera app write into the app's cache file,
     * and the path is kept for the result callback.
     */
    private void launchcameracaptureintent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(applicationcorebuild.getactivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createimagefile();
                capturedmediafile = photoFile;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(applicationcorebuild.getactivity(), "com.matraex.app.hackcheck.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                cameracaptureresultlauncher.launch(takePictureIntent);
            }
        }
    }

    private void launchvideorecordintent() {

        // The video version of launchcameracaptureintent, with the same steps: check for a
        // handler, make the target file, pass its FileProvider URI as EXTRA_OUTPUT, and launch the
        // shared result launcher.
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (takeVideoIntent.resolveActivity(applicationcorebuild.getactivity().getPackageManager()) != null) {
            File videoFile = null;
            try {
                videoFile = createvideofile();
                capturedmediafile = videoFile;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (videoFile != null) {
                Uri videoUri = FileProvider.getUriForFile(applicationcorebuild.getactivity(), "com.matraex.app.hackcheck.provider", videoFile);
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                cameracaptureresultlauncher.launch(takeVideoIntent);
            }
        }
    }


    /**
     * Reloads the list from baseactivity after outside changes. Players are released first because
     * the old rows are dropped, and the voice-over row is added again at index 0 in the same way
     * as onCreateView.
     */
    public void updatesegmenteditorarray() {
        releaseallexoplayer();
        ArrayList<mediafile> arrayList_temp_viewmodal = new ArrayList<>(baseactivity.getInstance().getvideobuildersegment());
        videosegmentationarray.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        videosegmentationarray.addAll(arrayList_temp_viewmodal);
        if (segmenteditor_enablevoiceover) {
            File voiceoverfile = baseactivity.getInstance().getvoiceoverfilepath();
            if (voiceoverfile != null) {
                mediafile mModal_recording = new mediafile();
                mModal_recording.setPath(voiceoverfile.getAbsolutePath());
                mModal_recording.setModifiedpath(voiceoverfile.getAbsolutePath());
                mModal_recording.setType("audio");
                if (videosegmentationarray.size() == 0) {
                    videosegmentationarray.add(mModal_recording);
                } else {
                    videosegmentationarray.add(0, mModal_recording);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Frees every player when the fragment is destroyed, so native playback resources do not
     * outlive the editor.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseallexoplayer();
    }

    /**
     * For each row with a player: pause it if playing, then stop and release it. The reference is
     * set to null so later code finds no player and does not reuse a released one.
     */
    public void releaseallexoplayer() {
        if (videosegmentationarray.size() > 0) {
            for (int i = 0; i < videosegmentationarray.size(); i++) {
                mediafile mModal = videosegmentationarray.get(i);
                if (mModal.getExoplayer() != null) {
                    ExoPlayer player = mModal.getExoplayer();
                    if (player.isPlaying()) {
                        player.pause();
                        player.setPlayWhenReady(false);
                    }
                    player.stop();
                    player.release();
                    videosegmentationarray.get(i).setExoplayer(null);
                }
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * When the fragment detaches, playback is paused and the activity's camera services are
     * resumed.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        pausecurrentplayer();
        baseactivity.getinstance().resumecameraservices();
    }

    /**
     * Pauses the last played row's player without checking whether it is playing. Nothing happens
     * when no row has played or the index is past the end of the list.
     */
    public void pausecurrentplayer() {
        if (lastplayedposition != -1 && videosegmentationarray.size() > 0) {
            if (lastplayedposition < videosegmentationarray.size()) {
                mediafile mModal = videosegmentationarray.get(lastplayedposition);
                if (mModal.getExoplayer() != null) {
                    ExoPlayer player = mModal.getExoplayer();
                    player.pause();
                    player.setPlayWhenReady(false);
                }
            }
        }
    }
}
