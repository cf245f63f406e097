package app.application.corebuildandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.application.corebuildandroid.R;

public class RowVoipBindingImpl extends RowVoipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_voip_dialer, 1);
        sViewsWithIds.put(R.id.relative_header, 2);
        sViewsWithIds.put(R.id.edt_textinputlayout, 3);
        sViewsWithIds.put(R.id.edt_numberorid, 4);
        sViewsWithIds.put(R.id.layout_dialpad, 5);
        sViewsWithIds.put(R.id.img_voip_one, 6);
        sViewsWithIds.put(R.id.img_voip_two, 7);
        sViewsWithIds.put(R.id.img_voip_three, 8);
        sViewsWithIds.put(R.id.img_voip_four, 9);
        sViewsWithIds.put(R.id.img_voip_five, 10);
        sViewsWithIds.put(R.id.img_voip_six, 11);
        sViewsWithIds.put(R.id.img_voip_seven, 12);
        sViewsWithIds.put(R.id.img_voip_eight, 13);
        sViewsWithIds.put(R.id.img_voip_nine, 14);
        sViewsWithIds.put(R.id.img_voip_star, 15);
        sViewsWithIds.put(R.id.img_voip_zero, 16);
        sViewsWithIds.put(R.id.img_voip_sharp, 17);
        sViewsWithIds.put(R.id.recycler_calllog, 18);
        sViewsWithIds.put(R.id.img_voipstartcall, 19);
        sViewsWithIds.put(R.id.linear_footer, 20);
        sViewsWithIds.put(R.id.layout_history_dialpad, 21);
        sViewsWithIds.put(R.id.layout_voipcalllog, 22);
        sViewsWithIds.put(R.id.layout_voipdialpad, 23);
        sViewsWithIds.put(R.id.relative_voip_incoming, 24);
        sViewsWithIds.put(R.id.txt_incoming, 25);
        sViewsWithIds.put(R.id.txt_incoming_remoteuser, 26);
        sViewsWithIds.put(R.id.txt_incoming_timer, 27);
        sViewsWithIds.put(R.id.img_voip_in_mic, 28);
        sViewsWithIds.put(R.id.img_voip_in_speaker, 29);
        sViewsWithIds.put(R.id.layout_callaccept_reject, 30);
        sViewsWithIds.put(R.id.img_voipcallaccept, 31);
        sViewsWithIds.put(R.id.img_voipcallreject, 32);
        sViewsWithIds.put(R.id.relative_voip_outgoing, 33);
        sViewsWithIds.put(R.id.txt_outgoing, 34);
        sViewsWithIds.put(R.id.txt_outgoing_remoteuser, 35);
        sViewsWithIds.put(R.id.txt_outgoing_timer, 36);
        sViewsWithIds.put(R.id.img_voip_out_mic, 37);
        sViewsWithIds.put(R.id.img_voip_out_speaker, 38);
        sViewsWithIds.put(R.id.img_voipoutgoingend, 39);
    }

    public RowVoipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private RowVoipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        this.relative.setTag(null);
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
