package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DatacenterFederationAutomationLevel.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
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
     * The match is case-sensitive on the schema text: "fullyAutomatic" maps to FULLY_AUTOMATIC,
     * while "FULLY_AUTOMATIC" or "fullyautomatic" throws.
     */
    public static DatacenterFederationAutomationLevel fromValue(String v) {
        for (DatacenterFederationAutomationLevel c: DatacenterFederationAutomationLevel.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null input also ends here, because no constant's value equals null.
        throw new IllegalArgumentException(v);
    }

}
