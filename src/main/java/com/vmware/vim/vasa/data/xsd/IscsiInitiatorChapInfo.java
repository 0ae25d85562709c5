package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * chap credential for iscsi target     
 * 
 * 
 * <p>Java class for IscsiInitiatorChapInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IscsiInitiatorChapInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="chapAuthType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chapSecret" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="chapUsername" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IscsiInitiatorChapInfo", propOrder = {"chapAuthType", "chapSecret", "chapUsername"})
public class IscsiInitiatorChapInfo extends com.vmware.vim.vasa.AdbBean {

    // Kept as a String, not ChapAuthEnum, so no check against Disabled, Unidirectional or
    // Bidirectional happens here. ChapAuthEnum.fromValue can convert it and throws on any other
    // text. All three elements are schema-required even when auth is disabled, and the setters
    // accept null.
    @XmlElement(required = true)
    protected String chapAuthType;
    // Held as an ordinary String and written into the XML as element text like the other fields.
    // No masking happens in this class.
    @XmlElement(required = true)
    protected String chapSecret;
    @XmlElement(required = true)
    protected String chapUsername;

    /**
     * Gets the value of the chapAuthType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChapAuthType() {
        return chapAuthType;
    }

    /**
     * Sets the value of the chapAuthType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChapAuthType(String value) {
        this.chapAuthType = value;
    }

    /**
     * Gets the value of the chapSecret property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChapSecret() {
        return chapSecret;
    }

    /**
     * Sets the value of the chapSecret property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChapSecret(String value) {
        this.chapSecret = value;
    }

    /**
     * Gets the value of the chapUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChapUsername() {
        return chapUsername;
    }

    /**
     * Sets the value of the chapUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChapUsername(String value) {
        this.chapUsername = value;
    }

}
