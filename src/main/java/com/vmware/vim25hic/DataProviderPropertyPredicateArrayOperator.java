package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DataProviderPropertyPredicateArrayOperator.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="DataProviderPropertyPredicateArrayOperator">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AllElements"/>
 *     &lt;enumeration value="AnyElement"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DataProviderPropertyPredicateArrayOperator")
@XmlEnum
public enum DataProviderPropertyPredicateArrayOperator {

    @XmlEnumValue("AllElements")
    ALL_ELEMENTS("AllElements"),
    @XmlEnumValue("AnyElement")
    ANY_ELEMENT("AnyElement");
    private final String value;

    DataProviderPropertyPredicateArrayOperator(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is case-sensitive and uses the schema text, not the constant name: "AnyElement"
     * maps, "ANY_ELEMENT" does not.
     */
    public static DataProviderPropertyPredicateArrayOperator fromValue(String v) {
        for (DataProviderPropertyPredicateArrayOperator c: DataProviderPropertyPredicateArrayOperator.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for unknown text and also for null, because equals(null) is false for every
        // constant.
        throw new IllegalArgumentException(v);
    }

}
