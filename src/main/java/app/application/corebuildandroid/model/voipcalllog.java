package app.application.corebuildandroid.model;

/**
 * One VoIP call-log entry: the remote user, when, and the call direction. Its text form is the
 * remote user, which the call-log list dials when the entry is tapped.
 */
public class voipcalllog {
    private String remoteusername;
    private String datetime;
    private boolean incoming;

    public voipcalllog(String remoteusername, String datetime, boolean incoming) {
        this.remoteusername = remoteusername;
        this.datetime = datetime;
        this.incoming = incoming;
    }

    public String getRemoteusername() {
        return remoteusername;
    }

    public String getDatetime() {
        return datetime;
    }

    public boolean isIncoming() {
        return incoming;
    }

    @Override
    public String toString() {
        return remoteusername;
    }
}
