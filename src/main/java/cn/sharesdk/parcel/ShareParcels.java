/*
 * Defines a set of Android Parcelable value holders, each paired with a Creator that writes and
 * reads it through SafeParcelWriter and SafeParcelReader as an object header around numbered
 * fields. Writing checks each field id in ascending order and emits only the ids in the holder's
 * present set, then closes the header with the start position it opened at. Reading loops over
 * field headers until the end position returned by the header check, dispatches on each field id,
 * records every id it sees and skips ids it does not know. SessionParcel nests PointParcel and
 * DetailParcel, so its reader hands those two fields to their creators. Read failures are printed
 * or logged rather than thrown, and every read returns a new holder.
 */
package cn.sharesdk.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import cn.sharesdk.framework.log.ErrorLog;

import java.util.HashSet;
import java.util.Set;

// Each parcel keeps the ids of the fields it carries; only those ids are written and reported as read.
public class ShareParcels {

    /**
     * Holds a version, a nested PointParcel, a nested DetailParcel and an int level under field
     * ids 1 to 4. It is the only holder here whose fields are themselves parcels, so its write and
     * read reach into two other creators.
     */
    public static final class SessionParcel implements Parcelable {

        /**
         * Creator shared by all reads and writes of this type; the creator class has no fields, so
         * one instance can serve every call.
         */
        public static final SessionParcelCreator parcelCreator = new SessionParcelCreator();

        /**
         * Ids treated as set for this parcel. writeFields consults it for each id, and
         * readFromParcel fills it with each id it met. For example, a parcel read with only ids 1
         * and 4 gets {1, 4}, so writing it back emits version and level but neither point nor
         * detail.
         */
        private final Set<Integer> presentFields;

        /**
         * Final, so fixed at construction: 1 from the public constructor, or the value of field 1
         * when read, which stays 0 if the data lacked that field.
         */
        private final int version;

        /**
         * Set only through the package constructor; null after a read whose data had no field 2.
         */
        private SessionParcel.PointParcel point;

        /**
         * Set only through the package constructor; null after a read whose data had no field 3.
         */
        private SessionParcel.DetailParcel detail;

        /**
         * Field id 4. It reads as 0 both when absent and when written as 0, so only the present
         * set tells the two cases apart.
         */
        private int level;

        /**
         * Starts at version 1 with an empty, mutable present set. With no ids in the set,
         * writeFields emits only the bare object header.
         */
        public SessionParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Used by the creator to assemble a parcel from decoded values. The set is stored as
         * given, not copied, so the parcel and the creator's local share one object.
         */
        SessionParcel(Set<Integer> presentFields, int version, SessionParcel.PointParcel point, SessionParcel.DetailParcel detail, int level) {
            this.presentFields = presentFields;
            this.version = version;
            this.point = point;
            this.detail = detail;
            this.level = level;
        }

        /**
         * Returns the stored set itself, so any change a caller in this package makes to it alters
         * what the next write emits.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        /**
         * Package-private like the set getter. After a read it is 0 when field 1 was missing.
         */
        int getVersion() {
            return version;
        }
        SessionParcel.PointParcel getPoint() {
            return point;
        }
        SessionParcel.DetailParcel getDetail() {
            return detail;
        }
        public int getLevel() {
            return level;
        }

        /**
         * Returns 0, reporting no special contents such as file descriptors; the nested point and
         * detail also return 0 from their own describeContents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the creator's static writer, so the ids used for writing sit next to the
         * switch that reads them. The flags reach the nested point and detail writes unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            SessionParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Implements the raw Parcelable.Creator interface, so its overrides return Object.
         * readFromParcel and createArray give typed results to callers that use them directly.
         */
        public static class SessionParcelCreator implements Parcelable.Creator {

