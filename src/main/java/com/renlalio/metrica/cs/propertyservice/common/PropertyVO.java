package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.OutOfRangeException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueEnumException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * A property value together with its type. Every route that sets the value or the type rechecks
 * the value against the type.
 */
public class PropertyVO  implements Serializable, Property
{
    private PropertyAttributesVO _propertyAttributesVO = null;
    private PropertyTypeVO _propertyTypeVO = null;


    /**
    * The constructor.  This constructor verifies that the given value is valid
    * according to the given property type.
    *
    * @param propertyAttributesVO    Database Property Information.
    * @param propertyTypeVO          Property Type Information.
    */

    public PropertyVO( PropertyAttributes propertyAttributesVO,
                PropertyTypeVO propertyTypeVO )
        throws MetricaBusinessException
    {
        ParameterChecker.ensureParameterNotNull( propertyAttributesVO, "propertyAttributesVO" );
        ParameterChecker.ensureParameterNotNull( propertyTypeVO, "propertyTypeVO" );
        // The attributes are copied, so later changes to the caller's object do not reach this
        // one. The type is shared by reference.
        _propertyAttributesVO = new PropertyAttributesVO( propertyAttributesVO );
        _propertyTypeVO = propertyTypeVO;
        performChecksOnValue( _propertyAttributesVO.getValue(), _propertyTypeVO );
    }

    public void setPropertyTypeVO( PropertyTypeVO newPropertyTypeVO )
     throws MetricaBusinessException
     {
        // The check runs before the swap, so on failure the old type stays.
        performChecksOnValue( _propertyAttributesVO.getValue(), newPropertyTypeVO );
        _propertyTypeVO = newPropertyTypeVO;
    }

    /**
    * Sets the value for the property given that the given value is valid for the property type.
    * @param newValue Value to be set as the new value for this property.
    * @throws MetricaBusinessException If this is not a valid value for this property type.
    */
    public void setValue( String newValue )
        throws MetricaBusinessException
    {
        ParameterChecker.ensureParameterNotNull( newValue, "newValue" );
        // The value is validated before it is stored, so a rejected value leaves the old one in
        // place.
        performChecksOnValue( newValue, _propertyTypeVO );

        _propertyAttributesVO.setValue( newValue );
    }

    public void setLastUpdate( long newLastUpdate )
    {
        _propertyAttributesVO.setLastUpdate( newLastUpdate );
    }

    /**
    * Retrieves property type information for this property.
    *
    * @return Property type information for this property.
    */
    public PropertyTypeVO getPropertyTypeVO()
    {
        return _propertyTypeVO;
    }

    /**
    * Retrieves unique name for this property in a context.
    *
    * @return Unique name for this property in a context.
    */
    public String getName()
    {
        return _propertyAttributesVO.getName();
    }

    /**
    * Retrieves the context for this property.
    *
    * @return Context for this property.
    */
    public String getContext()
    {
        return _propertyAttributesVO.getContext();
    }

    /**
    * Retrieves the value of this property.
    *
    * @return  The value of this property.
    */
    public String getValue()
    {
        return _propertyAttributesVO.getValue();
    }

    /**
    * Retrieves the last modification date for this property.  This value is updated whenever the
    * value of this property is changed.
    *
    * @return   The last date on which this property was updated
    */
    public Date getLastUpdateTime()
    {
        return _propertyAttributesVO.getLastUpdateTime();
    }

    /**
    * Retrieves the name of the property group associated with this property.
    *
    * @return  Name of the property group associated with this property.
    */
    public String getGroupName()
    {
        return _propertyAttributesVO.getGroupName();
    }

    /**
    * Retrieves the read only state of this property.
    *
    * @return true if this property can only be read (not written) by the client interface.
    *  Otherwise return false.
    */
    public boolean isReadOnly()
    {
        return _propertyAttributesVO.isReadOnly();
    }

