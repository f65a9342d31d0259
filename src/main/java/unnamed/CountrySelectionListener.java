package unnamed;

/**
 * Who hears which country is picked in the phone screen's country list (the PhnoFragment).
 */
public interface CountrySelectionListener {
}
