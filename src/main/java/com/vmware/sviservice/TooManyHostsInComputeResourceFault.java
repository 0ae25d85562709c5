package com.vmware.sviservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAX-WS client type of the clone-provisioning service; fields are bound directly, in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TooManyHostsInComputeResourceFault", propOrder = {
    "computeResource",
    "resourcePool",
    "numHosts",
    "maxHosts"
})
public class TooManyHostsInComputeResourceFault extends SviFault {

    protected String computeResource;
    protected String resourcePool;
    protected int numHosts;
    protected int maxHosts;

    public String getComputeResource() {
        return computeResource;
    }

    public void setComputeResource(String value) {
        this.computeResource = value;
    }

    public String getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(String value) {
        this.resourcePool = value;
    }

    public int getNumHosts() {
        return numHosts;
    }

    public void setNumHosts(int value) {
        this.numHosts = value;
    }

    public int getMaxHosts() {
        return maxHosts;
    }

    public void setMaxHosts(int value) {
        this.maxHosts = value;
    }

}
