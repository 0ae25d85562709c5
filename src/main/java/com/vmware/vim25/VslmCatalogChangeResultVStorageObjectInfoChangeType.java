package com.vmware.vim25;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für vslmCatalogChangeResultVStorageObjectInfoChangeType.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * <p>
 * <pre>
 * &lt;simpleType name="vslmCatalogChangeResultVStorageObjectInfoChangeType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="objectModified"/&gt;
 *     &lt;enumeration value="objectDeleted"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "vslmCatalogChangeResultVStorageObjectInfoChangeType")
@XmlEnum
public enum VslmCatalogChangeResultVStorageObjectInfoChangeType {

    @XmlEnumValue("objectModified")
    OBJECT_MODIFIED("objectModified"),
    @XmlEnumValue("objectDeleted")
    OBJECT_DELETED("objectDeleted");
    private final String value;

    VslmCatalogChangeResultVStorageObjectInfoChangeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static VslmCatalogChangeResultVStorageObjectInfoChangeType fromValue(String v) {
        for (VslmCatalogChangeResultVStorageObjectInfoChangeType c: VslmCatalogChangeResultVStorageObjectInfoChangeType.values()) {
            // The match is exact and case-sensitive. For example, "ObjectDeleted" matches no
            // constant.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Unknown values and null both end up here, with the input as the exception message. null
        // never matches, because equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
