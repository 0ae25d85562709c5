package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>-
 * Java class for RetrieveDataRequestType complex type.
 *
 * <p>-
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RetrieveDataRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="vm" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="keys" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="nextQuery" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveDataRequestType", propOrder = {"_this", "vm", "name", "keys", "nextQuery"})
public class RetrieveDataRequestType implements Serializable {

    // Element order follows propOrder: _this, vm, name, keys, nextQuery. It must match the schema
    // sequence. The first three fields are required, but their setters accept null, and a null
    // value leaves that element out of the message.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required, and a ManagedObjectReference like _this. A null value sends no vm element.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Required string. Null omits the name element, which the schema does not permit.
    @XmlElement(required = true)
    protected String name;
    // Optional and repeating, with no setter. A null list and an empty list both marshal as zero
    // keys elements.
    protected List<String> keys;
    // Optional (minOccurs 0), so it is not marked required. Null leaves nextQuery out of the
    // message entirely.
    protected String nextQuery;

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
     * Gets the value of the vm property.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the keys property.
     *
     * <p>-
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keys property.
     *
     * <p>-
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeys().add(newItem);
     * </pre>
     *
     *
     * <p>-
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getKeys() {
        // Created on first access, so it never returns null. JAXB uses field access, so it fills
        // and reads this field without calling the getter.
        if (keys == null) {
            keys = new ArrayList<String>();
        }
        return this.keys;
    }

    /**
     * Gets the value of the nextQuery property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNextQuery() {
        return nextQuery;
    }

    /**
     * Sets the value of the nextQuery property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNextQuery(String value) {
        this.nextQuery = value;
    }

}
