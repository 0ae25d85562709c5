package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InjectOvfEnvironmentRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InjectOvfEnvironmentRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="privateOvfEnv" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="publicOvfEnv" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InjectOvfEnvironmentRequestType", propOrder = {
    "_this",
    "privateOvfEnv",
    "publicOvfEnv"
})
public class InjectOvfEnvironmentRequestType
    implements Serializable
{

    // Required in the schema, but a null target is silently left out when marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both environment strings are sent as element text. XML special characters are escaped on
    // write and restored on read, so pass them unescaped.
    @XmlElement(required = true)
    protected String privateOvfEnv;
    // An empty string still writes an empty element, but null omits the element entirely, even
    // though it is marked required.
    @XmlElement(required = true)
    protected String publicOvfEnv;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the privateOvfEnv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrivateOvfEnv() {
        return privateOvfEnv;
    }

    /**
     * Sets the value of the privateOvfEnv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrivateOvfEnv(String value) {
        this.privateOvfEnv = value;
    }

    /**
     * Gets the value of the publicOvfEnv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPublicOvfEnv() {
        return publicOvfEnv;
    }

    /**
     * Sets the value of the publicOvfEnv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPublicOvfEnv(String value) {
        this.publicOvfEnv = value;
    }

}
