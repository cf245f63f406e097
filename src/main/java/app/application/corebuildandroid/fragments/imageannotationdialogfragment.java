/*
 * Shows a full-screen dialog in which the user draws over an image and saves the result as a JPEG.
 * The caller passes a JSON config through setdata, and onCreateView reads it to set up the
 * buttons, pen defaults and image source. Glide then loads the image into the drawing view, which
 * owns the strokes and their undo and redo. Pen size and colour live in fields that setpensize,
 * the size popup and the colour picker all update and push back into the drawing view. saveimage
 * renders the view to a bitmap, writes it under the public Pictures directory, records the path in
 * xData when the config has a name, and runs the configured completion action.
 */
package app.application.corebuildandroid.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import app.application.corebuildandroid.R;
import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.FragmentImageannotationBinding;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.dhaval2404.colorpicker.ColorPickerDialog;
import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * The config is read only in onCreateView, so setdata must be called before the dialog is shown.
 */
public class imageannotationdialogfragment extends AppCompatDialogFragment {
    FragmentImageannotationBinding binding;
    JSONObject jsonobject;
    String imagepath = "";
    /**
     * Every occurrence of "VALUE" in this action is replaced with the saved file's absolute path
     * before it runs.
     */
    String onannotatecomplete_configacton = "";
    String annotate_cancelbuttontext = "Cancel";
    String annotate_completebuttontext = "Done";
    String annotate_startpencolor = "#000000";
    String annotate_starttextcolor = "#000000";
    String annotate_startpensize = "medium";
    /**
     * Holds a raw pixel count, not dp, until setpensize converts a named size to pixels.
     */
    int strokewidth = 15;
    /**
     * Read from the config but not applied to any view here.
     */
    int annotate_textpensize = 12;
    boolean annotate_enabletext=true;
    boolean annotate_enablepen=true;
    boolean annotate_enablezoom=false;
    String[] annotate_pencolors;
    String[] annotate_pensizes;
    String[] annotate_textcolors;
    String onannotatecancel_configaction;
    /**
     * Reassigned on each save, so it only ever holds the most recent render.
     */
    Bitmap alteredBitmap;

    /**
     * The config is held in this field and kept in the saved instance state, so a fragment the
     * system recreates gets it back in onCreate before the view is created.
     */
    public void setdata(JSONObject object) {
        jsonobject = object;
    }

