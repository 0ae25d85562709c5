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
@XmlRootElement(name = "QueryComputeResourceAgentInfoResponse")
public class QueryComputeResourceAgentInfoResponse
    implements Serializable
{

    // The element type comes from the declared generic type. With field access the binding fills
    // this list without calling the getter.
    protected List<EsxAgentConfigManagerComputeResourceAgentInfo> returnval;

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
     * {@link EsxAgentConfigManagerComputeResourceAgentInfo }
     * 
     * 
     */
    public List<EsxAgentConfigManagerComputeResourceAgentInfo> getReturnval() {
        // The null check runs on every call, but a list is allocated only when none has been set
        // by construction-time use or by unmarshalling.
        if (returnval == null) {
            returnval = new ArrayList<EsxAgentConfigManagerComputeResourceAgentInfo>();
        }
        return this.returnval;
    }

}
