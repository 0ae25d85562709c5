package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as ProxyServiceNamedPipeServiceSpec but under the tunnel branch. The two are separate
 * xsi types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceNamedPipeTunnelSpec", propOrder = {
    "pipeName"
})
public class ProxyServiceNamedPipeTunnelSpec
    extends ProxyServiceTunnelSpec
    implements Serializable
{

    // Required, but null is not rejected here.
    @XmlElement(required = true)
    protected String pipeName;

    /**
     * Gets the value of the pipeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPipeName() {
        return pipeName;
    }

    /**
     * Sets the value of the pipeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPipeName(String value) {
        this.pipeName = value;
    }

}
