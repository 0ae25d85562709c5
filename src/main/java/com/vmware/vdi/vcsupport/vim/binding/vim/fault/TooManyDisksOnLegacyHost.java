package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Too many virtual disks attached to the VM in an attempt
 * to migrate it to a host that does not support hot plug
 * of SCSI devices.
 * 
 * @deprecated Unused.
 * 
 */
@versionClass(version2.class)
@wsdlName("TooManyDisksOnLegacyHost")
@Deprecated
@propertyOrder({"diskCount", "timeoutDanger"})
public class TooManyDisksOnLegacyHost extends MigrationFault
{
    private static final long serialVersionUID = 1L;

    // This is a primitive, so an unset count reads as 0 and cannot be told apart from a real zero.
    @versionClass(version2.class)
    private int diskCount;

    // This is false when never set, the same as an explicit false.
    @versionClass(version2.class)
    private boolean timeoutDanger;

    public TooManyDisksOnLegacyHost()
    {
        super();
    }

    // Arguments follow the declared property order of diskCount then timeoutDanger. There is no
    // range check, so a negative count is kept as given.
    public TooManyDisksOnLegacyHost(
            int diskCount,
            boolean timeoutDanger )
    {
        super();
        this.diskCount = diskCount;
        this.timeoutDanger = timeoutDanger;
    }

    /**
     * Number of disks attached to VM
     */
    @versionClass(version2.class)
    public int getDiskCount()
    {
        return diskCount;
    }

    /**
     * Number of disks attached to VM
     */
    @versionClass(version2.class)
    public void setDiskCount(int diskCount)
    {
        this.diskCount = diskCount;
    }

    /**
     *  <tt>true</tt> if rebooting the destination host may take
     * an unusually long time (i.e. exceed vCenter timeout)
     * 
     */
    @versionClass(version2.class)
    public boolean isTimeoutDanger()
    {
        return timeoutDanger;
    }

    /**
     *  <tt>true</tt> if rebooting the destination host may take
     * an unusually long time (i.e. exceed vCenter timeout)
     * 
     */
    @versionClass(version2.class)
    public void setTimeoutDanger(boolean timeoutDanger)
    {
        this.timeoutDanger = timeoutDanger;
    }

    @Override
    public String toString()
    {
        // For diskCount 3 and timeoutDanger true, the fields print as "diskCount = 3," followed by
        // "timeoutDanger = true" on the next line.
        StringBuilder buf = new StringBuilder(80);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyDisksOnLegacyHost");
        buf.append(":\n");
        buf.append("diskCount = ");
        buf.append(diskCount);
        buf.append(",\n");
        buf.append("timeoutDanger = ");
        buf.append(timeoutDanger);
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
