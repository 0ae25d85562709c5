package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Federation automation levels.
 * 
 * <p>Java class for DatacenterFederationAutomationLevel.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DatacenterFederationAutomationLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="manual"/>
 *     &lt;enumeration value="fullyAutomatic"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DatacenterFederationAutomationLevel")
@XmlEnum
public enum DatacenterFederationAutomationLevel {

    /**
     * Note the lower-case wire strings. Each XmlEnumValue must equal its constructor argument.
     */
    @XmlEnumValue("manual")
    MANUAL("manual"),
    @XmlEnumValue("fullyAutomatic")
    FULLY_AUTOMATIC("fullyAutomatic");
    private final String value;

    DatacenterFederationAutomationLevel(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is case-sensitive, so "fullyAutomatic" maps to FULLY_AUTOMATIC and "FullyAutomatic"
     * throws. A null argument also throws IllegalArgumentException.
     */
    public static DatacenterFederationAutomationLevel fromValue(String v) {
        for (DatacenterFederationAutomationLevel c: DatacenterFederationAutomationLevel.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
