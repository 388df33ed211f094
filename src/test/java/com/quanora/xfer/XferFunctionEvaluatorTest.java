/*
 * Tests three evaluator behaviours on a 12-bit direct-map sensor: reverse transfer to the nearest
 * raw count, debug output from revXfer, and setup of the value pattern and precision. The sensor
 * builder comes from the smart-sensor test helpers.
 */
package com.quanora.xfer;

import static com.quanora.xfer.xferFunction.smartSensor.XferFunctionEvaluatorSmartSensorTest.evaluator;
import static com.quanora.xfer.xferFunction.smartSensor.XferFunctionEvaluatorSmartSensorTest.linearSensor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quanora.xfer.xferFunction.smartSensor.XferDataSmartSensor;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

public class XferFunctionEvaluatorTest {

    /** 12-bit direct-map sensor from low (raw 0) to high (raw 4095). */
    private static XferDataSmartSensor sensor(float low, float high) {
        // Min and max keep the native range ordered even when the ends are swapped; preconverter 2
        // divides the raw count by 4095.
        return linearSensor(2, low, high).nativeLow(Math.min(low, high)).nativeHigh(Math.max(low, high))
                .designLimitLow(-40).designLimitHigh(120).build();
    }

    @Test
    public void revXferFindsTheNearestRawCount() throws Exception {
        XferDataSmartSensor increasing = sensor(-40f, 120f);
        // -7.99 lies at raw (32.01 / 160) * 4095 = 819.26
        assertEquals(819, evaluator(increasing).revXfer(-7.99, increasing));
        // beyond the range: the top raw count
        assertEquals(4095, evaluator(increasing).revXfer(500.0, increasing));

        // With the ends swapped, raw 0 maps to 120 and raw 4095 to -40, so distances count down
        // from 120.
        XferDataSmartSensor decreasing = sensor(120f, -40f);
        // 72.01 lies at raw (47.99 / 160) * 4095 = 1228.24
        assertEquals(1228, evaluator(decreasing).revXfer(72.01, decreasing));
    }

    @Test
    public void revXferWritesDebugLinesToTheLogWriter() throws Exception {
        StringWriter out = new StringWriter();
        Logger logger = Logger.getLogger("revXferTest");
        // Without additivity the lines would also reach parent appenders; here only the
        // StringWriter collects them.
        logger.setAdditivity(false);
        logger.setLevel(Level.DEBUG);
        logger.addAppender(new WriterAppender(new SimpleLayout(), out));
        XferDataSmartSensor data = sensor(-40f, 120f);
        XferFunctionEvaluator evaluator = evaluator(data);
        // The logger is attached before revXfer so that its debug lines go through it.
        evaluator.setLogWriter(logger);

        evaluator.revXfer(-7.99, data);

        // SimpleLayout writes the level, then " - ", then the message; the expected text keeps the
        // evaluator's own spelling revXer.
        assertTrue(out.toString(), out.toString().contains("DEBUG - revXer: real = -7.99"));
        assertTrue(out.toString(), out.toString().contains("DEBUG - revXer: xferPositive = true"));
    }

    @Test
    public void setupValuePattAndRoundingValWithAndWithoutExtraPlaces() {
        // one count of 160 / 4095 = 0.039 needs 2 places
        XferDataSmartSensor data = sensor(-40f, 120f);
        XferFunctionEvaluator evaluator = evaluator(data);

        evaluator.setupValuePattAndRoundingVal(null, data);
        assertArrayEquals(new String[] { "#,##0.00;-#,##0.00", "#,##0.00;-#,##0.00" }, data.getValuePattern());
        assertArrayEquals(new double[] { 0.01, 0.01 }, data.getDataPrecision(), 1e-12);

        // Each entry is added to the base of two places: 2+1 gives three places and 0.001, while
        // 2-3 gives -1, which rounds to tens and shows no decimals.
        evaluator.setupValuePattAndRoundingVal(new int[] { 1, -3 }, data);
        assertArrayEquals(new String[] { "#,##0.000;-#,##0.000", "#,##0;-#,##0" }, data.getValuePattern());
        assertArrayEquals(new double[] { 0.001, 10.0 }, data.getDataPrecision(), 1e-12);
    }
}
