package com.jaldetro.directory.api;

import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Public interface to {@link AdAccessManagerImpl}
 * 
 * @see {@link AdAccessManagerImpl}
 */
public interface AdAccessManager 
{
	/**
	 * Used to retrieve a list of trusted domain given a domain and a trust link level.
	 * @param domain
	 * @param depth - Trust link level
	 * @return the trusted domains as a <code>List</code>
	 * @throws, Exception
	 * <p>Note: This method is deprecated.</p>
	 */
	@Deprecated
	public List<String> getTrustedDomains(AdDomain domain, int depth) throws Exception;
	
	/**
	 * Checks the bind settings of a domain before they are used; any problem is reported only by
	 * throwing InvalidADDomainConfigException, never by a return value.
	 */
	public void validateADDomainBindInfo(AdDomain newADInfo)
	throws 
		InvalidADDomainConfigException;

	/**
	 * Same bind check, given the domain's previous name as well, for a domain being reconfigured
	 * rather than newly added.
	 */
	public void validateADDomainBindInfoDiscardingOldURIs(AdDomain newADInfo,
			String oldDomainName) throws InvalidADDomainConfigException;

	/**
	 * Overload of the reconfiguration check that also takes AdValidateDomainOptions; the
	 * two-argument form is the variant without options.
	 */
	public void validateADDomainBindInfoDiscardingOldURIs(AdDomain newADInfo,
			String oldDomainName, AdValidateDomainOptions opts)
			throws InvalidADDomainConfigException;
	
	/**
	 * Validates the groups configured on the domain; failure surfaces as
	 * InvalidADDomainConfigException.
	 */
	public void validateADDomainGroups(AdDomain newADInfo)
	throws 
		InvalidADDomainConfigException;

	/**
	 * Group validation with caller-supplied AdValidateGroupOptions.
	 */
	public void validateADDomainGroups(AdDomain newADInfo, AdValidateGroupOptions opts)
	throws 
		InvalidADDomainConfigException;
	
	/**
	 * Validates one group against the given domain instead of the whole configured set.
	 */
	public void validateADDomainGroup(AdDomain domain, AdGroup group)
	throws 
		InvalidADDomainConfigException;

	/**
	 * Validates the sysprep user configured on the domain; failure surfaces as
	 * InvalidADDomainConfigException.
	 */
	public void validateADSysPrepUser(AdDomain domain) throws InvalidADDomainConfigException;

	/** TODO:Move this to an ou manager */
	public void validateOrganizationUnit(AdDomain domain, String ou) throws InvalidADDomainConfigException;

	/**
	 * Get all the users and most of the groups in the domain, from the configured
	 * ad access (domain controller).  This method is not to be used for core functionality, 
	 * as it stands to cause a significant performance penalty on the domain controller.   Only
	 * for use as a "offline" or "debug" query operation.
	 *  
	 * @param domainName
	 * @return
	 */
	public AdDomainUsersResult getDomainUsers(String domainName) throws Exception;
	
	
	/**
	 * Authenticate a service account using LDAP.
	 * Basically, just <code>authenticate(userName, password, domainName)</code>
	 * but without cache access, yet still does impersonation
	 * for group memberships and such.
	 * @param userName
	 * @param password
	 * @param domainName
	 * @return
	 * @throws Exception
	 */
	public AdUser authenticateServiceAccount(String userName, char password[], String domainName) throws Exception;
	
	/**
	 * Name to groupGuid lookup (uses group name cache)
	 * 
	 * TODO: Multiple Results (separate Exception):
	 * For a certain domain name, the result of this query is unique.  
	 * However in a Forest, where a group exists on multiple domains with the same name ('Domain Users'), 
	 * this call can succeed but return multiple results.  We can make this work by still using the exception 
	 * for 0 results, but grouping the other occurrences into some complex return object that
	 * has a different type of result.
	 * 
	 * @param name (group name)
	 * @param domainName
	 * @return   // TODO: maybe add a companion method to this one to add the domain sid
	 * @throws NameNotFoundException
	 */
	public String getGroupGuid(String name, String domainName) throws Exception;

