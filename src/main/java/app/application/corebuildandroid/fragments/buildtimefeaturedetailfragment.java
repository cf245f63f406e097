package app.application.corebuildandroid.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.databinding.FragmentBuildtimefeaturedetailsBinding;
import app.application.corebuildandroid.model.buildtimefeature;
import app.application.corebuildandroid.utils.common;

/**
 * Details of one build-time feature: its name, description and requirements. setdata must be
 * called before the fragment is shown.
 */
public class buildtimefeaturedetailfragment extends BaseFragment {

    FragmentBuildtimefeaturedetailsBinding binding;
    buildtimefeature model;

    public void setdata(buildtimefeature model) {
        this.model = model;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buildtimefeaturedetails;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuildtimefeaturedetailsBinding.inflate(getLayoutInflater());
        ViewGroup root = (ViewGroup) binding.getRoot();
        if (model != null) {
            getHelper().updateHeader(model.getName());
            ScrollView scrollView = new ScrollView(getActivity());
            LinearLayout content = new LinearLayout(getActivity());
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = common.dpToPx(16);
            content.setPadding(padding, padding, padding, padding);
            content.addView(gettextview(model.getName(), true));
            content.addView(gettextview("Description", true));
            content.addView(gettextview(model.getDescription(), false));
            content.addView(gettextview("Requirements", true));
            content.addView(gettextview(model.getRequirements(), false));
            scrollView.addView(content);
            root.addView(scrollView);
        }
        return root;
    }

    private TextView gettextview(String text, boolean bold) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        textView.setPadding(0, common.dpToPx(4), 0, common.dpToPx(4));
        return textView;
    }
}
