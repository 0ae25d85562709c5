/*
 * Describes a placement step: a virtual machine reference, a target host reference and a relocate
 * spec, added to the type and target kept by Action. The fields can be filled through the
 * five-argument constructor, through the setters, or directly, since they are public. The accessor
 * annotations tag vm as a VirtualMachine reference and targetHost as a HostSystem reference, but
 * the setters accept any ManagedObjectReference without checking its kind. toString walks the
 * three fields in propertyOrder order and closes with the parent's string.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(dev.class)
@wsdlName("PlacementAction")
@data
@propertyOrder({ "vm", "targetHost", "relocateSpec" })
public class PlacementAction extends Action {
    private static final long serialVersionUID = 1L;
    // All three fields start as null after the no-argument or two-argument constructor, and they
    // stay null until a setter or a direct assignment fills them.
    public ManagedObjectReference vm;
    public ManagedObjectReference targetHost;
    public RelocateSpec relocateSpec;

    public PlacementAction() {
    }

    // Takes only the fields that Action holds: the form the Impl subclasses pass on.
    public PlacementAction(
            final String type,
            final ManagedObjectReference target) {
        super(type, target);
    }

    public PlacementAction(final String type, final ManagedObjectReference target,
            final ManagedObjectReference vm, final ManagedObjectReference targetHost,
            final RelocateSpec relocateSpec) {
        // Java requires the parent constructor to run first, so type and target are in place
        // before the three local fields are assigned.
        super(type, target);
        this.vm = vm;
        this.targetHost = targetHost;
        this.relocateSpec = relocateSpec;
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

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(dev.class)
    public ManagedObjectReference getTargetHost() {
        return targetHost;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(dev.class)
    public void setTargetHost(ManagedObjectReference targetHost) {
        this.targetHost = targetHost;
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

    @Override
    public String toString() {
        // 120 is only the starting capacity; StringBuilder grows as needed, so longer output does
        // no harm.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.cluster.PlacementAction");
        objString.append(":\n");
        objString.append("vm = ");
        if(vm == null) {
            objString.append("null");
        } else {
            objString.append(vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vm.hashCode()));
        }
        objString.append(",\n");
        objString.append("targetHost = ");
        if(targetHost == null) {
            objString.append("null");
        } else {
            objString.append(targetHost.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(targetHost.hashCode()));
        }
        objString.append(",\n");
        objString.append("relocateSpec = ");
        // Only the RelocateSpec's class name and hashCode are printed, so a caller who wants its
        // settings must print it separately.
        if(relocateSpec == null) {
            objString.append("null");
        } else {
            objString.append(relocateSpec.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(relocateSpec.hashCode()));
        }
        // The parent's output comes after a newline and the words inherited from, so Action's
        // fields appear last.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
