/*
 * Gathers the inputs for a placement request: a move priority, a virtual machine reference, disk
 * locators, a config spec, a relocate spec, candidate host, datastore and storage pod references,
 * and a Boolean flag. Every field is public and optional. The nine-argument constructor takes the
 * fields in propertyOrder order, and each field has a getter and a setter. The accessor
 * annotations tag each reference array with the kind of object it should hold, but the setters
 * store whatever array is passed. toString prints the plain values directly, a class-and-hash form
 * for the object fields, and the default array string for the arrays.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.storageDrs.PodSelectionSpec;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("PlacementSpec")
@data
@propertyOrder({ "priority", "vm", "disks", "configSpec", "relocateSpec", "hosts", "datastores", "storagePods", "disallowPrerequisiteMoves" })
public class PlacementSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // An enum value; null leaves it unset, and toString prints it through the enum's own toString
    // or as the word null.
    public VirtualMachine.MovePriority priority;
    public ManagedObjectReference vm;
    public PodSelectionSpec.DiskLocator[] disks;
    public com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;
    public RelocateSpec relocateSpec;
    // hosts, datastores and storagePods keep the caller's arrays rather than copies. Null and
    // empty arrays are both accepted and stored as given.
    public ManagedObjectReference[] hosts;
    public ManagedObjectReference[] datastores;
    public ManagedObjectReference[] storagePods;
    // A boxed Boolean, so it has three states: true, false, and null for unset. Assigning a null
    // result from either getter to a primitive boolean throws NullPointerException on unboxing.
    public Boolean disallowPrerequisiteMoves;

    public PlacementSpec() {
    }

    // The parameters follow the propertyOrder list exactly. Because hosts, datastores and
    // storagePods share one array type, swapping any two of them still compiles, so the order must
    // be checked by eye.
    public PlacementSpec(final VirtualMachine.MovePriority priority, final ManagedObjectReference vm,
            final PodSelectionSpec.DiskLocator[] disks, final com.vmware.vim.binding.vim.vm.ConfigSpec configSpec,
            final RelocateSpec relocateSpec, final ManagedObjectReference[] hosts,
            final ManagedObjectReference[] datastores, final ManagedObjectReference[] storagePods,
            final Boolean disallowPrerequisiteMoves) {
        this.priority = priority;
        this.vm = vm;
        this.disks = disks;
        this.configSpec = configSpec;
        this.relocateSpec = relocateSpec;
        this.hosts = hosts;
        this.datastores = datastores;
        this.storagePods = storagePods;
        this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
    }

    @optional
    @versionClass(dev.class)
    public VirtualMachine.MovePriority getPriority() {
        return priority;
    }

    @optional
    @versionClass(dev.class)
    public void setPriority(VirtualMachine.MovePriority priority) {
        this.priority = priority;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(dev.class)
    public ManagedObjectReference getVm() {
        return vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(dev.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @list
    @optional
    @versionClass(dev.class)
    public PodSelectionSpec.DiskLocator[] getDisks() {
        return disks;
    }

    @list
    @optional
    @versionClass(dev.class)
    public void setDisks(PodSelectionSpec.DiskLocator[] disks) {
        this.disks = disks;
    }

    @optional
    @versionClass(dev.class)
    public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
        return configSpec;
    }

    @optional
    @versionClass(dev.class)
    public void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec) {
        this.configSpec = configSpec;
    }

    @optional
    @versionClass(dev.class)
    public RelocateSpec getRelocateSpec() {
        return relocateSpec;
    }

    @optional
    @versionClass(dev.class)
    public void setRelocateSpec(RelocateSpec relocateSpec) {
        this.relocateSpec = relocateSpec;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(dev.class)
    public ManagedObjectReference[] getHosts() {
        return hosts;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(dev.class)
    public void setHosts(ManagedObjectReference[] hosts) {
        this.hosts = hosts;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(dev.class)
    public ManagedObjectReference[] getDatastores() {
        return datastores;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(dev.class)
    public void setDatastores(ManagedObjectReference[] datastores) {
        this.datastores = datastores;
    }

    @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
    @map
    @optional
    @versionClass(dev.class)
    public ManagedObjectReference[] getStoragePods() {
        return storagePods;
    }

    @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
    @map
    @optional
    @versionClass(dev.class)
    public void setStoragePods(ManagedObjectReference[] storagePods) {
        this.storagePods = storagePods;
    }

    // Returns the same field as getDisallowPrerequisiteMoves. Only this is-form is marked
    // deprecated; the get-form carries the same value.
    @Deprecated
    @optional
    @versionClass(dev.class)
    public Boolean isDisallowPrerequisiteMoves() {
        return disallowPrerequisiteMoves;
    }

    @optional
    @versionClass(dev.class)
    public Boolean getDisallowPrerequisiteMoves() {
        return disallowPrerequisiteMoves;
    }

    @optional
    @versionClass(dev.class)
    public void setDisallowPrerequisiteMoves(Boolean disallowPrerequisiteMoves) {
        this.disallowPrerequisiteMoves = disallowPrerequisiteMoves;
    }

    @Override
    public String toString() {
        // 360 is only a starting capacity for the nine fields; the builder expands if the text
        // runs longer.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("com.vmware.vim.binding.vim.cluster.PlacementSpec");
        objString.append(":\n");
        objString.append("priority = ");
        // priority and disallowPrerequisiteMoves are appended directly, so a null prints as null
        // and a set Boolean prints as true or false.
        objString.append(priority);
        objString.append(",\n");
        objString.append("vm = ");
        if(vm == null) {
            objString.append("null");
        } else {
            objString.append(vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vm.hashCode()));
        }
        objString.append(",\n");
        objString.append("disks = ");
        // Arrays print in their default form, a type code and a hash, so disks shows neither its
        // length nor its entries.
        objString.append(disks);
        objString.append(",\n");
        objString.append("configSpec = ");
        if(configSpec == null) {
            objString.append("null");
        } else {
            objString.append(configSpec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(configSpec.hashCode()));
        }
        objString.append(",\n");
        objString.append("relocateSpec = ");
        if(relocateSpec == null) {
            objString.append("null");
        } else {
            objString.append(relocateSpec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(relocateSpec.hashCode()));
        }
        objString.append(",\n");
        objString.append("hosts = ");
        // hosts, datastores and storagePods print the same way: [L, the element class name, a
        // semicolon, @ and a hex hash, or null when the field is unset.
        objString.append(hosts);
        objString.append(",\n");
        objString.append("datastores = ");
        objString.append(datastores);
        objString.append(",\n");
        objString.append("storagePods = ");
        objString.append(storagePods);
        objString.append(",\n");
        objString.append("disallowPrerequisiteMoves = ");
        objString.append(disallowPrerequisiteMoves);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
