package unnamed;

import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Presenter of the list of users I liked: the likes-me list's paging over GET /myLikes.
 */
public class LikesPresenter extends MembersPresenter {

    @Override
    public Single<Response<ResponseBody>> loadPage(String token, String lang, int offset, int limit) {
        // offset and limit pass through unchanged; MembersPresenter decides them.
        return apiService.getMyLikes(token, lang, offset, limit);
    }
}
