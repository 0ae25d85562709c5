package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSPortCloneSpec complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSPortCloneSpec", propOrder = {
    "oldPortKey",
    "newPortKey",
    "portPersistenceLocation"
})
public class HostDVSPortCloneSpec
    extends DynamicData
    implements Serializable
{

    // oldPortKey and newPortKey are both required, and both stay null until set. JAXB does not
    // fill either in.
    @XmlElement(required = true)
    protected String oldPortKey;
    @XmlElement(required = true)
    protected String newPortKey;
    // Optional. A null value is left out of the XML.
    protected String portPersistenceLocation;

    /**
     * Gets the value of the oldPortKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOldPortKey() {
        return oldPortKey;
    }

    /**
     * Sets the value of the oldPortKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOldPortKey(String value) {
        this.oldPortKey = value;
    }

    /**
     * Gets the value of the newPortKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewPortKey() {
        return newPortKey;
    }

    /**
     * Sets the value of the newPortKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewPortKey(String value) {
        this.newPortKey = value;
    }

    /**
     * Gets the value of the portPersistenceLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortPersistenceLocation() {
        return portPersistenceLocation;
    }

    /**
     * Sets the value of the portPersistenceLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortPersistenceLocation(String value) {
        this.portPersistenceLocation = value;
    }

}
