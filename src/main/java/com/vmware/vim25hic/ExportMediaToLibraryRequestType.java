package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access: propOrder names the fields and fixes the element order: _this, srcDc, srcName,
 * libKey, metadata, then headers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportMediaToLibraryRequestType", propOrder = {
    "_this",
    "srcDc",
    "srcName",
    "libKey",
    "metadata",
    "headers"
})
public class ExportMediaToLibraryRequestType
    implements Serializable
{

    // _this, srcDc, srcName, libKey and metadata are all required, yet none of their setters
    // checks for null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference srcDc;
    @XmlElement(required = true)
    protected String srcName;
    @XmlElement(required = true)
    protected String libKey;
    @XmlElement(required = true)
    protected ImageLibraryManagerMediaInfo metadata;
    // headers is the only optional element and has no setter; it is filled through getHeaders.
    protected List<KeyValue> headers;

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
     * Obtiene el valor de la propiedad srcDc.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getSrcDc() {
        return srcDc;
    }

    /**
     * Define el valor de la propiedad srcDc.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setSrcDc(ManagedObjectReference value) {
        this.srcDc = value;
    }

    /**
     * Obtiene el valor de la propiedad srcName.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSrcName() {
        return srcName;
    }

    /**
     * Define el valor de la propiedad srcName.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSrcName(String value) {
        this.srcName = value;
    }

    /**
     * Obtiene el valor de la propiedad libKey.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLibKey() {
        return libKey;
    }

    /**
     * Define el valor de la propiedad libKey.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLibKey(String value) {
        this.libKey = value;
    }

    /**
     * Obtiene el valor de la propiedad metadata.
     *
     * @return
     *     possible object is
     *     {@link ImageLibraryManagerMediaInfo }
     *
     */
    public ImageLibraryManagerMediaInfo getMetadata() {
        return metadata;
    }

    /**
     * Define el valor de la propiedad metadata.
     *
     * @param value
     *     allowed object is
     *     {@link ImageLibraryManagerMediaInfo }
     *
     */
    public void setMetadata(ImageLibraryManagerMediaInfo value) {
        // Stores the caller's object itself, not a copy, so later changes to it show up in this
        // request.
        this.metadata = value;
    }

    /**
     * Gets the value of the headers property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the headers property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHeaders().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     *
     *
     */
    public List<KeyValue> getHeaders() {
        // Created on first access, so getHeaders never returns null. Calling it leaves an empty
        // list, which marshals with no headers elements.
        if (headers == null) {
            headers = new ArrayList<KeyValue>();
        }
        return this.headers;
    }

}
