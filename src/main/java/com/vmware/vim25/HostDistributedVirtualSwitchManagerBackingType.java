package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDistributedVirtualSwitchManagerBackingType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostDistributedVirtualSwitchManagerBackingType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="standard"/>
 *     &lt;enumeration value="nsx"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostDistributedVirtualSwitchManagerBackingType")
@XmlEnum
public enum HostDistributedVirtualSwitchManagerBackingType {

    /**
     * The annotation value is what goes on the wire. The constructor argument must equal it,
     * because fromValue compares against the field, not the annotation.
     */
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
     * Exact, case-sensitive match. Any other string, including null, throws
     * IllegalArgumentException with the input as its message.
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
