package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper; fields are bound directly, so the field name is the element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "HasPrivilegeOnEntitiesResponse")
public class HasPrivilegeOnEntitiesResponse
    implements Serializable
{

    protected List<EntityPrivilege> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityPrivilege }
     * 
     * 
     */
    public List<EntityPrivilege> getReturnval() {
        // Created on first access, so callers get an empty list, never null, even when no elements
        // were read.
        if (returnval == null) {
            returnval = new ArrayList<EntityPrivilege>();
        }
        return this.returnval;
    }

}
