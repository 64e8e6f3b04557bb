/*
 * Business exception for value text that cannot be converted to the named type; the message is
 * worded as a number format failure.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class PropertyValueFormatException extends MetricaBusinessException {

    public PropertyValueFormatException(String value, String type) {
        super("Number Format Exception. The value [" + value + "]" + " cannot be converted to type [" + type + "]");
    }
}
