package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Export fault with a device and a vmPath. XmlSeeAlso registers four subtypes, and each inherits
 * both fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfHardwareExport", propOrder = {
    "device",
    "vmPath"
})
@XmlSeeAlso({
    OvfUnsupportedDeviceExport.class,
    OvfUnknownDeviceBacking.class,
    OvfConnectedDevice.class,
    OvfUnableToExportDisk.class
})
public class OvfHardwareExport
    extends OvfExport
    implements Serializable
{

    // Not marked required, so device may be null, and it is then left out of the XML.
    protected VirtualDevice device;
    // vmPath is required by the schema even when device is absent, and the setter does not check
    // it.
    @XmlElement(required = true)
    protected String vmPath;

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
        this.device = value;
    }

    /**
     * Gets the value of the vmPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmPath() {
        return vmPath;
    }

    /**
     * Sets the value of the vmPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmPath(String value) {
        this.vmPath = value;
    }

}
