package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDynamicTypeMgrDataTypeInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeMgrDataTypeInfo", namespace = "urn:internalreflect", propOrder ={ "dynamicTypeMgrDataTypeInfo" })
public class ArrayOfDynamicTypeMgrDataTypeInfo implements Serializable {


    // Each entry maps to one DynamicTypeMgrDataTypeInfo element. Field access means JAXB sets this
    // field directly, bypassing the getter.
    @XmlElement(name = "DynamicTypeMgrDataTypeInfo")
    protected List<DynamicTypeMgrDataTypeInfo> dynamicTypeMgrDataTypeInfo;

    /**
     * Gets the value of the dynamicTypeMgrDataTypeInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrDataTypeInfo }
     * 
     *
     */
    public List<DynamicTypeMgrDataTypeInfo> getDynamicTypeMgrDataTypeInfo() {
        // A null field becomes an empty list here, so callers need no null check.
        if (dynamicTypeMgrDataTypeInfo == null) {
            dynamicTypeMgrDataTypeInfo = new ArrayList<DynamicTypeMgrDataTypeInfo>();
        }
        // The live list is returned. There is no setter, so add to this list instead.
        return this.dynamicTypeMgrDataTypeInfo;
    }

}
