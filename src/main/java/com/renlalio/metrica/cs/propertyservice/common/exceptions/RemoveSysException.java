/*
 * Reports a failed removal of a context, property or type; the typed constructors read the name
 * from the value object, prefix it with the item's kind, then append the caller's detail.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public class RemoveSysException extends MetricaSystemException {

    /**
     * The name comes from getName(), so a null value object throws NullPointerException; the same
     * holds for the property and type constructors.
     */
    public RemoveSysException(PropertyContextVO ctx, String msg) {
        super("Could not remove the context [" + ctx.getName() + "].  " + msg);
    }

    public RemoveSysException(PropertyVO property, String msg) {
        super("Could not remove the property [" + property.getName() + "].  " + msg);
    }

    public RemoveSysException(PropertyTypeVO type, String msg) {
        super("Could not remove the type [" + type.getName() + "].  " + msg);
    }

    /**
     * Takes the item's kind as free text, so the message is just "Could not remove " plus that
     * text, with no name.
     */
    public RemoveSysException(String type) {
        super("Could not remove " + type);
    }
}
