package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class LayoutVideoBuilderBindingImpl extends LayoutVideoBuilderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_surface, 1);
        sViewsWithIds.put(R.id.videorecordertextureview, 2);
        sViewsWithIds.put(R.id.relative_videoplayer, 3);
        sViewsWithIds.put(R.id.simplevideoview, 4);
        sViewsWithIds.put(R.id.img_player_close, 5);
        sViewsWithIds.put(R.id.view_centerview, 6);
        sViewsWithIds.put(R.id.txt_maximum_video, 7);
        sViewsWithIds.put(R.id.txt_recording_voice_over, 8);
        sViewsWithIds.put(R.id.txt_voiceover_countdown, 9);
        sViewsWithIds.put(R.id.layout_video_segment_vertical, 10);
        sViewsWithIds.put(R.id.layout_record_elemets, 11);
        sViewsWithIds.put(R.id.layout_video_segment_horizontal, 12);
        sViewsWithIds.put(R.id.layout_delete_merge, 13);
        sViewsWithIds.put(R.id.btn_delete_media, 14);
        sViewsWithIds.put(R.id.btn_merge_media, 15);
        sViewsWithIds.put(R.id.btn_start_stop_record, 16);
        sViewsWithIds.put(R.id.img_voiceoverrecorder, 17);
        sViewsWithIds.put(R.id.btn_switch_camera, 18);
        sViewsWithIds.put(R.id.btn_playmedia, 19);
        sViewsWithIds.put(R.id.btn_playmediawithvoiceover, 20);
        sViewsWithIds.put(R.id.btn_reranksegment, 21);
        sViewsWithIds.put(R.id.btn_segmentsave, 22);
        sViewsWithIds.put(R.id.layout_permissions, 23);
        sViewsWithIds.put(R.id.txt_camerapermission, 24);
        sViewsWithIds.put(R.id.layout_audio_permission, 25);
        sViewsWithIds.put(R.id.txt_audiopermission, 26);
        sViewsWithIds.put(R.id.layout_storage_permission, 27);
        sViewsWithIds.put(R.id.txt_storagepermission, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutVideoBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutVideoBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (app.application.corebuildandroid.views.AutoFitTextureView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
