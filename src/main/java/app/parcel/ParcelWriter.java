/*
 * Writes a Parcel as a run of field records, each an int size, an int id and then the payload, and
 * steps through that same layout when reading. startField stores in offsets where each field
 * begins and patches the previous field's size when the next field starts, so a field's size is
 * filled in only once another field follows it. hasField walks records between position and end.
 * createNested makes a child writer on the same parcel that shares the base state queues.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import state.LiveTickerEventsState;

public final class ParcelWriter extends ParcelWriterBase {
    public final Parcel parcel;
    public final int start;
    public final int end;
    public int position;
    public final String prefix;
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * A value of -1 means no field is open yet, so the first startField patches nothing.
     */
    public int currentField = -1;
    public int pendingField = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LiveTickerEventsState(), new LiveTickerEventsState(), new LiveTickerEventsState());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix, LiveTickerEventsState keyQueue, LiveTickerEventsState ownerQueue, LiveTickerEventsState mapQueue) {
        super(keyQueue, ownerQueue, mapQueue);
        this.position = start;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.prefix = prefix;
    }

    // Child writer on the same parcel, starting at the current data position.
    @Override
    public ParcelWriter createNested() {
        var start = parcel.dataPosition();
        // Before any record is read, the child keeps this end. After a read, position sits just
        // past the current field, so the child stops there.
        var end = position == this.start
                ? this.end
                : position;
        return new ParcelWriter(parcel, start, end, prefix + "  ", keys, values, entries);
    }

    // Skips forward over field records (size, id) until the id is found or passed in string order.
    @Override
    public boolean hasField(int integer) {
        var plf = pendingField;
        while (position < end && plf != integer) {
            var plf1 = String.valueOf(plf);
            var end = String.valueOf(integer);
            // Ids compare as strings. With pending 2 and wanted 10, "2" is greater than "10", so
            // the scan stops and returns false.
            if (plf1.compareTo(end) > 0) return false;
            parcel.setDataPosition(position);
            var fieldSize = parcel.readInt();
            pendingField = parcel.readInt();
            position += fieldSize;
            plf = pendingField;
        }
        return plf == integer;
    }

    // Closes the previous field by patching its size, then writes a placeholder size and the new id.
    @Override
    public void startField(int integer) {
        if (currentField >= 0) {
            var a = offsets.get(currentField);
            var b = parcel.dataPosition();
            parcel.setDataPosition(a);
            // The size counts from the size int itself. A size int at 100 with the next field at
            // 120 gives 20, which covers both the header and the payload.
            parcel.writeInt(b - a);
            parcel.setDataPosition(b);
        }
        currentField = integer;
        offsets.put(integer, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(integer);
    }
}
