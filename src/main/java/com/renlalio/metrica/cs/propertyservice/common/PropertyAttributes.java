package com.renlalio.metrica.cs.propertyservice.common;

import java.util.Date;

/**
 * The raw attributes of one stored property, as PropertyVO and PropertyAttributesVO read them.
 */
public abstract class PropertyAttributes
{
    public abstract String getName();

    public abstract String getContext();

    public abstract String getTypeName();

    public abstract String getGroupName();

    public abstract String getValue();

    public abstract boolean isReadOnly();

    public abstract Date getLastUpdateTime();
}
