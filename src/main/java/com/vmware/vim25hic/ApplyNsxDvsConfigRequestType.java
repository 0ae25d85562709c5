package com.vmware.vim25hic;

import java.io.Serializable;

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
 *         &lt;element name="_this" type="ManagedObjectReference"/>
 *         &lt;element name="dvsUuid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nsxDvsConfigSpec" type="NsxDvsConfigSpec"/>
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
public class ApplyNsxDvsConfigRequestType
    implements Serializable
{

    // The XmlType name begins in lower case to match the schema type, unlike the class name. Field
    // names here are element names and must match propOrder, which fixes the order _this, dvsUuid,
    // nsxDvsConfigSpec.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, but setDvsUuid takes any string, null or empty included, without
    // checking.
    @XmlElement(required = true)
    protected String dvsUuid;
    // Also required. A null here is not rejected by this class and is left out of the XML when
    // marshalled.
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
