package app.application.corebuildandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import app.application.corebuildandroid.activities.baseactivity;
import app.application.corebuildandroid.fragments.imagelisterfragment;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.configutil;

/** The camera family: camera element, photo album, image lister, annotation, AR world view, text recognition, stream recorder. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest extends ElementsTestBase {

    private static final String ASSETS = "stubs/xapiserver/screens/assets/";

    private static void grantcamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static Bitmap decode(String path) throws Exception {
        byte[] bytes = Files.readAllBytes(Paths.get(path));
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static Bitmap asset(String name) throws Exception {
        return decode(ASSETS + name);
    }

    private static String asseturl(String name) {
        return server.getBaseUrl().replace("xapi?", "assets/" + name);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.util.function.Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> answer.apply(method.getName()));
    }

    /** An image as CameraX hands it over: one plane (JPEG bytes, or the brightness rows of a frame), its size and rotation. */
    private static ImageProxy image(byte[] bytes, int width, int height, int rotation) {
        ImageProxy.PlaneProxy plane = proxy(ImageProxy.PlaneProxy.class, name -> name.equals("getBuffer") ? ByteBuffer.wrap(bytes) : name.equals("getRowStride") ? width : 1);
        ImageInfo info = proxy(ImageInfo.class, name -> rotation);
        return proxy(ImageProxy.class, name -> switch (name) {
            case "getPlanes" -> new ImageProxy.PlaneProxy[]{plane};
            case "getWidth" -> width;
            case "getHeight" -> height;
            case "getImageInfo" -> info;
            default -> null;
        });
    }

    /** The photo of a camera: the bitmap as JPEG. */
    private static ImageProxy photo(Bitmap bitmap, int rotation) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        return image(jpeg.toByteArray(), bitmap.getWidth(), bitmap.getHeight(), rotation);
    }

    /** A camera frame: the brightness plane of the bitmap. */
    private static ImageProxy frame(Bitmap bitmap) {
        byte[] luminance = new byte[bitmap.getWidth() * bitmap.getHeight()];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int pixel = bitmap.getPixel(x, y);
                luminance[y * bitmap.getWidth() + x] = (byte) ((299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000);
            }
        }
        return image(luminance, bitmap.getWidth(), bitmap.getHeight(), 0);
    }

    /** Where CameraX delivers the photos of the camera element's back (or only) / front camera. */
    private ImageCapture.OnImageCapturedCallback camera(boolean front) throws Exception {
        Method callback = baseactivity.class.getDeclaredMethod("capturecallback", boolean.class);
        callback.setAccessible(true);
        return (ImageCapture.OnImageCapturedCallback) callback.invoke(activity, front);
    }

    /** Where CameraX hands the AR world view's frames. */
    private ImageAnalysis.Analyzer arcamera() throws Exception {
        Field analyzer = baseactivity.class.getDeclaredField("arworldviewanalyzer");
        analyzer.setAccessible(true);
        return (ImageAnalysis.Analyzer) analyzer.get(activity);
    }

    @Test
    public void photoOfTheCameraElementReachesItsAction() throws Exception {
        grantcamera();
        startApp("Demo screens");
        openscreen("elementscamera", "Take a photo");
        configutil.configaction("camera|imagequality|low");
        assertEquals("low", configutil.getcheckstring("cameraimagequality"));
        configutil.configaction("camera|takephoto");
        idle();
        // no camera here: CameraX refuses, then the test hands in the photo as the camera would
        assertEquals("The photo could not be taken", ShadowToast.getTextOfLatestToast());
        camera(false).onCaptureSuccess(photo(asset("logo.png"), 90));
        File saved = new File(setting("captured"));
        assertTrue(saved.isFile());
        assertEquals(240, decode(saved.getPath()).getWidth());
        assertEquals("240x400", configutil.getcheckstring("cameraoutputresolution"));
        assertEquals("400", configutil.getcheckstring("cameraoutputheight"));
    }

    @Test
    public void photoRollKeepsTheNewestPhotos() throws Exception {
        grantcamera();
        startApp("Demo screens");
        openscreen("elementscamera", "Take a photo");
        configutil.configaction("camera|startphotoroll");
        idle();
        for (int i = 0; i < 3; i++) {
            camera(false).onCaptureSuccess(photo(asset("logo.png"), 0));
        }
        assertEquals("", setting("captured"));
        configutil.configaction("camera|pickphotoroll|2");
        String[] picked = setting("captured").split(",");
        assertEquals(2, picked.length);
        assertEquals(2, new File(picked[0]).getParentFile().listFiles((dir, name) -> name.startsWith("IMG_")).length);
    }

    @Test
    public void dualCameraPhotosMergeIntoOne() throws Exception {
        grantcamera();
        startApp("Demo screens");
        openscreen("elementsdualcamera", "Both cameras");
        assertTrue(texts().contains("Dual camera is not available on this device"));
        configutil.configaction("camera|mergedualphoto|savesetting_merged_FILENAME|savesetting_mergeerror_MESSAGE");
        assertEquals("No dual photo to merge", setting("mergeerror"));
        configutil.configaction("camera|takephoto");
        idle();
        camera(false).onCaptureSuccess(photo(asset("logo.png"), 0));
        camera(true).onCaptureSuccess(photo(asset("slide.png"), 0));
        configutil.configaction("camera|mergedualphoto|savesetting_merged_FILENAME|savesetting_mergeerror_MESSAGE");
        Bitmap merged = decode(setting("merged"));
        assertEquals(400, merged.getWidth());
        // the front photo (a white square on green) is inset at the top right of the back photo (blue there)
        assertTrue(Color.red(asset("logo.png").getPixel(324, 76)) < 100);
        assertTrue(Color.red(merged.getPixel(324, 76)) > 200);
    }

    @Test
    public void imageListerOpensWithTheCameraAndGalleryChoiceAndShowsWhatTheyGive() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        // a camera app on the device
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        startApp("Demo screens");
        configutil.configaction("basecontroller|launch|imagelister");
        waitFor(() -> texts().contains("Load Image"));
        assertTrue(activity.getCurrentFragment() instanceof imagelisterfragment);
        withtext("Load Image").performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.linear_takephoto).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.linear_saved_photo).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.linear_record_new_video).getVisibility());

        picker.findViewById(R.id.linear_saved_photo).performClick();
        idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.copy(Paths.get(ASSETS + "logo.png"), picked.toPath());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        withtext("Load Image").performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.linear_takephoto).performClick();
        idle();
        request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        RecyclerView grid = activity.getCurrentFragment().getView().findViewById(R.id.recyclerview);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void annotatedImageIsSavedAndReachesTheAction() {
        startApp("Demo screens");
        openscreen("elementsphotos", "Albums");
        configutil.configaction("annotate|apicture|open");
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("imageannotation");
        View drawing = dialog.getView().findViewById(R.id.image_view_drawing);
        touch(drawing, 80);
        ((TextView) dialog.getView().findViewById(R.id.txt_save)).performClick();
        idle();
        File saved = new File(setting("annotated"));
        assertTrue(saved.isFile());
        assertEquals(saved.getPath(), setting("notepicture"));
    }

    @Test
    public void videoOfTheCameraElementReachesItsAction() throws Exception {
        grantcamera();
        startApp("Demo screens");
        openscreen("elementscamera", "Take a photo");
        configutil.configaction("camera|videostart");
        idle();
        // the recording goes into a new file of the movies folder; the test writes the video there as the camera would
        File[] files = new File(common.getmoviesdir(), "camera").listFiles();
        assertEquals(1, files.length);
        Files.copy(Paths.get(ASSETS + "sample.mp4"), files[0].toPath(), StandardCopyOption.REPLACE_EXISTING);
        configutil.configaction("camera|videostop");
        waitFor(() -> !setting("captured").isEmpty());
        assertEquals(files[0].getPath(), setting("captured"));
    }

    @Test
    public void photoAlbumsAreFoldersOfPhotos() throws Exception {
        startApp("Demo screens");
        openscreen("elementsphotos", "Albums");
        File albums = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "albums");
        configutil.configaction("photoalbum|add|album|Trips");
        waitFor(() -> texts().contains("Trips"));
        configutil.configaction("photoalbum|add|photo|gallery");
        idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File picked = new File(activity.getCacheDir(), "picked.png");
        Files.copy(Paths.get(ASSETS + "logo.png"), picked.toPath());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        String photo = new File(albums, "Trips").list()[0];
        waitFor(() -> texts().contains(photo));
        configutil.configaction("photoalbum|rename|photo|" + photo + "|beach.png");
        configutil.configaction("photoalbum|rename|album|Holidays");
        waitFor(() -> texts().contains("beach.png") && texts().contains("Holidays"));
        assertTrue(new File(albums, "Holidays/beach.png").isFile());
        configutil.configaction("photoalbum|edit|toggle");
        assertEquals("on", configutil.getcheckstring("photoalbum_editstate"));
        configutil.configaction("photoalbum|delete|photo|beach.png");
        waitFor(() -> !texts().contains("beach.png"));
        configutil.configaction("photoalbum|delete|album|Holidays");
        waitFor(() -> !texts().contains("Holidays"));
        assertFalse(new File(albums, "Holidays").exists());
    }

    @Test
    public void arWorldViewReadsCodesMatchesImagesAndCapturesItsPicture() throws Exception {
        grantcamera();
        startApp("Demo screens");
        openscreen("elementsar", "Look around");
        assertEquals("yes", configutil.getcheckstring("arworldview_permission"));
        configutil.configaction("arworldview|world|activate");
        waitFor(() -> "The camera could not start".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("no", configutil.getcheckstring("arworldview_active"));
        // no camera here: the test hands in the frames as the camera would
        configutil.configaction("arworldview|world|qrwatcher_activate");
        arcamera().analyze(frame(asset("qr.png")));
        waitFor(() -> !setting("arcode").isEmpty());
        assertEquals("code&42", setting("arcode"));

        configutil.configaction("arworldview|world|arimage_addreferenceitem|" + asseturl("logo.png") + "|savesetting_seen_logo");
        configutil.configaction("arworldview|world|arimage_activate");
        arcamera().analyze(frame(asset("slide.png")));
        waitFor(() -> {
            try {
                arcamera().analyze(frame(asset("logo.png")));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return setting("seen").equals("logo");
        });

        configutil.configaction("arworldview|world|captureimage|savesetting_shot_FILENAME");
        assertTrue(new File(setting("shot")).isFile());
    }

    @Test
    public void textInAnImageIsRecognized() {
        startApp("Demo screens");
        openscreen("elementsphotos", "Albums");
        configutil.configaction("recognizetext|" + asseturl("text.png") + "|readtext|ocr|savesetting_ocrok_VALUE|savesetting_ocrfail_MESSAGE|savesetting_ocrnone_yes");
        waitFor(() -> !setting("ocrok").isEmpty());
        assertEquals("OPEN 24 HOURS", setting("ocrok"));
        assertEquals("OPEN 24 HOURS", setting("ocr"));
        assertTrue(texts().contains("OPEN 24 HOURS"));
    }

    @Test
    public void streamRecorderReportsThatItsProducerCannotStartHere() {
        grantcamera();
        startApp("Demo screens");
        openscreen("elementsstream", "Live stream");
        // the producer SDK is native Android code only: creating its client fails, and the element's error action says why
        waitFor(() -> !setting("streamerror").isEmpty());
        assertTrue(setting("streamerror").contains("native library"));
    }

    @Test
    public void checksAndFailuresOfTheFamily() {
        startApp("Demo screens");
        openscreen("elementsphotos", "Albums");
        assertEquals("high", configutil.getcheckstring("cameraimagequality"));
        assertEquals("", configutil.getcheckstring("cameraoutputresolution"));
        assertEquals("off", configutil.getcheckstring("photoalbum_editstate"));
        assertEquals("no", configutil.getcheckstring("arworldview_permission"));
        assertEquals("no", configutil.getcheckstring("arworldview_capable"));
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        assertEquals("yes", configutil.getcheckstring("arworldview_capable"));

        // a photo for an album needs an album
        configutil.configaction("photoalbum|add|photo|gallery");
        idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(ASSETS + "logo.png").getAbsoluteFile())));
        waitFor(() -> "Add an album first".equals(ShadowToast.getTextOfLatestToast()));

        // text recognition: an image without text, and no image
        configutil.configaction("recognizetext|" + asseturl("slide.png") + "||||savesetting_ocrfail_MESSAGE|savesetting_ocrnone_yes");
        waitFor(() -> setting("ocrnone").equals("yes"));
        configutil.configaction("recognizetext|" + asseturl("missing.png") + "||||savesetting_ocrfail_MESSAGE|");
        waitFor(() -> setting("ocrfail").equals("The image could not be loaded"));
    }
}