    /**
     * The arguments bundle stays empty because the config travels through setdata and the saved
     * instance state, not through arguments.
     */
    public static imageannotationdialogfragment newInstance() {
        Bundle args = new Bundle();
        imageannotationdialogfragment fragment = new imageannotationdialogfragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A config set through setdata is kept, and the saved copy is used only when the fragment
        // was recreated without one. A malformed saved string is logged and leaves the field null.
        if (jsonobject == null && savedInstanceState != null && savedInstanceState.getString("imageannotation_config") != null) {
            try {
                jsonobject = new JSONObject(savedInstanceState.getString("imageannotation_config"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // A full-screen theme without a title bar, so the drawing area gets the whole screen.
            setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (jsonobject != null) {
            // Stored as text because a JSONObject cannot be put in a Bundle directly, and onCreate
            // parses it back.
            outState.putString("imageannotation_config", jsonobject.toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImageannotationBinding.inflate(this.getLayoutInflater());
        View view = binding.getRoot();
        //settigs here
        int btndimen = common.dpToPx(40);
        ViewGroup.LayoutParams undoparams = binding.imgUndo.getLayoutParams();
        undoparams.width = btndimen;
        undoparams.height = btndimen;
        binding.imgUndo.requestLayout();
        ViewGroup.LayoutParams redoparams = binding.imgRedo.getLayoutParams();
        redoparams.width = btndimen;
        redoparams.height = btndimen;
        binding.imgRedo.requestLayout();
        ViewGroup.LayoutParams colorpickerparams = binding.imgColorpicker.getLayoutParams();
        colorpickerparams.width = btndimen;
        colorpickerparams.height = btndimen;
        binding.imgColorpicker.requestLayout();

        ViewGroup.LayoutParams penresizeparams = binding.imgPenresize.getLayoutParams();
        penresizeparams.width = btndimen;
        penresizeparams.height = btndimen;
        binding.imgPenresize.requestLayout();

        ViewGroup.LayoutParams resetallparams = binding.imgResetall.getLayoutParams();
        resetallparams.width = btndimen;
        resetallparams.height = btndimen;
        binding.imgResetall.requestLayout();

        // The dialog is dismissed first, then the cancel action runs only when it is non-blank.
        // Leaving the action unset simply closes the dialog.
        binding.txtCancel.setOnClickListener(v -> {
            Dialog popNew = getDialog();
            if (popNew != null) {
                popNew.dismiss();
            }

            if (onannotatecancel_configaction != null && !onannotatecancel_configaction.trim().isEmpty()) {

                configutil.configaction(common.updateconfigaction(onannotatecancel_configaction));

            }

        });

        binding.txtSave.setOnClickListener(v -> {
                    saveimage();
                }
        );

        binding.imgColorpicker.setOnClickListener(v -> {
            opencolorpicker();
        });

        binding.imgPenresize.setOnClickListener(v -> {
            openannotationpenresizer();
        });
        // Undo, redo and reset are handled entirely by the drawing view, which keeps the stroke
        // history.
        binding.imgUndo.setOnClickListener(v -> {
            binding.imageViewDrawing.undoPaths();
        });

        binding.imgRedo.setOnClickListener(v -> {
            binding.imageViewDrawing.redoPaths();
        });


        binding.imgResetall.setOnClickListener(v -> {
            binding.imageViewDrawing.resetPaths();
        });


        // Every config step below is in one try block. The first exception, such as a null config
        // or a non-numeric annotate_textpensize, skips all the remaining steps, but the view is
        // still returned.
        try {
            if (jsonobject.has("annotate_enabletext")) {
                // Only "1" or "yes", in any case, enable a flag. For example "YES" gives true,
                // while "true" or "0" gives false.
                annotate_enabletext = jsonobject.getString("annotate_enabletext").equalsIgnoreCase("1") || jsonobject.getString("annotate_enabletext").equalsIgnoreCase("yes");
            }
            if (jsonobject.has("annotate_enablepen")) {
                annotate_enablepen = jsonobject.getString("annotate_enablepen").equalsIgnoreCase("1") || jsonobject.getString("annotate_enablepen").equalsIgnoreCase("yes");
            }
            if (jsonobject.has("annotate_enablezoom")) {
                annotate_enablezoom = jsonobject.getString("annotate_enablezoom").equalsIgnoreCase("1") || jsonobject.getString("annotate_enablezoom").equalsIgnoreCase("yes");
            }

            if (jsonobject.has("onannotatecomplete_configacton")) {
                onannotatecomplete_configacton = jsonobject.getString("onannotatecomplete_configacton");


            }


            if (jsonobject.has("onannotatecancel_configaction")) {
                onannotatecancel_configaction = jsonobject.getString("onannotatecancel_configaction");


            }

            if (jsonobject.has("annotate_cancelbuttontext")) {
                annotate_cancelbuttontext = jsonobject.getString("annotate_cancelbuttontext");

            }
            if (jsonobject.has("annotate_completebuttontext")) {
                annotate_completebuttontext = jsonobject.getString("annotate_completebuttontext");

            }

            // This must be read before annotate_startpensize, because setpensize applies the pen
            // colour along with the width.
            if (jsonobject.has("annotate_startpencolor")) {
                annotate_startpencolor = jsonobject.getString("annotate_startpencolor");

            }


            if (jsonobject.has("annotate_textpensize")) {
                annotate_textpensize = jsonobject.getInt("annotate_textpensize");

            }

            if (jsonobject.has("annotate_starttextcolor")) {
                annotate_starttextcolor = jsonobject.getString("annotate_starttextcolor");

            }

            // setpensize runs only when a start size is configured. Without it the drawing view
            // keeps its own defaults, and strokewidth stays at 15 raw pixels.
            if (jsonobject.has("annotate_startpensize")) {
                annotate_startpensize = jsonobject.getString("annotate_startpensize");
                setpensize();

            }
            binding.txtCancel.setText(annotate_cancelbuttontext);
            binding.txtSave.setText(annotate_completebuttontext);
            // Only the pen-size button is hidden, and the colour picker stays visible.
            // annotate_enabletext and annotate_enablezoom are parsed but not applied here.
            if (!annotate_enablepen) {
                //hide pen
                binding.imgPenresize.setVisibility(View.GONE);


            }

            binding.imageViewDrawing.setBackgroundColor(Color.WHITE);

            // The image source is taken from the first non-blank key in the order image, src,
            // source, url, name. For image and src, a value starting with "http" is used
            // unchanged, and any other value gets the baseurl_imageasset setting prepended, so
            // "photos/a.png" becomes that base followed by "photos/a.png".
            if (jsonobject.has("image") && !jsonobject.getString("image").trim().isEmpty()) {
                if (jsonobject.getString("image").startsWith("http")) {
                    imagepath = jsonobject.getString("image");
                } else {
                    imagepath = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("image"));
                }


            } else if (jsonobject.has("src") && !jsonobject.getString("src").trim().isEmpty()) {
                if (jsonobject.getString("src").startsWith("http")) {
                    imagepath = jsonobject.getString("src");
                } else {
                    imagepath = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("src"));
                }


            } else if (jsonobject.has("source") && !jsonobject.getString("source").trim().isEmpty()) {
                // Unlike image and src, a source value always gets the base URL, even when it
                // already starts with "http".
                imagepath = xData.getInstance().getSetting("baseurl_imageasset").concat(jsonobject.getString("source"));

            } else if (jsonobject.has("url") && !jsonobject.getString("url").trim().isEmpty()) {
                // A url value is used as given, with no prefix and no "http" check.
                imagepath = jsonobject.getString("url");


            } else if (jsonobject.has("name") && !jsonobject.getString("name").trim().isEmpty()) {
                // path stored in settings under the given name
                imagepath = xData.getInstance().getSetting(jsonobject.getString("name"));


            } else {
                // no source given: show the placeholder image
                binding.imageViewDrawing.setImageResource(R.drawable.imagepicker);
            }

            // imagepath stays empty when no source key matched or when a name lookup returned an
            // empty string, and in that case no load is started.
            if (!imagepath.trim().isEmpty()) {
                // A one-element array, so the lambda-style code below can refer to a final local.
                final AnimationDrawable[] animationDrawable = {null};
                try {
                    // The cast is inside the try, so a drawable that is not an AnimationDrawable
                    // leaves the entry null and no loading animation is shown.
                    animationDrawable[0] = (AnimationDrawable) ContextCompat.getDrawable(applicationcorebuild.getactivity(), R.drawable.medialoader_animation);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                if (animationDrawable[0] != null) {
                    try {
                        animationDrawable[0].start();
                        // The animation is centred at its own size while the image loads.
                        // onResourceReady and onLoadFailed then replace it.
                        binding.imageViewDrawing.setAdjustViewBounds(false);
                        binding.imageViewDrawing.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        binding.imageViewDrawing.setImageDrawable(animationDrawable[0]);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }

                }
                // asBitmap gives a Bitmap to the custom target, so the loaded image is set
                // straight into the drawing view as the surface under the strokes.
                RequestBuilder<Bitmap> requestBuilder = Glide
                        .with(applicationcorebuild.getactivity())
                        .asBitmap()
                        .load(imagepath)
                        .error(R.drawable.icon_img_loaderror);
                requestBuilder
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                                try {

                                    if (resource != null) {
                                        try {
                                            binding.imageViewDrawing.setAdjustViewBounds(true);
                                            binding.imageViewDrawing.setImageBitmap(resource);

                                        } catch (Exception ignore) {
                                            ignore.printStackTrace();
                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // Shows the error drawable centred and unstretched, the same way
                                // the loading animation was shown.
                                binding.imageViewDrawing.setAdjustViewBounds(false);
                                binding.imageViewDrawing.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                binding.imageViewDrawing.setImageResource(R.drawable.icon_img_loaderror);

                            }

                            // Nothing is cleared here, so the bitmap stays in the view after Glide
                            // releases the request.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });


            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Converts the size name to pixels: small is 5dp, medium 10dp and large 15dp, compared without
     * case. Any other name keeps the previous strokewidth. The pen colour is applied again too,
     * and Color.parseColor throws on a colour string it cannot parse.
     */
    public void setpensize() {
        if (annotate_startpensize.equalsIgnoreCase("small")) {
            strokewidth = common.dpToPx(5);
        } else if (annotate_startpensize.equalsIgnoreCase("medium")) {
            strokewidth = common.dpToPx(10);
        } else if (annotate_startpensize.equalsIgnoreCase("large")) {
            strokewidth = common.dpToPx(15);
        }

        binding.imageViewDrawing.setWidth(strokewidth);
        binding.imageViewDrawing.setBrushColor(Color.parseColor(annotate_startpencolor));
    }


    /**
     * Builds a popup with three pen sizes. Each row shows a preview bar 10, 20 or 30dp tall in the
     * current pen colour, and the row for the current size has a grey background.
     */
    private void openannotationpenresizer() {

        LayoutInflater layoutInflater = (LayoutInflater)
                applicationcorebuild.getactivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_annotation_pensize, null);

        LinearLayout pensize_small = popupView.findViewById(R.id.linear_small);
        LinearLayout pensize_medium = popupView.findViewById(R.id.linear_medium);
        LinearLayout pensize_large = popupView.findViewById(R.id.linear_large);
        View shape_Small = popupView.findViewById(R.id.view_small);
        View shape_medium = popupView.findViewById(R.id.view_medium);
        View shape_large = popupView.findViewById(R.id.view_large);

        ViewGroup.LayoutParams params = shape_Small.getLayoutParams();
        params.height = common.dpToPx(10);
        ViewGroup.LayoutParams params2 = shape_medium.getLayoutParams();
        params2.height = common.dpToPx(20);
        ViewGroup.LayoutParams params3 = shape_large.getLayoutParams();
        params3.height = common.dpToPx(30);
        shape_Small.setBackgroundColor(Color.parseColor(annotate_startpencolor));
        shape_medium.setBackgroundColor(Color.parseColor(annotate_startpencolor));
        shape_large.setBackgroundColor(Color.parseColor(annotate_startpencolor));

        int width = LinearLayout.LayoutParams.WRAP_CONTENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = true; // lets taps outside the popup also dismiss it
        if (annotate_startpensize.equalsIgnoreCase("small")) {
            // getColor with a theme needs API 23 (M), and older devices use the deprecated
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pensize_small.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey, applicationcorebuild.getactivity().getTheme()));
            } else {
                pensize_small.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey));
            }
        }

        if (annotate_startpensize.equalsIgnoreCase("medium")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pensize_medium.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey, applicationcorebuild.getactivity().getTheme()));
            } else {
                pensize_medium.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey));
            }
        }
        if (annotate_startpensize.equalsIgnoreCase("large")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pensize_large.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey, applicationcorebuild.getactivity().getTheme()));
            } else {
                pensize_large.setBackgroundColor(applicationcorebuild.getactivity().getResources().getColor(R.color.grey));
            }
        }


        // Focusable is set both in the constructor and again here, so the popup takes touches and
        // closes when the user taps outside it.
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Each size row stores its name, applies it through setpensize, and closes the popup. The
        // next time the popup opens, the new choice is highlighted.
        pensize_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                annotate_startpensize = "small";
                setpensize();

                if (popupWindow.isShowing()) {

                    popupWindow.dismiss();

                }

            }
        });
        pensize_medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                annotate_startpensize = "medium";
                setpensize();

                if (popupWindow.isShowing()) {

                    popupWindow.dismiss();

                }
            }
        });
        pensize_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                annotate_startpensize = "large";
                setpensize();

                if (popupWindow.isShowing()) {

                    popupWindow.dismiss();

                }
            }
        });

        // Anchored directly below the pen-size button with no offset.
        popupWindow.showAsDropDown(binding.imgPenresize, 0, 0);


    }

    public void opencolorpicker() {

        // The picker opens on the current pen colour, so reopening it shows the last choice.
        final ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(applicationcorebuild.getactivity())
                .setTitle("Pick Color")
                .setColorShape(ColorShape.CIRCLE)
                .setDefaultColor(annotate_startpencolor);

        builder.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(@ColorInt int color, String colorHex) {
                // The hex string is stored rather than the int, because setpensize, the size popup
                // and the next picker all read annotate_startpencolor as a string.
                annotate_startpencolor = colorHex;
                // The width is sent again along with the colour, so the drawing view gets both
                // values together.
                binding.imageViewDrawing.setWidth(strokewidth);
                binding.imageViewDrawing.setBrushColor(Color.parseColor(annotate_startpencolor));


            }
        });

        builder.show();
    }


    public void saveimage() {

        // The bitmap is the view's current on-screen size, so the view must already be laid out,
        // since createBitmap rejects a zero width or height. RGB_565 has no alpha, and any
        // transparent area comes out black.
        alteredBitmap = Bitmap.createBitmap(binding.imageViewDrawing.getWidth(), binding.imageViewDrawing.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(alteredBitmap);

        // Drawing the whole view into the canvas captures the image together with the strokes, at
        // screen resolution rather than the source image's resolution.
        binding.imageViewDrawing.draw(canvas);


        if (alteredBitmap != null) {


            // mkdir creates only the last directory level, and it relies on the public Pictures
            // directory already existing.
            File picturesdir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "hackcheck");
            if (!picturesdir.exists()) {
                picturesdir.mkdir();
            }

            // The name is the current time in milliseconds, so two saves in the same millisecond
            // would write to the same file.
            String newfilename = picturesdir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
            File outputfile = new File(newfilename);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(outputfile);
                // Quality 100 is the highest JPEG quality.
                alteredBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);


                out.close();
                // This uses String.replace, so every literal "VALUE" in the action is replaced
                // with the new path. An action without it runs unchanged.
                String actualconfigurat = onannotatecomplete_configacton.replace("VALUE", newfilename);

                // With a name key, the name itself is stored under name + "_originalsrc", and the
                // name's setting is then pointed at the new file. A later dialog that uses this
                // name will open the annotated copy.
                if (jsonobject.has("name")) {
                    xData.getInstance().saveSetting(jsonobject.getString("name").concat("_originalsrc"), jsonobject.getString("name"));
                    xData.getInstance().saveSetting(jsonobject.getString("name"), newfilename);

                }


                // The dialog closes only after the file has been written and the settings updated.
                // If any of those steps throws, the dialog stays open and the toast below is
                // shown.
                Dialog popNew = getDialog();
                if (popNew != null) {
                    popNew.dismiss();
                }


                // reloadtabledata runs only together with a non-blank completion action, and
                // always after it.
                if (!actualconfigurat.trim().isEmpty()) {

                    configutil.configaction(common.updateconfigaction(actualconfigurat));
                    configutil.configaction(common.updateconfigaction("reloadtabledata"));


                }


            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(applicationcorebuild.getactivity(), "Could not save image", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(applicationcorebuild.getactivity(), "Could not save image", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(applicationcorebuild.getactivity(), "Could not save image", Toast.LENGTH_SHORT).show();


            }
        }
    }
}
