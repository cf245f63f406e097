package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class LayoutDualcameraBindingImpl extends LayoutDualcameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_parent_surface, 1);
        sViewsWithIds.put(R.id.frame_backcamera, 2);
        sViewsWithIds.put(R.id.stickydragview, 3);
        sViewsWithIds.put(R.id.frame_frontcamera, 4);
        sViewsWithIds.put(R.id.txt_dualcam_not_avlble, 5);
        sViewsWithIds.put(R.id.relative_camera_controller, 6);
        sViewsWithIds.put(R.id.btn_camera_flash, 7);
        sViewsWithIds.put(R.id.btn_switch_camera, 8);
        sViewsWithIds.put(R.id.relative_camera_bottombar, 9);
        sViewsWithIds.put(R.id.layout_record_elemets, 10);
        sViewsWithIds.put(R.id.btn_photoroll, 11);
        sViewsWithIds.put(R.id.btn_start_stop_record, 12);
        sViewsWithIds.put(R.id.btn_camera_image_video, 13);
        sViewsWithIds.put(R.id.relative_camera_review, 14);
        sViewsWithIds.put(R.id.img_camera_thumbnail, 15);
        sViewsWithIds.put(R.id.playerView, 16);
        sViewsWithIds.put(R.id.img_video_playpause, 17);
        sViewsWithIds.put(R.id.txt_cancel_photovideo, 18);
        sViewsWithIds.put(R.id.txt_use_photovideo, 19);
        sViewsWithIds.put(R.id.layout_permissions, 20);
        sViewsWithIds.put(R.id.layout_camera_permission, 21);
        sViewsWithIds.put(R.id.txt_camerapermission, 22);
        sViewsWithIds.put(R.id.layout_audio_permission, 23);
        sViewsWithIds.put(R.id.txt_audiopermission, 24);
        sViewsWithIds.put(R.id.layout_storage_permission, 25);
        sViewsWithIds.put(R.id.txt_storagepermission, 26);
        sViewsWithIds.put(R.id.txt_cancel_permission, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDualcameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LayoutDualcameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (app.application.corebuildandroid.views.StickyDragView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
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
