package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The IP space used by an extension.
 *           
 * 
 * <p>Java class for ExtensionManagerIpAllocationUsage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtensionManagerIpAllocationUsage">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="extensionKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="numAddresses" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtensionManagerIpAllocationUsage", propOrder = {
    "extensionKey",
    "numAddresses"
})
public class ExtensionManagerIpAllocationUsage
    extends DynamicData
    implements Serializable
{

    // Required extension key, stored as given with null not rejected.
    @XmlElement(required = true)
    protected String extensionKey;
    // A primitive int, always written and 0 when unset or absent. It holds at most 2147483647, and
    // the setter accepts negative values without a check.
    protected int numAddresses;

    /**
     * Gets the value of the extensionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtensionKey() {
        return extensionKey;
    }

    /**
     * Sets the value of the extensionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtensionKey(String value) {
        this.extensionKey = value;
    }

    /**
     * Gets the value of the numAddresses property.
     * 
     */
    public int getNumAddresses() {
        return numAddresses;
    }

    /**
     * Sets the value of the numAddresses property.
     * 
     */
    public void setNumAddresses(int value) {
        this.numAddresses = value;
    }

}
