package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 *    Information for the network configuration on a single node.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NodeNetworkSpec", propOrder = {
    "ipSettings"
})
@XmlSeeAlso({
    // Listing the subclass lets JAXB bind a PassiveNodeNetworkSpec wherever a NodeNetworkSpec is
    // expected.
    PassiveNodeNetworkSpec.class
})
public class NodeNetworkSpec
    extends DynamicData
    implements Serializable
{

    // Required only in the schema; the field starts null and the setter accepts null without
    // checking.
    @XmlElement(required = true)
    protected CustomizationIPSettings ipSettings;

    /**
     *    Gets the value of the ipSettings property.
     *    @return possible object is
     *    {@link CustomizationIPSettings }
     */
    public CustomizationIPSettings getIpSettings() {
        return ipSettings;
    }

    /**
     *    Sets the value of the ipSettings property.
     * 
     *    @param value 
     *    allowed object is
     *    {@link CustomizationIPSettings }
     */
    public void setIpSettings(CustomizationIPSettings value) {
        this.ipSettings = value;
    }

}
