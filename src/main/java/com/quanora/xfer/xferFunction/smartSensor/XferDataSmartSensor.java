/*
 * Stores the parameters of one smart sensor: converter settings, raw current and voltage ranges,
 * probe identity strings, design and user limits, native range, a unit index and per-value
 * precision and pattern arrays. Instances come only from Builder: callers set fields by chained
 * calls, then build copies every builder field into a new object through the private constructor.
 * After that only dataPrecision and valuePattern can change, through their setters; every other
 * field is read-only. getNativeLow, getNativeHigh and getSampleBits satisfy XferDataInterface, so
 * an instance can be passed wherever that interface is expected.
 */
package com.quanora.xfer.xferFunction.smartSensor;

import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;

/**
 * This class acts as a passive data storage class for containing necessary smart sensor parameters needed
 * for executing the smart sensor xfer algorithm.
 */
public class XferDataSmartSensor implements XferDataInterface {

    // pre & postconvertor
    private byte sampleBits;
    /**
     * Both map fields are plain ints stored exactly as given to the builder; no range is checked.
     */
    private int param1Map;
    private int param0Map;
    /**
     * preConverter and postConvert are signed Java bytes, so a value above 127 wraps negative,
     * e.g. (byte) 200 is stored as -56.
     */
    private byte preConverter;
    private byte postConvert;
    /**
     * Defaults to true through the builder, the only field whose default is neither zero nor null.
     */
    private boolean nativeUnits;
    /**
     * The four raw limits are independent ints; nothing enforces high above low.
     */
    private int curRawHigh;
    private int curRawLow;
    private int voltRawHigh;
    private int voltRawLow;

    // probe parameters
    private byte paramBytes;
    private double roundingValue;
    private String measType;
    private String unitsSI;
    private String serialNumber;
    private String partNumber;
    private String productName;
    private int subSensorNumber;
    private double designLimitLow;
    private double designLimitHigh;
    private int warmup;
    /**
     * User limits are float, not double; read back into a double they keep float rounding, e.g.
     * 0.1f widens to 0.10000000149011612.
     */
    private float userConfigLow;
    private float userConfigHigh;
    /**
     * nativeLow and nativeHigh back the XferDataInterface range getters.
     */
    private double nativeLow;
    private double nativeHigh;
    private String nativeUnitsString;
    private String currentWarmUpString;
    private int unitIndex;
    /**
     * These two arrays are the only fields with setters, and they are held by reference, so the
     * builder, the caller and this object can all see one array.
     */
    private double[] dataPrecision;
    private String[] valuePattern;


    /**
     * Every setter assigns one field and returns this same Builder, so calls chain in any order
     * and a later call for the same field overwrites the earlier one. build can be called
     * repeatedly, each time producing a new instance from the builder's current values.
     */
    public static class Builder {
        /**
         * No initializer, so sampleBits starts at 0, as unitIndex does below.
         */
        private byte sampleBits;
        private int param1Map = 0;
        private int param0Map = 0;
        private byte preConverter = 0;
        private byte postConvert = 0;
        /**
         * An instance built without calling nativeUnits reports isNativeUnits() as true.
         */
        private boolean nativeUnits = true;
        private int curRawHigh = 0;
        private int curRawLow = 0;
        private int voltRawHigh = 0;
        private int voltRawLow = 0;

        // probe parameters
        private byte paramBytes = 0;
        private double roundingValue = 0;
        /**
         * String fields stay null unless set; toString then prints the word null for them.
         */
        private String measType = null;
        private String unitsSI = null;
        private String serialNumber = null;
        private String partNumber = null;
        private String productName = null;
        private int subSensorNumber = 0;
        private double designLimitLow = 0;
        private double designLimitHigh = 0;
        private int warmup = 0;
        private float userConfigLow = 0;
        private float userConfigHigh = 0;
        private double nativeLow = 0;
        private double nativeHigh = 0;
        private String nativeUnitsString = null;
        private String currentWarmUpString = null;
        private int unitIndex;
        /**
         * Both arrays default to null, and the built object's getters then return null.
         */
        private double[] dataPrecision;
        private String[] valuePattern;


        public Builder() {

        }


        /**
         * Takes a byte, so an int literal needs a cast, e.g. sampleBits((byte) 12).
         */
        public Builder sampleBits(final byte sampleBits) {
            this.sampleBits = sampleBits;
            return this;
        }


        /**
         * Stores the value unchecked; param0Map and param1Map are kept apart only by which setter
         * is called.
         */
        public Builder param0Map(final int param0Map) {
            this.param0Map = param0Map;
            return this;

        }


        public Builder param1Map(final int param1Map) {
            this.param1Map = param1Map;
            return this;

        }


        /**
         * Accepts any byte, negative values included.
         */
        public Builder preConverter(final byte preConverter) {
            this.preConverter = preConverter;
            return this;
        }


        public Builder postConvert(final byte postConvert) {
            this.postConvert = postConvert;
            return this;

        }


