/*
 * Bundles the arguments of the FTManagerMakePrimaryVM task call: the managed object invoked, the
 * primary vm reference and an instanceUuid string. JAXB reads and writes the fields directly in
 * propOrder sequence, so the accessors exist for Java callers only.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTManagerMakePrimaryVMRequestType", propOrder = {
    "_this",
    "primary",
    "instanceUuid"
})
public class FTManagerMakePrimaryVMRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference primary;
    // Plain string sent as is, with no format check here. As a required element, it is expected to
    // be set before marshalling.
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
