/*
 * Stand-in for the Flutter embedding's engine, which can't run here: it holds only what the
 * sharedpreferences plugin reads, the engine's messenger in c and its engine id in w (0 when it
 * has none), both given to the constructor.
 */
package io.flutter.embedding.engine;

public final class FlutterEngine {
  public final Object c;
  public final long w;

  public FlutterEngine(Object c, long w) {
    this.c = c;
    this.w = w;
  }
}
