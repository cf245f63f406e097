package app.application.corebuildandroid.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.application.corebuildandroid.databinding.RowContactlistBinding;
import app.application.corebuildandroid.model.ContactModel;

/**
 * The contact picker list (row_contactlist): letter header rows and contact rows with name, phone,
 * photo and a check box. Tapping a contact row or its box selects or unselects it in its
 * ContactModel; the picker's done button reads the selection.
 */
public class contectlistadapter extends RecyclerView.Adapter<contectlistadapter.MyViewHolder> {

    private final Activity activity;
    private final ArrayList<ContactModel> itemlist;
    // Action the picker runs with the selection; kept with the list it belongs to.
    private final String onselectconfigactions;
    // Header placement flags and fixed-margin flag of a sectioned list. This list shows its
    // headers inline, in the row flow.
    private int headerdisplay;
    private boolean marginsfixed;

    public contectlistadapter(Activity activity, int headerdisplay, ArrayList<ContactModel> itemlist, String onselectconfigactions) {
        this.activity = activity;
        this.headerdisplay = headerdisplay;
        this.itemlist = itemlist;
        this.onselectconfigactions = onselectconfigactions;
    }

    public void setHeaderDisplay(int headerdisplay) {
        this.headerdisplay = headerdisplay;
        notifyDataSetChanged();
    }

    public void setMarginsFixed(boolean marginsfixed) {
        this.marginsfixed = marginsfixed;
        notifyDataSetChanged();
    }

    /**
     * Takes a row out of the list, as after a swipe.
     */
    public void removeItem(int position) {
        itemlist.remove(position);
        notifyItemRemoved(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final RowContactlistBinding binding;

        MyViewHolder(RowContactlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(RowContactlistBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final ContactModel item = itemlist.get(position);
        RowContactlistBinding row = holder.binding;
        row.imgChat.setVisibility(View.GONE);
        row.imgImageDrawable.setVisibility(View.GONE);
        row.text.setText(item.getUserName());

        if (item.isHeader()) {
            row.text.setTypeface(null, Typeface.BOLD);
            row.txtPhone.setVisibility(View.GONE);
            row.checkYes.setVisibility(View.GONE);
            row.linearImage.setVisibility(View.GONE);
            row.checkYes.setOnCheckedChangeListener(null);
            row.relativeMain.setOnClickListener(null);
            return;
        }

        row.text.setTypeface(null, Typeface.NORMAL);
        row.txtPhone.setVisibility(View.VISIBLE);
        row.txtPhone.setText(item.getUserPhone());
        if (item.getUserPic() != null && !item.getUserPic().trim().isEmpty()) {
            row.linearImage.setVisibility(View.VISIBLE);
            row.imgImage.setVisibility(View.VISIBLE);
            Glide.with(activity).load(item.getUserPic()).into(row.imgImage);
        } else {
            Glide.with(activity).clear(row.imgImage);
            row.linearImage.setVisibility(View.GONE);
        }

        row.checkYes.setVisibility(View.VISIBLE);
        row.checkYes.setOnCheckedChangeListener(null);
        row.checkYes.setChecked(item.isSelected());
        row.checkYes.setOnCheckedChangeListener((button, checked) -> item.setSelected(checked));
        row.relativeMain.setOnClickListener(v -> holder.binding.checkYes.setChecked(!holder.binding.checkYes.isChecked()));
    }

    @Override
    public int getItemCount() {
        return itemlist.size();
    }
}
