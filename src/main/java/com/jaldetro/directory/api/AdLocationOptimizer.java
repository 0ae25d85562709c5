package com.jaldetro.directory.api;

import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.AdAddress;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdDomainAccountStatus;
import com.jaldetro.directory.model.AdDomainConnectionInfo;

import java.util.List;

/**
 * Supplies domain controller addresses for a domain connection and keeps per-address and
 * per-account status up to date, so later lookups can skip what has failed.
 */
public interface AdLocationOptimizer {

	/**
	 * Returns AdAddresses for the specified AdDomainConnectionInfo.
	 * 
	 * @param info
	 * @return
	 * @throws InvalidADDomainConfigException
	 */
	public List<AdAddress> getAddresses(AdDomainConnectionInfo info)
			throws InvalidADDomainConfigException;

	/**
	 * Returns AdAddresses for the specified AdDomainConnectionInfo that are writable i.e. accessed to LDAP port.
	 * 
	 * @param info
	 * @return
	 * @throws InvalidADDomainConfigException
	 */
	public List<AdAddress> getWritableAddresses(AdDomainConnectionInfo info)
			throws InvalidADDomainConfigException;
	
	/**
	 * Returns all AdAddresses for the specified AdDomainConnectionInfo.
	 * 
	 * @param info
	 * @param writableOnly
	 * @return
	 * @throws InvalidADDomainConfigException
	 */
	public List<AdAddress> getAddresses(AdDomainConnectionInfo info,
			boolean writableOnly) throws InvalidADDomainConfigException;

	/**
	 * Returns AdAddresses for the specified AdDomainConnectionInfo which
	 * is associated with a new domain name.
	 * 
	 * NB - the return from this method is not deep cloned!!
	 * 
	 * TODO: The AdDomainConnectionInfo address list is a pre-DC/GC-split-job lineage.
	 * The other addresses list (the one returned normally) contains AdAddresses
	 * that are tagged DC, or tagged GC, but there's no stripping or 
	 * duplication involved.  So better to have one list of AdAddresses in the 
	 * AdDomainConnectionInfo, but not haerse yet.
	 * 
	 * @param info
	 * @param newDomainName
	 * @return
	 * @throws InvalidADDomainConfigException
	 */
	public List<AdAddress> getAddressesForNewConfig(
			AdDomainConnectionInfo info, String newDomainName)
			throws InvalidADDomainConfigException;

	/**
	 * Returns all Addresses of all Domain Controllers in the associated
	 * domain.
	 * 
	 * @return
	 */
	public List<AdAddress> getAllAddresses();

	/**
	 * Returns all Addresses of all Domain Controllers in the associated
	 * domain, regardless of availability (except to exclude GCs if {@code writableOnly
	 * is true}).
	 * 
	 * @param writableOnly
	 * @return
	 */
	public List<AdAddress> getAllAddresses(boolean writableOnly);

	/**
	 * 
	 * Call this to update the availability of global catalogs that
	 * are used for bind optimization, and global catalog collections, which
	 * could go away (down) and then come back (up).
	 * 
	 * @param adAddress  -- just a copy, it's cloned in the update operation
	 * 						so contents are just 'available' or not.  We don't
	 * 						assume a one-to-one mapping between the array of passed-in
	 * 						of AdAddress references and AdAddress objects in the 
	 * 						corresponding domain or domain info.
	 * @param available
	 */
	public void updateAddressStatus(
			AdDomainConnectionInfo connInfo,
			AdAddress adAddress, 
			boolean available,
			boolean authAllowed);
	
	/**
	 * Return list of service accounts properties for the given domain
	 * stripped of accounts (or disabled accounts) to which we lack access.
	 * @param domain
	 * @return
	 */
	public List<AdDomainAccount> getServiceAccounts(AdDomain domain);

	/**
	 * Overload that lets the caller decide through enabledOnly whether disabled accounts are
	 * included, instead of the fixed behaviour of the one-argument form.
	 */
	public List<AdDomainAccount> getServiceAccounts(AdDomain domain,
			boolean enabledOnly);

	/**
	 * Returns a list of the service account statuses for the given domain, 
	 * regardless of enabled status.  Use this to iterate over all of the
	 * service accounts to check on status. 
	 * @param domain
	 * @return
	 * @throws InvalidADDomainConfigException
	 */
	public List<AdDomainAccountStatus> getServiceAccountStatuses(AdDomain domain)
			throws InvalidADDomainConfigException;

