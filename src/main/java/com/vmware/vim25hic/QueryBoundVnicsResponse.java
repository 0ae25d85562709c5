package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the bound vNIC reply. It has the same element type as the candidate NIC reply but a
 * distinct root name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryBoundVnicsResponse")
public class QueryBoundVnicsResponse
    implements Serializable
{

    protected List<IscsiPortInfo> returnval;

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
     * {@link IscsiPortInfo }
     * 
     * 
     */
    public List<IscsiPortInfo> getReturnval() {
        // Created on demand, so an empty reply still yields a usable empty list.
        if (returnval == null) {
            returnval = new ArrayList<IscsiPortInfo>();
        }
        return this.returnval;
    }

}
