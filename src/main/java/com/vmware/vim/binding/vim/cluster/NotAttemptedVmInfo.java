/*
 * Pairs a virtual machine reference with an exception recorded for it, as a plain data holder
 * built on DynamicDataImpl. Both fields are public and are also reachable through getters and
 * setters. The two-argument constructor takes them in the same order as the propertyOrder list.
 * toString prints each field in turn and then the parent's string.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("ClusterNotAttemptedVmInfo")
@data
@propertyOrder({ "vm", "fault" })
public class NotAttemptedVmInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public ManagedObjectReference vm;
    // Typed as java.lang.Exception, so any exception subclass can be held here. Nothing checks
    // that vm and fault are set together, and either one may be null.
    public java.lang.Exception fault;

    public NotAttemptedVmInfo() {
    }

    public NotAttemptedVmInfo(final ManagedObjectReference vm, final java.lang.Exception fault) {
        this.vm = vm;
        this.fault = fault;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version2.class)
    public ManagedObjectReference getVm() {
        return vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version2.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @versionClass(version2.class)
    public java.lang.Exception getFault() {
        return fault;
    }

    @versionClass(version2.class)
    public void setFault(java.lang.Exception fault) {
        this.fault = fault;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.cluster.NotAttemptedVmInfo");
        objString.append(":\n");
        objString.append("vm = ");
        if(vm == null) {
            objString.append("null");
        } else {
            objString.append(vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(vm.hashCode()));
        }
        // Each field after the first is preceded by a comma and a newline, so the output has one
        // line for vm and one line for fault.
        objString.append(",\n");
        objString.append("fault = ");
        // The fault is shown only by class name and hex hashCode, not by its message. An
        // IllegalStateException whose hashCode is 16 would print as
        // java.lang.IllegalStateException@10.
        if(fault == null) {
            objString.append("null");
        } else {
            objString.append(fault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(fault.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
