package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSPortResetSpec complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSPortResetSpec", propOrder = {
    "portKey",
    "resetStats"
})
public class HostDVSPortResetSpec
    extends DynamicData
    implements Serializable
{

    // Required, and null until setPortKey is called.
    @XmlElement(required = true)
    protected String portKey;
    // Primitive boolean is always written, as false by default. Leaving it unset and setting it to
    // false produce the same XML.
    protected boolean resetStats;

    /**
     * Gets the value of the portKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortKey() {
        return portKey;
    }

    /**
     * Sets the value of the portKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortKey(String value) {
        this.portKey = value;
    }

    /**
     * Gets the value of the resetStats property.
     * 
     */
    public boolean isResetStats() {
        return resetStats;
    }

    /**
     * Sets the value of the resetStats property.
     * 
     */
    public void setResetStats(boolean value) {
        this.resetStats = value;
    }

}
