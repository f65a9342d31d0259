package unnamed;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

/**
 * The rows of the online list: pages of 10 users, the first page replacing the list and later
 * ones appended after the loading row.
 */
public class ChatRepository extends BaseModel {
    public DataManager dataManager;
    public ArrayList<MemberItem> items;
    public UserListAdapter2 recyclerAdapter;
    public boolean hasMore;

    public boolean hasItems() {
        return items.size() > 0;
    }

    /**
     * Takes one page ({"data": [...]}); an empty page is an error.
     */
    public void parseData(String json) throws Exception {
        DataResponse2 response = dataManager.getGson().fromJson(json, DataResponse2.class);
        ArrayList<MemberItem> page = response.getData();
        // A missing or empty page throws before the items are touched. The caller's error path
        // handles both the end of the list and a bad reply.
        if (page == null || page.size() == 0) {
            throw new Exception("CoinData is empty!");
        }
        int from = 0;
        // Offset 0 means the first page, which replaces the list.
        if (MemberListPresenter.loadOffset == 0) {
            items.clear();
        } else {
            int last = items.size() - 1;
            // The trailing loading row is dropped so the new page follows the real rows.
            if (last >= 0 && items.get(last).loading) {
                items.remove(last);
            }
            // Prefetch starts one row before the first new row. For example, 10 rows plus a page
            // of 10 give from = 9, so rows 1 to 16 are prefetched.
            from = items.size() - 1;
        }
        // A full page of 10 means more may follow; a shorter page ends paging.
        hasMore = page.size() == 10;
        items.addAll(page);
        recyclerAdapter.notifyDataSetChanged();
        prefetchImage(from);
    }

    /**
     * Puts the pictures of the 8 rows from position and the 8 before it into Fresco's disk cache.
     */
    public void prefetchImage(int position) {
        int start = Math.max(position - 8, 0);
        // The max keeps a negative position from shrinking the end. From -1, rows 0 to 7 are
        // prefetched.
        int end = Math.min(Math.max(position, 0) + 8, items.size());
        for (int i = start; i < end; i++) {
            MemberItem item = items.get(i);
            if (item.loading) continue;
            prefetch(item.getProfilePic());
            if (item.getOtherImages() != null) {
                for (String url : item.getOtherImages()) prefetch(url);
            }
        }
    }

    public final void prefetch(String url) {
        if (url == null) return;
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(54, 54)).build(), null);
    }
}
