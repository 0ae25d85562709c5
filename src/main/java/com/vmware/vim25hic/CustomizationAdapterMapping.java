package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *       The CustomizationAdapterMapping data object type maps an instance of the CustomizationIPSettings
 *       data object to a virtual network adapter on the VM.
 *      
 * 
 * 
 * <p>Java class for CustomizationAdapterMapping complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CustomizationAdapterMapping">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="adapter" type="{urn:vim25}CustomizationIPSettings"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomizationAdapterMapping", propOrder = {
    "macAddress",
    "adapter"
})
public class CustomizationAdapterMapping
    extends DynamicData
    implements Serializable
{

    // Optional (minOccurs=0). Null means no MAC address is given, and the element is then left out
    // entirely.
    protected String macAddress;
    // Required. On the wire, propOrder puts macAddress before adapter no matter how the fields are
    // declared, so any new field must also be added to propOrder.
    @XmlElement(required = true)
    protected CustomizationIPSettings adapter;

    /**
     * Gets the value of the macAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddress(String value) {
        // Null is allowed here and produces no macAddress element. No format check is made on the
        // string.
        this.macAddress = value;
    }

    /**
     * Gets the value of the adapter property.
     * 
     * @return
     *     possible object is
     *     {@link CustomizationIPSettings }
     *     
     */
    public CustomizationIPSettings getAdapter() {
        return adapter;
    }

    /**
     * Sets the value of the adapter property.
     * 
     * @param value
     *     allowed object is
     *     {@link CustomizationIPSettings }
     *     
     */
    public void setAdapter(CustomizationIPSettings value) {
        // Null is stored as given, but the schema requires an adapter, so set one before
        // marshalling.
        this.adapter = value;
    }

}
