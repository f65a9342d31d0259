/*
 * Task whose compute loads the work status records for the given ids from WorkManager's database
 * and converts them with WorkSpec.WORK_INFO_MAPPER into the result list.
 */
package unnamed;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public final class WorkInfoListFetcher extends ListenableTask {
    public final List<String> ids;

    public final WorkManagerImpl database;

    public WorkInfoListFetcher(WorkManagerImpl database, List<String> ids) {
        this.database = database;
        this.ids = ids;
    }

    @Override
    public Object compute() {
        List<WorkSpec.WorkInfoPojo> infoPojos =
                database.getWorkDatabase().workSpecDao().getWorkStatusPojoForIds(ids);

        return WorkSpec.WORK_INFO_MAPPER.apply(infoPojos);
    }
}