	/**
	 * On authentication attempt or recognition event driven by other constructs
	 * 	(like AdAuthenticator), we need to note failures as well as remove them.
	 */
	public void updateServiceAccountStatus(AdDomain domain, AdDomainAccount acc,
			boolean success, Exception e);
	
	/**
	 * Return list of domain join accounts properties for the given domain

	 * @param domain
	 * @return
	 */
	public List<AdDomainAccount> getDomainJoinAccounts(AdDomain domain);

	/**
	 * Domain join counterpart of the enabledOnly overload above.
	 */
	public List<AdDomainAccount> getDomainJoinAccounts(AdDomain domain,
			boolean enabledOnly);
	
	/**
	 * Returns a list of the domain join account statuses for the given domain, 
	 * regardless of enabled status.  Use this to iterate over all of the
	 * domain join accounts to check on status. 
	 * @param domain
	 * @return
	 * @throws InvalidADDomainConfigException
	 */
	public List<AdDomainAccountStatus> getDomainJoinAccountStatuses(
			AdDomain domain) throws InvalidADDomainConfigException;

	/**
	 * On authentication attempt or recognition event driven by other constructs
	 * 	(like AdAuthenticator), we need to note failures as well as remove them.
	 * 	Don't need to pass Exception because there's only one kind of
	 * 	authentication failure for domain join account, which is 0xc0000106.
	 * NOTE: only 'updates' the domain join account status if it
	 * 	is already in the connection info!
	 */
	public void updateDomainJoinAccountStatus(AdDomain domain, AdDomainAccount acc,
			boolean success);
	/**
	 * Same update, but carrying the exception that caused a failure, for callers that have one;
	 * the three-argument form carries none.
	 */
	public void updateDomainJoinAccountStatus(AdDomain domain, AdDomainAccount acc,
			boolean success, Exception e);
	
	/**
	 * Uses domainName, to support the DomainJoinAccountAuthenticator
	 * that doesn't have access to AdDomain objects.  Only updates if
	 * AdDomainAccountStatus is already in the domain join accounts for the domain.
	 * 
	 * @param domainLookupName (no-op if unknown)
	 * @param info
	 * @param success
	 * @param exception
	 */
	public void updateDomainJoinAccountStatus(String domainLookupName, 
			AdDomainAccountStatus info, 
			boolean success, Exception exception);
	
	/**
	 * Return list of domain enrollment accounts' properties for the given domain
	 * @param domain
	 * @return
	 */
	public List<AdDomainAccount> getDomainEnrollmentAccounts(AdDomain domain);

	/**
	 * Domain enrollment counterpart of the enabledOnly overload above.
	 */
	public List<AdDomainAccount> getDomainEnrollmentAccounts(AdDomain domain,
			boolean enabledOnly);
	
	/**
	 * Returns a list of the domain enrollment account statuses for the given domain, 
	 * regardless of enabled status.  Use this to iterate over all of the
	 * domain enrollment accounts to check on status. 
	 * @param domain
	 * @return
	 * @throws InvalidADDomainConfigException
	 */
	public List<AdDomainAccountStatus> getDomainEnrollmentAccountStatuses(
			AdDomain domain) throws InvalidADDomainConfigException;

	/**
	 * On authentication attempt or recognition event driven by other constructs
	 * 	(like AdAuthenticator), we need to note failures as well as remove them.
	 */
	public void updateDomainEnrollmentAccountStatus(AdDomain domain,
			AdDomainAccount acc, boolean success, Exception e);

	/**
	 * AdAccessManager does not have access to AdDomains, so we need another way.
	 * 
	 * NOTE: only 'updates' the domain enrollment account status if it
	 * 	is already in the connection info!
	 */
	public void updateDomainEnrollmentAccountStatus(String domainLookupName,
			AdDomainAccountStatus info, boolean success, Exception exception);

	/**
	 * Whether we've ever successfully fetched Gcs from the domain
	 */
	public boolean isGcOptimizationEverRunSuccessfully();

	/**
	 * Use statusMap to find address, and compute connection
	 * timeout (or null).
	 * 
	 * @param authRequired
	 * @return
	 */
	public Integer getEffectiveConnectionTimeout(boolean authRequired);
	
	/**
	 * What timeout to use for authenticated-connection operations is flexible
	 * depending on address location, time of day, status of domain
	 * connection, etc...
	 * @return
	 */
	public Integer getAuthenticatedConnectionTimeout();
	
	/**
	 * Wnat timeout does each config's connection operation need to
	 * participate in?
	 * 
	 * @return
	 */
	public Integer getConnectionDeadlineTimeoutSecs();

}
