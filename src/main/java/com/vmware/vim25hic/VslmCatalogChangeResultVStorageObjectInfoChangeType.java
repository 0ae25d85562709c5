/*
 * Maps the two change kinds, objectModified and objectDeleted, between their XML strings and enum
 * constants; value() gives a constant's string and fromValue reverses it by scanning the
 * constants.
 */
package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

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

    /**
     * Matching is exact and case-sensitive, so "objectDeleted" returns OBJECT_DELETED while
     * "ObjectDeleted", null or any other string throws IllegalArgumentException.
     */
    public static VslmCatalogChangeResultVStorageObjectInfoChangeType fromValue(String v) {
        for (VslmCatalogChangeResultVStorageObjectInfoChangeType c: VslmCatalogChangeResultVStorageObjectInfoChangeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
