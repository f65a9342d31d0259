package unnamed;

/**
 * Told the one location a LocationProvider found, or why it found none.
 */
public interface LocationResultListener {
    /**
     * Latitude and longitude are boxed, but LocationProvider always passes non-null values.
     */
    void onLocationFound(Double latitude, Double longitude, double accuracy);

    void onError(String errorMsg);
}
