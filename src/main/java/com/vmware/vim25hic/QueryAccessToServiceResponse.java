package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryAccessToServiceResponse")
public class QueryAccessToServiceResponse implements Serializable
{

    // Optional and possibly empty. An empty result writes no returnval elements.
    protected List<ManagedObjectReference> returnval;

    /**
     * gets the value of the returnval property.
     * 
     * <p>
     * this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the JaxB object.
     * this is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * for example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getReturnval() {
        // A null field, as when no elements were read, becomes an empty list here. Callers never
        // see null.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
