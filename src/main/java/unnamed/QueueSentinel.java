/*
 * A job whose failure handling is fixed at construction: it reports handling failures only when
 * some job up its parent chain does, and it is always completable.
 */
package unnamed;

public class QueueSentinel extends JobCore {
    public final boolean handlesFailure;

    public QueueSentinel() {
        super(true);
        boolean found = false;
        initParentJob(null);
        TaskState state = stateUpdater.get(this);
        ParentHandle handle;
        // Only a ParentLink state gives a parent to climb; any other state leaves the flag false.
        if (state instanceof ParentLink) {
            handle = (ParentLink) state;
        } else {
            handle = null;
        }
        // Walk up the parent chain until a job that handles failures is found.
        if (handle != null) {
            JobCore parent = handle.parentJob();
            while (true) {
                if (parent.handlesFailure()) {
                    found = true;
                    break;
                }
                // Each ancestor's state is read through the same updater; the walk stops at the
                // first one whose state is not a ParentLink.
                TaskState parentState = stateUpdater.get(parent);
                ParentHandle parentHandle;
                if (parentState instanceof ParentLink) {
                    parentHandle = (ParentLink) parentState;
                } else {
                    parentHandle = null;
                }
                if (parentHandle == null) {
                    break;
                }
                parent = parentHandle.parentJob();
            }
        }
        // Fixed here, so later changes in the parent chain do not affect handlesFailure.
        this.handlesFailure = found;
    }

    @Override // unnamed.JobCore
    public final boolean handlesFailure() {
        return this.handlesFailure;
    }

    @Override // unnamed.JobCore
    public final boolean isCompletable() {
        return true;
    }
}
