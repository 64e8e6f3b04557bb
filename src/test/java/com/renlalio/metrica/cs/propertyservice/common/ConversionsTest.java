/*
 * Tests the conversions of JavaType, PropertyGroup and EncryptionType and the checks of
 * ParameterChecker, pinning which inputs each accepts and which exception each raises. JavaType
 * failures are the checked MetricaBusinessException or PropertyValueFormatException, while
 * PropertyGroup failures are the unchecked MetricaSystemException.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import com.renlalio.metrica.cs.propertyservice.common.exceptions.PropertyValueFormatException;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import org.junit.Test;

import static org.junit.Assert.*;

public class ConversionsTest
{
    @Test
    public void javaTypeNamesConvertWithBoundsAndRange() throws Exception
    {
        assertSame( JavaType.INT, JavaType.convertString( "int" ) );
        assertSame( JavaType.STRING, JavaType.convertString( JavaType.STRING.toString() ) );
        // Only the exact name toString gives converts back: lowercase "string" does not, although
        // "int" does.
        assertThrows( MetricaBusinessException.class, () -> JavaType.convertString( "string" ) );
        // FLOAT's absolute minimum is the most negative float, not Float.MIN_VALUE, which is the
        // smallest positive one.
        assertEquals( -Float.MAX_VALUE, JavaType.FLOAT.getAbsoluteMin(), 0 );
        assertEquals( Short.MAX_VALUE, JavaType.SHORT.getAbsoluteMax(), 0 );
        assertTrue( JavaType.LONG.hasRange() );
        assertFalse( JavaType.BOOLEAN.hasRange() );
        assertFalse( JavaType.CHAR.hasRange() );
    }

    @Test
    public void javaTypeConvertsValues() throws Exception
    {
        // A STRING value maps to its length, so "abc " counts its trailing space as 4. A BOOLEAN
        // maps to 1 for any casing of true after trimming and to 0 for anything else, including
        // yes.
        assertEquals( 4, JavaType.STRING.convertValue( "abc " ), 0 );
        assertEquals( 1, JavaType.BOOLEAN.convertValue( " TRUE " ), 0 );
        assertEquals( 0, JavaType.BOOLEAN.convertValue( "yes" ), 0 );
        assertEquals( 65, JavaType.CHAR.convertValue( " 65" ), 0 );
        // Numbers must be whole and fit the type: 200 exceeds the byte maximum 127, 40000 the
        // short maximum 32767 and 65601 the char maximum 65535.
        assertThrows( PropertyValueFormatException.class, () -> JavaType.LONG.convertValue( "1.5" ) );
        assertThrows( PropertyValueFormatException.class, () -> JavaType.BYTE.convertValue( "200" ) );
        assertThrows( PropertyValueFormatException.class, () -> JavaType.SHORT.convertValue( "40000" ) );
        assertThrows( PropertyValueFormatException.class, () -> JavaType.CHAR.convertValue( "65601" ) );
    }

    @Test
    public void propertyGroupsConvertFromCodesAndStrings()
    {
        assertSame( PropertyGroup.ADMIN, PropertyGroup.convert( ( short )1 ) );
        assertSame( PropertyGroup.INTERNAL, PropertyGroup.convert( "InterNAL" ) );
        assertSame( PropertyGroup.USER, PropertyGroup.convert( PropertyGroup.USER.toString() ) );
        assertEquals( 2, PropertyGroup.INTERNAL.getCode() );
        assertEquals( "ADMIN", PropertyGroup.ADMIN.toString() );
        // Code 3 and the name guest match no group, whereas name matching ignores case, as
        // InterNAL shows.
        assertThrows( MetricaSystemException.class, () -> PropertyGroup.convert( ( short )3 ) );
        assertThrows( MetricaSystemException.class, () -> PropertyGroup.convert( "guest" ) );
    }

    @Test
    public void encryptionTypesConvertFromExactStrings()
    {
        assertSame( EncryptionType.ENCRYPTED, EncryptionType.fromString( "encrypted" ) );
        assertEquals( EncryptionType.UNENCRYPTED, EncryptionType.fromString( "unencrypted" ) );
        assertNotEquals( EncryptionType.ENCRYPTED, EncryptionType.UNENCRYPTED );
        // EncryptionType matching is case-sensitive, so uppercase input is refused.
        assertThrows( IllegalArgumentException.class, () -> EncryptionType.fromString( "ENCRYPTED" ) );
    }

    @Test
    public void parameterCheckerRejectsNullEmptyAndSpaces() throws Exception
    {
        NullPointerException nullValue = assertThrows( NullPointerException.class, () ->
            ParameterChecker.ensureParameterNotNull( null, "x" ) );
        assertEquals( "Parameter x is null", nullValue.getMessage() );
        assertThrows( MetricaBusinessException.class, () ->
            ParameterChecker.ensureStringParameterIsNotEmptyString( "", "x" ) );
        // Only the empty string is refused, so a string of spaces passes. Only the space character
        // counts for the no-spaces check, so a tab passes.
        ParameterChecker.ensureStringParameterIsNotEmptyString( "  ", "x" );
        assertThrows( MetricaBusinessException.class, () ->
            ParameterChecker.ensureStringParameterHasNoSpaces( "a b", "x" ) );
        ParameterChecker.ensureStringParameterHasNoSpaces( "a\tb", "x" );
    }
}
