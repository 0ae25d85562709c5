package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Thrown when we are unable to match a backing to a device
 *             
 *          
 * 
 * <p>Java class for OvfUnknownDevice complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfUnknownDevice">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfSystemFault">
 *       &lt;sequence>
 *         &lt;element name="device" type="{urn:vim25hic}VirtualDevice" minOccurs="0"/>
 *         &lt;element name="vmName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnknownDevice", propOrder = {
    "device",
    "vmName"
})
public class OvfUnknownDevice
    extends OvfSystemFault
    implements Serializable
{

    // device is optional in the schema (minOccurs 0). A null here is simply left out of the XML,
    // while the required vmName still follows it. propOrder fixes device before vmName on the
    // wire.
    protected VirtualDevice device;
    @XmlElement(required = true)
    protected String vmName;

    /**
     * Gets the value of the device property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualDevice }
     *     
     */
    public VirtualDevice getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualDevice }
     *     
     */
    public void setDevice(VirtualDevice value) {
        // Null is a valid value and means the element is omitted, which fits the schema's optional
        // device.
        this.device = value;
    }

    /**
     * Gets the value of the vmName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmName() {
        return vmName;
    }

    /**
     * Sets the value of the vmName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmName(String value) {
        // Unlike device, vmName is required by the schema. This setter still accepts null, so the
        // caller must keep it set.
        this.vmName = value;
    }

}
