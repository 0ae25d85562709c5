package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanDiskFault", propOrder = {
    "device"
})
@XmlSeeAlso({
    // Each subclass listed here becomes known to JAXB, so a fault with a matching xsi:type
    // unmarshals to it. A new subclass must be added here.
    DuplicateDisks.class,
    DiskIsNonLocal.class,
    DiskIsUSB.class,
    DiskIsLastRemainingNonSSD.class,
    DiskHasPartitions.class,
    InsufficientDisks.class,
    DiskTooSmall.class,
    VsanIncompatibleDiskMapping.class
})
public class VsanDiskFault
    extends VsanFault
    implements Serializable
{

    // Optional: null omits the device element.
    protected String device;

    /**
     * Gets the value of the device property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDevice(String value) {
        this.device = value;
    }

}