	/**
	 * Get a group guid by a group name but use a cache.
	 * 
	 * @param name
	 * @param domain
	 * @return
	 */
	public String getGroupGuid(String name, AdDomain domain) throws Exception;

	/**
	 * Return name of first group matching group (clean) dns in provided set,
	 * or null (indicating NotFound) if there is no match.
	 * This implementation does an LDAP search on all group search bases
	 * for all arriving clean dns, one group dn at a time.
	 * 
	 * @param cleanGroupDn
	 * @param domainName
	 * @param existingGroups
	 * @return
	 * @throws Exception
	 */
	public String getMappedGroup(String cleanGroupDn, String domainName, Set<String> existingGroups) throws Exception;

	/**
	 * 
	 * If the upn is not in the cache, then an empty list is returned.
	 * This is OK because empty list indicates the user is there but has no groups!
	 * Throw a NameNotFoundException if the user is not found.
	 * 
	 * @param userName
	 * @param domain
	 * @return
	 * @throws Exception
	 */
	public List<String> getGroupsForUser(String userName, AdDomain domain) throws Exception;
	
	/**
	 * Gets the list of group memberships for a domain named the given userName[@domainName]
	 * Expands trusted domain names and returns the clean version.
	 * 
	 * @param userName
	 * @return
	 */
	public List<String> getGroupsForAdmin(String userName, AdDomain domain) throws Exception;


	/**
	 * Return a list of group guids for the user's groups in the provided AdDomain.
	 * 
	 * @param userName
	 * @param domainName
	 * @return
	 * @throws Exception TODO: should throw NameNotFoundException on no entries in
	 * list.
	 */
	public List<String> getUserGroupGuids(String userName, String domainName) throws Exception;

	/**
	 * Like ldap search for groups in getUserGroupGuids, 
	 * but handles caller-provided domain in
	 * more contextual use cases.
	 * 
	 * For the moment, only returns guids.
	 * 
	 * @param userName
	 * @param domain
	 * @throws Exception
	 */
	public List<String> getUserGroupGuids(String userName, AdDomain domain) throws Exception;

	/**
	 * Return a list of groups the user belongs to.  If the user does
	 * not belong to any groups, return null.
	 * @param userName
	 * @param domain
	 * @return
	 * @throws Exception
	 */
	public List<AdGroup> getUserGroups(String userName, AdDomain domain) throws Exception;
	
	/**
	 * Return a list of groups the user belongs to.  If the user does
	 * not belong to any groups, return null.
	 * @param userName
	 * @param domainName
	 * @return
	 * @throws Exception
	 */
	public List<AdGroup> getUserGroups(String userName, String domainName) throws Exception;
	
	/**
	 * Get a list of group cleanGuids for the given set of group dns.
	 * 
	 * TODO: Could thread this operation to avoid accumulation of
	 * roundtrip time on large group name lists.
	 * 
	 * @param groupDns
	 * @param domain
	 * @return
	 * @throws Exception
	 */
	public List<String> getGroupGuids(List<String> groupDns, AdDomain domain) throws Exception;
	
	/**
	 * 
	 * Get User guid from user name and domain.
	 * Throws a NameNotFoundException if the user
	 * isn't found.
	 * 
	 * 
	 * @param userName
	 * @param domain
	 * @return
	 */
	public String getUserGuid(String userName, String domain);
		
	
	/**
	 * Return the guid required for given sid string.
	 * 
	 * @param sid
	 * @param domain
	 * @return
	 */
	public String getGuidBySid(String sid, String domain) throws Exception;
	
	
	/**
	 * Use SSO cache for authentication, given userName[@domainName], user password
	 * and domainName.
	 * 
	 * @param userName
	 * @param password
	 * @param domainName
	 * @return
	 * @throws Exception 
	 */
	public AdUser authenticateUserViaSSO(String userName, char[] password,
			String domainName) throws Exception;

