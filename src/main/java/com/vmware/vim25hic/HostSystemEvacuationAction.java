package com.vmware.vim25hic;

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
     * 
     *               Evacuate VMs using VMotion.
     *             
     * 
     */
    @XmlEnumValue("vMotion")
    V_MOTION("vMotion"),

    /**
     * 
     *               Evacuate VMs by suspending to main memory.
     *             
     * 
     */
    @XmlEnumValue("suspendToMemory")
    SUSPEND_TO_MEMORY("suspendToMemory"),

    /**
     * 
     *               Evacuate VMs by suspending to disk.
     *             
     * 
     */
    @XmlEnumValue("suspendToDisk")
    SUSPEND_TO_DISK("suspendToDisk"),

    /**
     * 
     *               Evacuate VMs by powering them off.
     *             
     * 
     */
    @XmlEnumValue("powerOff")
    POWER_OFF("powerOff");
    /**
     * The exact XML spelling, such as "vMotion", which differs from the constant name V_MOTION.
     * Use value(), not name(), when writing XML.
     */
    private final String value;

    HostSystemEvacuationAction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over all constants. "VMotion" or "vmotion" does not match.
     */
    public static HostSystemEvacuationAction fromValue(String v) {
        for (HostSystemEvacuationAction c: HostSystemEvacuationAction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // An unknown string throws, with that string as the message. Null also ends up here, since
        // equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