            /**
             * Writes one object: it opens a header, emits each present field with its id and a
             * type-specific writer, and then closes the header. Ids are checked in the order 1 to
             * 4. An absent id writes no bytes at all rather than a default value.
             */
            static void writeFields(SessionParcel instance, Parcel dest, int flags) {
                // The returned start must reach finishObjectHeader below. An exception thrown
                // between the two calls leaves the object in dest unclosed.
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                // Presence is decided by the set, not by the value, so a version of 0 is still
                // written when id 1 is in the set.
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    // The nested point goes under id 2 with the caller's flags. A null point is
                    // still passed to the writer when id 2 is present, because only the set is
                    // checked.
                    SafeParcelWriter.writeParcelable(dest, 2, instance.getPoint(), flags, true);
                }
                if (persistentFields.contains(3)) {
                    // Same treatment as the point, under id 3, for the nested detail.
                    SafeParcelWriter.writeParcelable(dest, 3, instance.getDetail(), flags, true);
                }
                if (persistentFields.contains(4)) {
                    SafeParcelWriter.writeInt(dest, 4, instance.getLevel());
                }
                // Runs even when no id is present, so an empty parcel still yields an opened and
                // closed header.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one object into a new SessionParcel and never returns null. Locals start at
             * defaults (version 0, null point and detail, level 0). Each recognised field
             * overwrites its local and adds its id, and whatever has been decoded when reading
             * stops or fails goes to the package constructor.
             */
            public SessionParcel readFromParcel(Parcel source) {
                // A fresh set for each read goes into the new parcel, so two parcels read
                // separately never share presence state.
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                SessionParcel.PointParcel point = null;
                SessionParcel.DetailParcel detail = null;
                int level = 0;
                try {
                    // Checks the object header and returns the position where this object's fields
                    // end; the loop reads headers only while the cursor is before it.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    // The loop stops once the cursor reaches or passes end. A field read that
                    // overshoots end also stops it, and the check after the loop reports that
                    // case.
                    while (source.dataPosition() < end) {
                        // Each field starts with a header whose id picks the case below. The same
                        // header is passed to the read call that decodes the field.
                        int header = SafeParcelReader.readHeader(source);
                        // These cases must match the ids used in writeFields. If the ids drift
                        // apart, written values reach the default branch and are skipped.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                // Duplicate ids are not rejected. If id 1 appears twice, the later
                                // value wins and the set still holds 1 once.
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                // The nested bytes are decoded by the point's own creator, so the
                                // point gets a present set built from its own inner ids.
                                point = SafeParcelReader.createParcelable(source, header, SessionParcel.PointParcel.parcelCreator);
                                fields.add(2);
                                break;
                            case 3:
                                // The nested bytes are decoded by DetailParcel's creator under
                                // this object's header, just as the point is.
                                detail = SafeParcelReader.createParcelable(source, header, SessionParcel.DetailParcel.parcelCreator);
                                fields.add(3);
                                break;
                            case 4:
                                // Level is read with the same int reader as version; only the id
                                // distinguishes them.
                                level = SafeParcelReader.readInt(source, header);
                                fields.add(4);
                                break;
                            default:
                                // Unknown ids are skipped rather than treated as errors, so data
                                // that also carries, say, an id 5 still yields the four known
                                // fields.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // An overread is only logged; the fields read so far are still returned.
                    if (source.dataPosition() != end) {
                        // A Throwable is created and caught at once only to give ErrorLog
                        // something with the message and a stack trace; it never leaves this
                        // method.
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Any failure in the header check or in a field read lands here and is
                    // printed. The parcel is still built from the locals, so a failure while
                    // reading id 3 returns a parcel whose set holds only the ids read before it.
                    t.printStackTrace();
                }
                // Reached after a normal finish, an overread or a caught failure alike.
                return new SessionParcel(fields, version, point, detail, level);
            }

            /**
             * Returns a typed array of the given size with every slot null; a negative size throws
             * NegativeArraySizeException.
             */
            public SessionParcel[] createArray(int size) {
                return new SessionParcel[size];
            }

            /**
             * Entry point used through the Creator interface. It returns readFromParcel's typed
             * result as Object, so it never returns null.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Forwards to createArray, so the runtime array type is SessionParcel[] even though
             * the signature says Object[].
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }

        /**
         * Nested holder with version, x and y under ids 1 to 3. It is field 2 of SessionParcel,
         * and it is public and static, so it can also be written and read on its own.
         */
        public static final class PointParcel implements Parcelable {

            /**
             * The instance SessionParcel's reader passes when decoding its id 2.
             */
            public static final PointParcelCreator parcelCreator = new PointParcelCreator();

            /**
             * This point's own ids, separate from the enclosing session's set. A session can list
             * id 2 while the point lists only {2}, in which case only x is written inside the
             * nested object.
             */
            private final Set<Integer> presentFields;

            /**
             * 1 from the public constructor; after a read it is field 1's value, or 0 if that
             * field was absent.
             */
            private final int version;

            /**
             * Id 2; 0 when absent from the read data.
             */
            private int x;

            /**
             * Id 3; 0 when absent from the read data.
             */
            private int y;

            /**
             * Version 1 and no ids present, so an instance made this way writes an empty nested
             * object.
             */
            public PointParcel() {
                version = 1;
                presentFields = new HashSet<Integer>();
            }

            /**
             * Called only by the creator; the set is kept as passed.
             */
            PointParcel(Set<Integer> presentFields, int version, int x, int y) {
                this.presentFields = presentFields;
                this.version = version;
                this.x = x;
                this.y = y;
            }

            /**
             * Returns the stored set itself, not a copy.
             */
            Set<Integer> getPresentFields() {
                return presentFields;
            }
            int getVersion() {
                return version;
            }
            public int getX() {
                return x;
            }
            public int getY() {
                return y;
            }

            /**
             * Returns 0; the point holds only ints.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Forwards to the static writer with the flags it received.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                PointParcelCreator.writeFields(this, dest, flags);
            }

            /**
             * Raw Creator, so its interface methods return Object like the session's creator.
             */
            public static class PointParcelCreator implements Parcelable.Creator {

                /**
                 * Emits up to three int fields in id order 1, 2, 3. With the set {1, 3} the output
                 * holds version and then y, and x is absent rather than written as 0.
                 */
                static void writeFields(PointParcel instance, Parcel dest, int flags) {
                    // The start is kept for finishObjectHeader so that this point's fields are
                    // bracketed as one object, whether written alone or inside a session.
                    int start = SafeParcelWriter.beginObjectHeader(dest);
                    Set<Integer> persistentFields = instance.getPresentFields();
                    if (persistentFields.contains(1)) {
                        SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                    }
                    if (persistentFields.contains(2)) {
                        SafeParcelWriter.writeInt(dest, 2, instance.getX());
                    }
                    if (persistentFields.contains(3)) {
                        SafeParcelWriter.writeInt(dest, 3, instance.getY());
                    }
                    // Closes the point's object even when its set is empty.
                    SafeParcelWriter.finishObjectHeader(dest, start);
                }

                /**
                 * Decodes one point and always returns a new instance. Fields not met keep their
                 * zero defaults, and their ids stay out of the returned set.
                 */
                public PointParcel readFromParcel(Parcel source) {
                    Set<Integer> fields = new HashSet<Integer>();
                    int version = 0;
                    int x = 0;
                    int y = 0;
                    try {
                        // The end is this point's own bound, not the enclosing session's, so the
                        // loop reads only the point's fields.
                        int end = SafeParcelReader.validateObjectHeader(source);
                        // Reads field headers until the cursor reaches the bound from the header
                        // check.
                        while (source.dataPosition() < end) {
                            int header = SafeParcelReader.readHeader(source);
                            // Dispatches on the id, and the order of ids in the data does not
                            // matter: data with y before x fills both the same way.
                            switch (SafeParcelReader.getFieldId(header)) {
                                case 1:
                                    version = SafeParcelReader.readInt(source, header);
                                    fields.add(1);
                                    break;
                                case 2:
                                    // x and y use the same int reader and differ only by id.
                                    x = SafeParcelReader.readInt(source, header);
                                    fields.add(2);
                                    break;
                                case 3:
                                    y = SafeParcelReader.readInt(source, header);
                                    fields.add(3);
                                    break;
                                default:
                                    // Ids other than 1 to 3 are skipped through their header. If
                                    // only unknown ids were present, x and y both stay 0 and the
                                    // set is empty.
                                    SafeParcelReader.skipUnknownField(source, header);
                            }
                        }
                        // The loop exits only once the cursor reaches or passes end, so a mismatch
                        // means it went past. For example, with end at 40 and the last field
                        // finishing at 44, the logged message reads end=40.
                        if (source.dataPosition() != end) {
                            try {
                                throw new Throwable("Overread allowed size end=" + end);
                            } catch (Throwable e) {
                                ErrorLog.getInstance().log(e);
                            }
                        }
                    } catch (Throwable t) {
                        // Failures are printed and not rethrown, so callers of this method never
                        // get an exception from it.
                        t.printStackTrace();
                    }
                    // Built from whatever the locals hold at this point, including after a caught
                    // failure.
                    return new PointParcel(fields, version, x, y);
                }

                /**
                 * Array with every slot null; a negative size throws.
                 */
                public PointParcel[] createArray(int size) {
                    return new PointParcel[size];
                }

                /**
                 * Returns the typed point as Object, as the raw interface requires.
                 */
                @Override
                public Object createFromParcel(Parcel parcel) {
                    return readFromParcel(parcel);
                }

                /**
                 * Delegates to createArray, so the array's runtime type is PointParcel[].
                 */
                @Override
                public Object[] newArray(int size) {
                    return createArray(size);
                }

            }
        }

        /**
         * Nested holder for a version, an int count, a String label and an int weight under ids 1
         * to 4; it is field 3 of SessionParcel. The label is its only field that can be null.
         */
        public static final class DetailParcel implements Parcelable {

            /**
             * The instance SessionParcel's reader uses for its id 3.
             */
            public static final DetailParcelCreator parcelCreator = new DetailParcelCreator();

            /**
             * This detail's own present ids, independent of the session's set.
             */
            private final Set<Integer> presentFields;

            /**
             * 1 when constructed publicly; field 1's value, or 0, after a read.
             */
            private final int version;

            /**
             * Id 2; 0 when absent.
             */
            private int count;

            /**
             * Id 3; null when absent from the read data.
             */
            private String label;

            /**
             * Id 4; 0 when absent.
             */
            private int weight;

            /**
             * Version 1 with an empty set, so nothing but the header is written.
             */
            public DetailParcel() {
                version = 1;
                presentFields = new HashSet<Integer>();
            }

            /**
             * Creator-only constructor; the set is stored by reference.
             */
            DetailParcel(Set<Integer> presentFields, int version, int count, String label, int weight) {
                this.presentFields = presentFields;
                this.version = version;
                this.count = count;
                this.label = label;
                this.weight = weight;
            }

            /**
             * Returns the stored set itself.
             */
            Set<Integer> getPresentFields() {
                return presentFields;
            }
            int getVersion() {
                return version;
            }
            public int getCount() {
                return count;
            }
            public String getLabel() {
                return label;
            }
            public int getWeight() {
                return weight;
            }

            /**
             * Returns 0; holds only ints and a String.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Forwards to the static writer with unchanged flags.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                DetailParcelCreator.writeFields(this, dest, flags);
            }

            /**
             * Raw Creator for DetailParcel, used both nested and on its own.
             */
            public static class DetailParcelCreator implements Parcelable.Creator {

                /**
                 * Writes ids 1 to 4 in order when present. For example, the set {3} emits only the
                 * label, so a reader returns count and weight as 0 and version as 0.
                 */
                static void writeFields(DetailParcel instance, Parcel dest, int flags) {
                    int start = SafeParcelWriter.beginObjectHeader(dest);
                    Set<Integer> persistentFields = instance.getPresentFields();
                    if (persistentFields.contains(1)) {
                        SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                    }
                    if (persistentFields.contains(2)) {
                        SafeParcelWriter.writeInt(dest, 2, instance.getCount());
                    }
                    if (persistentFields.contains(3)) {
                        // The label is the only reference value written here; its id decides
                        // whether it is passed, even when it is null.
                        SafeParcelWriter.writeString(dest, 3, instance.getLabel(), true);
                    }
                    if (persistentFields.contains(4)) {
                        SafeParcelWriter.writeInt(dest, 4, instance.getWeight());
                    }
                    // Closes this detail's object opened at start.
                    SafeParcelWriter.finishObjectHeader(dest, start);
                }

                /**
                 * Decodes one detail into a new instance and never returns null. The label stays
                 * null and the ints stay 0 unless their ids are met.
                 */
                public DetailParcel readFromParcel(Parcel source) {
                    Set<Integer> fields = new HashSet<Integer>();
                    int version = 0;
                    int count = 0;
                    String label = null;
                    int weight = 0;
                    try {
                        // Returns this detail's own end bound, so the loop stops at the edge of
                        // the nested object.
                        int end = SafeParcelReader.validateObjectHeader(source);
                        while (source.dataPosition() < end) {
                            int header = SafeParcelReader.readHeader(source);
                            // The ids here must stay aligned with writeFields; a mismatch sends
                            // written values to the skip branch.
                            switch (SafeParcelReader.getFieldId(header)) {
                                case 1:
                                    version = SafeParcelReader.readInt(source, header);
                                    fields.add(1);
                                    break;
                                case 2:
                                    // Count and weight use the same int reader and differ only by
                                    // id.
                                    count = SafeParcelReader.readInt(source, header);
                                    fields.add(2);
                                    break;
                                case 3:
                                    // The string is decoded under its own header; the result is
                                    // stored as is.
                                    label = SafeParcelReader.createString(source, header);
                                    fields.add(3);
                                    break;
                                case 4:
                                    weight = SafeParcelReader.readInt(source, header);
                                    fields.add(4);
                                    break;
                                default:
                                    // Unknown ids are skipped, leaving the known locals unchanged.
                                    SafeParcelReader.skipUnknownField(source, header);
                            }
                        }
                        // A cursor past end means the last field ran beyond this object's bound.
                        // It is logged with the bound in the message, and the decoded values are
                        // still returned.
                        if (source.dataPosition() != end) {
                            try {
                                throw new Throwable("Overread allowed size end=" + end);
                            } catch (Throwable e) {
                                ErrorLog.getInstance().log(e);
                            }
                        }
                    } catch (Throwable t) {
                        // Any failure is printed; the locals read before it still make up the
                        // result.
                        t.printStackTrace();
                    }
                    // Reached after every path through the try block.
                    return new DetailParcel(fields, version, count, label, weight);
                }

                /**
                 * Array of nulls sized as asked; a negative size throws.
                 */
                public DetailParcel[] createArray(int size) {
                    return new DetailParcel[size];
                }

                /**
                 * Returns readFromParcel's result as Object.
                 */
                @Override
                public Object createFromParcel(Parcel parcel) {
                    return readFromParcel(parcel);
                }

                /**
                 * Delegates to createArray for a DetailParcel[].
                 */
                @Override
                public Object[] newArray(int size) {
                    return createArray(size);
                }

            }
        }
    }

    /**
     * Holder with ten ids: version (1), seven strings (2 to 6, 8 and 9), a boolean (7) and an int
     * priority (10).
     */
    public static final class AccountParcel implements Parcelable {

        /**
         * Shared, field-free creator for this type.
         */
        public static final AccountParcelCreator parcelCreator = new AccountParcelCreator();

        /**
         * Present ids for this account. Its strings can be absent (id missing) or present with a
         * value, and only this set tells the two apart after a read.
         */
        private final Set<Integer> presentFields;

        /**
         * 1 when built publicly; field 1's value, or 0, after a read.
         */
        private final int version;

        private String primaryText;

        private String secondaryText;

        private String url;

        private String iconUrl;

        private String linkUrl;

        /**
         * Id 7; false when absent, the same as an explicit false.
         */
        private boolean selected;

        private String label;

        private String description;

        /**
         * Id 10; 0 when absent.
         */
        private int priority;

        /**
         * Version 1 and no present ids, so a write emits only the header.
         */
        public AccountParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Takes the decoded values in id order from 2 to 10 after the set and version. The set is
         * stored without copying.
         */
        AccountParcel(Set<Integer> presentFields, int version, String primaryText, String secondaryText, String url, String iconUrl, String linkUrl, boolean selected, String label, String description, int priority) {
            this.presentFields = presentFields;
            this.version = version;
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
            this.url = url;
            this.iconUrl = iconUrl;
            this.linkUrl = linkUrl;
            this.selected = selected;
            this.label = label;
            this.description = description;
            this.priority = priority;
        }

        /**
         * Returns the stored set itself, so edits through it change later writes.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        int getVersion() {
            return version;
        }
        public String getPrimaryText() {
            return primaryText;
        }
        public String getSecondaryText() {
            return secondaryText;
        }
        public String getUrl() {
            return url;
        }
        public String getIconUrl() {
            return iconUrl;
        }
        public String getLinkUrl() {
            return linkUrl;
        }
        public boolean isSelected() {
            return selected;
        }
        public String getLabel() {
            return label;
        }
        public String getDescription() {
            return description;
        }
        public int getPriority() {
            return priority;
        }

        /**
         * Returns 0; no file descriptors are held.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the static writer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AccountParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Raw Creator for AccountParcel, with typed helpers alongside.
         */
        public static class AccountParcelCreator implements Parcelable.Creator {

            /**
             * Walks ids 1 to 10 in order and writes only those present. For example, the set {7,
             * 10} emits a boolean and then an int, and every string is absent.
             */
            static void writeFields(AccountParcel instance, Parcel dest, int flags) {
                // Opening position for finishObjectHeader at the end of this method.
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    SafeParcelWriter.writeString(dest, 2, instance.getPrimaryText(), true);
                }
                if (persistentFields.contains(3)) {
                    SafeParcelWriter.writeString(dest, 3, instance.getSecondaryText(), true);
                }
                if (persistentFields.contains(4)) {
                    SafeParcelWriter.writeString(dest, 4, instance.getUrl(), true);
                }
                if (persistentFields.contains(5)) {
                    SafeParcelWriter.writeString(dest, 5, instance.getIconUrl(), true);
                }
                if (persistentFields.contains(6)) {
                    SafeParcelWriter.writeString(dest, 6, instance.getLinkUrl(), true);
                }
                if (persistentFields.contains(7)) {
                    // The only boolean in this holder, written under id 7 between the URL-style
                    // strings and the label.
                    SafeParcelWriter.writeBoolean(dest, 7, instance.isSelected());
                }
                if (persistentFields.contains(8)) {
                    SafeParcelWriter.writeString(dest, 8, instance.getLabel(), true);
                }
                if (persistentFields.contains(9)) {
                    SafeParcelWriter.writeString(dest, 9, instance.getDescription(), true);
                }
                if (persistentFields.contains(10)) {
                    SafeParcelWriter.writeInt(dest, 10, instance.getPriority());
                }
                // Closes the object even when no id was written.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one account into a new instance and never returns null. Strings default to
             * null, selected to false, and version and priority to 0.
             */
            public AccountParcel readFromParcel(Parcel source) {
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                String primaryText = null;
                String secondaryText = null;
                String url = null;
                String iconUrl = null;
                String linkUrl = null;
                boolean selected = false;
                String label = null;
                String description = null;
                int priority = 0;
                try {
                    // End bound for this object's fields; the loop below stops there.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    while (source.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(source);
                        // Each case sets one local and adds its id. Ids can arrive in any order,
                        // because dispatch is per header.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                // Strings for ids 2 to 6, 8 and 9 share createString and differ
                                // only by id and target local.
                                primaryText = SafeParcelReader.createString(source, header);
                                fields.add(2);
                                break;
                            case 3:
                                secondaryText = SafeParcelReader.createString(source, header);
                                fields.add(3);
                                break;
                            case 4:
                                url = SafeParcelReader.createString(source, header);
                                fields.add(4);
                                break;
                            case 5:
                                iconUrl = SafeParcelReader.createString(source, header);
                                fields.add(5);
                                break;
                            case 6:
                                linkUrl = SafeParcelReader.createString(source, header);
                                fields.add(6);
                                break;
                            case 7:
                                // Boolean field 7 is read with the header it came with.
                                selected = SafeParcelReader.readBoolean(source, header);
                                fields.add(7);
                                break;
                            case 8:
                                label = SafeParcelReader.createString(source, header);
                                fields.add(8);
                                break;
                            case 9:
                                description = SafeParcelReader.createString(source, header);
                                fields.add(9);
                                break;
                            case 10:
                                priority = SafeParcelReader.readInt(source, header);
                                fields.add(10);
                                break;
                            default:
                                // Ids outside 1 to 10 are skipped, so their bytes do not disturb
                                // the known fields.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // A cursor past end means the last field overran the object. It is logged with
                    // the end value, and the partial result is kept.
                    if (source.dataPosition() != end) {
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Failures are printed; a failure at, say, id 6 leaves ids 1 to 5 filled if
                    // they came first.
                    t.printStackTrace();
                }
                // Always returns a holder built from the current locals.
                return new AccountParcel(fields, version, primaryText, secondaryText, url, iconUrl, linkUrl, selected, label, description, priority);
            }

            /**
             * Array of nulls; a negative size throws.
             */
            public AccountParcel[] createArray(int size) {
                return new AccountParcel[size];
            }

            /**
             * Typed result returned as Object.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Delegates to createArray.
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }
    }

    /**
     * Holder with version (1) and six strings under ids 2 to 7.
     */
    public static final class UserParcel implements Parcelable {

        /**
         * Shared creator instance for this type.
         */
        public static final UserParcelCreator parcelCreator = new UserParcelCreator();

        /**
         * Present ids; a string whose id is missing reads back as null.
         */
        private final Set<Integer> presentFields;

        /**
         * 1 when built publicly; after a read it is field 1 or 0.
         */
        private final int version;

        private String userId;

        private String nickname;

        private String avatarUrl;

        private String email;

        private String phone;

        private String token;

        /**
         * Version 1 and an empty set, so the written object is just the header.
         */
        public UserParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Creator-only constructor, taking the strings in id order 2 to 7; the set is stored
         * without copying.
         */
        UserParcel(Set<Integer> presentFields, int version, String userId, String nickname, String avatarUrl, String email, String phone, String token) {
            this.presentFields = presentFields;
            this.version = version;
            this.userId = userId;
            this.nickname = nickname;
            this.avatarUrl = avatarUrl;
            this.email = email;
            this.phone = phone;
            this.token = token;
        }

        /**
         * Returns the stored set itself.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        int getVersion() {
            return version;
        }
        public String getUserId() {
            return userId;
        }
        public String getNickname() {
            return nickname;
        }
        public String getAvatarUrl() {
            return avatarUrl;
        }
        public String getEmail() {
            return email;
        }
        public String getPhone() {
            return phone;
        }
        public String getToken() {
            return token;
        }

        /**
         * Returns 0; holds only strings and an int.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the static writer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            UserParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Raw Creator for UserParcel.
         */
        public static class UserParcelCreator implements Parcelable.Creator {

            /**
             * Writes ids 1 to 7 in order when present. For example, the set {2, 7} emits the user
             * id and the token, and the other strings are absent.
             */
            static void writeFields(UserParcel instance, Parcel dest, int flags) {
                // Start position for the finishObjectHeader call at the end.
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    SafeParcelWriter.writeString(dest, 2, instance.getUserId(), true);
                }
                if (persistentFields.contains(3)) {
                    SafeParcelWriter.writeString(dest, 3, instance.getNickname(), true);
                }
                if (persistentFields.contains(4)) {
                    SafeParcelWriter.writeString(dest, 4, instance.getAvatarUrl(), true);
                }
                if (persistentFields.contains(5)) {
                    SafeParcelWriter.writeString(dest, 5, instance.getEmail(), true);
                }
                if (persistentFields.contains(6)) {
                    SafeParcelWriter.writeString(dest, 6, instance.getPhone(), true);
                }
                if (persistentFields.contains(7)) {
                    SafeParcelWriter.writeString(dest, 7, instance.getToken(), true);
                }
                // Closes this object's header.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one user into a new instance and never returns null. Every string defaults
             * to null, and the version defaults to 0.
             */
            public UserParcel readFromParcel(Parcel source) {
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                String userId = null;
                String nickname = null;
                String avatarUrl = null;
                String email = null;
                String phone = null;
                String token = null;
                try {
                    // End bound for this object's fields.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    while (source.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(source);
                        // All six string ids share createString and differ only in the local they
                        // fill.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                userId = SafeParcelReader.createString(source, header);
                                fields.add(2);
                                break;
                            case 3:
                                nickname = SafeParcelReader.createString(source, header);
                                fields.add(3);
                                break;
                            case 4:
                                avatarUrl = SafeParcelReader.createString(source, header);
                                fields.add(4);
                                break;
                            case 5:
                                email = SafeParcelReader.createString(source, header);
                                fields.add(5);
                                break;
                            case 6:
                                phone = SafeParcelReader.createString(source, header);
                                fields.add(6);
                                break;
                            case 7:
                                token = SafeParcelReader.createString(source, header);
                                fields.add(7);
                                break;
                            default:
                                // Unknown ids are skipped without changing any local.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // Overrun past end is logged with the end value, and the read values are kept.
                    if (source.dataPosition() != end) {
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Failures are printed; the result holds the fields read before the failure.
                    t.printStackTrace();
                }
                // Built from the locals on every path.
                return new UserParcel(fields, version, userId, nickname, avatarUrl, email, phone, token);
            }

            /**
             * Array of nulls; a negative size throws.
             */
            public UserParcel[] createArray(int size) {
                return new UserParcel[size];
            }

            /**
             * Typed result returned as Object.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Delegates to createArray.
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }
    }

    /**
     * Holder with version (1), a boolean success (2), an int code (3) and a String message (4).
     */
    public static final class ResultParcel implements Parcelable {

        /**
         * Shared creator instance for this type.
         */
        public static final ResultParcelCreator parcelCreator = new ResultParcelCreator();

        /**
         * Present ids; success and code read back as false and 0 when absent, so check the set
         * before trusting them.
         */
        private final Set<Integer> presentFields;

        /**
         * 1 when built publicly; after a read it is field 1 or 0.
         */
        private final int version;

        private boolean success;

        private int code;

        private String message;

        /**
         * Version 1 and no ids, so a write emits only the header.
         */
        public ResultParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Creator-only constructor; the set is kept as given.
         */
        ResultParcel(Set<Integer> presentFields, int version, boolean success, int code, String message) {
            this.presentFields = presentFields;
            this.version = version;
            this.success = success;
            this.code = code;
            this.message = message;
        }

        /**
         * Returns the stored set itself.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        int getVersion() {
            return version;
        }
        public boolean isSuccess() {
            return success;
        }
        public int getCode() {
            return code;
        }
        public String getMessage() {
            return message;
        }

        /**
         * Returns 0; no file descriptors are held.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the static writer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ResultParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Raw Creator for ResultParcel.
         */
        public static class ResultParcelCreator implements Parcelable.Creator {

            /**
             * Writes the version, success, code and message in that order when present. For
             * example, the set {2, 4} emits a boolean and a string, and a reader returns code 0.
             */
            static void writeFields(ResultParcel instance, Parcel dest, int flags) {
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    SafeParcelWriter.writeBoolean(dest, 2, instance.isSuccess());
                }
                if (persistentFields.contains(3)) {
                    SafeParcelWriter.writeInt(dest, 3, instance.getCode());
                }
                if (persistentFields.contains(4)) {
                    SafeParcelWriter.writeString(dest, 4, instance.getMessage(), true);
                }
                // Closes the object opened at start.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one result and never returns null. Defaults: success false, code 0, message
             * null, version 0.
             */
            public ResultParcel readFromParcel(Parcel source) {
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                boolean success = false;
                int code = 0;
                String message = null;
                try {
                    // End bound for this object's fields.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    while (source.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(source);
                        // The boolean, int and string each use their own reader call, picked by
                        // id.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                success = SafeParcelReader.readBoolean(source, header);
                                fields.add(2);
                                break;
                            case 3:
                                code = SafeParcelReader.readInt(source, header);
                                fields.add(3);
                                break;
                            case 4:
                                message = SafeParcelReader.createString(source, header);
                                fields.add(4);
                                break;
                            default:
                                // Unknown ids are skipped.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // Overrun past end is logged and the decoded values are kept.
                    if (source.dataPosition() != end) {
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Failures are printed; the partial result is still returned.
                    t.printStackTrace();
                }
                // Built from the locals on every path.
                return new ResultParcel(fields, version, success, code, message);
            }

            /**
             * Array of nulls; a negative size throws.
             */
            public ResultParcel[] createArray(int size) {
                return new ResultParcel[size];
            }

            /**
             * Typed result returned as Object.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Delegates to createArray.
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }
    }

    /**
     * Holder with version (1), a boolean valid (2) and a String token (3).
     */
    public static final class TokenParcel implements Parcelable {

        /**
         * Shared creator instance for this type.
         */
        public static final TokenParcelCreator parcelCreator = new TokenParcelCreator();

        /**
         * Present ids; a missing id 2 reads as valid being false.
         */
        private final Set<Integer> presentFields;

        /**
         * 1 when built publicly; after a read it is field 1 or 0.
         */
        private final int version;

        private boolean valid;

        private String token;

        /**
         * Version 1 and an empty set.
         */
        public TokenParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Creator-only constructor; the set is stored by reference.
         */
        TokenParcel(Set<Integer> presentFields, int version, boolean valid, String token) {
            this.presentFields = presentFields;
            this.version = version;
            this.valid = valid;
            this.token = token;
        }

        /**
         * Returns the stored set itself.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        int getVersion() {
            return version;
        }
        public boolean isValid() {
            return valid;
        }
        public String getToken() {
            return token;
        }

        /**
         * Returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the static writer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            TokenParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Raw Creator for TokenParcel.
         */
        public static class TokenParcelCreator implements Parcelable.Creator {

            /**
             * Writes up to three fields in id order. The set {3} emits only the token, so a reader
             * returns valid as false.
             */
            static void writeFields(TokenParcel instance, Parcel dest, int flags) {
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    SafeParcelWriter.writeBoolean(dest, 2, instance.isValid());
                }
                if (persistentFields.contains(3)) {
                    SafeParcelWriter.writeString(dest, 3, instance.getToken(), true);
                }
                // Closes the object even when the set is empty.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one token holder and never returns null. Defaults: valid false, token null,
             * version 0.
             */
            public TokenParcel readFromParcel(Parcel source) {
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                boolean valid = false;
                String token = null;
                try {
                    // End bound for this object's fields.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    while (source.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(source);
                        // Ids 1 to 3 fill the locals, in whatever order they arrive.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                valid = SafeParcelReader.readBoolean(source, header);
                                fields.add(2);
                                break;
                            case 3:
                                token = SafeParcelReader.createString(source, header);
                                fields.add(3);
                                break;
                            default:
                                // Unknown ids are skipped.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // Overrun past end is logged, and the decoded values are kept.
                    if (source.dataPosition() != end) {
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Failures are printed; the partial result is still returned.
                    t.printStackTrace();
                }
                // Built from the locals on every path.
                return new TokenParcel(fields, version, valid, token);
            }

            /**
             * Array of nulls; a negative size throws.
             */
            public TokenParcel[] createArray(int size) {
                return new TokenParcel[size];
            }

            /**
             * Typed result returned as Object.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Delegates to createArray.
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }
    }

    /**
     * The smallest holder here: version (1) and a String message (2).
     */
    public static final class NoticeParcel implements Parcelable {

        /**
         * Shared creator instance for this type.
         */
        public static final NoticeParcelCreator parcelCreator = new NoticeParcelCreator();

        /**
         * Present ids, at most {1, 2}.
         */
        private final Set<Integer> presentFields;

        /**
         * 1 when built publicly; after a read it is field 1 or 0.
         */
        private final int version;

        private String message;

        /**
         * Version 1 and no present ids.
         */
        public NoticeParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Creator-only constructor; the set is stored as given.
         */
        NoticeParcel(Set<Integer> presentFields, int version, String message) {
            this.presentFields = presentFields;
            this.version = version;
            this.message = message;
        }

        /**
         * Returns the stored set itself.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        int getVersion() {
            return version;
        }
        public String getMessage() {
            return message;
        }

        /**
         * Returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the static writer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            NoticeParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Raw Creator for NoticeParcel.
         */
        public static class NoticeParcelCreator implements Parcelable.Creator {

            /**
             * Writes the version and then the message when present. The set {2} writes just the
             * message, which reads back with version 0.
             */
            static void writeFields(NoticeParcel instance, Parcel dest, int flags) {
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    SafeParcelWriter.writeString(dest, 2, instance.getMessage(), true);
                }
                // Closes the object opened at start.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one notice and never returns null; the message stays null if id 2 is absent.
             */
            public NoticeParcel readFromParcel(Parcel source) {
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                String message = null;
                try {
                    // End bound for this object's fields.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    while (source.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(source);
                        // Two known ids; anything else goes to the skip branch.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                message = SafeParcelReader.createString(source, header);
                                fields.add(2);
                                break;
                            default:
                                // Unknown ids are skipped.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // Overrun past end is logged, and the result is kept.
                    if (source.dataPosition() != end) {
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Failures are printed; the partial result is still returned.
                    t.printStackTrace();
                }
                // Built from the locals on every path.
                return new NoticeParcel(fields, version, message);
            }

            /**
             * Array of nulls; a negative size throws.
             */
            public NoticeParcel[] createArray(int size) {
                return new NoticeParcel[size];
            }

            /**
             * Typed result returned as Object.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Delegates to createArray.
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }
    }

    /**
     * Holder with version (1), a boolean flag (2), an int count (3) and a String name (4), laid
     * out with the same types in the same id order as ResultParcel.
     */
    public static final class ConfigParcel implements Parcelable {

        /**
         * Shared creator instance for this type.
         */
        public static final ConfigParcelCreator parcelCreator = new ConfigParcelCreator();

        /**
         * Present ids; flag and count default to false and 0 when missing.
         */
        private final Set<Integer> presentFields;

        /**
         * 1 when built publicly; after a read it is field 1 or 0.
         */
        private final int version;

        private boolean flag;

        private int count;

        private String name;

        /**
         * Version 1 and an empty set.
         */
        public ConfigParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Creator-only constructor; the set is kept without copying.
         */
        ConfigParcel(Set<Integer> presentFields, int version, boolean flag, int count, String name) {
            this.presentFields = presentFields;
            this.version = version;
            this.flag = flag;
            this.count = count;
            this.name = name;
        }

        /**
         * Returns the stored set itself.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        int getVersion() {
            return version;
        }
        public boolean getFlag() {
            return flag;
        }
        public int getCount() {
            return count;
        }
        public String getName() {
            return name;
        }

        /**
         * Returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the static writer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ConfigParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Raw Creator for ConfigParcel.
         */
        public static class ConfigParcelCreator implements Parcelable.Creator {

            /**
             * Writes ids 1 to 4 in order when present. The set {1, 3} emits the version and count,
             * so a reader returns flag false and name null.
             */
            static void writeFields(ConfigParcel instance, Parcel dest, int flags) {
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    SafeParcelWriter.writeBoolean(dest, 2, instance.getFlag());
                }
                if (persistentFields.contains(3)) {
                    SafeParcelWriter.writeInt(dest, 3, instance.getCount());
                }
                if (persistentFields.contains(4)) {
                    SafeParcelWriter.writeString(dest, 4, instance.getName(), true);
                }
                // Closes the object opened at start.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one config into a new instance and never returns null.
             */
            public ConfigParcel readFromParcel(Parcel source) {
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                boolean flag = false;
                int count = 0;
                String name = null;
                try {
                    // End bound for this object's fields.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    while (source.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(source);
                        // Each case must match the type written for its id: a boolean for 2, an
                        // int for 3, a string for 4.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                flag = SafeParcelReader.readBoolean(source, header);
                                fields.add(2);
                                break;
                            case 3:
                                count = SafeParcelReader.readInt(source, header);
                                fields.add(3);
                                break;
                            case 4:
                                name = SafeParcelReader.createString(source, header);
                                fields.add(4);
                                break;
                            default:
                                // Unknown ids are skipped.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // Overrun past end is logged, and the decoded values are kept.
                    if (source.dataPosition() != end) {
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Failures are printed; the partial result is still returned.
                    t.printStackTrace();
                }
                // Built from the locals on every path.
                return new ConfigParcel(fields, version, flag, count, name);
            }

            /**
             * Array of nulls; a negative size throws.
             */
            public ConfigParcel[] createArray(int size) {
                return new ConfigParcel[size];
            }

            /**
             * Typed result returned as Object.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Delegates to createArray.
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }
    }

    /**
     * Holder with version (1) and two ints, first (2) and second (3), laid out like PointParcel's
     * version, x and y.
     */
    public static final class PairParcel implements Parcelable {

        /**
         * Shared creator instance for this type.
         */
        public static final PairParcelCreator parcelCreator = new PairParcelCreator();

        /**
         * Present ids; either int reads as 0 when its id is absent.
         */
        private final Set<Integer> presentFields;

        /**
         * 1 when built publicly; after a read it is field 1 or 0.
         */
        private final int version;

        private int first;

        private int second;

        /**
         * Version 1 and no present ids.
         */
        public PairParcel() {
            version = 1;
            presentFields = new HashSet<Integer>();
        }

        /**
         * Creator-only constructor; the set is stored as given.
         */
        PairParcel(Set<Integer> presentFields, int version, int first, int second) {
            this.presentFields = presentFields;
            this.version = version;
            this.first = first;
            this.second = second;
        }

        /**
         * Returns the stored set itself.
         */
        Set<Integer> getPresentFields() {
            return presentFields;
        }
        int getVersion() {
            return version;
        }
        public int getFirst() {
            return first;
        }
        public int getSecond() {
            return second;
        }

        /**
         * Returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Forwards to the static writer.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PairParcelCreator.writeFields(this, dest, flags);
        }

        /**
         * Raw Creator for PairParcel.
         */
        public static class PairParcelCreator implements Parcelable.Creator {

            /**
             * Writes up to three ints in id order. The set {3} emits only second, and first reads
             * back as 0.
             */
            static void writeFields(PairParcel instance, Parcel dest, int flags) {
                int start = SafeParcelWriter.beginObjectHeader(dest);
                Set<Integer> persistentFields = instance.getPresentFields();
                if (persistentFields.contains(1)) {
                    SafeParcelWriter.writeInt(dest, 1, instance.getVersion());
                }
                if (persistentFields.contains(2)) {
                    SafeParcelWriter.writeInt(dest, 2, instance.getFirst());
                }
                if (persistentFields.contains(3)) {
                    SafeParcelWriter.writeInt(dest, 3, instance.getSecond());
                }
                // Closes the object opened at start.
                SafeParcelWriter.finishObjectHeader(dest, start);
            }

            /**
             * Decodes one pair into a new instance and never returns null. A repeated id keeps its
             * last value.
             */
            public PairParcel readFromParcel(Parcel source) {
                Set<Integer> fields = new HashSet<Integer>();
                int version = 0;
                int first = 0;
                int second = 0;
                try {
                    // End bound for this object's fields.
                    int end = SafeParcelReader.validateObjectHeader(source);
                    while (source.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(source);
                        // Ids 2 and 3 use the same int reader, so only the id decides which local
                        // is filled.
                        switch (SafeParcelReader.getFieldId(header)) {
                            case 1:
                                version = SafeParcelReader.readInt(source, header);
                                fields.add(1);
                                break;
                            case 2:
                                first = SafeParcelReader.readInt(source, header);
                                fields.add(2);
                                break;
                            case 3:
                                second = SafeParcelReader.readInt(source, header);
                                fields.add(3);
                                break;
                            default:
                                // Unknown ids are skipped.
                                SafeParcelReader.skipUnknownField(source, header);
                        }
                    }
                    // Overrun past end is logged, and the decoded values are kept.
                    if (source.dataPosition() != end) {
                        try {
                            throw new Throwable("Overread allowed size end=" + end);
                        } catch (Throwable e) {
                            ErrorLog.getInstance().log(e);
                        }
                    }
                } catch (Throwable t) {
                    // Failures are printed; the partial result is still returned.
                    t.printStackTrace();
                }
                // Built from the locals on every path.
                return new PairParcel(fields, version, first, second);
            }

            /**
             * Array of nulls; a negative size throws.
             */
            public PairParcel[] createArray(int size) {
                return new PairParcel[size];
            }

            /**
             * Typed result returned as Object.
             */
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            /**
             * Delegates to createArray, so the array's runtime type is PairParcel[].
             */
            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }

        }
    }

}
