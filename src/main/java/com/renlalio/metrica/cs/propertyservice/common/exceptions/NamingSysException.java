/*
 * System exception for a naming failure: the message carries the name that was looked up and, in
 * parentheses, the detail text.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.util.MetricaSystemException;

public class NamingSysException extends MetricaSystemException {

    public NamingSysException(String name, String msg) {
	super("Naming Exception occurred [name: " + name + "]. " + "(" + msg + ")");
    }
}
