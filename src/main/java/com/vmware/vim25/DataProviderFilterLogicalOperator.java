package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderFilterLogicalOperator.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DataProviderFilterLogicalOperator">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="And"/>
 *     &lt;enumeration value="Or"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DataProviderFilterLogicalOperator")
@XmlEnum
public enum DataProviderFilterLogicalOperator {

    /**
     * The XmlEnumValue strings are what appear in the XML. The constant names never do.
     */
    @XmlEnumValue("And")
    AND("And"),
    @XmlEnumValue("Or")
    OR("Or");
    private final String value;

    DataProviderFilterLogicalOperator(String v) {
        value = v;
    }

    /**
     * Returns the XML form, for example "And" for AND.
     */
    public String value() {
        return value;
    }

    public static DataProviderFilterLogicalOperator fromValue(String v) {
        for (DataProviderFilterLogicalOperator c: DataProviderFilterLogicalOperator.values()) {
            // Exact, case-sensitive match: "And" gives AND, while "and" matches nothing.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown text and null both end here, because no value equals null.
        throw new IllegalArgumentException(v);
    }

}
