package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in this order, and the entries must match the field names because fields
 * are bound directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportOvfToUrlRequestType", propOrder = {
    "_this",
    "entity",
    "dstBaseUrl",
    "httpHeaders",
    "sslThumbprint"
})
public class ExportOvfToUrlRequestType
    implements Serializable
{

    // _this, entity and dstBaseUrl are required, yet their setters do not check for null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    @XmlElement(required = true)
    protected String dstBaseUrl;
    // Optional list, reachable only through getHttpHeaders because there is no setter.
    protected List<KeyValue> httpHeaders;
    // Optional string: leaving it null omits the element.
    protected String sslThumbprint;

    /**
     * Obtiene el valor de la propiedad this.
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
     * Define el valor de la propiedad this.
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
     * Obtiene el valor de la propiedad entity.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Define el valor de la propiedad entity.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    /**
     * Obtiene el valor de la propiedad dstBaseUrl.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDstBaseUrl() {
        return dstBaseUrl;
    }

    /**
     * Define el valor de la propiedad dstBaseUrl.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDstBaseUrl(String value) {
        // Stored exactly as given; no URL parsing or checking happens here.
        this.dstBaseUrl = value;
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
        // Lazy creation: the getter never returns null, and an empty list marshals with no
        // httpHeaders elements.
        if (httpHeaders == null) {
            httpHeaders = new ArrayList<KeyValue>();
        }
        return this.httpHeaders;
    }

    /**
     * Obtiene el valor de la propiedad sslThumbprint.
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
     * Define el valor de la propiedad sslThumbprint.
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
