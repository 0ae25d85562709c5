package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostOperationCleanupManagerCleanupItemType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostOperationCleanupManagerCleanupItemType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="disk"/>
 *     &lt;enumeration value="file"/>
 *     &lt;enumeration value="dir"/>
 *     &lt;enumeration value="vm"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostOperationCleanupManagerCleanupItemType")
@XmlEnum
public enum HostOperationCleanupManagerCleanupItemType {

    /**
     * Each constant's XmlEnumValue must equal its constructor string. JAXB maps values through the
     * annotation, while value() and fromValue use the string.
     */
    @XmlEnumValue("disk")
    DISK("disk"),
    @XmlEnumValue("file")
    FILE("file"),
    @XmlEnumValue("dir")
    DIR("dir"),
    @XmlEnumValue("vm")
    VM("vm");
    private final String value;

    HostOperationCleanupManagerCleanupItemType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Needs an exact, case-sensitive match, for example "disk" gives DISK. Any other value,
     * including null, throws IllegalArgumentException with that value as the message.
     */
    public static HostOperationCleanupManagerCleanupItemType fromValue(String v) {
        for (HostOperationCleanupManagerCleanupItemType c: HostOperationCleanupManagerCleanupItemType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
