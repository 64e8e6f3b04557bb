/*
 * Reports a failure to create a context, property, type or attribute set; each typed constructor
 * starts the message with the item's kind and name, then appends the caller's detail text.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributes;
import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyType;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public class CreateSysException extends MetricaSystemException {

    /**
     * Reads the name through getName(), so passing null throws NullPointerException instead of
     * building this exception; the same holds for the other typed constructors.
     */
    public CreateSysException(PropertyContextVO ctx, String message) {
        super("Could not create the context [" + ctx.getName() + "].  " + message);
    }

    public CreateSysException(Property property, String message) {
        super("Could not create the property [" + property.getName() + "].  " + message);
    }

    public CreateSysException(PropertyType type, String message) {
        super("Could not create the type [" + type.getName() + "].  " + message);
    }

    public CreateSysException(PropertyAttributes atts, String message) {
        super("Could not create the attributes [" + atts.getName() + "].  " + message);
    }

    /**
     * Takes the item's kind as free text: "context" gives "Could not create context", with no name
     * or detail.
     */
    public CreateSysException(String type) {
        super("Could not create " + type);
    }
}
