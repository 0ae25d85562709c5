package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType name="ExchangeSequenceRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         <element name="sequenceToken" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="add" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="remove" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeSequenceRequestType", propOrder = {
    "_this",
    "sequenceToken",
    "add",
    "remove"
})
public class ExchangeSequenceRequestType
    implements Serializable
{

    // Required in the schema, but JAXB does not enforce this on marshal, so a null _this or
    // sequenceToken is just omitted.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String sequenceToken;
    // These lists stay null until their getter first runs. There are no setters, so callers fill
    // them through the getters, while JAXB writes the fields directly when unmarshalling.
    protected List<String> add;
    protected List<String> remove;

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
     * Gets the value of the sequenceToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSequenceToken() {
        return sequenceToken;
    }

    /**
     * Sets the value of the sequenceToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSequenceToken(String value) {
        this.sequenceToken = value;
    }

    /**
     * Gets the value of the add property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the add property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdd().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAdd() {
        // Creates the list on first access, so callers never get null and can add to it directly.
        // The returned list is the live field, so changes show up in the next marshal.
        if (add == null) {
            add = new ArrayList<String>();
        }
        // An empty list writes no "add" elements at all, the same as never calling the getter,
        // which minOccurs="0" allows.
        return this.add;
    }

    /**
     * Gets the value of the remove property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the remove property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRemove().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRemove() {
        // Uses the same lazy creation as getAdd. The two lists are independent, and nothing here
        // stops a string from appearing in both.
        if (remove == null) {
            remove = new ArrayList<String>();
        }
        return this.remove;
    }

}
