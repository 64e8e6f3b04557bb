/*
 * Business exception for a rejected property name; the name appears in brackets, and a null name
 * prints as "null".
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class InvalidPropertyNameException extends MetricaBusinessException {

    public InvalidPropertyNameException(String name) {
        super("The property name [" + name + "] is invalid.");
    }
}
