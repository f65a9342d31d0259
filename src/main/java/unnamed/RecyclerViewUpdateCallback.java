/*
 * Forwards list diff updates to a RecyclerView adapter. Each insert, remove, change and move
 * becomes the matching notifyItem call with the same positions and counts, and change payloads are
 * passed through as given.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUpdateCallback implements ListUpdateCallback {
  public final RecyclerView.Adapter adapter;

  public RecyclerViewUpdateCallback(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onInserted(int position, int count) {
    adapter.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    adapter.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    adapter.notifyItemRangeChanged(position, count, payload);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    adapter.notifyItemMoved(fromPosition, toPosition);
  }
}