    /**
    * Retrieves this property's property type information.
    *
    * @return This property's property type information.
    */
    public PropertyType getType()
    {
        return _propertyTypeVO;
     }

    /**
    * Verifies that the current property is valid (value is valid for the property type)
    *
    * @throws MetricaBusinessException Property value is invalid for the property type.
    */
    public void verify()
        throws MetricaBusinessException
    {
        performChecksOnValue( _propertyAttributesVO.getValue(), _propertyTypeVO );
    }

    public Object clone()
    {
        try
        {
            // The copy gets its own attributes but shares the same PropertyTypeVO.
            return new PropertyVO( _propertyAttributesVO, _propertyTypeVO );
        }
        catch( MetricaBusinessException metricaBusinessException )
        {
            // Value should already be checked.  An exception should NOT be thrown here.
            return null;
        }

    }

    /**
     * Identity is context plus name. Value, type and update time are ignored, so two versions of
     * one property are equal as set or map keys.
     */
    public boolean equals( Object object )
    {
        if ( object == null )
        {
            return false;
        }

        if ( ! ( object instanceof PropertyVO ) )
        {
            return false;
        }

        if ( object == this )
        {
            return true;
        }

        PropertyVO propertyVO =
            ( PropertyVO )object;

        return
            ( propertyVO.getContext().equals( _propertyAttributesVO.getContext() ) &&
                  propertyVO.getName().equals( _propertyAttributesVO.getName() ) );

    }

    /**
     * Uses the same two fields as equals, which keeps the two consistent.
     */
    public int hashCode()
    {
        int value = 17;

        value =
             37 * value +_propertyAttributesVO.getContext().hashCode();

        value =
             37 * value +_propertyAttributesVO.getName().hashCode();

        return value;
    }

    /**
     * The format check runs first, so an unparseable value fails with a format error before the
     * enum or range checks. The enum test uses the raw string while conversion trims it, so " 5"
     * parses but is not found in {"5"}.
     */
    void performChecksOnValue( String value, PropertyTypeVO propertyTypeVO )
        throws MetricaBusinessException
    {
         // Check that value converts to the correct Javatype
         propertyTypeVO.getJavaType().convertValue( value );

         // Check enumeration item
         Set enumValues = propertyTypeVO.getEnumValues();
         // An empty set means the type has no enum restriction.
         if ( ( enumValues != null ) && ( enumValues.size() != 0 ) )
         {
             ensureValueInSet( enumValues, value );
         }

         // Check range values
         double doubleValue = propertyTypeVO.convertToDouble( value );
         // For String types the range bounds the length. For boolean the value is 0 or 1, so the
         // type's minimum and maximum must admit those.
         checkValueIsInRange( doubleValue, propertyTypeVO );
    }


    private void ensureValueInSet( Set enumValues, String value )
        throws MetricaBusinessException
    {
        if ( ! enumValues.contains( value ) )
        {
            StringBuffer enumValueString = new StringBuffer();

            Iterator iter = enumValues.iterator();

            while ( iter.hasNext() )
            {
                // The message lists the allowed values, each with a leading space, e.g. " a b".
                enumValueString.append(
                    " " + (String )iter.next() );
            }

            throw new PropertyValueEnumException(
                this,
                value,
                enumValueString.toString() );
        }
    }

    private void checkValueIsInRange( double theValue, PropertyTypeVO propertyTypeVO )
        throws MetricaBusinessException
    {
        // The bounds are inclusive: with a minimum of 1 and a maximum of 10, both 1 and 10 pass
        // and 10.5 fails.
        if ( ( theValue < propertyTypeVO.getMinimum() ) ||
            ( theValue > propertyTypeVO.getMaximum() ) )
        {

            String message = "Value " +
                "[" + theValue +
                "] is outside specified range of min [" +
                propertyTypeVO.getMinimum() + "] and max [" +
                propertyTypeVO.getMaximum() + "]";

            throw new OutOfRangeException( message );
        }
    }
}
