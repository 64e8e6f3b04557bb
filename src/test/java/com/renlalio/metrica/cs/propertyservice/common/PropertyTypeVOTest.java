/*
 * Tests that the PropertyTypeVO constructor copies the enum set, rejects a name containing a space
 * and checks the bounds against the Java type's limits. Also tests how an enum set turns into a
 * comma-joined string and back.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.OutOfRangeException;
import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.*;

public class PropertyTypeVOTest
{
    /**
     * Builds a raw HashSet of the given strings; no arguments give an empty set.
     */
    private static Set set( String... values )
    {
        return new HashSet( Arrays.asList( values ) );
    }

    @Test
    public void definesTypeWithRangeAndCopiedEnumValues() throws Exception
    {
        Set colours = set( "red", "blue" );
        PropertyTypeVO type =
            new PropertyTypeVO( "colour", "USER", "Colour", JavaType.STRING, colours, 3, 4 );
        // Adding to the caller's set afterwards leaves the type's set unchanged, so the
        // constructor keeps its own copy.
        colours.add( "green" );
        assertEquals( set( "red", "blue" ), type.getEnumValues() );
        assertEquals( JavaType.STRING, type.getJavaType() );
        assertEquals( 3, type.getMinimum(), 0 );
        assertEquals( 4, type.getMaximum(), 0 );
        assertThrows( Exception.class, () ->
            new PropertyTypeVO( "a colour", "USER", "Colour", JavaType.STRING, null, 0, 1 ) );
    }

    @Test
    public void enforcesRangeOnlyForTypesThatHaveOne() throws Exception
    {
        // For BYTE the bounds must lie within -128 and 127, and the minimum must be below the
        // maximum, so 5 and 5 are refused.
        assertThrows( OutOfRangeException.class, () ->
            new PropertyTypeVO( "b", "USER", "B", JavaType.BYTE, null, -129, 0 ) );
        assertThrows( OutOfRangeException.class, () ->
            new PropertyTypeVO( "b", "USER", "B", JavaType.BYTE, null, 5, 5 ) );
        assertThrows( OutOfRangeException.class, () ->
            new PropertyTypeVO( "b", "USER", "B", JavaType.BYTE, null, 0, 128 ) );
        new PropertyTypeVO( "b", "USER", "B", JavaType.BYTE, null, -128, 127 );
        // CHAR and BOOLEAN have no range, so their bounds go unchecked and even 5 and 5 pass.
        new PropertyTypeVO( "c", "USER", "C", JavaType.CHAR, null, 0, 100 );
        new PropertyTypeVO( "f", "USER", "F", JavaType.BOOLEAN, null, 5, 5 );
    }

    @Test
    public void enumValuesRoundTripThroughDBString() throws Exception
    {
        PropertyTypeVO type =
            new PropertyTypeVO( "t", "USER", "T", JavaType.STRING, set( "a", "b" ), 0, 10 );
        String dbString = type.getEnumDBString();
        // The joined order follows HashSet iteration, so either order is accepted.
        assertTrue( dbString.equals( "a,b" ) || dbString.equals( "b,a" ) );
        assertEquals( set( "a", "b" ), PropertyTypeVO.convertDBStringToEnumValues( dbString ) );

        // An empty set yields null, not an empty string.
        type.setEnumValues( new HashSet() );
        assertNull( type.getEnumDBString() );
        assertNull( new PropertyTypeVO( "t", "USER", "T", JavaType.INT, set(), 0, 1 ).getEnumDBString() );
    }

    @Test
    public void dbStringEdgeCases()
    {
        // Parsing trims the whole string but not each piece, and it keeps empty pieces. So "a,"
        // gives an empty second value and "" gives one empty value.
        assertEquals( set(), PropertyTypeVO.convertDBStringToEnumValues( null ) );
        assertEquals( set( "a", " b" ), PropertyTypeVO.convertDBStringToEnumValues( " a, b " ) );
        assertEquals( set( "" ), PropertyTypeVO.convertDBStringToEnumValues( "" ) );
        assertEquals( set( "a", "" ), PropertyTypeVO.convertDBStringToEnumValues( "a," ) );
    }
}
