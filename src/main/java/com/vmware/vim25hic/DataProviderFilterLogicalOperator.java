package com.vmware.vim25hic;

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
     * Match if every criteria object evaluates to true.
     * 
     */
    @XmlEnumValue("And")
    AND("And"),

    /**
     * Match if at least one criteria object evaluates to true.
     * 
     */
    @XmlEnumValue("Or")
    OR("Or");
    private final String value;

    DataProviderFilterLogicalOperator(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the schema value exactly, and the match is case-sensitive. fromValue("And") returns
     * AND, while "and" or any unknown string throws IllegalArgumentException.
     */
    public static DataProviderFilterLogicalOperator fromValue(String v) {
        for (DataProviderFilterLogicalOperator c: DataProviderFilterLogicalOperator.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // A null argument matches no constant, because equals(null) is false. It also ends here,
        // with a null exception message.
        throw new IllegalArgumentException(v);
    }

}
