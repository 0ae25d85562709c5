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
 * <complexType name="ExecuteSoapRequestType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         <element name="moid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="method" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="argument" type="{urn:internalreflect}ReflectManagedMethodExecuterSoapArgument" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecuteSoapRequestType", namespace = "urn:internalreflect", propOrder = {
    "_this",
    "moid",
    "version",
    "method",
    "argument"
})
public class ExecuteSoapRequestType
    implements Serializable
{

    // This type is named in namespace "urn:internalreflect", as the schema also names its argument
    // and result types. _this remains a {urn:vim25}ManagedObjectReference, stored under _this
    // because this is a Java keyword.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // moid, version and method are required strings. JAXB does not check them, so a null one is
    // just omitted from the request.
    @XmlElement(required = true)
    protected String moid;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String method;
    // Optional and repeatable, from zero to unbounded; it stays null until getArgument first runs.
    protected List<ReflectManagedMethodExecuterSoapArgument> argument;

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
     * Gets the value of the moid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMoid() {
        return moid;
    }

    /**
     * Sets the value of the moid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMoid(String value) {
        this.moid = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the method property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethod() {
        return method;
    }

    /**
     * Sets the value of the method property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethod(String value) {
        this.method = value;
    }

    /**
     * Gets the value of the argument property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the argument property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArgument().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReflectManagedMethodExecuterSoapArgument }
     * 
     * 
     */
    public List<ReflectManagedMethodExecuterSoapArgument> getArgument() {
        // Created on first access, so callers never see null. The list is live, so arguments added
        // to it are sent in insertion order on the next marshal.
        if (argument == null) {
            argument = new ArrayList<ReflectManagedMethodExecuterSoapArgument>();
        }
        // An empty list writes no argument elements, the same as never calling this getter.
        return this.argument;
    }

}
