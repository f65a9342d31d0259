/*
 * Keeps key/value mappings in two parallel arrays: hashes holds each key's hash sorted ascending,
 * and array holds key i at slot 2i and its value at 2i+1. A lookup is a binary search over hashes
 * followed by a linear scan over equal hashes. put and removeAt insert or delete at the searched
 * index by shifting both arrays, resizing through allocArrays and handing retired arrays to
 * recycleArrays. Arrays for 4 and 8 entries are pooled in static linked caches, shared by every
 * instance under the class lock. Writers compare size before and after their steps and throw
 * ConcurrentModificationException on a mismatch.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * キーのハッシュ値を並べた配列と、キーと値を交互に並べた配列で管理するマップ。
 * サイズ4と8の配列は再利用のためにキャッシュしておく。
 */
public class ArrayMap<K, V> {

    /**
     * Smallest non-empty capacity; growth goes 4, then 8 (BASE_SIZE << 1), then 1.5 times the
     * current size.
     */
    private static final int BASE_SIZE = 4;
    /**
     * Each cache holds at most this many array pairs; further retired arrays are simply not kept.
     */
    private static final int CACHE_SIZE = 10;

    /**
     * Head of a linked list of spare Object arrays of length 8, each paired with a hashes array of
     * length 4: slot 0 points to the next spare and slot 1 holds its int array.
     */
    public static Object[] smallArrayCache;
    public static int smallArrayCacheSize;
    /**
     * Same list for hashes of length 8, whose Object arrays have length 16.
     */
    public static Object[] largeArrayCache;
    public static int largeArrayCacheSize;

    /**
     * Only the first size slots are meaningful; null keys are stored with hash 0.
     */
    public int[] hashes;
    /**
     * Keys and values interleaved, so this array is twice as long as hashes.
     */
    public Object[] array;
    public int size;

    public ArrayMap() {
        hashes = ArrayCacheUtil.EMPTY_INTS;
        array = ArrayCacheUtil.EMPTY_OBJECTS;
        size = 0;
    }

    /**
     * Pushes a retired pair onto the matching cache when it has room. The Object array becomes the
     * new head, slot 0 links the previous head, slot 1 stores the int array, and slots 2 to
     * 2*size-1 are cleared so no entries stay reachable. Arrays of other lengths are dropped, and
     * callers must not use the arrays afterward.
     */
    public static void recycleArrays(int[] hashes, Object[] array, int size) {
        if (hashes.length == 8) {
            synchronized (ArrayMap.class) {
                if (largeArrayCacheSize < CACHE_SIZE) {
                    array[0] = largeArrayCache;
                    array[1] = hashes;
                    // Slots 0 and 1 now hold links, so clearing stops at 2; with size 3 it clears
                    // slots 5 down to 2.
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    largeArrayCache = array;
                    largeArrayCacheSize++;
                }
            }
        } else if (hashes.length == BASE_SIZE) {
            synchronized (ArrayMap.class) {
                if (smallArrayCacheSize < CACHE_SIZE) {
                    array[0] = smallArrayCache;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallArrayCache = array;
                    smallArrayCacheSize++;
                }
            }
        }
    }

    /**
     * Replaces hashes and array without copying. For 4 or 8 it pops a cached pair; for other
     * sizes, or an empty cache, it allocates new arrays. Callers therefore keep references to the
     * old arrays to copy from.
     */
    public final void allocArrays(final int size) {
        if (size == 8) {
            synchronized (ArrayMap.class) {
                if (largeArrayCache != null) {
                    final Object[] array = largeArrayCache;
                    this.array = array;
                    largeArrayCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    // The link slots must be emptied, or they would show up as the key and value
                    // of entry 0.
                    array[1] = null;
                    array[0] = null;
                    largeArrayCacheSize--;
                    return;
                }
            }
        } else if (size == BASE_SIZE) {
            synchronized (ArrayMap.class) {
                if (smallArrayCache != null) {
                    final Object[] array = smallArrayCache;
                    this.array = array;
                    smallArrayCache = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    smallArrayCacheSize--;
                    return;
                }
            }
        }
        hashes = new int[size];
        array = new Object[size << 1];
    }

