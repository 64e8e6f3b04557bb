package com.renlalio.metrica.cs.propertyservice.common;

/**
 * A named property type; PropertyTypeVO holds its details.
 */
public abstract class PropertyType
{
    public abstract String getName();
}
