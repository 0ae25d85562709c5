/*
 * Bundles the arguments of the FTManagerSetLocalVMCompHealth call: the managed object invoked, the
 * vm and a component health info object. The info type matches what
 * FTManagerGetPeerVMCompHealthResponse returns, so a value read from that reply fits this
 * request's field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerSetLocalVMCompHealthRequestType", propOrder = {
    "_this",
    "vm",
    "compHealthInfo"
})
public class FTManagerSetLocalVMCompHealthRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference vm;
    // The setter stores the caller's object itself. Later changes to that object therefore show up
    // when this request is marshalled.
    @XmlElement(required = true)
    protected HostFaultToleranceManagerComponentHealthInfo compHealthInfo;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getVm() {
        return vm;
    }

    public void setVm(ManagedObjectReference value) {
        this.vm = value;
    }

    public HostFaultToleranceManagerComponentHealthInfo getCompHealthInfo() {
        return compHealthInfo;
    }

    public void setCompHealthInfo(HostFaultToleranceManagerComponentHealthInfo value) {
        this.compHealthInfo = value;
    }

}
