/*
 * Maps the two redirect kinds, permanent and found, to their XML strings and back.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProxyServiceRedirectSpecRedirectType")
@XmlEnum
public enum ProxyServiceRedirectSpecRedirectType {


    @XmlEnumValue("permanent")
    PERMANENT("permanent"),

    @XmlEnumValue("found")
    FOUND("found");
    private final String value;

    ProxyServiceRedirectSpecRedirectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does a linear, exact, case-sensitive lookup over both constants: "found" returns FOUND,
     * while "Found" or null falls through to the exception.
     */
    public static ProxyServiceRedirectSpecRedirectType fromValue(String v) {
        for (ProxyServiceRedirectSpecRedirectType c: ProxyServiceRedirectSpecRedirectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
