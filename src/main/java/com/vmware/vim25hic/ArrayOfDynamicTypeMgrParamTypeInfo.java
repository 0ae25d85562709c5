package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDynamicTypeMgrParamTypeInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeMgrParamTypeInfo", namespace = "urn:internalreflect", propOrder ={ "dynamicTypeMgrParamTypeInfo" })
public class ArrayOfDynamicTypeMgrParamTypeInfo implements Serializable {


    // Each entry is one DynamicTypeMgrParamTypeInfo element. The field name is also listed in
    // propOrder, so the two must match.
    @XmlElement(name = "DynamicTypeMgrParamTypeInfo")
    protected List<DynamicTypeMgrParamTypeInfo> dynamicTypeMgrParamTypeInfo;

    /**
     * Gets the value of the dynamicTypeMgrParamTypeInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrParamTypeInfo }
     * 
     *
     */
    public List<DynamicTypeMgrParamTypeInfo> getDynamicTypeMgrParamTypeInfo() {
        // A null field is replaced with an empty list, so this method never returns null.
        if (dynamicTypeMgrParamTypeInfo == null) {
            dynamicTypeMgrParamTypeInfo = new ArrayList<DynamicTypeMgrParamTypeInfo>();
        }
        // The list is returned as is, so changes made by callers change this object.
        return this.dynamicTypeMgrParamTypeInfo;
    }

}
