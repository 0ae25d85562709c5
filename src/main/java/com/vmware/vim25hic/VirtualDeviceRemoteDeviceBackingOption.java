package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A base backing-option type that adds one element to those inherited from
 * VirtualDeviceBackingOption.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDeviceRemoteDeviceBackingOption", propOrder = {
    "autoDetectAvailable"
})
@XmlSeeAlso({
    // These subclasses are listed so JAXB knows them. An xsi:type naming one of them then
    // unmarshals into that class instead of this base.
    VirtualCdromRemotePassthroughBackingOption.class,
    VirtualFloppyRemoteDeviceBackingOption.class,
    VirtualUSBRemoteClientBackingOption.class
})
public class VirtualDeviceRemoteDeviceBackingOption
    extends VirtualDeviceBackingOption
    implements Serializable
{

    // Required in the schema only. A null value is not rejected without schema validation.
    @XmlElement(required = true)
    protected BoolOption autoDetectAvailable;

    /**
     * Gets the value of the autoDetectAvailable property.
     * 
     * @return
     *     possible object is
     *     {@link BoolOption }
     *     
     */
    public BoolOption getAutoDetectAvailable() {
        return autoDetectAvailable;
    }

    /**
     * Sets the value of the autoDetectAvailable property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoolOption }
     *     
     */
    public void setAutoDetectAvailable(BoolOption value) {
        this.autoDetectAvailable = value;
    }

}
