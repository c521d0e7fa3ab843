package cc.ralnenex.fit;

import com.app.dispatch.am;
import com.app.dispatch.ar;
import com.app.dispatch.as;
import com.app.dispatch.at;
import com.app.dispatch.au;
import com.app.dispatch.ay;
import com.app.dispatch.az;
import com.app.dispatch.bx;
import com.app.dispatch.by;
import com.app.dispatch.ca;
import com.app.dispatch.cr;
import com.app.dispatch.cs;
import com.app.dispatch.d_2;
import com.app.dispatch.db;
import com.app.dispatch.dp;
import com.app.dispatch.dq;
import com.app.dispatch.e_2;
import com.app.dispatch.ed;
import com.app.dispatch.ee;
import com.app.dispatch.fq;
import com.app.dispatch.fr;

import java.io.FileInputStream;
import java.io.IOException;

public class FitFileDecoder {


    /**
     * Decodes the whole file synchronously on the calling thread and sends each message to the
     * listener.
     */
    public static void decode(String filename, FitListener listener) {
        System.out.println("Decoded FIT file " + filename + " start.");
        final am decode = new am();
        db broadcaster = new db(decode);
        FileInputStream in;
        try {
            in = new FileInputStream(filename);
        }
        catch(IOException ex){
            // The underlying IOException is not attached, so its cause is lost.
            throw new RuntimeException("Error opening file " + filename + " [2]");
        }
        // Typed listeners are registered on the broadcaster, while the untyped listener below is
        // registered on the decoder itself.
        broadcaster.a(new by() {

            public void a(bx mesg) {
                listener.onFileId(mesg);
            }
        });
        broadcaster.a(new fr() {

            public void a(fq mesg) {
               listener.onUserProfile(mesg);
            }
        });
        broadcaster.a(new au() {

            public void a(at info) {
                listener.onDeviceInfo(info);
            }
        });
        broadcaster.a(new dq() {

            public void a(dp mesg) {
               listener.onSport(mesg);
            }
        });
        broadcaster.a(new ee() {

            public void a(ed mesg) {
                listener.onRecord(mesg);
            }
        });
        broadcaster.a(new az() {

            public void a(ay mesg) {
               listener.onEvent(mesg);
            }
        });
        broadcaster.a(new cs() {

            public void a(cr mesg) {
                listener.onLap(mesg);
            }
        });
        broadcaster.a(new e_2() {

            public void a(d_2 mesg) {
               listener.onActivity(mesg);
            }
        });
       decode.a(new as() {

            @Override
            public void a(ar mesg) {
                listener.onMesg(mesg);
            }
        });
        try {
            decode.a(in, broadcaster, broadcaster);
        }
        catch (ca e) {
            // When decode.a() is false, the error is printed and the stream closed without
            // rethrowing. Otherwise the decoder is reset with b() and decoding runs once more on
            // the same stream, which continues from its current position. A failure on this second
            // pass is not caught here.
            if (!decode.a()) {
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
                decode.b();
                decode.a(in, broadcaster, broadcaster);
        }
        try {
            in.close();
        }
        catch(IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("Decoded FIT file " + filename + " end.");
    }
}
