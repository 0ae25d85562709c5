package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEntityPrivilege complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEntityPrivilege", propOrder ={ "entityPrivilege" })
public class ArrayOfEntityPrivilege implements Serializable {


    // Each entry maps to one EntityPrivilege element. JAXB reads and writes this field rather than
    // the getter.
    @XmlElement(name = "EntityPrivilege")
    protected List<EntityPrivilege> entityPrivilege;

    /**
     * Gets the value of the entityPrivilege property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityPrivilege }
     * 
     *
     */
    public List<EntityPrivilege> getEntityPrivilege() {
        // An empty list is created on the first call, so this never returns null.
        if (entityPrivilege == null) {
            entityPrivilege = new ArrayList<EntityPrivilege>();
        }
        // Returns the stored list itself, so caller edits persist.
        return this.entityPrivilege;
    }

}
