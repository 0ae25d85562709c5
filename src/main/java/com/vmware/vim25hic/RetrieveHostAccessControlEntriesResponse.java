package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response to the <code>RetrieveHostAccessControlEntries</code> request.
 *         
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "RetrieveHostAccessControlEntriesResponse")
public class RetrieveHostAccessControlEntriesResponse
    implements Serializable
{

    // No setter exists, so only JAXB replaces this list, through field access. Callers change it
    // in place through the returned reference.
    protected List<HostAccessControlEntry> returnval;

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
     * {@link HostAccessControlEntry }
     * 
     * 
     */
    public List<HostAccessControlEntry> getReturnval() {
        // The list is created on first access so callers never get null. An absent result, an
        // empty result and an unread field all look like an empty list.
        if (returnval == null) {
            returnval = new ArrayList<HostAccessControlEntry>();
        }
        return this.returnval;
    }

}
