// Stand-in for the parcel reader that ShareSDK carries beside ShareParcels (the SDK is not served);
// it reads what SafeParcelWriter writes.
package cn.sharesdk.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static int readHeader(Parcel p) {
        return p.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xffff;
    }

    private static int readSize(Parcel p, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? p.readInt() : header >>> 16;
    }

    private static void expectSize(Parcel p, int header, int expected) {
        int size = readSize(p, header);
        if (size != expected) {
            throw new IllegalArgumentException("field " + getFieldId(header) + " has size " + size + ", not " + expected);
        }
    }

    /** Reads an object's header and returns where its fields end. */
    public static int validateObjectHeader(Parcel p) {
        int header = readHeader(p);
        int size = readSize(p, header);
        int start = p.dataPosition();
        if (getFieldId(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new IllegalArgumentException("expected an object header, found field " + getFieldId(header));
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new IllegalArgumentException("object size " + size + " runs past the parcel");
        }
        return end;
    }

    public static int readInt(Parcel p, int header) {
        expectSize(p, header, 4);
        return p.readInt();
    }

    public static boolean readBoolean(Parcel p, int header) {
        expectSize(p, header, 4);
        return p.readInt() != 0;
    }

    public static String createString(Parcel p, int header) {
        int size = readSize(p, header);
        if (size == 0) return null;
        int start = p.dataPosition();
        String value = p.readString();
        p.setDataPosition(start + size);
        return value;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T createParcelable(Parcel p, int header, Parcelable.Creator<?> creator) {
        int size = readSize(p, header);
        if (size == 0) return null;
        int start = p.dataPosition();
        T value = (T) creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return value;
    }

    public static void skipUnknownField(Parcel p, int header) {
        int size = readSize(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }
}
