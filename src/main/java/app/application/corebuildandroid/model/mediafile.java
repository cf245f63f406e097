package app.application.corebuildandroid.model;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * One video-builder segment (or a video element's player): file path, voice-over path, type
 * ("video", "photo", "html", "audio" ...), duration as entered and in milliseconds, description,
 * cell id, allowed types, required flag and the attached player.
 */
public class mediafile {
    private String path = "";
    private String modifiedpath = "";
    private String type = "";
    private String duration = "";
    private long durationmillis;
    private String description = "";
    private String cellid = "";
    private String allowedtypes = "";
    private boolean required;
    private ExoPlayer exoplayer;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getModifiedpath() {
        return modifiedpath;
    }

    public void setModifiedpath(String modifiedpath) {
        this.modifiedpath = modifiedpath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getDurationmillis() {
        return durationmillis;
    }

    public void setDurationmillis(long durationmillis) {
        this.durationmillis = durationmillis;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCellid() {
        return cellid;
    }

    public void setCellid(String cellid) {
        this.cellid = cellid;
    }

    public String getAllowedtypes() {
        return allowedtypes;
    }

    public void setAllowedtypes(String allowedtypes) {
        this.allowedtypes = allowedtypes;
    }

    public boolean isRequired() {
        return required;
    }

    public ExoPlayer getExoplayer() {
        return exoplayer;
    }

    public void setExoplayer(ExoPlayer exoplayer) {
        this.exoplayer = exoplayer;
    }
}
