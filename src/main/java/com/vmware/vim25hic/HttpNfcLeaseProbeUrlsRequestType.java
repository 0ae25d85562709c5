package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HttpNfcLeaseProbeUrlsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HttpNfcLeaseProbeUrlsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="files" type="{urn:lanvolor}HttpNfcLeaseSourceFile" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="timeout" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpNfcLeaseProbeUrlsRequestType", propOrder = {
    "_this",
    "files",
    "timeout"
})
public class HttpNfcLeaseProbeUrlsRequestType
    implements Serializable
{

    // The field is named _this because this is a reserved word. Its element is still _this, and
    // its accessors are getThis and setThis. The schema requires it, but nothing here rejects
    // null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The list is created lazily by getFiles. A null field and an empty list both produce no files
    // elements, so the two cannot be told apart after a round trip.
    protected List<HttpNfcLeaseSourceFile> files;
    // This is optional, and null leaves the timeout element out. The value is not range-checked,
    // so zero or a negative number is sent as given.
    protected Integer timeout;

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
     * Gets the value of the files property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the files property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFiles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HttpNfcLeaseSourceFile }
     * 
     * 
     */
    public List<HttpNfcLeaseSourceFile> getFiles() {
        // Never returns null. The list returned is the stored one, so there is no setter: to
        // replace the contents, clear the list and add to it.
        if (files == null) {
            files = new ArrayList<HttpNfcLeaseSourceFile>();
        }
        return this.files;
    }

    /**
     * Gets the value of the timeout property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTimeout() {
        return timeout;
    }

    /**
     * Sets the value of the timeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeout(Integer value) {
        this.timeout = value;
    }

}
