/*
 * Describes a multi-VM placement request: a list of VM config specs, a required resource pool, an
 * optional folder, and optional host and datastore lists. All are bound by field access in
 * propOrder order. List fields have no setters; their getters create the list on first use and
 * return it live, while the single references use plain getter and setter pairs.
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
@XmlType(name = "PlaceMultiVmsSpec", propOrder = {
    "configSpecs",
    "resourcePool",
    "vmFolder",
    "hosts",
    "datastores"
})
public class PlaceMultiVmsSpec
    extends DynamicData
    implements Serializable
{

    // Not marked required, so an empty or null list marshals as no elements.
    protected List<VirtualMachineConfigSpec> configSpecs;
    // The only required member here. The setter does not enforce it.
    @XmlElement(required = true)
    protected ManagedObjectReference resourcePool;
    // Optional; it is omitted from the XML while null.
    protected ManagedObjectReference vmFolder;
    // Filled through getHosts; it stays null, and is omitted, until that getter is called or JAXB
    // unmarshals entries.
    protected List<ManagedObjectReference> hosts;
    protected List<ManagedObjectReference> datastores;

    public List<VirtualMachineConfigSpec> getConfigSpecs() {
        if (configSpecs == null) {
            configSpecs = new ArrayList<VirtualMachineConfigSpec>();
        }
        return this.configSpecs;
    }

    public ManagedObjectReference getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(ManagedObjectReference value) {
        this.resourcePool = value;
    }

    public ManagedObjectReference getVmFolder() {
        return vmFolder;
    }

    public void setVmFolder(ManagedObjectReference value) {
        this.vmFolder = value;
    }

    // Returns the live list, so adding host references here changes what is marshalled.
    public List<ManagedObjectReference> getHosts() {
        if (hosts == null) {
            hosts = new ArrayList<ManagedObjectReference>();
        }
        return this.hosts;
    }

    public List<ManagedObjectReference> getDatastores() {
        if (datastores == null) {
            datastores = new ArrayList<ManagedObjectReference>();
        }
        return this.datastores;
    }

}
