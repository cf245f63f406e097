package app.application.corebuildandroid.interfaces;

/**
 * QR / barcode reader result; result.toString() is the scanned text.
 */
public interface ScannerResultListener {
    void onResult(Object result);
}
