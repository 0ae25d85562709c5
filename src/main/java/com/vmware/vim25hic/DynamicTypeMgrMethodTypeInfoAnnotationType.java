package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Annotation name.
 * 
 * <p>
 * Java class for DynamicTypeMgrMethodTypeInfoAnnotationType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DynamicTypeMgrMethodTypeInfoAnnotationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="internal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DynamicTypeMgrMethodTypeInfoAnnotationType", namespace = "urn:internalreflect")
@XmlEnum
public enum DynamicTypeMgrMethodTypeInfoAnnotationType {


    /**
     * Allowed only internally.
     * 
     */
    @XmlEnumValue("internal")
    INTERNAL("internal");
    /**
     * The exact XML text for the constant, also matched by fromValue.
     */
    private final String value;

    DynamicTypeMgrMethodTypeInfoAnnotationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DynamicTypeMgrMethodTypeInfoAnnotationType fromValue(String v) {
        for (DynamicTypeMgrMethodTypeInfoAnnotationType c: DynamicTypeMgrMethodTypeInfoAnnotationType.values()) {
            // The match is case-sensitive: "internal" maps to INTERNAL, while "Internal" finds no
            // match. A null argument never matches, because the constant's value is non-null.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown or null input throws IllegalArgumentException, with the given text as its
        // message.
        throw new IllegalArgumentException(v);
    }

}
