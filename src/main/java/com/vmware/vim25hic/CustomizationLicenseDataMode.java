package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CustomizationLicenseDataMode")
@XmlEnum
public enum CustomizationLicenseDataMode {

    @XmlEnumValue("perServer")
    PER_SERVER("perServer"),
    @XmlEnumValue("perSeat")
    PER_SEAT("perSeat");
    private final String value;

    CustomizationLicenseDataMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CustomizationLicenseDataMode fromValue(String v) {
        for (CustomizationLicenseDataMode c: CustomizationLicenseDataMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
