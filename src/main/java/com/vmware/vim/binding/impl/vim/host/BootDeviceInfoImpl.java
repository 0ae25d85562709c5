package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BootDeviceInfo;
import com.vmware.vim.binding.vim.host.BootDeviceSystem;

/**
 * Lists boot devices and names the current one by key. The key is a plain String, and nothing
 * checks it against the array.
 */
public class BootDeviceInfoImpl
    extends BootDeviceInfo
{
    private static final long serialVersionUID = 1L;

    private BootDeviceSystem.BootDevice[] bootDevices;
    private String currentBootDeviceKey;

    public BootDeviceInfoImpl()
    {
    }

    /**
     * Initialization constructor.
     */
    public BootDeviceInfoImpl(
            BootDeviceSystem.BootDevice[] bootDevices,
            String currentBootDeviceKey)
    {
        // Both values are stored as given. The array is not copied, so later changes by the caller
        // show through.
        this.bootDevices = bootDevices;
        this.currentBootDeviceKey = currentBootDeviceKey;
    }

    /**
     * {@inheritDoc}
     */
    public BootDeviceSystem.BootDevice[] getBootDevices()
    {
        return this.bootDevices;
    }

    /**
     * {@inheritDoc}
     */
    public void setBootDevices(
            BootDeviceSystem.BootDevice[] bootDevices)
    {
        this.bootDevices = bootDevices;
    }

    /**
     * {@inheritDoc}
     */
    public String getCurrentBootDeviceKey()
    {
        return this.currentBootDeviceKey;
    }

    /**
     * {@inheritDoc}
     */
    public void setCurrentBootDeviceKey(
            String currentBootDeviceKey)
    {
        this.currentBootDeviceKey = currentBootDeviceKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        StringBuilder result =
            new StringBuilder(
                80);
        result.append(
            "com.vmware.vim.binding.impl.vim.host.BootDeviceInfoImpl");
        result.append(
            ":\n");

        result.append(
            "bootDevices");
        result.append(
            " = ");
        // The array prints via its default toString, which gives the type and identity hash, not
        // the devices.
        result.append(
            this.bootDevices);
        result.append(
            ",\n");

        result.append(
            "currentBootDeviceKey");
        result.append(
            " = ");
        result.append(
            this.currentBootDeviceKey);

        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }
}
