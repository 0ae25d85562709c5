package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InternalStatsSet.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="InternalStatsSet">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="vmMemoryOverheadStats"/>
 *     &lt;enumeration value="vmFaultToleranceStats"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "InternalStatsSet")
@XmlEnum
public enum InternalStatsSet {

    /**
     * The XmlEnumValue string and the constructor argument must stay identical: JAXB uses the
     * annotation, while value() and fromValue use the field.
     */
    @XmlEnumValue("vmMemoryOverheadStats")
    VM_MEMORY_OVERHEAD_STATS("vmMemoryOverheadStats"),
    @XmlEnumValue("vmFaultToleranceStats")
    VM_FAULT_TOLERANCE_STATS("vmFaultToleranceStats");
    private final String value;

    InternalStatsSet(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive linear scan over both constants; only the exact schema strings match.
     */
    public static InternalStatsSet fromValue(String v) {
        for (InternalStatsSet c: InternalStatsSet.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched input throws, including null, because equals(null) is false; in that case
        // the exception message is null.
        throw new IllegalArgumentException(v);
    }

}
