package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfDynamicTypeMgrMoInstance complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDynamicTypeMgrMoInstance", namespace = "urn:internalreflect", propOrder ={ "dynamicTypeMgrMoInstance" })
public class ArrayOfDynamicTypeMgrMoInstance implements Serializable {


    // Each entry maps to one DynamicTypeMgrMoInstance element. JAXB reads and writes this field,
    // not the getter.
    @XmlElement(name = "DynamicTypeMgrMoInstance")
    protected List<DynamicTypeMgrMoInstance> dynamicTypeMgrMoInstance;

    /**
     * Gets the value of the dynamicTypeMgrMoInstance property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DynamicTypeMgrMoInstance }
     * 
     *
     */
    public List<DynamicTypeMgrMoInstance> getDynamicTypeMgrMoInstance() {
        // The list is created lazily so callers never get null.
        if (dynamicTypeMgrMoInstance == null) {
            dynamicTypeMgrMoInstance = new ArrayList<DynamicTypeMgrMoInstance>();
        }
        // Returns the live list. With no setter, this is the only way to add entries.
        return this.dynamicTypeMgrMoInstance;
    }

}
