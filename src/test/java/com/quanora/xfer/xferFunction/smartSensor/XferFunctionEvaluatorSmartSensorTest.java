package com.quanora.xfer.xferFunction.smartSensor;

import static org.junit.Assert.assertEquals;

import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.xferFunction.XferFunctionFactory;

import org.junit.Test;

public class XferFunctionEvaluatorSmartSensorTest {

    /** A 12-bit sensor with the LX01 linear postconverter from low (fraction 0) to high (fraction 1). */
    public static XferDataSmartSensor.Builder linearSensor(int preConverter, float low, float high) {
        // Floats are passed as their int bits; 8 parameter bytes hold the two 4-byte values.
        return new XferDataSmartSensor.Builder()
                .sampleBits((byte) 12)
                .preConverter((byte) preConverter)
                .postConvert((byte) 1)
                .paramBytes((byte) 8)
                .param0Map(Float.floatToIntBits(low))
                .param1Map(Float.floatToIntBits(high));
    }

    /**
     * Shared with XferFunctionEvaluatorTest, so it stays public and static.
     */
    public static XferFunctionEvaluator evaluator(XferDataSmartSensor data) {
        XferFunctionEvaluator evaluator = XferFunctionFactory.getXferFunctionFactory(1).getXferFunctionEvaluator();
        evaluator.setParameters(data);
        return evaluator;
    }

    private static double xfer(XferDataSmartSensor.Builder builder, int raw) throws Exception {
        return evaluator(builder.build()).xfer(new int[] { raw });
    }

    /** PC04 fraction 0.25 (raw 250 of 0..1000) with a thermistor: RB and RM as float bits. */
    private static double thermistor(float rb, float rm, int raw) throws Exception {
        // RB goes into parameter 0 and RM into parameter 1, and postconverter 2 is LX02.
        return xfer(linearSensor(4, rb, rm).postConvert((byte) 2).curRawLow(0).curRawHigh(1000), raw);
    }

    @Test
    public void preconvertersThroughLinearPostconverter() throws Exception {
        // PC01: 0x800 of 12 bits is 0.5 plus half a step of 1/8192; 0.5 * 160 - 40 = 40
        assertEquals(40 + 160.0 / 8192, xfer(linearSensor(1, -40f, 120f), 0x800), 1e-9);
        // PC02: 819 / 4095 = 0.2
        assertEquals(-8.0, xfer(linearSensor(2, -40f, 120f), 819), 1e-9);
        // PC04 in native units uses the current raw range: 250 of 0..1000 is 0.25
        assertEquals(0.0, xfer(linearSensor(4, -40f, 120f).curRawLow(0).curRawHigh(1000), 250), 1e-9);
        // PC04 otherwise uses the voltage raw range: 0 of -2500..2500 is 0.5
        assertEquals(40.0, xfer(linearSensor(4, -40f, 120f).nativeUnits(false).voltRawLow(-2500).voltRawHigh(2500), 0), 1e-9);
    }

    @Test
    public void startingEdgePreconverterKeepsUpperHalfPositive() throws Exception {
        XferFunctionEvaluator evaluator = evaluator(linearSensor(3, -40f, 120f).build());
        // PC03 divides by 4096 with no half step: 1024 / 4096 = 0.25 gives 0.25 * 160 - 40 = 0,
        // and 3072 gives 0.75, so 80.
        assertEquals(0.0, evaluator.xfer(new int[] { 1024 }), 1e-9);
        assertEquals(80.0, evaluator.xfer(new int[] { 3072 }), 1e-9);
    }

    @Test
    public void thirtyTwoBitSamplesGiveAFraction() throws Exception {
        // 0xC0000000 of 32 bits is 0.75 (PC02 divides by 0xFFFFFFFF, so a hair more); 0.75 * 160 - 40 = 80
        assertEquals(80.0, xfer(linearSensor(2, -40f, 120f).sampleBits((byte) 32), 0xC0000000), 1e-6);
        // 0xC0000000 is negative as an int; 0.75 shows the sample is read unsigned, and PC03
        // dividing by 2^32 gives it exactly.
        assertEquals(80.0, xfer(linearSensor(3, -40f, 120f).sampleBits((byte) 32), 0xC0000000), 1e-9);
    }

    @Test
    public void thermistorPostconverter() throws Exception {
        // log10(10000) = 4: 560.112 - 267.344*4 + 51.576*16 - 5.539*64 + 0.24814*256 = 24.97984
        // RM infinite: 0.5 is the divider ratio, RB * 0.5 / 0.5 = 10000
        assertEquals(24.97984, thermistor(10000f, Float.POSITIVE_INFINITY, 500), 1e-9);
        // RM 10k with RU 10k: 0.25 maps to V = 1/3 + 0.25/3 = 5/12, RB * 5/7 = 10000
        assertEquals(24.97984, thermistor(14000f, 10000f, 250), 1e-9);
    }

    @Test
    public void errorPaths() throws Exception {
        // An unknown preconverter such as 5 yields -1.0.
        assertEquals(-1.0, xfer(linearSensor(5, -40f, 120f), 100), 0);
        // With only 4 parameter bytes there is no second float, and the result is 0.0.
        assertEquals(0.0, xfer(linearSensor(2, -40f, 120f).paramBytes((byte) 4), 4095), 0);
        // LX02 rejects a 0.0 fraction instead of taking the log of zero
        assertEquals(0.0, thermistor(10000f, Float.POSITIVE_INFINITY, 0), 0);
    }
}
