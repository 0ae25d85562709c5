package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddStandaloneHostWithAdminDisabledRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AddStandaloneHostWithAdminDisabledRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:lanvolor}HostConnectSpec"/>
 *         &lt;element name="compResSpec" type="{urn:lanvolor}ComputeResourceConfigSpec" minOccurs="0"/>
 *         &lt;element name="addConnected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="license" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddStandaloneHostWithAdminDisabledRequestType", propOrder = {
    "_this",
    "spec",
    "compResSpec",
    "addConnected",
    "license"
})
public class AddStandaloneHostWithAdminDisabledRequestType implements Serializable
{


    // The underscore lets the field carry the element name "_this", which Java cannot use as an
    // identifier. The accessors drop it as getThis and setThis.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Both spec and _this are required by the schema, yet the fields start null. Callers must set
    // both before sending.
    @XmlElement(required = true)
    protected HostConnectSpec spec;
    // Optional element. While null, the element is left out and the order of the rest still
    // follows propOrder.
    protected ComputeResourceConfigSpec compResSpec;
    // A primitive, so it is always written and defaults to false. An absent element reads back as
    // false, so "not given" cannot be told apart from false.
    protected boolean addConnected;
    // Optional. Null leaves the license element out.
    protected String license;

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
     * 
     * The settings of the host to be added to inventory.
     * 
     * 
     * @return
     *     possible object is
     *     {@link HostConnectSpec }
     *     
     */
    public HostConnectSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostConnectSpec }
     *     
     */
    public void setSpec(HostConnectSpec value) {
        this.spec = value;
    }

    /**
     * Gets the value of the compResSpec property.
     * 
     * @return
     *     possible object is
     *     {@link ComputeResourceConfigSpec }
     *     
     */
    public ComputeResourceConfigSpec getCompResSpec() {
        return compResSpec;
    }

    /**
     * Sets the value of the compResSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComputeResourceConfigSpec }
     *     
     */
    public void setCompResSpec(ComputeResourceConfigSpec value) {
        this.compResSpec = value;
    }

    /**
     * 
     * To enable or disable connection to the host.
     * 
     */
    public boolean isAddConnected() {
        // Returns false unless set, since the field is a primitive.
        return addConnected;
    }

    /**
     * Sets the value of the addConnected property.
     * 
     */
    public void setAddConnected(boolean value) {
        this.addConnected = value;
    }

    /**
     * Gets the value of the license property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicense() {
        return license;
    }

    /**
     * Sets the value of the license property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicense(String value) {
        this.license = value;
    }

}
