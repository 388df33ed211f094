/*
 * Builds one smart sensor description and sets up a smart-sensor evaluator from it. For each raw
 * count given on the command line, it prints the transferred value in SI and its US conversion,
 * each formatted. Both formatters read the value pattern and precision that
 * setupValuePattAndRoundingVal stores in the sensor data, so that call has to come before they are
 * built.
 */
import com.quanora.xfer.XferFunctionEvaluator;
import com.quanora.xfer.precision.DataFormatter;
import com.quanora.xfer.unitconversion.UnitConverterFactory;
import com.quanora.xfer.unitconversion.converter.UnitConverter;
import com.quanora.xfer.xferFunction.XferFunctionFactory;
import com.quanora.xfer.xferFunction.smartSensor.XferDataSmartSensor;

/**
 * Example caller: turns the raw counts given on the command line into temperatures through a
 * 12-bit smart sensor (starting-edge preconverter, LX01 linear postconverter from -40 to 120),
 * then converts each value to the default US unit and prints both formatted.
 */
public class XferExample {

    public static void main(String[] args) throws Exception {
        XferDataSmartSensor data = new XferDataSmartSensor.Builder()
                .sampleBits((byte) 12)
                .preConverter((byte) 3)
                .postConvert((byte) 1)
                .paramBytes((byte) 8)
                .param0Map(Float.floatToIntBits(-40f))
                .param1Map(Float.floatToIntBits(120f))
                .designLimitLow(-40)
                .designLimitHigh(120)
                .measType("temperature")
                .build();

        // Type ID 1 selects the smart-sensor evaluator, and setParameters gives it the data before
        // any xfer call.
        XferFunctionEvaluator evaluator = XferFunctionFactory.getXferFunctionFactory(1).getXferFunctionEvaluator();
        evaluator.setParameters(data);
        // Null adds no extra places to the base precision; an int array instead adds per-pattern
        // offsets, as the evaluator test shows.
        evaluator.setupValuePattAndRoundingVal(null, data);

        UnitConverter converter = UnitConverterFactory.createUnitConverter(data.getMeasType());
        DataFormatter siFormatter = new DataFormatter(data.getValuePattern(), data.getDataPrecision());
        DataFormatter usFormatter = new DataFormatter(data.getValuePattern(), data.getDataPrecision());
        usFormatter.setMode("us");

        for (String arg : args) {
            // Each argument must parse as an int, or NumberFormatException ends the run; it is
            // passed as a one-element raw array.
            double value = evaluator.xfer(new int[] { Integer.parseInt(arg) });
            // For temperature, 212 in US units corresponds to 100 in SI.
            double converted = converter.convertToDefaultUS(value);
            System.out.println("raw " + arg + ": " + data.getMeasType() + " " + siFormatter.format(value)
                    + " (SI), " + usFormatter.format(converted) + " (US)");
        }
    }
}
