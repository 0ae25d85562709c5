package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes available event types for IO Filter.
 * 
 */
@XmlType(name = "HostDatastoreSystemDatastoreEventType")
@XmlEnum
public enum HostDatastoreSystemDatastoreEventType {

    /**
     * Notify VP runtime of an guest initiated unmount process for one of its datastores.
     * 
     */
    @XmlEnumValue("VvolFastPolling")
    VVOL_FAST_POLLING("VvolFastPolling"),

    /**
     * When receiving this, filters should not rely on the datastore for other IOs.
     * 
     */
    @XmlEnumValue("PreUnmount")
    PRE_UNMOUNT("PreUnmount"),

    /**
     * Event raised when a pre-unmount operation failed.
     * 
     */
    @XmlEnumValue("FailedUnmount")
    FAILED_UNMOUNT("FailedUnmount");
    /**
     * This is the wire string, which differs from the constant name. For example, PRE_UNMOUNT is
     * sent and read as "PreUnmount".
     */
    private final String value;

    HostDatastoreSystemDatastoreEventType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive. "preunmount", an unknown name or null throws
     * IllegalArgumentException rather than returning null.
     */
    public static HostDatastoreSystemDatastoreEventType fromValue(String v) {
        for (HostDatastoreSystemDatastoreEventType c: HostDatastoreSystemDatastoreEventType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
