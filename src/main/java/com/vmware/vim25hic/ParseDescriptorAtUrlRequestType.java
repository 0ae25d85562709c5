package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ParseDescriptorAtUrlRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ParseDescriptorAtUrlRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25hic}ManagedObjectReference"/>
 *         &lt;element name="ovfDescriptorUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pdp" type="{urn:vim25hic}OvfParseDescriptorParams"/>
 *         &lt;element name="httpHeaders" type="{urn:vim25hic}KeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="sslThumbprint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParseDescriptorAtUrlRequestType", propOrder = {
    "_this",
    "ovfDescriptorUrl",
    "pdp",
    "httpHeaders",
    "sslThumbprint"
})
public class ParseDescriptorAtUrlRequestType
    implements Serializable
{

    // The field name "_this" is also the element name and the propOrder entry, so it must stay
    // spelled this way. The accessors are named getThis and setThis because "this" is a reserved
    // word in Java.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String ovfDescriptorUrl;
    // _this, ovfDescriptorUrl and pdp are required by the schema. None of the setters check for
    // null, so the caller must fill all three before marshalling.
    @XmlElement(required = true)
    protected OvfParseDescriptorParams pdp;
    // This field stays null until getHttpHeaders is first called, and it has no setter. An empty
    // or never-created list yields no httpHeaders elements, which the schema allows (minOccurs 0).
    protected List<KeyValue> httpHeaders;
    // sslThumbprint is optional. When it is null the element is omitted and follows httpHeaders in
    // the order propOrder sets.
    protected String sslThumbprint;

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
     * Gets the value of the ovfDescriptorUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOvfDescriptorUrl() {
        return ovfDescriptorUrl;
    }

    /**
     * Sets the value of the ovfDescriptorUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOvfDescriptorUrl(String value) {
        this.ovfDescriptorUrl = value;
    }

    /**
     * Gets the value of the pdp property.
     * 
     * @return
     *     possible object is
     *     {@link OvfParseDescriptorParams }
     *     
     */
    public OvfParseDescriptorParams getPdp() {
        return pdp;
    }

    /**
     * Sets the value of the pdp property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfParseDescriptorParams }
     *     
     */
    public void setPdp(OvfParseDescriptorParams value) {
        this.pdp = value;
    }

    /**
     * Gets the value of the httpHeaders property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the httpHeaders property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHttpHeaders().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getHttpHeaders() {
        // Creating the list on first access means callers always get a non-null list to add to.
        // Until then the field stays null, and that marshals the same as an empty list.
        if (httpHeaders == null) {
            httpHeaders = new ArrayList<KeyValue>();
        }
        // This returns the stored list itself, so changes made through it are what gets
        // marshalled.
        return this.httpHeaders;
    }

    /**
     * Gets the value of the sslThumbprint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSslThumbprint() {
        return sslThumbprint;
    }

    /**
     * Sets the value of the sslThumbprint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSslThumbprint(String value) {
        this.sslThumbprint = value;
    }

}
