package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             The OvfPropertyNetworkExport is fault thrown during parsing
 *             because product properties export is not supported.
 *             
 *             <p>Java class for OvfPropertyNetworkExport complex type.
 * 
 *             <p>The following schema fragment specifies the expected content contained within this class.
 * 
 *             <pre>
 * &lt;complexType name="OvfPropertyNetworkExport">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25hic}OvfExport">
 *       &lt;sequence>
 *         &lt;element name="network" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 *             </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfPropertyNetworkExport", propOrder = {
    "network"
})
public class OvfPropertyNetworkExport
    extends OvfExport
    implements Serializable
{

    // The class is bound by field, so this field supplies the element name "network" and is the
    // entry in propOrder. Renaming it means changing propOrder as well, or JAXB rejects the class
    // when the context is built.
    @XmlElement(required = true)
    protected String network;

    /**
     * Gets the value of the network property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetwork() {
        return network;
    }

    /**
     * Sets the value of the network property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetwork(String value) {
        // The schema marks network required, but this setter accepts null without checking. Making
        // sure a value is set before marshalling is left to the caller.
        this.network = value;
    }

}
