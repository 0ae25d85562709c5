package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The no-arg constructor leaves all five fields null. The five-argument constructor stores each
 * value, including the array, without copying.
 */
@versionClass(version5.class)
@wsdlName("PowerOnFtSecondaryFailed")
@propertyOrder({"vm", "vmName", "hostSelectionBy", "hostErrors", "rootCause"})
public class PowerOnFtSecondaryFailed extends VmFaultToleranceIssue {

    private static final long serialVersionUID = 1L;
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    private ManagedObjectReference vm;
    @versionClass(version5.class)
    private String vmName;
    @versionClass(version5.class)
    private FtIssuesOnHost.HostSelectionType hostSelectionBy;
    // Only hostErrors carries @optional, but nothing here enforces the difference: both fields
    // accept null.
    @list
    @optional
    @versionClass(version5.class)
    private Exception hostErrors[];
    @versionClass(version5.class)
    private Exception rootCause;

    public PowerOnFtSecondaryFailed() {
    }

    public PowerOnFtSecondaryFailed(ManagedObjectReference vm, String vmName, FtIssuesOnHost.HostSelectionType hostSelectionBy, Exception[] hostErrors, Exception rootCause) {
        this.vm = vm;
        this.vmName = vmName;
        this.hostSelectionBy = hostSelectionBy;
        this.hostErrors = hostErrors;
        this.rootCause = rootCause;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @versionClass(version5.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version5.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @versionClass(version5.class)
    public FtIssuesOnHost.HostSelectionType getHostSelectionBy() {
        return this.hostSelectionBy;
    }

    @versionClass(version5.class)
    public void setHostSelectionBy(FtIssuesOnHost.HostSelectionType hostSelectionBy) {
        this.hostSelectionBy = hostSelectionBy;
    }

    @list
    @optional
    @versionClass(version5.class)
    public Exception[] getHostErrors() {
        // Returns the stored array itself, so writing into it changes this fault.
        return this.hostErrors;
    }

    @list
    @optional
    @versionClass(version5.class)
    public void setHostErrors(Exception[] hostErrors) {
        this.hostErrors = hostErrors;
    }

    @versionClass(version5.class)
    public Exception getRootCause() {
        return this.rootCause;
    }

    @versionClass(version5.class)
    public void setRootCause(Exception rootCause) {
        this.rootCause = rootCause;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(200);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PowerOnFtSecondaryFailed").append(":\n");
        out.append("vm = ");
        if (this.vm == null) {
            out.append("null");
        } else {
            // Prints only the reference's class name and hex hash code, never its own toString.
            // For example, a hash of 255 prints as "@ff".
            out.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
        }
        out.append(",\n");
        out.append("vmName = ").append(this.vmName).append(",\n");
        out.append("hostSelectionBy = ").append(this.hostSelectionBy).append(",\n");
        // An array appended as an Object prints its type and identity hash, not the contained
        // exceptions. List the elements if their messages are needed.
        out.append("hostErrors = ").append(this.hostErrors).append(",\n");
        out.append("rootCause = ");
        if (this.rootCause == null) {
            out.append("null");
        } else {
            // rootCause is printed the same way: class and hash only, with no message or stack
            // trace.
            out.append(this.rootCause.getClass().getName()).append("@").append(Integer.toHexString(this.rootCause.hashCode()));
        }
        out.append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
