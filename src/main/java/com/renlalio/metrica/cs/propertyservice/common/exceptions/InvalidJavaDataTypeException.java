package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class InvalidJavaDataTypeException extends MetricaBusinessException {

    /**
     * jt is shown in brackets verbatim; null appears as "null".
     */
    public InvalidJavaDataTypeException(String jt) {
        super("The specified Java Data Type [" + jt + "] is invalid.");
    }
}
