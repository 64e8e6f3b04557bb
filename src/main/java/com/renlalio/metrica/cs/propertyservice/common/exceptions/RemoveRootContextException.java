/*
 * Business exception refusing removal of a root context, whose name is shown in brackets in the
 * message.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class RemoveRootContextException extends MetricaBusinessException {

    public RemoveRootContextException(String name) {
        super("Cannot remove root context [" + name + "]");

    }
}