    /**
     * Grows storage to at least minimumCapacity entries, copies existing entries and recycles the
     * old arrays; a request no larger than the current length does nothing. Capacity 4 with a
     * request of 6 gets new arrays of 6 and 12.
     */
    public void ensureCapacity(int minimumCapacity) {
        final int osize = size;
        final int[] ohashes = hashes;
        if (ohashes.length < minimumCapacity) {
            final Object[] oarray = array;
            allocArrays(minimumCapacity);
            if (size > 0) {
                System.arraycopy(ohashes, 0, hashes, 0, osize);
                System.arraycopy(oarray, 0, array, 0, osize << 1);
            }
            recycleArrays(ohashes, oarray, osize);
        }
        // This method never changes size, so a different value means another thread changed the
        // map meanwhile.
        if (size != osize) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Swaps in the shared empty arrays before recycling the old ones, so this map never points at
     * arrays that now sit in the cache.
     */
    public void clear() {
        final int osize = size;
        if (osize > 0) {
            final int[] ohashes = hashes;
            final Object[] oarray = array;
            hashes = ArrayCacheUtil.EMPTY_INTS;
            array = ArrayCacheUtil.EMPTY_OBJECTS;
            size = 0;
            recycleArrays(ohashes, oarray, osize);
        }
        if (size > 0) {
            throw new ConcurrentModificationException();
        }
    }

   public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Returns key's entry index, or a negative value when it is absent. A negative search result
     * is passed straight through, and put complements it to get the insertion point. Keys can
     * share a hash, so after the search it checks the found entry, then scans forward and backward
     * over equal hashes. With hashes [3,5,5,9] and no matching key of hash 5, it returns ~3, after
     * the run.
     */
    public int indexOf(final Object key, final int hash) {
        final int n = size;
        if (n == 0) {
            return -1;
        }
        final int[] hashes = this.hashes;
        int index;
        try {
            index = ArrayCacheUtil.binarySearch(hashes, n, hash);
        } catch (final ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            return index;
        }
        // Null keys go through indexOfNull, so key is non-null here.
        if (key.equals(array[index << 1])) {
            return index;
        }
        int end;
        for (end = index + 1; end < n && hashes[end] == hash; end++) {
            if (key.equals(array[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (key.equals(array[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * Null keys are looked up under hash 0; other keys use their hashCode.
     */
    public int indexOfKey(Object key) {
        return key == null ? indexOfNull() : indexOf(key, key.hashCode());
    }

    /**
     * Matches another ArrayMap or any Map by size, then looks up each of this map's keys on the
     * other side. A null value matches only when the other side holds the key mapped to null, so a
     * missing key that returns null doesn't count. A lookup that throws NullPointerException or
     * ClassCastException means not equal.
     */
    @Override
     public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ArrayMap) {
            ArrayMap<K, V> other = (ArrayMap<K, V>) object;
            if (size() != other.size()) {
                return false;
            }

            try {
                for (int i = 0; i < size; i++) {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = other.get(key);
                    if (mine == null) {
                        if (theirs != null || !other.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
            return true;
        } else if (object instanceof Map) {
            Map map = (Map) object;
            if (size() != map.size()) {
                return false;
            }

            try {
                for (int i = 0; i < size; i++) {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Same search as indexOf for hash 0, but the key is compared by identity with null; non-null
     * keys whose hashCode is 0 share that run and are skipped.
     */
    public int indexOfNull() {
        final int n = size;
        if (n == 0) {
            return -1;
        }
        final int[] hashes = this.hashes;
        int index;
        try {
            index = ArrayCacheUtil.binarySearch(hashes, n, 0);
        } catch (final ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        if (index < 0) {
            return index;
        }
        if (array[index << 1] == null) {
            return index;
        }
        int end;
        for (end = index + 1; end < n && hashes[end] == 0; end++) {
            if (array[end << 1] == null) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == 0; i--) {
            if (array[i << 1] == null) {
                return i;
            }
        }
        return ~end;
    }

    /**
     * Linear scan over the odd (value) slots; returns the first matching entry index (slot / 2) or
     * -1.
     */
    public int indexOfValue(final Object value) {
        final int limit = size * 2;
        final Object[] array = this.array;
        if (value == null) {
            for (int i = 1; i < limit; i += 2) {
                if (array[i] == null) {
                    return i >> 1;
                }
            }
        } else {
            for (int i = 1; i < limit; i += 2) {
                if (value.equals(array[i])) {
                    return i >> 1;
                }
            }
        }
        return -1;
    }

    public V get(Object key) {
        return getOrDefault(key,null);
    }

    /**
     * The value sits right after its key, at slot 2*index+1; a key mapped to null returns null,
     * not defaultValue.
     */
    public V getOrDefault(Object key, V defaultValue) {
        final int index = indexOfKey(key);
        return index >= 0 ? (V) array[(index << 1) + 1] : defaultValue;
    }

    /**
     * Does no bounds check against size.
     */
    public K keyAt(int index) {
        return (K) array[index << 1];
    }

    /**
     * Sums key hash XOR value hash per entry, so entry order doesn't matter. Key hash 4 with value
     * hash 1, plus key hash 2 with a null value, gives 5 + 2 = 7.
     */
    @Override
   public int hashCode() {
        final int[] hashes = this.hashes;
        final Object[] array = this.array;
        int result = 0;
        for (int i = 0, j = 1, s = size; i < s; i++, j += 2) {
            final Object value = array[j];
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    /**
     * An empty map copies the other map's already sorted arrays directly. Otherwise each entry
     * goes through put, so keys already present get their values replaced.
     */
    public void putAll(ArrayMap<? extends K, ? extends V> map) {
        final int N = map.size;
        ensureCapacity(size + (N));
        // ensureCapacity already ran, so the arrays hold at least N entries here.
        if (size == 0) {
            if (N > 0) {
                System.arraycopy(map.hashes, 0, hashes, 0, N);
                System.arraycopy(map.array, 0, array, 0, N << 1);
                size = N;
            }
        } else {
            for (int i = 0; i < N; i++) {
                put(map.keyAt(i), map.valueAt(i));
            }
        }
    }

    public boolean isEmpty() {
        return size <= 0;
    }

    /**
     * Deletes the entry at index and returns its value; a map of one entry falls back to the
     * shared empty arrays. Arrays longer than 8 and under a third full are swapped for smaller
     * ones: length 30 with 9 entries reallocates to 13 (9 + 9/2), and 8 or fewer entries get 8.
     * Otherwise later entries shift left by one.
     */
    public V removeAt(final int index) {
        final Object[] array = this.array;
        final int offset = index << 1;
        final Object old = array[offset + 1];
        final int osize = size;
        final int nsize;
        if (osize <= 1) {
            // Now empty.

            recycleArrays(hashes, array, osize);
            hashes = ArrayCacheUtil.EMPTY_INTS;
            this.array = ArrayCacheUtil.EMPTY_OBJECTS;
            nsize = 0;
        } else {
            nsize = osize - 1;
            final int[] ohashes = hashes;
            if (ohashes.length > (BASE_SIZE << 1) && osize < ohashes.length / 3) {
                final int n = osize > (BASE_SIZE << 1) ? osize + (osize >> 1) : (BASE_SIZE << 1);
                allocArrays(n);
                if (osize != size) {
                    throw new ConcurrentModificationException();
                }

                // Entries before index are copied unchanged, then the tail moves one entry
                // earlier, skipping the removed one.
                if (index > 0) {
                    System.arraycopy(ohashes, 0, hashes, 0, index);
                    System.arraycopy(array, 0, this.array, 0, offset);
                }
                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, hashes, index, nsize - index);
                    System.arraycopy(array, offset + 2, this.array, offset, (nsize - index) << 1);
                }
            } else {
                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, ohashes, index, nsize - index);
                    System.arraycopy(array, offset + 2, array, offset, (nsize - index) << 1);
                }
                // After the shift, the old last pair duplicates its neighbour, so it is cleared to
                // keep unused slots null.
                array[(nsize << 1)] = null;
                array[(nsize << 1) + 1] = null;
            }
        }
        // size is assigned only after this check, so a change made by another thread during the
        // copy is reported rather than overwritten.
        if (osize != size) {
            throw new ConcurrentModificationException();
        }
        size = nsize;
        return (V) old;
    }

    /**
     * Converts the entry index to its value slot and returns the replaced value, with no bounds
     * check.
     */
    public V setValueAt(int index, V value) {
        index = (index << 1) + 1;
        final Object old = array[index];
        array[index] = value;
        return (V) old;
    }

    public V valueAt(int index) {
        return (V) array[(index << 1) + 1];
    }
    /**
     * An existing key has its value replaced in place, and the old value is returned. Otherwise
     * full arrays grow (0 to 4, 4 to 8, then by half: 8 to 12, 12 to 18). Entries from the
     * insertion point shift right one place, the new hash, key and value are written there, and
     * null is returned.
     */
    public V put(final K key, final V value) {
        final int osize = size;
        final int hash;
        int index;
        if (key == null) {
            hash = 0;
            index = indexOfNull();
        } else {
            hash = key.hashCode();
            index = indexOf(key, hash);
        }
        if (index >= 0) {
            index = (index << 1) + 1;
            final Object old = array[index];
            array[index] = value;
            return (V) old;
        }
        index = ~index;
        final int[] ohashes = hashes;
        if (osize >= ohashes.length) {
            final int n = osize >= (BASE_SIZE<<1) ? (osize + (osize >> 1))
                    : (osize >= BASE_SIZE ? (BASE_SIZE<<1) : BASE_SIZE);
            final Object[] oarray = array;
            allocArrays(n);
            if (osize != size) {
                throw new ConcurrentModificationException();
            }
            // The copy is complete before recycleArrays overwrites the old arrays' first two
            // slots.
            if (hashes.length > 0) {
                System.arraycopy(ohashes, 0, hashes, 0, ohashes.length);
                System.arraycopy(oarray, 0, array, 0, oarray.length);
            }
            recycleArrays(ohashes, oarray, osize);
        }
        // With 3 entries and index 1, entries 1 and 2 move to 2 and 3, freeing entry 1.
        if (index < osize) {
            System.arraycopy(hashes, index, hashes, index + 1, osize - index);
            System.arraycopy(array, index << 1, array, (index + 1) << 1, (size - index) << 1);
        }
        // The length check covers arrays that changed size under another thread.
        if (osize == size && index < hashes.length) {
            hashes[index] = hash;
            array[index << 1] = key;
            array[(index << 1) + 1] = value;
            size++;
            return null;
        }
        // Somehow the list is in an inconsistent state.
        throw new ConcurrentModificationException();
    }

    /**
     * Relies on get, so a key mapped to null counts as absent and gets the new value.
     */
    public V putIfAbsent(K key, V value) {
        V mapValue = get(key);
        return (mapValue == null) ? put(key, value) : mapValue;
    }

    /**
     * Returns null both for a missing key and for a stored null value.
     */
    public V remove(Object key) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            return removeAt(index);
        }
        return null;
    }

    public V replace(K key, V value) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        return null;
    }

    public int size() {
        return size;
    }


    /**
     * Lists entries in storage order, which is hash order. A key or value that is this map itself
     * prints as "(this Map)" instead of recursing into its own toString.
     */
    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            K key = keyAt(i);
            if (key != ArrayMap.this) {
                buffer.append(key);
            } else {
                buffer.append("(this Map)");
            }
            buffer.append('=');
            V value = valueAt(i);
            if (value != ArrayMap.this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Removes only when the stored value equals value; two nulls count as equal.
     */
    public boolean remove(Object key, Object value) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            V mapValue = valueAt(index);
            if (value == mapValue || (value != null && value.equals(mapValue))) {
                removeAt(index);
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same matching rule as remove(key, value) before setting newValue.
     */
    public boolean replace(K key, V oldValue, V newValue) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            V mapValue = valueAt(index);
            if (mapValue == oldValue || (oldValue != null && oldValue.equals(mapValue))) {
                setValueAt(index, newValue);
                return true;
            }
        }
        return false;
    }

    /**
     * Create a new ArrayMap with a preallocated capacity.
     */
    public ArrayMap(int capacity) {
        // Capacity 0 reuses the shared empty arrays; capacities 4 and 8 may take a pair from the
        // cache.
        if (capacity == 0) {
            hashes = ArrayCacheUtil.EMPTY_INTS;
            array = ArrayCacheUtil.EMPTY_OBJECTS;
        } else {
            allocArrays(capacity);
        }
        size = 0;
    }

    /**
     * Create a new ArrayMap with the mappings from the given ArrayMap.
     */
    public ArrayMap(ArrayMap<K, V> map) {
        // Starting from empty arrays lets putAll take its direct-copy path; a null map gives an
        // empty map.
        this();
        if (map != null) {
            putAll(map);
        }
    }
}
