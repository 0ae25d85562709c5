package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Event argument that pairs an inherited name with a reference to a compute resource. Either may
 * be null.
 */
public class ComputeResourceEventArgumentImpl extends ComputeResourceEventArgument {
    private static final long serialVersionUID = 1L;
    private ManagedObjectReference computeResource;

    public ComputeResourceEventArgumentImpl()
    {
    }

    /**
     * name goes to the superclass. The reference is stored as given.
     */
    public ComputeResourceEventArgumentImpl(String name, ManagedObjectReference computeResource)
    {
        super(name, computeResource);
        this.computeResource = computeResource;
    }

    public ManagedObjectReference getComputeResource()
    {
        return computeResource;
    }

    public void setComputeResource(ManagedObjectReference computeResource)
    {
        this.computeResource = computeResource;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.ComputeResourceEventArgumentImpl").append(":\n");
        sb.append("computeResource = ");
        if (computeResource == null) {
            sb.append("null");
        } else {
            // Prints only the reference's class name and hex hashCode, not its contents. A null
            // reference prints "null" instead.
            sb.append(computeResource.getClass().getName()).append("@").append(Integer.toHexString(computeResource.hashCode()));
        }
        sb.append("\n").append("inherited from ").append(super.toString());
        return sb.toString();
    }

}
