package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostUpdateVStorageInfrastructureObjectPolicyRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostUpdateVStorageInfrastructureObjectPolicyRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="spec" type="{urn:vim25}VslmInfrastructureObjectPolicySpec"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostUpdateVStorageInfrastructureObjectPolicyRequestType", propOrder = {
    "_this",
    "spec"
})
public class HostUpdateVStorageInfrastructureObjectPolicyRequestType {

    // Field access means JAXB bypasses the accessors. The element name "_this" comes from this
    // field name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema requires both _this and spec, with _this first. A null spec is not written, and
    // nothing in this class checks for it.
    @XmlElement(required = true)
    protected VslmInfrastructureObjectPolicySpec spec;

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
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link VslmInfrastructureObjectPolicySpec }
     *     
     */
    public VslmInfrastructureObjectPolicySpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link VslmInfrastructureObjectPolicySpec }
     *     
     */
    public void setSpec(VslmInfrastructureObjectPolicySpec value) {
        this.spec = value;
    }

}
