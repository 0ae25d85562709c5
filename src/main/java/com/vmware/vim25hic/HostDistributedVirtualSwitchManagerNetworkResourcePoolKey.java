/*
 * Names ten resource pool keys as enum constants whose stored strings are the wire form. The
 * constant names differ from these strings in case and spelling, as with I_SCSI for iSCSI, so
 * converting code must use value() and fromValue rather than name() and valueOf.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostDistributedVirtualSwitchManagerNetworkResourcePoolKey")
@XmlEnum
public enum HostDistributedVirtualSwitchManagerNetworkResourcePoolKey {

    @XmlEnumValue("faultTolerance")
    FAULT_TOLERANCE("faultTolerance"),
    @XmlEnumValue("hbr")
    HBR("hbr"),
    @XmlEnumValue("iSCSI")
    I_SCSI("iSCSI"),
    @XmlEnumValue("management")
    MANAGEMENT("management"),
    @XmlEnumValue("nfs")
    NFS("nfs"),
    @XmlEnumValue("virtualMachine")
    VIRTUAL_MACHINE("virtualMachine"),
    @XmlEnumValue("vmotion")
    VMOTION("vmotion"),
    @XmlEnumValue("vsan")
    VSAN("vsan"),
    @XmlEnumValue("vdp")
    VDP("vdp"),
    @XmlEnumValue("backupNfc")
    BACKUP_NFC("backupNfc");
    private final String value;

    HostDistributedVirtualSwitchManagerNetworkResourcePoolKey(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares v with each constant's string by equals, so matching is exact: "iSCSI" gives
     * I_SCSI, but "iscsi" throws IllegalArgumentException, as does null.
     */
    public static HostDistributedVirtualSwitchManagerNetworkResourcePoolKey fromValue(String v) {
        for (HostDistributedVirtualSwitchManagerNetworkResourcePoolKey c: HostDistributedVirtualSwitchManagerNetworkResourcePoolKey.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
