/*
 * Represents the two encryption settings as a fixed pair of shared instances, ENCRYPTED and
 * UNENCRYPTED, each built from its text label. fromString turns a label back into its instance.
 * equals and hashCode go by the label, so a deserialized copy still compares equal to the constant
 * it came from.
 */
package com.renlalio.metrica.cs.propertyservice.common;

import java.io.Serializable;

public class EncryptionType implements Serializable
{
    private String _encryptionType = null;

    public static final String _Encrypted   = "encrypted";
    public static final String _Unencrypted = "unencrypted";

    public static final EncryptionType ENCRYPTED   = new EncryptionType( _Encrypted );
    public static final EncryptionType UNENCRYPTED = new EncryptionType( _Unencrypted );

    /************** Version Information ***************/
    public static final String SOURCE_VERSION_INFO =
       "%Z% %M% %I% %G% %Z%";

    /**
     * Private, so the two constants are the only instances this class creates.
     */
    private EncryptionType( String encryptionType )
    {
        _encryptionType = encryptionType;
    }

    public String toString()
    {
        return _encryptionType;
    }

    public boolean equals( Object object )
    {
        if ( object == null )
        {
            return false;
        }

        if ( ! ( object instanceof EncryptionType ) )
        {
            return false;
        }

        if ( object == this )
        {
            return true;
        }

        EncryptionType encryptionType =
            ( EncryptionType )object;

        // Compares labels rather than identity, so separate instances with the same label are
        // equal.
        return encryptionType.toString().equals( this._encryptionType );
    }


    public int hashCode()
    {
        int value = 17;
        value = 37 * value + _encryptionType.hashCode();
        return value;
    }

    /**
     * Matching is exact and case-sensitive. "Encrypted", an empty string or null all fall through
     * to the IllegalArgumentException.
     */
    public static EncryptionType fromString( String encryptionType )
    {
        if ( _Encrypted.equals( encryptionType ) )
        {
            return ENCRYPTED;
        }

        else if ( _Unencrypted.equals( encryptionType ) )
        {
            return UNENCRYPTED;
        }

        else
        {
            throw new IllegalArgumentException( "Unsupported encryption type: " + encryptionType );
        }
    }

}
