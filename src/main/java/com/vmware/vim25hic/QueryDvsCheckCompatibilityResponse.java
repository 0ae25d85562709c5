package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type for root element QueryDvsCheckCompatibilityResponse. JAXB writes returnval
 * straight into the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryDvsCheckCompatibilityResponse")
public class QueryDvsCheckCompatibilityResponse
    implements Serializable
{

    // Optional and repeated, so a reply may hold no compatibility results.
    protected List<DistributedVirtualSwitchManagerCompatibilityResult> returnval;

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
     * {@link DistributedVirtualSwitchManagerCompatibilityResult }
     * 
     * 
     */
    public List<DistributedVirtualSwitchManagerCompatibilityResult> getReturnval() {
        // Returns an empty list instead of null. Changes to the returned list alter this response.
        if (returnval == null) {
            returnval = new ArrayList<DistributedVirtualSwitchManagerCompatibilityResult>();
        }
        return this.returnval;
    }

}
