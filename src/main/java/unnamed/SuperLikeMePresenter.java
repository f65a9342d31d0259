package unnamed;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Presenter of the list of users who superliked me: the likes-me list's paging over
 * GET /supperLikesBy.
 */
public class SuperLikeMePresenter extends MembersPresenter {

    @Override
    public Single<Response<ResponseBody>> loadPage(String token, String lang, int offset, int limit) {
        // Offset and limit go to the server unchanged; the caller sets the page bounds.
        return apiService.getSupperLikesBy(token, lang, offset, limit);
    }
}
