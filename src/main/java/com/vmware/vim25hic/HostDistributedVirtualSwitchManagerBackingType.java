/*
 * Maps the two schema strings standard and nsx to enum constants. JAXB uses the XmlEnumValue
 * strings when reading and writing XML, while value and fromValue do the same conversion by hand
 * in each direction.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostDistributedVirtualSwitchManagerBackingType")
@XmlEnum
public enum HostDistributedVirtualSwitchManagerBackingType {

    @XmlEnumValue("standard")
    STANDARD("standard"),
    @XmlEnumValue("nsx")
    NSX("nsx");
    private final String value;

    HostDistributedVirtualSwitchManagerBackingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with a case-sensitive match, so "Standard" or null
     * ends in an IllegalArgumentException that carries the input.
     */
    public static HostDistributedVirtualSwitchManagerBackingType fromValue(String v) {
        for (HostDistributedVirtualSwitchManagerBackingType c: HostDistributedVirtualSwitchManagerBackingType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
