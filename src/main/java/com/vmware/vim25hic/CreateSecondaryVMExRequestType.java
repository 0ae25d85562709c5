package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order _this, host, spec. Every name must match a field, or JAXB
 * context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateSecondaryVMExRequestType", propOrder = { "_this", "host", "spec" })
public class CreateSecondaryVMExRequestType implements Serializable
{

    // The only required element. host and spec may be left null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Optional. When null, no host element is written.
    protected ManagedObjectReference host;
    // Optional like host. A null spec is simply omitted from the request.
    protected FaultToleranceConfigSpec spec;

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
     * Gets the value of the host property.
     *
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    /**
     * Gets the value of the spec property.
     * 
     * @return
     *     possible object is
     *     {@link FaultToleranceConfigSpec }
     *     
     */
    public FaultToleranceConfigSpec getSpec() {
        return spec;
    }

    /**
     * Sets the value of the spec property.
     * 
     * @param value
     *     allowed object is
     *     {@link FaultToleranceConfigSpec }
     *     
     */
    public void setSpec(FaultToleranceConfigSpec value) {
        this.spec = value;
    }

}
