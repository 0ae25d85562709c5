package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the service, redirect and tunnel specs. XmlSeeAlso registers them so their xsi types
 * resolve when the context starts here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProxyServiceEndpointSpec", propOrder = {
    "serverNamespace",
    "accessMode"
})
@XmlSeeAlso({
    ProxyServiceServiceSpec.class,
    ProxyServiceRedirectSpec.class,
    ProxyServiceTunnelSpec.class
})
public class ProxyServiceEndpointSpec
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected String serverNamespace;
    // A plain String, so any text round-trips unchanged. ProxyServiceAccessMode.fromValue throws
    // for anything outside its four values.
    @XmlElement(required = true)
    protected String accessMode;

    /**
     * Gets the value of the serverNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerNamespace() {
        return serverNamespace;
    }

    /**
     * Sets the value of the serverNamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerNamespace(String value) {
        this.serverNamespace = value;
    }

    /**
     * Gets the value of the accessMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccessMode() {
        return accessMode;
    }

    /**
     * Sets the value of the accessMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccessMode(String value) {
        this.accessMode = value;
    }

}
