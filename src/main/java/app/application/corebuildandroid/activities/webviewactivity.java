/*
 * Shows a URL passed in the launching Intent, either as an .mp4 video played in a loop by
 * ExoPlayer or as a page in a WebView, with PDF links opened through the Google Docs embedded
 * viewer. onCreate chooses the path by the URL's suffix, colors the header from an xData setting
 * and applies the back-label extra. onPause, onResume and onDestroy pause, resume and release the
 * player when one was built. A click on the header label or the back image closes the activity.
 */
package app.application.corebuildandroid.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.application.corebuildandroid.applicationcorebuild;
import app.application.corebuildandroid.databinding.ActivityWebviewBinding;
import app.application.corebuildandroid.utils.Toasts;
import app.application.corebuildandroid.utils.common;
import app.application.corebuildandroid.utils.xData;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public class webviewactivity extends Activity implements View.OnClickListener {

    /**
     * Intent extra holding the URL to show; when it is absent nothing is loaded and the header is
     * left as laid out.
     */
    public static final String KEY_DATA = "data";
    /**
     * Intent extra used both as the header label text and, when it equals "backarrow" ignoring
     * case, as the switch that shows the back image instead of the title.
     */
    public static final String KEY_BACKSTRING = "backdata";

    /**
     * Built only on the .mp4 path, so the lifecycle methods check for null before using it.
     */
    ExoPlayer exoPlayer;

    ActivityWebviewBinding binding;

    private String BACK_ARROW = "backarrow";
    private String headerSettings = "";
    private String headerback = "";

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume so applicationcorebuild points at this activity after another one
        // was in front.
        applicationcorebuild.setActivity(this);
        // Resumes playback paused in onPause; the player keeps its position, so the video
        // continues where it stopped.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops, clears and releases the player so its decoder and network resources go away with
        // the activity.
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
            exoPlayer.release();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationcorebuild.setActivity(this);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.headerLeft.setOnClickListener(this);
        binding.imagBack.setOnClickListener(this);

        String url = getIntent().getStringExtra(KEY_DATA);
        headerback = getIntent().getStringExtra(KEY_BACKSTRING);

        // The color is applied only when the setting is non-blank, is not the text "null", and
        // starts with "#"; otherwise the layout's own header color stays.
        if (!xData.getInstance().getSetting("basecontroller_backcolor").trim().isEmpty() && !xData.getInstance().getSetting("basecontroller_backcolor").equalsIgnoreCase("null") && xData.getInstance().getSetting("basecontroller_backcolor").startsWith("#")) {
            binding.layHeader.setBackgroundColor(common.colorparser(xData.getInstance().getSetting("basecontroller_backcolor")));

        }

        // Without a connection the method returns here, so neither the WebView clients nor the
        // header settings are applied.
        if (!common.isNetworkConnected(webviewactivity.this)) {
            Toasts.showToast(webviewactivity.this, "No internet", 3);
            return;
        }

        if (url != null) {
            binding.webview.getSettings().setJavaScriptEnabled(true);
            binding.webview.getSettings().setSupportZoom(true);
            binding.webview.getSettings().setBuiltInZoomControls(true);
            binding.webview.getSettings().setLoadWithOverviewMode(true);
            binding.webview.getSettings().setUseWideViewPort(true);
            binding.webview.getSettings().setDomStorageEnabled(true);

            // headerSettings is filled only when a URL is present, so a missing URL leaves
            // headerSettings() with nothing to apply.
            headerSettings = headerback;

            // The suffix test trims and lowercases, so "Clip.MP4 " takes the video path, but the
            // original untrimmed string is what gets handed to the player or the WebView.
            if (url.trim().toLowerCase().endsWith(".mp4")) {
                binding.webview.setVisibility(View.GONE);
                binding.relativeVideoview.setVisibility(View.VISIBLE);
                exoPlayer = new ExoPlayer.Builder(webviewactivity.this).build();
                exoPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onPlayerError(PlaybackException error) {
                        Player.Listener.super.onPlayerError(error);
                        Toast.makeText(webviewactivity.this, "Can't play this video " + error.getErrorCodeName(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                    }
                });
                binding.playerView.setPlayer(exoPlayer);


                exoPlayer.seekTo(0);
                // Repeat-all with a single item makes the clip loop endlessly.
                exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();

                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
                exoPlayer.setMediaSource(mediaSource);

                exoPlayer.prepare();
                exoPlayer.setPlayWhenReady(true);
            } else if (url.trim().toLowerCase().endsWith(".pdf")) {
                binding.webview.setVisibility(View.VISIBLE);
                binding.relativeVideoview.setVisibility(View.GONE);
                // Uri.encode percent-escapes the whole PDF URL, including ":" and "/", so it
                // arrives intact as the viewer's url query parameter.
                binding.webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));
            } else {
                binding.webview.setVisibility(View.VISIBLE);
                binding.relativeVideoview.setVisibility(View.GONE);
                binding.webview.loadUrl(url);
            }

            headerSettings();
        }

        // These clients are set after loadUrl has been called, so they govern redirects and later
        // navigation of the load that has already started.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link opens in this same WebView, and the view stays hidden until
                // onPageFinished shows it again.
                view.loadUrl(url);
                binding.webview.setVisibility(View.GONE);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.webview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("Error", description + " " + failingUrl);
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar is shown on each progress report and hidden once progress reaches 100.
                binding.pbHeaderProgress.setProgress(progress);
                binding.pbHeaderProgress.setVisibility(View.VISIBLE);

                if (progress == 100) {
                    binding.pbHeaderProgress.setVisibility(View.GONE);
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both header views share this listener, so either one closes the screen.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("EXO", "exoposition>>>> onPause");
        if (exoPlayer != null) {
            exoPlayer.pause();
            // Clearing playWhenReady keeps the player from restarting on its own until onResume
            // sets it again.
            exoPlayer.setPlayWhenReady(false);
        }
    }

    private void headerSettings() {
        // Nothing changes when the back extra is missing or empty.
        if (headerSettings == null || headerSettings.length() == 0) {
            return;
        }
        // Both branches set the label to the raw extra, so in the "backarrow" case that word
        // itself becomes the label text beside the back image.
        if (headerSettings.equalsIgnoreCase(BACK_ARROW)) {
            binding.imagBack.setVisibility(View.VISIBLE);
            binding.headerTitle.setVisibility(View.GONE);
            binding.headerLeft.setText(headerback);

        } else {
            binding.headerLeft.setVisibility(View.VISIBLE);
            binding.imagBack.setVisibility(View.GONE);
            binding.headerLeft.setText(headerback);

        }
    }
}
