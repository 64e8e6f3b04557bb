/*
 * Holds one property's stored attributes: name, context, type name, group name, text value,
 * read-only flag and last update time. Construction rejects any null argument and any unacceptable
 * name. The copy constructor runs another PropertyAttributes through the same checks. After
 * construction only the value and the update time can change.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidPropertyNameException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.Serializable;
import java.util.Date;

public class PropertyAttributesVO extends PropertyAttributes
    implements Serializable
{
    private String _name;
    private String _context;

    private String _typeName;
    private String _groupName;
    private String _value;
    private boolean _readOnly;
    private Date _lastUpdate;


    public PropertyAttributesVO(
        String propertyName,
        String context,
        String typeName,
        String groupName,
        String value,
        boolean isReadOnly )

        throws MetricaBusinessException

    {
        // Stamps the current time as the last update.
        this( propertyName, context, typeName, groupName, value, isReadOnly, new Date() );
    }

    public PropertyAttributesVO(
        String propertyName,
        String context,
        String typeName,
        String groupName,
        String value,
        boolean isReadOnly,
        Date lastUpdate ) throws MetricaBusinessException

    {


        // These null checks throw NullPointerException rather than MetricaBusinessException. They
        // run before performChecksOnName, which calls methods on the name and would otherwise fail
        // on null.
        ParameterChecker.ensureParameterNotNull( propertyName, "propertyName" );
        ParameterChecker.ensureParameterNotNull( context, "context" );
        ParameterChecker.ensureParameterNotNull( typeName, "typeName" );
        ParameterChecker.ensureParameterNotNull( groupName, "groupName" );
        ParameterChecker.ensureParameterNotNull( value, "value" );
        ParameterChecker.ensureParameterNotNull( lastUpdate, "lastUpdate" );

        performChecksOnName( propertyName );

        _name = propertyName;
        _context = context;
        _typeName = typeName;
        _groupName = groupName;
        _value = value;
        _readOnly = isReadOnly;
        _lastUpdate = lastUpdate;
    }


    /**
     * Reads every attribute through the source's getters and revalidates them, so a source with a
     * null field or a dotted name fails here.
     */
    public PropertyAttributesVO( PropertyAttributes propertyAttributes )
        throws MetricaBusinessException
    {
        this( propertyAttributes.getName(),
            propertyAttributes.getContext(),
            propertyAttributes.getTypeName(),
            propertyAttributes.getGroupName(),
            propertyAttributes.getValue(),
            propertyAttributes.isReadOnly(),
            propertyAttributes.getLastUpdateTime() );
    }

    public void setValue( String newValue )
    {
        ParameterChecker.ensureParameterNotNull( newValue, "newValue" );
         _value = newValue;
    }

    public String getName()
    {
        return _name;
    }

    public String getContext()
    {
        return _context;
    }

    public String getGroupName()
    {
        return _groupName;
    }

    public String getValue()
    {
        return _value;
    }

    public String getTypeName()
    {
        return _typeName;
    }

    public Date getLastUpdateTime()
    {
        return _lastUpdate;
    }

    public boolean isReadOnly()
    {
        return _readOnly;
    }

    /**
     * Takes milliseconds since the epoch and replaces the stored Date with a new one instead of
     * changing the old object.
     */
    void setLastUpdate( long newLastUpdate )
    {
        _lastUpdate = new Date( newLastUpdate );
    }

    /**
     * A name is rejected if it contains a dot or is longer than 255 characters. Exactly 255
     * characters is accepted, and so is an empty name.
     */
    private void performChecksOnName( String name )
        throws MetricaBusinessException
    {
        if ( name.indexOf( '.' ) != -1 )
        {
            throw new InvalidPropertyNameException( name );
        }

        if ( name.length() > 255 )
        {
            throw new InvalidPropertyNameException( name );
        }

    }

}
