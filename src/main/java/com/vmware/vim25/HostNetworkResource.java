package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostNetworkResource complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostNetworkResource">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="networkId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostNetworkResource", propOrder = {
    "networkId"
})
@XmlSeeAlso({
    // Lists the subclasses so the JAXB context can resolve them by xsi:type when a value is
    // declared as HostNetworkResource. A new subclass must be added here or it cannot be resolved
    // that way.
    HostDvpgNetworkResource.class,
    HostOpaqueNetworkResource.class
})
public class HostNetworkResource
    extends DynamicData
{

    // Required by the schema. Subclasses inherit this element and write it before their own
    // elements.
    @XmlElement(required = true)
    protected String networkId;

    /**
     * Gets the value of the networkId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkId() {
        return networkId;
    }

    /**
     * Sets the value of the networkId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkId(String value) {
        this.networkId = value;
    }

}
