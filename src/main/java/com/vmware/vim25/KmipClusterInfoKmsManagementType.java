package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "KmipClusterInfoKmsManagementType")
@XmlEnum
public enum KmipClusterInfoKmsManagementType {

    @XmlEnumValue("unknown")
    UNKNOWN("unknown"),
    @XmlEnumValue("vCenter")
    V_CENTER("vCenter"),
    @XmlEnumValue("trustAuthority")
    TRUST_AUTHORITY("trustAuthority"),
    @XmlEnumValue("nativeProvider")
    NATIVE_PROVIDER("nativeProvider");
    private final String value;

    KmipClusterInfoKmsManagementType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static KmipClusterInfoKmsManagementType fromValue(String v) {
        for (KmipClusterInfoKmsManagementType c: KmipClusterInfoKmsManagementType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
