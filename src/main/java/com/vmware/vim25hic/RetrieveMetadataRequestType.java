/*
 * Carries a RetrieveMetadata call for JAXB: the _this reference, an owner value and a list of VM
 * identifiers, emitted as XML elements in that propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveMetadataRequestType", propOrder = {
    "_this",
    "owner",
    "vmId"
})
public class RetrieveMetadataRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected VirtualMachineMetadataManagerVmMetadataOwner owner;
    // Marked required yet created lazily, so the list is null after construction until getVmId
    // runs; with no setter, identifiers go in through the returned list.
    @XmlElement(required = true)
    protected List<String> vmId;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

    public VirtualMachineMetadataManagerVmMetadataOwner getOwner()
    {
        return owner;
    }

    public void setOwner(VirtualMachineMetadataManagerVmMetadataOwner owner)
    {
        this.owner = owner;
    }

    // Returns the same live ArrayList on every call after the first, so two getVmId().add calls
    // leave two entries in the request.
    public List<String> getVmId()
    {
        if (vmId == null)
        {
            vmId = new ArrayList<String>();
        }
        return this.vmId;
    }

}
