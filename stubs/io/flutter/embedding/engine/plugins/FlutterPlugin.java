/*
 * Stand-in for the Flutter embedding's plugin interface, which can't run here; it holds only the
 * plugin binding: c holds the messenger and a() reports the engine id (0 when there is none), the
 * method the plugin finds by reflection.
 */
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
  final class FlutterPluginBinding {
    public final Object c;
    private final long engineId;

    public FlutterPluginBinding(Object c, long engineId) {
      this.c = c;
      this.engineId = engineId;
    }

    public long a() {
      return this.engineId;
    }
  }
}
