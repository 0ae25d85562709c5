package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the fault tolerance compatibility reply, holding one result object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryCompatibilityForFaultToleranceResponse")
public class QueryCompatibilityForFaultToleranceResponse
    implements Serializable
{

    // Not required, so callers must expect null when the reply leaves it out.
    protected ClusterComputeResourceFtCompatibilityResult returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterComputeResourceFtCompatibilityResult }
     *     
     */
    public ClusterComputeResourceFtCompatibilityResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterComputeResourceFtCompatibilityResult }
     *     
     */
    public void setReturnval(ClusterComputeResourceFtCompatibilityResult value) {
        this.returnval = value;
    }

}
