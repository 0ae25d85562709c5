package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Specification to add a new standalone host to a Folder in a datacenter.</p>
 * <p>Java class for FolderNewHostSpec complex
 * type.</p> <p>The following schema fragment specifies the expected content
 * contained within this class.</p><pre> &lt;complexType name="FolderNewHostSpec">
 * &lt;complexContent>     &lt;extension base="{urn:lanvolor}DynamicData">
 * &lt;sequence>         &lt;element name="hostCnxSpec" type="{urn:lanvolor}HostConnectSpec"/>       
 * &lt;element name="esxLicense" type="{http://www.w3.org/2001/XMLSchema}string"
 * minOccurs="0"/>       &lt;/sequence>     &lt;/extension>   &lt;/complexContent>
 * &lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderNewHostSpec", propOrder = {
    "hostCnxSpec",
    "esxLicense"
})
public class FolderNewHostSpec
    extends DynamicData
    implements Serializable
{

    // Marked required in the schema, but setHostCnxSpec accepts null without a check. A connect
    // spec must be set before the object is sent.
    @XmlElement(required = true)
    protected HostConnectSpec hostCnxSpec;
    // Optional (minOccurs 0). Null means the esxLicense element is left out.
    protected String esxLicense;

    /**
     * Gets the value of the hostCnxSpec property.
     * 
     * @see HostConnectSpec
     * @return HostConnectSpec - Possible object is {@link HostConnectSpec}
     */
    public HostConnectSpec getHostCnxSpec() {
        return hostCnxSpec;
    }

    /**
     * Sets the value of the hostCnxSpec property.
     * 
     * @param value is the parameter of type HostConnectSpec
     * 
     * @see HostConnectSpec
     * @see #getHostCnxSpec()
     */
    public void setHostCnxSpec(HostConnectSpec value) {
        // Stores the caller's reference. Later changes the caller makes to that HostConnectSpec
        // show up in this spec too.
        this.hostCnxSpec = value;
    }

    /**
     * Gets the value of the esxLicense property.
     * 
     * @see String
     * @return String - Possible object is {@link String}
     */
    public String getEsxLicense() {
        return esxLicense;
    }

    /**
     * Sets the value of the esxLicense property.
     * 
     * @param value is the parameter of type String
     * 
     * @see String
     * @see #getEsxLicense()
     */
    public void setEsxLicense(String value) {
        this.esxLicense = value;
    }

}
