// Stand-in for the file that the Flutter tool generates into an app to register its plugins. This
// app names no plugins, so it registers none.
package io.flutter.plugins;

import io.flutter.app.FlutterActivity;

public final class GeneratedPluginRegistrant {

  public static void registerWith(FlutterActivity activity) {
  }
}
