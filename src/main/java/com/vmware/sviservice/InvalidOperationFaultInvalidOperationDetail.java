package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "InvalidOperationFault.InvalidOperationDetail")
@XmlEnum
public enum InvalidOperationFaultInvalidOperationDetail {

    @XmlEnumValue("AdConfigIsInUse")
    AD_CONFIG_IS_IN_USE("AdConfigIsInUse");

    private final String value;

    InvalidOperationFaultInvalidOperationDetail(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static InvalidOperationFaultInvalidOperationDetail fromValue(String v) {
        for (InvalidOperationFaultInvalidOperationDetail c : InvalidOperationFaultInvalidOperationDetail.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
