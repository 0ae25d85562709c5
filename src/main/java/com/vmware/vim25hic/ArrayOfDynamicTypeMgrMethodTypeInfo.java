package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDynamicTypeMgrMethodTypeInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeMgrMethodTypeInfo", namespace = "urn:internalreflect", propOrder ={ "dynamicTypeMgrMethodTypeInfo" })
public class ArrayOfDynamicTypeMgrMethodTypeInfo implements Serializable {


    // Entries are bound as DynamicTypeMgrMethodTypeInfo elements. The field is null until it is
    // first set.
    @XmlElement(name = "DynamicTypeMgrMethodTypeInfo")
    protected List<DynamicTypeMgrMethodTypeInfo> dynamicTypeMgrMethodTypeInfo;

    /**
     * Gets the value of the dynamicTypeMgrMethodTypeInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrMethodTypeInfo }
     * 
     *
     */
    public List<DynamicTypeMgrMethodTypeInfo> getDynamicTypeMgrMethodTypeInfo() {
        // A null field is replaced with an empty list, so an absent list reads as empty.
        if (dynamicTypeMgrMethodTypeInfo == null) {
            dynamicTypeMgrMethodTypeInfo = new ArrayList<DynamicTypeMgrMethodTypeInfo>();
        }
        // The same list object is returned on every call, and edits made through it are kept.
        return this.dynamicTypeMgrMethodTypeInfo;
    }

}
