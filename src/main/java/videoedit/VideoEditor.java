/*
 * Each job builds an ffmpeg argument list: inputs, then filters, then EpEditor.encodeArgs for the
 * output, then the output path. It hands that list to EpEditor.execCmd together with an
 * EditorListener that carries the callback and the output path. Output paths come from
 * WorkPathUtil and are based on the first input. Merging first probes every input with the ffprobe
 * binary on a thread of its own, so the calling thread does not wait on those processes. It then
 * builds one filter graph that brings all clips to a common picture and sound form before
 * concatenating. post runs a job on the main looper.
 */
package videoedit;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;
import listener.EditorListener;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

/**
 * The app's video editor: format conversion, merging and speed change through EpEditor (ffmpeg).
 * Each job writes a new work file and hands its path to the callback, on the main thread.
 */
public class VideoEditor {

    public void convertFormat(String inPath, VideoFormat format, VideoProcessCallback callback) {
        String work = WorkPathUtil.generateVideoFilePath(inPath);
        // Keeps the work file's folder and base name but swaps its extension for the chosen
        // format's suffix. getDirName ends with the separator, so plain concatenation gives the
        // full path.
        String outPath = FileUtils.getDirName(work) + FileUtils.getFileNameNoExtension(work) + format.getSuffix();
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath));
        args.addAll(EpEditor.encodeArgs(outPath));
        args.add(outPath);
        EpEditor.execCmd(args, 1f, new EditorListener(4, this, callback, outPath));
    }

    /** Joins the videos in list order, each scaled to the first one's size and frame rate. */
    public void mergeVideos(List<String> paths, VideoProcessCallback callback) {
        String outPath = WorkPathUtil.generateVideoFilePath(paths.get(0));
        EditorListener listener = new EditorListener(4, this, callback, outPath);
        new Thread(() -> {
            List<String[]> infos = new ArrayList<>();
            boolean anyAudio = false;
            for (String path : paths) {
                String[] info = probe(path);
                if (info == null) {
                    // One unreadable input fails the whole merge before ffmpeg is started.
                    listener.onFailure();
                    return;
                }
                // Records whether any input has sound. If one does, every segment must then carry
                // an audio stream for concat.
                anyAudio |= info[3] != null;
                infos.add(info);
            }
            // Width and height are rounded down to even numbers, because yuv420p output needs even
            // sizes: 161x121 becomes 160x120.
            int w = Integer.parseInt(infos.get(0)[0]) / 2 * 2;
            int h = Integer.parseInt(infos.get(0)[1]) / 2 * 2;
            List<String> args = new ArrayList<>();
            StringBuilder graph = new StringBuilder();
            StringBuilder concat = new StringBuilder();
            for (int i = 0; i < paths.size(); i++) {
                args.add("-i");
                args.add(paths.get(i));
                // Each input is scaled to fit inside the first clip's size while keeping its
                // aspect. It is then padded, centred, to exactly that size, given square pixels
                // and set to the first clip's frame rate, so concat receives identical video
                // streams.
                graph.append('[').append(i).append(":v]scale=").append(w).append(':').append(h)
                        .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                        .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=").append(infos.get(0)[2])
                        .append(",format=yuv420p[v").append(i).append("];");
                concat.append("[v").append(i).append(']');
                if (anyAudio) {
                    // A clip without sound gets silent stereo trimmed to its own probed duration,
                    // which keeps picture and sound aligned across the joins. With two clips where
                    // only the first has sound, the graph gets an aresample chain labelled a0 and
                    // an anullsrc chain labelled a1.
                    graph.append(infos.get(i)[3] != null ? "[" + i + ":a]aresample=44100"
                            : "anullsrc=r=44100:cl=stereo,atrim=duration=" + infos.get(i)[4])
                            .append(",aformat=sample_fmts=fltp:channel_layouts=stereo[a").append(i).append("];");
                    concat.append("[a").append(i).append(']');
                }
            }
            // For two inputs with sound the graph ends with
            // [v0][a0][v1][a1]concat=n=2:v=1:a=1[v][a]. The segments are listed interleaved, in
            // input order.
            graph.append(concat).append("concat=n=").append(paths.size()).append(":v=1:a=").append(anyAudio ? 1 : 0).append("[v]");
            if (anyAudio) {
                graph.append("[a]");
            }
            args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
            if (anyAudio) {
                args.addAll(Arrays.asList("-map", "[a]"));
            }
            args.addAll(EpEditor.encodeArgs(outPath));
            args.add(outPath);
            EpEditor.execCmd(args, 1f, listener);
        }, "VideoEditor").start();
    }

    /** Plays the video speed times as fast (picture and sound). */
    public void changeSpeed(String inPath, float speed, VideoProcessCallback callback) {
        String outPath = WorkPathUtil.generateVideoFilePath(inPath);
        StringBuilder tempo = new StringBuilder();
        float rest = speed;
        // atempo's lower bound is 0.5, so slow speeds are split into a chain of 0.5 steps. Speed
        // 0.25 gives atempo=0.5,atempo=0.5, while speed 2 gives just atempo=2.0.
        for (; rest < 0.5f; rest /= 0.5f) {
            tempo.append("atempo=0.5,");
        }
        tempo.append("atempo=").append(rest);
        // setpts=PTS/speed shortens the picture's timestamps by the same factor the audio chain
        // applies, which keeps sound and picture in step.
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath, "-vf", "setpts=PTS/" + speed, "-af", tempo.toString()));
        args.addAll(EpEditor.encodeArgs(outPath));
        args.add(outPath);
        EpEditor.execCmd(args, 1f / speed, new EditorListener(4, this, callback, outPath));
    }

    /** Runs the job on the main thread. */
    public void post(Runnable job) {
        new Handler(Looper.getMainLooper()).post(job);
    }

    /** {width, height, frame rate, "audio" or null, duration in s} of the video, or null if ffprobe can't read it. */
    private static String[] probe(String path) {
        String[] info = new String[5];
        String type = "";
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries",
                    "stream=codec_type,width,height,r_frame_rate:format=duration", "-of", "default=nw=1", path)
                    .redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    String key = eq < 0 ? line : line.substring(0, eq);
                    String value = eq < 0 ? "" : line.substring(eq + 1).trim();
                    // type remembers the codec of the stream being read. The width, height and
                    // rate lines that follow are kept only while that stream is video.
                    if (key.equals("codec_type")) {
                        type = value;
                        if (type.equals("audio")) {
                            info[3] = "audio";
                        }
                    } else if (type.equals("video") && key.equals("width") && info[0] == null) {
                        info[0] = value;
                    } else if (type.equals("video") && key.equals("height") && info[1] == null) {
                        info[1] = value;
                    } else if (type.equals("video") && key.equals("r_frame_rate") && info[2] == null) {
                        info[2] = value;
                    } else if (key.equals("duration")) {
                        info[4] = value;
                    }
                }
            }
            // A missing video field means no readable video stream. waitFor comes after the reader
            // is exhausted, so the process has already closed its output.
            if (process.waitFor() != 0 || info[0] == null || info[1] == null || info[2] == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        if (info[4] == null || info[4].equals("N/A")) {
            // A container without a known duration gets 1 s. That value is used only as the length
            // of a silent track.
            info[4] = "1";
        }
        return info;
    }
}
