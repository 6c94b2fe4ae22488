// Stand-in for the Flutter CameraX plugin: the plugin a PluginMethodTask holds.
package io.flutter.plugins.camerax;

public final class c {}
