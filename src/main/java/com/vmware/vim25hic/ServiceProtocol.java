package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceProtocol.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ServiceProtocol">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="vimApi"/>
 *     &lt;enumeration value="vimWebServices"/>
 *     &lt;enumeration value="viImageLibrary"/>
 *     &lt;enumeration value="unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ServiceProtocol")
@XmlEnum
public enum ServiceProtocol {

    @XmlEnumValue("vimApi")
    VIM_API("vimApi"),
    @XmlEnumValue("vimWebServices")
    VIM_WEB_SERVICES("vimWebServices"),
    @XmlEnumValue("viImageLibrary")
    VI_IMAGE_LIBRARY("viImageLibrary"),
    @XmlEnumValue("unknown")
    UNKNOWN("unknown");
    /**
     * Holds the XML string form, which differs from the constant name (VIM_API maps to "vimApi").
     */
    private final String value;

    ServiceProtocol(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches by exact, case-sensitive equality against each constant's XML string. "VimApi" does
     * not match VIM_API.
     */
    public static ServiceProtocol fromValue(String v) {
        for (ServiceProtocol c: ServiceProtocol.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any string with no match, including null, ends here. A null argument gives an exception
        // whose message is "null".
        throw new IllegalArgumentException(v);
    }

}
