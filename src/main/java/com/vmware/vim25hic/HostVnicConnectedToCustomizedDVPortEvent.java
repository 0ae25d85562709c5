package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends HostEvent, so the parent's elements come first, then vnic, then prevPortKey.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVnicConnectedToCustomizedDVPortEvent", propOrder = {
    "vnic",
    "prevPortKey"
})
public class HostVnicConnectedToCustomizedDVPortEvent
    extends HostEvent
    implements Serializable
{

    @XmlElement(required = true)
    protected VnicPortArgument vnic;
    // Optional, so a null writes no prevPortKey element. The key is kept as an opaque string, and
    // this class checks no format.
    protected String prevPortKey;

    /**
     * Gets the value of the vnic property.
     * 
     * @return
     *     possible object is
     *     {@link VnicPortArgument }
     *     
     */
    public VnicPortArgument getVnic() {
        return vnic;
    }

    /**
     * Sets the value of the vnic property.
     * 
     * @param value
     *     allowed object is
     *     {@link VnicPortArgument }
     *     
     */
    public void setVnic(VnicPortArgument value) {
        this.vnic = value;
    }

    /**
     * Gets the value of the prevPortKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrevPortKey() {
        return prevPortKey;
    }

    /**
     * Sets the value of the prevPortKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrevPortKey(String value) {
        this.prevPortKey = value;
    }

}
