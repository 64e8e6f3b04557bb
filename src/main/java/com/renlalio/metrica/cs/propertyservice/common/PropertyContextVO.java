package com.renlalio.metrica.cs.propertyservice.common;

import java.io.Serializable;

/**
 * Names a context in which properties are held.
 */
public class PropertyContextVO implements Serializable
{
    private String _name;

    public PropertyContextVO( String name )
    {
        ParameterChecker.ensureParameterNotNull( name, "name" );
        _name = name;
    }

    public String getName()
    {
        return _name;
    }
}
