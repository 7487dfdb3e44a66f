/*
 * Runs one set of key rules against both engine-key classes, handing checkRules each class's keyOf
 * for engines and for plugin bindings.
 */
package io.flutter.plugins.sharedpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.function.ToLongFunction;

import org.junit.Test;

public class EngineKeysTest {
    @Test
    public void asyncKeysFollowTheRules() {
        checkRules(MessagesAsyncPigeonEngineKeys.INSTANCE::keyOf, MessagesAsyncPigeonEngineKeys.INSTANCE::keyOf);
    }

    @Test
    public void pigeonKeysFollowTheRules() {
        checkRules(MessagesPigeonEngineKeys.INSTANCE::keyOf, MessagesPigeonEngineKeys.INSTANCE::keyOf);
    }

    /**
     * Every engine and binding here is built from a messenger object and an id, and an id of 0 is
     * handled as no id at all.
     */
    private static void checkRules(ToLongFunction<FlutterEngine> engineKey, ToLongFunction<FlutterPlugin.FlutterPluginBinding> bindingKey) {
        // A reported id is the key; without one, a negative key tied to the messenger.
        assertEquals(7L, engineKey.applyAsLong(new FlutterEngine(new Object(), 7L)));
        assertEquals(9L, bindingKey.applyAsLong(new FlutterPlugin.FlutterPluginBinding(new Object(), 9L)));
        // Two engines and one binding share this messenger, all without an id, so all three must
        // come out with the same key.
        Object shared = new Object();
        long sharedKey = engineKey.applyAsLong(new FlutterEngine(shared, 0L));
        assertTrue(sharedKey < 0);
        assertEquals(sharedKey, engineKey.applyAsLong(new FlutterEngine(shared, 0L)));
        assertEquals(sharedKey, bindingKey.applyAsLong(new FlutterPlugin.FlutterPluginBinding(shared, 0L)));
        // A fresh messenger with no id gets a negative key of its own.
        long otherKey = bindingKey.applyAsLong(new FlutterPlugin.FlutterPluginBinding(new Object(), 0L));
        assertTrue(otherKey < 0);
        assertNotEquals(sharedKey, otherKey);

        // An engine's id becomes its messenger's key, but a binding keeps the key it was given.
        Object messenger = new Object();
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(messenger, 0L);
        // This key is taken before any id is known for this messenger.
        long bindingFirst = bindingKey.applyAsLong(binding);
        assertEquals(42L, engineKey.applyAsLong(new FlutterEngine(messenger, 42L)));
        // Once 42 has been seen, both this no-id engine and the new binding below get 42.
        assertEquals(42L, engineKey.applyAsLong(new FlutterEngine(messenger, 0L)));
        assertEquals(42L, bindingKey.applyAsLong(new FlutterPlugin.FlutterPluginBinding(messenger, 0L)));
        // The binding keyed first still answers bindingFirst, not 42.
        assertEquals(bindingFirst, bindingKey.applyAsLong(binding));
    }
}
