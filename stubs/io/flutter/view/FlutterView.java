// Stand-in for the Flutter engine's io.flutter.view.FlutterView: it keeps the method call handler
// set for each channel name and hands the Flutter side's calls to it. It draws nothing.
package io.flutter.view;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterView {

  private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

  public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
    handlers.put(channel, handler);
  }

  /**
   * Where a call from the Flutter side comes in; a channel without a handler is not implemented.
   */
  public void invokeMethod(String channel, MethodCall call, MethodChannel.Result result) {
    MethodChannel.MethodCallHandler handler = handlers.get(channel);
    if (handler == null) {
      result.notImplemented();
    } else {
      // Hands the call over unencoded, whereas the engine sends bytes.
      handler.onMethodCall(call, result);
    }
  }
}
