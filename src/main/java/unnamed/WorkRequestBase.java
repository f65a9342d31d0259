package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Work request base
 *
 */
public abstract class WorkRequestBase {

    public UUID workUuid;
    public WorkSpec workSpec;
    public Set<String> workTags;

    /**
     * The tag set is kept as passed, so later changes to it are visible through getTags.
     */
    public WorkRequestBase(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.workUuid = id;
        this.workSpec = workSpec;
        this.workTags = tags;
    }

    /**
     * Gets the {@link UUID} of this unit of work.
     *
     * @return The {@link UUID} of this unit of work
     */
    public UUID getId() {
        return this.workUuid;
    }


    /**
     * Gets the {@code String} form of the {@link UUID} of this unit of work.
     *
     * @return The {@code String} form of the {@link UUID} of this unit of work
     */
    public String getStringId() {
        return workUuid.toString();
    }

    /**
     * Gets the tags corresponding to this unit of work.
     *
     * @return the tags corresponding to this unit of work
     */
    public Set<String> getTags() {
        return workTags;
    }

    /**
     * Gets the {@link WorkSpec} corresponding to this unit of work.
     *
     * @return The {@link WorkSpec} corresponding to this unit of work
     */
    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    /**
     * The base builder for creating work requests.
     *
     */
    public abstract static class Builder<B extends Builder, W extends WorkRequestBase> {

        public UUID uuid;
        public WorkSpec workSpec;

        public Set<String> tags = new HashSet<>();

        /**
         * Default builder constructor. This will automatically assign the work a
         * {@link UUID}
         *
         * @param workerClass The {@link ListenableWorker} class that should do the work
         */
        public Builder(Class<? extends ListenableWorker> workerClass) {
            uuid = UUID.randomUUID();
            // The spec's id is the UUID string; the worker class name is added as a default tag.
            workSpec = new WorkSpec(this.uuid.toString(), workerClass.getName());
            addTag(workerClass.getName());
        }

        /**
         * Adds a tag to the request.
         *
         * @param tag A tag for identifying the request
         * @return The current {@link Builder}
         */
        public final B addTag(String tag) {
            tags.add(tag);
            return getThis();
        }

        /**
         * Builds a {@link WorkRequestBase} based on this {@link Builder}.
         *
         * @return A new {@link WorkRequestBase}
         */
        public final W build() {
            // createWork must read the current uuid and workSpec, because both are replaced right
            // after it returns.
            W request = createWork();

            // Give the builder a fresh id and a copy of the spec for the next build.
            uuid = UUID.randomUUID();
            // Copying the spec keeps the built request's spec from changing when this builder is
            // reused. The tag set is not replaced, so later tags also reach earlier requests that
            // share it.
            workSpec = new WorkSpec(this.workSpec);
            workSpec.id = uuid.toString();

            return request;
        }

        /**
         * Factory method for creating a {@link WorkRequestBase} in subclasses.
         *
         * @return A newly created {@link WorkRequestBase}
         */
        public abstract W createWork();

        /**
         * Returns the current instance of the {@link Builder} subclass from base class.
         *
         * @return the current instance of the {@link Builder} subclass
         */
        public abstract B getThis();
    }
}
