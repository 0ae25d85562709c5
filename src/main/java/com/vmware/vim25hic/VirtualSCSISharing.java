package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualSCSISharing")
@XmlEnum
public enum VirtualSCSISharing {

    @XmlEnumValue("noSharing")
    NO_SHARING("noSharing"),
    @XmlEnumValue("virtualSharing")
    VIRTUAL_SHARING("virtualSharing"),
    @XmlEnumValue("physicalSharing")
    PHYSICAL_SHARING("physicalSharing");
    private final String value;

    VirtualSCSISharing(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualSCSISharing fromValue(String v) {
        for (VirtualSCSISharing c: VirtualSCSISharing.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
