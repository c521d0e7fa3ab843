package cc.ralnenex.fit;

import android.util.Log;

import com.cybelio.sdk.ai;
import com.cybelio.sdk.au;
import com.cybelio.sdk.av;
import com.cybelio.sdk.ax;
import com.cybelio.sdk.bo;
import com.cybelio.sdk.br;
import com.cybelio.sdk.bt;
import com.cybelio.sdk.bu;
import com.cybelio.sdk.bw;
import com.cybelio.sdk.bx;
import com.cybelio.sdk.cn_2;
import com.cybelio.sdk.cp;
import com.cybelio.sdk.cw;
import com.cybelio.sdk.dz;
import com.cybelio.sdk.ep;
import com.cybelio.sdk.er;
import com.cybelio.sdk.ey;
import com.cybelio.sdk.fc;
import com.cybelio.sdk.ff;
import com.cybelio.sdk.fm;

import cc.ralnenex.fit.model.FitRecord;
import cc.ralnenex.convert.TrackConverter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @desc fit文件编码器
 */
public class FitRecorder {
    private static final String TAG = "e";
    private File fitFile;
    private bt encoder;
    /**
     * Second precision: two files started within the same second get the same name, and open()
     * then appends to the existing file.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private String directory;
    private boolean finished = false; //编码过程标示
    private long lastTimestamp = 0; //时间戳
    private Date startTime; //开始时间
    private Date currentTime = new Date();
    private RecorderCallback listener;
    private RecordCollector statsCollector = new RecordCollector();
    private ep sessionMessage = new ep();

    public FitRecorder(String directory, RecorderCallback listener) {
        this.directory = directory;
        this.listener = listener;
        this.startTime = new Date();
    }

    private String buildFileName() {
        return this.timeFormat.format(new Date()) + ".fit";
    }

    private void writeDeviceInfo() {
        fm infoMsg = new fm();
        infoMsg.b(UserProfile.getInstance().getWeight());
        infoMsg.a(UserProfile.getInstance().getHeight());
        infoMsg.a(UserProfile.getInstance().getGender());
        encoder.b(infoMsg);
    }

    /**
     * @desc 计算耗时秒数
     */
    private float getElapsedSeconds() {
        // Cast before dividing keeps the fraction: 330500 ms gives 330.5 s. With no record added,
        // both dates are set at construction, so the result is about 0.
        return (float) (currentTime.getTime() - startTime.getTime()) / 1000;
    }

    private void writeFileHeader() {
        bu fileIdMesg = new bu();
        fileIdMesg.e(0);
        // Also seeds lastTimestamp, in seconds since the epoch.
        fileIdMesg.a(this.lastTimestamp = System.currentTimeMillis() / 1000);
        fileIdMesg.a(new ai(startTime));//文件创建时间
        fileIdMesg.a(15);
        fileIdMesg.c(1);
        fileIdMesg.a(bo.WORKOUT);
        fileIdMesg.a("BC");
        fileIdMesg.b(100);
        encoder.b(fileIdMesg);

        br fileCreatorMessage = new br();
        fileIdMesg.e(1);
        fileCreatorMessage.a(1);
        encoder.b(fileCreatorMessage);
        // Header order is file id, creator, device info, then start event. open() calls this only
        // for newly created files.
        writeDeviceInfo();
        writeStartEvent();
    }


    private void writeStartEvent() {
        av evtMesg = new av();
        evtMesg.e(2);
        evtMesg.a(new ai(startTime));
        evtMesg.a(ff.MANUAL);
        evtMesg.a(1L);
        evtMesg.a(au.TIMER);
        evtMesg.a(ax.START);
        evtMesg.a((short) 0);
        encoder.b(evtMesg);
    }

    private void writeStopEvent() {
        av evtMesg = new av();
        evtMesg.e(3);
        evtMesg.a(new ai(this.currentTime));
        evtMesg.a(ff.AUTO);
        evtMesg.a(au.TIMER);
        evtMesg.a(ax.STOP_ALL);
        evtMesg.a((short) 0);
        encoder.b(evtMesg);
    }

    /**
     * End time and elapsed seconds come from currentTime, which only addRecord advances.
     */
    private void writeLapMessage() {
        cn_2 lap = new cn_2();
        lap.e(4);
        lap.a(new ai(this.currentTime));
        lap.b(new ai(this.startTime));
        lap.a(getElapsedSeconds());
        lap.b(statsCollector.getCadence());
        lap.a(0);
        lap.b(0);
        lap.c(statsCollector.getGradient());
        lap.d(statsCollector.getAltitude());
        lap.a(au.LAP);
        lap.a(ax.STOP);
        lap.a(cp.SESSION_END);
        lap.a(ey.CYCLING);
        lap.a(fc.ROAD);
        encoder.b(lap);
    }

