package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("PowerOnFtSecondaryTimedout")
@propertyOrder({"vm", "vmName", "timeout"})
public class PowerOnFtSecondaryTimedout extends Timedout {

    private static final long serialVersionUID = 1L;
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version5.class)
    private ManagedObjectReference vm;
    @versionClass(version5.class)
    private String vmName;
    @versionClass(version5.class)
    private int timeout;

    public PowerOnFtSecondaryTimedout() {
    }

    // The implicit super() call leaves the Timedout fields at their defaults. Only vm, vmName and
    // timeout are set here.
    public PowerOnFtSecondaryTimedout(ManagedObjectReference vm, String vmName, int timeout) {
        this.vm = vm;
        this.vmName = vmName;
        this.timeout = timeout;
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
    public int getTimeout() {
        return this.timeout;
    }

    @versionClass(version5.class)
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(120);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PowerOnFtSecondaryTimedout").append(":\n");
        out.append("vm = ");
        if (this.vm == null) {
            out.append("null");
        } else {
            // Only the reference's class and hex hash are shown, so two different VMs can only be
            // told apart by vmName.
            out.append(this.vm.getClass().getName()).append("@").append(Integer.toHexString(this.vm.hashCode()));
        }
        out.append(",\n");
        out.append("vmName = ").append(this.vmName).append(",\n");
        // timeout is the last field of this class, so it ends with a bare newline rather than
        // ",\n" before the inherited part.
        out.append("timeout = ").append(this.timeout).append("\n");
        out.append("inherited from ").append(super.toString());
        return out.toString();
    }
}
