/*
 * Buffer chunk of up to 8192 bytes whose readable bytes lie in data from pos up to limit. Segments
 * link into a circular doubly linked list that pop and push splice. sharedCopy lets a second
 * segment read the same array, and writeTo moves bytes from this segment into another.
 */
package unnamed;

import javax.annotation.Nullable;

public final class Segment {
    static final int SIZE = 8192;
    
    public final byte[] data;
    
    /**
     * Index of the next byte to read.
     */
    public int pos;
    
    /**
     * Index one past the last written byte, so limit minus pos is the readable count.
     */
    public int limit;
    
    /**
     * True once another segment reads the same array, after which writeTo may not shift its bytes.
     */
    public boolean shared;
    
    /**
     * Only an owner segment can receive bytes through writeTo.
     */
    public boolean owner;
    
    public Segment next;
    
    public Segment prev;
    
    public Segment() {
        this.data = new byte[SIZE];
        this.owner = true;
        this.shared = false;
    }
    
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }
    
    // Unlinks this segment from its circular list; returns the following segment, or null if it was the only one.
    @Nullable
    public final Segment pop() {
        final Segment result = this.next != this ? this.next : null;
        // The neighbours are linked before this segment's own links are cleared. Calling pop on an
        // unlinked segment throws NullPointerException.
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }
    
    /**
     * Inserts the given segment directly after this one and returns it. This segment must already
     * be in a list so that next is not null.
     */
    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        final Segment next = this.next;
        next.prev = segment;
        this.next = segment;
        return segment;
    }
    
    public final Segment sharedCopy() {
        // The original is marked shared too, so neither copy compacts the common array. The copy
        // is not an owner and cannot be written into.
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true, false);
    }
    
    public final void writeTo(Segment sink, final int byteCount) {
        if (!sink.owner) {
            throw new IllegalArgumentException();
        }
        // Example: a sink with pos 8000 and limit 8100 receiving 200 bytes gives 8300, which is
        // over 8192. The 100 unread bytes move to the front, limit becomes 100, and the new bytes
        // fill 100 up to 300.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            // Fails when the unread bytes plus the new ones would not fit even after moving them
            // to the front.
            if (sink.limit + byteCount - sink.pos > 8192) {
                throw new IllegalArgumentException();
            }
            // Move the sink's unread bytes to the front to make room.
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        // The caller must make sure this segment holds at least byteCount readable bytes.
        System.arraycopy(this.data, this.pos, sink.data, sink.limit, byteCount);
        sink.limit += byteCount;
        this.pos += byteCount;
    }
}
