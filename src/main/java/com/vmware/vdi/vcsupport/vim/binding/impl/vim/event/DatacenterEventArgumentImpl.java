package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * vim.event.DatacenterEventArgument
 */
public class DatacenterEventArgumentImpl extends DatacenterEventArgument {
    /**
     * Fixed so serialized arguments stay compatible. Changing it breaks reading older data.
     */
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference datacenter;

    public DatacenterEventArgumentImpl() {
    }

    public DatacenterEventArgumentImpl(
        String name,
        ManagedObjectReference datacenter
    )
    {
        // The name goes to EntityEventArgumentImpl. Only the datacenter reference is kept in this
        // class.
        super(name, datacenter);
        this.datacenter = datacenter;
    }

    public ManagedObjectReference getDatacenter() {
        return this.datacenter;
    }

    public void setDatacenter(ManagedObjectReference datacenter) {
        this.datacenter = datacenter;
    }

    public String toString()
    {
        StringBuilder result = new StringBuilder(40);
        result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.DatacenterEventArgumentImpl");
        result.append(":\n");

        result.append("datacenter = ");
        // A null reference prints "null". Otherwise the class name and hex hashCode are printed,
        // e.g. 4096 becomes "@1000", rather than the reference's own toString.
        if (datacenter == null)
            result.append("null");
        else {
            result.append(datacenter.getClass().getName());
            result.append("@");
            result.append(Integer.toHexString(datacenter.hashCode()));
        }

        result.append("\ninherited from ");
        result.append(super.toString());

        return result.toString();
    }
}
