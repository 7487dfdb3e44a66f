/*
 * What a job's state field holds.
 */
package unnamed;

public interface TaskState {
}
