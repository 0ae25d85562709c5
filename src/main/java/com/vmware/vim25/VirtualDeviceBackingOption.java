package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type describes the backing hierarchy for a virtual device.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDeviceBackingOption", propOrder = {
    "type"
})
@XmlSeeAlso({
    // These backing option subclasses are registered so JAXB can bind each one when it arrives
    // typed as VirtualDeviceBackingOption. A subclass missing from this list cannot be resolved
    // from its xsi:type.
    VirtualEthernetCardDVPortBackingOption.class,
    VirtualPrecisionClockSystemClockBackingOption.class,
    VirtualPCIPassthroughPluginBackingOption.class,
    VirtualDeviceRemoteDeviceBackingOption.class,
    VirtualDevicePipeBackingOption.class,
    VirtualEthernetCardOpaqueNetworkBackingOption.class,
    VirtualSerialPortThinPrintBackingOption.class,
    VirtualDeviceFileBackingOption.class,
    VirtualSriovEthernetCardSriovBackingOption.class,
    VirtualDeviceURIBackingOption.class,
    VirtualDeviceDeviceBackingOption.class
})
public class VirtualDeviceBackingOption
    extends DynamicData
{

    // The schema marks type as required, but nothing here checks it. A null type is simply left
    // out when marshalled.
    @XmlElement(required = true)
    protected String type;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
