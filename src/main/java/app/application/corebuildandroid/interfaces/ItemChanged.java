package app.application.corebuildandroid.interfaces;

/**
 * One-shot result callback: permission results (non-null means granted), confirmations, scanner
 * results, timer ticks and popups.
 */
public interface ItemChanged {
    void onItemChanged(Object item);
}
