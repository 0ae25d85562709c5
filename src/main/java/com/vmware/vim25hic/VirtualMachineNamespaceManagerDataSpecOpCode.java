/*
 * Maps the two op codes of a namespace data spec to and from the exact strings used in the XML,
 * for JAXB and for callers converting wire text.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "VirtualMachineNamespaceManagerDataSpecOpCode")
@XmlEnum
public enum VirtualMachineNamespaceManagerDataSpecOpCode {

    @XmlEnumValue("updateAlways")
    UPDATE_ALWAYS("updateAlways"),

    @XmlEnumValue("updateIfEqual")
    UPDATE_IF_EQUAL("updateIfEqual");
    private final String value;

    VirtualMachineNamespaceManagerDataSpecOpCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VirtualMachineNamespaceManagerDataSpecOpCode fromValue(String v) {
        for (VirtualMachineNamespaceManagerDataSpecOpCode c: VirtualMachineNamespaceManagerDataSpecOpCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive, so null, empty or "UpdateAlways" all fall through
        // the loop and throw here.
        throw new IllegalArgumentException(v);
    }

}
