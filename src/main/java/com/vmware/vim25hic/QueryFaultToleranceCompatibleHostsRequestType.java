package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in the order _this, vm, placement. All three are declared required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryFaultToleranceCompatibleHostsRequestType", propOrder = {
    "_this",
    "vm",
    "placement"
})
public class QueryFaultToleranceCompatibleHostsRequestType
    implements Serializable
{

    // Declared required: set the target object before the request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Declared required: the virtual machine reference must be set too.
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // Declared required as well. The request needs all three elements filled in.
    @XmlElement(required = true)
    protected FaultToleranceConfigSpec placement;

    /**
     * Gets the value of the this property.
     *
     * @return possible object is
     *         {@link ManagedObjectReference }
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
     * Gets the value of the vm property.
     *
     * @return possible object is
     *         {@link ManagedObjectReference }
     *
     */
    public ManagedObjectReference getVm() {
        return vm;
    }

    /**
     * Sets the value of the vm property.
     *
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *
     */
    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    /**
     * Gets the value of the placement property.
     *
     * @return possible object is
     *         {@link FaultToleranceConfigSpec }
     *
     */
    public FaultToleranceConfigSpec getPlacement() {
        return placement;
    }

    /**
     * Sets the value of the placement property.
     *
     * @param value
     *     allowed object is
     *     {@link FaultToleranceConfigSpec }
     *
     */
    public void setPlacement(FaultToleranceConfigSpec value) {
        this.placement = value;
    }

}
