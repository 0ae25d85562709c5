package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request data type for the CreateChildDisk_Task method.
 * 
 * <p>Java class for CreateChildDiskRequestType complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CreateChildDiskRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="childName" type="{urn:hic}string"/>
 *         &lt;element name="childDatacenter" type="{urn:hic}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="parentName" type="{urn:hic}string"/>
 *         &lt;element name="parentDatacenter" type="{urn:hic}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="isLinkedClone" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateChildDiskRequestType", propOrder = {
    "_this",
    "childName",
    "childDatacenter",
    "parentName",
    "parentDatacenter",
    "isLinkedClone"
})
public class CreateChildDiskRequestType
    implements Serializable
{

    // Field access binds "_this" by this field name, so the accessors are getThis and setThis.
    // Renaming the field changes the XML element and must be mirrored in propOrder.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires both names, childName here and parentName below, but neither is checked
    // for null.
    @XmlElement(required = true)
    protected String childName;
    // Both datacenters are optional, and null drops the element. They are interleaved with the
    // names in propOrder, so their place on the wire follows that list.
    protected ManagedObjectReference childDatacenter;
    // The parent name is required, though nothing here stops it from being null.
    @XmlElement(required = true)
    protected String parentName;
    // The optional parent datacenter is omitted when null.
    protected ManagedObjectReference parentDatacenter;
    // This is a Boolean wrapper, so null omits the optional element instead of sending false. JAXB
    // names the getter isIsLinkedClone by prefixing "is" to the property name.
    protected Boolean isLinkedClone;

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
     * Gets the value of the childName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChildName(String value) {
        this.childName = value;
    }

    /**
     * Gets the value of the childDatacenter property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getChildDatacenter() {
        return childDatacenter;
    }

    /**
     * Sets the value of the childDatacenter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setChildDatacenter(ManagedObjectReference value) {
        this.childDatacenter = value;
    }

    /**
     * Gets the value of the parentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentName() {
        return parentName;
    }

    /**
     * Sets the value of the parentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentName(String value) {
        this.parentName = value;
    }

    /**
     * Gets the value of the parentDatacenter property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getParentDatacenter() {
        return parentDatacenter;
    }

    /**
     * Sets the value of the parentDatacenter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setParentDatacenter(ManagedObjectReference value) {
        this.parentDatacenter = value;
    }

    /**
     * Gets the value of the isLinkedClone property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsLinkedClone() {
        return isLinkedClone;
    }

    /**
     * Sets the value of the isLinkedClone property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsLinkedClone(Boolean value) {
        this.isLinkedClone = value;
    }

}
