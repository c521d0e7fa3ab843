/*
 * Reads a FIT file from disk and hands each decoded message to a FitListener. Callbacks for eight
 * message kinds are registered on a MesgBroadcaster that wraps the Decode, and developer field
 * descriptions go directly to the Decode; all are added before read, which calls them
 * synchronously as the stream is parsed. A FitRuntimeException is either reported and swallowed or
 * answered with one more decoding pass, depending on the decoder's invalid-data-size flag. The
 * stream is closed after a normal read and on both handled failure branches.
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
import com.garmin.fit.ActivityMesg;
import com.garmin.fit.MesgBroadcaster;
import com.garmin.fit.SportMesg;
import com.garmin.fit.SportMesgListener;
import com.garmin.fit.ActivityMesgListener;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.RecordMesgListener;
import com.garmin.fit.UserProfileMesg;
import com.garmin.fit.UserProfileMesgListener;

import java.io.FileInputStream;
import java.io.IOException;

public class FitFileDecoder {


    /**
     * Callbacks fire during decode.read on the caller's thread; listener is captured by the
     * anonymous classes, so it must stay effectively final.
     */
    public static void decode(String filename, FitListener listener) {
        System.out.println("Decoded FIT file " + filename + " start.");
        final Decode decode = new Decode();
        MesgBroadcaster broadcaster = new MesgBroadcaster(decode);
        FileInputStream in;
        try {
            in = new FileInputStream(filename);
        }
        catch(IOException ex){
            // FileNotFoundException is an IOException; wrapping it unchecked keeps decode free of
            // a throws clause.
            throw new RuntimeException("Error opening file " + filename + " [2]");
        }
        broadcaster.addListener(new FileIdMesgListener() {

            public void onMesg(FileIdMesg mesg) {
                listener.onFileId(mesg);
            }
        });
        broadcaster.addListener(new UserProfileMesgListener() {

            public void onMesg(UserProfileMesg mesg) {
               listener.onUserProfile(mesg);
            }
        });
        broadcaster.addListener(new DeviceInfoMesgListener() {

            public void onMesg(DeviceInfoMesg info) {
                listener.onDeviceInfo(info);
            }
        });
        broadcaster.addListener(new SportMesgListener() {

            public void onMesg(SportMesg mesg) {
               listener.onSport(mesg);
            }
        });
        broadcaster.addListener(new RecordMesgListener() {

            public void onMesg(RecordMesg mesg) {
                listener.onRecord(mesg);
            }
        });
        broadcaster.addListener(new EventMesgListener() {

            public void onMesg(EventMesg mesg) {
               listener.onEvent(mesg);
            }
        });
        broadcaster.addListener(new LapMesgListener() {

            public void onMesg(LapMesg mesg) {
                listener.onLap(mesg);
            }
        });
        broadcaster.addListener(new ActivityMesgListener() {

            public void onMesg(ActivityMesg mesg) {
               listener.onActivity(mesg);
            }
        });
       // Developer field descriptions are reported by Decode itself, so this listener is added to
       // the decoder rather than the broadcaster and forwarded as onMesg.
       decode.addListener(new DeveloperFieldDescriptionListener() {

            @Override
            public void onDescription(DeveloperFieldDescription mesg) {
                listener.onMesg(mesg);
            }
        });
        try {
            // The broadcaster serves as both the message listener and the definition listener.
            decode.read(in, broadcaster, broadcaster);
        }
        catch (FitRuntimeException e) {
            // When decode.a() is false, the error is printed and the stream closed without
            // rethrowing. Otherwise the decoder is reset with b() and decoding runs once more on
            // the same stream, which continues from its current position. A failure on this second
            // pass closes the stream and is rethrown.
            if (!decode.getInvalidFileDataSize()) {
                // Messages delivered before the failure stay delivered and the method returns
                // normally, so the caller cannot tell a partial decode from a full one.
                System.err.print("Exception decoding file: ");
                System.err.println(e.getMessage());
                try {
                    in.close();
                }
                catch(IOException f) {
                    throw new RuntimeException(f);
                }
                return;
            }
                decode.nextFile();
                // Any exception from this second pass, FIT or not, reaches the caller after the
                // stream is closed.
                try {
                    decode.read(in, broadcaster, broadcaster);
                }
                catch (RuntimeException f) {
                    try {
                        in.close();
                    }
                    catch(IOException g) {
                        // A close failure is kept as suppressed so the decoding error stays the
                        // one thrown.
                        f.addSuppressed(g);
                    }
                    throw f;
                }
        }
        // Reached after a clean first read or a clean second pass.
        try {
            in.close();
        }
        catch(IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("Decoded FIT file " + filename + " end.");
    }
}
