/*
 * Sends one call into the activity's FlutterView and reads the reply right after invokeMethod
 * returns, so send gives null if the handler has not answered by then.
 */
package com.pridarex.complexnumbers;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Plays the Flutter side of one call on the app's channel and keeps the reply as text.
 */
final class ChannelReply implements MethodChannel.Result {

  /**
   * Must match the name MainActivity registers its handler under, or FlutterView answers not
   * implemented.
   */
  static final String CHANNEL = "calculator.example/complex_numbers";

  private String reply;

  static String send(MainActivity activity, String method, Map<String, Object> arguments) {
    ChannelReply result = new ChannelReply();
    activity.getFlutterView().invokeMethod(CHANNEL, new MethodCall(method, arguments), result);
    return result.reply;
  }

  @Override
  public void success(Object result) {
    reply = String.valueOf(result);
  }

  @Override
  public void error(String errorCode, String errorMessage, Object errorDetails) {
    // Only the code is kept, so tests compare strings such as "error CALCULATION_ERROR".
    reply = "error " + errorCode;
  }

  @Override
  public void notImplemented() {
    reply = "not implemented";
  }
}
