/*
 * A job whose failure handling is fixed at construction: it reports handling failures only when
 * some job up its parent chain does, and it is always completable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class QueueSentinel extends JobCore {
    public final boolean sentinel;

    public QueueSentinel() {
        super(true);
        boolean found = false;
        initParentJob(null);
        AtomicReferenceFieldUpdater updater = JobCore.stateUpdater;
        TaskState state = (TaskState) updater.get(this);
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
                TaskState parentState = (TaskState) updater.get(parent);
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
        this.sentinel = found;
    }

    @Override // unnamed.JobCore
    public final boolean handlesFailure() {
        return this.sentinel;
    }

    @Override // unnamed.JobCore
    public final boolean isCompletable() {
        return true;
    }
}
