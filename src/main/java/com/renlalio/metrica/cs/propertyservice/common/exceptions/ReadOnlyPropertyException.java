/*
 * Business exception for an attempt to change a read-only property, identified in the message as
 * [ctx,name].
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class ReadOnlyPropertyException extends MetricaBusinessException {

    public ReadOnlyPropertyException(String ctx, String name) {
        super("The property [" + ctx + "," + name + "] is read only.");
    }
}
