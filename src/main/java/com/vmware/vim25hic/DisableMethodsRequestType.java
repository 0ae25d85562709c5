package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisableMethodsRequestType complex type</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>{@code
 * <complexType name="DisableMethodsRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         <element name="entity" type="{urn:lanvolor}ManagedObjectReference" maxOccurs="unbounded"/>
 *         <element name="method" type="{urn:lanvolor}DisabledMethodRequest" maxOccurs="unbounded"/>
 *         <element name="sourceId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="sessionScope" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisableMethodsRequestType", propOrder = {
    "_this",
    "entity",
    "method",
    "sourceId",
    "sessionScope"
})
public class DisableMethodsRequestType
    implements Serializable
{

    // propOrder sends _this, entity, method, sourceId, then sessionScope, matching the schema
    // sequence. Reordering the list changes the element order on the wire.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema allows any number of entity elements but expects at least one. An empty list
    // writes none, and nothing here prevents that.
    @XmlElement(required = true)
    protected List<ManagedObjectReference> entity;
    // Each entry is written as its own method element, in list order. The schema expects at least
    // one, which nothing here enforces.
    @XmlElement(required = true)
    protected List<DisabledMethodRequest> method;
    @XmlElement(required = true)
    protected String sourceId;
    // A Boolean object rather than a primitive, because the element is optional. Null means the
    // element is left out, which is distinct from an explicit false.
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
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entity property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getEntity().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ManagedObjectReference }
     *
     *
     */
    public List<ManagedObjectReference> getEntity() {
        // Created on first access, so this getter never returns null and callers can add to the
        // list directly. The result is the live list, since there is no setter to replace it.
        if (entity == null) {
            entity = new ArrayList<ManagedObjectReference>();
        }
        return this.entity;
    }

    /**
     * Gets the value of the method property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the method property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getMethod().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DisabledMethodRequest }
     *
     *
     */
    public List<DisabledMethodRequest> getMethod() {
        // Lazily created like entity. Every call returns the same live list, so edits made through
        // it change this request.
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
        // Returns null when sessionScope was never set or the element was absent. Unboxing the
        // result without a null check throws NullPointerException.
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
