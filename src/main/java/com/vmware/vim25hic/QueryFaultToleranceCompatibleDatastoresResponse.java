package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Anonymous root element whose single returnval is one object, not a list. It has a setter and may
 * be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryFaultToleranceCompatibleDatastoresResponse")
public class QueryFaultToleranceCompatibleDatastoresResponse
    implements Serializable
{

    protected ClusterComputeResourceFtCompatibleDatastoresResult returnval;

    /**
     * Gets the value of the returnval property.
     *
     * @return possible object is
     *         {@link ClusterComputeResourceFtCompatibleDatastoresResult }
     *
     */
    public ClusterComputeResourceFtCompatibleDatastoresResult getReturnval() {
        // Returns null when the reply carried no returnval element. Nothing here creates a
        // default.
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     *
     * @param value
     *     allowed object is
     *     {@link ClusterComputeResourceFtCompatibleDatastoresResult }
     *
     */
    public void setReturnval(ClusterComputeResourceFtCompatibleDatastoresResult value) {
        this.returnval = value;
    }

}
