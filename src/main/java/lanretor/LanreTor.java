/*
 * Writes typed fields into an Android Parcel in a tagged layout. Each field starts with an int
 * whose low 16 bits are the field id and whose high 16 bits give either the payload size in bytes
 * or 0xFFFF, which means a separate length int follows. Fixed-size values go through writeTag.
 * Variable-size values go through writeHeader, then write their payload, then call patchHeaderSize
 * to fill in the length. A whole object is framed the same way, with beginObjectHeader before its
 * fields and endObjectHeader afterwards.
 */
package lanretor;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LanreTor {
    /**
     * A boolean takes a 4-byte int slot holding 1 or 0; for field 3 the tag is (4 << 16) | 3 =
     * 0x00040003.
     */
    public static void writeBoolean(Parcel parcel, int field, boolean value) {
        writeTag(parcel, field, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * For null, nullable callers write a zero-size tag so the field is present but empty, while
     * non-nullable callers write nothing; every nullable writer here follows this rule.
     */
    public static void writeBooleanObject(Parcel parcel, int field, Boolean value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        writeTag(parcel, field, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int field, Bundle value, boolean nullable) {
        final int size;
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        size = writeHeader(parcel, field);
        parcel.writeBundle(value);
        patchHeaderSize(parcel, size);
    }

    public static void writeDoubleObject(Parcel parcel, int field, Double value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        writeTag(parcel, field, 8);
        parcel.writeDouble(value);
    }

    public static void writeFloatObject(Parcel parcel, int field, Float value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        writeTag(parcel, field, 4);
        parcel.writeFloat(value);
    }

    public static void writeStrongBinder(Parcel parcel, int field, IBinder value, boolean nullable) {
        final int size;
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        size = writeHeader(parcel, field);
        parcel.writeStrongBinder(value);
        patchHeaderSize(parcel, size);
    }

    public static void writeInt(Parcel parcel, int field, int value) {
        writeTag(parcel, field, 4);
        parcel.writeInt(value);
    }

    public static void writeIntArray(Parcel parcel, int field, int[] value, boolean nullable) {
        final int size;
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        size = writeHeader(parcel, field);
        parcel.writeIntArray(value);
        patchHeaderSize(parcel, size);
    }

    public static void writeLong(Parcel parcel, int field, long value) {
        writeTag(parcel, field, 8);
        parcel.writeLong(value);
    }

    public static void writeLongObject(Parcel parcel, int field, Long value, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        writeTag(parcel, field, 8);
        parcel.writeLong(value);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags, boolean nullable) {
        final int size;
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        size = writeHeader(parcel, field);
        value.writeToParcel(parcel, flags);
        patchHeaderSize(parcel, size);
    }


    public static void writeString(Parcel parcel, int field, String value, boolean nullable) {
        final int size;
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        size = writeHeader(parcel, field);
        parcel.writeString(value);
        patchHeaderSize(parcel, size);
    }

    public static void writeStringList(Parcel parcel, int field, List<String> value, boolean nullable) {
        final int size;
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        size = writeHeader(parcel, field);
        parcel.writeStringList(value);
        patchHeaderSize(parcel, size);
    }

    /**
     * Inside the header comes the element count, then each element as a byte-length int plus its
     * data, or a lone 0 for null; two 12-byte items take 4 + (4 + 12) * 2 = 36 bytes.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int field, T[] value, int flags, boolean nullable) {
        final int size, arraySize;
        if (value == null) {
            if (nullable) {
                writeTag(parcel, field, 0);
            }
            return;
        }
        size = writeHeader(parcel, field);
        arraySize = value.length;
        parcel.writeInt(arraySize);
        for (int i = 0; i < arraySize; i++) {
            T item = value[i];
            if (item == null) {
                parcel.writeInt(0);
                continue;
            }
            writeParcelableItem(parcel, item, flags);
        }
        patchHeaderSize(parcel, size);
    }


    //Utility methods
    private static int writeHeader(Parcel parcel, int field) {
        // Writes the field id under the 0xFFFF marker, then a 0 placeholder for the length, and
        // returns the position just past it for patchHeaderSize; field ids must fit in 16 bits.
        final int initialPos;
        parcel.writeInt(0xffff0000 | field);
        parcel.writeInt(0);
        initialPos = parcel.dataPosition();
        return initialPos;
    }

    /**
     * Rewinds 4 bytes from the payload start to overwrite the placeholder, then restores the
     * position; with start 8 and current 28 it writes 20 at position 4 and returns to 28.
     */
    private static void patchHeaderSize(Parcel parcel, int initialPos) {
        int currentPos = parcel.dataPosition();
        parcel.setDataPosition(initialPos - 4);
        parcel.writeInt(currentPos - initialPos);
        parcel.setDataPosition(currentPos);
    }

    /**
     * Writes 1 as a placeholder, serializes the item, then overwrites the placeholder with the
     * item's byte count, measured from just after the placeholder.
     */
    private static void writeParcelableItem(Parcel parcel, Parcelable item, int flags) {
        int offset = parcel.dataPosition();
        parcel.writeInt(1);
        int startPos = parcel.dataPosition();
        item.writeToParcel(parcel, flags);
        int size = parcel.dataPosition() - startPos;
        int end = parcel.dataPosition();
        parcel.setDataPosition(offset);
        parcel.writeInt(size);
        parcel.setDataPosition(end);
    }

    /**
     * Pass the returned position to endObjectHeader after all of the object's fields, which then
     * records their total byte length.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return writeHeader(parcel, 0x4F45);       //Field id - 0x4F45 is the field id corresponding to the object header
    }

    public static void endObjectHeader(Parcel parcel, int objectHeaderPos) {
        patchHeaderSize(parcel, objectHeaderPos);
    }

    /**
     * typeId is the payload size in bytes: 4 for int, float and boolean, 8 for long and double, 0
     * for a null marker.
     */
    private static void writeTag(Parcel parcel, int field, int typeId) {
        parcel.writeInt((typeId << 16) | field);
    }
}
