/*
 * Keeps the paged list of MemberItem rows behind an adapter. parseData turns a JSON response into
 * items; it replaces the list when the static MemberListPresenterImpl.pageOffset is 0 and appends
 * otherwise. After new items arrive, prefetchImage asks Fresco to cache images for the rows around
 * them. The coins, adapter and app fields must be set before these methods run.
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

public class ProfileFeedLoader extends BaseModel {
    public UserListAdapter2 adapter;
    public DataManager app;
    public ArrayList<MemberItem> coins;
    /**
     * Set by parseData: true only when the last page held exactly 10 items.
     */
    public boolean hasMore;

    /**
     * Removes a trailing placeholder, but only when the page offset is not 0 and the list is not empty.
     */
    public boolean removePendingItem() {
        // Returns true whenever the offset and size allow a removal, even if the last row is not a
        // placeholder or the removal throws.
        if (MemberListPresenterImpl.pageOffset != 0 && this.coins.size() > 0) {
            try {
                int pos = this.coins.size() - 1;
                if (pos >= 0 && this.coins.get(pos).loading) {
                    this.coins.remove(pos);
                    this.adapter.notifyDataSetChanged();
                }
            } catch (Exception ignore) {
            }
            return true;
        }
        return false;
    }

    /**
     * @param resp data need to be update.
     * @throws Exception when the response holds no data or cannot be parsed.
     */
    /**
     * Whether the list already shows rows, so a failed load can leave them on screen.
     */
    public boolean hasItems() {
        return coins.size() > 0;
    }

    public void parseData(String resp) throws Exception {

        try {
            DataResponse2 coinResponse = app.getGson()
                    .fromJson(resp, DataResponse2.class);
            ArrayList<MemberItem> data = coinResponse.getData();
            if (data != null && data.size() > 0) {
                int from = 0;
                // Offset 0 replaces the whole list; any other offset appends to it after dropping the
                // trailing placeholder.
                if (MemberListPresenterImpl.pageOffset == 0) {
                    this.coins.clear();
                } else {
                    try {
                        int pos = this.coins.size() - 1;
                        if (pos >= 0 && this.coins.get(pos).loading) {
                            this.coins.remove(pos);
                            this.adapter.notifyDataSetChanged();
                        }
                    } catch (Exception ignore) {
                    }
                    // from is one before the first new item; for example, 20 kept rows give from =
                    // 19, so prefetching starts with the last old row, and an empty list gives -1,
                    // which prefetchImage clamps to 0.
                    from = this.coins.size()-1;
                }
                // a full page of 10 means more may follow
                hasMore = data.size() == 10;
                this.coins.addAll(data);
                adapter.notifyDataSetChanged();
                prefetchImage(from);
            } else throw new Exception("CoinData is empty!");
        } catch (Exception e) {
            // Every failure, including a null or empty data list, reaches the caller only as a
            // plain Exception with the original message.
            throw new Exception(e.getMessage());
        }
    }

    public void prefetchImage(int from) {
        if (from < 0) {
            from = 0;
        }
        // Forward window of up to 8 rows starting at from, cut at the list size; from = 19 with 30
        // rows covers rows 19 to 26.
        int end = from + 8;
        if (end > coins.size()) {
            end = coins.size();
        }
        // A failure on any row, such as a null URL, ends that whole window, because the try
        // surrounds the loop.
        try {
            List<MemberItem> sub = coins.subList(from, end);
            for (MemberItem c : sub) {
                if (c.loading) {
                    continue;
                }
                prefetch_Image(c.getProfilePic());
                ArrayList<String> other = c.getOtherImages();
                if (other != null && other.size() > 0) {
                    for (String oth : other) {
                        prefetch_Image(oth);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        // Then up to 8 rows before from are prefetched; when from is 0 this window is empty and
        // skipped.
        int start = from - 8;
        if (start < 0) {
            start = 0;
        }
        if (start < from) {
            try {
                List<MemberItem> sub = coins.subList(start, from);
                for (MemberItem c : sub) {
                    if (c.loading) {
                        continue;
                    }
                    prefetch_Image(c.getProfilePic());
                    ArrayList<String> other = c.getOtherImages();
                    if (other != null && other.size() > 0) {
                        for (String oth : other) {
                            prefetch_Image(oth);
                        }
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Requests a 54 by 54 resized image into Fresco's disk cache only, with no callback.
     */
    public final void prefetch_Image(String url) {
        ImageRequest imageRequest = ImageRequestBuilder.
                newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(54, 54))
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.prefetchToDiskCache(imageRequest, null);
    }
}
