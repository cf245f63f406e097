// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (com.google.mlkit:text-recognition,
// not served): gives the recognizer for the options.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
