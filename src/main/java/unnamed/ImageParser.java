package unnamed;

import com.elvovel.livestory.home.RandomChat.model.RandomImagePojo;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Reads the picture addresses of a random match images reply ({"images": [...]}).
 */
public class ImageParser {

    /**
     * A new Gson per call; the reply must be a JSON object holding an images array.
     */
    public ArrayList<String> parseImages(String response) {
        return new Gson().fromJson(response, RandomImagePojo.class).getImages();
    }
}
