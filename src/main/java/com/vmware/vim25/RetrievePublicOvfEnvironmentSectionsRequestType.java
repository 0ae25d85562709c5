package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RetrievePublicOvfEnvironmentSectionsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RetrievePublicOvfEnvironmentSectionsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="vm" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="parent" type="{urn:lanvolor}ManagedObjectReference" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrievePublicOvfEnvironmentSectionsRequestType", propOrder = {
    "_this",
    "vm",
    "parent"
})
public class RetrievePublicOvfEnvironmentSectionsRequestType {

    // Element order in the XML is _this, vm, parent, as fixed by propOrder. Reordering the fields
    // alone does not change it, but renaming any of them changes its element name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // vm is required by the schema, though the setter accepts null. All three fields share the
    // ManagedObjectReference type, so only the element name tells them apart, and mixing up vm and
    // parent would compile without error.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // parent is optional (minOccurs=0); leaving it null omits the element entirely.
    protected ManagedObjectReference parent;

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
     * Gets the value of the parent property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getParent() {
        return parent;
    }

    /**
     * Sets the value of the parent property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setParent(ManagedObjectReference value) {
        this.parent = value;
    }

}
