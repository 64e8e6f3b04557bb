/*
 * Business exception for a property whose context and name pair already exists, shown as
 * [ctx,name] in the message.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class PropertyExistsException extends MetricaBusinessException {

    public PropertyExistsException(String ctx, String name) {
        super("The property [" + ctx + "," + name + "] already exists");
    }
}
