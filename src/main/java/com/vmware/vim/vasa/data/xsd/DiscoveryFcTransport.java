package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * contains transport info for NVMe over FC. Corresponds to Discovery Log Subsystem that
 * describes discovery and I/O controllers.
 * 
 * 
 * <p>Java class for DiscoveryFcTransport complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DiscoveryFcTransport">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nodeWwn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="portWwn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiscoveryFcTransport", propOrder = {"nodeWwn", "portWwn"})
public class DiscoveryFcTransport extends com.vmware.vim.vasa.AdbBean {

    // Both WWNs are required by the schema but held as plain Strings. No format or length check
    // happens here, and the setters accept null.
    @XmlElement(required = true)
    protected String nodeWwn;
    // Written after nodeWwn because of propOrder, regardless of field order.
    @XmlElement(required = true)
    protected String portWwn;

    /**
     * Gets the value of the nodeWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeWwn() {
        return nodeWwn;
    }

    /**
     * Sets the value of the nodeWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeWwn(String value) {
        this.nodeWwn = value;
    }

    /**
     * Gets the value of the portWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortWwn() {
        return portWwn;
    }

    /**
     * Sets the value of the portWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortWwn(String value) {
        // Stored as given, without trimming or normalizing.
        this.portWwn = value;
    }

}
