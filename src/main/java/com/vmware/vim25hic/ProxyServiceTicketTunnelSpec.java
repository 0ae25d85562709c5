package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tunnel subtype whose one required pipePattern is written after the inherited endpoint fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceTicketTunnelSpec", propOrder = {
    "pipePattern"
})
public class ProxyServiceTicketTunnelSpec
    extends ProxyServiceTunnelSpec
    implements Serializable
{

    // Required, but nothing here checks for null.
    @XmlElement(required = true)
    protected String pipePattern;

    /**
     * Gets the value of the pipePattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPipePattern() {
        return pipePattern;
    }

    /**
     * Sets the value of the pipePattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPipePattern(String value) {
        this.pipePattern = value;
    }

}
