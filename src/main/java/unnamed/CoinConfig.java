package unnamed;

/**
 * The coin prices of a random chat: a search, and the extra for choosing a country.
 */
public class CoinConfig {
    private int randomMatchAll;
    /**
     * Both prices are in coins. The country price is charged on top of a search.
     */
    private int randomMatchCountryForShow;

    public int getRandomMatchAll() {
        return randomMatchAll;
    }

    public void setRandomMatchAll(int randomMatchAll) {
        this.randomMatchAll = randomMatchAll;
    }

    public int getRandomMatchCountryForShow() {
        return randomMatchCountryForShow;
    }

    public void setRandomMatchCountryForShow(int randomMatchCountryForShow) {
        this.randomMatchCountryForShow = randomMatchCountryForShow;
    }
}
