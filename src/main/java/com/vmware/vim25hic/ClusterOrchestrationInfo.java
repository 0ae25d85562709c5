package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The only element, defaultVmReadiness, is optional; when null it is left out of the XML rather
 * than written empty.
 */
@SuppressWarnings({"all"})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterOrchestrationInfo", propOrder = {
        "defaultVmReadiness"
})
public class ClusterOrchestrationInfo
        extends DynamicData
        implements Serializable
{

    protected ClusterVmReadiness defaultVmReadiness;

    /**
     * Gets the value of the defaultVmReadiness property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterVmReadiness }
     *     
     */
    public ClusterVmReadiness getDefaultVmReadiness() {
        return defaultVmReadiness;
    }

    /**
     * Sets the value of the defaultVmReadiness property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterVmReadiness }
     *     
     */
    public void setDefaultVmReadiness(ClusterVmReadiness value) {
        this.defaultVmReadiness = value;
    }

}
