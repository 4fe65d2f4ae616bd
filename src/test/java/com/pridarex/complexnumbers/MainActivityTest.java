/*
 * Starts MainActivity under Robolectric before each test and sends it channel calls through
 * ChannelReply, comparing the text replies. calculate builds a performCalculation call from two
 * numbers and an operator, and sendInput sends one INPUT argument to a named method. The cases
 * cover the four operators, errors for bad operators or numbers, the decimal separator, absolute
 * value and form conversions kept to eight fraction digits, and unknown methods.
 */
package com.pridarex.complexnumbers;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private MainActivity activity;

  @Before
  public void startActivity() {
    // A fresh activity per test creates a new FlutterView, so no handler carries over between
    // tests.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private String calculate(String left, String operation, String right) {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("LEFT_NUMBER", left);
    arguments.put("OPERATION_TYPE", operation);
    arguments.put("RIGHT_NUMBER", right);
    return ChannelReply.send(activity, "performCalculation", arguments);
  }

  private String sendInput(String method, String input) {
    Map<String, Object> arguments = new HashMap<>();
    arguments.put("INPUT", input);
    return ChannelReply.send(activity, method, arguments);
  }

  @Test
  public void performCalculationAppliesEachOperator() {
    assertEquals("4+6i", calculate("1+2i", "+", "3+4i"));
    assertEquals("-2-2i", calculate("1+2i", "-", "3+4i"));
    // Multiplication is sent as the letter x, not *.
    assertEquals("-5+10i", calculate("1+2i", "x", "3+4i"));
    // (1+2i)/(1+i) = (1+2i)(1-i)/2 = (3+i)/2, which gives 1.5+0.5i.
    assertEquals("1.5+0.5i", calculate("1+2i", "/", "1+i"));
  }

  @Test
  public void performCalculationRejectsUnknownOperatorAndUnparsableNumbers() {
    assertEquals("error CALCULATION_ERROR", calculate("1+2i", "%", "3+4i"));
    assertEquals("error CALCULATION_ERROR", calculate("", "+", "3+4i"));
    // As in ComplexNumberFormatTest, two real parts make "3+4" unparsable.
    assertEquals("error CALCULATION_ERROR", calculate("1+2i", "+", "3+4"));
  }

  @Test
  public void getDecimalSeparatorGivesTheFormattersSeparator() {
    assertEquals(".", ChannelReply.send(activity, "getDecimalSeparator", null));
  }

  @Test
  public void calculateAbsoluteValueKeepsEightFractionDigits() {
    assertEquals("5", sendInput("calculateAbsoluteValue", "3-4i"));
    assertEquals("1.41421356", sendInput("calculateAbsoluteValue", "1+i"));
  }

  @Test
  public void convertExponentialToRectangular() {
    // 2cos 1.5 ≈ 0.14147440 and 2sin 1.5 ≈ 1.99498997, and the trailing zero of the real part is
    // dropped.
    assertEquals("0.1414744+1.99498997i", sendInput("convertExponentialToRectangular", "2e^1.5i"));
    // Rectangular input comes back unchanged, with the tiny parts in scientific notation.
    assertEquals("1E-9-2E-9i", sendInput("convertExponentialToRectangular", "1E-9-2E-9i"));
    assertEquals("error CALCULATION_ERROR", sendInput("convertExponentialToRectangular", "2e^1.5"));
  }

  @Test
  public void convertRectangularToExponential() {
    assertEquals("1.41421356e^0.78539816i", sendInput("convertRectangularToExponential", "1+i"));
  }

  @Test
  public void otherMethodsAreNotImplemented() {
    assertEquals("not implemented", ChannelReply.send(activity, "squareRoot", null));
  }
}