        /**
         * Passing false is the only way to clear the default of true.
         */
        public Builder nativeUnits(final boolean nativeUnits) {
            this.nativeUnits = nativeUnits;
            return this;
        }


        public Builder curRawHigh(final int curRawHigh) {
            this.curRawHigh = curRawHigh;
            return this;
        }


        public Builder curRawLow(final int curRawLow) {
            this.curRawLow = curRawLow;
            return this;
        }


        /**
         * voltRawLow and voltRawHigh set separate fields, so their call order has no effect.
         */
        public Builder voltRawLow(final int voltRawLow) {
            this.voltRawLow = voltRawLow;
            return this;
        }


        public Builder voltRawHigh(final int voltRawHigh) {
            this.voltRawHigh = voltRawHigh;
            return this;
        }


        public Builder paramBytes(final byte paramBytes) {
            this.paramBytes = paramBytes;
            return this;
        }


        /**
         * The value is stored unchanged; no rounding is applied here.
         */
        public Builder roundingValue(final double roundingValue) {
            this.roundingValue = roundingValue;
            return this;
        }


        public Builder measType(final String measType) {
            this.measType = measType;
            return this;
        }


        public Builder unitsSI(final String unitsSI) {
            this.unitsSI = unitsSI;
            return this;
        }


        public Builder serialNumber(final String serialNumber) {
            this.serialNumber = serialNumber;
            return this;
        }


        public Builder partNumber(final String partNumber) {
            this.partNumber = partNumber;
            return this;
        }


        public Builder productName(final String productName) {
            this.productName = productName;
            return this;
        }


        public Builder subSensorNumber(final int subSensorNumber) {
            this.subSensorNumber = subSensorNumber;
            return this;
        }


        public Builder designLimitLow(final double designLimitLow) {
            this.designLimitLow = designLimitLow;
            return this;
        }


        public Builder designLimitHigh(final double designLimitHigh) {
            this.designLimitHigh = designLimitHigh;
            return this;
        }


        public Builder warmup(final int warmup) {
            this.warmup = warmup;
            return this;
        }


        /**
         * Takes a float, so a double argument such as 1.5 needs an explicit cast or an f suffix.
         */
        public Builder userConfigLow(final float userConfigLow) {
            this.userConfigLow = userConfigLow;
            return this;
        }


        public Builder userConfigHigh(final float userConfigHigh) {
            this.userConfigHigh = userConfigHigh;
            return this;
        }


        public Builder nativeLow(final double nativeLow) {
            this.nativeLow = nativeLow;
            return this;
        }


        public Builder nativeHigh(final double nativeHigh) {
            this.nativeHigh = nativeHigh;
            return this;
        }


        public Builder nativeUnitsString(final String nativeUnitsString) {
            this.nativeUnitsString = nativeUnitsString;
            return this;
        }


        public Builder currentWarmUpString(final String currentWarmUpString) {
            this.currentWarmUpString = currentWarmUpString;
            return this;
        }


        /**
         * The parameter named unitsIndex is stored as unitIndex without any range check.
         */
        public Builder unitIndex(final int unitsIndex)
        {
            this.unitIndex = unitsIndex;
            return this;
        }


        /**
         * Keeps the caller's array reference, so editing that array after build also changes the
         * built object's precision values.
         */
        public Builder dataPrecision (final double [] dataPrecision)
        {
            this.dataPrecision = dataPrecision;
            return this;
        }


        /**
         * Keeps the caller's array reference, the same way dataPrecision does.
         */
        public Builder valuePattern(final String [] valuePattern)
        {
            this.valuePattern = valuePattern;
            return this;
        }


        /**
         * Each call returns a new object; the builder stays usable and keeps its values.
         */
        public XferDataSmartSensor build() {
            return new XferDataSmartSensor(this);
        }

    }


    /**
     * Reachable only through Builder.build; copies each builder field one to one, so a new field
     * needs a class field, a Builder field, a Builder setter and a line here.
     */
    private XferDataSmartSensor(Builder builder) {
        sampleBits = builder.sampleBits;
        param0Map = builder.param0Map;
        param1Map = builder.param1Map;
        preConverter = builder.preConverter;
        postConvert = builder.postConvert;
        nativeUnits = builder.nativeUnits;
        curRawHigh = builder.curRawHigh;
        curRawLow = builder.curRawLow;
        voltRawHigh = builder.voltRawHigh;
        voltRawLow = builder.voltRawLow;

        paramBytes = builder.paramBytes;
        roundingValue = builder.roundingValue;
        measType = builder.measType;
        unitsSI = builder.unitsSI;
        serialNumber = builder.serialNumber;
        partNumber = builder.partNumber;
        productName = builder.productName;
        subSensorNumber = builder.subSensorNumber;
        designLimitLow = builder.designLimitLow;
        designLimitHigh = builder.designLimitHigh;
        warmup = builder.warmup;
        userConfigLow = builder.userConfigLow;
        userConfigHigh = builder.userConfigHigh;
        nativeLow = builder.nativeLow;
        nativeHigh = builder.nativeHigh;
        nativeUnitsString = builder.nativeUnitsString;
        currentWarmUpString = builder.currentWarmUpString;

        unitIndex = builder.unitIndex;

        dataPrecision = builder.dataPrecision;

        valuePattern = builder.valuePattern;
    }


