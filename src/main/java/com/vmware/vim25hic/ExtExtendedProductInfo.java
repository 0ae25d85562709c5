package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Extended information of a product in extension.
 *           
 * 
 * <p>Java class for ExtExtendedProductInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ExtExtendedProductInfo">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="companyUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="productUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="managementUrl" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="self" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtExtendedProductInfo", propOrder = {
    "companyUrl",
    "productUrl",
    "managementUrl",
    "self"
})
public class ExtExtendedProductInfo
    extends DynamicData
    implements Serializable
{

    // Every element here is optional, so each field may be null after unmarshalling. A null field
    // produces no element on output.
    protected String companyUrl;
    // Held as a plain String although the schema type is anyURI. No URL syntax check happens on
    // set or on read.
    protected String productUrl;
    // propOrder fixes the output sequence as companyUrl, productUrl, managementUrl, self, after
    // the DynamicData elements. A field renamed without updating propOrder makes JAXB context
    // creation fail.
    protected String managementUrl;
    // Optional managed-object reference. The getter returns the stored object itself, not a copy.
    protected ManagedObjectReference self;

    /**
     * Gets the value of the companyUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompanyUrl() {
        return companyUrl;
    }

    /**
     * Sets the value of the companyUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompanyUrl(String value) {
        this.companyUrl = value;
    }

    /**
     * Gets the value of the productUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductUrl() {
        return productUrl;
    }

    /**
     * Sets the value of the productUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductUrl(String value) {
        this.productUrl = value;
    }

    /**
     * Gets the value of the managementUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManagementUrl() {
        return managementUrl;
    }

    /**
     * Sets the value of the managementUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManagementUrl(String value) {
        this.managementUrl = value;
    }

    /**
     * Gets the value of the self property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getSelf() {
        return self;
    }

    /**
     * Sets the value of the self property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setSelf(ManagedObjectReference value) {
        this.self = value;
    }

}
