package app.application.corebuildandroid.interfaces;

/**
 * VoIP registration callback. No method of it is called or implemented in this flavour.
 */
public interface linphoneregisterlistener {
}
