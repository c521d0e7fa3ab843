/*
 * Reads a FIT file from disk and hands each decoded message of eight kinds, plus developer field
 * descriptions, to one FitListener. The Decode reader feeds a MesgBroadcaster, which routes each
 * message to the typed listener registered for it, and each of those calls the matching onMessage
 * overload. A failure to open the file becomes a RuntimeException. A decode error is either
 * printed, which ends the call early, or, when the decoder reports an invalid file data size,
 * triggers one more read of the same stream.
 */
package cc.ralnenex.fit;

import com.garmin.fit.Decode;
import com.garmin.fit.DeveloperFieldDescription;
import com.garmin.fit.DeveloperFieldDescriptionListener;
import com.garmin.fit.DeviceInfoMesg;
import com.garmin.fit.DeviceInfoMesgListener;
import com.garmin.fit.EventMesg;
import com.garmin.fit.EventMesgListener;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.FileIdMesgListener;
import com.garmin.fit.FitRuntimeException;
import com.garmin.fit.LapMesg;
import com.garmin.fit.LapMesgListener;
import com.garmin.fit.MesgBroadcaster;
import com.garmin.fit.MonitoringMesg;
import com.garmin.fit.MonitoringMesgListener;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.RecordMesgListener;
import com.garmin.fit.UserProfileMesg;
import com.garmin.fit.UserProfileMesgListener;
import com.garmin.fit.ActivityMesg;
import com.garmin.fit.ActivityMesgListener;

import java.io.FileInputStream;
import java.io.IOException;

public class FitDecoder {

    /**
     * Blocks until the stream has been read. The start and end lines go to standard output, but
     * the end line is skipped when a decode error ends the call early. The listener is used from
     * the anonymous callbacks, so it must be non-null by the time the first message arrives.
     */
    public static void decode(String fileName, FitListener listener) {
        System.out.println("Decoded FIT file " + fileName + " start.");
        // Create a decoder that will walk the file
        Decode decode = new Decode();
        // The broadcaster is passed to read() both as the message sink and as the definition
        // listener, so the typed listeners added below fire only while read() runs.
        MesgBroadcaster packetDispatcher = new MesgBroadcaster(decode);
        {
            FileInputStream in;
            try {
                in = new FileInputStream(fileName);
            } catch (IOException e) {
                // A missing or unreadable file fails here, before any listener is registered.
                throw new RuntimeException("Error opening file " + fileName + " [2]");
            }
            packetDispatcher.addListener(new FileIdMesgListener() {
                public void onMesg(FileIdMesg mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.addListener(new UserProfileMesgListener() {
                public void onMesg(UserProfileMesg mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.addListener(new DeviceInfoMesgListener() {
                public void onMesg(DeviceInfoMesg mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.addListener(new MonitoringMesgListener() {
                public void onMesg(MonitoringMesg mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.addListener(new RecordMesgListener() {
                public void onMesg(RecordMesg mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.addListener(new EventMesgListener() {
                public void onMesg(EventMesg mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.addListener(new LapMesgListener() {
                public void onMesg(LapMesg mesg) {
                    listener.onMessage(mesg);
                }

            });
            packetDispatcher.addListener(new ActivityMesgListener() {
                public void onMesg(ActivityMesg mesg) {
                    listener.onMessage(mesg);
                }
            });
            // Developer field descriptions come from the decoder itself rather than from the
            // broadcaster, so this listener is registered on decode.
            decode.addListener(new DeveloperFieldDescriptionListener() {
                public void onDescription(DeveloperFieldDescription mesg) {
                    listener.onMessage(mesg);
                }
            });
            try {
                decode.read(in, packetDispatcher, packetDispatcher);
            } catch (FitRuntimeException e) {
                // Any decode error other than an invalid file data size is printed. The stream is
                // then closed and the method returns before the end line.
                if (!decode.getInvalidFileDataSize()) {
                    System.err.print("Exception decoding file: ");
                    System.err.println(e.getMessage());
                    try {
                        in.close();
                    } catch (IOException f) {
                        throw new RuntimeException(f);
                    }

                    return;
                }

                // Otherwise decode.b() runs and decoding runs once more on the same stream. An
                // exception from this second pass closes the stream and is then rethrown.
                decode.nextFile();
                // The retry reads on from wherever the first pass left the stream. If it fails, a
                // close error is attached as suppressed, so the decode error stays the one thrown.
                try {
                    decode.read(in, packetDispatcher, packetDispatcher);
                } catch (RuntimeException f) {
                    try {
                        in.close();
                    } catch (IOException g) {
                        f.addSuppressed(g);
                    }
                    throw f;
                }
            }
            // Reached after a clean first pass or a successful retry. A failing close is rethrown
            // as a RuntimeException, and the end line is then not printed.
            try {
                in.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        System.out.println("Decoded FIT file " + fileName + " end.");
    }

}
