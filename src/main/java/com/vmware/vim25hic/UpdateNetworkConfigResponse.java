package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "UpdateNetworkConfigResponse")
public class UpdateNetworkConfigResponse implements Serializable {

    // The only child element and marked required; getReturnval gives back the stored
    // HostNetworkConfigResult as is, null if nothing was unmarshalled or set.
    @XmlElement(required = true)
    protected HostNetworkConfigResult returnval;

    /**
     * Gets the value of the returnval property.
     *
     * @return
     *     possible object is
     *     {@link HostNetworkConfigResult }
     *
     */
    public HostNetworkConfigResult getReturnval() {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     *
     * @param value
     *     allowed object is
     *     {@link HostNetworkConfigResult }
     *
     */
    public void setReturnval(HostNetworkConfigResult value) {
        this.returnval = value;
    }

}
