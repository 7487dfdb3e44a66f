/*
 * A handle on a job's parent.
 */
package unnamed;

public interface ParentHandle {
    JobCore parentJob();
}
