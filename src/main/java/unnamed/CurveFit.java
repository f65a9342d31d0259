/*
 * Maps a time to a vector of values through interchangeable interpolators, with a factory that
 * picks the implementation from a type code and the number of time points. SingleCurveFit covers
 * the one-point case: it returns its stored vector for every time, and its derivatives are zero.
 */
package unnamed;

public abstract class CurveFit {
    public static CurveFit create(int i, double[] dArr, double[][] dArr2) {
        // A single time point forces type 2, so create(0, {0.5}, {{1,2}}) returns a SingleCurveFit
        // holding {1,2}.
        if (dArr.length == 1) {
            i = 2;
        }
        // Type 0 gives MonotoneSplineFit, type 2 SingleCurveFit, and any other code LinearFit.
        if (i != 0) {
            return i != 2 ? new LinearFit(dArr, dArr2) : new SingleCurveFit(dArr[0], dArr2[0]);
        }
        return new MonotoneSplineFit(dArr, dArr2);
    }

    public abstract double getValue(double time, int index);

    public abstract void getPos(double time, double[] pos);

    public abstract void getSlope(double time, float[] slope);


    public abstract double getDerivative(double time, int i);

    public abstract void getSecondDerivative(double time, double[] appendPoint);

    public abstract double[] getTimePoints();

    public static class SingleCurveFit extends CurveFit {
        public double timePoint;
        public double[] values;

        public SingleCurveFit(double timePoint, double[] values) {
            this.timePoint = timePoint;
            this.values = values;
        }

        @Override
        public double getValue(double time, int vectorElement) {
            return this.values[vectorElement];
        }

        @Override
        public void getPos(double time, double[] vector) {
            double[] dArr = this.values;
            // The caller's array must be at least as long as values, or arraycopy throws.
            System.arraycopy(dArr, 0, vector, 0, dArr.length);
        }

        @Override
        public void getSlope(double time, float[] slope) {
            for (int i = 0; i < this.values.length; i++) {
                slope[i] = (float) this.values[i];
            }
        }

        @Override
        public double getDerivative(double d, int vectorElement) {
            return 0;
        }

        @Override
        public void getSecondDerivative(double d, double[] dArr) {
            for (int i = 0; i < this.values.length; i++) {
                dArr[i] = 0;
            }
        }

        @Override
        public double[] getTimePoints() {
            return new double[]{this.timePoint};
        }
    }
}
