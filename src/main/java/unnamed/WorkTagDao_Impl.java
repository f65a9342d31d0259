/*
 * Room DAO implementation for WorkTag rows. It holds the database and an insertion adapter whose
 * statement writes the tag and work_spec_id columns.
 */
package unnamed;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkTagDao_Impl implements WorkTagDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter insertionAdapter;

  public WorkTagDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WorkTag>(database) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that would break a key or uniqueness constraint instead of
        // failing the statement.
        return "INSERT OR IGNORE INTO `WorkTag`(`tag`,`work_spec_id`) VALUES (?,?)";
      }

      @Override
      public void bind(lc statement, WorkTag value) {
        // Placeholders are 1-based and follow the column order in createQuery: 1 is the tag and 2
        // is work_spec_id. A null field is bound as SQL NULL.
        if (value.tag == null) {
          statement.a.bindNull(1);
        } else {
          statement.a.bindString(1, value.tag);
        }
        if (value.workSpecId == null) {
          statement.a.bindNull(2);
        } else {
          statement.a.bindString(2, value.workSpecId);
        }
      }
    };
  }

}
