package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "CryptoFault.Component")
@XmlEnum
public enum CryptoFaultComponent {

    ;

    private final String value;

    CryptoFaultComponent(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CryptoFaultComponent fromValue(String v) {
        for (CryptoFaultComponent c : CryptoFaultComponent.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
