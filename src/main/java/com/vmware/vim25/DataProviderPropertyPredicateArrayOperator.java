package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataProviderPropertyPredicateArrayOperator.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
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

    /**
     * Each XmlEnumValue must match its constructor string. Otherwise value() and the XML form of
     * that constant differ.
     */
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
     * Matching is exact and case-sensitive, so "AnyElement" matches and "anyElement" does not.
     * Unmatched text, null included, throws IllegalArgumentException.
     */
    public static DataProviderPropertyPredicateArrayOperator fromValue(String v) {
        for (DataProviderPropertyPredicateArrayOperator c: DataProviderPropertyPredicateArrayOperator.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