	/**
	 * Use LDAP for authentication, given userName[@domainName], user password
	 * and domainName.  Throw exception if use is not authenticated.
	 * 
	 * @param userName
	 * @param password
	 * @param domainName
	 * @return a User with populated fields, the member groups are NOT in there (set to null).
	 * Invokes postProcess() on the arriving AdUser, operating on the jaldetro group names
	 * managed internally.
	 * @throws Exception 
	 */
	public AdUser authenticateUser(String userName, char[] password,
			String domainName) throws Exception;
	
	/**
	 * Authenticate and return the AdUser account that has the specified expired password
	 * @param userName
	 * @param password
	 * @param domainName
	 * @param expiredMode
	 * @return
	 * @throws Exception
	 */
	public AdUser authenticateUser(String userName, char[] password,
			String domainName, ExpiredPasswordMode expiredMode) throws Exception;
	
	
	/**
	 * Authenticate cloud admin userName[@domainName]
	 * using LDAP.  If success use the domainName value from the auth response
	 * to get the list of admin groups.   Getting the list of admin groups uses
	 * cache with hits and misses.  This provides a 'resolution' of the domain value so we
	 * have to call prepareMyGroupMemberships() on the returned AdUser.
	 * 
	 * TODO:  If we were to authenticate using the SSO cache, then we have
	 * 		to return a permanent AdUser object rather than just a potential
	 * 		one.   We hope that the groups for the admin don't change so much 
	 * 		that we don't know they're in the cache.
	 * 		
	 * @param userName
	 * @param password
	 * @param domainName
	 * @return Post processed AdDomainAccount
	 * @throws Exception 
	 */
	public AdUser authenticateAdministrator(String userName, char[] password,
			String domainName) throws Exception;

	/**
	 * Authenticate user
	 * @param userName
	 * @param password
	 * @param domainName
	 * @return
	 * @throws Exception
	 */
	public AdUser authenticate(String userName, char[] password,
			String domainName) throws Exception;
	
	/**
	 * Authenticate user with SRV cache lookup
	 * @param userName
	 * @param password
	 * @param domainName
	 * @return
	 * @throws Exception
	 */
	public AdUser authenticateV2(String userName, char[] password,
			String domainName) throws Exception;
	
	/**
	 * Get list of domain groups from the 
	 * associated refresh cache (which is driven
	 * by Jaldetro batch refresh of all groups).
	 * @param domain
	 * @return
	 */
	public List<AdGroup> getDomainGroups(AdDomain domain) throws Exception;

	
	/**
	 * Just like the method to retrieve the List<AdGroup> for domain groups,
	 * only with a substring we want to match on. (Still uses the cache)
	 * @param domain
	 * @param substring
	 * @return
	 * @throws Exception
	 */
	public List<AdGroup> getDomainGroupsMatchingSubstring(AdDomain domain, String substring) throws Exception;

	/**
	 * Retrieves the List<AdUser> for domain users
	 * matching the given substring.
	 * @param domain
	 * @param substring
	 * @return
	 * @throws Exception
	 */
	public List<AdUser> getDomainUsersMatchingSubstring(AdDomain domain, String substring) throws Exception;
	
	/**
	 * Authenticate user and change password
	 * 
	 * @param userName
	 * @param domainName
	 * @param password
	 * @param oldPassword
	 * @return
	 * @throws Exception
	 */
	public AdChangePasswordResult changePassword(String userName, String domainName, char[] password, char[] oldPassword) throws Exception;
	
	/**
	 * A false result and a thrown exception are separate outcomes, so callers can tell "not in the
	 * domain" apart from a failed lookup.
	 */
	public boolean isUserInDomain(String userName, String domainName)
	throws Exception;
	
	/**
	 * Looks a user up by guid within the named domain.
	 */
	public AdUser getUserByGuidAndDomain(String userGuid, String domainName) throws Exception;

	/**
	 * Group counterpart of the guid lookup above.
	 */
	public AdGroup getGroupByGuidAndDomain(String groupGuid, String domainName) throws Exception;

