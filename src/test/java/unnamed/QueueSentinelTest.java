/*
 * Checks that a QueueSentinel built with no parent is completable and handles no failure.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueueSentinelTest {
    @Test
    public void sentinelWithoutParentIsCompletableAndHandlesNoFailure() {
        QueueSentinel sentinel = new QueueSentinel();
        assertTrue(sentinel.isCompletable());
        assertFalse(sentinel.handlesFailure());
    }
}
