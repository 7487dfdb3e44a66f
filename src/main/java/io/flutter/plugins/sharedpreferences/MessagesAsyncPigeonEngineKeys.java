/*
 * Hands out long keys for Flutter engines and plugin bindings, taken from the value the object
 * reports or, when that is zero or cannot be read, from a negative counter tied to the object in
 * its c field. The single shared instance serializes every call on itself. The static maps hold
 * keys weakly, so entries vanish once their objects are collected. Binding keys are computed once
 * and then cached.
 */
package io.flutter.plugins.sharedpreferences;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

import kotlin.Lazy;

import unnamed.LazyValue;

final class MessagesAsyncPigeonEngineKeys {
  public static final MessagesAsyncPigeonEngineKeys INSTANCE = new MessagesAsyncPigeonEngineKeys();

  private MessagesAsyncPigeonEngineKeys() {}

  public static final long NO_KEY = Long.MIN_VALUE;

  private static final Lazy engineIdMethod = new LazyValue(new EngineIdMethodLookup(0));

  public static Method findEngineIdMethod() {
    return lookUpEngineIdMethod();
  }

  public final synchronized long keyOf(FlutterEngine engine) {
    long engineId = engine.w;
    if (engineId == 0L) {
      // A zero in w means no usable value, so the counter-based key is used instead.
      return keyOfMessenger(engine.c);
    }
    // Recording the value under c makes a later keyOfMessenger call for that object return the
    // same key instead of minting a negative one.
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
        // A null or non-Long result fails the cast and lands in the catch, which also falls back
        // to the counter.
        return engineId != 0 ? engineId : keyOfMessenger(binding.c);
      } catch (Exception unused) {
        return keyOfMessenger(binding.c);
      }
    }
    return keyOfMessenger(binding.c);
  }

  private static final Method lookUpEngineIdMethod() {
    try {
      // A reflective lookup of a public method named "a"; a null result makes computeKey go
      // straight to the counter.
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
   * Only ever decremented, so no synthetic key is handed out twice.
   */
  private static long nextSyntheticKey = -1;

}
