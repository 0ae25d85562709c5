package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Six elements in propOrder. The five before headers are required, and headers is optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PublishMediaToLibraryRequestType", propOrder = {
    "_this",
    "srcDc",
    "srcName",
    "libKey",
    "metadata",
    "headers"
})
public class PublishMediaToLibraryRequestType implements Serializable
{

    // Written as the _this element. getThis and setThis drop the underscore because this is a Java
    // keyword.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference srcDc;
    @XmlElement(required = true)
    protected String srcName;
    @XmlElement(required = true)
    protected String libKey;
    // Required like the four fields above it. No setter here checks any of them for null.
    @XmlElement(required = true)
    protected ImageLibraryManagerMediaInfo metadata;
    // Optional. No headers elements are written while the list is null or empty.
    protected List<KeyValue> headers;

    /**
     * gets the value of the this property.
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
     * sets the value of the this property.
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
     * gets the value of the srcDc property.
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
     * sets the value of the srcDc property.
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
     * gets the value of the srcName property.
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
     * sets the value of the srcName property.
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
     * gets the value of the libKey property.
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
     * sets the value of the libKey property.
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
     * gets the value of the metadata property.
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
     * sets the value of the metadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link ImageLibraryManagerMediaInfo }
     *     
     */
    public void setMetadata(ImageLibraryManagerMediaInfo value) {
        this.metadata = value;
    }

    /**
     * gets the value of the headers property.
     * 
     * <p>
     * this accessor method returns a reference to the live list,
     * not a snapshot. therefore any modification you make to the
     * returned list will be present inside the JaxB object.
     * this is why there is not a <CODE>set</CODE> method for the headers property.
     * 
     * <p>
     * for example, to add a new item, do as follows:
     * <pre>
     *    getHeaders().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getHeaders() {
        // Created on first read and then kept, so callers always add to this live list. No setter
        // exists to replace it.
        if (headers == null) {
            headers = new ArrayList<>();
        }
        return this.headers;
    }

}
