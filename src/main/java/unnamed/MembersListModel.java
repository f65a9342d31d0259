/*
 * Keeps the members list in step with its adapter. parseData reads a JSON page through
 * gsonProvider's Gson: on the first page (MembersPresenter.pageOffset is 0) it replaces the list,
 * and on later pages it drops a trailing loading row and appends. It then sets hasMore and
 * prefetches nearby images to Fresco's disk cache. gsonProvider, coins and adapter must be set
 * first.
 */
package unnamed;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

public class MembersListModel extends BaseModel
{

    public DataManager gsonProvider;

    public ArrayList<MemberItem> coins;

    public UserListAdapter2 adapter;

    public boolean hasMore;


    /**
     * Returns false on the first page or with an empty list, and true otherwise even if the last
     * row was not a placeholder; failures are printed, not thrown.
     */
    public boolean removeLoadingFooter()
    {
        if (MembersPresenter.pageOffset == 0 || coins.size() <= 0) return false;
        try {
            int len = coins.size() - 1;
            if (len >= 0) {
                MemberItem coin = coins.get(len);
                if (coin.loading) {
                    coins.remove(len);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Whether the list already shows rows, so a failed load can leave them on screen.
     */
    public boolean hasData() {
        return coins.size() > 0;
    }

    public void parseData(String response) throws Exception {
        // Prefetch start; it stays 0 when the first page replaces the list.
        int offset = 0;
        try {
            DataResponse2 coinPagingResponse = gsonProvider.getGson().fromJson(response, DataResponse2.class);
            ArrayList<MemberItem> updatedCoins = coinPagingResponse.getData();
            // An empty or missing page throws before any change, so the current rows remain and
            // hasData stays true if rows were shown.
            if ((updatedCoins == null) || updatedCoins.size() <= 0) {
                throw new Exception("CoinData is empty!");
            }

            if (MembersPresenter.pageOffset == 0) {
                coins.clear();
            } else {
                // Same placeholder removal as removeLoadingFooter, inlined without its page check,
                // since this branch only runs on later pages.
                try {
                    int len = coins.size() - 1;
                    if (len >= 0 && coins.get(len).loading) {
                        coins.remove(len);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception ignore) { }

                // The last old row: with 20 old rows, offset is 19 and the new rows start at 20.
                offset = coins.size() - 1;
            }
            // Only a full page of 20 rows leaves paging open.
            hasMore = updatedCoins.size() == 20;

            coins.addAll(updatedCoins);
            adapter.notifyDataSetChanged();

            prefetchImage(offset);

        } catch (Exception e) {
            // Rethrows any failure, parse errors included, as a plain Exception carrying only the
            // message.
            throw new Exception(e.getMessage());
        }

    }


    /**
     * Prefetches up to 8 rows from start, then up to 8 before it; for example, start 19 with 40
     * rows covers 19 to 26, then 11 to 18.
     */
    public void prefetchImage(int start)
    {
        if (start < 0) start = 0;
        int end = start + 8;
        // A start beyond the list makes subList throw, and the forward window is then skipped
        // silently.
        if (end > coins.size()) end = coins.size();
        try {
            for (MemberItem coin : coins.subList(start, end))
            {
                if (!coin.loading) {
                    String profilePic = coin.getProfilePic();
                    prefetch_Image(profilePic);
                    ArrayList<String> urls = coin.getOtherImages();
                    if (urls != null && urls.size() > 0)
                        for (String url : urls) {
                            prefetch_Image(url);
                        }

                }
            }
        } catch (Exception ignore) { }

        // Backward window; it is skipped when start is 0.
        int startPrev = start - 8;
        if (startPrev < 0) startPrev = 0;
        if (startPrev < start) {
            try {
                for (MemberItem coin : coins.subList(startPrev, start))
                {
                    if (!coin.loading) {
                        String profilePic = coin.getProfilePic();
                        prefetch_Image(profilePic);
                        ArrayList<String> urls = coin.getOtherImages();
                        if (urls != null && urls.size() > 0)
                            for (String url : urls) {
                                prefetch_Image(url);
                            }
                    }
                }
            } catch (Exception ignore) { }
        }
    }

    /**
     * Each image is requested at 54 by 54 pixels.
     */
    public final void prefetch_Image(String image) {
        Fresco
                .getImagePipeline()
                .prefetchToDiskCache(
                        ImageRequestBuilder
                                .newBuilderWithSource(Uri.parse(image))
                                .setResizeOptions(new ResizeOptions(54, 54))
                                .build(), null);
    }
}
