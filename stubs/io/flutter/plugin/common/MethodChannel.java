// Stand-in for the Flutter engine's io.flutter.plugin.common.MethodChannel: a named channel whose
// handler the FlutterView stand-in calls.
package io.flutter.plugin.common;

import io.flutter.view.FlutterView;

public class MethodChannel {

  private final FlutterView view;
  private final String name;

  public MethodChannel(FlutterView view, String name) {
    this.view = view;
    this.name = name;
  }

  public void setMethodCallHandler(MethodCallHandler handler) {
    view.setMethodCallHandler(name, handler);
  }

  public interface Result {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
  }

  public interface MethodCallHandler {
    void onMethodCall(MethodCall call, Result result);
  }
}
