package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AuthenticationStoreInfo;

/**
 * Authentication store state reduced to a single enabled flag.
 */
public class AuthenticationStoreInfoImpl
    extends AuthenticationStoreInfo
{
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an object from the no-argument constructor reports false rather than an unset
     * value.
     */
    private boolean enabled;

    public AuthenticationStoreInfoImpl()
    {
    }

    /**
     * Initialization constructor.
     */
    public AuthenticationStoreInfoImpl(
            boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isEnabled()
    {
        return this.enabled;
    }

    /**
     * {@inheritDoc}
     */
    public void setEnabled(
            boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        StringBuilder result =
            new StringBuilder(
                40);
        result.append(
            "com.vmware.vim.binding.impl.vim.host.AuthenticationStoreInfoImpl");
        result.append(
            ":\n");

        result.append(
            "enabled");
        result.append(
            " = ");
        // Prints "true" or "false"; this field has no null case.
        result.append(
            this.enabled);

        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }
}
