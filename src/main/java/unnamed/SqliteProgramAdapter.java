/*
 * Wraps an SQLiteProgram so that closing the handle closes the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramAdapter implements SqliteProgramHandle {
   public final SQLiteProgram program;

   public SqliteProgramAdapter(SQLiteProgram program) {
      this.program = program;
   }

   @Override
   public void close() {
      this.program.close();
   }
}
