package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionResult;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionSpec;
import com.vmware.vim.binding.vim.host.VmfsVolume;

/**
 * Pairs a resolution spec with a VMFS volume and a fault. Nothing here requires exactly one of
 * vmfs or fault to be set, and all three may be null.
 */
public
class UnresolvedVmfsResolutionResultImpl
    extends UnresolvedVmfsResolutionResult
{

    private static final long serialVersionUID = 1L;

    /**
     * @see UnresolvedVmfsResolutionResult#getSpec
     */
    private UnresolvedVmfsResolutionSpec spec;

    /**
     * @see UnresolvedVmfsResolutionResult#getVmfs
     */
    private VmfsVolume vmfs;

    /**
     * @see UnresolvedVmfsResolutionResult#getFault
     */
    private Exception fault;

    /**
     * All three fields start as null.
     */
    public
    UnresolvedVmfsResolutionResultImpl()
    {
    }

    public
    UnresolvedVmfsResolutionResultImpl(
              final UnresolvedVmfsResolutionSpec spec,
              final VmfsVolume                   vmfs,
              final Exception                    fault
    )
    {
        this.spec  = spec;
        this.vmfs  = vmfs;
        this.fault = fault;
    }

    @Override
	public UnresolvedVmfsResolutionSpec
    getSpec()
    {
        return this.spec;
    }

    @Override
	public void
    setSpec(
                final UnresolvedVmfsResolutionSpec spec
    )
    {
        this.spec = spec;
    }

    @Override
	public VmfsVolume
    getVmfs()
    {
        return this.vmfs;
    }

    @Override
	public void
    setVmfs(
                final VmfsVolume vmfs
    )
    {
        this.vmfs = vmfs;
    }

    @Override
	public Exception
    getFault()
    {
        return this.fault;
    }

    /**
     * Any Exception is accepted and stored. Nothing here throws it.
     */
    @Override
	public void
    setFault(
                final Exception fault
    )
    {
        this.fault = fault;
    }

    @Override
	public String
    toString()
    {
        // 120 is only a starting capacity, and longer output just grows the builder.
        final StringBuilder result = new StringBuilder(120);
        result.append("com.vmware.vim.binding.impl.vim.host.UnresolvedVmfsResolutionResultImpl");
        result.append(":\n");

        result.append("spec");
        result.append(" = ");
        if (this.spec == null) {
            result.append("null");
        } else {
            result.append(this.spec.getClass().getName());
            result.append('@');
            result.append(Integer.toHexString(this.spec.hashCode()));
        }
        result.append(",\n");

        result.append("vmfs");
        result.append(" = ");
        if (this.vmfs == null) {
            result.append("null");
        } else {
            result.append(this.vmfs.getClass().getName());
            result.append('@');
            result.append(Integer.toHexString(this.vmfs.hashCode()));
        }
        result.append(",\n");

        result.append("fault");
        result.append(" = ");
        // Only the fault's class name and hex hashCode appear, not its message or stack trace.
        if (this.fault == null) {
            result.append("null");
        } else {
            result.append(this.fault.getClass().getName());
            result.append('@');
            result.append(Integer.toHexString(this.fault.hashCode()));
        }
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
