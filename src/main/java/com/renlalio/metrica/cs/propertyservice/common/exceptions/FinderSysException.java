/*
 * System exception for a failed lookup; the message is "Could not find " followed by the given
 * text.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaSystemException;

public class FinderSysException extends MetricaSystemException {

    public FinderSysException(String str) {
	super("Could not find " + str);
    }
}
