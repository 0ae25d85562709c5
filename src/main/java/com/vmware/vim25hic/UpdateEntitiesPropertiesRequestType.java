package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateEntitiesPropertiesRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateEntitiesPropertiesRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/&gt;
 *         &lt;element name="entitiesArgs" type="{urn:vim25}LicenseAssignmentManagerEntityArgs" maxOccurs="unbounded"/&gt;
 *         &lt;element name="scope" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="returnResult" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateEntitiesPropertiesRequestType", propOrder = {
    "_this",
    "entitiesArgs",
    "scope",
    "returnResult"
})
public class UpdateEntitiesPropertiesRequestType implements Serializable {

    // The object the call is made on. required=true only describes the schema; nothing here stops
    // the field from being null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema wants at least one entry (maxOccurs unbounded, no minOccurs), so callers must add
    // one through getEntitiesArgs(); a list left empty writes no entitiesArgs elements.
    @XmlElement(required = true)
    protected List<LicenseAssignmentManagerEntityArgs> entitiesArgs;
    // Optional; a null scope leaves the element out of the message.
    protected String scope;
    // This is a primitive, so it is always written and reads false when never set.
    protected boolean returnResult;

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
     * Gets the value of the entitiesArgs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entitiesArgs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntitiesArgs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LicenseAssignmentManagerEntityArgs }
     * 
     * 
     */
    public List<LicenseAssignmentManagerEntityArgs> getEntitiesArgs() {
        // Created on first access so callers can add to it without a setter and never get null.
        // Marshalling reads the field directly because of field access, so a list never touched
        // through this getter stays null and writes no elements.
        if (entitiesArgs == null) {
            entitiesArgs = new ArrayList<LicenseAssignmentManagerEntityArgs>();
        }
        return this.entitiesArgs;
    }

    /**
     * Gets the value of the scope property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScope() {
        return scope;
    }

    /**
     * Sets the value of the scope property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScope(String value) {
        this.scope = value;
    }

    /**
     * Gets the value of the returnResult property.
     * 
     */
    public boolean isReturnResult() {
        return returnResult;
    }

    /**
     * Sets the value of the returnResult property.
     * 
     */
    public void setReturnResult(boolean value) {
        this.returnResult = value;
    }

}
