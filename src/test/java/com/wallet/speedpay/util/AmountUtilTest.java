/*
 * Pins the money conversions: fen strings to yuan and back, two-decimal display, and double
 * subtraction.
 */
package com.wallet.speedpay.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The amount rules every card and wallet screen shows money through. */
public class AmountUtilTest {
    @Test
    public void fenAndYuanConvertWithoutBinaryRounding() {
        assertEquals("123.45", AmountUtil.changeF2Y(null, "12345"));
        assertEquals("0.05", AmountUtil.changeF2Y(null, "5"));
        assertEquals("10", AmountUtil.changeY2F("0.1"));
        assertEquals("1999", AmountUtil.changeY2F("19.99"));
    }

    @Test
    public void balancesKeepTwoDecimalsAndSubtractExactly() {
        assertEquals("12.50", AmountUtil.retainTwoPosition(12.5));
        assertEquals("0.01", AmountUtil.retainTwoPosition(0.005));
        // Plain 0.3 - 0.1 in double gives 0.19999999999999998, so the zero tolerance shows that
        // sub does not subtract in raw binary.
        assertEquals(0.2, AmountUtil.sub(0.3, 0.1), 0);
    }
}
