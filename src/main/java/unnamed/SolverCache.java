/*
 * Holds shared pools of solver row entries and solver variables, each created with 256, plus a
 * 32-slot SolverVariable array.
 */
package unnamed;

import androidx.constraintlayout.solver.SolverVariable;

public class SolverCache {
	public ObjectPool2<ArrayRowEntry> rowPool = new ObjectPool2<ArrayRowEntry>(256);
	public ObjectPool2<ArrayRowEntry> entryPool = new ObjectPool2<ArrayRowEntry>(256);
	public ObjectPool2<SolverVariable> variablePool = new ObjectPool2<SolverVariable>(256);
	public SolverVariable[] variableArray = new SolverVariable[32];
}
