package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualMachineMovePriority")
@XmlEnum
public enum VirtualMachineMovePriority {

    @XmlEnumValue("lowPriority")
    LOW_PRIORITY("lowPriority"),
    @XmlEnumValue("highPriority")
    HIGH_PRIORITY("highPriority"),
    @XmlEnumValue("defaultPriority")
    DEFAULT_PRIORITY("defaultPriority");
    private final String value;

    VirtualMachineMovePriority(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualMachineMovePriority fromValue(String v) {
        for (VirtualMachineMovePriority c: VirtualMachineMovePriority.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
