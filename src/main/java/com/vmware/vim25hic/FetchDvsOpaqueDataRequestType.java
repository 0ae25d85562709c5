package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FetchDvsOpaqueDataRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FetchDvsOpaqueDataRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="selectionSet" type="{urn:lanvolor}SelectionSet" maxOccurs="unbounded"/&gt;
 *         &lt;element name="isRuntime" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchDvsOpaqueDataRequestType", propOrder = {
    "_this",
    "selectionSet",
    "isRuntime"
})
public class FetchDvsOpaqueDataRequestType implements Serializable {

    // The element is literally named _this because this is a Java keyword, and field access takes
    // the element name from the field. A rename would change the wire format. It is required but
    // null until setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema demands at least one selection set, but the list starts null and nothing here
    // rejects an empty one.
    @XmlElement(required = true)
    protected List<SelectionSet> selectionSet;
    // A primitive boolean defaults to false and is always written, so never calling setIsRuntime
    // sends false. The getter is named isIsRuntime because the property name itself begins with
    // is.
    protected boolean isRuntime;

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
     * Gets the value of the selectionSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the selectionSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSelectionSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SelectionSet }
     * 
     * 
     */
    public List<SelectionSet> getSelectionSet() {
        // Lazy creation keeps the getter from returning null. With no setter, entries are added
        // through this live list.
        if (selectionSet == null) {
            selectionSet = new ArrayList<SelectionSet>();
        }
        return this.selectionSet;
    }

    /**
     * Gets the value of the isRuntime property.
     * 
     */
    public boolean isIsRuntime() {
        return isRuntime;
    }

    /**
     * Sets the value of the isRuntime property.
     * 
     */
    public void setIsRuntime(boolean value) {
        this.isRuntime = value;
    }

}
