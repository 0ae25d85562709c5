package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * There are not enough logical CPU resources on the host for the operation.
 */
@versionClass(version2.class)
@wsdlName("NotEnoughLogicalCpus")
@propertyOrder("host")
public class NotEnoughLogicalCpus extends NotEnoughCpus {
    private static final long serialVersionUID = 1L;

    /**
     * Optional, so it may be null when the host is not available.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    private ManagedObjectReference host;

    /**
     * Leaves host null and both CPU counts at 0.
     */
    public NotEnoughLogicalCpus() {
    }

    /** 
     * Construct an instance of {@code NotEnoughLogicalCpus}.
     * 
     * @param numCpuDest Number of CPUs available on the destination host.
     * @param numCpuVm Number of CPUs required by the virtual machine.
     * @param host The host on which the hardware compatibility check is
     * executed, if available.
     */
    public NotEnoughLogicalCpus(final int numCpuDest, final int numCpuVm, 
        final ManagedObjectReference host) {
        // The CPU counts are stored by NotEnoughCpus; only host is kept in this class.
        super(numCpuDest, numCpuVm);
        this.host = host;
    }

    /** 
     * Get the host on which the hardware compatibility check is executed.
     * 
     * @return The property value.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    /** 
     * Set the host on which the hardware compatibility check is executed.
     * 
     * @param host The host.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version2.class)
    public void setHost(final ManagedObjectReference host) {
        this.host = host;
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(40);
        buf.append(NotEnoughLogicalCpus.class.getCanonicalName()).append(":\n");
        buf.append("host").append(" = ");
        // The null check is needed because getClass() on a null host would throw.
        if (this.host == null) {
            buf.append("null");
        } else {
            // Prints class name and hex hashCode, e.g. a hashCode of 4096 shows as "@1000".
            buf.append(this.host.getClass().getName())
                .append("@").append(Integer.toHexString(this.host.hashCode()));
        }
        buf.append('\n');
        // The CPU count lines from NotEnoughCpus, then its own parent's text, follow here.
        buf.append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
