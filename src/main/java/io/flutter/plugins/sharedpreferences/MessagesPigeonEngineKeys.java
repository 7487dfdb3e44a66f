/*
 * Maps Flutter engines and plugin bindings to long keys: the value the object reports is used when
 * it is non-zero, otherwise a negative counter value bound to the object held in its c field. All
 * calls lock the one shared instance. Keys sit in static weak maps and disappear when their
 * objects are collected. A binding's key is computed on first request and reused afterwards.
 */
package io.flutter.plugins.sharedpreferences;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import kotlin.Lazy;

import unnamed.LazyValue;

final class MessagesPigeonEngineKeys {
  public static final MessagesPigeonEngineKeys INSTANCE = new MessagesPigeonEngineKeys();

  private MessagesPigeonEngineKeys() {}

  public static final long NO_KEY = Long.MIN_VALUE;

  private static final Lazy engineIdMethod = new LazyValue(new EngineIdMethodLookup(1));

  public static Method findEngineIdMethod() {
    return lookUpEngineIdMethod();
  }

  public final synchronized long keyOf(FlutterEngine engine) {
    long engineId = engine.w;
    if (engineId == 0L) {
      // When w holds zero there is no usable value, so the key comes from the synthetic counter.
      return keyOfMessenger(engine.c);
    }
    // Storing the value under c lets a later keyOfMessenger for the same object return this key
    // rather than a new negative one.
    messengerKeys.put(engine.c, Long.valueOf(engineId));
    return engineId;
  }

  public final synchronized long keyOf(FlutterPlugin.FlutterPluginBinding binding) {
    Long cached = bindingKeys.get(binding);
    if (cached == null) {
      cached = Long.valueOf(computeKey(binding));
      bindingKeys.put(binding, cached);
    }
    return cached.longValue();
  }

  private final long computeKey(FlutterPlugin.FlutterPluginBinding binding) {
    Method getEngineIdMethod = getEngineIdMethod();
    if (getEngineIdMethod != null) {
      try {
        long engineId = ((Long) getEngineIdMethod.invoke(binding)).longValue();
        // A null or non-Long result fails the cast and is caught below, falling back to the
        // counter.
        return engineId != 0 ? engineId : keyOfMessenger(binding.c);
      } catch (Exception unused) {
        return keyOfMessenger(binding.c);
      }
    }
    return keyOfMessenger(binding.c);
  }

  private static final Method lookUpEngineIdMethod() {
    try {
      // A reflective lookup of a public method named "a"; returning null makes computeKey skip the
      // call and use the counter.
      return FlutterPlugin.FlutterPluginBinding.class.getMethod("a");
    } catch (Exception unused) {
      return null;
    }
  }

  // Messengers without an engine id get negative synthetic keys, counting down from -1.
  private final synchronized long keyOfMessenger(Object messenger) {
    Long key = messengerKeys.get(messenger);
    if (key == null) {
      long next = nextSyntheticKey;
      nextSyntheticKey = next - 1;
      key = Long.valueOf(next);
      messengerKeys.put(messenger, key);
    }
    return key.longValue();
  }

  private final Method getEngineIdMethod() {
    return (Method) engineIdMethod.getValue();
  }

  private static final WeakHashMap<Object, Long> messengerKeys = new WeakHashMap<>();

  private static final WeakHashMap<FlutterPlugin.FlutterPluginBinding, Long> bindingKeys = new WeakHashMap<>();
  /**
   * Only ever decremented, so each synthetic key is handed out at most once.
   */
  private static long nextSyntheticKey = -1;

}
