/*
 * Business exception reporting an invalid context, with the context text placed in brackets in the
 * message.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class InvalidContextException extends MetricaBusinessException {

    public InvalidContextException(String context) {
        super("The context [" + context + "] is invalid");
    }
}
