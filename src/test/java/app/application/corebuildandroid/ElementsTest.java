package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.reinaldoarrosi.maskededittext.MaskedEditText;
import com.kyleduo.switchbutton.SwitchButton;
import com.ortiz.touchview.TouchImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import app.application.corebuildandroid.circleindicator.CircleIndicator;
import app.application.corebuildandroid.spinner.MaterialSpinner;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;
import app.application.corebuildandroid.views.CircleView;
import app.application.corebuildandroid.views.RectangeView;
import app.application.corebuildandroid.views.RoundishImageView;
import app.application.corebuildandroid.views.SlideToUnlock;

/** Display elements, buttons and form inputs of the table screen, from the server's screens. */
public class ElementsTest extends ElementsTestBase {

    private void opendisplayscreen() throws Exception {
        File local = new File(RuntimeEnvironment.getApplication().getCacheDir(), "local.png");
        Files.copy(Paths.get("stubs/xapiserver/screens/assets/slide.png"), local.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        xData.getInstance().saveSetting("localpicture", local.getAbsolutePath());
        startApp("Demo screens");
        openscreen("elementsdisplay", "Display elements");
    }

    @Test
    public void displayElementsShowWithTheirShapesImagesAndPlacement() throws Exception {
        opendisplayscreen();
        assertTrue(texts().containsAll(Arrays.asList("00:01:30", "Row left", "Row right", "Float label", "Slide one", "Check one", "Check two")));
        // the server image (baseurl_imageasset + name) and the local file both arrive
        waitFor(() -> first("dserverimage", RoundishImageView.class).getDrawable() instanceof BitmapDrawable
                && first("dlocalimage", RoundishImageView.class).getDrawable() instanceof BitmapDrawable);
        assertTrue(find(cell("drect"), View.class).stream().anyMatch(v -> v.getBackground() instanceof RectangeView));
        assertTrue(find(cell("dcircle"), View.class).stream().anyMatch(v -> v.getBackground() instanceof CircleView));
        // the row has its gradient, the label its shadow layer, and "Row right" sits right of "Row left"
        assertTrue(find(cell("drow"), View.class).stream().anyMatch(v -> v.getBackground() instanceof GradientDrawable));
        View titleshadow = (View) withtext("Display elements").getParent();
        assertTrue((boolean) ReflectionHelpers.getField(titleshadow, "shadowenabled"));
        int[] left = new int[2];
        int[] right = new int[2];
        withtext("Row left").getLocationOnScreen(left);
        withtext("Row right").getLocationOnScreen(right);
        assertTrue(right[0] > left[0]);
        // carousel, dots and pagination indicators, html, progress, draglogo
        assertEquals(2, find(cell("dcarousel"), CircleIndicator.class).get(0).getChildCount());
        assertEquals(4, find(cell("dpagination"), CircleIndicator.class).get(0).getChildCount());
        assertEquals(1, find(cell("dhtml"), WebView.class).size());
        assertEquals(1, find(cell("ddraglogo"), SlideToUnlock.class).size());
    }

    @Test
    public void tappingAClickToFocusImageOpensItFullScreen() throws Exception {
        opendisplayscreen();
        first("dserverimage", RoundishImageView.class).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TouchImageView full = find(dialog.getWindow().getDecorView(), TouchImageView.class).get(0);
        waitFor(() -> full.getDrawable() != null);
        find(dialog.getWindow().getDecorView(), TextView.class).get(0).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void zoomRotateAndScrollActionsReachTheNamedElements() throws Exception {
        opendisplayscreen();
        RoundishImageView image = first("dlocalimage", RoundishImageView.class);
        configutil.configaction("zoom|localpicture|2.5");
        assertEquals(2.5f, (float) ReflectionHelpers.getField(image, "zoom"), 0.001f);
        configutil.configaction("imagerotate|localpicture|90");
        assertEquals(90f, image.getRotation(), 0.001f);
        ScrollView scroll = (ScrollView) find(activity.getWindow().getDecorView(), ScrollView.class).stream()
                .filter(s -> s.getChildAt(0).getHeight() > s.getHeight()).reduce((a, b) -> b).get();
        configutil.configaction("scrollto|dchecklist||0");
        idle();
        assertTrue(scroll.getScrollY() > 0);
    }

    @Test
    public void buttonsRunTheirTapSwipeAndTouchActions() {
        startApp("Demo screens");
        openscreen("elementsbuttons", "Tap me");
        TextView tap = withtext("Tap me");
        tap.performClick();
        idle();
        assertEquals("yes", setting("buttontapped"));
        // the pre-transition animation runs on the button
        assertNotNull(tap.getAnimation());

        touch(withtext("Swipe me"), -150);
        assertEquals("left", setting("swiped"));
        touch(withtext("Swipe me"), 150);
        assertEquals("right", setting("swiped"));

        touch(withtext("Hold me"), 0);
        assertEquals("yes", setting("touchdown"));
        assertEquals("yes", setting("touchup"));
    }

    @Test
    public void formValidationWithoutRequiredFieldsRunsTheAction() {
        startApp("Demo screens");
        openscreen("elementsbuttons", "Send");
        withtext("Send").performClick();
        idle();
        assertEquals("yes", setting("sent"));
    }

    @Test
    public void textInputsSaveTheirValuesAndRunTheirKeyActions() {
        startApp("Demo screens");
        openscreen("elementsform", "Submit");
        first("fname", EditText.class).setText("Ann");
        assertEquals("Ann", setting("formname"));
        assertEquals("yes", setting("firstkey"));
        assertEquals("Ann", setting("typed"));

        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, first("femail", EditText.class).getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, first("fpassword", EditText.class).getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(InputType.TYPE_CLASS_NUMBER, first("fnumber", EditText.class).getInputType() & InputType.TYPE_MASK_CLASS);
        first("fnumber", EditText.class).setText("42");
        assertEquals("42", setting("formnumber"));

        MaskedEditText phone = first("fphone", MaskedEditText.class);
        phone.setText("5551234567");
        assertEquals("(555) 123-4567", phone.getText().toString());
        assertTrue(setting("formphone").replaceAll("[^0-9]", "").equals("5551234567"));

        java.util.List<EditText> boxes = find(cell("fcode"), EditText.class);
        assertEquals(4, boxes.size());
        for (int i = 0; i < 4; i++) boxes.get(i).setText(String.valueOf(i + 1));
        assertEquals("1234", setting("formcode"));
        assertEquals("yes", setting("codecomplete"));
    }

    @Test
    public void choiceInputsSaveTheirValuesAndRunTheirChangeActions() {
        startApp("Demo screens");
        openscreen("elementsform", "Submit");
        MaterialSpinner select = first("fselect", MaterialSpinner.class);
        assertEquals("Red", setting("formselect"));
        select.performClick();
        ((android.widget.ListView) ReflectionHelpers.getField(select, "listview")).performItemClick(null, 2, 2);
        idle();
        assertEquals("Blue", setting("formselect"));
        assertEquals("Blue", setting("selected"));

        find(cell("fcheck"), View.class).stream().filter(View::hasOnClickListeners).findFirst().get().performClick();
        assertEquals("1", setting("formcheck"));
        assertEquals("on", setting("checkaction"));

        first("fswitch", SwitchButton.class).setChecked(true);
        assertEquals("1", setting("formswitch"));
        assertEquals("1", setting("switchaction"));

        ((View) withtext("Large").getParent()).performClick();
        assertEquals("Large", setting("formradio"));
        assertEquals("changed", setting("radioaction"));

        first("fslider", com.warkiz.widget.IndicatorSeekBar.class).setProgress(7);
        assertEquals("7", setting("slideraction"));
    }

    @Test
    public void formValidationAlertsARequiredFieldThenRunsTheAction() {
        xData.getInstance().saveSetting("formname", "");
        startApp("Demo screens");
        openscreen("elementsform", "Submit");
        withtext("Submit").performClick();
        idle();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(find(alert.getWindow().getDecorView(), TextView.class).stream().anyMatch(t -> t.getText().toString().equals("Type your name")));
        assertEquals("", setting("formsent"));
        alert.dismiss();

        first("fname", EditText.class).setText("Ann");
        withtext("Submit").performClick();
        idle();
        assertEquals("yes", setting("formsent"));
    }
}
