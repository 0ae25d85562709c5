package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsExtent;

/**
 * Describes one extent by device, path, VMFS UUID and block range. Every field is set without
 * checks.
 */
public
class UnresolvedVmfsExtentImpl
    extends UnresolvedVmfsExtent
{

    private static final long serialVersionUID = 1L;

    /**
     * @see UnresolvedVmfsExtent#getDevice
     */
    private ScsiDisk.Partition device;

    /**
     * @see UnresolvedVmfsExtent#getDevicePath
     */
    private String devicePath;

    /**
     * @see UnresolvedVmfsExtent#getVmfsUuid
     */
    private String vmfsUuid;

    /**
     * @see UnresolvedVmfsExtent#isIsHeadExtent
     */
    private boolean isHeadExtent;

    /**
     * @see UnresolvedVmfsExtent#getOrdinal
     */
    private int ordinal;

    /**
     * @see UnresolvedVmfsExtent#getStartBlock
     */
    private int startBlock;

    /**
     * @see UnresolvedVmfsExtent#getEndBlock
     */
    private int endBlock;

    /**
     * @see UnresolvedVmfsExtent#getReason
     */
    private String reason;

    /**
     * Leaves device, devicePath, vmfsUuid and reason null, isHeadExtent false, and ordinal,
     * startBlock and endBlock at 0.
     */
    public
    UnresolvedVmfsExtentImpl()
    {
    }

    /**
     * No relation between startBlock and endBlock, or between ordinal and isHeadExtent, is
     * enforced. Values are stored exactly as passed.
     */
    public
    UnresolvedVmfsExtentImpl(
              final ScsiDisk.Partition device,
              final String             devicePath,
              final String             vmfsUuid,
              final boolean            isHeadExtent,
              final int                ordinal,
              final int                startBlock,
              final int                endBlock,
              final String             reason
    )
    {
        this.device       = device;
        this.devicePath   = devicePath;
        this.vmfsUuid     = vmfsUuid;
        this.isHeadExtent = isHeadExtent;
        this.ordinal      = ordinal;
        this.startBlock   = startBlock;
        this.endBlock     = endBlock;
        this.reason       = reason;
    }

    @Override
	public ScsiDisk.Partition
    getDevice()
    {
        return this.device;
    }

    @Override
	public void
    setDevice(
                final ScsiDisk.Partition device
    )
    {
        this.device = device;
    }

    @Override
	public String
    getDevicePath()
    {
        return this.devicePath;
    }

    @Override
	public void
    setDevicePath(
                final String devicePath
    )
    {
        this.devicePath = devicePath;
    }

    @Override
	public String
    getVmfsUuid()
    {
        return this.vmfsUuid;
    }

    @Override
	public void
    setVmfsUuid(
                final String vmfsUuid
    )
    {
        this.vmfsUuid = vmfsUuid;
    }

    @Override
	public boolean
    isIsHeadExtent()
    {
        return this.isHeadExtent;
    }

    @Override
	public void
    setIsHeadExtent(
                final boolean isHeadExtent
    )
    {
        this.isHeadExtent = isHeadExtent;
    }

    @Override
	public int
    getOrdinal()
    {
        return this.ordinal;
    }

    @Override
	public void
    setOrdinal(
                final int ordinal
    )
    {
        this.ordinal = ordinal;
    }

    @Override
	public int
    getStartBlock()
    {
        return this.startBlock;
    }

    /**
     * Block numbers are int, so values above 2147483647 cannot be held.
     */
    @Override
	public void
    setStartBlock(
                final int startBlock
    )
    {
        this.startBlock = startBlock;
    }

    @Override
	public int
    getEndBlock()
    {
        return this.endBlock;
    }

    @Override
	public void
    setEndBlock(
                final int endBlock
    )
    {
        this.endBlock = endBlock;
    }

    @Override
	public String
    getReason()
    {
        return this.reason;
    }

    @Override
	public void
    setReason(
                final String reason
    )
    {
        this.reason = reason;
    }

    @Override
	public String
    toString()
    {
        // 320 is only a starting capacity, and the builder grows past it when needed.
        final StringBuilder result = new StringBuilder(320);
        result.append("com.vmware.vim.binding.impl.vim.host.UnresolvedVmfsExtentImpl");
        result.append(":\n");

        result.append("device");
        result.append(" = ");
        // device is shown as its class name and hex hashCode rather than through its own toString.
        if (this.device == null) {
            result.append("null");
        } else {
            result.append(this.device.getClass().getName());
            result.append('@');
            result.append(Integer.toHexString(this.device.hashCode()));
        }
        result.append(",\n");

        result.append("devicePath");
        result.append(" = ");
        result.append(this.devicePath);
        result.append(",\n");

        result.append("vmfsUuid");
        result.append(" = ");
        result.append(this.vmfsUuid);
        result.append(",\n");

        // Booleans append as "true" or "false".
        result.append("isHeadExtent");
        result.append(" = ");
        result.append(this.isHeadExtent);
        result.append(",\n");

        result.append("ordinal");
        result.append(" = ");
        result.append(this.ordinal);
        result.append(",\n");

        result.append("startBlock");
        result.append(" = ");
        result.append(this.startBlock);
        result.append(",\n");

        result.append("endBlock");
        result.append(" = ");
        result.append(this.endBlock);
        result.append(",\n");

        result.append("reason");
        result.append(" = ");
        result.append(this.reason);
        // reason is the last field, so no ",\n" comes before "inherited from".
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
