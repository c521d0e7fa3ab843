/*
 * Implements SLIP-style framing. encode escapes 0xC0 as DB DC and 0xDB as DB DD and appends a 0xC0
 * end byte, and decode reverses this. decode is fed notification chunks and keeps its buffer and
 * escape state between calls. It emits frames to the listener only when a chunk ends in 0xC0, so
 * one instance belongs to one byte stream.
 */
package cc.ralnenex.irble.mega;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SlipDecoder {

    private List<Byte> buffer = new ArrayList<>();

    private boolean escaping;

    private DecodeListener listener;

    public SlipDecoder(DecodeListener listener) {
        this.listener = listener;
    }

    private static byte[] toArray(List<Byte> list) {
        byte[] data = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            data[i] = list.get(i);
        }
        return data;
    }

    /**
     * No leading delimiter is written; e.g. 01 C0 02 encodes to 01 DB DC 02 C0.
     */
    public static byte[] encode(byte[] data) {
        List<Byte> list = new ArrayList<>();
        byte c;
        for (byte b : data) {
            if (b == (byte) 0xC0) {
                list.add((byte) 0xDB);
                c = (byte) 0xDC;
            } else if (b == (byte) 0xDB) {
                list.add((byte) 0xDB);
                c = (byte) 0xDD;
            } else {
                c = b;
            }
            list.add(c);
        }
        list.add((byte) 0xC0);
        return toArray(list);
    }

    /**
     * 解码
     */
    public void decode(byte[] data) {
        // A frame is processed only when this chunk's last byte is 0xC0; otherwise the bytes just
        // accumulate. The chunk must hold at least one byte.
        boolean isEnd = data[data.length - 1] == (byte) 0xC0;
        // Inserting a delimiter when a frame starts without one keeps buffer index 0 always 0xC0,
        // which the loop skips.
        if (buffer.size() == 0 && data[0] != (byte) 0xC0) {
            buffer.add((byte) 0xC0);
        }
        for (byte b : data) {
            buffer.add((byte) b);
        }
        byte c;
        if (isEnd) {
            List<Byte> list = new ArrayList<>();
            for (int i = 0; i < buffer.size(); i++) {
                c = buffer.get(i);
                // After 0xDB, DD restores 0xDB and DC restores 0xC0. Any other byte is logged and
                // kept unchanged.
                if (escaping) {
                    if (c == (byte) 0xDD) {
                        c = (byte) 0xDB;
                    } else if (c == (byte) 0xDC) {
                        c = (byte) 0xC0;
                    } else {
                        Log.e("Slip", "decode: error escape = true");
                        escaping = false;
                    }
                    escaping = false;
                } else {
                    if (c == (byte) 0xDB) {
                        escaping = true;
                        continue;
                    } else if (c == (byte) 0xC0) {
                        if ((i == 0) || (i == buffer.size() - 1)) {
                            // 帧首尾的分隔符不计入数据
                            continue;
                        } else {
                            // An interior 0xC0 ends the current frame; the bytes after it start the next one.
                            Log.e("Slip", "decode: error escape = false");
                            if (null != listener && !list.isEmpty()) {
                                listener.onDecodeResult(true, toArray(list));
                            }
                            list.clear();
                            continue;
                        }
                    }
                }
                list.add(c);
            }
            // The last frame is emitted even when empty. E.g. chunks C0 01 02 and then 03 C0 build
            // the buffer C0 01 02 03 C0, which yields one frame, 01 02 03.
            if (null != listener) {
                listener.onDecodeResult(true, toArray(list));
            }
            // Resetting here makes the next chunk start a new frame with clean escape state.
            escaping = false;
            buffer.clear();
        }
    }

    public interface DecodeListener {

        void onDecodeResult(boolean erro, byte[] data);
    }

}
