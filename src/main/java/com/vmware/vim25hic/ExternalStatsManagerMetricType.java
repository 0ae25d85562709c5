package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExternalStatsManagerMetricType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ExternalStatsManagerMetricType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CpuActivePct"/>
 *     &lt;enumeration value="MemoryNonZeroActiveMb"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ExternalStatsManagerMetricType")
@XmlEnum
public enum ExternalStatsManagerMetricType {

    /**
     * The XmlEnumValue string is what appears on the wire. It must equal the constructor argument,
     * because fromValue matches against that value.
     */
    @XmlEnumValue("CpuActivePct")
    CPU_ACTIVE_PCT("CpuActivePct"),
    @XmlEnumValue("MemoryNonZeroActiveMb")
    MEMORY_NON_ZERO_ACTIVE_MB("MemoryNonZeroActiveMb");
    private final String value;

    ExternalStatsManagerMetricType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all constants. "cpuactivepct" or null throws
     * IllegalArgumentException, with the input as the message.
     */
    public static ExternalStatsManagerMetricType fromValue(String v) {
        for (ExternalStatsManagerMetricType c: ExternalStatsManagerMetricType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
