package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostProfileHostBasedConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostProfileHostBasedConfigSpec"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}HostProfileConfigSpec"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="host" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="useHostProfileEngine" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostProfileHostBasedConfigSpec", propOrder = {
    "host",
    "useHostProfileEngine"
})
public class HostProfileHostBasedConfigSpec
    extends HostProfileConfigSpec
    implements Serializable
{

    // The schema requires host, but setHost accepts null and nothing checks it here.
    @XmlElement(required = true)
    protected ManagedObjectReference host;
    // A wrapper Boolean because the element is optional. Null leaves it out of the XML, which is
    // not the same as sending false.
    protected Boolean useHostProfileEngine;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the useHostProfileEngine property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUseHostProfileEngine() {
        // May return null, and unboxing that straight into a boolean throws NullPointerException.
        return useHostProfileEngine;
    }

    /**
     * Sets the value of the useHostProfileEngine property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUseHostProfileEngine(Boolean value) {
        this.useHostProfileEngine = value;
    }

}
