// Stand-in for the Flutter engine's io.flutter.app.FlutterActivity, which no registry reached here
// serves: only the members that this app calls. It draws nothing.
package io.flutter.app;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.view.FlutterView;

public class FlutterActivity extends Activity {

  private FlutterView flutterView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flutterView = new FlutterView();
  }

  public FlutterView getFlutterView() {
    return flutterView;
  }
}
