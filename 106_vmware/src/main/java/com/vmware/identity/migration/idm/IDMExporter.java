/*
 * Declares the read side of an identity migration: listing identity providers by domain type,
 * searching groups and person users, walking a group's direct parents, and reading issuer,
 * signing, lockout, password and token settings, the system domain name and a user's password
 * hash. Every method reports failure only as SystemException; Util wraps the getProviders and
 * getSystemDomainName calls and rethrows that as ExportException.
 */
package com.vmware.identity.migration.idm;

import com.vmware.identity.idm.DomainType;
import com.vmware.identity.idm.Group;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.LockoutPolicy;
import com.vmware.identity.idm.PasswordPolicy;
import com.vmware.identity.idm.PersonUser;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SearchCriteria;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/**
 * IDM Exporter interface
 */
public interface IDMExporter {

    public Collection<IIdentityStoreData> getProviders(EnumSet<DomainType> domaintype)
            throws SystemException;

    public Set<Group> findGroups(SearchCriteria criteria) throws SystemException;

    public Set<Group> findDirectParentGroups(PrincipalId groupId) throws SystemException;

    public Set<PersonUser> findPersonUsers(SearchCriteria criteria) throws SystemException;

    public String getIssuerName() throws SystemException;
    public String getSignatureAlgorithm() throws SystemException;
    public LockoutPolicy getLockoutPolicy() throws SystemException;
    public PasswordPolicy getPasswordPolicy() throws SystemException;

    /**
     * These come back as plain numbers with no unit in the signature; IDMImporter.setSTSConfig
     * names its matching clock and lifetime parameters in milliseconds.
     */
    public long getClockTolerance() throws SystemException;
    public int getRenewCount() throws SystemException;
    public int getDelegationCount() throws SystemException;
    public long getMaximumBearerTokenLifetime() throws SystemException;
    public long getMaximumHoKTokenLifetime() throws SystemException;

    public String getSystemDomainName() throws SystemException;

    public byte[] getUserHashedPassword(PrincipalId userName) throws SystemException;
}