	/**
	 * This form reports only through exceptions; the V2 form below also returns the AdUser it
	 * resolved.
	 */
	public void validateServiceAccount(AdDomain newADInfo, AdDomainAccount account)
			throws Exception;

	/**
	 * Returns the AdUser for the service account, so callers that need account details use this
	 * rather than the void form.
	 */
	public AdUser validateServiceAccountV2(AdDomain newADInfo,
			AdDomainAccount account) throws Exception;

	/**
	 * Void form for the domain join account; failure is only visible as a thrown exception.
	 */
	public void validateDomainJoinAccount(AdDomain newADInfo, AdDomainAccount account)
			throws Exception;

	/**
	 * Domain join check that also returns the resolved AdUser.
	 */
	public AdUser validateDomainJoinAccountV2(AdDomain newADInfo,
			AdDomainAccount account) throws Exception;

	/**
	 * Void form for the domain enrollment account; failure is only visible as a thrown exception.
	 */
	public void validateDomainEnrollmentAccount(AdDomain newADInfo,
			AdDomainAccount account) throws Exception;

	/**
	 * Domain enrollment check that also returns the resolved AdUser.
	 */
	public AdUser validateDomainEnrollmentAccountV2(AdDomain newADInfo,
			AdDomainAccount account) throws Exception;

	/**
	 * Accepts either a UPN or an account name, and reports lookup problems as
	 * InvalidADDomainConfigException.
	 */
	public AdFindUserResult findUser(String userUpnOrAcct, String expectedDomainName)
			throws InvalidADDomainConfigException;

	/**
	 * Adds searchWithoutDomain, so the caller decides whether the search is tied to
	 * expectedDomainName.
	 */
	public AdFindUserResult findUser(String userUpnOrAcct,
			String expectedDomainName,
			boolean searchWithoutDomain)
			throws InvalidADDomainConfigException;

	//Maybe this logic should be in the AdRestArtifactManager?
	public boolean isValidateSysPrepAcctPrivs();
	
	/**
	 * Checks the privileges of the given sysprep admin account; failure surfaces as
	 * InvalidADDomainConfigException.
	 */
	public void validateSysPrepPrivs(AdDomain newADInfo, AdDomainAccount sysPrepAdmin) throws InvalidADDomainConfigException;

	/**
	 * Create new-domain record in discovery/params store.
	 * @param ldapUrisStr semicolon delimited ldapUri strings
	 */
	@Deprecated
	public void notifyNewDomain(String ldapUrisStr);

	/**
	 * Builds a qualified name from the given user object, revealing structure
	 * LDAP systems are comfortable with:
	 * DOM\bletch
	 * or
	 * bletch@foo.dom
	 * or
	 * CN=Bletch,OU=foo,DC=foo,DC=dom
	 * 
	 * MS-ADTS
	 * "The most basic string representation of an account name is in the following format:
	 * <NETBIOS DOMAIN NAME><*NETBIOS SEPARATOR*><SAMACCOUNTNAME>" 
	 */
	public String buildLDAPBindUsername(AdDomain domain, AdUser user)
			throws NamingException;

	/**
	 * Account-based overload; unlike the AdUser form above, it declares no NamingException.
	 */
	public String buildLDAPBindUsername(AdDomain domain,
			AdDomainAccount account);

	/**
	 * For development only - won't be invoked for any customer install-config 
	 */
	public boolean isBypassOuObjectClassValidation();
	
	/**
	 * Does the ldap search to determine if given username is a service account.
	 * Uses client-code logic to build object class filter.
	 * 
	 * @param domain
	 * @param userName
	 * @return
	 * 	true if serviceAccount, false otherwise 
	 */
	public boolean isServiceAccount(AdDomain domain, String userName);
	
	/**
	 * Build a map of ad.wellKnownObjects domain controller strings.
	 * 
	 * @return
	 */
	public Map<String, String> getWellKnownObjectMap(AdDomain info) throws Exception;
}
