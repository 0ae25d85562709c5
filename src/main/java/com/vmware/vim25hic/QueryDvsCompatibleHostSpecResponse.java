package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type bound to root element QueryDvsCompatibleHostSpecResponse. FIELD access lets JAXB
 * bypass the getter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryDvsCompatibleHostSpecResponse")
public class QueryDvsCompatibleHostSpecResponse
    implements Serializable
{

    // Not marked required, so the reply may list no host product specs.
    protected List<DistributedVirtualSwitchHostProductSpec> returnval;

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
     * {@link DistributedVirtualSwitchHostProductSpec }
     * 
     * 
     */
    public List<DistributedVirtualSwitchHostProductSpec> getReturnval() {
        // Returns an empty list on the first call when nothing was unmarshalled, and never returns
        // null.
        if (returnval == null) {
            returnval = new ArrayList<DistributedVirtualSwitchHostProductSpec>();
        }
        return this.returnval;
    }

}
