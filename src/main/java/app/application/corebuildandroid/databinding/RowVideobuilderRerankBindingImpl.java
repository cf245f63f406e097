package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class RowVideobuilderRerankBindingImpl extends RowVideobuilderRerankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_videobuilderimage, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.img_videobuilder_playpause, 4);
        sViewsWithIds.put(R.id.img_editor, 5);
        sViewsWithIds.put(R.id.txt_mediaduration, 6);
        sViewsWithIds.put(R.id.edt_photoduration, 7);
        sViewsWithIds.put(R.id.txt_voiceovertext, 8);
        sViewsWithIds.put(R.id.txt_clicktoadd, 9);
        sViewsWithIds.put(R.id.cardview_editnavigateoption, 10);
        sViewsWithIds.put(R.id.txt_moveup, 11);
        sViewsWithIds.put(R.id.txt_movedown, 12);
        sViewsWithIds.put(R.id.txt_movetotop, 13);
        sViewsWithIds.put(R.id.txt_movetobottom, 14);
        sViewsWithIds.put(R.id.txt_duplicate_segment, 15);
        sViewsWithIds.put(R.id.txt_replace_segment, 16);
        sViewsWithIds.put(R.id.cardview_deleteoption, 17);
        sViewsWithIds.put(R.id.txt_delete, 18);
        sViewsWithIds.put(R.id.txt_delete_audio, 19);
        sViewsWithIds.put(R.id.cardview_split_close, 20);
        sViewsWithIds.put(R.id.txt_split, 21);
        sViewsWithIds.put(R.id.txt_merge, 22);
        sViewsWithIds.put(R.id.txt_close, 23);
        sViewsWithIds.put(R.id.cardview_slidertool, 24);
        sViewsWithIds.put(R.id.seekbar_slidertool, 25);
    }

    public RowVideobuilderRerankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RowVideobuilderRerankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.webkit.WebView) bindings[3]
            );
        this.relativeRoot.setTag(null);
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
