package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class ViewInfoStore {

    /**
     * Animation info records per ViewHolder
     */
    public final h0<RecyclerView.b0, ViewInfoRecord> infoMap = new h0<>();

    /**
     * ViewHolders kept by a long key; an entry is dropped when its ViewHolder is removed.
     */
    public final LongSparseMap<RecyclerView.b0> recycledHolders = new LongSparseMap<>(10);
    /**
     * Marks the given ViewHolder as appeared.
     *
     * @param viewHolder The ViewHolder to be marked as appeared
     */
    public void markAppeared(RecyclerView.b0 viewHolder) {
        // Flags are OR'ed in, so marking as appeared keeps any pre or post info already recorded.
        ViewInfoRecord record = infoMap.get(viewHolder);
        if (record == null) {
            record = ViewInfoRecord.obtain();
            infoMap.put(viewHolder, record);
        }
        record.flags |= ViewInfoRecord.FLAG_APPEAR;
    }
    /**
     * Adds the item information to the post-layout tracking
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public void addToPostLayout(RecyclerView.b0 holder, RecyclerView.l.c info) {
        ViewInfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = ViewInfoRecord.obtain();
            infoMap.put(holder, record);
        }
        // A second call for the same holder overwrites the earlier post info.
        record.postInfo = info;
        record.flags |= ViewInfoRecord.FLAG_POST;
    }

    /**
     * Adds the item information to the preLayout tracking
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public void addToPreLayout(RecyclerView.b0 holder, RecyclerView.l.c info) {
        ViewInfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = ViewInfoRecord.obtain();
            infoMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= ViewInfoRecord.FLAG_PRE;
    }

    /**
     * Returns whether the given ViewHolder is marked as appeared.
     *
     * @return true if the ViewHolder is tracked and marked as appeared.
     */
    public boolean isAppeared(RecyclerView.b0 viewHolder) {
        final ViewInfoRecord record = infoMap.get(viewHolder);
        return record != null && (record.flags & ViewInfoRecord.FLAG_APPEAR) != 0;
    }

    /**
     * Takes the pre or post info for the given flag out of the record; the record is
     * dropped once neither pre nor post info is left.
     */
    public final RecyclerView.l.c popFromLayoutStep(RecyclerView.b0 vh, int flag) {
        // Returns null when the holder is untracked or the requested flag is not set. The flag
        // must be exactly FLAG_PRE or FLAG_POST; a combined value throws.
        final int index = infoMap.indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        final ViewInfoRecord record = infoMap.valueAt(index);
        if (record != null && (record.flags & flag) != 0) {
            record.flags &= ~flag;
            final RecyclerView.l.c info;
            if (flag == ViewInfoRecord.FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == ViewInfoRecord.FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag is left, clear.
            if ((record.flags & (ViewInfoRecord.FLAG_PRE | ViewInfoRecord.FLAG_POST)) == 0) {
                // Only FLAG_APPEAR left does not keep the record, so the appeared mark is lost
                // with it.
                infoMap.removeAt(index);
                // The info was read above because recycle nulls preInfo and postInfo.
                ViewInfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    /**
     * Clears the appeared mark of the given ViewHolder.
     *
     * @param viewHolder The ViewHolder whose appeared mark is cleared.
     */
    public void clearAppeared(RecyclerView.b0 viewHolder) {
        ViewInfoRecord record = infoMap.get(viewHolder);
        if (record == null) {
            return;
        }
        record.flags &= ~ViewInfoRecord.FLAG_APPEAR;
    }
    /**
     * Removes the ViewHolder from all list records.
     *
     * @param holder The ViewHolder which we should stop tracking
     */
    public void removeViewHolder(RecyclerView.b0 holder) {
        // Scans from the end and stops at the first match, so at most one entry is marked per
        // call. The key stays and only the value slot is replaced.
        for (int i = recycledHolders.size() - 1; i >= 0; i--) {
            if (holder == recycledHolders.valueAt(i)) {
                // mark the entry as deleted
                if (recycledHolders.values[i] != LongSparseMap.DELETED) {
                    recycledHolders.values[i] = LongSparseMap.DELETED;
                    recycledHolders.garbage = true;
                }
                break;
            }
        }
        final ViewInfoRecord info = infoMap.remove(holder);
        if (info != null) {
            // The record goes back to the pool, so it must not be used after this call.
            ViewInfoRecord.recycle(info);
        }
    }

    /**
     *  info required for processing animations for a ViewHolder.
     */
    public static class ViewInfoRecord {
        /**
         * Flag values are distinct bits, so one record can hold several at once.
         */
        public int flags;
        static final int FLAG_APPEAR = 0x1;
        static final int FLAG_PRE = 0x4;
        static final int FLAG_POST = 0x8;
        public RecyclerView.l.c postInfo;
        public RecyclerView.l.c preInfo;

        /**
         * Hands out a pooled record, or a new one when the pool gives null.
         */
        public static ViewInfoRecord obtain() {
            ViewInfoRecord record = POOL.acquire();
            return record == null ? new ViewInfoRecord() : record;
        }

        public static void recycle(ViewInfoRecord record) {
            // Fields are reset before release so a reused record carries no info from its previous
            // holder.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            POOL.release(record);
        }
        public static ObjectPool<ViewInfoRecord> POOL = new a6<>(20);
    }

    public interface ProcessCallback {
    }
}
