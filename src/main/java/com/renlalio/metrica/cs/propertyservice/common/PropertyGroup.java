package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.Serializable;

/**
 * Three fixed groups, each identified by a short code. getCode and convert(short) are inverses:
 * USER is 0, ADMIN is 1 and INTERNAL is 2. Any other code throws MetricaSystemException.
 */
public class PropertyGroup implements Serializable
{
    private static final short USER_GROUP_CODE = 0;
    private static final short ADMIN_GROUP_CODE = 1;
    private static final short INTERNAL_GROUP_CODE = 2;

    private static final String USER_GROUP_STRING = "USER";
    private static final String ADMIN_GROUP_STRING = "ADMIN";
    private static final String INTERNAL_GROUP_STRING = "INTERNAL";

    public static final PropertyGroup USER =
        new PropertyGroup( USER_GROUP_CODE );

    public static final PropertyGroup ADMIN =
        new PropertyGroup( ADMIN_GROUP_CODE );

    public static final PropertyGroup INTERNAL =
        new PropertyGroup( INTERNAL_GROUP_CODE );

    private final short _code;

    private PropertyGroup( short code )
    {
        _code = code;
    }

    public static PropertyGroup convert( short propertyGroupShort )
        throws MetricaSystemException
    {
        switch( propertyGroupShort )
        {
            case USER_GROUP_CODE:
            {
                return USER;
            }

            case ADMIN_GROUP_CODE:
            {
                return ADMIN;
            }

            case INTERNAL_GROUP_CODE:
            {
                return INTERNAL;
            }

            default:
            {
                throw new MetricaSystemException(
                    "Unable to convert short [" + propertyGroupShort + "] to a property group" );
            }
        }
    }

    /**
    * Converts a String to a PropertyGroup.
    * This method is not case-sensitive.  Groups can be repesented by
    * upper case Strings, lower case Strings or a mixture of both.
    * Valid Strings: aDmIn, InterNAL, UsEr, ADMIN, etc.
    *
    * @param propertyGroupString String to convert to a property group.
    * @return The PropertyGroup represented by the String.
    * @throws MetricaSystemException if the given String cannot be converted to a property group.
    */
    public static PropertyGroup convert( String propertyGroupString )
        throws MetricaSystemException
    {
        // A null argument throws NullPointerException from the checker, not
        // MetricaSystemException.
        ParameterChecker.ensureParameterNotNull( propertyGroupString, "propertyGroupString" );

        // Upper-casing makes the match case-insensitive. The names returned by toString convert
        // back to the same group.
        String propertyGroupStringInCAPS = propertyGroupString.toUpperCase();

        if ( propertyGroupStringInCAPS.equals( USER_GROUP_STRING ) )
        {
            return USER;
        }
        else if ( propertyGroupStringInCAPS.equals( INTERNAL_GROUP_STRING ) )
        {
            return INTERNAL;
        }
        else if ( propertyGroupStringInCAPS.equals( ADMIN_GROUP_STRING ))
        {
            return ADMIN;
        }
        else
        {
            throw new MetricaSystemException(
                "Unable to convert String [" + propertyGroupString + "] to a property group" );
        }
    }

    public short getCode()
    {
        return _code;
    }

    /**
    * Determines if another object is equivalent to this one.
    *
    * @param object Object that is to be compared to this one.
    *
    * @return Return <code>true</code> if the other object is equivalent
    * to this one.  Otherwise, return <code>false</code>.
    */
    public boolean equals( Object object )

    {
        if ( object == null )
        {
            return false;
        }

        if ( ! ( object instanceof PropertyGroup ) )
        {
            return false;
        }

        if ( object == this )
        {
            return true;
        }

        PropertyGroup propertyGroup =
            ( PropertyGroup )object;

        // Compares by code, so deserialized copies still equal the constants.
        return ( propertyGroup.getCode() == this._code );
    }

    /**
     * Gives 17 * 37 + code: 629 for USER, 630 for ADMIN and 631 for INTERNAL.
     */
    public int hashCode()
    {
        int value = 17;
        value = 37 * value + _code;
        return value;
    }

    public String toString()
    {
        switch( _code )
        {
            case USER_GROUP_CODE:
            {
                return USER_GROUP_STRING;
            }
            case ADMIN_GROUP_CODE:
            {
                return ADMIN_GROUP_STRING;
            }
            case INTERNAL_GROUP_CODE:
            {
                return INTERNAL_GROUP_STRING;
            }
            // None of the three constants reaches this branch. Any other code prints as, for
            // example, "Unknown Group(5)".
            default:
            {
                return "Unknown Group(" + _code + ")";
            }
        }

    }
}
