/*
 * The state of a job that has a parent: it links the job to that parent and hands it out.
 */
package unnamed;

public final class ParentLink implements TaskState, ParentHandle {
    public final JobCore parent;

    public ParentLink(JobCore parent) {
        this.parent = parent;
    }

    @Override
    public JobCore parentJob() {
        return this.parent;
    }
}
