// Stand-in for VideoHandle.EpEditor of the EpMedia FFmpeg wrapper (not served by the Maven registry).
// Every call hands the work to the host's `ffmpeg` command (Debian's /usr/bin/ffmpeg) through
// ProcessBuilder on its own thread. Progress (0..1) is read from ffmpeg's -progress output and
// measured against the output duration when it is known. onSuccess is called when ffmpeg exits
// with 0, onFailure otherwise; all callbacks come on that worker thread.
package VideoHandle;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EpEditor {

    public static class OutputOption {
        final String outPath;
        // Frames per second of the output.
        public int frameRate;
        // Video bit rate in Mbit/s.
        public int bitRate;
        int width;
        int height;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Joins the inputs in list order into one video. A "photo" input becomes a still clip of its
     * durationmillis; any other type is read as a video. Every input is scaled to fit the
     * option's width and height and padded (black) to it. Inputs without sound get silence, so
     * the output always has one video and one audio track.
     */
    public static void merge(List<EpVideo> epVideos, OutputOption outputOption, OnEditorListener onEditorListener) {
        new Thread(() -> {
            boolean ok = false;
            try {
                int fps = outputOption.frameRate;
                List<String> args = new ArrayList<>();
                StringBuilder filter = new StringBuilder();
                StringBuilder concat = new StringBuilder();
                long totalus = 0;
                int input = 0;
                for (int i = 0; i < epVideos.size(); i++) {
                    EpVideo video = epVideos.get(i);
                    long durationus;
                    boolean hasaudio;
                    if ("photo".equalsIgnoreCase(video.type)) {
                        durationus = video.durationmillis * 1000L;
                        hasaudio = false;
                        args.addAll(Arrays.asList("-loop", "1", "-framerate", String.valueOf(fps), "-t", seconds(durationus), "-i", video.path));
                    } else {
                        // [0] = duration in microseconds, [1] = 1 when the file has an audio stream
                        long[] info = probe(video.path);
                        durationus = video.durationmillis > 0 ? video.durationmillis * 1000L : info[0];
                        hasaudio = info[1] == 1;
                        args.addAll(Arrays.asList("-i", video.path));
                    }
                    int videoinput = input++;
                    String audiolabel = videoinput + ":a";
                    if (!hasaudio) {
                        args.addAll(Arrays.asList("-f", "lavfi", "-t", seconds(durationus), "-i", "anullsrc=channel_layout=stereo:sample_rate=44100"));
                        audiolabel = (input++) + ":a";
                    }
                    totalus += durationus;

                    filter.append("[").append(videoinput).append(":v]");
                    filter.append("scale=").append(outputOption.width).append(":").append(outputOption.height)
                            .append(":force_original_aspect_ratio=decrease,pad=").append(outputOption.width).append(":")
                            .append(outputOption.height).append(":(ow-iw)/2:(oh-ih)/2,");
                    filter.append("setsar=1,fps=").append(fps).append(",format=yuv420p[v").append(i).append("];");
                    filter.append("[").append(audiolabel).append("]aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo[a").append(i).append("];");
                    concat.append("[v").append(i).append("][a").append(i).append("]");
                }
                filter.append(concat).append("concat=n=").append(epVideos.size()).append(":v=1:a=1[v][a]");
                args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]", "-map", "[a]",
                        "-c:v", "libx264", "-r", String.valueOf(fps), "-b:v", outputOption.bitRate + "M", "-c:a", "aac"));
                args.add(outputOption.outPath);
                ok = run(args, totalus, onEditorListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish(ok, onEditorListener);
        }).start();
    }

    /**
     * Cuts src from start to end into dest (re-encoded, so the cut is frame exact). start and end
     * are ffmpeg time values: seconds ("2.5") or [HH:]MM:SS[.fff].
     */
    public static void trimvideo(String src, String start, String end, String dest, OnEditorListener onEditorListener) {
        new Thread(() -> {
            boolean ok = false;
            try {
                long totalus = parsetime(end) - parsetime(start);
                ok = run(Arrays.asList("-ss", start, "-to", end, "-i", src, dest), totalus, onEditorListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish(ok, onEditorListener);
        }).start();
    }

    /**
     * Runs cmd as ffmpeg's arguments (split at white space; a leading "ffmpeg" is dropped), e.g.
     * "-f concat -safe 0 -i list.txt -c copy out.mp4" for the concat demuxer.
     */
    public static void concatbydemuxer(String cmd, OnEditorListener onEditorListener) {
        new Thread(() -> {
            boolean ok = false;
            try {
                List<String> args = new ArrayList<>(Arrays.asList(cmd.trim().split("\\s+")));
                if (args.get(0).equals("ffmpeg")) {
                    args.remove(0);
                }
                ok = run(args, 0, onEditorListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish(ok, onEditorListener);
        }).start();
    }

    /**
     * Writes dest with the picture of video (copied as is) and audio as its only sound track. The
     * output keeps the video's length: shorter audio is padded with silence, longer audio is cut.
     */
    public static void replaceaudiotrackinvideo(String video, String audio, String dest, OnEditorListener onEditorListener) {
        new Thread(() -> {
            boolean ok = false;
            try {
                ok = run(Arrays.asList("-i", video, "-i", audio, "-filter_complex", "[1:a]apad[a]",
                        "-map", "0:v:0", "-map", "[a]", "-c:v", "copy", "-c:a", "aac", "-shortest", dest), 0, onEditorListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish(ok, onEditorListener);
        }).start();
    }

    private static void finish(boolean ok, OnEditorListener onEditorListener) {
        if (ok) {
            onEditorListener.onSuccess();
        } else {
            onEditorListener.onFailure();
        }
    }

    /**
     * Runs ffmpeg with args and waits for it. totalus is the output duration in microseconds; when
     * it is 0 or less, the duration of the first input (from ffmpeg's log) is used instead.
     * Returns true when ffmpeg exits with 0.
     */
    private static boolean run(List<String> args, long totalus, OnEditorListener onEditorListener) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-nostdin", "-y", "-nostats", "-progress", "pipe:1"));
        command.addAll(args);
        final Process process = new ProcessBuilder(command).start();
        final long[] total = {totalus};
        final StringBuilder log = new StringBuilder();
        Thread errreader = new Thread(() -> {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    log.append(line).append('\n');
                    int index = line.indexOf("Duration: ");
                    if (total[0] <= 0 && index >= 0) {
                        String value = line.substring(index + 10).split(",")[0].trim();
                        if (!value.startsWith("N/A")) {
                            total[0] = parsetime(value);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        errreader.start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("out_time_us=") && total[0] > 0) {
                    String value = line.substring(12).trim();
                    if (!value.equals("N/A")) {
                        onEditorListener.onProgress(Math.max(0f, Math.min(1f, Long.parseLong(value) / (float) total[0])));
                    }
                }
            }
        }
        int exitcode = process.waitFor();
        errreader.join();
        if (exitcode != 0) {
            System.err.println("ffmpeg exited with " + exitcode + ": " + command + "\n" + log);
        }
        return exitcode == 0;
    }

    // Returns {duration in microseconds, 1 if the file has an audio stream else 0}.
    private static long[] probe(String path) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type",
                "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
        long[] info = {0, 0};
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.equals("codec_type=audio")) {
                    info[1] = 1;
                } else if (line.startsWith("duration=") && !line.equals("duration=N/A")) {
                    info[0] = parsetime(line.substring(9));
                }
            }
        }
        process.waitFor();
        return info;
    }

    // "12.5", "01:02" or "00:01:02.50" to microseconds.
    private static long parsetime(String value) {
        double seconds = 0;
        for (String part : value.trim().split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return (long) (seconds * 1000000);
    }

    private static String seconds(long microseconds) {
        return String.valueOf(microseconds / 1000000.0);
    }
}
