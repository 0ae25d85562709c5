package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterVmOrchestrationSpec", propOrder = {
        "info"
})
public class ClusterVmOrchestrationSpec
        extends ArrayUpdateSpec
        implements Serializable
{

    // Written after the ArrayUpdateSpec fields. A null info is omitted, and the setter keeps the
    // caller's object rather than a copy.
    protected ClusterVmOrchestrationInfo info;

    /**
     * Gets the value of the info property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterVmOrchestrationInfo }
     *     
     */
    public ClusterVmOrchestrationInfo getInfo() {
        return info;
    }

    /**
     * Sets the value of the info property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterVmOrchestrationInfo }
     *     
     */
    public void setInfo(ClusterVmOrchestrationInfo value) {
        this.info = value;
    }

}
