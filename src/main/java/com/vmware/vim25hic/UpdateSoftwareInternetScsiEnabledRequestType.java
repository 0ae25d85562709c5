package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Change whether iScsi software is enabled on the system.
 * 
 *      This change has no immediate effect on active software iSCSI state
 *      (a host reboot will bring the state into alignment with
 *      the request).
 *      This command must be run on the system for which the enable state
 *      changes, otherwise an InvalidState fault is returned. Call this method
 *      with enabled set to false before using the 'drop' firewall rule
 *      in shutdown or standby mode of the system.
 *      
 * 
 * 
 *  
 * <p>Java class for UpdateSoftwareInternetScsiEnabledRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateSoftwareInternetScsiEnabledRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSoftwareInternetScsiEnabledRequestType", propOrder = {
    "_this",
    "enabled"
})
public class UpdateSoftwareInternetScsiEnabledRequestType
    implements Serializable
{

    // Under field access this field name is the element name and must stay in step with propOrder.
    // Nothing stops a null reference being set.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A primitive boolean defaults to false and is always marshalled. A request sent without
    // calling setEnabled therefore asks to disable software iSCSI rather than leaving it
    // unchanged.
    protected boolean enabled;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

}
