package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder fixes the order of the three sizes; keep it in step if a field is added or
 * renamed.
 */
@versionClass(version2.class)
@wsdlName("MemorySizeNotRecommended")
@propertyOrder({"memorySizeMB", "minMemorySizeMB", "maxMemorySizeMB"})
public class MemorySizeNotRecommended extends VirtualHardwareCompatibilityIssue
{
    private static final long serialVersionUID = 1;

    // All three sizes are plain int megabytes, so the no-arg constructor leaves them 0 rather than
    // absent.
    @versionClass(version2.class)
    private int memorySizeMB;

    @versionClass(version2.class)
    private int minMemorySizeMB;

    @versionClass(version2.class)
    private int maxMemorySizeMB;

    public MemorySizeNotRecommended()
    {
    }

    // Values are stored as given; nothing checks min <= max or where memorySizeMB falls against
    // them.
    public MemorySizeNotRecommended( int memorySizeMB, int minMemorySizeMB, int maxMemorySizeMB )
    {
        this.memorySizeMB = memorySizeMB;
        this.minMemorySizeMB = minMemorySizeMB;
        this.maxMemorySizeMB = maxMemorySizeMB;
    }

    @versionClass(version2.class)
    public int getMemorySizeMB()
    {
        return memorySizeMB;
    }

    @versionClass(version2.class)
    public void setMemorySizeMB( int memorySizeMB )
    {
        this.memorySizeMB = memorySizeMB;
    }

    @versionClass(version2.class)
    public int getMinMemorySizeMB()
    {
        return minMemorySizeMB;
    }

    @versionClass(version2.class)
    public void setMinMemorySizeMB( int minMemorySizeMB )
    {
        this.minMemorySizeMB = minMemorySizeMB;
    }

    @versionClass(version2.class)
    public int getMaxMemorySizeMB()
    {
        return maxMemorySizeMB;
    }

    @versionClass(version2.class)
    public void setMaxMemorySizeMB( int maxMemorySizeMB )
    {
        this.maxMemorySizeMB = maxMemorySizeMB;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(120);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MemorySizeNotRecommended").append(":\n");
        // One property per line, ints printed bare, e.g. "memorySizeMB = 512," then the next size.
        sb.append("memorySizeMB = ").append(memorySizeMB).append(",\n");
        sb.append("minMemorySizeMB = ").append(minMemorySizeMB).append(",\n");
        sb.append("maxMemorySizeMB = ").append(maxMemorySizeMB);
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
