package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostDatastoreSystemVmfsEventType")
@XmlEnum
public enum HostDatastoreSystemVmfsEventType {

    @XmlEnumValue("Create")
    CREATE("Create"),
    @XmlEnumValue("Expand")
    EXPAND("Expand"),
    @XmlEnumValue("Extend")
    EXTEND("Extend"),
    @XmlEnumValue("Remove")
    REMOVE("Remove"),
    @XmlEnumValue("Upgrade")
    UPGRADE("Upgrade");
    private final String value;

    HostDatastoreSystemVmfsEventType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static HostDatastoreSystemVmfsEventType fromValue(String v) {
        for (HostDatastoreSystemVmfsEventType c: HostDatastoreSystemVmfsEventType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
