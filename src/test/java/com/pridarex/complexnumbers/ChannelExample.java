package com.pridarex.complexnumbers;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity and sends it the call given on the command line, as the Flutter side would:
 * mvn -q test -Dtest=ChannelExample -Dmethod=... and any of -DINPUT, -DLEFT_NUMBER, -DRIGHT_NUMBER,
 * -DOPERATION_TYPE. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

  private static final String[] ARGUMENT_KEYS = {"INPUT", "LEFT_NUMBER", "RIGHT_NUMBER", "OPERATION_TYPE"};

  @Test
  public void send() {
    Map<String, Object> arguments = new HashMap<>();
    for (String key : ARGUMENT_KEYS) {
      String value = System.getProperty(key);
      // Only properties that are set become arguments, and unset keys read back as null.
      if (value != null) {
        arguments.put(key, value);
      }
    }
    // setup() runs onCreate, which creates the FlutterView that the call goes through.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Prints null if the handler never answers.
    System.out.println(ChannelReply.send(activity, System.getProperty("method"), arguments));
  }
}
