package app.application.corebuildandroid.interfaces;

/**
 * VoIP call-state callbacks.
 */
public interface linphonecalllistener {
    void onstatus(String status);

    void onincomingreceived(String remoteusername);

    void onoutgoinginit(String remoteusername);

    void onconfigdialnumber(String remoteusername);

    void onoutgoingprogress();

    void onoutgoingringing();

    void onpaused();

    void onpausedbyremote();

    void onupdatedbyremote();

    void onconnected();

    void onstreamsrunning();

    void onupdating();

    void onreleaed();

    void onerror();
}
