package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryCatalogChangeRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryCatalogChangeRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="catalogChangeSpec" type="{urn:vim25}VslmCatalogChangeSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryCatalogChangeRequestType", propOrder = {
    "_this",
    "catalogChangeSpec"
})
public class QueryCatalogChangeRequestType {

    // Both elements are required by the schema but unchecked here. A null is only noticed, if at
    // all, outside this class.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Carried as a nested element named catalogChangeSpec, the name listed in propOrder.
    @XmlElement(required = true)
    protected VslmCatalogChangeSpec catalogChangeSpec;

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
        // Stores the reference as given, with no null check.
        this._this = value;
    }

    /**
     * Gets the value of the catalogChangeSpec property.
     * 
     * @return
     *     possible object is
     *     {@link VslmCatalogChangeSpec }
     *     
     */
    public VslmCatalogChangeSpec getCatalogChangeSpec() {
        return catalogChangeSpec;
    }

    /**
     * Sets the value of the catalogChangeSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmCatalogChangeSpec }
     *     
     */
    public void setCatalogChangeSpec(VslmCatalogChangeSpec value) {
        this.catalogChangeSpec = value;
    }

}
