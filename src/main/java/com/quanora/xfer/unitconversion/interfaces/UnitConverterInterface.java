/*
 * Declares a converter that keeps a current unit index and default US and SI indexes, and converts
 * values between indexes or to either default.
 */
package com.quanora.xfer.unitconversion.interfaces;

public interface UnitConverterInterface {

    void setCurrentUnitIndex(int unitIndex);
    void setDefaultUSIndex(int unitIndex);
    void setDefaultSIIndex(int unitIndex);

    int getCurrentUnitIndex();
    int getDefaultUSIndex();
    int getDefaultSIIndex();

    String[] getMeasurementTypes();

    double convert(double value, int fromIndex, int toIndex);

    double convertToDefaultUS(double value);
    double convertToDefaultSI(double value);

}
