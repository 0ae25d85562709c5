package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.BlockAdapterTargetTransport;

/**
 * Adds no fields; only the type sets it apart from TargetTransportImpl.
 */
public class BlockAdapterTargetTransportImpl
    extends BlockAdapterTargetTransport
{
    private static final long serialVersionUID = 1L;

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        StringBuilder result =
            new StringBuilder(
                0);
        result.append(
            "com.vmware.vim.binding.impl.vim.host.BlockAdapterTargetTransportImpl");
        result.append(
            ":\n");

        // With no fields of its own, the header is followed directly by an empty line.
        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }
}
