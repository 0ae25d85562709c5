package com.vmware.vim.vasa.data.policy.placement.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * MetaType mixin="true"/**
 * 
 * enum type class that identifies the set of object type for the Compute resource.
 * >
 * &lt;p&gt;Java class for MatchingSubjectType.
 * 
 * &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
 * &lt;p&gt;
 * <pre>
 * &lt;simpleType name="MatchingSubjectType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="VirtualMachine"/>
 *     &lt;enumeration value="VirtualMachineConfig"/>
 *     &lt;enumeration value="VirtualDisk"/>
 *     &lt;enumeration value="Swap"/>
 *     &lt;enumeration value="Other"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "MatchingSubjectType")
@XmlEnum
public enum MatchingSubjectType {

    @XmlEnumValue("VirtualMachine")
    VIRTUAL_MACHINE("VirtualMachine"),
    @XmlEnumValue("VirtualMachineConfig")
    VIRTUAL_MACHINE_CONFIG("VirtualMachineConfig"),
    @XmlEnumValue("VirtualDisk")
    VIRTUAL_DISK("VirtualDisk"),
    @XmlEnumValue("Swap")
    SWAP("Swap"),
    @XmlEnumValue("Other")
    OTHER("Other");
    private final String value;

    MatchingSubjectType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * A linear, case-sensitive match on the XML text: "VirtualDisk" gives VIRTUAL_DISK, but
     * "virtualdisk" does not. Unknown text, and null, throw IllegalArgumentException carrying the
     * input.
     */
    public static MatchingSubjectType fromValue(String v) {
        for (MatchingSubjectType c : MatchingSubjectType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
