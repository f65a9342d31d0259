package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.data.model.ErrorMessageResponse;
import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Base of the models: the values every request sends (the pre-login authorization and the app
 * language) and the server's error message of a failed response.
 */
public class BaseModel {

    /** The authorization of the requests made before a session token exists: HTTP basic "app:app". */
    public static final String BASIC_AUTHORIZATION = "Basic YXBwOmFwcA==";

    public String getAuthorization() {
        return BASIC_AUTHORIZATION;
    }

    public String getLanguage() {
        return AppController.getInstance().getCurrentAppLanguage();
    }

    /**
     * The "message" of the error body ({"message": "..."}); the HTTP status text when the body has
     * none or is not JSON.
     */
    public String getError(Response<?> response) {
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                // string() reads the error body, and it can be read only once. Gson returns null
                // for an empty body, which falls through to the status text.
                ErrorMessageResponse error = new Gson().fromJson(errorBody.string(), ErrorMessageResponse.class);
                if (error != null && error.getMessage() != null)
                    return error.getMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response.message();
    }
}
