package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueryVirtualDiskInfoRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QueryVirtualDiskInfoRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="datacenter" type="{urn:vim25}ManagedObjectReference" minOccurs="0"/>
 *         &lt;element name="includeParents" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryVirtualDiskInfoRequestType", propOrder = {
    "_this",
    "name",
    "datacenter",
    "includeParents"
})
public class QueryVirtualDiskInfoRequestType
    implements Serializable
{

    // propOrder writes the elements as _this, name, datacenter, includeParents, which is the
    // schema's sequence. _this keeps its underscore so field access produces the schema's element
    // name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required string. If it is left null, the element is omitted from the request instead of the
    // marshal failing.
    @XmlElement(required = true)
    protected String name;
    // The only optional element here. Null omits datacenter from the request.
    protected ManagedObjectReference datacenter;
    // A primitive boolean defaults to false and is always marshalled. A request built without
    // setIncludeParents therefore sends false explicitly.
    protected boolean includeParents;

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
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the datacenter property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getDatacenter() {
        return datacenter;
    }

    /**
     * Sets the value of the datacenter property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setDatacenter(ManagedObjectReference value) {
        this.datacenter = value;
    }

    /**
     * Gets the value of the includeParents property.
     * 
     */
    public boolean isIncludeParents() {
        // Cannot report whether the value was ever set; unset and false look the same.
        return includeParents;
    }

    /**
     * Sets the value of the includeParents property.
     * 
     */
    public void setIncludeParents(boolean value) {
        // Whatever is set here is always sent, because a primitive has no absent state.
        this.includeParents = value;
    }

}
