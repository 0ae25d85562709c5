package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostAccessMode")
@XmlEnum
public enum HostAccessMode {

    @XmlEnumValue("accessNone")
    ACCESS_NONE("accessNone"),
    @XmlEnumValue("accessAdmin")
    ACCESS_ADMIN("accessAdmin"),
    @XmlEnumValue("accessNoAccess")
    ACCESS_NO_ACCESS("accessNoAccess"),
    @XmlEnumValue("accessReadOnly")
    ACCESS_READ_ONLY("accessReadOnly"),
    @XmlEnumValue("accessOther")
    ACCESS_OTHER("accessOther");
    private final String value;

    HostAccessMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static HostAccessMode fromValue(String v) {
        for (HostAccessMode c: HostAccessMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
