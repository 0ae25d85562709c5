package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "CloneCustomizationType")
@XmlEnum
public enum CloneCustomizationType {

    @XmlEnumValue("None")
    NONE("None"),
    @XmlEnumValue("Sysprep")
    SYSPREP("Sysprep"),
    @XmlEnumValue("KwikPrep")
    KWIK_PREP("KwikPrep");

    private final String value;

    CloneCustomizationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CloneCustomizationType fromValue(String v) {
        for (CloneCustomizationType c : CloneCustomizationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
