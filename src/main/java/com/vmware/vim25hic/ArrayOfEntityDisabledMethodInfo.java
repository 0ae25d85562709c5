package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEntityDisabledMethodInfo complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEntityDisabledMethodInfo", propOrder ={ "entityDisabledMethodInfo" })
public class ArrayOfEntityDisabledMethodInfo implements Serializable {


    // Each entry is one EntityDisabledMethodInfo element. The field name must match the name
    // listed in propOrder.
    @XmlElement(name = "EntityDisabledMethodInfo")
    protected List<EntityDisabledMethodInfo> entityDisabledMethodInfo;

    /**
     * Gets the value of the entityDisabledMethodInfo property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityDisabledMethodInfo }
     * 
     *
     */
    public List<EntityDisabledMethodInfo> getEntityDisabledMethodInfo() {
        // A null field is replaced with an empty list before returning, so callers need no null
        // check.
        if (entityDisabledMethodInfo == null) {
            entityDisabledMethodInfo = new ArrayList<EntityDisabledMethodInfo>();
        }
        // The live list is returned. Add to it directly, since there is no setter.
        return this.entityDisabledMethodInfo;
    }

}
