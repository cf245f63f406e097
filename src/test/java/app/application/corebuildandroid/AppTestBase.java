package app.application.corebuildandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.application.corebuildandroid.activities.homeactivity;
import app.application.corebuildandroid.utils.xData;
import xapiserver.XapiServer;

/** Starts the replacement server on loopback and the app from its launcher activity, pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static XapiServer server;
    protected ActivityController<homeactivity> controller;
    protected homeactivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = XapiServer.start(Paths.get("stubs/xapiserver/screens"), 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The settings store is a singleton that outlives each test's application, so every test starts
     * by emptying it: no setting of an earlier test is left.
     */
    @Before
    public void pointAtServer() {
        for (String key : xData.getInstance().getSettingArray().keySet()) {
            xData.getInstance().removeSetting(key);
        }
        xData.getInstance().clearSavedContacts();
        // FileProvider keeps the folders of an authority in a static cache, while each test has its own app folders
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        xData.getInstance().saveSetting(xData.KEY_BASE_URL, server.getBaseUrl());
    }

    @After
    public void closeApp() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Launches homeactivity as the launcher would and waits until the first screen shows text. */
    protected homeactivity startApp(String expectedText) {
        controller = Robolectric.buildActivity(homeactivity.class).setup();
        activity = controller.get();
        waitFor(() -> texts().contains(expectedText));
        return activity;
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { return; }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Clicks the nearest clickable view around the visible text, as a finger on the text would. */
    protected void tap(String text) {
        View view = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        waitFor(() -> true);
    }

    /** The first visible view that matches. */
    protected static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of the visible views of the activity's window. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
