package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "CbrcWarningFault.Reason")
@XmlEnum
public enum CbrcWarningFaultReason {

    ;

    private final String value;

    CbrcWarningFaultReason(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CbrcWarningFaultReason fromValue(String v) {
        for (CbrcWarningFaultReason c : CbrcWarningFaultReason.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
