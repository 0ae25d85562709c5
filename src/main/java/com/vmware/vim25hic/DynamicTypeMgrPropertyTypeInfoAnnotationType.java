package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Property Annotation type strings.
 *          
 * <p>Java class for DynamicTypeMgrPropertyTypeInfoAnnotationType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DynamicTypeMgrPropertyTypeInfoAnnotationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="optional"/>
 *     &lt;enumeration value="readonly"/>
 *     &lt;enumeration value="linkable"/>
 *     &lt;enumeration value="link"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DynamicTypeMgrPropertyTypeInfoAnnotationType", namespace = "urn:internalreflect")
@XmlEnum
public enum DynamicTypeMgrPropertyTypeInfoAnnotationType {

    /**
     * Each XmlEnumValue must equal its constructor argument, since fromValue searches the argument
     * and JAXB writes the annotation.
     */
    @XmlEnumValue("optional")
    OPTIONAL("optional"),
    @XmlEnumValue("readonly")
    READONLY("readonly"),
    @XmlEnumValue("linkable")
    LINKABLE("linkable"),
    @XmlEnumValue("link")
    LINK("link");
    private final String value;

    DynamicTypeMgrPropertyTypeInfoAnnotationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive: "link" maps only to LINK, never to LINKABLE. Unknown,
     * empty or null input throws IllegalArgumentException.
     */
    public static DynamicTypeMgrPropertyTypeInfoAnnotationType fromValue(String v) {
        for (DynamicTypeMgrPropertyTypeInfoAnnotationType c: DynamicTypeMgrPropertyTypeInfoAnnotationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
