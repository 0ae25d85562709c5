package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Thrown when we are unable to match a device during export
 *           
 * 
 * <p>Java class for OvfUnknownDeviceBacking complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OvfUnknownDeviceBacking">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfHardwareExport">
 *       &lt;sequence>
 *         &lt;element name="backing" type="{urn:vim25hic}VirtualDeviceBackingInfo"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfUnknownDeviceBacking", propOrder = {
    "backing"
})
public class OvfUnknownDeviceBacking
    extends OvfHardwareExport
    implements Serializable
{

    // The "backing" element is named after this field under field access and is the only propOrder
    // entry. Renaming the field without changing propOrder makes JAXB reject the class.
    @XmlElement(required = true)
    protected VirtualDeviceBackingInfo backing;

    /**
     * Gets the value of the backing property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualDeviceBackingInfo }
     *     
     */
    public VirtualDeviceBackingInfo getBacking() {
        return backing;
    }

    /**
     * Sets the value of the backing property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualDeviceBackingInfo }
     *     
     */
    public void setBacking(VirtualDeviceBackingInfo value) {
        // The schema requires backing, but this setter stores null unchecked. The caller must
        // provide a value before the fault is marshalled.
        this.backing = value;
    }

}
