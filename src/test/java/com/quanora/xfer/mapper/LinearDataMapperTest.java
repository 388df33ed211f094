/*
 * Checks that encoding linear transfer data and decoding the result gives data equal to the
 * original.
 */
package com.quanora.xfer.mapper;

import static org.junit.Assert.assertEquals;

import com.quanora.xfer.xferFunction.linear.XferDataLinear;

import org.junit.Test;

public class LinearDataMapperTest {

    @Test
    public void encodeThenDecodeGivesAnEqualLinearData() throws Exception {
        XferDataLinear data = new XferDataLinear(4096, 0, 80, -40, (byte) 12);
        // Equality here depends on XferDataLinear.equals.
        assertEquals(data, LinearDataMapper.decode(LinearDataMapper.encode(data)));
    }
}
