package unnamed;

/**
 * One slide of the subscription plan picker: a picture, a title and a line of text.
 */
public class HomeItem {
    /**
     * All three are fixed at construction, so a slide never changes once made.
     */
    private final int imageRes;
    private final String subTitle;
    private final String msg;

    public HomeItem(int imageRes, String subTitle, String msg) {
        this.imageRes = imageRes;
        this.subTitle = subTitle;
        this.msg = msg;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getMsg() {
        return msg;
    }
}
