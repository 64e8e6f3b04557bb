package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Static checks used by the value objects' constructors and setters. The class cannot be
 * instantiated.
 */
public class ParameterChecker
{
    private ParameterChecker() { }

    /**
    * Checks a parameter  for null.  Null is NOT permitted.
    *
    * @param paramter      Parameter value to be checks.
    * @param parameterName Name of the parameter.  This value is used for displaying error messages.
    * @throws NullPointerException If <code>parameter</code> is null.
    */
    public static void ensureParameterNotNull( Object paramter, String parameterName )
    {
        if ( paramter == null )
        {
            throw new NullPointerException( "Parameter " + parameterName + " is null" );
        }
    }

   /**
    * Ensures that a String parameter is not an empty string.
    * @param parameter  The parameter to be checked.
    * @param parameterName The name of the parameter being checked.  This name is used
    *        in the error message if an <code>MetricaBusinessException</code> is thrown.
    * @throws com.renlalio.metrica.cs.util.MetricaBusinessException if the given parameter is an empty string.
    */
    public static void ensureStringParameterIsNotEmptyString( String parameter, String parameterName )
        throws MetricaBusinessException
    {
        // A null parameter throws NullPointerException here, so callers run ensureParameterNotNull
        // first. Only "" fails; "  " passes.
        if ( parameter.equals( "" ) )
        {
            throw new MetricaBusinessException(
                "The parameter " + parameterName + " is an empty string" );
        }
    }

    /**
    * Ensure that a String parameter HAS no spaces.
    *
    * @param parameter The parameter to be checked.
    * @param parameterName The name of the parameter being checked.  This name is used in the
    *        error message if an <code>MetricaBusinessException</code> is thrown.
    */
    public static void ensureStringParameterHasNoSpaces( String parameter, String parameterName  )
        throws MetricaBusinessException
    {
        // A null parameter throws NullPointerException rather than MetricaBusinessException.
        if ( hasASpace( parameter ) )
        {
            throw new MetricaBusinessException(
                "Invalid Parameter.  Parameter " + parameterName + " has spaces [" + parameter + "].");
        }
    }

    /**
    * Checks if a parameter has a space within it.
    *
    * @param parameter The parameter to be checked.
    * @return <code>true</code>, if the parameter has a space.
    */
    private static boolean hasASpace( String parameter )
    {
        // Only the space character counts; tabs and other whitespace pass. "a b" fails, while
        // "a\tb" passes.
        if ( parameter.indexOf( " " ) != -1 )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
