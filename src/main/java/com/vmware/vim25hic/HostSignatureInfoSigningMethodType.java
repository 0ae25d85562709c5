/*
 * Maps the three signing-method strings the schema allows onto Java constants for JAXB binding.
 * Each constant keeps its exact wire string, which differs from the constant name by an underscore
 * before the trailing digits. value() returns that string, and fromValue finds the constant for
 * it.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;simpleType name="HostSignatureInfoSigningMethodType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DSA_SHA1"/>
 *     &lt;enumeration value="RSA_SHA1"/>
 *     &lt;enumeration value="RSA_MD5"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "HostSignatureInfoSigningMethodType")
@XmlEnum
public enum HostSignatureInfoSigningMethodType {


    /**
     * DSA with SHA1
     * 
     */
    @XmlEnumValue("DSA_SHA1")
    DSA_SHA_1("DSA_SHA1"),

    /**
     * RSA with SHA1
     * 
     */
    @XmlEnumValue("RSA_SHA1")
    RSA_SHA_1("RSA_SHA1"),

    /**
     * RSA with MD5
     * 
     */
    @XmlEnumValue("RSA_MD5")
    RSA_MD_5("RSA_MD5");
    private final String value;

    HostSignatureInfoSigningMethodType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order and matches the string exactly and case-sensitively. For
     * example, "RSA_MD5" returns RSA_MD_5, but "RSA_MD_5" or "rsa_md5" match nothing.
     */
    public static HostSignatureInfoSigningMethodType fromValue(String v) {
        for (HostSignatureInfoSigningMethodType c: HostSignatureInfoSigningMethodType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched string ends here as an IllegalArgumentException carrying that string. A
        // null argument also lands here, since equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
