package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AnnotateOstRequestType complex type.
 * 
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="AnnotateOstRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="context" type="{urn:lanvolor}OvfConsumerContext"/>
 *         &lt;element name="sourceOst" type="{urn:lanvolor}OvfConsumerOstNode"/>
 *         &lt;element name="annotatedOst" type="{urn:lanvolor}OvfConsumerOstNode" minOccurs="0"/>
 *         &lt;element name="msgBundle" type="{urn:lanvolor}KeyValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnnotateOstRequestType", propOrder = {
    "_this",
    "context",
    "sourceOst",
    "annotatedOst",
    "msgBundle"
})
public class AnnotateOstRequestType
    implements Serializable
{

    // The field is named _this because "this" is a Java keyword. With field access the XML element
    // takes the field name, and propOrder must name the field exactly.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema, yet the setter accepts null. A null value writes no element, so the
    // request would lack a required part.
    @XmlElement(required = true)
    protected OvfConsumerContext context;
    // Required by the schema. The same null rule as context applies.
    @XmlElement(required = true)
    protected OvfConsumerOstNode sourceOst;
    // Optional in the schema. Null means the element is left out, not sent empty.
    protected OvfConsumerOstNode annotatedOst;
    // Optional and repeatable. It stays null until getMsgBundle is first called, and an empty list
    // writes no entries.
    protected List<KeyValue> msgBundle;

    /**
     * Gets the value of the this property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        // The getter and setter use the property name "this" rather than the field name, so the
        // accessors read getThis and setThis.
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
     * Gets the value of the annotatedOst property.
     * 
     * @return
     *     possible object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public OvfConsumerOstNode getAnnotatedOst() {
        return annotatedOst;
    }

    /**
     * Sets the value of the annotatedOst property.
     * 
     * @param value
     *     allowed object is
     *     {@link OvfConsumerOstNode }
     *     
     */
    public void setAnnotatedOst(OvfConsumerOstNode value) {
        this.annotatedOst = value;
    }

    /**
     * Gets the value of the msgBundle property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the msgBundle property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMsgBundle().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyValue }
     * 
     * 
     */
    public List<KeyValue> getMsgBundle() {
        // Lazily created, so this getter never returns null. Items added to the returned list
        // become part of the request.
        if (msgBundle == null) {
            msgBundle = new ArrayList<KeyValue>();
        }
        return this.msgBundle;
    }

}
