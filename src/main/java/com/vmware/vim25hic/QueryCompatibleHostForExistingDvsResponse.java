package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryCompatibleHostForExistingDvsResponse")
public class QueryCompatibleHostForExistingDvsResponse
    implements Serializable
{

    // Left null until the getter or the XML binding fills it. Access is by field, so unmarshalling
    // sets this directly and leaves it null when the response holds no returnval elements.
    protected List<ManagedObjectReference> returnval;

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
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getReturnval() {
        // Creating the list on demand means callers never get null. An empty list marshals as no
        // elements at all.
        if (returnval == null) {
            returnval = new ArrayList<ManagedObjectReference>();
        }
        return this.returnval;
    }

}
