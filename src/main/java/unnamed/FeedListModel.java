/*
 * Holds the feed's member rows shown by an adapter, parses page responses into them, and
 * prefetches their images into Fresco's disk cache. parseData replaces the list when
 * FeedPresenter.pageOffset is 0. Otherwise it drops a trailing loading row and appends the new
 * rows. After each page, images around the first new row are prefetched. clientFactory, items and
 * adapter must be set before parseData or removePlaceholder run.
 */
package unnamed;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class FeedListModel extends BaseModel {

    public DataManager clientFactory;
    public ArrayList<MemberItem> items;
    /**
     * True only when the last page held exactly ten rows; a shorter page marks the end of the
     * feed.
     */
    public boolean hasMore;
    public UserListAdapter2 adapter;

    /**
     * Returns false on the first page or with an empty list, without touching the list. Otherwise
     * it removes a trailing loading row if there is one. It returns true even when no row was
     * removed, and any exception from the removal is swallowed.
     */
    public boolean removePlaceholder() {
        if (FeedPresenter.pageOffset == 0 || items.size() <= 0) {
            return false;
        }

        try {
            int lastPosition = items.size()-1;
            if (lastPosition >= 0 && items.get(lastPosition).loading) {
                items.remove(lastPosition);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }

        return true;
    }

    /**
     * Whether the list already shows rows, so a failed load can leave them on screen.
     */
    public boolean hasData() {
        return items.size() > 0;
    }

    /**
     * Any failure, including a Gson parse error or a null response, reaches the caller as a plain
     * Exception that carries only the original message.
     */
    public void parseData(String response) throws Exception {
        try {

            DataResponse2 listResponse = clientFactory.getGson().fromJson(response, DataResponse2.class);

            ArrayList<MemberItem> newsList = listResponse.getData();
            if (newsList != null && newsList.size() > 0) {
                int startPosition = 0;
                if (FeedPresenter.pageOffset == 0) {
                    items.clear();
                } else {
                    try {
                        int lastPosition = items.size()-1;
                        if (lastPosition >= 0 && items.get(lastPosition).loading) {
                            items.remove(lastPosition);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                    }
                    // Points at the last old row, so prefetching covers the seam between old and
                    // new rows. For example, 20 old rows gives 19.
                    startPosition = items.size()-1;
                }
                // Set before the rows are appended, so it reflects only the new page's size.
                hasMore = newsList.size() == 10;
                items.addAll(newsList);
                adapter.notifyDataSetChanged();
                prefetchImage(startPosition);
            } else {
                throw new Exception("CoinData is empty!");
            }

        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }
    
    /**
     * Prefetches a forward window [position, position+8) clipped to the list size, then a backward
     * window [position-8, position) clipped at 0. Position 19 in 30 rows fetches rows 19-26, then
     * rows 11-18. Loading rows are skipped. A position past the end makes subList throw, which is
     * caught, so the forward window fetches nothing.
     */
    public void prefetchImage(int position) {
        if (position < 0) {
            position = 0;
        }
        int startIndex = position;
        int lastIndex = position + 8;
        lastIndex = lastIndex > items.size() ? items.size() : lastIndex;

        try {
            List<MemberItem> prefetchItems = items.subList(startIndex, lastIndex);

            for (MemberItem item : prefetchItems) {
                if (!item.loading) {
                    prefetch_Image(item.getProfilePic());
                    ArrayList<String> otherImages = item.getOtherImages();
                    if (otherImages != null && otherImages.size() > 0) {
                        for (String imageUrl : otherImages) {
                            prefetch_Image(imageUrl);
                        }
                    }
                }
            }
        } catch (Exception e) {
            
        }

        startIndex = position - 8;
        startIndex = startIndex < 0 ? 0 : startIndex;
        lastIndex = position;

        if (startIndex < lastIndex) {


            try {
                List<MemberItem> prefetchItems = items.subList(startIndex, lastIndex);

                for (MemberItem item : prefetchItems) {
                    if (!item.loading) {
                        prefetch_Image(item.getProfilePic());
                        ArrayList<String> otherImages = item.getOtherImages();
                        if (otherImages != null && otherImages.size() > 0) {
                            for (String imageUrl : otherImages) {
                                prefetch_Image(imageUrl);
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Each image is requested at 54x54 and only written to the disk cache, not decoded into
     * memory.
     */
    public final void prefetch_Image(String url) {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(54, 54))
                .build();
        imagePipeline.prefetchToDiskCache(imageRequest, null);
    }
}
