/*
 * Business exception for out-of-range values; one constructor takes only detail text, while the
 * other also names the property as [ctx,name] before the detail.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class OutOfRangeException extends MetricaBusinessException {

    public OutOfRangeException(String msg) {
        super("An out of range exception has occurred. " + msg);
    }

    public OutOfRangeException(String ctx, String name, String msg) {
        super("An out of range exception has occurred in property [" + ctx + "," + name + "]. " + msg);
    }
}
