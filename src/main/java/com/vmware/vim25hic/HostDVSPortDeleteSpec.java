package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDVSPortDeleteSpec complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDVSPortDeleteSpec", propOrder = {
    "portKey",
    "deletePortFile",
    "systemCleanup"
})
public class HostDVSPortDeleteSpec
    extends DynamicData
    implements Serializable
{

    // Required, and null until setPortKey is called.
    @XmlElement(required = true)
    protected String portKey;
    // Primitive boolean is always written, as false when never set. An unset value and an explicit
    // false produce the same XML.
    protected boolean deletePortFile;
    // Wrapper Boolean: null omits the element, which differs from sending false.
    protected Boolean systemCleanup;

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
     * Gets the value of the deletePortFile property.
     * 
     */
    public boolean isDeletePortFile() {
        return deletePortFile;
    }

    /**
     * Sets the value of the deletePortFile property.
     * 
     */
    public void setDeletePortFile(boolean value) {
        this.deletePortFile = value;
    }

    /**
     * Gets the value of the systemCleanup property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSystemCleanup() {
        return systemCleanup;
    }

    /**
     * Sets the value of the systemCleanup property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSystemCleanup(Boolean value) {
        this.systemCleanup = value;
    }

}
