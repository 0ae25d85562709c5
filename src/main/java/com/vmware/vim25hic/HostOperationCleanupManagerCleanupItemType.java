package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The cleanup item type.
 * 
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
     * disk
     * 
     */
    @XmlEnumValue("disk")
    DISK("disk"),

    /**
     * file
     * 
     */
    @XmlEnumValue("file")
    FILE("file"),

    /**
     * dir
     * 
     */
    @XmlEnumValue("dir")
    DIR("dir"),

    /**
     * vm
     * 
     */
    @XmlEnumValue("vm")
    VM("vm");
    private final String value;

    HostOperationCleanupManagerCleanupItemType(String v) {
        value = v;
    }

    /**
     * Returns the exact schema string, which fromValue maps back to the same constant.
     */
    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the XML string, so "Disk" is rejected. An unknown value or
     * null throws IllegalArgumentException carrying the input as its message; null never matches
     * because equals is called on the constant's value.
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
