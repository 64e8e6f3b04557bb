package com.renlalio.metrica.cs.util;

/**
 * A business failure of the service that the caller is expected to handle, such as a value its
 * type rejects.
 */
public class MetricaBusinessException extends Exception
{
    public MetricaBusinessException( String message )
    {
        super( message );
    }
}
