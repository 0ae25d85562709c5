package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Same fields, order and behaviour as MemorySizeNotRecommended; only the type and wsdlName differ.
 */
@versionClass(version2.class)
@wsdlName("MemorySizeNotSupported")
@propertyOrder({"memorySizeMB", "minMemorySizeMB", "maxMemorySizeMB"})
public class MemorySizeNotSupported extends VirtualHardwareCompatibilityIssue
{
    private static final long serialVersionUID = 1;

    // Plain ints in megabytes: an unset size reads as 0, never null, unlike the boxed
    // LimitExceeded.limit.
    @versionClass(version2.class)
    private int memorySizeMB;

    @versionClass(version2.class)
    private int minMemorySizeMB;

    @versionClass(version2.class)
    private int maxMemorySizeMB;

    public MemorySizeNotSupported()
    {
    }

    // Stores the three sizes unchanged; no range check ties memorySizeMB to the min and max.
    public MemorySizeNotSupported( int memorySizeMB, int minMemorySizeMB, int maxMemorySizeMB )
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
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MemorySizeNotSupported").append(":\n");
        // Each size on its own line, separated by ",\n", before the inherited text, e.g.
        // "minMemorySizeMB = 128,".
        sb.append("memorySizeMB = ").append(memorySizeMB).append(",\n");
        sb.append("minMemorySizeMB = ").append(minMemorySizeMB).append(",\n");
        sb.append("maxMemorySizeMB = ").append(maxMemorySizeMB);
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
