package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDynamicTypeMgrManagedTypeInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeMgrManagedTypeInfo", namespace = "urn:internalreflect", propOrder ={ "dynamicTypeMgrManagedTypeInfo" })
public class ArrayOfDynamicTypeMgrManagedTypeInfo implements Serializable {


    // The field name must stay in step with propOrder. Each entry maps to one
    // DynamicTypeMgrManagedTypeInfo element.
    @XmlElement(name = "DynamicTypeMgrManagedTypeInfo")
    protected List<DynamicTypeMgrManagedTypeInfo> dynamicTypeMgrManagedTypeInfo;

    /**
     * Gets the value of the dynamicTypeMgrManagedTypeInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrManagedTypeInfo }
     * 
     *
     */
    public List<DynamicTypeMgrManagedTypeInfo> getDynamicTypeMgrManagedTypeInfo() {
        // The first call stores a new empty list, so the result is never null.
        if (dynamicTypeMgrManagedTypeInfo == null) {
            dynamicTypeMgrManagedTypeInfo = new ArrayList<DynamicTypeMgrManagedTypeInfo>();
        }
        // Callers get the stored list itself and may change it in place.
        return this.dynamicTypeMgrManagedTypeInfo;
    }

}
