package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualMachineRelocateTransformation")
@XmlEnum
public enum VirtualMachineRelocateTransformation {

    @XmlEnumValue("flat")
    FLAT("flat"),
    @XmlEnumValue("sparse")
    SPARSE("sparse");
    private final String value;

    VirtualMachineRelocateTransformation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualMachineRelocateTransformation fromValue(String v) {
        for (VirtualMachineRelocateTransformation c: VirtualMachineRelocateTransformation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
