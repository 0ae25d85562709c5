package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Thrown when the CPU model of the host to which the virtual machine is being
 *             migrated or powered on does not support the current EVC mode.
 *          
 * 
 * <p>Java class for EVCAdmissionFailedCPUModelForMode complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EVCAdmissionFailedCPUModelForMode">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}EVCAdmissionFailed">
 *       &lt;sequence>
 *         &lt;element name="currentEVCModeKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVCAdmissionFailedCPUModelForMode", propOrder = {
    "currentEVCModeKey"
})
public class EVCAdmissionFailedCPUModelForMode
    extends EVCAdmissionFailed
    implements Serializable
{

    // The schema requires this element. JAXB will still marshal with it null and simply leave it
    // out, so it must be set before sending.
    @XmlElement(required = true)
    protected String currentEVCModeKey;

    /**
     * Gets the value of the currentEVCModeKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentEVCModeKey() {
        return currentEVCModeKey;
    }

    /**
     * Sets the value of the currentEVCModeKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentEVCModeKey(String value) {
        // Any value, including null, is stored unchanged.
        this.currentEVCModeKey = value;
    }

}
