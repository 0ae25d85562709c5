package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SphereletConfig complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SphereletConfig"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:vim25}DynamicData"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="apiEndpoint" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="clientCertificate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="serverCertificate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="caCertificate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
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
    implements Serializable
{

    // All four strings are required and written in the order apiEndpoint, clientCertificate,
    // serverCertificate, caCertificate. They are plain strings, so no format is checked here.
    @XmlElement(required = true)
    protected String apiEndpoint;
    // The three certificate fields share one type. Putting one in another's place compiles and
    // marshals without complaint.
    @XmlElement(required = true)
    protected String clientCertificate;
    @XmlElement(required = true)
    protected String serverCertificate;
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
        // Null until set, or when the element was missing from a message that was read.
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
        // Null until set or read. Nothing here checks its content.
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
