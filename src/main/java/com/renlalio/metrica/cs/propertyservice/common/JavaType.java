/*
 * Describes the primitive types plus String that a property value may take. Each is a shared
 * constant holding its type label and the absolute minimum and maximum for that type.
 * convertString maps a label to its constant, and convertValue parses a text value into a double
 * so that callers can test it against a range. hasRange tells whether those bounds should be
 * checked. For String the converted number is the text length, so its bounds limit length rather
 * than content.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidJavaDataTypeException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueFormatException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;

public class JavaType  implements Serializable
{
    private String _javaTypeString;
    private double _absolute_min;
    private double _absolute_max;

    private static final String BOOLEAN_STRING = "boolean";
    private static final String CHAR_STRING    = "char";
    private static final String BYTE_STRING    = "byte";
    private static final String SHORT_STRING   = "short";
    private static final String INT_STRING     = "int";
    private static final String LONG_STRING    = "long";
    private static final String FLOAT_STRING   = "float";
    private static final String DOUBLE_STRING  = "double";
    private static final String STRING_STRING  = "String";

    /**
     * hasRange is false for BOOLEAN and CHAR, so callers that consult it do not check these
     * bounds.
     */
    public static final JavaType BOOLEAN =
        new JavaType( BOOLEAN_STRING , 0, 1 );

    public static final JavaType CHAR =
        new JavaType( CHAR_STRING , 0, 0 );
    public static final JavaType BYTE =
        new JavaType( BYTE_STRING , Byte.MIN_VALUE,      Byte.MAX_VALUE );
    public static final JavaType SHORT =
        new JavaType( SHORT_STRING, Short.MIN_VALUE,     Short.MAX_VALUE );
    public static final JavaType INT =
        new JavaType( INT_STRING  , Integer.MIN_VALUE,   Integer.MAX_VALUE );
    public static final JavaType LONG =
        new JavaType( LONG_STRING , Long.MIN_VALUE,      Long.MAX_VALUE );
    /**
     * The lower bound is the negated MAX_VALUE because Float.MIN_VALUE and Double.MIN_VALUE are
     * the smallest positive values, not the most negative.
     */
    public static final JavaType FLOAT =
        new JavaType( FLOAT_STRING , -Float.MAX_VALUE,      Float.MAX_VALUE );
    public static final JavaType DOUBLE =
        new JavaType( DOUBLE_STRING  , -Double.MAX_VALUE,      Double.MAX_VALUE );

    /**
     * These bounds apply to the length that convertValue returns, from 0 to 2047 characters.
     */
    public static final JavaType STRING =
        new JavaType( STRING_STRING, 0, 2047 );

    private JavaType( String javaTypeString, double absoluteMin, double absoluteMax )
    {
        _javaTypeString = javaTypeString;
        _absolute_min = absoluteMin;
        _absolute_max = absoluteMax;
    }

    public double getAbsoluteMin() { return _absolute_min; }
    public double getAbsoluteMax() { return _absolute_max; }

    public String toString(){ return _javaTypeString; }

    /**
     * Only BOOLEAN and CHAR report no range; every other constant, STRING included, reports true.
     */
    public boolean hasRange()
    {
        if ( _javaTypeString.equals( BOOLEAN_STRING ) ) { return false; }
        if ( _javaTypeString.equals( CHAR_STRING ) ) { return false; }

        return true;
    }

    public boolean equals( Object object )
    {
        if ( object == null )
        {
            return false;
        }

        if ( ! ( object instanceof JavaType ) )
        {
            return false;
        }

        if ( object == this )
        {
            return true;
        }

        JavaType javaType =
            ( JavaType )object;

        // Equality goes by label, matching hashCode, which hashes the same label.
        return javaType.toString().equals(  this._javaTypeString );
    }

    public int hashCode()
    {
        int value = 17;

        value =
             37 * value + _javaTypeString.hashCode();

        return value;
    }

    /**
     * Every branch except STRING trims the text before parsing. STRING counts the untrimmed
     * length, so " ab " converts to 4. A null value throws NullPointerException, which the catch
     * below does not translate.
     */
    double convertValue( String value ) throws MetricaBusinessException
    {
        double returnValue = Double.MIN_VALUE;

        try
        {
            if ( _javaTypeString.equals(  BOOLEAN_STRING ) )
            {
                // Boolean.valueOf yields true only for "true", in any case. Any other text,
                // including "yes" or "1", converts to 0 rather than failing.
                return Boolean.valueOf( value.trim() ).booleanValue() ? 1 : 0;
            }
            else if ( _javaTypeString.equals(  CHAR_STRING ) )
            {
                // The text must be a numeric code, not a character. Casting to char and comparing
                // rejects codes outside 0 to 65535. For example, 70000 casts to 4464 and -1 casts
                // to 65535; neither matches, so both fail.
                int charValue = Integer.parseInt( value.trim() );
                if ( charValue != (char) charValue )
                {
                    throw new NumberFormatException( value );
                }
                returnValue = charValue;
            }
            else if ( _javaTypeString.equals(  BYTE_STRING ) )
            {
                // The parse methods throw NumberFormatException for text outside the type's range,
                // for example "200" for byte. The catch below turns that into a format error.
                returnValue =
                    Byte.parseByte( value.trim() );
            }
            else if ( _javaTypeString.equals(  SHORT_STRING ) )
            {
                returnValue =
                    Short.parseShort( value.trim() );
            }
            else if ( _javaTypeString.equals(  INT_STRING ) )
            {
                returnValue = Integer.parseInt( value.trim() );
            }
            else if ( _javaTypeString.equals(  LONG_STRING ) )
            {
                returnValue = Long.parseLong( value.trim() );
            }
            else if ( _javaTypeString.equals(  FLOAT_STRING ) )
            {
                // The parsed float is widened, so "0.1" yields 0.10000000149011612. Text beyond
                // the float range parses to infinity rather than failing.
                returnValue = Float.parseFloat( value.trim() );
            }
            else if ( _javaTypeString.equals(  DOUBLE_STRING ) )
            {
                returnValue = Double.parseDouble( value.trim() );
            }
            else if ( _javaTypeString.equals(  STRING_STRING ) )
            {
                returnValue = value.length();
            }
            else
            {
                throw new InvalidJavaDataTypeException( _javaTypeString );
            }

        }
        catch( NumberFormatException numberFormatException )
        {
            // Only NumberFormatException is translated here. The new exception carries the
            // offending text and the type label.
            throw new PropertyValueFormatException( value, _javaTypeString );
        }

        return returnValue;
    }

    /**
     * Matches the label exactly and with case: "Int" or "string" is rejected with a
     * MetricaBusinessException. A null label throws NullPointerException from the first equals
     * call.
     */
    public static JavaType convertString( String javaTypeString )
        throws MetricaBusinessException
    {
        if ( javaTypeString.equals( BOOLEAN_STRING ) )
        {
            return JavaType.BOOLEAN;
        }

        if ( javaTypeString.equals( CHAR_STRING ) )
        {
            return JavaType.CHAR;
        }

        else if ( javaTypeString.equals( BYTE_STRING ) )
        {
            return JavaType.BYTE;
        }

        else if ( javaTypeString.equals( SHORT_STRING ) )
        {
            return JavaType.SHORT;
        }

        else if ( javaTypeString.equals( INT_STRING ) )
        {
            return JavaType.INT;
        }

        else if ( javaTypeString.equals( LONG_STRING ) )
        {
            return JavaType.LONG;
        }

        else if ( javaTypeString.equals( FLOAT_STRING ) )
        {
            return JavaType.FLOAT;
        }

        else if ( javaTypeString.equals( DOUBLE_STRING ) )
        {
            return JavaType.DOUBLE;
        }

        else if ( javaTypeString.equals( STRING_STRING ) )
        {
            return JavaType.STRING;
        }

        else
        {
            throw new MetricaBusinessException(
                "The specified Java Data Type [" + javaTypeString + "] is invalid." );
        }
    }

}
