package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualMachinePowerState")
@XmlEnum
public enum VirtualMachinePowerState {

    @XmlEnumValue("poweredOff")
    POWERED_OFF("poweredOff"),
    @XmlEnumValue("poweredOn")
    POWERED_ON("poweredOn"),
    @XmlEnumValue("suspended")
    SUSPENDED("suspended");
    private final String value;

    VirtualMachinePowerState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualMachinePowerState fromValue(String v) {
        for (VirtualMachinePowerState c: VirtualMachinePowerState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
