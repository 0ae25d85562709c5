/*
 * Gives BlockHba a concrete class that adds no state of its own. The constructor forwards all
 * seven values to the superclass, and toString prints this class's name followed by the superclass
 * text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.BlockHba;

public class BlockHbaImpl
    extends BlockHba
{
    private static final long serialVersionUID = 1L;

    public BlockHbaImpl()
    {
    }

    /**
     * Initialization constructor.
     */
    public BlockHbaImpl(
            String device,
            String key,
            int bus,
            String driver,
            String model,
            String pci,
            String status)
    {
        super(
            device,
            key,
            bus,
            driver,
            model,
            pci,
            status);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // With capacity 0 the buffer grows on the first append; the size affects only
        // reallocation, not the output.
        StringBuilder result =
            new StringBuilder(
                0);
        result.append(
            "com.vmware.vim.binding.impl.vim.host.BlockHbaImpl");
        result.append(
            ":\n");

        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }
}
