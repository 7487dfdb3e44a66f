/*
 * A kotlin.Lazy over an initializer: the first getValue runs it under the instance's lock and the
 * value it gave, null included, is returned ever after. isInitialized says whether it ran.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy {
    public final Function0 initializer;
    public Object value;
    public boolean initialized;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (!this.initialized) {
            this.value = this.initializer.invoke();
            this.initialized = true;
        }
        return this.value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return this.initialized;
    }
}
