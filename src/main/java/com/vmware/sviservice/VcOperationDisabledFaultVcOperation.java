package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "VcOperationDisabledFault.VcOperation")
@XmlEnum
public enum VcOperationDisabledFaultVcOperation {

    ;

    private final String value;

    VcOperationDisabledFaultVcOperation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VcOperationDisabledFaultVcOperation fromValue(String v) {
        for (VcOperationDisabledFaultVcOperation c : VcOperationDisabledFaultVcOperation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