    /**
     * @desc 写会话信息。
     */
    private void writeSessionMessage() {
        sessionMessage.e(5);
        sessionMessage.a(new ai(this.currentTime));
        sessionMessage.b(new ai(this.startTime));
        sessionMessage.a(getElapsedSeconds());
        sessionMessage.h(statsCollector.getPowerFromSpeed());
        sessionMessage.b(statsCollector.getCadence());
        sessionMessage.a(0);
        if (statsCollector.getSpeed() != null) {
            // Written only when present; intValue() truncates, so 7.9 becomes 7.
            sessionMessage.b(statsCollector.getSpeed().intValue());
        }
        sessionMessage.c(statsCollector.getGradient());
        sessionMessage.d(statsCollector.getAltitude());
        sessionMessage.c(statsCollector.getHeartRateRest());
        sessionMessage.d(statsCollector.getHeartRateLast());
        sessionMessage.g(statsCollector.getStrokeMin());
        sessionMessage.f(statsCollector.getStrokeAvg());
        sessionMessage.e(statsCollector.getStrokeTotal());
        sessionMessage.j(statsCollector.getEnergy());
        if (statsCollector.getCadenceTotal() != null) {
            // Unboxes, then narrows to short; values above 32767 wrap, so 40000 becomes -25536.
            sessionMessage.a(((short) (int) statsCollector.getCadenceTotal()));
        }
        if (statsCollector.getPowerAvgInt() != null) {
            sessionMessage.b(((short) (int) statsCollector.getPowerAvgInt()));
        }
        if (statsCollector.getPowerMaxInt() != null) {
            sessionMessage.c(((short) (int) statsCollector.getPowerMaxInt()));
        }
        if (statsCollector.getTemperature() != null) {
            sessionMessage.g(statsCollector.getTemperature());
        }
        if (statsCollector.getDistanceKm() != null) {
            sessionMessage.i(statsCollector.getDistanceKm());
        }
        // boxed, so the Integer field setter is used rather than e(int)
        sessionMessage.e(Integer.valueOf(0));
        sessionMessage.f(1);
        sessionMessage.a(au.SESSION);
        sessionMessage.a(ax.STOP);
        sessionMessage.a(ey.CYCLING);
        sessionMessage.a(fc.ROAD);
        sessionMessage.a(er.ACTIVITY_END);
        encoder.b(sessionMessage);
    }

    private void writeActivityMessage() {
        com.c.a.d_2 activityMessage = new com.c.a.d_2();
        activityMessage.e(6);
        activityMessage.a(new ai(this.currentTime));
        activityMessage.a(getElapsedSeconds());
        activityMessage.a(1);
        activityMessage.a(com.c.a.c_2.MANUAL);
        activityMessage.a(au.ACTIVITY);
        activityMessage.a(ax.STOP);
        encoder.b(activityMessage);
    }

    /**
     * Returns null and records nothing when the record or its timestamp is missing. Otherwise the
     * collector writes its statistics into coolRecord before conversion, so the point carries the
     * running values.
     */
    public cw addRecord(FitRecord coolRecord) {
        if (coolRecord == null || coolRecord.getTimestamp() == null) {
            Log.e(TAG, "record is null");
            return null;
        }
        statsCollector.writeSample(coolRecord);
        // Sets the end time and elapsed seconds used by the stop, lap, session and activity
        // messages.
        currentTime = coolRecord.getTimestamp();

        // The point is only returned here; it is written when a list of points is passed to
        // write().
        dz remotePointMesg = TrackConverter.toRemotePoint(coolRecord);
        remotePointMesg.a(statsCollector.getTimerTime());
        remotePointMesg.d(0f);
        return remotePointMesg;
    }

    public void start() {
        open(this.buildFileName());
    }

    public void open(String toFitFile) {
        // Fresh collector, so statistics never carry over from a previous file.
        this.statsCollector = new RecordCollector();

        File fileDir = new File(this.directory);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Assumed true and cleared only on the create path, so an existing file never gets a
        // second header.
        boolean fileHeaderWriten = true;
        try {
            this.fitFile = new File(this.directory, toFitFile);
            if (fitFile.exists()) {
                // open at append mode
                encoder = new bt(fitFile, bw.a_2.V2_0, false);
            } else {
                // open at create mode
                fileHeaderWriten = false;
                encoder = new bt(fitFile, bw.a_2.V2_0);

            }
            if (!fileHeaderWriten) {
                this.writeFileHeader();
            }
            if (listener != null) {
                listener.onOpenResult(0);
            }
            Log.w(TAG, "文件路径名" + fitFile.getPath());
        } catch (bx ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onOpenResult(2);
            }
            return;
        } catch (Exception ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onCloseResult(3);
            }
            return;
        }
        // Reached only on success; both failure paths return before it.
        this.finished = false;
    }

    public void write(List<cw> fitRecords) {
        // Records are dropped without notice before open() succeeds or after stop() or discard()
        // has cleared the encoder.
        if (this.finished || encoder == null) {
            return;
        }
        encoder.a(fitRecords);
    }

    /**
     * Closing messages are written in a fixed order: stop event, lap, session, activity. The
     * encoder is released in finally even if one of them throws. The listener hears onCloseResult
     * 0, 2 or 3.
     */
    public void stop() {
        try {
            this.writeStopEvent();
            this.writeLapMessage();
            this.writeSessionMessage();
            this.writeActivityMessage();
            if (listener != null) {
                listener.onCloseResult(0);
            }
        } catch (bx ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onCloseResult(2);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onCloseResult(3);
            }
        } finally {
            if (encoder != null) {
                encoder.a();
                // Cleared so that later write() calls are ignored and a second stop or discard
                // does not call a() again.
                encoder = null;
            }
        }

    }

    /**
     * The file is deleted even when releasing the encoder throws bx, and onDiscarded is always
     * called.
     */
    public void discard() {
        try {
            if (encoder != null) {
                encoder.a();
                encoder = null;
            }
        } catch (bx ex) {
            // the file is deleted below in any case
        } finally {
            if (fitFile != null) {
                fitFile.delete();
                fitFile = null;
            }
            if (listener != null) {
                listener.onDiscarded();
            }
        }

    }

    public File getFile() {
        return fitFile;
    }

    /**
     * Result codes as used here: 0 on success, 2 after a bx exception, 3 after any other
     * exception.
     */
    public interface RecorderCallback {
        void onDiscarded();

        void onOpenResult(int result);

        void onCloseResult(int result);
    }
}
