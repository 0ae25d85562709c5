package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The <code>SphereletConfig</code> data object type provides configuration for Spherelets.
 * 
 * <p>Java class for SphereletConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SphereletConfig">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="apiEndpoint" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clientCertificate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serverCertificate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="caCertificate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SphereletConfig", propOrder = {
    "apiEndpoint",
    "clientCertificate",
    "serverCertificate",
    "caCertificate"
})
public class SphereletConfig
    extends DynamicData
{

    // All four elements are required. They follow the elements inherited from DynamicData, in
    // propOrder sequence.
    @XmlElement(required = true)
    protected String apiEndpoint;
    // The certificates are held as plain strings. Nothing here parses or checks them, so a
    // malformed value is sent unchanged.
    @XmlElement(required = true)
    protected String clientCertificate;
    @XmlElement(required = true)
    protected String serverCertificate;
    // caCertificate comes last on the wire. Changing propOrder changes the serialized order that
    // the schema sequence defines.
    @XmlElement(required = true)
    protected String caCertificate;

    /**
     * Gets the value of the apiEndpoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApiEndpoint() {
        return apiEndpoint;
    }

    /**
     * Sets the value of the apiEndpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApiEndpoint(String value) {
        // The value is stored as given, and null or empty is not rejected. A null required element
        // is left out when marshalling.
        this.apiEndpoint = value;
    }

    /**
     * Gets the value of the clientCertificate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientCertificate() {
        return clientCertificate;
    }

    /**
     * Sets the value of the clientCertificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientCertificate(String value) {
        this.clientCertificate = value;
    }

    /**
     * Gets the value of the serverCertificate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerCertificate() {
        return serverCertificate;
    }

    /**
     * Sets the value of the serverCertificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerCertificate(String value) {
        this.serverCertificate = value;
    }

    /**
     * Gets the value of the caCertificate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaCertificate() {
        return caCertificate;
    }

    /**
     * Sets the value of the caCertificate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaCertificate(String value) {
        this.caCertificate = value;
    }

}
