// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer (com.google.mlkit:text-recognition,
// not served, and its model runs on Android devices only): the image is read by Debian's `tesseract`
// command (package tesseract-ocr) on a background thread; the task's listeners get the text on the
// main thread.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognizer {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Task<Text> process(final InputImage image) {
        return Tasks.call(executor, new Callable<Text>() {
            @Override
            public Text call() throws Exception {
                Bitmap bitmap = image.getBitmapInternal();
                File png = File.createTempFile("ocr", ".png");
                try {
                    try (OutputStream out = new FileOutputStream(png)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    Process process = new ProcessBuilder("tesseract", png.getAbsolutePath(), "stdout").redirectErrorStream(false).start();
                    byte[] output = process.getInputStream().readAllBytes();
                    byte[] error = process.getErrorStream().readAllBytes();
                    if (process.waitFor() != 0) {
                        throw new IOException("Text recognition failed: " + new String(error, StandardCharsets.UTF_8).trim());
                    }
                    return new Text(new String(output, StandardCharsets.UTF_8).trim());
                } finally {
                    png.delete();
                }
            }
        });
    }
}
