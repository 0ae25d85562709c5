package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FetchDVPortsRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FetchDVPortsRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="criteria" type="{urn:lanvolor}DistributedVirtualSwitchPortCriteria" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchDVPortsRequestType", propOrder = {
    "_this",
    "criteria"
})
public class FetchDVPortsRequestType implements Serializable {

    // The element is literally named _this because this is a Java keyword. Field access takes the
    // element name from the field, so renaming it would change what goes on the wire. It is
    // required but unchecked and stays null until setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional; while null, the criteria element is left out of the request.
    protected DistributedVirtualSwitchPortCriteria criteria;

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
     * Gets the value of the criteria property.
     * 
     * @return
     *     possible object is
     *     {@link DistributedVirtualSwitchPortCriteria }
     *     
     */
    public DistributedVirtualSwitchPortCriteria getCriteria() {
        return criteria;
    }

    /**
     * Sets the value of the criteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link DistributedVirtualSwitchPortCriteria }
     *     
     */
    public void setCriteria(DistributedVirtualSwitchPortCriteria value) {
        this.criteria = value;
    }

}
