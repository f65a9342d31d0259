/*
 * Map from long keys to values, stored in parallel arrays sorted by key and searched by binary
 * search. Removal leaves a DELETED marker and sets gcPending. gc compacts lazily before size,
 * index access, containsKey and array growth. Keys larger than the last stored key are appended
 * directly.
 */
package unnamed;

public class LongSparseMap<E> implements Cloneable {
	/**
	 * Marker compared by identity; a slot holding it counts as absent.
	 */
	public static final Object DELETED = new Object();
	public long[] keys;
	public Object[] values;
	public int size;
	public boolean gcPending;

	public LongSparseMap() {
		this(10);
	}

	public void put(long key, E value) {
		// Appending keeps the order because the key exceeds the last one; any other key goes
		// through insert.
		if (size == 0 || key > keys[size - 1]) {
			int pos = size;
			// Compacting first may free room and avoid growing the arrays.
			if (gcPending && pos >= keys.length) {
				gc();
				pos = size;
			}

			if (pos >= keys.length) {
				// ArrayCacheUtil.idealSize chooses the new capacity; both arrays are copied whole.
				int n = ArrayCacheUtil.idealSize(pos + 1);
				long[] nkeys = new long[n];
				Object[] nvalues = new Object[n];
				System.arraycopy(keys, 0, nkeys, 0, keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);
				keys = nkeys;
				values = nvalues;
			}

			keys[pos] = key;
			values[pos] = value;
			++size;
		} else {
			insert(key, value);
		}
	}

	/**
	 * Values are nulled so they can be collected; stale keys stay but lie beyond size.
	 */
	public void clear() {
		int n = size;
		Object[] values = this.values;

		for (int i = 0; i < n; ++i) {
			values[i] = null;
		}

		size = 0;
		gcPending = false;
	}

	@Override
	public LongSparseMap<E> clone() {
		LongSparseMap<E> clone = null;

		try {
			clone = (LongSparseMap) super.clone();
			clone.keys = keys.clone();
			clone.values = values.clone();
			return clone;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public boolean containsKey(long key) {
		if (gcPending) {
			gc();
		}

		// Because of the gc, true means a live key.
		return ArrayCacheUtil.binarySearch(keys, size, key) >= 0;
	}

	/**
	 * Stable compaction keeps key order. Example: keys [1,2,3] with values [a,DELETED,c] become
	 * keys [1,3], values [a,c], size 2.
	 */
	public final void gc() {
		int n = size;
		int o = 0;
		long[] keys = this.keys;
		Object[] values = this.values;

		for (int i = 0; i < n; ++i) {
			Object val = values[i];
			if (val != DELETED) {
				if (i != o) {
					keys[o] = keys[i];
				    values[o] = val;
					values[i] = null;
				}
                ++o;
			}
		}

		gcPending = false;
		size = o;
	}

	public E get(long key) {
		return getOrDefault(key, null);
	}

	@SuppressWarnings("unchecked")
	public E getOrDefault(long key, E valueIfKeyNotFound) {
		// Does not compact; it checks for the marker directly.
		int i = ArrayCacheUtil.binarySearch(keys, size, key);
		return i < 0 || values[i] == DELETED ? valueIfKeyNotFound : (E) values[i];
	}

	public long keyAt(int index) {
		if (gcPending) {
			gc();
		}

		// The index must be below size(); indexes past it read stale slots.
		return keys[index];
	}

	public void insert(long key, E value) {
		// A negative result is the complement of the insertion point, as the ~ below relies on. A
		// matching key, even a removed one, is overwritten in place.
		int i = ArrayCacheUtil.binarySearch(this.keys, this.size, key);
		if (i >= 0) {
			this.values[i] = value;
		} else {
			i = ~i;
			// Reuses a removed slot without shifting. Keys [1,3,5] with 3 removed and 2 inserted
			// give [1,2,5], still sorted.
			if (i < this.size && this.values[i] == DELETED) {
				this.keys[i] = key;
				this.values[i] = value;
			} else {
				if (this.gcPending && this.size >= this.keys.length) {
					this.gc();
					// Compaction shifted the indexes, so the insertion point is searched again.
					i = ~ArrayCacheUtil.binarySearch(this.keys, this.size, key);
				}

				if (this.size >= this.keys.length) {
					int n = ArrayCacheUtil.idealSize(this.size + 1);
					long[] nkeys = new long[n];
					Object[] nvalues = new Object[n];
					System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
					System.arraycopy(this.values, 0, nvalues, 0, this.values.length);
					this.keys = nkeys;
					this.values = nvalues;
				}

				// Moves the tail right one place to open slot i.
				if (this.size - i != 0) {
					System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
					System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
				}

				this.keys[i] = key;
				this.values[i] = value;
				++this.size;
			}
		}
	}

	public void remove(long key) {
		int i = ArrayCacheUtil.binarySearch(keys, size, key);
		if (i >= 0) {
			// Removing an absent or already removed key changes nothing.
			if (values[i] != DELETED) {
				values[i] = DELETED;
				gcPending = true;
			}
		}
	}

	public int size() {
		if (gcPending) {
			gc();
		}

		return size;
	}

	@SuppressWarnings("unchecked")
	public E valueAt(int index) {
		if (this.gcPending) {
			this.gc();
		}

		return (E) this.values[index];
	}

	@Override
	public String toString() {
		if (this.size() <= 0) {
			return "{}";
		} else {
			// Reserves about 28 characters per entry. The size() call above has already compacted.
			StringBuilder buffer = new StringBuilder(this.size * 28);
			buffer.append('{');

			for(int i = 0; i < this.size; ++i) {
				if (i > 0) {
					buffer.append(", ");
				}

				long key = this.keyAt(i);
				buffer.append(key);
				buffer.append('=');
				Object value = this.valueAt(i);
				// Printing the map itself this way avoids endless recursion.
				if (value == this) {
					buffer.append("(this Map)");
				} else {
					buffer.append(value);
				}
			}

			buffer.append('}');
			return buffer.toString();
		}
	}

	public LongSparseMap(int initialCapacity) {
		// Capacity 0 shares the empty arrays, and the first put grows them.
		if (initialCapacity == 0) {
			this.keys = ArrayCacheUtil.EMPTY_LONGS;
			this.values = ArrayCacheUtil.EMPTY_OBJECTS;
		} else {
            initialCapacity = ArrayCacheUtil.idealSize(initialCapacity);
			this.keys = new long[initialCapacity];
			this.values = new Object[initialCapacity];
		}

	}
}
