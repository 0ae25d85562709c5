/*
 * Maps each network resource pool key between its XML token and a Java constant. JAXB uses the
 * @XmlEnumValue strings, value() returns the stored token, and fromValue looks a token up by a
 * linear scan over values().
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
    /**
     * name() gives I_SCSI, not the token "iSCSI", so code that compares these strings must use
     * value().
     */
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
    VDP("vdp");
    private final String value;

    HostDistributedVirtualSwitchManagerNetworkResourcePoolKey(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * A null argument never equals any token, so it also ends at the IllegalArgumentException
     * rather than a NullPointerException.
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
