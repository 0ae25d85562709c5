/*
 * Declares the write side of an identity migration: checking and adding identity providers,
 * creating groups, person users and solution users and their memberships, and setting tenant
 * credentials, policies, token settings, certificates, the IdP and the default provider. The
 * AlreadyAdded exceptions and UnreachableDomainException are unchecked, so listing them in throws
 * clauses does not force callers to catch them; ADProviderAlreadyExistException and
 * DomainIsNotMachineJoinedDomainException are checked.
 */
package com.vmware.identity.migration.idm;

import com.vmware.identity.idm.AuthenticationType;
import com.vmware.identity.idm.DomainType;
import com.vmware.identity.idm.GroupDetail;
import com.vmware.identity.idm.IIdentityStoreData;
import com.vmware.identity.idm.LockoutPolicy;
import com.vmware.identity.idm.PasswordPolicy;
import com.vmware.identity.idm.PersonDetail;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.SolutionDetail;
import com.vmware.identity.migration.entities.CertificatePurpose;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * IdM Importer interface
 */
public interface IDMImporter {

	/**
	 * Takes the IDM AuthenticationType that Util.toIdmAuthenticationType produces from the
	 * migration entity type; a failed probe can surface as UnreachableDomainException.
	 */
	public void probeProviderConnectivity(String domain, AuthenticationType authType, String user, String password) throws UnreachableDomainException, SystemException;

	public void addProvider(IIdentityStoreData domainInfo)
			throws AlreadyAddedDomainException, DomainIsNotMachineJoinedDomainException, SystemException,ADProviderAlreadyExistException;

	/**
	 * The returned PrincipalId is the type addGroupToGroup takes for its parent, while the child
	 * group is named by a plain string.
	 */
	public PrincipalId addGroup(String domain, GroupDetail group)
			throws AlreadyAddedPrincipalException, SystemException;

	public boolean addGroupToGroup(PrincipalId parentGroupName, String childGroupName)
			throws AlreadyAddedPrincipalException, SystemException;

	public Collection<IIdentityStoreData> getProviders(EnumSet<DomainType> domainTypes) throws SystemException;

	/**
	 * The password is a byte array, the same type IDMExporter.getUserHashedPassword returns.
	 */
	public PrincipalId addPersonUser(String domain, PersonDetail user, byte[] password, String autoGroup)
			throws AlreadyAddedPrincipalException, SystemException;

	public boolean addUserToGroup(PrincipalId userName, String groupName)
			throws AlreadyAddedPrincipalException, SystemException;

	public PrincipalId addSolutionUser(String domain, SolutionDetail solutionUser)
			throws AlreadyAddedPrincipalException, SystemException;

	public void setSignatureAlgorithm(String signatureAlgorithm) throws SystemException;

	public void setIssuerName(String issuerName) throws SystemException;

	public void setTenantCredentials(PrivateKey key, List<X509Certificate> certificates) throws SystemException;

	public void setLockoutPolicy(LockoutPolicy policy) throws SystemException;

	public void setPasswordPolicy(PasswordPolicy policy) throws SystemException;

	/**
	 * The two counts come first, then the clock skew, then the bearer and HoK lifetimes, with the
	 * three durations in milliseconds going by their names.
	 */
	public void setSTSConfig(int authenticateCount, int delegationCount, long clockSkewInMilliSeconds,
			long maxBearerTokenLifetimeInMilliSeconds, long maxHoKTokenLifetimeInMilliSeconds) throws SystemException;

	public String getSystemDomainName() throws SystemException;

	public boolean disableUserAccount(PrincipalId userPrincipal) throws SystemException;

	public void addIDP() throws SystemException, AlreadyAddedIDPException;

	public void addCertificate(X509Certificate certificate, CertificatePurpose purpose)
			throws AlreadyAddedCertificateException, SystemException;

	public void setDefaultProvider(String defaultDomain) throws SystemException;

}
