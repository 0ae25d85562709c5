package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "InvalidParameterFault.InvalidParameterDetail")
@XmlEnum
public enum InvalidParameterFaultInvalidParameterDetail {

    @XmlEnumValue("AlreadyExist")
    ALREADY_EXIST("AlreadyExist"),
    @XmlEnumValue("DoesNotExist")
    DOES_NOT_EXIST("DoesNotExist");

    private final String value;

    InvalidParameterFaultInvalidParameterDetail(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static InvalidParameterFaultInvalidParameterDetail fromValue(String v) {
        for (InvalidParameterFaultInvalidParameterDetail c : InvalidParameterFaultInvalidParameterDetail.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
