/*
 * Signals that a property cannot be overwritten because the stored property and its replacement
 * belong to different groups; the message names the context, name and both groups.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.PropertyGroup;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class CannotOverwritePropertyInDifferntGroup extends MetricaBusinessException {

    public CannotOverwritePropertyInDifferntGroup(
    String context,
    String name,
    PropertyGroup existingGroup,
    PropertyGroup newGroup) {
        // Calls toString() on both groups, so a null group throws NullPointerException here
        // instead of building this exception.
        super("Cannot overwrite property [" + context + "," + name + "].  " +
        "The existing property's " +
        "group [" + existingGroup.toString() + "] differs from the new property's group [" + newGroup.toString() + "]");
    }
}
