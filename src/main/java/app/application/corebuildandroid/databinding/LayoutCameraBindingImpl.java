package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class LayoutCameraBindingImpl extends LayoutCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_parent_surface, 1);
        sViewsWithIds.put(R.id.videorecordertextureview, 2);
        sViewsWithIds.put(R.id.relative_camera_controller, 3);
        sViewsWithIds.put(R.id.btn_camera_flash, 4);
        sViewsWithIds.put(R.id.btn_switch_camera, 5);
        sViewsWithIds.put(R.id.relative_camera_bottombar, 6);
        sViewsWithIds.put(R.id.layout_record_elemets, 7);
        sViewsWithIds.put(R.id.btn_photoroll, 8);
        sViewsWithIds.put(R.id.btn_start_stop_record, 9);
        sViewsWithIds.put(R.id.btn_camera_image_video, 10);
        sViewsWithIds.put(R.id.relative_camera_review, 11);
        sViewsWithIds.put(R.id.img_camera_thumbnail, 12);
        sViewsWithIds.put(R.id.txt_cancel_photovideo, 13);
        sViewsWithIds.put(R.id.txt_use_photovideo, 14);
        sViewsWithIds.put(R.id.layout_permissions, 15);
        sViewsWithIds.put(R.id.layout_camera_permission, 16);
        sViewsWithIds.put(R.id.txt_camerapermission, 17);
        sViewsWithIds.put(R.id.layout_audio_permission, 18);
        sViewsWithIds.put(R.id.txt_audiopermission, 19);
        sViewsWithIds.put(R.id.layout_storage_permission, 20);
        sViewsWithIds.put(R.id.txt_storagepermission, 21);
        sViewsWithIds.put(R.id.txt_cancel_permission, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (app.application.corebuildandroid.views.AutoFitTextureView) bindings[2]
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
