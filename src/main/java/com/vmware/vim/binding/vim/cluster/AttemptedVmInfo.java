/*
 * Pairs a reference to a virtual machine with a reference to a task in a data bean tied to
 * version2, with a WSDL name and vm ordered before task. Both values are ManagedObjectReference.
 * The managedObjectType annotations on the accessors name the referenced type, and only the task
 * accessors are marked optional. toString shows each reference as its class name and hex hash, or
 * null, and then the superclass output.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object contains information about an attempted operation on a
 * virtual machine and the optional task of that operation.
 */
@versionClass(version2.class)
@wsdlName("ClusterAttemptedVmInfo")
@data
@propertyOrder({
   "vm",
   "task",
})
public class AttemptedVmInfo extends DynamicDataImpl {

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version2.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version2.class)
    public void setVm(ManagedObjectReference val) {
        this.vm = val;
    }

    // Only task is marked optional, so a null task is an expected value, while vm carries no such
    // mark.
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version2.class)
    public ManagedObjectReference getTask() {
        return this.task;
    }
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version2.class)
    public void setTask(ManagedObjectReference val) {
        this.task = val;
    }
    // These public fields are the same storage the accessors use. The constructor and setters
    // store the references as given, without checks.
    public ManagedObjectReference vm;
    public ManagedObjectReference task;

    public AttemptedVmInfo() {
    }

    public AttemptedVmInfo(
        ManagedObjectReference vm,
        ManagedObjectReference task
    ) {
        this.vm = vm;
        this.task = task;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.cluster.AttemptedVmInfo");
        objString.append(":\n");
        objString.append("vm = ");
        // Each reference gets the same null check, because calling getClass on null would throw a
        // NullPointerException.
        if (this.vm == null)
            objString.append("null");
        else {
            objString.append(this.vm.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.vm.hashCode()));
        }
        objString.append(",\n");
        objString.append("task = ");
        if (this.task == null)
            objString.append("null");
        else {
            objString.append(this.task.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.task.hashCode()));
        }
        // No comma line is appended after task, so the inherited output starts directly on the
        // next line.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    } 
    private static final long serialVersionUID = 1L;
}
