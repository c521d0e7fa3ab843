// Stand-in for PLDroidPlayer (Qiniu video player SDK, not served): a plain player that lets the
// project's code run. It decodes and renders nothing; it keeps the state it is given (source, position,
// playing), plays a local file as it is and, with the "cache-dir" option, fetches an http(s) source into
// that folder as the SDK's cache does, or plays a complete copy already there.
package com.pili.pldroid.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The player. prepareAsync opens the source. A local file (an absolute path or a file: URI) that can
 * be read is played as it is: prepared, then buffering 100. Any other source that is not http(s) is
 * an error -3. With "cache-dir" set it fetches the whole http(s) source into
 * that folder as {@code <name>.mp4}, with a {@code <name>.pdl} record beside it ("FileSize=<total>"
 * then "0-<bytes fetched>"), where name is the URL-encoded last path segment; when the record there
 * says the copy is complete, that copy is played and the source is not fetched. Listeners are called
 * on the main thread: buffering with the percentage fetched (0 when the source opens, 100 when all
 * of it is there), prepared once the source answers, error -3 when it can't be read.
 */
public class PLMediaPlayer {
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    public static final int MEDIA_INFO_CONNECTED = 200;
    public static final int MEDIA_INFO_METADATA = 340;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_SWITCHING_SW_DECODE = 802;
    public static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    public static final int MEDIA_INFO_VIDEO_GOP_TIME = 10003;
    public static final int MEDIA_INFO_VIDEO_FRAME_RENDERING = 10004;
    public static final int MEDIA_INFO_AUDIO_FRAME_RENDERING = 10005;
    public static final int MEDIA_INFO_VIDEO_BITRATE = 20001;
    public static final int MEDIA_INFO_VIDEO_FPS = 20002;

    static final int ERROR_CODE_IO_ERROR = -3;

    private final AVOptions options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private volatile boolean released;
    private PLOnBufferingUpdateListener bufferingListener;
    private PLOnErrorListener errorListener;
    private PLOnInfoListener infoListener;
    private PLOnPreparedListener preparedListener;

    public PLMediaPlayer(Context context, AVOptions options) {
        this.options = options == null ? new AVOptions() : options;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("no data source");
        dataSource = path;
    }

    public void prepareAsync() {
        if (dataSource == null || released) throw new IllegalStateException("no data source");
        final long openedAt = SystemClock.uptimeMillis();
        String scheme = Uri.parse(dataSource).getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            File local = localFile(dataSource);
            if (local != null && local.isFile() && local.canRead()) {
                postPrepared(openedAt);
                postBuffering(100);
            } else {
                post(() -> { if (errorListener != null) errorListener.onError(ERROR_CODE_IO_ERROR); });
            }
            return;
        }
        final String cacheDir = options.getString("cache-dir");
        if (cacheDir == null) {
            postPrepared(openedAt);
            return;
        }
        Thread fetcher = new Thread(() -> fetch(new File(cacheDir), openedAt), "PLMediaPlayer-cache");
        fetcher.setDaemon(true);
        fetcher.start();
    }

    public void release() {
        released = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** The file a source names as an absolute path or a file: URI; null for any other source. */
    private static File localFile(String source) {
        Uri uri = Uri.parse(source);
        if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath() == null ? null : new File(uri.getPath());
        return uri.getScheme() == null && source.startsWith("/") ? new File(source) : null;
    }

    static String cacheName(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        try {
            return URLEncoder.encode(segment == null ? "" : segment, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void fetch(File dir, long openedAt) {
        String name = cacheName(dataSource);
        File media = new File(dir, name + ".mp4");
        File record = new File(dir, name + ".pdl");
        if (complete(record, media)) {
            postPrepared(openedAt);
            postBuffering(100);
            return;
        }
        int timeout = options.getInteger("timeout", 10 * 1000);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        try (Response response = client.newCall(new Request.Builder().url(dataSource).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + dataSource);
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
            ResponseBody body = response.body();
            long total = body.contentLength();
            postPrepared(openedAt);
            postBuffering(0);
            long fetched = 0;
            int reported = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(media)) {
                writeRecord(record, total, 0);
                byte[] buffer = new byte[8192];
                for (int n; !released && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    fetched += n;
                    writeRecord(record, total, fetched);
                    int percent = total > 0 ? (int) (fetched * 100 / total) : 0;
                    if (percent > reported && percent < 100) {
                        reported = percent;
                        postBuffering(percent);
                    }
                }
            }
            if (released) return;
            if (total < 0) total = fetched;
            writeRecord(record, total, fetched);
            if (fetched != total) throw new IOException("source ended at " + fetched + " of " + total + " bytes");
            postBuffering(100);
        } catch (IOException | RuntimeException e) {
            post(() -> {
                if (errorListener != null) errorListener.onError(ERROR_CODE_IO_ERROR);
            });
        }
    }

    /** Whether the record says the media file holds the whole source ("FileSize=<n>" then "0-<n>"). */
    private static boolean complete(File record, File media) {
        try {
            String[] lines = new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8).split("\n");
            long total = Long.parseLong(lines[0].substring("FileSize=".length()));
            return lines.length == 2 && lines[1].equals("0-" + total) && media.length() == total;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static void writeRecord(File record, long total, long fetched) throws IOException {
        try (OutputStream out = new FileOutputStream(record)) {
            out.write(("FileSize=" + total + "\n0-" + fetched).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void postPrepared(long openedAt) {
        int preparedTime = (int) (SystemClock.uptimeMillis() - openedAt);
        post(() -> { if (preparedListener != null) preparedListener.onPrepared(preparedTime); });
    }

    private void postBuffering(int percent) {
        post(() -> { if (bufferingListener != null) bufferingListener.onBufferingUpdate(percent); });
    }

    private void post(Runnable action) {
        mainHandler.post(() -> { if (!released) action.run(); });
    }

    /** The listeners of the SDK's earlier versions, which pass the player along. */
    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer player, int what, int extra);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer player, int errorCode);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer player);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer player, int percent);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(PLMediaPlayer player, int width, int height);
    }

    public interface OnVideoFrameListener {
        void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
    }

    public interface OnAudioFrameListener {
        void onAudioFrameAvailable(byte[] data, int size, int sampleRate, int channels, int dataWidth, long ts);
    }
}
