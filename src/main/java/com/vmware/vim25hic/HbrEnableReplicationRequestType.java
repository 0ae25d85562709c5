package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are required and are written in the order _this, vm, replicationSpec.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HbrEnableReplicationRequestType", propOrder = {
    "_this",
    "vm",
    "replicationSpec"
})
public class HbrEnableReplicationRequestType
    implements Serializable
{

    // Named _this because this is reserved in Java; the underscore is part of the element name
    // too.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // setReplicationSpec stores the caller's instance, so later changes to that object show up
    // here.
    @XmlElement(required = true)
    protected ReplicationConfigSpec replicationSpec;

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
     * Gets the value of the vm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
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
     * Gets the value of the replicationSpec property.
     * 
     * @return
     *     possible object is
     *     {@link ReplicationConfigSpec }
     *     
     */
    public ReplicationConfigSpec getReplicationSpec() {
        return replicationSpec;
    }

    /**
     * Sets the value of the replicationSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplicationConfigSpec }
     *     
     */
    public void setReplicationSpec(ReplicationConfigSpec value) {
        this.replicationSpec = value;
    }

}
