package cc.ralnenex.fit;

import com.cybelio.sdk.aj;
import com.cybelio.sdk.ao;
import com.cybelio.sdk.ap;
import com.cybelio.sdk.aq;
import com.cybelio.sdk.ar;
import com.cybelio.sdk.av;
import com.cybelio.sdk.aw;
import com.cybelio.sdk.bu;
import com.cybelio.sdk.bv;
import com.cybelio.sdk.bx;
import com.cybelio.sdk.cn_2;
import com.cybelio.sdk.co;
import com.cybelio.sdk.cx;
import com.cybelio.sdk.dl;
import com.cybelio.sdk.dm;
import com.cybelio.sdk.dz;
import com.cybelio.sdk.ea;
import com.cybelio.sdk.fm;
import com.cybelio.sdk.fn;

import java.io.FileInputStream;
import java.io.IOException;

public class FitDecoder {

    /**
     * Decodes synchronously, forwarding each message to listener. A file that cannot be opened
     * raises RuntimeException, and only the file name is in its message.
     */
    public static void decode(String fileName, FitListener listener) {
        System.out.println("Decoded FIT file " + fileName + " start.");
        // Create a decoder that will walk the file
        aj decode = new aj();
        cx packetDispatcher = new cx(decode);
        {
            FileInputStream in;
            try {
                in = new FileInputStream(fileName);
            } catch (IOException e) {
                throw new RuntimeException("Error opening file " + fileName + " [2]");
            }
            // All registrations come before the decode call below. Each anonymous class captures
            // listener, which works because the parameter is effectively final.
            packetDispatcher.a(new bv() {
                public void a(bu mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.a(new fn() {
                public void a(fm mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.a(new ar() {
                public void a(aq mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.a(new dm() {
                public void a(dl mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.a(new ea() {
                public void a(dz mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.a(new aw() {
                public void a(av mesg) {
                    listener.onMessage(mesg);
                }
            });
            packetDispatcher.a(new co() {
                public void a(cn_2 mesg) {
                    listener.onMessage(mesg);
                }

            });
            packetDispatcher.a(new com.c.a.e_2() {
                public void a(com.c.a.d_2 mesg) {
                    listener.onMessage(mesg);
                }
            });
            // This one is registered on decode itself rather than on packetDispatcher.
            decode.a(new ap() {
                public void a(ao mesg) {
                    listener.onMessage(mesg);
                }
            });
            try {
                decode.a(in, packetDispatcher, packetDispatcher);
            } catch (bx e) {
                // If decode.a() is false, the error is printed, the stream is closed and the
                // method returns normally.
                if (!decode.a()) {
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
                // exception from this second pass is not caught here.
                decode.b();
                decode.a(in, packetDispatcher, packetDispatcher);
            }
            try {
                in.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        System.out.println("Decoded FIT file " + fileName + " end.");
    }

}
