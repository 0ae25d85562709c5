/*
 * Maps the four schema strings for an agent VM state to Java constants; JAXB reads and writes the
 * string in each @XmlEnumValue, and value() and fromValue() convert by hand in both directions.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <simpleType name="EsxAgentConfigManagerAgentVmState">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="enabled"/>
 *     <enumeration value="disabled"/>
 *     <enumeration value="unavailable"/>
 *     <enumeration value="manuallyEnabled"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EsxAgentConfigManagerAgentVmState")
@XmlEnum
public enum EsxAgentConfigManagerAgentVmState {

    @XmlEnumValue("enabled")
    ENABLED("enabled"),
    @XmlEnumValue("disabled")
    DISABLED("disabled"),
    @XmlEnumValue("unavailable")
    UNAVAILABLE("unavailable"),
    @XmlEnumValue("manuallyEnabled")
    MANUALLY_ENABLED("manuallyEnabled");
    private final String value;

    EsxAgentConfigManagerAgentVmState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order with an exact, case-sensitive match, so "Enabled"
     * matches nothing; a null or unknown input ends the loop and throws IllegalArgumentException
     * carrying that input.
     */
    public static EsxAgentConfigManagerAgentVmState fromValue(String v) {
        for (EsxAgentConfigManagerAgentVmState c: EsxAgentConfigManagerAgentVmState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
