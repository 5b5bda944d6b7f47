// Stand-in for the EpMedia library's EpEditor: runs Debian's ffmpeg command (argument list, no shell)
// on a worker thread and reports progress (0..1, from ffmpeg's -progress output against the input
// duration), success or failure to an OnEditorListener, on that worker thread.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public interface OnEditorListener {
        void onSuccess();

        void onFailure();

        void onProgress(float progress);
    }

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Applies the video's crop/rotation/filters and writes the result to the output path. */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.videoPath));
        String chain = video.filterChain();
        if (chain != null) {
            args.add("-vf");
            args.add(chain);
        }
        args.addAll(encodeArgs(output.outPath));
        args.add(output.outPath);
        execCmd(args, 1f, listener);
    }

    /** Plays the video backwards (vRev) and/or its sound backwards (aRev). */
    public static void reverse(String inPath, String outPath, boolean vRev, boolean aRev, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath));
        if (vRev) {
            args.add("-vf");
            args.add("reverse");
        }
        if (aRev) {
            args.add("-af");
            args.add("areverse");
        }
        args.addAll(encodeArgs(outPath));
        args.add(outPath);
        execCmd(args, 1f, listener);
    }

    /** Encoder arguments that suit the output file's container. */
    public static List<String> encodeArgs(String outPath) {
        String lower = outPath.toLowerCase();
        if (lower.endsWith(".avi")) {
            return Arrays.asList("-c:v", "mpeg4", "-q:v", "3", "-c:a", "libmp3lame");
        }
        return Arrays.asList("-c:v", "libx264", "-preset", "veryfast", "-pix_fmt", "yuv420p", "-c:a", "aac");
    }

    /**
     * Runs ffmpeg with the given arguments (inputs, filters, output) on a worker thread. The
     * output lasts timeScale times the inputs' summed duration; progress is measured against that.
     */
    public static void execCmd(List<String> args, float timeScale, OnEditorListener listener) {
        new Thread(() -> run(args, timeScale, listener), "EpEditor").start();
    }

    private static void run(List<String> args, float timeScale, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner", "-progress", "pipe:1"));
        cmd.addAll(args);
        String outPath = args.get(args.size() - 1);
        boolean ok;
        try {
            File outDir = new File(outPath).getParentFile();
            if (outDir != null) {
                outDir.mkdirs();
            }
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            double totalUs = 0;
            int lastPercent = -1;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Matcher m = DURATION.matcher(line);
                    if (m.find()) {
                        totalUs += (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                                + Double.parseDouble(m.group(3))) * 1e6 * timeScale;
                    } else if (line.startsWith("out_time_us=") && totalUs > 0) {
                        long us;
                        try {
                            us = Long.parseLong(line.substring("out_time_us=".length()).trim());
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        int percent = (int) Math.max(0, Math.min(99, us * 100 / totalUs));
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            listener.onProgress(percent / 100f);
                        }
                    }
                }
            }
            ok = process.waitFor() == 0 && new File(outPath).length() > 0;
        } catch (Exception e) {
            ok = false;
        }
        if (ok) {
            listener.onProgress(1f);
            listener.onSuccess();
        } else {
            new File(outPath).delete();
            listener.onFailure();
        }
    }
}
