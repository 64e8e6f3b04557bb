/*
 * Business exception for a value outside a property's allowed enumeration; context and name are
 * read from the value object, so it must be non-null, and the allowed set is shown as given.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class PropertyValueEnumException extends MetricaBusinessException {

    public PropertyValueEnumException(PropertyVO property, String value, String enums) {
        super("Cannot set property [" + property.getContext() + "," + property.getName() + "] " +
        "value to [" + value + "] as it is not in enum set [" + enums + "]");
    }
}
