package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDistributedVirtualSwitchManagerNetworkResourcePoolKey.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostDistributedVirtualSwitchManagerNetworkResourcePoolKey">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="faultTolerance"/>
 *     &lt;enumeration value="hbr"/>
 *     &lt;enumeration value="iSCSI"/>
 *     &lt;enumeration value="management"/>
 *     &lt;enumeration value="nfs"/>
 *     &lt;enumeration value="virtualMachine"/>
 *     &lt;enumeration value="vmotion"/>
 *     &lt;enumeration value="vsan"/>
 *     &lt;enumeration value="vdp"/>
 *     &lt;enumeration value="backupNfc"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostDistributedVirtualSwitchManagerNetworkResourcePoolKey")
@XmlEnum
public enum HostDistributedVirtualSwitchManagerNetworkResourcePoolKey {

    /**
     * Wire values are camelCase while constant names are upper case. FAULT_TOLERANCE.value() is
     * "faultTolerance", and valueOf("faultTolerance") would fail.
     */
    @XmlEnumValue("faultTolerance")
    FAULT_TOLERANCE("faultTolerance"),
    @XmlEnumValue("hbr")
    HBR("hbr"),
    /**
     * The wire value keeps its mixed case "iSCSI", so fromValue("iscsi") or fromValue("ISCSI")
     * throws.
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
    VDP("vdp"),
    @XmlEnumValue("backupNfc")
    BACKUP_NFC("backupNfc");
    /**
     * Set once per constant in the constructor and never changed.
     */
    private final String value;

    HostDistributedVirtualSwitchManagerNetworkResourcePoolKey(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over the ten constants in declaration order. No match, including null input,
     * throws IllegalArgumentException carrying the input string.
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
