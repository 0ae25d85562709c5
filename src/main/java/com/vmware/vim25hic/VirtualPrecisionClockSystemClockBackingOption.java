package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualPrecisionClockSystemClockBackingOption", propOrder = {
        "protocol"
})
public class VirtualPrecisionClockSystemClockBackingOption
        extends VirtualDeviceBackingOption
        implements Serializable
{

    // Required for the schema only. JAXB does not enforce it, so a null protocol is omitted when
    // marshalled rather than rejected. The element is named after this field.
    @XmlElement(required = true)
    protected ChoiceOption protocol;

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link ChoiceOption }
     *     
     */
    public ChoiceOption getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChoiceOption }
     *     
     */
    public void setProtocol(ChoiceOption value) {
        this.protocol = value;
    }

}
