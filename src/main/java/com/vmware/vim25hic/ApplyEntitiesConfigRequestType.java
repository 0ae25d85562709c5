package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplyEntitiesConfigRequestType complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="ApplyEntitiesConfigRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="applyConfigSpecs" type="{urn:lanvolor}ApplyHostProfileConfigurationSpec" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyEntitiesConfigRequestType", propOrder = {
    "_this",
    "applyConfigSpecs"
})
public class ApplyEntitiesConfigRequestType
    implements Serializable
{

    // The field is named _this because "this" is a Java keyword. The XML element name and the
    // propOrder entry both follow the field name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional and repeatable. It stays null until getApplyConfigSpecs is first called, and an
    // empty list sends no applyConfigSpecs elements.
    protected List<ApplyHostProfileConfigurationSpec> applyConfigSpecs;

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
     * Gets the value of the applyConfigSpecs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the applyConfigSpecs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplyConfigSpecs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ApplyHostProfileConfigurationSpec }
     * 
     * 
     */
    public List<ApplyHostProfileConfigurationSpec> getApplyConfigSpecs() {
        // Lazily created, so this getter never returns null. Items added to the returned list go
        // into the request.
        if (applyConfigSpecs == null) {
            applyConfigSpecs = new ArrayList<ApplyHostProfileConfigurationSpec>();
        }
        return this.applyConfigSpecs;
    }

}
