package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateIoFilterPolicyRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateIoFilterPolicyRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="policyId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ioFilter" type="{urn:vim25}SpbmIoFilterInfo" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateIoFilterPolicyRequestType", propOrder = {
    "_this",
    "policyId",
    "ioFilter"
})
public class UpdateIoFilterPolicyRequestType implements Serializable {

    // The object the call is made on; the schema requires it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A required policy identifier. The schema gives it no minOccurs=0, so it is expected in every
    // request.
    @XmlElement(required = true)
    protected String policyId;
    // An optional, unbounded list (minOccurs=0). When it is empty or null, no ioFilter elements
    // are sent.
    protected List<SpbmIoFilterInfo> ioFilter;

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
     * Gets the value of the policyId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicyId() {
        return policyId;
    }

    /**
     * Sets the value of the policyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicyId(String value) {
        this.policyId = value;
    }

    /**
     * Gets the value of the ioFilter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ioFilter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIoFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SpbmIoFilterInfo }
     * 
     * 
     */
    public List<SpbmIoFilterInfo> getIoFilter() {
        // Created on first access so getIoFilter() never returns null and callers can add entries
        // in place. Marshalling reads the field directly, so a list never requested stays null and
        // is omitted.
        if (ioFilter == null) {
            ioFilter = new ArrayList<SpbmIoFilterInfo>();
        }
        return this.ioFilter;
    }

}
