package app.application.corebuildandroid.model;

/**
 * Video-room data. Only declared in this flavour; nothing reads or writes it.
 */
public class TwilioModel {
}
