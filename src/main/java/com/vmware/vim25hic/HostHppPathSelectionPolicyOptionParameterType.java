/*
 * Binds the three parameter kinds longType, stringType and storagePath to enum constants, each
 * keeping its XML string in the final value field that both value and fromValue read.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostHppPathSelectionPolicyOptionParameterType")
@XmlEnum
public enum HostHppPathSelectionPolicyOptionParameterType {

    @XmlEnumValue("longType")
    LONG_TYPE("longType"),
    @XmlEnumValue("stringType")
    STRING_TYPE("stringType"),
    @XmlEnumValue("storagePath")
    STORAGE_PATH("storagePath");
    private final String value;

    HostHppPathSelectionPolicyOptionParameterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Searches the constants in declaration order with an exact, case-sensitive match; null
     * matches no constant and so reaches the IllegalArgumentException.
     */
    public static HostHppPathSelectionPolicyOptionParameterType fromValue(String v) {
        for (HostHppPathSelectionPolicyOptionParameterType c: HostHppPathSelectionPolicyOptionParameterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
