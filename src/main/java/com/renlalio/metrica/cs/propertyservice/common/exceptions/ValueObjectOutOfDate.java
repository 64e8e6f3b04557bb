/*
 * Business exception for a stale property value object; the message names it as [ctx,name] and
 * says the operation is aborted.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class ValueObjectOutOfDate extends MetricaBusinessException {

    public ValueObjectOutOfDate(String ctx, String name) {
        super("The property (value) object [" + ctx + "," + name + "] is out of date. Aborting operation.");
    }

}
