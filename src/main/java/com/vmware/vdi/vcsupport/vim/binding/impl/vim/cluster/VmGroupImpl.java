package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.VmGroup;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class VmGroupImpl extends VmGroup {
    private static final long serialVersionUID = 1L;

    public VmGroupImpl() {
        super();
    }

    /**
     * name and userCreated are passed to the superclass; only the vm array is kept here, by
     * reference.
     */
    public VmGroupImpl(
            String name,
            Boolean userCreated,
            ManagedObjectReference[] vm) {
        super(name, userCreated, vm);
        this.vm = vm;
    }

    private ManagedObjectReference[] vm;

    @Override
    public ManagedObjectReference[] getVm() {
        return this.vm;
    }

    @Override
    public void setVm(ManagedObjectReference[] vm) {
        this.vm = vm;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(40);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.VmGroupImpl");
        buf.append(":\n");
        // Prints the array's type and identity hash, not the VM references, or "null" when unset.
        buf.append("vm").append(" = ").append(this.vm);
        buf.append('\n').append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
