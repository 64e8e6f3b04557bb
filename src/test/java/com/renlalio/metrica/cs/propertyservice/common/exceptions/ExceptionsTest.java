/*
 * Tests the exception messages. Create and remove failures name the kind and name of the object,
 * and a group clash names context, property and both groups. A value outside its type's enum set
 * is refused with its context, name, value and set.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.JavaType;
import com.renlalio.metrica.cs.propertyservice.common.PropertyAttributesVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyContextVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyGroup;
import com.renlalio.metrica.cs.propertyservice.common.PropertyTypeVO;
import com.renlalio.metrica.cs.propertyservice.common.PropertyVO;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import org.junit.Test;

import static org.junit.Assert.*;

public class ExceptionsTest
{
    @Test
    public void reportFailuresOfTheService() throws Exception
    {
        PropertyContextVO context = new PropertyContextVO( "server" );
        PropertyTypeVO type = new PropertyTypeVO( "port", "ADMIN", "Port", JavaType.INT, null, 1, 65535 );
        PropertyAttributesVO attributes =
            new PropertyAttributesVO( "httpPort", "server", "port", "ADMIN", "80", false );
        PropertyVO property = new PropertyVO( attributes, type );

        // Messages read "Could not <verb> the <kind> [<name>]." then two spaces and the reason;
        // attributes report the property name they hold.
        assertEquals( "Could not create the context [server].  down",
            new CreateSysException( context, "down" ).getMessage() );
        assertEquals( "Could not create the property [httpPort].  down",
            new CreateSysException( property, "down" ).getMessage() );
        assertEquals( "Could not create the type [port].  down",
            new CreateSysException( type, "down" ).getMessage() );
        assertEquals( "Could not create the attributes [httpPort].  down",
            new CreateSysException( attributes, "down" ).getMessage() );
        assertEquals( "Could not remove the context [server].  busy",
            new RemoveSysException( context, "busy" ).getMessage() );
        assertEquals( "Could not remove the property [httpPort].  busy",
            new RemoveSysException( property, "busy" ).getMessage() );

        // The existing property's group is given before the new one, each as its toString name.
        MetricaBusinessException groupClash = new CannotOverwritePropertyInDifferntGroup(
            "server", "httpPort", PropertyGroup.USER, PropertyGroup.ADMIN );
        assertEquals( "Cannot overwrite property [server,httpPort].  The existing property's group [USER]"
            + " differs from the new property's group [ADMIN]", groupClash.getMessage() );
        // 80 lies within 1 to 65535 but is not 443, the only enum value, so creation fails on the
        // enum check.
        PropertyValueEnumException notInSet = assertThrows( PropertyValueEnumException.class, () ->
            new PropertyVO( attributes,
                new PropertyTypeVO( "port", "ADMIN", "Port", JavaType.INT,
                    PropertyTypeVO.convertDBStringToEnumValues( "443" ), 1, 65535 ) ) );
        // The set is printed exactly as shown, with a space before 443.
        assertEquals( "Cannot set property [server,httpPort] value to [80] as it is not in enum set [ 443]",
            notInSet.getMessage() );
    }
}
