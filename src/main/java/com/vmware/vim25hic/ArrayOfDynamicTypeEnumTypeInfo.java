/*
 * Binds the ArrayOfDynamicTypeEnumTypeInfo type of the urn:internalreflect namespace to a list of
 * DynamicTypeEnumTypeInfo entries, one per child element, reached only through the getter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeEnumTypeInfo", namespace = "urn:internalreflect", propOrder = {
    "dynamicTypeEnumTypeInfo"
})
public class ArrayOfDynamicTypeEnumTypeInfo implements Serializable
{

    // Field access means JAXB reads and writes this list directly, bypassing the getter.
    @XmlElement(name = "DynamicTypeEnumTypeInfo")
    protected List<DynamicTypeEnumTypeInfo> dynamicTypeEnumTypeInfo;

    public List<DynamicTypeEnumTypeInfo> getDynamicTypeEnumTypeInfo() {
        if (this.dynamicTypeEnumTypeInfo == null) {
            this.dynamicTypeEnumTypeInfo = new ArrayList<DynamicTypeEnumTypeInfo>();
        }
        // The live list is returned, so edits to it are what gets marshalled.
        return this.dynamicTypeEnumTypeInfo;
    }

}
