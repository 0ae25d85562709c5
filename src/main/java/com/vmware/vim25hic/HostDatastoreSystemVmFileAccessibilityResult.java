package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outcome of a file accessibility check for a specific VM.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDatastoreSystemVmFileAccessibilityResult", propOrder = {"vmId", "accessible", "error"})
public class HostDatastoreSystemVmFileAccessibilityResult
    extends DynamicData
    implements Serializable
{

    // vmId is the only required element of this result.
    @XmlElement(required = true)
    protected String vmId;
    // This is a primitive, so it defaults to false and is always written. A result built without
    // calling setAccessible reports the VM as not accessible.
    protected boolean accessible;
    // error is optional and only meaningful when accessible is false. Nothing here ties the two
    // together, so both may be set, or neither.
    protected LocalizedMethodFault error;

    /**
     * Gets the value of the vmId property.
     * 
     * @return 
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * Gets the value of the accessible property.
     * 
     * @return 
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isAccessible() {
        return accessible;
    }

    /**
     * Sets the value of the accessible property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAccessible(boolean value) {
        this.accessible = value;
    }

    /**
     * Error, if accessible == false.
     * 
     * @return 
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setError(LocalizedMethodFault value) {
        this.error = value;
    }

}
