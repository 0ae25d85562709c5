package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Listed in MacAddress's XmlSeeAlso. Adds one required containerId element after the inherited
 * content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MacContainer", propOrder = {
        "containerId"
})
public class MacContainer
    extends MacAddress
    implements Serializable
{

    // The setter accepts null and empty strings without checking.
    @XmlElement(required = true)
    protected String containerId;

    /**
     * Gets the value of the containerId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContainerId() {
        return containerId;
    }

    /**
     * Sets the value of the containerId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContainerId(String value) {
        this.containerId = value;
    }

}
