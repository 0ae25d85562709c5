package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostHppPathSelectionPolicyOptionParameterType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HostHppPathSelectionPolicyOptionParameterType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="longType"/>
 *     &lt;enumeration value="stringType"/>
 *     &lt;enumeration value="storagePath"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HostHppPathSelectionPolicyOptionParameterType")
@XmlEnum
public enum HostHppPathSelectionPolicyOptionParameterType {

    /**
     * The annotation value and the constructor argument must stay equal, since JAXB uses one and
     * fromValue the other.
     */
    @XmlEnumValue("longType")
    LONG_TYPE("longType"),
    @XmlEnumValue("stringType")
    STRING_TYPE("stringType"),
    @XmlEnumValue("storagePath")
    STORAGE_PATH("storagePath");
    private final String value;

    HostHppPathSelectionPolicyOptionParameterType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup. "LongType" or null throws IllegalArgumentException rather than
     * returning a default.
     */
    public static HostHppPathSelectionPolicyOptionParameterType fromValue(String v) {
        for (HostHppPathSelectionPolicyOptionParameterType c: HostHppPathSelectionPolicyOptionParameterType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
