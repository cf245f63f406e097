// Stand-in for VideoHandle.EpVideo of the EpMedia FFmpeg wrapper (not served by the Maven registry).
// One input of EpEditor.merge: a file path, its media type ("video" or "photo") and its duration in
// milliseconds (the time a photo is shown; 0 for a video means "probe the file").
package VideoHandle;

public class EpVideo {

    final String path;
    final String type;
    final long durationmillis;

    public EpVideo(String path, String type, long durationmillis) {
        this.path = path;
        this.type = type;
        this.durationmillis = durationmillis;
    }
}