    public int getParam1Map() {
        return param1Map;
    }


    /**
     * Part of XferDataInterface, as are getNativeLow and getNativeHigh below.
     */
    @Override
    public byte getSampleBits() {
        return sampleBits;
    }


    public int getParam0Map() {
        return param0Map;
    }


    public byte getPreConverter() {
        return preConverter;
    }


    public byte getPostConvert() {
        return postConvert;
    }


    /**
     * Returns true unless the builder's nativeUnits was set to false.
     */
    public boolean isNativeUnits() {
        return nativeUnits;
    }


    public int getCurRawHigh() {
        return curRawHigh;
    }


    public int getCurRawLow() {
        return curRawLow;
    }


    public int getVoltRawHigh() {
        return voltRawHigh;
    }


    public int getVoltRawLow() {
        return voltRawLow;
    }


    public byte getParamBytes() {
        return paramBytes;
    }


    public double getRoundingValue() {
        return roundingValue;
    }


    public String getMeasType() {
        return measType;
    }


    public String getUnitsSI() {
        return unitsSI;
    }


    public String getSerialNumber() {
        return serialNumber;
    }


    public String getPartNumber() {
        return partNumber;
    }


    public String getProductName() {
        return productName;
    }


    public int getSubSensorNumber() {
        return subSensorNumber;
    }


    public double getDesignLimitLow() {
        return designLimitLow;
    }


    public double getDesignLimitHigh() {
        return designLimitHigh;
    }


    public int getWarmup() {
        return warmup;
    }


    public float getUserConfigLow() {
        return userConfigLow;
    }


    public float getUserConfigHigh() {
        return userConfigHigh;
    }


    /**
     * Interface getter; returns 0 when the builder's nativeLow was never set.
     */
    @Override public double getNativeLow() {
        return nativeLow;
    }


    @Override public double getNativeHigh() {
        return nativeHigh;
    }


    public String getNativeUnitsString() {
        return nativeUnitsString;
    }


    public String getCurrentWarmUpString() {
        return currentWarmUpString;
    }


    public int getUnitIndex()
    {
        return unitIndex;
    }


    /**
     * Returns the stored array itself, so writes into it change this object.
     */
    public double[] getDataPrecision () { return dataPrecision;}


    /**
     * Replaces the precision array after construction; null is accepted and stored as is.
     */
    public void setDataPrecision (final double[] dataPrecision) { this.dataPrecision = dataPrecision;}


    public String[] getValuePattern () { return  valuePattern;}


    /**
     * Replaces the pattern array after construction; like setDataPrecision it stores the reference
     * unchecked.
     */
    public void setValuePattern (final String[] valuePattern) { this.valuePattern = valuePattern;}


    /**
     * Builds multi-line text with one labelled field per line in declaration order, each line
     * after the first starting with a space; unitIndex, dataPrecision and valuePattern are not
     * printed. For a default-built instance the first two lines read Sample Bits: 0 and Param 0
     * Map: 0.
     */
    @Override
    public String toString() {
        return "Sample Bits: " + sampleBits + "\n"
                + " Param 0 Map: " + param0Map + "\n"
                + " Param 1 Map: " + param1Map + "\n"
                + " PreConverter: " + preConverter + "\n"
                + " PostConvert: " + postConvert + "\n"
                + " Native Units: " + nativeUnits + "\n"
                + " Current Raw High: " + curRawHigh + "\n"
                + " Current Raw Low: " + curRawLow + "\n"
                + " Volt Raw High: " + voltRawHigh + "\n"
                + " Volt Raw Low: " + voltRawLow + "\n"
                + " Param Bytes: " + paramBytes + "\n"
                + " Rounding Value: " + roundingValue + "\n"
                + " Meas Type: " + measType + "\n"
                + " Units SI: " + unitsSI + "\n"
                + " Serial Number: " + serialNumber + "\n"
                + " Part Number: " + partNumber + "\n"
                + " Product Name: " + productName + "\n"
                + " Sub sensor Number: " + subSensorNumber + "\n"
                + " Design Limit Low: " + designLimitLow + "\n"
                + " Design Limit High: " + designLimitHigh + "\n"
                + " Warmup: " + warmup + "\n"
                + " User Config Low: " + userConfigLow + "\n"
                + " User Config High: " + userConfigHigh + "\n"
                + " Native Low: " + nativeLow + "\n"
                + " Native High: " + nativeHigh + "\n"
                + " Native Units String: " + nativeUnitsString + "\n"
                + " Current Warmup String: " + currentWarmUpString;
    }
}
