package unnamed;

/**
 * Converts distances between kilometres and miles (1 mile = 1.609344 km).
 */
public class UnitConverter {
    private static final double KM_PER_MILE = 1.609344;

    public double kmToMilesRatio(double km) {
        // For example, 10 km / 1.609344 ≈ 6.21 miles.
        return km / KM_PER_MILE;
    }

    public double milesToKmRatio(double miles) {
        // For example, 5 miles × 1.609344 ≈ 8.05 km.
        return miles * KM_PER_MILE;
    }
}
