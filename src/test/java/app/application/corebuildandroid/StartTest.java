package app.application.corebuildandroid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.application.corebuildandroid.utils.xData;

/** Also the start command of the README: it writes a screenshot and prints the texts of the first screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void launcherRegistersTheDeviceAndShowsTheHomeScreenFromTheServer() throws Exception {
        startApp("Demo screens");
        assertFalse(xData.getInstance().getSetting(xData.KEY_DEVICE).isEmpty());
        assertTrue(texts().contains("Say hello"));

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        System.out.println("Texts on screen: " + texts());
    }

    @Test
    public void aServerThatIsDownShowsTheRetryPanel() {
        xData.getInstance().saveSetting(xData.KEY_BASE_URL, "http://localhost:1/xapi?");
        startApp("Retry");
        assertTrue(activity.findViewById(R.id.relative_retry_ui).getVisibility() == View.VISIBLE);
    }
}
