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
@XmlRootElement(name = "FetchUserPrivilegeOnEntitiesResponse")
public class FetchUserPrivilegeOnEntitiesResponse
    implements Serializable
{

    // One result per element in the response, kept in document order.
    protected List<UserPrivilegeResult> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not asnapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     *     <p>
     *     For example, to add a new item, do as follows:
     *     <pre>
     *        getReturnval().add(newItem);
     *     </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UserPrivilegeResult }
     * 
     * 
     */
    public List<UserPrivilegeResult> getReturnval() {
        // Created on first access, so the getter never returns null. No entries in the response
        // means an empty list, and callers change the list in place because there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<UserPrivilegeResult>();
        }
        return this.returnval;
    }

}
