package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComputePolicyStatusComplianceStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ComputePolicyStatusComplianceStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Unknown"/>
 *     &lt;enumeration value="NotApplicable"/>
 *     &lt;enumeration value="Compliant"/>
 *     &lt;enumeration value="NonCompliant"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ComputePolicyStatusComplianceStatus")
@XmlEnum
public enum ComputePolicyStatusComplianceStatus {

    /**
     * Each XmlEnumValue must equal the string passed to the constructor. If they differ, value()
     * and the marshalled XML disagree.
     */
    @XmlEnumValue("Unknown")
    UNKNOWN("Unknown"),
    @XmlEnumValue("NotApplicable")
    NOT_APPLICABLE("NotApplicable"),
    @XmlEnumValue("Compliant")
    COMPLIANT("Compliant"),
    @XmlEnumValue("NonCompliant")
    NON_COMPLIANT("NonCompliant");
    private final String value;

    ComputePolicyStatusComplianceStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "Compliant" matches but "compliant" does not. Any
     * unmatched text, including null, throws IllegalArgumentException.
     */
    public static ComputePolicyStatusComplianceStatus fromValue(String v) {
        for (ComputePolicyStatusComplianceStatus c: ComputePolicyStatusComplianceStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
