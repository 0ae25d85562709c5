package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for applyNsxDvsConfigRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="applyNsxDvsConfigRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="dvsUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nsxDvsConfigSpec" type="{urn:vim25}NsxDvsConfigSpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "applyNsxDvsConfigRequestType", propOrder = {
    "_this",
    "dvsUuid",
    "nsxDvsConfigSpec"
})
public class ApplyNsxDvsConfigRequestType {

    // The schema type name begins in lower case, unlike the class. propOrder fixes the element
    // order as _this, dvsUuid, then nsxDvsConfigSpec.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A plain string required by the schema. No format check is made when it is set.
    @XmlElement(required = true)
    protected String dvsUuid;
    // Required, as are the two fields above. The setters accept null, so the object can hold an
    // incomplete request.
    @XmlElement(required = true)
    protected NsxDvsConfigSpec nsxDvsConfigSpec;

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
     * Gets the value of the dvsUuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDvsUuid() {
        // Returns the string as set or unmarshalled, or null if the element was absent.
        return dvsUuid;
    }

    /**
     * Sets the value of the dvsUuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDvsUuid(String value) {
        this.dvsUuid = value;
    }

    /**
     * Gets the value of the nsxDvsConfigSpec property.
     * 
     * @return
     *     possible object is
     *     {@link NsxDvsConfigSpec }
     *     
     */
    public NsxDvsConfigSpec getNsxDvsConfigSpec() {
        return nsxDvsConfigSpec;
    }

    /**
     * Sets the value of the nsxDvsConfigSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link NsxDvsConfigSpec }
     *     
     */
    public void setNsxDvsConfigSpec(NsxDvsConfigSpec value) {
        this.nsxDvsConfigSpec = value;
    }

}
