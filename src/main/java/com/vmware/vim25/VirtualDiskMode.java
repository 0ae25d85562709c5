package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualDiskMode")
@XmlEnum
public enum VirtualDiskMode {

    @XmlEnumValue("persistent")
    PERSISTENT("persistent"),
    @XmlEnumValue("nonpersistent")
    NONPERSISTENT("nonpersistent"),
    @XmlEnumValue("undoable")
    UNDOABLE("undoable"),
    @XmlEnumValue("independent_persistent")
    INDEPENDENT_PERSISTENT("independent_persistent"),
    @XmlEnumValue("independent_nonpersistent")
    INDEPENDENT_NONPERSISTENT("independent_nonpersistent"),
    @XmlEnumValue("append")
    APPEND("append");
    private final String value;

    VirtualDiskMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualDiskMode fromValue(String v) {
        for (VirtualDiskMode c: VirtualDiskMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
