package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "InvalidParentVmFault.InvalidParentVmDetail")
@XmlEnum
public enum InvalidParentVmFaultInvalidParentVmDetail {

    @XmlEnumValue("InvalidSnapshotDiskConfiguration")
    INVALID_SNAPSHOT_DISK_CONFIGURATION("InvalidSnapshotDiskConfiguration"),
    @XmlEnumValue("MismatchedScsiControllerForResyncUnder25Api")
    MISMATCHED_SCSI_CONTROLLER_FOR_RESYNC_UNDER_25_API("MismatchedScsiControllerForResyncUnder25Api"),
    @XmlEnumValue("ParentVm")
    PARENT_VM("ParentVm"),
    @XmlEnumValue("PowerState")
    POWER_STATE("PowerState"),
    @XmlEnumValue("Snapshot")
    SNAPSHOT("Snapshot"),
    @XmlEnumValue("VmIsTemplate")
    VM_IS_TEMPLATE("VmIsTemplate");

    private final String value;

    InvalidParentVmFaultInvalidParentVmDetail(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static InvalidParentVmFaultInvalidParentVmDetail fromValue(String v) {
        for (InvalidParentVmFaultInvalidParentVmDetail c : InvalidParentVmFaultInvalidParentVmDetail.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
