package unnamed;

import java.util.ArrayList;

/**
 * The random match screen as its presenter drives it.
 */
public interface RandomMatchView {

    /**
     * Face image URLs for the screen: one set of women, one of men.
     */
    void onReadyFemaleImages(ArrayList<String> imageUrl);

    void onReadyMaleImages(ArrayList<String> imageUrl);

    void showError(String err);
}
