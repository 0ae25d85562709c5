package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Parameter Annotation type strings.
 *          
 * <p>Java class for DynamicTypeMgrParamTypeInfoAnnotationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DynamicTypeMgrParamTypeInfoAnnotationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="optional"/>
 *     &lt;enumeration value="secret"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DynamicTypeMgrParamTypeInfoAnnotationType", namespace = "urn:internalreflect")
@XmlEnum
public enum DynamicTypeMgrParamTypeInfoAnnotationType {

    /**
     * The XmlEnumValue string is what appears on the wire. It must equal the constructor argument,
     * because fromValue matches on that argument and not on the constant name.
     */
    @XmlEnumValue("optional")
    OPTIONAL("optional"),
    @XmlEnumValue("secret")
    SECRET("secret");
    private final String value;

    DynamicTypeMgrParamTypeInfoAnnotationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is exact and case-sensitive. An unknown string, or null, throws
     * IllegalArgumentException carrying that string.
     */
    public static DynamicTypeMgrParamTypeInfoAnnotationType fromValue(String v) {
        for (DynamicTypeMgrParamTypeInfoAnnotationType c: DynamicTypeMgrParamTypeInfoAnnotationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
