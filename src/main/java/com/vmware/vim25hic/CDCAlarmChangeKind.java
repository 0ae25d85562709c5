package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Enumeration defining kinds of alarm status change.
 *         
 * 
 * <p>Java class for CDCAlarmChangeKind.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CDCAlarmChangeKind"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="triggered"/&gt;
 *     &lt;enumeration value="retriggered"/&gt;
 *     &lt;enumeration value="acknowledged"/&gt;
 *     &lt;enumeration value="cleared"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "CDCAlarmChangeKind")
@XmlEnum
public enum CDCAlarmChangeKind {

    /**
     * The XmlEnumValue and the constructor argument of each constant must stay the same string.
     * JAXB matches on the annotation and fromValue on the argument.
     */
    @XmlEnumValue("triggered")
    TRIGGERED("triggered"),
    @XmlEnumValue("retriggered")
    RETRIGGERED("retriggered"),
    @XmlEnumValue("acknowledged")
    ACKNOWLEDGED("acknowledged"),
    @XmlEnumValue("cleared")
    CLEARED("cleared");
    private final String value;

    CDCAlarmChangeKind(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan with an exact, case-sensitive match. "Triggered" or null throws
     * IllegalArgumentException, whose message is the input.
     */
    public static CDCAlarmChangeKind fromValue(String v) {
        for (CDCAlarmChangeKind c: CDCAlarmChangeKind.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
