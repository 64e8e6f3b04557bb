/*
 * Business exception raised when a property identified by context and name does not exist; the
 * message shows them as [ctx,name].
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class NonExistentPropertyException extends MetricaBusinessException {

    public NonExistentPropertyException(String ctx, String name) {
        super("The property [" + ctx + "," + name + "] does not exists");
    }
}
