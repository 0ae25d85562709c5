/*
 * Carries the arguments of the FTManagerTerminateFaultTolerantVM task call: the managed object
 * invoked, the primary vm and an instanceUuid. Its fields and order match
 * FTManagerMakePrimaryVMRequestType. The XmlType name differs, so the two are distinct schema
 * types and cannot stand in for each other.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerTerminateFaultTolerantVMRequestType", propOrder = {
    "_this",
    "primary",
    "instanceUuid"
})
public class FTManagerTerminateFaultTolerantVMRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference primary;
    // Required here, unlike the instanceUuid of FTManagerUnregisterSecondaryVMRequestType, which
    // may be omitted.
    @XmlElement(required = true)
    protected String instanceUuid;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getPrimary() {
        return primary;
    }

    public void setPrimary(ManagedObjectReference value) {
        this.primary = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

}
