package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The parameters of <code>InflateDisk_Task</code>.
 * 
 * <p>Java class for InflateDiskRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InflateDiskRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="id" type="{urn:lanvolor}ID"/>
 *         &lt;element name="datastore" type="{urn:lanvolor}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InflateDiskRequestType", propOrder = {
    "_this",
    "id",
    "datastore"
})
public class InflateDiskRequestType
    implements Serializable
{

    // The element is named _this, matching the propOrder entry, while the accessors drop the
    // underscore. Renaming the field means changing propOrder too, because building the JAXB
    // context fails if an entry names no bound field.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The field order here does not matter; propOrder fixes the element order as _this, id,
    // datastore.
    @XmlElement(required = true)
    protected ID id;
    // Required elements are not checked when marshalling, so a null datastore is left out of the
    // request without an error.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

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
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link ID }
     *     
     */
    public ID getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link ID }
     *     
     */
    public void setId(ID value) {
        this.id = value;
    }

    /**
     * Gets the value of the datastore property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    /**
     * Sets the value of the datastore property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
