/*
 * Reads and writes versioned fields over an Android Parcel. Each written field starts with an
 * 8-byte header, a size and a field id, followed by its data; setOutputField opens a field and a()
 * later fills in its size, so a reader can skip whole fields. On reading, i() walks these headers
 * from the current position until it meets the wanted id, and after reading a header the parcel
 * sits right after it, ready for the typed read methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class VersionedParcelImpl extends VersionedParcel {
    public final int endPosition;

    public final Parcel parcel;
    /**
     * Maps each written field id to the parcel offset of its header, used to backfill the size.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    public final int startPosition;


    /**
     * -1 means no output field is open yet; currentFieldId holds the id of the last header read.
     */
    public int currentField = -1;
    public int currentFieldId = -1;

    public int position = 0;

    public final String prefix;


    /**
     * Covers the parcel from its current position to its end, with an empty prefix and fresh
     * caches.
     */
    public VersionedParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ReflectionCache<String, Method>(),
                new ReflectionCache<String, Method>(),
                new ReflectionCache<String, Class>());
    }

    // Moves forward to the given field id; returns whether it was found
    @Override
    public boolean i(int field) {
        while (true) {
            if (position >= endPosition) {
                return currentFieldId == field;
            } else if (currentFieldId == field) {
                return true;
            } else if (String.valueOf(currentFieldId).compareTo(String.valueOf(field)) > 0) {
                return false;
            } else {
                // Reads the header at position, then moves position past the whole field, since
                // the size counts both header and data.
                parcel.setDataPosition(position);
                int size = parcel.readInt();
                currentFieldId = parcel.readInt();
                position += size;
            }
        }
    }

    // Creates a parcel that continues at the current data position
    @Override
    public VersionedParcel b() {
        // The child ends where the current field ends, or at this parcel's end if no header has
        // been read yet.
        return new VersionedParcelImpl(parcel, parcel.dataPosition(),
                position == startPosition ? endPosition : position,
                prefix + "  "
                , a,
                b,
                c);
    }

    @Override
    public boolean f() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] g() {
        int length = parcel.readInt();
        // A negative length, which r() writes as -1 for null, reads back as null.
        if (length < 0) {
            return null;
        } else {
            byte[] array = new byte[length];
            parcel.readByteArray(array);
            return array;
        }
    }

    @Override
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int j() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T l() {
        return (T) parcel.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public String n() {
        return parcel.readString();
    }

    @Override
    public void q(boolean val) {
        // Booleans are stored as the ints 1 or 0; f() treats any nonzero value as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void r(byte[] b) {
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void s(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    // Writes the size of the current field into the header reserved for it
    @Override
    public void a() {
        // E.g. a field whose header is at offset 100 and whose data ends at 112 gets size 12
        // written at offset 100, then the write position returns to 112.
        int pos = currentField;
        if (pos >= 0) {
            int i = offsets.get(pos);
            int pos2 = parcel.dataPosition();
            parcel.setDataPosition(i);
            parcel.writeInt(pos2 - i);
            parcel.setDataPosition(pos2);
        }
    }

    @Override
    public void setOutputField(int fieldId) {
        // Closes the previous field first, so its size is final before the next header starts.
        a();

        currentField = fieldId;
        offsets.put(currentField, parcel.dataPosition());
        // Placeholder size, overwritten when a() closes this field.
        parcel.writeInt(0);
        parcel.writeInt(currentField);
    }

    @Override
    public void t(int val) {
        parcel.writeInt(val);
    }

    @Override
    public void u(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void v(String s) {
        parcel.writeString(s);
    }

    public VersionedParcelImpl(Parcel parcel,
                                int initialStartPosition,
                                int initialEndPosition,
                                String prefixIn,
                                ReflectionCache<String, Method> readCache,
                                ReflectionCache<String, Method> writeCache,
                                ReflectionCache<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        startPosition = initialStartPosition;
        endPosition = initialEndPosition;
        position = startPosition;
        prefix = prefixIn;
    }
}
