package cc.ralnenex.fit;

import com.cybelio.sdk.ao;
import com.cybelio.sdk.aq;
import com.cybelio.sdk.av;
import com.cybelio.sdk.bu;
import com.cybelio.sdk.cn_2;
import com.cybelio.sdk.dl;
import com.cybelio.sdk.dz;
import com.cybelio.sdk.fm;

/**
 * Callback for FitDecoder. There is one onMessage overload per message type it forwards, and the
 * overload is chosen by the static type of the argument.
 */
public interface FitListener {
    void onMessage(ao value);

    void onMessage(bu value);

    void onMessage(fm value);

    void onMessage(aq value);

    void onMessage(dl value);

    void onMessage(dz value);

    void onMessage(av value);

    void onMessage(cn_2 value);

    void onMessage(com.c.a.d_2 value);

}
