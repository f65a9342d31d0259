/*
 * MVP view contract covering progress display, saving a device id and token, and requesting image
 * arrays.
 */
package unnamed;

public interface ImagesView extends MvpView {

    void setProgressVisible(Boolean visible);

    void savePreference(String android_id, String deviceToken);

    void getFemaleImagesArray();

    void getMaleImagesArray();

}
