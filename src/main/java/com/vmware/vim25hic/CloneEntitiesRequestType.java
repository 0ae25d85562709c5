package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order: _this, context, sourceOst, cloneOst. Any field added must also be
 * listed here, or the type no longer binds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloneEntitiesRequestType", propOrder = {
    "_this",
    "context",
    "sourceOst",
    "cloneOst"
})
public class CloneEntitiesRequestType
    implements Serializable
{

    // The field is named _this because this is a Java keyword, and field access uses it as the
    // element name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // All four elements are required by the schema. Each stays null until set, and this class
    // neither defaults nor checks them.
    @XmlElement(required = true)
    protected OvfConsumerContext context;
    // sourceOst and cloneOst share a type, so passing them to the wrong setters compiles silently.
    // The field name alone decides which element each becomes.
    @XmlElement(required = true)
    protected OvfConsumerOstNode sourceOst;
    @XmlElement(required = true)
    protected OvfConsumerOstNode cloneOst;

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
     * Gets the value of the context property.
     * 
     * @return
     *     possible object is
     *     {@link OvfConsumerContext }
     *     
     */
    public OvfConsumerContext getContext() {
        return context;
    }

    /**
     * Sets the value of the context property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfConsumerContext }
     *     
     */
    public void setContext(OvfConsumerContext value) {
        this.context = value;
    }

    /**
     * Gets the value of the sourceOst property.
     * 
     * @return
     *     possible object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public OvfConsumerOstNode getSourceOst() {
        return sourceOst;
    }

    /**
     * Sets the value of the sourceOst property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public void setSourceOst(OvfConsumerOstNode value) {
        this.sourceOst = value;
    }

    /**
     * Gets the value of the cloneOst property.
     * 
     * @return
     *     possible object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public OvfConsumerOstNode getCloneOst() {
        return cloneOst;
    }

    /**
     * Sets the value of the cloneOst property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public void setCloneOst(OvfConsumerOstNode value) {
        this.cloneOst = value;
    }

}
