package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "VcInvalidCertificateFault.InvalidCertificateReason")
@XmlEnum
public enum VcInvalidCertificateFaultInvalidCertificateReason {

    ;

    private final String value;

    VcInvalidCertificateFaultInvalidCertificateReason(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VcInvalidCertificateFaultInvalidCertificateReason fromValue(String v) {
        for (VcInvalidCertificateFaultInvalidCertificateReason c : VcInvalidCertificateFaultInvalidCertificateReason.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
