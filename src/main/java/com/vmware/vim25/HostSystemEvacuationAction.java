package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostSystemEvacuationAction.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostSystemEvacuationAction">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="vMotion"/>
 *     &lt;enumeration value="suspendToMemory"/>
 *     &lt;enumeration value="suspendToDisk"/>
 *     &lt;enumeration value="powerOff"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostSystemEvacuationAction")
@XmlEnum
public enum HostSystemEvacuationAction {

    /**
     * The XML string differs from the constant name; for example, V_MOTION is written as
     * "vMotion". Use value() and fromValue for the XML form, not name() and valueOf.
     */
    @XmlEnumValue("vMotion")
    V_MOTION("vMotion"),
    @XmlEnumValue("suspendToMemory")
    SUSPEND_TO_MEMORY("suspendToMemory"),
    @XmlEnumValue("suspendToDisk")
    SUSPEND_TO_DISK("suspendToDisk"),
    @XmlEnumValue("powerOff")
    POWER_OFF("powerOff");
    private final String value;

    HostSystemEvacuationAction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively against the four strings. Any other input, null
     * included, throws IllegalArgumentException carrying that input.
     */
    public static HostSystemEvacuationAction fromValue(String v) {
        for (HostSystemEvacuationAction c: HostSystemEvacuationAction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
