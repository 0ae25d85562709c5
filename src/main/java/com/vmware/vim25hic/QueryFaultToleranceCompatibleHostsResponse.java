package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous type used as the reply's root element. Fields are bound directly, and returnval is its
 * only child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryFaultToleranceCompatibleHostsResponse")
public class QueryFaultToleranceCompatibleHostsResponse
    implements Serializable
{

    protected List<ClusterComputeResourceFtCompatibleHostResult> returnval;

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
     * {@link ClusterComputeResourceFtCompatibleHostResult }
     *
     *
     */
    public List<ClusterComputeResourceFtCompatibleHostResult> getReturnval() {
        // Created on first call, so callers always get a list, empty when the reply carries no
        // host results.
        if (returnval == null) {
            returnval = new ArrayList<ClusterComputeResourceFtCompatibleHostResult>();
        }
        return this.returnval;
    }

}
