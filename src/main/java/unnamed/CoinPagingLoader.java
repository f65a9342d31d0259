/*
 * Keeps a paged list of member rows in step with an adapter. parseData reads a JSON page through
 * the Gson from gsonProvider: on the first page (CoinListPresenter.offset is 0) it replaces the
 * list, and on later pages it drops a trailing loading row and appends. It then sets hasMore and
 * warms Fresco's disk cache for images near the new rows. gsonProvider, coins and adapter must be
 * set before parseData is called.
 */
package unnamed;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;

public class CoinPagingLoader extends BaseModel
{
    public DataManager gsonProvider;

    public ArrayList<MemberItem> coins;

    public UserListAdapter2 adapter;

    public boolean hasMore;


    /**
     * Returns false on the first page or when the list is empty, and true otherwise, even when the
     * last row was not a loading placeholder and nothing was removed; any failure is swallowed.
     */
    public boolean removeLoadingFooter()
    {
        if (CoinListPresenter.offset == 0 || coins.size() <= 0) return false;
        try {
            int len = coins.size() - 1;
            if (len >= 0) {
                MemberItem coin = coins.get(len);
                if (coin.loading) {
                    coins.remove(len);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ignore) { }
        return true;
    }

    public void parseData(String response) throws Exception {
        // Start index for image prefetching; it stays 0 on the first page.
        int offset = 0;
        try {
            DataResponse2 coinPagingResponse = gsonProvider.getGson().fromJson(response, DataResponse2.class);
            ArrayList<MemberItem> updatedCoins = coinPagingResponse.getData();
            // An empty or missing page throws before the list is touched, so existing rows and
            // hasMore keep their old values.
            if ((updatedCoins == null) || updatedCoins.size() <= 0) {
                throw new Exception("CoinData is empty!");
            }

            if (CoinListPresenter.offset == 0) {
                coins.clear();
            } else {
                removeLoadingFooter();

                // Points at the last old row, so prefetching begins one row before the new ones:
                // with 10 old rows, offset is 9 and the new rows sit at 10 to 19.
                offset = coins.size() - 1;
            }
            // Only a full page of 10 rows implies another page may follow; a short page ends
            // paging.
            hasMore = updatedCoins.size() == 10;

            coins.addAll(updatedCoins);
            adapter.notifyDataSetChanged();

            prefetchImage(offset);

        } catch (Exception e) {
            // Any failure, including a JSON parse error, is rethrown as a plain Exception that
            // keeps only the message.
            throw new Exception(e.getMessage());
        }

    }


    /**
     * Prefetches up to 8 rows from start forward, then up to 8 rows before start. For example,
     * start 9 with 20 rows covers 9 to 16, then 1 to 8.
     */
    public void prefetchImage(int start)
    {
        if (start < 0) start = 0;
        int end = start + 8;
        // If start is past the end, subList throws and the forward window is skipped silently.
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

        // Backward window; it is empty when start is 0.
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
     * Requests each image at 54 by 54 pixels and passes no caller context.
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
