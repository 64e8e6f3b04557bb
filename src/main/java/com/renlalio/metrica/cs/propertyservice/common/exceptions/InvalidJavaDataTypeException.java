package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class InvalidJavaDataTypeException extends MetricaBusinessException {

    /**
     * javaType is shown in brackets verbatim; null appears as "null".
     */
    public InvalidJavaDataTypeException(String javaType) {
        super("The specified Java Data Type [" + javaType + "] is invalid.");
    }
}
