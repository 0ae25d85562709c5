package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CustomizationSysprepRebootOption")
@XmlEnum
public enum CustomizationSysprepRebootOption {

    @XmlEnumValue("reboot")
    REBOOT("reboot"),
    @XmlEnumValue("noreboot")
    NOREBOOT("noreboot"),
    @XmlEnumValue("shutdown")
    SHUTDOWN("shutdown");
    private final String value;

    CustomizationSysprepRebootOption(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CustomizationSysprepRebootOption fromValue(String v) {
        for (CustomizationSysprepRebootOption c: CustomizationSysprepRebootOption.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
