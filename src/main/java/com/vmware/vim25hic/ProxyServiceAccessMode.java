/*
 * Maps four access modes to the exact strings used in XML, and turns such a string back into its
 * constant.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProxyServiceAccessMode")
@XmlEnum
public enum ProxyServiceAccessMode {


    /**
     * 
     *             http only connections
     *         
     * 
     */
    @XmlEnumValue("httpOnly")
    HTTP_ONLY("httpOnly"),

    /**
     * 
     *             https only connections
     *         
     * 
     */
    @XmlEnumValue("httpsOnly")
    HTTPS_ONLY("httpsOnly"),

    /**
     * 
     *             http requests redirected to https, https allowed
     *         
     * 
     */
    @XmlEnumValue("httpsWithRedirect")
    HTTPS_WITH_REDIRECT("httpsWithRedirect"),

    /**
     * 
     *             http and https connections allowed
     *         
     * 
     */
    @XmlEnumValue("httpAndHttps")
    HTTP_AND_HTTPS("httpAndHttps");
    private final String value;

    ProxyServiceAccessMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant in declaration order and compares with equals, so matching is exact and
     * case-sensitive: "httpsOnly" gives HTTPS_ONLY, but "HttpsOnly" matches nothing.
     */
    public static ProxyServiceAccessMode fromValue(String v) {
        for (ProxyServiceAccessMode c: ProxyServiceAccessMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no constant matches, including null input, because equals returns false for
        // null.
        throw new IllegalArgumentException(v);
    }

}
