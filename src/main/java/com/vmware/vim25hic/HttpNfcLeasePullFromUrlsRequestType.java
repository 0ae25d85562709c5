package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HttpNfcLeasePullFromUrlsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HttpNfcLeasePullFromUrlsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="files" type="{urn:lanvolor}HttpNfcLeaseSourceFile" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HttpNfcLeasePullFromUrlsRequestType", propOrder = {
    "_this",
    "files"
})
public class HttpNfcLeasePullFromUrlsRequestType
    implements Serializable
{

    // The schema requires this element, but nothing here rejects null, so the caller must supply
    // it before sending. The field name is the element name, so renaming it changes the XML.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // This list stays null until the getter first creates it. With no setter, callers add source
    // files through the live list that the getter returns.
    protected List<HttpNfcLeaseSourceFile> files;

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
        // Because the list is created on first use, the getter never returns null. If the list is
        // left empty, no files elements are written, which the schema permits because minOccurs is
        // 0.
        if (files == null) {
            files = new ArrayList<HttpNfcLeaseSourceFile>();
        }
        return this.files;
    }

}
