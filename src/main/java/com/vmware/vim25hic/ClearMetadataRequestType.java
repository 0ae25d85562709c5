/*
 * Request body made of a target reference, a VirtualMachineMetadataManagerVmMetadataOwner value
 * and a datastore reference, bound directly by field. JAXB writes them in the order listed in
 * propOrder, so renaming a field means updating that list too.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearMetadataRequestType", propOrder = {
    "_this",
    "owner",
    "datastore"
})
public class ClearMetadataRequestType
    implements Serializable
{

    // All three fields are marked required, but none are checked here, so each must be set before
    // marshalling.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A value object rather than a reference, so any contents it carries are marshalled inline as
    // a nested element.
    @XmlElement(required = true)
    protected VirtualMachineMetadataManagerVmMetadataOwner owner;
    // A second managed object reference, separate from the target, that is written after owner.
    @XmlElement(required = true)
    protected ManagedObjectReference datastore;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public VirtualMachineMetadataManagerVmMetadataOwner getOwner() {
        return owner;
    }

    public void setOwner(VirtualMachineMetadataManagerVmMetadataOwner value) {
        this.owner = value;
    }

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

}
