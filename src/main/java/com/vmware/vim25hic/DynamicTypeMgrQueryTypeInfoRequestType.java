package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Dynamic Type Manager services
 *       
 * 
 * <p>Java class for DynamicTypeMgrQueryTypeInfoRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DynamicTypeMgrQueryTypeInfoRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="filterSpec" type="{urn:internalreflect}DynamicTypeMgrFilterSpec" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicTypeMgrQueryTypeInfoRequestType", namespace = "urn:internalreflect", propOrder = {
    "_this",
    "filterSpec"
})
public class DynamicTypeMgrQueryTypeInfoRequestType
    implements Serializable
{

    // The name _this avoids the Java keyword and is also the element name. The schema requires it,
    // but JAXB does not check it when marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // This is optional and typed as the base filter class. A DynamicTypeMgrTypeFilterSpec instance
    // is marshalled with xsi:type if the JAXBContext knows the subclass. Null leaves the element
    // out.
    protected DynamicTypeMgrFilterSpec filterSpec;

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
     * Gets the value of the filterSpec property.
     * 
     * @return
     *     possible object is
     *     {@link DynamicTypeMgrFilterSpec }
     *     
     */
    public DynamicTypeMgrFilterSpec getFilterSpec() {
        return filterSpec;
    }

    /**
     * Sets the value of the filterSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link DynamicTypeMgrFilterSpec }
     *     
     */
    public void setFilterSpec(DynamicTypeMgrFilterSpec value) {
        this.filterSpec = value;
    }

}
