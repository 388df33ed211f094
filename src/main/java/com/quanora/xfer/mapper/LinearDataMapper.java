package com.quanora.xfer.mapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.quanora.xfer.xferFunction.interfaces.XferDataInterface;
import com.quanora.xfer.xferFunction.linear.XferDataLinear;

import java.io.IOException;

/**
 * Provides utility routines related to mapping JAVA properties to/from json string format
 */
public class LinearDataMapper {

    /**
     * For a give XferDataInterface, returns the JSON string representation.
     * @param xferDataInterface - the data structure which represents the input object
     * @return string representation of the Json properties.
     */
    public static String encode ( XferDataInterface xferDataInterface ) throws JsonProcessingException {

        // The mapper serialises the runtime type of the object, so fields of the implementing
        // class are written.
        ObjectMapper mapper = new ObjectMapper();

        return mapper.writeValueAsString(xferDataInterface);
    }


    /**
     *
     * @param jsonString - the string to be parsed
     * @return - the XferDataInterface representation of the Json properties.
     */
    public static XferDataInterface decode ( String jsonString ) throws IOException {

        ObjectMapper mapper = new ObjectMapper();
       // Decoding always builds an XferDataLinear, whatever kind of object produced the JSON.
       return mapper.readValue(jsonString, XferDataLinear.class);
    }


}
