/*
 * Hosts the Flutter view and answers calls on the calculator.example/complex_numbers method
 * channel with results formatted as strings. onCreate registers plugins, injects the converter,
 * formatter and real function, limits the formatter to 8 fraction digits, and only then installs
 * the channel handler, so every handler finds its fields set. Each handler parses input with the
 * converter, computes with ComplexNumber and replies exactly once, either with success or with a
 * CALCULATION_ERROR error. Method names with no matching case get notImplemented.
 */
package com.pridarex.complexnumbers;

import android.os.Bundle;

import com.pridarex.a.b.complex.number.ComplexNumber;
import com.pridarex.a.b.function.RealFunction;
import com.pridarex.numeric.format.NumberFormatter;
import com.pridarex.numeric.format.impl.ComplexNumberFormat;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {

  /**
   * These fields are set by MainActivityInjector during onCreate and are null until then.
   */
  RealFunction realFunction;

  ComplexNumberFormat converter;

  NumberFormatter formatter;

  /**
   * Parses INPUT with the converter and formats the number back with converter.format. Any
   * exception, including a parse failure, becomes a single CALCULATION_ERROR reply.
   */
  private void convertExponentialToRectangular(MethodCall methodCall, MethodChannel.Result result) {
    try {
      ComplexNumber complexNumberInput = converter.parse(methodCall.argument("INPUT"));
      String formatted = converter.format(complexNumberInput);
      result.success(formatted);
    } catch (Exception e) {
      e.printStackTrace();
      result.error("CALCULATION_ERROR", "Err", null);
    }
  }

  /**
   * Replies with the formatter's decimal separator as a one-character string.
   */
  private void getDecimalSeparator(MethodChannel.Result result) {
    result.success(String.valueOf(formatter.getDecimalSeparator()));
  }

  private void convertRectangularToExponential(MethodCall methodCall, MethodChannel.Result result) {
    try {
      ComplexNumber complexNumberInput = converter.parse(methodCall.argument("INPUT"));
      // The exponential form is rendered as modulus and argument.
      String formatted = converter.formatExponential(complexNumberInput.toExponential(realFunction));
      result.success(formatted);
    } catch (Exception e) {
      e.printStackTrace();
      result.error("CALCULATION_ERROR", "Err", null);
    }
  }

  /**
   * The real modulus is rendered by formatter, configured in onCreate, rather than by converter.
   */
  private void calculateAbsoluteValue(MethodCall methodCall, MethodChannel.Result result) {
    try {
      ComplexNumber input = converter.parse(methodCall.argument("INPUT"));
      double absoluteValue = input.abs();
      String formatted = formatter.format(absoluteValue);
      result.success(formatted);
    } catch (Exception e) {
      e.printStackTrace();
      result.error("CALCULATION_ERROR", "Err", null);
    }
  }

  /**
   * An unknown operation symbol leaves calculationResult null and falls through to the error reply
   * after the try. A null OPERATION_TYPE makes the string switch throw NullPointerException, which
   * is caught as well. Dividing by zero does not throw here; the non-finite parts go to
   * converter.format.
   */
  private void performCalculation(MethodCall methodCall, MethodChannel.Result result) {

    try {
      String operationType = methodCall.argument("OPERATION_TYPE");

      ComplexNumber leftNumber = converter.parse(methodCall.argument("LEFT_NUMBER"));
      ComplexNumber rightNumber = converter.parse(methodCall.argument("RIGHT_NUMBER"));

      ComplexNumber calculationResult = null;
      switch (operationType) {
        case "+":
          calculationResult = leftNumber.plus(rightNumber);
          break;
        case "-":
          calculationResult = leftNumber.minus(rightNumber);
          break;
        case "x":
          calculationResult = leftNumber.times(rightNumber);
          break;
        case "/":
          calculationResult = leftNumber.divide(rightNumber);
          break;
      }

      if (calculationResult != null) {

        String formatted = converter.format(calculationResult);
        result.success(formatted);
        // Returning here skips the trailing error reply, so result is answered only once.
        return;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Reached after a caught exception or an unrecognised operation symbol.
    result.error("CALCULATION_ERROR", "Err", null);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GeneratedPluginRegistrant.registerWith(this);

    // Must run before setMaxFractionDigits and before the handler is installed, because formatter
    // is null until injection.
    ComponentHolder.getComponent().inject(this);

    formatter.setMaxFractionDigits(8);

    new MethodChannel(getFlutterView(), "calculator.example/complex_numbers").setMethodCallHandler(
        new MethodChannel.MethodCallHandler() {
          @Override
          public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
            switch (methodCall.method) {
              case "performCalculation":
                performCalculation(methodCall, result);
                break;

              case "getDecimalSeparator":
                getDecimalSeparator(result);
                break;

              case "calculateAbsoluteValue":
                calculateAbsoluteValue(methodCall, result);
                break;

              case "convertExponentialToRectangular":
                convertExponentialToRectangular(methodCall, result);
                break;

              case "convertRectangularToExponential":
                convertRectangularToExponential(methodCall, result);
                break;

              default:
                result.notImplemented();
            }
          }
        });
  }
}
