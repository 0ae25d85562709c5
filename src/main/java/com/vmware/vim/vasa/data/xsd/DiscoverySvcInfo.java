package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * contains discovery info for I/O Controller. Corresponds to Discovery Log Subsystem
 * that describes discovery and I/O controllers.
 * 
 * 
 * <p>Java class for DiscoverySvcInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DiscoverySvcInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="discoveryFcInfo" type="{urn:sms:transport:vmware:com}DiscoveryFcTransport" minOccurs="0"/>
 *         &lt;element name="discoveryIpInfo" type="{urn:sms:transport:vmware:com}DiscoveryIpTransport" minOccurs="0"/>
 *         &lt;element name="discoverySvcNqn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="portType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiscoverySvcInfo", propOrder = {"discoveryFcInfo", "discoveryIpInfo", "discoverySvcNqn", "portType"})
public class DiscoverySvcInfo extends com.vmware.vim.vasa.AdbBean {

    // Both transports are optional and independent. Nothing here requires exactly one, so both or
    // neither may be set, and a null one is left out of the XML.
    protected DiscoveryFcTransport discoveryFcInfo;
    protected DiscoveryIpTransport discoveryIpInfo;
    // Required by the schema; the setter still accepts null.
    @XmlElement(required = true)
    protected String discoverySvcNqn;
    // A free String, not an enum, so any port type text is stored unchecked.
    @XmlElement(required = true)
    protected String portType;

    /**
     * Gets the value of the discoveryFcInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DiscoveryFcTransport }
     *     
     */
    public DiscoveryFcTransport getDiscoveryFcInfo() {
        // May return null; check it before reading the WWNs.
        return discoveryFcInfo;
    }

    /**
     * Sets the value of the discoveryFcInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiscoveryFcTransport }
     *     
     */
    public void setDiscoveryFcInfo(DiscoveryFcTransport value) {
        // Stores the reference, so later changes to that transport object show here.
        this.discoveryFcInfo = value;
    }

    /**
     * Gets the value of the discoveryIpInfo property.
     * 
     * @return
     *     possible object is
     *     {@link DiscoveryIpTransport }
     *     
     */
    public DiscoveryIpTransport getDiscoveryIpInfo() {
        // May return null; check it before reading the address or port.
        return discoveryIpInfo;
    }

    /**
     * Sets the value of the discoveryIpInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link DiscoveryIpTransport }
     *     
     */
    public void setDiscoveryIpInfo(DiscoveryIpTransport value) {
        // Stores the reference, not a copy.
        this.discoveryIpInfo = value;
    }

    /**
     * Gets the value of the discoverySvcNqn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiscoverySvcNqn() {
        return discoverySvcNqn;
    }

    /**
     * Sets the value of the discoverySvcNqn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiscoverySvcNqn(String value) {
        this.discoverySvcNqn = value;
    }

    /**
     * Gets the value of the portType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortType() {
        return portType;
    }

    /**
     * Sets the value of the portType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortType(String value) {
        this.portType = value;
    }

}
