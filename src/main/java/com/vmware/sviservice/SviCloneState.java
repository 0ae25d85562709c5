package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "SviCloneState")
@XmlEnum
public enum SviCloneState {

    @XmlEnumValue("Ready")
    READY("Ready"),
    @XmlEnumValue("InProgress")
    IN_PROGRESS("InProgress"),
    @XmlEnumValue("Fault")
    FAULT("Fault"),
    @XmlEnumValue("Invalid")
    INVALID("Invalid");

    private final String value;

    SviCloneState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SviCloneState fromValue(String v) {
        for (SviCloneState c : SviCloneState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
