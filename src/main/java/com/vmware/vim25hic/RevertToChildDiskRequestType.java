package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RevertToChildDiskRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RevertToChildDiskRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:hic}ManagedObjectReference"/>
 *         &lt;element name="childName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="childDatacenter" type="{urn:hic}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="parentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parentDatacenter" type="{urn:hic}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RevertToChildDiskRequestType", propOrder = {
    "_this",
    "childName",
    "childDatacenter",
    "parentName",
    "parentDatacenter"
})
public class RevertToChildDiskRequestType implements Serializable
{

    // The element is named _this after the field. propOrder fixes the sequence _this, childName,
    // childDatacenter, parentName, parentDatacenter. Each optional datacenter sits right after its
    // name, so reordering fields or propOrder entries breaks the schema order.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // childName and parentName are required strings in the schema. The setters accept null, and a
    // null name is left out of the request.
    @XmlElement(required = true)
    protected String childName;
    // Optional: null omits the element entirely, leaving childName directly followed by parentName
    // in the output.
    protected ManagedObjectReference childDatacenter;
    @XmlElement(required = true)
    protected String parentName;
    // Independent of childDatacenter: either, both or neither may be set, and each one that is
    // null is simply not written.
    protected ManagedObjectReference parentDatacenter;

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
        // Returned as set; no trimming or validation happens here.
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

}
