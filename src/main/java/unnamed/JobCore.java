/*
 * Base of jobs. Each keeps whether it was built active and, in state, its link to a parent job:
 * initParentJob stores a ParentLink to the parent it is given, or nothing without one. state is
 * read and written through stateUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class JobCore {
    public static final AtomicReferenceFieldUpdater<JobCore, TaskState> stateUpdater = AtomicReferenceFieldUpdater.newUpdater(JobCore.class, TaskState.class, "state");
    public final boolean active;
    public volatile TaskState state;

    public JobCore(boolean active) {
        this.active = active;
    }

    public final void initParentJob(JobCore parent) {
        stateUpdater.set(this, parent == null ? null : new ParentLink(parent));
    }

    public abstract boolean handlesFailure();

    public abstract boolean isCompletable();
}
