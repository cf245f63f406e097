package app.application.corebuildandroid.model;

/**
 * A participant tile of the video-call grid, shown in its colour.
 */
public class VideoModel {
    private String color;

    public VideoModel(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
