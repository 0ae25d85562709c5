/*
 * Maps the two fault-tolerance type tokens to Java constants. JAXB uses the @XmlEnumValue strings,
 * value() returns the stored token, and fromValue resolves a token by scanning values().
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostFaultToleranceManagerFaultToleranceType")
@XmlEnum
public enum HostFaultToleranceManagerFaultToleranceType {

    @XmlEnumValue("fault_tolerance_using_checkpoints")
    FAULT_TOLERANCE_USING_CHECKPOINTS("fault_tolerance_using_checkpoints"),
    @XmlEnumValue("fault_tolerance_using_recordreplay")
    FAULT_TOLERANCE_USING_RECORDREPLAY("fault_tolerance_using_recordreplay");
    private final String value;

    HostFaultToleranceManagerFaultToleranceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only an exact match returns a constant: "fault_tolerance_using_checkpoints" gives
     * FAULT_TOLERANCE_USING_CHECKPOINTS. Any other string, null included, throws an
     * IllegalArgumentException that carries that string.
     */
    public static HostFaultToleranceManagerFaultToleranceType fromValue(String v) {
        for (HostFaultToleranceManagerFaultToleranceType c: HostFaultToleranceManagerFaultToleranceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
