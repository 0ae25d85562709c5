/*
 * Holds a host's Active Directory state as a concrete ActiveDirectoryInfo. The superclass keeps
 * the enabled flag, and this class adds the joined domain, a list of trusted domains and a
 * membership status string. Values come in through the constructor or the setters and are stored
 * as given, with no checks. toString renders them above the superclass text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.ActiveDirectoryInfo;

public class ActiveDirectoryInfoImpl
    extends ActiveDirectoryInfo
{
    private static final long serialVersionUID = 1L;

    private String joinedDomain;
    /**
     * The array is kept by reference, and getTrustedDomain returns this same array, so a caller
     * that changes its elements changes this object's state.
     */
    private String[] trustedDomain;
    private String domainMembershipStatus;

    public ActiveDirectoryInfoImpl()
    {
    }

    /**
     * Initialization constructor.
     */
    public ActiveDirectoryInfoImpl(
            boolean enabled,
            String joinedDomain,
            String[] trustedDomain,
            String domainMembershipStatus)
    {
        // Only the enabled flag goes to the superclass; the other three values are stored in this
        // class's fields.
        super(
            enabled);

        this.joinedDomain = joinedDomain;
        this.trustedDomain = trustedDomain;
        this.domainMembershipStatus = domainMembershipStatus;
    }

    /**
     * {@inheritDoc}
     */
    public String getJoinedDomain()
    {
        return this.joinedDomain;
    }

    /**
     * {@inheritDoc}
     */
    public void setJoinedDomain(
            String joinedDomain)
    {
        this.joinedDomain = joinedDomain;
    }

    /**
     * {@inheritDoc}
     */
    public String[] getTrustedDomain()
    {
        return this.trustedDomain;
    }

    /**
     * {@inheritDoc}
     */
    public void setTrustedDomain(
            String[] trustedDomain)
    {
        this.trustedDomain = trustedDomain;
    }

    /**
     * {@inheritDoc}
     */
    public String getDomainMembershipStatus()
    {
        return this.domainMembershipStatus;
    }

    /**
     * {@inheritDoc}
     */
    public void setDomainMembershipStatus(
            String domainMembershipStatus)
    {
        this.domainMembershipStatus = domainMembershipStatus;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        // 120 is only a starting capacity, and the builder grows if the fields need more room.
        StringBuilder result =
            new StringBuilder(
                120);
        result.append(
            "com.vmware.vim.binding.impl.vim.host.ActiveDirectoryInfoImpl");
        result.append(
            ":\n");

        result.append(
            "joinedDomain");
        result.append(
            " = ");
        // A null field is written as the text null instead of throwing.
        result.append(
            this.joinedDomain);
        result.append(
            ",\n");

        result.append(
            "trustedDomain");
        result.append(
            " = ");
        // The array goes through append(Object), so this prints the array's type-and-hash form,
        // not the domain names.
        result.append(
            this.trustedDomain);
        result.append(
            ",\n");

        result.append(
            "domainMembershipStatus");
        result.append(
            " = ");
        result.append(
            this.domainMembershipStatus);

        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }
}
