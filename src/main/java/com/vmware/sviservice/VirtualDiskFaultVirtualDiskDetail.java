package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "VirtualDiskFault.VirtualDiskDetail")
@XmlEnum
public enum VirtualDiskFaultVirtualDiskDetail {

    @XmlEnumValue("DiskNotFound")
    DISK_NOT_FOUND("DiskNotFound"),
    @XmlEnumValue("DiskControllerNotFound")
    DISK_CONTROLLER_NOT_FOUND("DiskControllerNotFound"),
    @XmlEnumValue("InvalidDiskControllerType")
    INVALID_DISK_CONTROLLER_TYPE("InvalidDiskControllerType"),
    @XmlEnumValue("FileBackingNotFound")
    FILE_BACKING_NOT_FOUND("FileBackingNotFound");

    private final String value;

    VirtualDiskFaultVirtualDiskDetail(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualDiskFaultVirtualDiskDetail fromValue(String v) {
        for (VirtualDiskFaultVirtualDiskDetail c : VirtualDiskFaultVirtualDiskDetail.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
