package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes available event types for vmfs.
 * 
 */
@XmlType(name = "HostDatastoreSystemVmfsEventType")
@XmlEnum
public enum HostDatastoreSystemVmfsEventType {


    /**
     * Event raised when a vmfs volume is forcefully created. 
     * 
     */
    @XmlEnumValue("Create")
    CREATE("Create"),

    /**
     * Event raised when a vmfs volume is expanded. 
     * 
     */
    @XmlEnumValue("Expand")
    EXPAND("Expand"),

    /**
     * Event raised when a vmfs volume is extended.
     * 
     */
    @XmlEnumValue("Extend")
    EXTEND("Extend"),

    /**
     * Event raised when a vmfs volume is forcefully removed. 
     * 
     */
    @XmlEnumValue("Remove")
    REMOVE("Remove"),

    /**
     * Event raised when a vmfs volume is upgraded. 
     * 
     */
    @XmlEnumValue("Upgrade")
    UPGRADE("Upgrade");

    /**
     * Constants are matched on this wire string, not on name(). The XML form, such as "Expand",
     * stays the same even if a constant is renamed.
     */
    private final String value;

    HostDatastoreSystemVmfsEventType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is a linear scan over the five constants. An unknown string, a different letter case or
     * null throws IllegalArgumentException carrying the input.
     */
    public static HostDatastoreSystemVmfsEventType fromValue(String v) {
        for (HostDatastoreSystemVmfsEventType c: HostDatastoreSystemVmfsEventType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
