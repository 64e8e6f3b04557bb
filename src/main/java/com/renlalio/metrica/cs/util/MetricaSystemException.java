package com.renlalio.metrica.cs.util;

/**
 * A system failure of the service, such as data that cannot be read or created. It is unchecked.
 */
public class MetricaSystemException extends RuntimeException
{
    public MetricaSystemException( String message )
    {
        super( message );
    }
}
