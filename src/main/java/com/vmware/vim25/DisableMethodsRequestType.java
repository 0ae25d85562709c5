package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in this order: _this, every entity, every method, sourceId, then
 * sessionScope. Each list's elements repeat in place.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisableMethodsRequestType", propOrder = {
    "_this",
    "entity",
    "method",
    "sourceId",
    "sessionScope"
})
public class DisableMethodsRequestType {

    // The field is named _this because this is a Java keyword. propOrder refers to the field name,
    // not the getter's.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // This is marked required, but nothing here enforces at least one entry. An empty list writes
    // no entity elements.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> entity;
    @XmlElement(required = true)
    protected List<DisabledMethodRequest> method;
    // This is required in the schema, but setSourceId does not reject null.
    @XmlElement(required = true)
    protected String sourceId;
    // Boolean, so that null leaves the element out. This is the only optional field in the
    // request.
    protected Boolean sessionScope;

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
     * Gets the value of the entity property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entity property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     * 
     * 
     */
    public List<ManagedObjectReference> getEntity() {
        // This never returns null. Entries added through the returned list are what gets sent.
        if (entity == null) {
            entity = new ArrayList<ManagedObjectReference>();
        }
        return this.entity;
    }

    /**
     * Gets the value of the method property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the method property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMethod().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DisabledMethodRequest }
     * 
     * 
     */
    public List<DisabledMethodRequest> getMethod() {
        if (method == null) {
            method = new ArrayList<DisabledMethodRequest>();
        }
        return this.method;
    }

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceId(String value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the sessionScope property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSessionScope() {
        // This may return null, so unboxing it directly throws NullPointerException.
        return sessionScope;
    }

    /**
     * Sets the value of the sessionScope property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSessionScope(Boolean value) {
        this.sessionScope = value;
    }

}
