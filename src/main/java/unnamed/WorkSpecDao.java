/*
 * Data access interface for stored work specs. It changes state, output, run attempt counts and
 * period times by id. It reads specs, ids, states, input data and status records by id, name or
 * state, with one LiveData query for observing several ids.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

import java.util.List;

/**
 * Access to stored {@link WorkSpec}s.
 *
 */
public interface WorkSpecDao {

    /**
     * Takes any number of ids, so one call can move several work specs to the same state.
     */
    int setState(WorkInfo.State state, String... ids);

    void insertWorkSpec(WorkSpec workSpec);

    List<String> getDependentWorkIds(String id);

    WorkInfo.State getState(String id);

    WorkSpec getWorkSpec(String id);

    List<String> getRelatedWorkIds(String name);

    List<WorkData> getInputData(String id);

    List<String> getAllUnfinishedWork();

    List<String> getAllWorkSpecIds();

    List<WorkSpec> getRunningWork();

    List<WorkSpec> getScheduledWork();

    int getPendingCount();

    int incrementPeriodCount(String id, long nextPeriodStartTime);

    List<WorkSpec.ContentUriTrigger> getContentUriTriggers(String id);

    List<WorkSpec> getWorkSpecsByState(int state);

    void deleteWorkSpec(String id);

    void setOutput(String id, WorkData output);

    int getRunAttemptCount(String id);

    List<WorkSpec.WorkStatusPojo> getWorkInfoPojos(String name);

    LiveData<List<WorkSpec.WorkStatusPojo>> getWorkInfoLiveDataForIds(List<String> ids);

    int updateRunAttemptCount(String id);

    void setPeriodStartTime(String id, long startTime);

    List<WorkSpec.WorkStatusPojo> getWorkInfoPojosForIds(List<String> ids);
}
