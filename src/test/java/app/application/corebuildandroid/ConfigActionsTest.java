package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;
import app.application.corebuildandroid.utils.xData;

/** The logic, settings and dialog actions of the config-action language, run in the started app. */
public class ConfigActionsTest extends AppTestBase {

    private static void run(String configaction) {
        configutil.configaction(common.updateconfigaction(configaction));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String setting(String name) {
        return xData.getInstance().getSetting(name);
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void conditionsRunTheirActionOnlyWhenTheyHold() {
        startApp("Demo screens");
        run("savesetting|level|5");
        run("ifmatch|##level##|5|savesetting_match_yes");
        run("ifmatchnot|##level##|5|savesetting_matchnot_yes");
        run("ifsettingmatch|level|5|savesetting_settingmatch_yes");
        run("getsettingmatchnot|level|5|savesetting_settingmatchnot_yes");
        run("ifgt|##level##|4|savesetting_gt_yes");
        run("ifgte|##level##|6|savesetting_gte_yes");
        run("iflt|##level##|6|savesetting_lt_yes");
        run("iflte|##level##|5|savesetting_lte_yes");
        assertEquals("yes", setting("match"));
        assertEquals("", setting("matchnot"));
        assertEquals("yes", setting("settingmatch"));
        assertEquals("", setting("settingmatchnot"));
        assertEquals("yes", setting("gt"));
        assertEquals("", setting("gte"));
        assertEquals("yes", setting("lt"));
        assertEquals("yes", setting("lte"));
    }

    @Test
    public void savesettingInitializeKeepsAValueAlreadyThere() {
        startApp("Demo screens");
        run("savesetting|name|Ann");
        run("savesetting|name|initialize|Bob");
        run("savesetting|nickname|initialize|Bob");
        assertEquals("Ann", setting("name"));
        assertEquals("Bob", setting("nickname"));
    }

    @Test
    public void chainsRunInOrderUntilBreakOrReturn() {
        startApp("Demo screens");
        run("savesetting|a|1&savesetting|b|##a##2&break&savesetting|c|1");
        run("ifmatch|x|x|return&savesetting|d|1");
        run("iflt|1|2|return&savesetting|e|1");
        Object screen = activity.getCurrentFragment();
        run("basecontroller|launch|table|&savesetting|f|1");
        assertSame(screen, activity.getCurrentFragment());
        assertEquals("12", setting("b"));
        assertEquals("", setting("c"));
        assertEquals("", setting("d"));
        assertEquals("", setting("e"));
        assertEquals("", setting("f"));
    }

    @Test
    public void escapesStandForTheSeparatorsAndSettingsAreSubstituted() {
        startApp("Demo screens");
        run("savesetting|first|Ann");
        run("savesetting|line|##first##: a##AMP##b##PIPE##c##UNDERSCORE##d");
        assertEquals("Ann: a&b|c_d", setting("line"));
        run("savesetting|size|###screenresolution### for ##first##");
        assertEquals(configutil.getcheckstring("screenresolution") + " for Ann", setting("size"));
    }

    @Test
    public void runsettingconfigactionRunsTheActionStoredInASetting() {
        startApp("Demo screens");
        run("savesetting|stored|savesetting_ran_yes");
        run("runsettingconfigaction|##stored##&savesetting|trail|##trail##x");
        assertEquals("yes", setting("ran"));
        assertEquals("x", setting("trail"));
    }

    @Test
    public void delayRunsItsActionAfterTheSeconds() {
        startApp("Demo screens");
        run("delay|2|savesetting_late_yes");
        assertEquals("", setting("late"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("yes", setting("late"));
    }

    @Test
    public void dialogsShowTheirTextAndRunTheButtonsActions() {
        startApp("Demo screens");
        run("toaster|Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        run("alert|Delete it?|Yes|savesetting_answer_yes|No|savesetting_answer_no");
        assertEquals("alert", text(dialog(), R.id.alertTitle));
        assertEquals("Delete it?", text(dialog(), android.R.id.message));
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no", setting("answer"));

        run("xapi_errormessage_prefix|Bad request|savesetting##PIPE##acknowledged##PIPE##yes");
        assertEquals("Server", text(dialog(), R.id.alertTitle));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("yes", setting("acknowledged"));

        run("exitappalert|Leave the app?|Leave|Stay");
        assertEquals("Leave the app?", text(dialog(), android.R.id.message));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
