package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of the clone-provisioning service; each constant carries its wire value.
 */
@XmlType(name = "SviCloneQuerySortField")
@XmlEnum
public enum SviCloneQuerySortField {

    @XmlEnumValue("SviCloneId")
    SVI_CLONE_ID("SviCloneId"),
    @XmlEnumValue("DeploymentGroupId")
    DEPLOYMENT_GROUP_ID("DeploymentGroupId"),
    @XmlEnumValue("State")
    STATE("State"),
    @XmlEnumValue("ParentvmMoId")
    PARENTVM_MO_ID("ParentvmMoId"),
    @XmlEnumValue("ParentVmSnapshotMoId")
    PARENT_VM_SNAPSHOT_MO_ID("ParentVmSnapshotMoId"),
    @XmlEnumValue("LastSyncTime")
    LAST_SYNC_TIME("LastSyncTime");

    private final String value;

    SviCloneQuerySortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SviCloneQuerySortField fromValue(String v) {
        for (SviCloneQuerySortField c : SviCloneQuerySortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
