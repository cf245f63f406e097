package app.application.corebuildandroid.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.Map;

import app.application.corebuildandroid.interfaces.ItemChanged;

/**
 * CameraX frame analyzer that reads QR codes and barcodes (EAN/ISBN, UPC, Code 128 ...) with
 * ZXing from the luminance (Y) plane. The first decoded text is handed to the listener on the main
 * thread; later frames are closed unread, and a new reader start makes a new analyzer.
 */
public class BarcodeAnalyzer implements ImageAnalysis.Analyzer {

    private final ItemChanged listener;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainhandler = new Handler(Looper.getMainLooper());
    private volatile boolean found = false;

    public BarcodeAnalyzer(ItemChanged listener) {
        this.listener = listener;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            if (found) {
                return;
            }
            ImageProxy.PlaneProxy yplane = image.getPlanes()[0];
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] luminance = copyplane(yplane.getBuffer(), yplane.getRowStride(), yplane.getPixelStride(), width, height);

            // Turn the frame upright, so barcodes held level in front of the camera are read level.
            int rotation = image.getImageInfo().getRotationDegrees();
            if (rotation == 90 || rotation == 270) {
                luminance = rotate90(luminance, width, height, rotation == 270);
                int w = width;
                width = height;
                height = w;
            } else if (rotation == 180) {
                luminance = rotate180(luminance);
            }

            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
            Result result;
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (NotFoundException e) {
                return;
            } finally {
                reader.reset();
            }
            found = true;
            final String text = result.getText();
            mainhandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onItemChanged(text);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            image.close();
        }
    }

    private static byte[] copyplane(ByteBuffer buffer, int rowstride, int pixelstride, int width, int height) {
        byte[] out = new byte[width * height];
        buffer.rewind();
        if (pixelstride == 1 && rowstride == width) {
            buffer.get(out, 0, Math.min(out.length, buffer.remaining()));
            return out;
        }
        byte[] row = new byte[rowstride];
        for (int y = 0; y < height; y++) {
            int length = Math.min(rowstride, buffer.remaining());
            buffer.get(row, 0, length);
            for (int x = 0; x < width; x++) {
                out[y * width + x] = row[x * pixelstride];
            }
        }
        return out;
    }

    private static byte[] rotate90(byte[] data, int width, int height, boolean counterclockwise) {
        byte[] out = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int nx = counterclockwise ? y : height - 1 - y;
                int ny = counterclockwise ? width - 1 - x : x;
                out[ny * height + nx] = data[y * width + x];
            }
        }
        return out;
    }

    private static byte[] rotate180(byte[] data) {
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = data[data.length - 1 - i];
        }
        return out;
    }
}
