package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * There are not enough CPU resources on the host for the operation.
 */
@versionClass(version2.class)
@wsdlName("NotEnoughCpus")
@propertyOrder({"numCpuDest", "numCpuVm"})
public class NotEnoughCpus extends VirtualHardwareCompatibilityIssue {
    private static final long serialVersionUID = 1L;

    // A primitive int, so it is never null and is 0 after the no-arg constructor.
    @versionClass(version2.class)
    private int numCpuDest;

    @versionClass(version2.class)
    private int numCpuVm;

    // Leaves both counts at 0.
    public NotEnoughCpus() {
    }

    /** 
     * Construct an instance of {@code NotEnoughCpus}.
     * 
     * @param numCpuDest Number of CPUs available on the destination host.
     * @param numCpuVm Number of CPUs required by the virtual machine.
     */
    public NotEnoughCpus(final int numCpuDest, final int numCpuVm) {
        // Any int values are stored as given, including counts where numCpuDest is not less than
        // numCpuVm, or negative ones.
        this.numCpuDest = numCpuDest;
        this.numCpuVm = numCpuVm;
    }

    /** 
     * Get the number of CPUs available on the destination host.
     * 
     * @return The property value.
     */
    @versionClass(version2.class)
    public int getNumCpuDest() {
        return this.numCpuDest;
    }

    /** 
     * Set the number of CPUs available on the destination host.
     * 
     * @param numCpuDest The numCpuDest.
     */
    @versionClass(version2.class)
    public void setNumCpuDest(final int numCpuDest) {
        this.numCpuDest = numCpuDest;
    }

    /** 
     * Get the number of CPUs required by the virtual machine.
     * 
     * @return The property value.
     */
    @versionClass(version2.class)
    public int getNumCpuVm() {
        return this.numCpuVm;
    }

    /** 
     * Set the number of CPUs required by the virtual machine.
     * 
     * @param numCpuVm The numCpuVm.
     */
    @versionClass(version2.class)
    public void setNumCpuVm(final int numCpuVm) {
        this.numCpuVm = numCpuVm;
    }

    @Override
    public String toString() {
        // 80 is only a starting capacity; the builder grows when needed.
        final StringBuilder buf = new StringBuilder(80);
        buf.append(NotEnoughCpus.class.getCanonicalName()).append(":\n");
        buf.append("numCpuDest").append(" = ");
        // Prints in decimal, e.g. a value of 4 gives "numCpuDest = 4".
        buf.append(this.numCpuDest);
        // Field lines are separated by a comma; the last one ends with a bare newline.
        buf.append(",\n");
        buf.append("numCpuVm").append(" = ");
        buf.append(this.numCpuVm);
        buf.append('\n');
        buf.append("inherited from ").append(super.toString());
        return buf.toString();
    }
}
