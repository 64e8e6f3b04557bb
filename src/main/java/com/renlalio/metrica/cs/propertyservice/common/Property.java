package com.renlalio.metrica.cs.propertyservice.common;

/**
 * A property of the service, known by its name within a context.
 */
public interface Property
{
    String getName();
}
