package com.vmware.vim.vasa.data.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Activation information of backing storage pool
 * 
 * 
 * <p>Java class for ActivationSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ActivationSpec">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="currentActiveProviderUrl" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entityId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivationSpec", propOrder = {"currentActiveProviderUrl", "entityId"})
public class ActivationSpec extends com.vmware.vim.vasa.AdbBean {

    // Field access binds these fields directly, so propOrder names must match them. XML writes
    // currentActiveProviderUrl before entityId whatever the field order, and a null URL is left
    // out of the output.
    protected String currentActiveProviderUrl;
    // Required only in the schema: the setter takes null and nothing in this class checks it, so
    // callers must set entityId before sending.
    @XmlElement(required = true)
    protected String entityId;

    /**
     * Gets the value of the currentActiveProviderUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentActiveProviderUrl() {
        return currentActiveProviderUrl;
    }

    /**
     * Sets the value of the currentActiveProviderUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentActiveProviderUrl(String value) {
        this.currentActiveProviderUrl = value;
    }

    /**
     * Gets the value of the entityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

}
