package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.AuthenticationManagerInfo;
import com.vmware.vim.binding.vim.host.AuthenticationStoreInfo;

/**
 * Holds the host's authentication store entries as one array. The array may be null or empty and
 * is stored as given, without copying.
 */
public class AuthenticationManagerInfoImpl
    extends AuthenticationManagerInfo
{
    private static final long serialVersionUID = 1L;

    private AuthenticationStoreInfo[] authConfig;

    public AuthenticationManagerInfoImpl()
    {
    }

    /**
     * Initialization constructor.
     */
    public AuthenticationManagerInfoImpl(
            AuthenticationStoreInfo[] authConfig)
    {
        this.authConfig = authConfig;
    }

    /**
     * {@inheritDoc}
     */
    public AuthenticationStoreInfo[] getAuthConfig()
    {
        return this.authConfig;
    }

    /**
     * {@inheritDoc}
     */
    public void setAuthConfig(
            AuthenticationStoreInfo[] authConfig)
    {
        this.authConfig = authConfig;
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
            "com.vmware.vim.binding.impl.vim.host.AuthenticationManagerInfoImpl");
        result.append(
            ":\n");

        result.append(
            "authConfig");
        result.append(
            " = ");
        // Appends the array's default toString (type and identity hash), so the individual store
        // entries are not listed.
        result.append(
            this.authConfig);

        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }
}
