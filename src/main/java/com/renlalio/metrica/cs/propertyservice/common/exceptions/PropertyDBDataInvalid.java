/*
 * System exception for stored property data that cannot be used; the message names the property as
 * [ctx,name] and appends the detail text.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaSystemException;

public class PropertyDBDataInvalid extends MetricaSystemException {

    public PropertyDBDataInvalid(String ctx, String name, String msg) {
        super("The db data for the property [" + ctx + "," + name + "] is invalid.  " + msg);
    }
}
