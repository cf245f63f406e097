/*
 * Adapter for a segment editor list where each row shows one mediafile (photo, video, html, audio
 * or a "need" placeholder) with a thumbnail or web content, a duration label and controls to
 * reorder, delete, duplicate, replace, split and merge segments. onBindViewHolder first resets
 * every control to its default visibility, then reveals controls by media type and by the five
 * feature flags passed to the constructor, and wires listeners that use the row position read at
 * bind time. Playback uses one ExoPlayer per item, built lazily by MyViewHolder.getvideoplayer and
 * stored on the mediafile, so stopreleaseplayer, pauseplayer and the detach hook find and free it
 * by list index. Reordering is done here by moveitemview, which swaps list entries and then asks
 * the rerankinterface callback to reset the adapter; delete, split, merge, duplicate, replace, add
 * and duration edits are handed to that callback instead.
 */
package app.application.corebuildandroid.adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.interfaces.rerankinterface;
import app.application.corebuildandroid.model.mediafile;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Rows come from R.layout.row_videobuilder_rerank, and every row works on the mediafile at its own
 * index in the shared list.
 */
public class rerankvideobuilderadapter extends RecyclerView.Adapter<rerankvideobuilderadapter.MyViewHolder> {
    /**
     * The caller's list itself, not a copy: swaps made by moveitemview show up in the caller's
     * list, and players are stored on its elements.
     */
    private ArrayList<mediafile> arraylist;
    private Context context;
    /**
     * Receives every edit this adapter does not perform itself, plus play and reset notifications.
     */
    private rerankinterface rerankcallback;

    /**
     * Feature switches fixed at construction; each gates whether its button can become visible on
     * bind (the load-video flag is stored but not read here).
     */
    boolean segmenteditor_rerank_enabled;
    boolean segmenteditor_split_enabled;
    boolean segmenteditor_merge_enabled;
    boolean segmenteditor_loadvideo_enabled;
    boolean segmenteditor_delete_enabled;

