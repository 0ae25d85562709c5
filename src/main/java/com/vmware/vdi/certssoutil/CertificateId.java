package com.vmware.vdi.certssoutil;

import java.math.BigInteger;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * This class packages together a X509Certificate id represented by the
 * certificate issuer (X500Principal) and serial (BigInteger). In all
 * getters, they are returned directly as is.
 * 
 * A string representation of the Certificate id is of the form
 * "CertificateId:[issuer=<issuer>,serial=<serial#>]".
 */
public class CertificateId {
    /**
     * Changing this format changes every issuerAsString and toString result.
     */
    public final static String DN_FORMAT = X500Principal.RFC1779;
    private final X500Principal issuer;
    private final BigInteger serial;
    
    /**
     * Takes the issuer and serial straight from the certificate; a null certificate throws
     * NullPointerException.
     */
    CertificateId(X509Certificate certificate) {
        issuer = certificate.getIssuerX500Principal();
        serial = certificate.getSerialNumber();
    }
    
    CertificateId(String issuer, String serial) {
        // Null arguments are replaced by defaults rather than rejected. Non-null strings are still
        // parsed: a malformed DN throws IllegalArgumentException and a non-numeric serial throws
        // NumberFormatException.
        this.issuer = new X500Principal(issuer == null ? "" : issuer);
        this.serial = new BigInteger(serial == null ? "0" : serial);
    }
    
    /**
     * @return the issuer, returned directly as is
     */
    public X500Principal getIssuer() {
        return issuer;
    }
    
    /**
     * @return the issuer as string in RFC 1779 format
     */
    public String issuerAsString() {
        return issuer.getName(DN_FORMAT);
    }
    
    /**
     * @return the serial, returned directly as is
     */
    public BigInteger getSerial() {
        return serial;
    }
    
    /**
     * @return the serial as string
     */
    public String serialAsString() {
        return serial.toString();
    }
    
    /**
     * @return a string representation of the Certificate Id in the form
     *         "CertificateId:[issuer=<issuer>,serial=<serial#>]".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CertificateId:[");
        sb.append("issuer=").append(issuerAsString());
        sb.append(",serial=").append(serialAsString());
        sb.append(']');
        return sb.toString();
    }
    
}
