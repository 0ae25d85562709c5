package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * &lt;complexType name="HostSpecGetUpdatedHostsRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="startChangeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="endChangeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSpecGetUpdatedHostsRequestType", propOrder = {
	"_this",
	"startChangeID",
	"endChangeID"
})
public class HostSpecGetUpdatedHostsRequestType
    implements Serializable
{

    // The leading underscore is needed because this is a Java keyword, and the field must keep
    // matching "_this" in propOrder. It is required, but a null value is only omitted, not
    // rejected.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both change IDs are optional, and leaving either null omits its element. Nothing here checks
    // how the start value relates to the end value.
    protected String startChangeID;
    // Kept as an opaque string; no parsing or ordering is applied to it.
    protected String endChangeID;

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
     * Gets the value of the startChangeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartChangeID() {
        return startChangeID;
    }

    /**
     * Sets the value of the startChangeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartChangeID(String value) {
        this.startChangeID = value;
    }

    /**
     * Gets the value of the endChangeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndChangeID() {
        return endChangeID;
    }

    /**
     * Sets the value of the endChangeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndChangeID(String value) {
        this.endChangeID = value;
    }

}
