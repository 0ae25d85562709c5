package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NfcFileManagementRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NfcFileManagementRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="ds" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="hostForAccess" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="files" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="mask" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcFileManagementRequestType", propOrder = {
    "_this",
    "ds",
    "hostForAccess",
    "files",
    "mask"
})
public class NfcFileManagementRequestType {

    // _this and ds are the only required elements. The other three fields may stay null or empty.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference ds;
    // Optional, so null omits the element.
    protected ManagedObjectReference hostForAccess;
    // Optional repeating element. An empty list and an absent list both produce no files elements.
    protected List<String> files;
    // Boxed so that null can mean the mask is absent. Unboxing a null mask to int throws
    // NullPointerException.
    protected Integer mask;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getDs() {
        return ds;
    }

    public void setDs(ManagedObjectReference value) {
        this.ds = value;
    }

    public ManagedObjectReference getHostForAccess() {
        return hostForAccess;
    }

    public void setHostForAccess(ManagedObjectReference value) {
        this.hostForAccess = value;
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
     * {@link String }
     * 
     * 
     */
    public List<String> getFiles() {
        // Created on first access, so getFiles never returns null. Because no setter exists,
        // callers change the files through the returned list.
        if (files == null) {
            files = new ArrayList<String>();
        }
        return this.files;
    }

    // May return null when no mask was set or received. Check it before treating it as an int.
    public Integer getMask() {
        return mask;
    }

    public void setMask(Integer value) {
        this.mask = value;
    }

}
