package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDynamicTypeMgrPropertyTypeInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeMgrPropertyTypeInfo", namespace = "urn:internalreflect", propOrder ={ "dynamicTypeMgrPropertyTypeInfo" })
public class ArrayOfDynamicTypeMgrPropertyTypeInfo implements Serializable {


    // Each entry maps to one DynamicTypeMgrPropertyTypeInfo element. Field access lets JAXB set
    // this field even though there is no setter.
    @XmlElement(name = "DynamicTypeMgrPropertyTypeInfo")
    protected List<DynamicTypeMgrPropertyTypeInfo> dynamicTypeMgrPropertyTypeInfo;

    /**
     * Gets the value of the dynamicTypeMgrPropertyTypeInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrPropertyTypeInfo }
     * 
     *
     */
    public List<DynamicTypeMgrPropertyTypeInfo> getDynamicTypeMgrPropertyTypeInfo() {
        // The list is created on the first call, so an unset field reads as an empty list, not
        // null.
        if (dynamicTypeMgrPropertyTypeInfo == null) {
            dynamicTypeMgrPropertyTypeInfo = new ArrayList<DynamicTypeMgrPropertyTypeInfo>();
        }
        // The same stored list comes back each time, and callers edit it in place.
        return this.dynamicTypeMgrPropertyTypeInfo;
    }

}