    public rerankvideobuilderadapter(ArrayList<mediafile> arraylist, Context context, rerankinterface rerankcallback,boolean segmenteditor_rerank_enabled,
                                     boolean segmenteditor_split_enabled,
                                     boolean segmenteditor_merge_enabled,
                                     boolean segmenteditor_loadvideo_enabled,
                                     boolean segmenteditor_delete_enabled) {
        this.context = context;
        this.arraylist = arraylist;
        this.rerankcallback = rerankcallback;
        this.segmenteditor_rerank_enabled=segmenteditor_rerank_enabled;
        this.segmenteditor_split_enabled=segmenteditor_split_enabled;
        this.segmenteditor_merge_enabled=segmenteditor_merge_enabled;
        this.segmenteditor_loadvideo_enabled=segmenteditor_loadvideo_enabled;
        this.segmenteditor_delete_enabled=segmenteditor_delete_enabled;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View adapterLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_videobuilder_rerank, parent, false);
        return new MyViewHolder(adapterLayout);
    }




    @Override
    public void onViewAttachedToWindow(final MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Position of the row in the adapter at the moment it reappears; the row's thumbnail and
        // slider are reset because a player released on detach no longer covers the image.
        final int position = holder.getBindingAdapterPosition();
        Log.e("exoPlayerItems ","onViewAttached<"+position);

        holder.img_videobuilderimage.setVisibility(View.VISIBLE);
        holder.cardview_slidertool.setVisibility(View.GONE);
        // A zero duration means it was never measured, so the label is only refreshed for items
        // whose duration was cached by an earlier bind.
        if( arraylist.get(position).getDurationmillis() != 0) {
            long durationms=arraylist.get(position).getDurationmillis();
            holder.txt_mediaduration.setText(common.convertmstotime(durationms));
            // The two-argument getColor taking a theme exists from API 23 (M); older devices use
            // the deprecated one-argument form. The same split is repeated wherever a colour is
            // set below.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                holder.txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.semi_black,applicationcorebuild.getactivity().getTheme()));
            }else{
                holder.txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.semi_black));
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final int position = holder.getBindingAdapterPosition();
        // A row leaving the screen frees its player, so only visible rows hold decoders; the next
        // play press builds a fresh one through getvideoplayer.
        stopreleaseplayer(position);

        // Pop-up panels are collapsed so a recycled or re-attached row does not come back with a
        // stale menu open.
        holder.cardview_editnavigateoption.setVisibility(View.GONE);
        holder.cardview_deleteoption.setVisibility(View.GONE);
        holder.cardview_slidertool.setVisibility(View.GONE);
        holder.cardview_split_close.setVisibility(View.GONE);
        Log.e("exoPlayerItems ","onViewDetached<"+position);
    }

    /**
     * Stops and frees the player stored on the item at this index and clears the reference, so a
     * later getvideoplayer call builds a new one. Out-of-range input returns quietly: -1
     * (RecyclerView.NO_POSITION), an index past the end, or an item with no player. Callers pass
     * neighbour indices such as position - 1 without checking, and rely on these guards.
     */
    public void stopreleaseplayer(int position) {
        if(position==-1) {
            return;
        }
        if(position>=arraylist.size()) {
            return;
        }
        if(arraylist.get(position).getExoplayer()==null) {
            return;
        }
        ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
        // Pausing and clearing playWhenReady before stop also fires the play/pause listener, so
        // the row's icon switches back to play before the player goes away.
        if (exoPlayer.isPlaying()) {
            exoPlayer.pause();
            exoPlayer.setPlayWhenReady(false);
        }
        // stop puts the player in STATE_IDLE, which also ends the 100 ms label ticker started in
        // getvideoplayer.
        exoPlayer.stop();
        exoPlayer.release();
        arraylist.get(position).setExoplayer(null);
    }


    /**
     * Same guards as stopreleaseplayer but keeps the player and its position, so playback can
     * resume later; it is public for callers outside this class.
     */
    public void pauseplayer(int position){
        if(position==-1) {
            return;
        }
        if(position>=arraylist.size()) {
            return;
        }
        if(arraylist.get(position).getExoplayer()==null) {
            return;
        }
        ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
        if (exoPlayer.isPlaying()) {
            exoPlayer.pause();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int viewPosition) {
        // Every listener created below captures this position, so they act on the item that was
        // here when the row was bound; after a reorder the rows must be rebound, which
        // moveitemview requests through onresetadapter.
        final int position = holder.getAbsoluteAdapterPosition();
        String filepath = "";
        // An edited copy takes priority: a non-blank modified path is used for the thumbnail and
        // the player, otherwise the original path. Both getters must return non-null strings
        // because trim is called on them.
        if (!arraylist.get(position).getModifiedpath().trim().isEmpty()) {
            filepath = arraylist.get(position).getModifiedpath();
        } else {
            filepath = arraylist.get(position).getPath();
        }
        final String finalFilepath = filepath;
        // Each optional control is hidden first because holders are recycled; later steps only
        // turn on what this item's type and the flags allow.
        holder.img_videobuilderimage.setVisibility(View.VISIBLE);
        holder.cardview_editnavigateoption.setVisibility(View.GONE);
        holder.cardview_deleteoption.setVisibility(View.GONE);
        holder.cardview_split_close.setVisibility(View.GONE);
        holder.cardview_slidertool.setVisibility(View.GONE);
        holder.edt_photoduration.setVisibility(View.GONE);
        holder.txt_clicktoadd.setVisibility(View.GONE);
        holder.txt_moveup.setVisibility(View.GONE);
        holder.txt_movedown.setVisibility(View.GONE);
        holder.txt_movetobottom.setVisibility(View.GONE);
        holder.txt_movetotop.setVisibility(View.GONE);
        holder.img_editor.setVisibility(View.GONE);
        holder.txt_replace_segment.setVisibility(View.GONE);
        holder.img_videobuilder_playpause.setVisibility(View.VISIBLE);

        // Load media
        if(arraylist.get(position).getType().equalsIgnoreCase("photo")||
                arraylist.get(position).getType().equalsIgnoreCase("video")||
                arraylist.get(position).getType().equalsIgnoreCase("html")) {
            // html items show their description string as page content in the WebView with
            // JavaScript on; the thumbnail is filled white behind it. A blank description leaves
            // the WebView showing whatever it last loaded.
            if (arraylist.get(position).getType().equalsIgnoreCase("html")) {
                holder.txt_voiceovertext.setVisibility(View.INVISIBLE);
                holder.img_editor.setVisibility(View.VISIBLE);
                holder.img_videobuilderimage.setImageResource(R.color.white);
                holder.webview.setVisibility(View.VISIBLE);
                holder.webview.getSettings().setJavaScriptEnabled(true);
                holder.webview.getSettings().setBuiltInZoomControls(false);
                holder.webview.getSettings().setLoadWithOverviewMode(true);
                holder.webview.getSettings().setLoadsImagesAutomatically(true);
                holder.webview.getSettings().setUseWideViewPort(true);
                if (!arraylist.get(position).getDescription().trim().isEmpty())
                {
                    // A null base URL loads the markup with no origin of its own, so relative
                    // links in the content have nothing to resolve against.
                    holder.webview.loadDataWithBaseURL(null, arraylist.get(position).getDescription(),"text/html", "utf-8",null);
                }

            } else {
                holder.webview.setVisibility(View.GONE);
                // Only file-backed photo and video items get the replace control; the thumbnail is
                // loaded from the local file through Glide and skipped when the path is blank.
                holder.txt_replace_segment.setVisibility(View.VISIBLE);
                if (!finalFilepath.trim().isEmpty()) {
                    holder.txt_voiceovertext.setVisibility(View.INVISIBLE);
                    holder.img_editor.setVisibility(View.VISIBLE);
                    Uri myUri = Uri.fromFile(new File(finalFilepath));
                    Glide.with(context).load(myUri).into(holder.img_videobuilderimage);
                }
            }
        }else if(arraylist.get(position).getType().equalsIgnoreCase("need")){
            // A "need" item is an empty slot: black background plus the click-to-add prompt, whose
            // listener hands the item to onclicktoadd.
            holder.img_videobuilderimage.setImageResource(R.color.black);
            holder.txt_voiceovertext.setVisibility(View.INVISIBLE);
            holder.txt_clicktoadd.setVisibility(View.VISIBLE);
            holder.webview.setVisibility(View.GONE);
        }else if (arraylist.get(position).getType().equalsIgnoreCase("audio")) {
            // Audio rows have no picture, so the tile is black; the voice-over label is turned on
            // further down.
            holder.img_videobuilderimage.setImageResource(R.color.black);
            holder.webview.setVisibility(View.GONE);
        }

        if (segmenteditor_rerank_enabled) {
            holder.txt_moveup.setVisibility(View.VISIBLE);
            holder.txt_movedown.setVisibility(View.VISIBLE);
            holder.txt_movetobottom.setVisibility(View.VISIBLE);
            holder.txt_movetotop.setVisibility(View.VISIBLE);
            // The first row cannot move up and the last cannot move down, so those arrows are
            // hidden. With a single row both conditions hold and all four move controls stay
            // hidden.
            if (position == 0) {
                holder.txt_moveup.setVisibility(View.GONE);
                holder.txt_movetotop.setVisibility(View.GONE);
            }
            if (position == arraylist.size() - 1) {
                holder.txt_movedown.setVisibility(View.GONE);
                holder.txt_movetobottom.setVisibility(View.GONE);
            }

        }
        if(segmenteditor_delete_enabled){
            holder.txt_delete.setVisibility(View.VISIBLE);
        }
        else{
            holder.txt_delete.setVisibility(View.GONE);
        }

        if(segmenteditor_split_enabled){
            holder.txt_split.setVisibility(View.VISIBLE);
        }else{
            holder.txt_split.setVisibility(View.GONE);
        }

        // Merge joins this item onto the one before it, so it is offered only when there is a
        // previous row of type photo or video. The type checks below can hide it again: photo,
        // html, audio and unknown types clear it.
        if(segmenteditor_merge_enabled){
            if (position != 0) {
                if (arraylist.get(position - 1).getType().equalsIgnoreCase("photo") ||
                        arraylist.get(position - 1).getType().equalsIgnoreCase("video")) {
                    holder.txt_merge.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_merge.setVisibility(View.GONE);
                }

            } else {
                holder.txt_merge.setVisibility(View.GONE);
            }
        }
        else {
            holder.txt_merge.setVisibility(View.GONE);
        }

        // Single-element arrays let the anonymous listeners below change these values, since
        // captured locals must be effectively final.
        final int[] lastposition = {0};
        final long[] duration = {0};
        try {
            if (arraylist.get(position).getType().equalsIgnoreCase("photo")||
                    arraylist.get(position).getType().equalsIgnoreCase("html")) {

                // A photo or html duration is stored as text; it is converted to milliseconds,
                // cached in durationmillis (the value merge reads for photos) and shown in the
                // editable field. A blank string leaves the field hidden and the cached millis
                // untouched.
                if (!arraylist.get(position).getDuration().trim().isEmpty())
                {
                    long duration_ms=common.convertfloattomillisduration(arraylist.get(position).getDuration());
                    arraylist.get(position).setDurationmillis(duration_ms);
                    holder.edt_photoduration.setVisibility(View.VISIBLE);

                    holder.edt_photoduration.setText(common.convertmstophototime(duration_ms));
                }

                // Still content has no playback, so play, split, merge and the time label are all
                // hidden.
                holder.img_videobuilder_playpause.setVisibility(View.GONE);
                holder.txt_split.setVisibility(View.GONE);
                holder.txt_merge.setVisibility(View.GONE);
                holder.txt_mediaduration.setVisibility(View.GONE);

            } else {
                if (arraylist.get(position).getType().equalsIgnoreCase("video") ||
                        arraylist.get(position).getType().equalsIgnoreCase("audio")) {

                    if(arraylist.get(position).getType().equalsIgnoreCase("audio")){
                        holder.txt_split.setVisibility(View.GONE);
                        holder.txt_merge.setVisibility(View.GONE);
                        holder.txt_voiceovertext.setVisibility(View.VISIBLE);
                    }

                    // A video or audio duration is measured from the file once and cached on the
                    // item; later binds reuse the cached value, so the file is not probed again
                    // while scrolling.
                    if (arraylist.get(position).getDurationmillis() == 0 && !finalFilepath.trim().isEmpty()) {
                        duration[0] = common.getmediadurationmilliseconds(finalFilepath);
                        arraylist.get(position).setDurationmillis(duration[0]);
                    } else {
                        duration[0] = arraylist.get(position).getDurationmillis();
                    }
                    holder.txt_mediaduration.setVisibility(View.VISIBLE);
                    holder.txt_mediaduration.setText(common.convertmstotime(duration[0]));
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                        holder.txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.semi_black,applicationcorebuild.getactivity().getTheme()));
                    }else{
                        holder.txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.semi_black));
                    }
                } else {
                    // Any other type, including "need", gets no playback controls.
                    holder.img_videobuilder_playpause.setVisibility(View.GONE);
                    holder.txt_split.setVisibility(View.GONE);
                    holder.txt_merge.setVisibility(View.GONE);
                    holder.txt_mediaduration.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        holder.edt_photoduration.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled, and only for photo items; html items also show
                // this field, but edits to them are neither validated nor saved.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (arraylist.get(position).getType().equalsIgnoreCase("photo")) {
                        if (holder.edt_photoduration.getText().toString().trim().isEmpty()) {
                            configutil.configaction("toaster|Please enter duration!");
                            return true;
                        } else {
                            float enteredduration;
                            try {
                                // Text that is not a number gets the same prompt as an empty
                                // field, and the edit is rejected without touching the item.
                                enteredduration = Float.parseFloat(holder.edt_photoduration.getText().toString());
                            } catch (NumberFormatException e) {
                                configutil.configaction("toaster|Please enter duration!");
                                return true;
                            }
                            // Accepted range is 1 to 10 seconds inclusive: "0.5" gets the minimum
                            // message, "12" the maximum message, and "4.5" is passed to
                            // onupdatesegmentduration with the item's original path and stored on
                            // the item as trimmed text.
                            if (enteredduration > 10) {
                                configutil.configaction("toaster|Duration max length is " + 10 + " seconds!");
                                return true;
                            } else if (enteredduration < 1) {
                                configutil.configaction("toaster|Duration min length is " + 1 + " second!");
                                return true;
                            } else {
                                rerankcallback.onupdatesegmentduration(arraylist.get(position).getPath(), holder.edt_photoduration.getText().toString().trim());
                                arraylist.get(position).setDuration(holder.edt_photoduration.getText().toString().trim());
                            }
                        }
                    }
                }
                // Returning false after a valid entry lets TextView run its default Done handling;
                // the rejection paths return true to consume the action instead.
                return false;
            }
        });

        holder.seekbar_slidertool.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only user drags seek. Progress is in milliseconds because the seekbar max is set
                // to the player duration when the player becomes ready.
                if (seekParams.fromUser) {
                    // Compares the integer progress with the last one seen, so repeated callbacks
                    // for the same value do not cause repeated seeks.
                    if (lastposition[0] != seekParams.seekBar.getProgress()) {
                        ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                        if (exoPlayer != null) {
                            // Seeking only happens while paused; during playback the ticker in
                            // getvideoplayer owns the label and the drag is ignored.
                            if (!exoPlayer.isPlaying()) {
                                try {
                                    exoPlayer.seekTo((long) seekParams.seekBar.getProgressFloat());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Label shows dragged position over total, e.g. a drag to 1500 on
                                // a 6000 ms clip shows both times, formatted by
                                // common.convertmstotime.
                                holder.txt_mediaduration.setText(common.convertmstotime((long) seekParams.seekBar.getProgressFloat()) + "/" + common.convertmstotime(exoPlayer.getDuration()));
                            }
                        }
                    }
                    lastposition[0] = seekParams.seekBar.getProgress();
                }
            }
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });

        holder.txt_mediaduration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the time label toggles the scrub panel. Audio, photo and need items are
                // excluded, and html rows hide the label, so in practice this applies to video
                // rows.
                if (!arraylist.get(position).getType().equalsIgnoreCase("audio")) {
                    if (!arraylist.get(position).getType().equalsIgnoreCase("photo")) {
                        if (!arraylist.get(position).getType().equalsIgnoreCase("need")) {
                            // Builds the player on first use so the seekbar has something to seek
                            // and a duration to size against.
                            if (arraylist.get(position).getExoplayer() == null) {
                                holder.getvideoplayer(finalFilepath);
                            }

                            if (holder.cardview_slidertool.getVisibility() == View.VISIBLE) {
                                holder.cardview_slidertool.setVisibility(View.GONE);
                                holder.cardview_split_close.setVisibility(View.GONE);
                            } else {
                                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                                if (exoPlayer != null) {
                                    // The panel is not opened while the clip is playing, because
                                    // seeking is only allowed when paused.
                                    if (exoPlayer.isPlaying()) {
                                        return;
                                    }
                                }

                                if (exoPlayer != null) {
                                    if (!exoPlayer.isPlaying()) {
                                        try {
                                            // Moves the slider to the paused playback position so
                                            // the panel opens at the current frame rather than
                                            // where the last drag left it.
                                            holder.seekbar_slidertool.setProgress(exoPlayer.getCurrentPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                holder.cardview_slidertool.setVisibility(View.VISIBLE);
                                holder.cardview_split_close.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });



        holder.txt_duplicate_segment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Duplicating passes only the original path to the callback, even when a modified
                // path was shown.
                rerankcallback.onduplicatesegment(arraylist.get(position).getPath());
            }
        });

        holder.txt_replace_segment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked again at click time because the control is offered for file-backed items
                // only.
                if(arraylist.get(position).getType().equalsIgnoreCase("video") || arraylist.get(position).getType().equalsIgnoreCase("photo")){
                    rerankcallback.onreplacesegment(arraylist.get(position));
                }
            }
        });



        holder.txt_moveup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every move control does nothing while this row's clip is playing.
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                }
                int fromposition = position;
                int toposition = position - 1;
                // Releases the players of both items that trade places, so neither player stays
                // tied to a row that will show the other item. At the top edge toposition is -1,
                // which stopreleaseplayer ignores.
                stopreleaseplayer(fromposition);
                stopreleaseplayer(toposition);
                moveitemview(fromposition, toposition);
            }
        });
        holder.txt_movetotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                }
                // Moving to the top shifts every item above down by one, so players for indices 0
                // to position are all released before the move.
                stopreleaseplayer(position);
                for (int i = 0; i < position; i++) {
                    stopreleaseplayer(i);
                }
                // Example: moving index 3 to 0 in [A,B,C,D] gives [D,A,B,C].
                moveitemview(position, 0);
            }
        });
        holder.txt_movedown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                }
                int fromposition = position;
                int toposition = position + 1;
                // At the last row toposition equals the list size, which the range guard in
                // stopreleaseplayer ignores.
                stopreleaseplayer(fromposition);
                stopreleaseplayer(toposition);
                moveitemview(fromposition, toposition);
            }
        });
        holder.txt_movetobottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                }
                // Every item from position to the end shifts, so all their players are released
                // before the item is carried to the last index.
                int toposition = arraylist.size() - 1;
                stopreleaseplayer(position);
                for (int i = position + 1; i <= toposition; i++) {
                    stopreleaseplayer(i);
                }
                moveitemview(position, toposition);
            }
        });

        holder.img_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pencil icon opens the edit-navigation card for editable content; other types
                // (audio, need) get the delete card instead. Each tap toggles its card.
                if (arraylist.get(position).getType().equalsIgnoreCase("video") ||
                        arraylist.get(position).getType().equalsIgnoreCase("photo") ||
                        arraylist.get(position).getType().equalsIgnoreCase("html")
                         ) {
                    if (holder.cardview_editnavigateoption.getVisibility() == View.VISIBLE) {
                        holder.cardview_editnavigateoption.setVisibility(View.GONE);
                    } else {
                        holder.cardview_editnavigateoption.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (holder.cardview_deleteoption.getVisibility() == View.VISIBLE) {
                        holder.cardview_deleteoption.setVisibility(View.GONE);
                    } else {
                        holder.cardview_deleteoption.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        holder.txt_clicktoadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rechecked at click time so only placeholder rows ask the callback to add media.
                if(arraylist.get(position).getType().equalsIgnoreCase("need")){
                    rerankcallback.onclicktoadd(arraylist.get(position));
                }
            }
        });

        // New RelativeLayout params replace whatever rules the layout XML gave the icon, so it
        // sits at the parent's top-left as a 40 dp square with 5 dp top and left margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(common.dpToPx(40), common.dpToPx(40));
        layoutParams.setMargins(common.dpToPx(5), common.dpToPx(5), 0, 0);
        holder.img_editor.setLayoutParams(layoutParams);

        holder.img_videobuilder_playpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lazily builds the player on the first press; getvideoplayer returns the existing
                // one if the item already has a player.
                if (arraylist.get(position).getExoplayer() == null) {
                    holder.getvideoplayer(finalFilepath);
                }
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        exoPlayer.pause();
                        exoPlayer.setPlayWhenReady(false);
                    } else {
                        // Before this row starts, onremovecurrent is called, then playback begins
                        // and onvideoplay reports this position; the call order is kept so the
                        // callback can act before this player runs.
                        rerankcallback.onremovecurrent();
                        exoPlayer.setPlayWhenReady(true);
                        rerankcallback.onvideoplay(null, position);
                        // The scrub panel is closed when playback starts, since seeking is only
                        // allowed while paused.
                        holder.cardview_slidertool.setVisibility(View.GONE);
                        holder.cardview_split_close.setVisibility(View.GONE);
                    }
                }
            }
        });

        holder.txt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion is refused while the clip plays; the item itself is passed to ondelete,
                // which performs the removal.
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                }
                rerankcallback.ondelete(arraylist.get(position));

            }
        });
        // The audio-card delete uses the same rule and the same callback as the main delete
        // control.
        holder.txt_delete_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                }
                rerankcallback.ondelete(arraylist.get(position));

            }
        });

        holder.txt_split.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Splitting needs a prepared player paused at the split point, so audio rows,
                // playing clips and rows with no player yet all return without effect.
                if (arraylist.get(position).getType().equalsIgnoreCase("audio")) {
                    return;
                }
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                } else {
                    return;
                }
                // Both parts of the split must be longer than 500 ms
                if (exoPlayer != null) {
                    // Example: with a 3000 ms clip, a cut at 400 or at 2600 leaves a piece of 500
                    // ms or less and is refused, while 1500 is accepted.
                    if (exoPlayer.getCurrentPosition() <= 500
                            || (exoPlayer.getDuration() - exoPlayer.getCurrentPosition() <= 500)) {
                        return;
                    }
                }
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        exoPlayer.pause();
                        exoPlayer.setPlayWhenReady(false);
                    }
                }
                // Passes the shown file path, the cut point and the total length in milliseconds;
                // the split itself is done by onsplitvideo.
                rerankcallback.onsplitvideo(finalFilepath, exoPlayer.getCurrentPosition(), exoPlayer.getDuration());
                holder.cardview_split_close.setVisibility(View.GONE);
            }
        });
        holder.txt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close only hides the split/close card; the scrub panel stays as it is.
                holder.cardview_split_close.setVisibility(View.GONE);
            }
        });

        // Merges this row's item onto the previous one.
        holder.txt_merge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arraylist.get(position).getType().equalsIgnoreCase("audio")) {
                    return;
                }
                ExoPlayer exoPlayer = arraylist.get(position).getExoplayer();
                if (exoPlayer != null) {
                    if (exoPlayer.isPlaying()) {
                        return;
                    }
                }

                // The first row has no predecessor, so a merge click there has no effect.
                if (position == 0) {
                } else {
                    // Both sides use the original paths, not modified paths, and each side's
                    // length comes from where it is known: the cached millis for a photo, a fresh
                    // probe of the file for a video. Any other type is sent with duration 0.
                    String firstfilepath =arraylist.get(position - 1).getPath();
                    String secondfilepath =arraylist.get(position).getPath();
                    long firstduration_ms=0;
                    long secondduration_ms=0;
                   if(arraylist.get(position-1).getType().equalsIgnoreCase("photo")) {
                       firstduration_ms=arraylist.get(position-1).getDurationmillis();
                   }else if(arraylist.get(position-1).getType().equalsIgnoreCase("video")){
                       firstduration_ms=common.getmediadurationmilliseconds(firstfilepath);
                   }
                   if(arraylist.get(position).getType().equalsIgnoreCase("photo")) {
                       secondduration_ms=arraylist.get(position).getDurationmillis();
                   }else if(arraylist.get(position).getType().equalsIgnoreCase("video")){
                       secondduration_ms=common.getmediadurationmilliseconds(secondfilepath);
                   }

                    // Fresh mediafile objects carry only type, path and duration, so the callback
                    // gets values instead of the live list entries and their players.
                    mediafile firstmediafile=new mediafile();
                    firstmediafile.setType(arraylist.get(position-1).getType());
                    firstmediafile.setPath(firstfilepath);
                    firstmediafile.setDurationmillis(firstduration_ms);

                    mediafile secondmediafile=new mediafile();
                    secondmediafile.setType(arraylist.get(position).getType());
                    secondmediafile.setPath(secondfilepath);
                    secondmediafile.setDurationmillis(secondduration_ms);

                  // Example: a 4000 ms photo followed by a 6000 ms video sends (photo, 4000) and
                  // (video, 6000) to onmergevideo.
                  rerankcallback.onmergevideo(firstmediafile,secondmediafile);
                }
            }
        });


        // The edit-navigation card is forced to 300 x 230 dp at the end edge with 10 dp top and
        // end margins, replacing its XML rules on every bind.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(common.dpToPx(300), common.dpToPx(230));
        layoutParams1.setMargins(0, common.dpToPx(10), common.dpToPx(10), 0);
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_END);
        holder.cardview_editnavigateoption.setLayoutParams(layoutParams1);

        // Every row gets a fixed 250 dp height at full width, whatever the content.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, common.dpToPx(250));
        holder.relative_root.setLayoutParams(layoutParams2);
    }

    /**
     * Shows the navigation layout in a 300 x 180 dp focusable popup placed at the anchor's x/y as
     * read from the anchor view. Tapping the title text dismisses it.
     */
    public void showpopupwindow(final View view) {
        LayoutInflater layoutInflater
                = (LayoutInflater) view.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_segmenteditor_navigation, null);

        int width = common.dpToPx(300);
        int height = common.dpToPx(180);
        PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);
        // view.getX and getY are relative to the anchor's parent, while showAtLocation treats the
        // values as window coordinates with NO_GRAVITY.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, (int) view.getX(), (int) view.getY());
        TextView titleText = popupView.findViewById(R.id.titleText);

        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arraylist.size();
    }

    /**
     * Holds the views of one row, looked up once at inflation, and builds the row's player on
     * demand.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private View rowView;
        private ImageView img_videobuilderimage;
        private TextView txt_mediaduration;
        private EditText edt_photoduration;
        private TextView txt_voiceovertext;
        private TextView txt_moveup;
        private TextView txt_movedown;
        private TextView txt_movetotop;
        private TextView txt_movetobottom;
        private ImageView img_videobuilder_playpause;
        private TextView txt_delete;
        private TextView txt_close;
        private TextView txt_delete_audio;
        private TextView txt_split;
        private TextView txt_merge;
        private TextView txt_duplicate_segment;
        private TextView txt_replace_segment;
        /**
         * Video surface that the player from getvideoplayer draws into; it lies under the
         * thumbnail, which is hidden once the player is ready.
         */
        private StyledPlayerView playerView;
        private RelativeLayout relative_root;
        private IndicatorSeekBar seekbar_slidertool;
        private CardView cardview_editnavigateoption;
        private CardView cardview_deleteoption;
        private CardView cardview_split_close;
        private CardView cardview_slidertool;
        private ImageView img_editor;
        private TextView txt_clicktoadd;
        private WebView webview;

        public MyViewHolder(final View view) {
            super(view);
            rowView = view;
            img_videobuilderimage = view.findViewById(R.id.img_videobuilderimage);
            txt_mediaduration = view.findViewById(R.id.txt_mediaduration);
            edt_photoduration = view.findViewById(R.id.edt_photoduration);
            txt_voiceovertext = view.findViewById(R.id.txt_voiceovertext);
            txt_moveup = view.findViewById(R.id.txt_moveup);
            txt_movedown = view.findViewById(R.id.txt_movedown);
            txt_movetotop = view.findViewById(R.id.txt_movetotop);
            txt_movetobottom = view.findViewById(R.id.txt_movetobottom);
            img_videobuilder_playpause = view.findViewById(R.id.img_videobuilder_playpause);
            txt_delete = view.findViewById(R.id.txt_delete);
            txt_close = view.findViewById(R.id.txt_close);
            txt_delete_audio = view.findViewById(R.id.txt_delete_audio);
            txt_split = view.findViewById(R.id.txt_split);
            txt_merge = view.findViewById(R.id.txt_merge);
            txt_duplicate_segment = view.findViewById(R.id.txt_duplicate_segment);
            txt_replace_segment = view.findViewById(R.id.txt_replace_segment);
            playerView = view.findViewById(R.id.playerView);
            relative_root = view.findViewById(R.id.relative_root);
            seekbar_slidertool = view.findViewById(R.id.seekbar_slidertool);
            cardview_editnavigateoption = view.findViewById(R.id.cardview_editnavigateoption);
            cardview_deleteoption = view.findViewById(R.id.cardview_deleteoption);
            cardview_split_close = view.findViewById(R.id.cardview_split_close);
            cardview_slidertool = view.findViewById(R.id.cardview_slidertool);
            img_editor = view.findViewById(R.id.img_editor);
            txt_clicktoadd = view.findViewById(R.id.txt_clicktoadd);
            webview = view.findViewById(R.id.webview);
        }

        /**
         * Returns the item's existing player, or builds one for the given path, wires it to this
         * row's views and stores it on the item. The filepath argument is used only when a new
         * player is built.
         */
        ExoPlayer getvideoplayer(String filepath){
            Log.e("exoPlayerItems","getvideoplayer 1 >>>>"+getAbsoluteAdapterPosition());
            // Position is read from the holder at call time, so the new player is stored on
            // whichever item this row currently shows.
            int position = getAbsoluteAdapterPosition();
            if( arraylist.get(position).getExoplayer()!=null) {
                Log.e("exoPlayerItems","getvideoplayer 2 >>>>"+getAbsoluteAdapterPosition());
                return  arraylist.get(position).getExoplayer();
            }
            Log.e("exoPlayerItems","getvideoplayer 3 >>>>"+getAbsoluteAdapterPosition());
            final String finalFilepath = filepath;
            ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
            // Shared flags between the ticker and the listener: isready becomes true once the
            // media first reaches STATE_READY and is never cleared, while isrunning follows
            // playWhenReady.
            final boolean[] isready = {false};
            final boolean[] isrunning = {false};
            // The no-argument Handler binds to the looper of the calling thread, here the UI
            // thread, so the ticker may touch views.
            Handler handler = new Handler();
            // Refresh the position text every 100 ms while playing
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The label only advances when the media is ready and playback is requested;
                    // otherwise the tick is a no-op. Because post runs after this method returns,
                    // prepare has already moved the player out of STATE_IDLE by the first run.
                    if(isready[0]&&isrunning[0]) {
                        try {
                            txt_mediaduration.setText(common.convertmstotime(exoPlayer.getCurrentPosition()) + "/" + common.convertmstotime(exoPlayer.getDuration()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                    // The runnable reposts itself on every run until the player is stopped or
                    // released, whether or not it updated the label.
                    if (exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
                        return;
                    }
                    // The ticker keeps a reference to the player and this holder until the idle
                    // state ends it.
                    handler.postDelayed(this, 100);
                }
            });
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    Player.Listener.super.onPlayerError(error);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
                    // Playing switches the icon to pause and makes the label background
                    // transparent so the running time overlays the video.
                    if (playWhenReady) {
                        isrunning[0] = true;

                        img_videobuilder_playpause.setImageResource(R.drawable.icon_pause_white);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                            txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.transparent,applicationcorebuild.getactivity().getTheme()));
                        }else{
                            txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                        }

                    } else {
                        isrunning[0] = false;
                        img_videobuilder_playpause.setImageResource(R.drawable.icon_play_white);
                        // When paused, an empty label (cleared at the end of the clip) stays
                        // transparent so no empty dark box is shown; a label with text gets the
                        // semi-black backing.
                        if(txt_mediaduration.getText().toString().trim().length()>0) {
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                                txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.semi_black,applicationcorebuild.getactivity().getTheme()));
                            }else{
                                txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.semi_black));
                            }
                        }else {
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                                txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.transparent,applicationcorebuild.getactivity().getTheme()));
                            }else{
                                txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                            }
                        }


                    }
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    Player.Listener.super.onPlaybackStateChanged(playbackState);
                    if (playbackState == ExoPlayer.STATE_IDLE) {
                    } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
                    } else if (playbackState == ExoPlayer.STATE_READY) {
                        // The duration is known once ready, so the seekbar range becomes 0 to the
                        // duration in milliseconds, and the thumbnail is hidden to reveal the
                        // video.
                        isready[0] = true;
                        img_videobuilderimage.setVisibility(View.GONE);
                        seekbar_slidertool.setMax(exoPlayer.getDuration());
                    } else if (playbackState == ExoPlayer.STATE_ENDED) {
                        // At the end the clip is rewound to 0 and paused, and the thumbnail
                        // returns, so the next press plays from the start. Clearing playWhenReady
                        // also fires onPlayWhenReadyChanged, which sets the play icon and picks
                        // the transparent background for the cleared label.
                        img_videobuilder_playpause.setImageResource(R.drawable.icon_play_white);
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                            txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.transparent,applicationcorebuild.getactivity().getTheme()));
                        }else{
                            txt_mediaduration.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                        }
                        txt_mediaduration.setText("");
                        exoPlayer.seekTo(0);
                        exoPlayer.setPlayWhenReady(false);
                        img_videobuilderimage.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Zoom mode fills the view and crops the overflow, so every row keeps the same tile
            // shape whatever the clip's aspect ratio.
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            playerView.setPlayer(exoPlayer);
            exoPlayer.seekTo(0);
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            // FileDataSource reads local files only, so the path must name a file on the device; a
            // content or remote Uri fails at playback time.
            exoPlayer.setMediaSource(new ProgressiveMediaSource.Factory(new FileDataSource.Factory()).createMediaSource(MediaItem.fromUri(Uri.parse(finalFilepath))));
            exoPlayer.prepare();
            // Stored on the item before returning, so stopreleaseplayer, pauseplayer and the click
            // listeners can find this player by list index.
            arraylist.get(position).setExoplayer(exoPlayer);
            return exoPlayer;
        }

    }
    /**
     * Carries one item to a new index by swapping neighbours, so items in between shift one step
     * instead of trading places with it. Example: from 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3),
     * giving [A,C,D,B]. Equal indices make no swaps.
     */
    private void moveitemview(int fromposition, int toposition) {
        if (fromposition < toposition) {
            for (int i = fromposition; i < toposition; i++) {
                Collections.swap(arraylist, i, i + 1);
            }
        } else {
            for (int i = fromposition; i > toposition; i--) {
                Collections.swap(arraylist, i, i - 1);
            }
        }
        // The adapter is not notified directly; onresetadapter is how rows get rebound after the
        // move, and rebinding is what refreshes the positions the listeners captured.
        rerankcallback.onresetadapter();
    }

}
