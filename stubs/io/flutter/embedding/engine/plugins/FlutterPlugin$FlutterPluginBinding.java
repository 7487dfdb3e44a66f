/*
 * Stand-in for the Flutter embedding's plugin binding, which can't run here, named as the plugin
 * imports it: c holds the messenger and a() reports the engine id (0 when there is none), the
 * method the plugin finds by reflection.
 */
package io.flutter.embedding.engine.plugins;

public final class FlutterPlugin$FlutterPluginBinding {
  public final Object c;
  private final long engineId;

  public FlutterPlugin$FlutterPluginBinding(Object c, long engineId) {
    this.c = c;
    this.engineId = engineId;
  }

  public long a() {
    return this.engineId;
  }
}
