/*
 * Holds a property type's definition: its name, group, display name, JavaType, an optional set of
 * allowed text values and a numeric minimum and maximum. When the JavaType has a range, the bounds
 * are checked against its absolute limits and against each other, both in the constructor and in
 * the package-private setters. The allowed values are kept as a set in memory and move to and from
 * storage as one comma-joined string. convertToDouble hands value parsing to the JavaType so
 * callers can compare a value with the bounds.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.OutOfRangeException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
* Class to hold property type information.
*/
public class PropertyTypeVO extends PropertyType
    implements Serializable
{
    private String name;
    private String propertyGroup;
    private String displayName;
    private JavaType javaType;
    /**
     * null means no allowed-value list. The constructor and getEnumDBString turn an empty set into
     * null, so both mean the same.
     */
    private Set enumValues =   null;
    private double minimum;
    private double maximum;


    public PropertyTypeVO( String propertyTypeName,
                    String propertyGroup,
                    String displayName,
                    JavaType javaType,
                    Set enumValues,
                    double minimum,
                    double maximum )
        throws MetricaBusinessException
    {
        ParameterChecker.ensureParameterNotNull( propertyTypeName, "propertyTypeName" );
        // Only the space character is searched for, so names containing tabs or other whitespace
        // pass.
        ParameterChecker.ensureStringParameterHasNoSpaces( propertyTypeName, "propertyTypeName" );
        ParameterChecker.ensureParameterNotNull( propertyGroup, "group" );
        ParameterChecker.ensureParameterNotNull( displayName, "displayName" );
        ParameterChecker.ensureParameterNotNull( javaType, "javaType" );

        this.name = propertyTypeName;
        this.javaType = javaType;
        if ( enumValues == null )
        {
            this.enumValues = null;
        }
        else if ( enumValues.size() == 0 )
        {
            this.enumValues = null;
        }
        else
        {
            // The caller's set is copied, so later changes to it do not reach this object.
            this.enumValues = new HashSet( enumValues );
        }

        // The minimum is checked and stored before the maximum because checkMaximum compares
        // against the stored minimum field. Reversing the order would compare against the default
        // of 0. For types without a range, neither bound is checked at all.
        if ( javaType.hasRange() )
        {
            checkMinimum( minimum );
        }
        this.minimum = minimum;

        if ( javaType.hasRange() )
        {
            checkMaximum( maximum );
        }
        this.maximum = maximum;
        this.displayName = displayName;
        this.propertyGroup = propertyGroup;
    }


    public String getName() { return this.name; }
    public String getGroup() { return this.propertyGroup; }
    public String getDisplayName() { return this.displayName; }
    public JavaType getJavaType(){ return this.javaType; }
    public double getMinimum() { return this.minimum; }
    public double getMaximum() { return this.maximum; }

    /**
     * Returns a new empty set when there is no list. Otherwise it returns the internal set itself,
     * so changes by the caller affect this object.
     */
    public Set getEnumValues()
    {
        if ( enumValues == null)
        {
            return new HashSet();
        }
        return enumValues;
    }

    /**
    * Retrieves the Enumerated Values in String format appropriate for storage in the database.
    *
    * @return String List of enumerated values.
    */
    public String getEnumDBString()
    {
        if (enumValues == null)
        {
            return null;
        }
        // An empty set can arrive through setEnumValues; it is normalised to null here, so this
        // getter also changes state.
        if (enumValues.size() == 0)
        {
            enumValues = null;
            return null;
        }
        else
        {
            // Appends each value with a trailing comma and then drops the last character. For
            // example, {A, B} gives "A,B" or "B,A", because HashSet order is unspecified.
            StringBuffer enumValuesString = new StringBuffer();
            Iterator iter = enumValues.iterator();
            String enumValue;
            while ( iter.hasNext() )
            {
                enumValue = (String)iter.next();
                enumValuesString.append(enumValue + "," );
            }
            enumValuesString.deleteCharAt( enumValuesString.length() -1 );
            return enumValuesString.toString();
        }
    }

    void setGroup( String newGroup )
    {
        this.propertyGroup = newGroup;
    }

    void setDisplayName( String displayName )
    {
        this.displayName = displayName;
    }


    /**
     * Only the type's absolute minimum is checked here; the stored maximum is not consulted.
     */
    void setMinimum( double newMinimum )
        throws MetricaBusinessException
    {
        if ( javaType.hasRange() )
        {
            checkMinimum( newMinimum );
        }
        minimum = newMinimum;
    }

    void setMaximum( double newMax )
        throws MetricaBusinessException
    {
        if ( javaType.hasRange() )
        {
            checkMaximum( newMax );
        }
        maximum = newMax;
    }

    /**
     * Stores the given set as is, with no copy, and keeps an empty set rather than turning it into
     * null.
     */
    void setEnumValues( Set newEnumValues )
    {
        this.enumValues = newEnumValues;
    }

    double convertToDouble( String aValue )
        throws MetricaBusinessException
    {
        return javaType.convertValue( aValue );
    }

    /**
     * For BYTE, -129 fails and -128 passes.
     */
    private void checkMinimum( double minValue )
        throws MetricaBusinessException
    {
        if ( minValue <javaType.getAbsoluteMin() )
        {
            String message =  "Min value " +
                "[" + minValue + "] less than smallest possible value of [" +
                javaType.getAbsoluteMin() + "]";

            throw new OutOfRangeException( message );
        }
    }

    /**
     * The maximum must be strictly above the stored minimum and no greater than the type's
     * absolute maximum. For BYTE with minimum 0, a maximum of 0 fails, 127 passes and 128 fails.
     */
    private void checkMaximum( double maxValue )
        throws MetricaBusinessException
    {
        if ( maxValue <=minimum )
        {
            String message = "Max value " +
                "[" + maxValue +
                "] is less than or equal to [" +
                minimum + "]";

            throw new OutOfRangeException( message );
        }
        if ( maxValue > javaType.getAbsoluteMax() )
        {
            String message =  "Max value " +
            "[" + maxValue + "] greater than largest possible value of [" +
            javaType.getAbsoluteMax() + "]";

            throw new OutOfRangeException( message );
        }
    }


    /**
    * Parses String into Set<String> of enum values.  This is a helper method for
    * dealing with the dynamic properties database and caches.
    * @param dbEnumString Enum String in database format
    * @return Set<String> of enum values;
    */
    public static Set convertDBStringToEnumValues( String dbEnumString )
    {
        // null gives an empty set. Trimming is done once on the whole string, so spaces inside
        // survive: "A, B" gives "A" and " B".
        Set enumStringSet = new HashSet();

        if ( dbEnumString == null )
        {
            return enumStringSet;
        }

        String trimmedDBEnumString  = dbEnumString.trim();
        int seperatorIndex;
        int startIndex = 0;
        String enumValue;
        boolean allDone = false;

        do
        {
            // indexOf runs on the remaining text, so the result is relative to startIndex and is
            // added back when slicing. Trace " A,B ": it trims to "A,B", the comma is found at 1
            // and "A" is added, then startIndex becomes 2.
            seperatorIndex =
                trimmedDBEnumString.substring(startIndex ).indexOf( "," );

            if (seperatorIndex == -1)
            {
                // With no comma left, the remaining length serves as the item length. For "A,B" at
                // startIndex 2 this is 3 - 2 = 1, which takes "B" and ends the loop.
                seperatorIndex = trimmedDBEnumString.length() - startIndex;
                allDone = true;
            }
            enumValue = trimmedDBEnumString.substring( startIndex, startIndex + seperatorIndex );
            enumStringSet.add( enumValue );
            startIndex = startIndex + seperatorIndex + 1;
        }
        while ( !allDone );
        return enumStringSet;
    }
}
