package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault raised on a promiscuous mode change of a VSPAN port. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VspanPortPromiscChangeFault", propOrder = {
    "portKey"
})
public class VspanPortPromiscChangeFault
    extends DvsFault
    implements Serializable
{

    // Key of the port this fault refers to. It is required in the schema, yet the setter takes
    // null without complaint.
    @XmlElement(required = true)
    protected String portKey;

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

}
