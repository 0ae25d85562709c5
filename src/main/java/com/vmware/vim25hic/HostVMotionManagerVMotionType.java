package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostVMotionManagerVMotionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostVMotionManagerVMotionType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="vmotion"/&gt;
 *     &lt;enumeration value="fast_suspend_resume"/&gt;
 *     &lt;enumeration value="fault_tolerance"/&gt;
 *     &lt;enumeration value="disks_only"/&gt;
 *     &lt;enumeration value="memory_mirror"/&gt;
 *     &lt;enumeration value="instant_clone"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "HostVMotionManagerVMotionType")
@XmlEnum
public enum HostVMotionManagerVMotionType {

    /**
     * For each constant, the XmlEnumValue string and the constructor argument must be the same
     * text. The first drives XML binding, and the second drives value() and fromValue().
     */
    @XmlEnumValue("vmotion")
    VMOTION("vmotion"),
    @XmlEnumValue("fast_suspend_resume")
    FAST_SUSPEND_RESUME("fast_suspend_resume"),
    @XmlEnumValue("fault_tolerance")
    FAULT_TOLERANCE("fault_tolerance"),
    @XmlEnumValue("disks_only")
    DISKS_ONLY("disks_only"),
    @XmlEnumValue("memory_mirror")
    MEMORY_MIRROR("memory_mirror"),
    @XmlEnumValue("instant_clone")
    INSTANT_CLONE("instant_clone");
    private final String value;

    HostVMotionManagerVMotionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static HostVMotionManagerVMotionType fromValue(String v) {
        for (HostVMotionManagerVMotionType c: HostVMotionManagerVMotionType.values()) {
            // The match is exact and case-sensitive. For example, "vmotion" gives VMOTION, but
            // "VMOTION" or " vmotion" falls through.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched text, including null, ends here, and the rejected text becomes the
        // exception message.
        throw new IllegalArgumentException(v);
    }

}
