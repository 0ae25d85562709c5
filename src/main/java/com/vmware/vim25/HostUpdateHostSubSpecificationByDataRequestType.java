package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostUpdateHostSubSpecificationByDataRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostUpdateHostSubSpecificationByDataRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="subSpecName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subSpecData" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostUpdateHostSubSpecificationByDataRequestType", propOrder = {
    "_this",
    "subSpecName",
    "subSpecData"
})
public class HostUpdateHostSubSpecificationByDataRequestType {

    // _this and subSpecName are required by the schema, but nothing here rejects null. A null
    // value is simply not written.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String subSpecName;
    // Each byte here is its own xs:byte element, unlike the base64Binary byte[] in the
    // ByBinaryData request. For example, 1,000 bytes become 1,000 subSpecData elements.
    @XmlElement(type = Byte.class)
    protected List<Byte> subSpecData;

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
     * Gets the value of the subSpecName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubSpecName() {
        return subSpecName;
    }

    /**
     * Sets the value of the subSpecName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubSpecName(String value) {
        this.subSpecName = value;
    }

    /**
     * Gets the value of the subSpecData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subSpecData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubSpecData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getSubSpecData() {
        // The list is created on first call, so the getter never returns null. There is no setter,
        // so bytes are added to the returned list. A null or empty list writes no subSpecData
        // element at all.
        if (subSpecData == null) {
            subSpecData = new ArrayList<Byte>();
        }
        return this.subSpecData;
    }

}
