/*
 * The initializer that the engine-key classes hand to LazyValue, picked by its int: 0 runs
 * MessagesAsyncPigeonEngineKeys.findEngineIdMethod() and 1 runs
 * MessagesPigeonEngineKeys.findEngineIdMethod(), each one's reflective look-up of the binding's
 * engine-id method.
 */
package io.flutter.plugins.sharedpreferences;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

final class EngineIdMethodLookup implements Function0<Method> {
  private final int kind;

  EngineIdMethodLookup(int kind) {
    this.kind = kind;
  }

  @Override
  public Method invoke() {
    return this.kind == 0 ? MessagesAsyncPigeonEngineKeys.findEngineIdMethod() : MessagesPigeonEngineKeys.findEngineIdMethod();
  }
}
