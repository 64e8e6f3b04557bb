/*
 * Tests that PropertyVO checks its value against its PropertyTypeVO on creation, on each change of
 * value or type, and on verify. The helpers build an INT type with given bounds and enum values
 * and a writable property of it in context ctx. The tests pin the order of the checks, that
 * refused changes leave the property as it was, equality, and Java serialization.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.InvalidPropertyNameException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.OutOfRangeException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueEnumException;
import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueFormatException;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import static org.junit.Assert.*;

public class PropertyVOTest
{
    private static PropertyTypeVO intType( double min, double max, String... enumValues ) throws Exception
    {
        // With no enum values the set is empty and restricts nothing, as the first test shows by
        // accepting 5.
        return new PropertyTypeVO( "count", "USER", "Count", JavaType.INT,
            new HashSet( Arrays.asList( enumValues ) ), min, max );
    }

    private static PropertyVO property( String name, String value, PropertyTypeVO type ) throws Exception
    {
        return new PropertyVO( new PropertyAttributesVO( name, "ctx", "count", "USER", value, false ), type );
    }

    @Test
    public void createsPropertyOnlyWithValueItsTypeAccepts() throws Exception
    {
        assertEquals( "5", property( "p", "5", intType( 1, 10 ) ).getValue() );
        assertThrows( PropertyValueFormatException.class, () -> property( "p", "five", intType( 1, 10 ) ) );
        assertThrows( OutOfRangeException.class, () -> property( "p", "11", intType( 1, 10 ) ) );
        assertThrows( PropertyValueEnumException.class, () -> property( "p", "3", intType( 1, 10, "2", "4" ) ) );
    }

    @Test
    public void checksFormatThenEnumThenRangeWithInclusiveBounds() throws Exception
    {
        // Each value but 5 is in the enum set, so the failures show the order of the checks. x
        // fails the format check, 5 fails the enum check, and 100 passes both but fails the range
        // check.
        PropertyTypeVO type = intType( 1, 10, "x", "1", "10", "100" );
        assertThrows( PropertyValueFormatException.class, () -> property( "p", "x", type ) );
        assertThrows( PropertyValueEnumException.class, () -> property( "p", "5", type ) );
        // Enum matching compares the raw string, so " 1" passes the format check yet is not in the
        // set.
        assertThrows( PropertyValueEnumException.class, () -> property( "p", " 1", type ) );
        assertThrows( OutOfRangeException.class, () -> property( "p", "100", type ) );
        // Bounds are inclusive, so both 1 and 10 are accepted.
        property( "p", "1", type );
        property( "p", "10", type );
        PropertyTypeVO doubleType = new PropertyTypeVO( "d", "USER", "D", JavaType.DOUBLE, null, 1, 10 );
        // For DOUBLE the fraction counts, so 10.5 exceeds the maximum 10.
        assertThrows( OutOfRangeException.class, () -> property( "p", "10.5", doubleType ) );
    }

    @Test
    public void changesKeepOldStateWhenRefused() throws Exception
    {
        PropertyTypeVO type = intType( 1, 10 );
        PropertyVO property = property( "p", "5", type );
        property.setValue( "7" );
        assertThrows( OutOfRangeException.class, () -> property.setValue( "70" ) );
        assertEquals( "7", property.getValue() );

        // A new type is checked against the current value 7 before it is kept; 8 to 9 excludes 7,
        // so the old type stays.
        assertThrows( OutOfRangeException.class, () -> property.setPropertyTypeVO( intType( 8, 9 ) ) );
        assertSame( type, property.getPropertyTypeVO() );
        PropertyTypeVO wider = intType( 0, 100 );
        property.setPropertyTypeVO( wider );
        assertSame( wider, property.getType() );

        property.verify();
        // The property holds the type object itself, so lowering its maximum to 6 makes the stored
        // 7 invalid, which verify then reports.
        wider.setMaximum( 6 );
        assertThrows( OutOfRangeException.class, property::verify );

        // setLastUpdate takes milliseconds, and getLastUpdateTime returns them as a Date.
        property.setLastUpdate( 1000L );
        assertEquals( new Date( 1000L ), property.getLastUpdateTime() );
    }

    @Test
    public void copiesAndComparesByContextAndName() throws Exception
    {
        PropertyVO property = property( "p", "5", intType( 1, 10 ) );
        // The clone's value changes apart from the original's. The two still compare equal with
        // equal hash codes because equality goes by context and name, not value.
        PropertyVO copy = ( PropertyVO )property.clone();
        copy.setValue( "6" );
        assertEquals( "5", property.getValue() );
        assertEquals( property, copy );
        assertEquals( property.hashCode(), copy.hashCode() );
        assertNotEquals( property, property( "q", "5", intType( 1, 10 ) ) );
        assertNotEquals( property, new PropertyVO(
            new PropertyAttributesVO( "p", "other", "count", "USER", "5", false ), intType( 1, 10 ) ) );
    }

    @Test
    public void rejectsBadAttributes() throws Exception
    {
        // Names may not contain a dot and may be at most 255 characters long.
        assertThrows( InvalidPropertyNameException.class, () -> property( "a.b", "5", intType( 1, 10 ) ) );
        assertThrows( InvalidPropertyNameException.class, () -> property( "n".repeat( 256 ), "5", intType( 1, 10 ) ) );
        property( "n".repeat( 255 ), "5", intType( 1, 10 ) );
        NullPointerException nullGroup = assertThrows( NullPointerException.class, () ->
            new PropertyAttributesVO( "a", "c", "t", null, "v", false ) );
        assertEquals( "Parameter groupName is null", nullGroup.getMessage() );
    }

    /**
     * Serializes the object to bytes in memory and reads it back as a new object.
     */
    private static Object roundTrip( Object object ) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream( bytes ).writeObject( object );
        return new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ).readObject();
    }

    @Test
    public void valueObjectsSurviveSerialization() throws Exception
    {
        // The enum value 5 lets verify after the round trip confirm that the type, its Java type
        // and its enum set came through.
        PropertyVO property = property( "p", "5", intType( 1, 10, "5" ) );
        PropertyVO copy = ( PropertyVO )roundTrip( property );
        assertEquals( property, copy );
        assertEquals( "5", copy.getValue() );
        assertEquals( JavaType.INT, copy.getPropertyTypeVO().getJavaType() );
        copy.verify();
        // Constants of PropertyGroup, JavaType and EncryptionType stay equal to themselves after a
        // round trip.
        assertEquals( PropertyGroup.ADMIN, roundTrip( PropertyGroup.ADMIN ) );
        assertEquals( JavaType.STRING, roundTrip( JavaType.STRING ) );
        assertEquals( EncryptionType.ENCRYPTED, roundTrip( EncryptionType.ENCRYPTED ) );
    }
}
