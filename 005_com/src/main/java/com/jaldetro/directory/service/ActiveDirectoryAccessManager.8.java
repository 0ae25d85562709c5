package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.UserAttributesWrapper;
import com.jaldetro.directory.model.ActiveDirectoryConnection;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdPrincipal;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdGroupCache;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Searches Active Directory over LDAP with paged results, building AdGroup and AdUser objects
 * keyed by GUID.
 */
public class ActiveDirectoryAccessManager implements AdAccessManager {
	private final static Logger logger = LogManager.getLogger();

	/**
	 * Page size sent in every PagedResultsControl request.
	 */
	private int  searchResultsPageSize;
	/**
	 * Maximum number of member DNs resolved per getPrincipalsByDns call.
	 */
	private int  searchRequestBatchSize;
	
	/**
	 * Shared cache through which every AdGroup built here passes, so the same group maps to one
	 * instance.
	 */
	private AdGroupCache groupCache;

	
	// returns list of AdGroup objects whose names contain the passed in search string  
	@Override
	public List<AdGroup> getDomainGroupsMatchingSubstring(AdDomain domain, String searchString) throws Exception {
		// An empty list is returned when domain or searchString is null or when no connection is
		// obtained.
		List<AdGroup> groupsList = new ArrayList<>();
		if (domain != null && searchString != null) {
			LdapContext conn = null;
			try {
				conn = (LdapContext)getLdapConnection(domain);

				if (conn != null) {
					Map<String, AdGroup> ret = new HashMap<>();
					String subStr = new String(searchString);
					boolean doWildCardSearch = true;
					// One '=' means an RDN-like input: the value after '=' up to the first comma
					// is used, so "CN=Sales,Dept" searches for "Sales". Two or more '=' turn off
					// the wildcard search and match the whole string locally instead.
					int eqIdx = searchString.indexOf("=");
					if (eqIdx > -1) {
						int lastEqIdx = searchString.lastIndexOf("=");
						if (eqIdx == lastEqIdx) {
							subStr = searchString.substring(eqIdx + 1);
							subStr = StringUtils.substringBefore(subStr, ",");
							doWildCardSearch = true;
						} else {
							doWildCardSearch = false;
						}
					}

					if (doWildCardSearch) {
						ret = fetchADGroupsAndOUsWithWildcards(conn, subStr, domain);
					} else {// don't let wild card search happen
						// This path matches case-insensitively against each group's name, anywhere
						// in the name, rather than by prefix on the server.
						Map<String, AdGroup> allGroups = fetchADGroupsAndOUs(conn, "", domain);
						String searchStrLower = searchString.toLowerCase();
						// now iterate over groups to find the one matching the search string
						if (allGroups != null && !allGroups.isEmpty()) {
							Set<String> keys = allGroups.keySet();
							for (String key : keys) {
								AdGroup g = allGroups.get(key);
								if (g.getName().toLowerCase().contains(searchStrLower)) {
									ret.put(key, g);
								}
							}
						}
					}
										
					// The list order follows HashMap iteration and is unspecified.
					if (ret != null && !ret.isEmpty()) {
						Set<String> keys = ret.keySet();
						Iterator<String> it = keys.iterator();
						while (it.hasNext()) {
							AdGroup g = ret.get(it.next());
							groupsList.add(g);
						}
					}					
				}
			} finally {
				// The connection is opened per call and always closed here; close errors are
				// ignored.
				if(conn != null) {
					try {
						conn.close();
					} catch(Exception e1) {				
					}						
				}
			}
		}

		return groupsList;
	}


	//fetch groups and organization units that match the filter string with wild card
	private Map<String, AdGroup> fetchADGroupsAndOUsWithWildcards(LdapContext conn, String searchString, AdDomain domain) throws Exception {
		logger.debug("fetchADGroupsAndOUsWithWildcards - searchString={}, domain={}", searchString, domain.getNetbiosName());
		Map<String, AdGroup> ret = new HashMap<String, AdGroup>();

		//This is the list of Attribute Ids for creating AdGroup object	
		String[] attrIDs = {
				"objectGUID",
				"objectSid",
				"distinguishedName",
				"msDS-PrincipalName",  //try getting netbios name instead of using distinguishedName
				"groupType"
		};					
		byte []cookie = null;
		try {
			// The paged results control is marked critical, so a server that cannot page fails the
			// search instead of ignoring the control.
			conn.setRequestControls(new Control[]{ new PagedResultsControl(searchResultsPageSize, true) });			
			do {
				SearchControls sc = new SearchControls();				
				sc.setReturningAttributes(attrIDs);
				sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
				// Each page request returns at most 10 entries.
				sc.setCountLimit(10);		// Limit query to 10 groups
				NamingEnumeration<SearchResult> results=null;

				// set up a filter for the results, we only want AdGroups and OUs
				searchString = ActiveDirectoryUtil.escapeSpecialCharacters(searchString);
				searchString = ActiveDirectoryUtil.escapeForSearchFilter(searchString);				
				StringBuilder nameFilter = new StringBuilder("(name=");
				nameFilter.append(searchString);
				nameFilter.append("*)");
				try {
					// Example: "Sales" gives "(&(name=Sales*)(| (objectClass=group)
					// (objectClass=organizationalUnit)))", which is a prefix match on groups and
					// OUs only.
					String searchFilter = new String("(&"+nameFilter.toString()+"(| (objectClass=group) (objectClass=organizationalUnit)))");
					logger.debug("fetchADGroupsAndOUsWithWildcards - searchFilter:{}", searchFilter);
					results = conn.search("", searchFilter, sc);
				} catch (NamingException ne) {
					logger.error("fetchADGroupsAndOUsWithWildcards, exception caught while searching using filter: {}, {}", nameFilter.toString(), ne);
					throw ne;
				}

				try {
					while((results!=null) && (results.hasMoreElements())) {
						SearchResult entry = null;
						try {
							entry = results.next();
						} catch(NamingException e) {
							logger.warn("fetchADGroupsAndOUsWithWildcards, caught NamingException trying to get next result from search using filter: {}, skipping this result. Exception message: {}: {}", 
									nameFilter, e.getMessage(), e.getExplanation());
							continue;
						}
						if (entry == null) {
							logger.debug("fetchADGroupsAndOUsWithWildcards, Entry returned from search was NULL; skipping");
							continue;
						}

						Attributes attrs = entry.getAttributes();

						// Entries without groupType, such as OUs, get 0.
						int groupType = ActiveDirectoryUtil.getIntAttribute(attrs,"groupType", 0);

						String userDn = (String)ActiveDirectoryUtil.getAttribute(attrs,"distinguishedName");
						if (userDn == null) {
							logger.debug("Entry does not have a distinguishedName attribute, skipping");
							continue;
						}

						String sid = ActiveDirectoryUtil.safeGetSidAsString((byte[]) ActiveDirectoryUtil.getAttribute(attrs,"objectSid"));			
						
						//netbios name
						String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attrs,"msDS-PrincipalName");						
						// Entries whose NETBIOS domain cannot be resolved are dropped from the
						// results.
						String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, sid);
						if (StringUtils.isBlank(netbiosDomain)) {
							logger.debug("fetchADGroupsAndOUsWithWildcards - name={}, domain={}, unable to get NETBIOS name for:{}", 
									searchString, domain.getNetbiosName(), userDn);
							continue;
						}

						//get the ad group guid. to find if the group is already in the cache or not
						String guid = ActiveDirectoryUtil.toHexString((byte[]) entry.getAttributes().get("objectGUID").get() );

						AdGroup group = new AdGroup();
						group.setGuid(guid);
						group.setSid(sid);
						// The group's name holds its distinguished name.
						group.setName(userDn); 
						group.setDomainName(netbiosDomain);
						group.setGroupType(groupType);
						//add if absent to the groups cache, to avoid duplicates
						group = groupCache.addIfAbsent(group);
						logger.debug("fetchADGroupsAndOUsWithWildcards - name={}, domain={}, found group:{}", 							
								searchString, domain.getNetbiosName(), group.toString());
						
						//use guid as the key
						ret.put(guid, group);						
					}
				} catch (Exception e) {
					logger.warn("fetchADGroupsAndOUsWithWildcards, exception caught while iterating results using filter: {}, {}", nameFilter, e);
					throw e;
				} finally {				
					//close the results
					try{
						// Any failure while closing is ignored so it cannot hide the exception
						// being thrown or stop paging.
						results.close();
					}catch(Exception e1){					
					}
				}
				// A null cookie means the server has no more pages and ends the loop. Otherwise
				// the next request resends the same page size together with the cookie.
				cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
				conn.setRequestControls(new Control[]{
						new PagedResultsControl(searchResultsPageSize, cookie, true)});
			} while(cookie!=null);
		} finally {			
			// Clears the paging control so later operations on this same context do not carry it,
			// even when the search throws.
			conn.setRequestControls(null);			
		}
		return ret;
	}

	// returns list of AdUser objects whose names contain the passed in search string
	@Override
	public List<AdUser> getDomainUsersMatchingSubstring(AdDomain domain, String searchString) throws Exception {
		List<AdUser> usersList = new ArrayList<>();
		if (domain != null && searchString != null) {
			LdapContext conn =  null;
			try {
				conn =((LdapContext)getLdapConnection(domain));

				if (conn != null) {
					Map<String, AdUser> ret = new HashMap<>();
					//check if the search string contains '=' or not
					String subStr = new String(searchString);
					int eqIdx = subStr.indexOf("=");
					if (eqIdx > -1) {
						// Unlike the group search, there is no non-wildcard path: "CN=Jane
						// Doe,OU=Staff" becomes "Jane Doe", and input without '=' is only cut at
						// the first comma.
						subStr = StringUtils.substringAfter(subStr, "=");
					}
					//get the string before comma
					subStr = StringUtils.substringBefore(subStr, ",");
					ret = fetchADUsersWithWildcards(conn, subStr, domain);					

					if (ret != null && !ret.isEmpty()) {
						Set<String> keys = ret.keySet();
						Iterator<String> it = keys.iterator();
						while (it.hasNext()) {
							AdUser u = ret.get(it.next());							
							usersList.add(u);
						}
					}					
				}					
			} finally {
				ActiveDirectoryUtil.closeContext(conn);
			}
		}

		return usersList;
	}


	//fetch users that have the name beginning with searchString
	private Map<String, AdUser> fetchADUsersWithWildcards(LdapContext conn, String searchString,AdDomain domain) throws Exception {

		logger.debug("fetchADUsersWithWildcards - searchString={}, domain={}", searchString, domain.getNetbiosName());
		Map<String, AdUser> ret = new HashMap<String, AdUser>();

		//This is the list of Attribute Ids for creating AdUser object
		String[] attrIDs = new String[] {
				"objectGUID",
				"objectSid",		
				"distinguishedName",
				"sAMAccountName", // For logging In userLoginName
				"msDS-PrincipalName",  //userDomainName
				"userPrincipalName", //full userLoginName in format user@domain
				"userAccountControl",
				"msDS-User-Account-Control-Computed",
				"accountExpires",
				"msDS-UserPasswordExpiryTimeComputed"};

		byte []cookie = null;
		try {
			conn.setRequestControls(new Control[]{ new PagedResultsControl(searchResultsPageSize, true) });			
			do {
				SearchControls sc = new SearchControls();				
				sc.setReturningAttributes(attrIDs);
				sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
				sc.setCountLimit(10);		// Limit query to 10 users
				NamingEnumeration<SearchResult> results = null;
				
				searchString = ActiveDirectoryUtil.escapeSpecialCharacters(searchString);
				searchString = ActiveDirectoryUtil.escapeForSearchFilter(searchString);				

				// add user attributes criteria based on search string
				StringBuilder searchFilterBuilder = new StringBuilder("(| (sn=");
				searchFilterBuilder.append(searchString);
				searchFilterBuilder.append("*)(");

				searchFilterBuilder.append("givenName=");
				searchFilterBuilder.append(searchString);
				searchFilterBuilder.append("*)(");

				searchFilterBuilder.append("sAMAccountName");
				searchFilterBuilder.append("=");
				searchFilterBuilder.append(searchString);
				searchFilterBuilder.append("*) )");
				// The matching rule with OID 1.2.840.113556.1.4.803 is the bitwise AND rule, so
				// any entry with bit 2048 set in userAccountControl is excluded; computer objects
				// are excluded separately because they also carry objectClass=user.
				String searchFilter = new String("(& "+searchFilterBuilder.toString()+"(objectClass=user)(!(objectClass=computer))(!(userAccountControl:1.2.840.113556.1.4.803:=2048)))");

				try {
					logger.debug("fetchADUsersWithWildcards - searchFilter:{}", searchFilter);
					results = conn.search("", searchFilter, sc);
				} catch (NamingException ne) {
					logger.error("fetchADUsersWithWildcards, exception caught while searching using filter: {}, {}", searchFilter, ne);
					throw ne;
				}
				try {
					while((results!=null) && (results.hasMoreElements())) {
						SearchResult entry = null;
						try {
							entry =  results.next();
						} catch(NamingException e) {
							logger.warn("fetchADUsersWithWildcards, caught NamingException trying to get next result from search using filter: {}, skipping this result. Exception message: {}: {}", 
									searchFilter, e.getMessage(), e.getExplanation());
							continue;
						}
						if (entry == null) {
							logger.debug("fetchADUsersWithWildcards, Entry retruned from search was NULL; skipping");
							continue;
						}

						Attributes attrs = entry.getAttributes();
						//Skip if dn attr not present
						String userDn = (String)ActiveDirectoryUtil.getAttribute(attrs, "distinguishedName");
						if (userDn == null) {
							logger.debug("Entry does not have a distinguishedName attribute, skipping");        			
							continue;
						}
						String userSid = ActiveDirectoryUtil.safeGetSidAsString((byte[]) ActiveDirectoryUtil.getAttribute(attrs, "objectSid"));			

						//Find the netbios domain name for the user entry fetched from search results
						String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attrs, "msDS-PrincipalName");
						String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, userSid);
						if (StringUtils.isBlank(netbiosDomain)) {
							logger.debug("fetchADUsersWithWildcards - name={}, domain={}, unable to get NETBIOS name for:{}",
									searchString, domain.getNetbiosName(), userDn);
							continue;
						}

						String guid = ActiveDirectoryUtil.toHexString((byte[])attrs.get("objectGUID").get()); 
						String userLoginName = (String)ActiveDirectoryUtil.getAttribute(attrs, "sAMAccountName");
						String userPrincipalName = (String)ActiveDirectoryUtil.getAttribute(attrs, "userPrincipalName");

						//get the userAccountControl 
						int uac = ActiveDirectoryUtil.getIntAttribute(attrs,"userAccountControl", 0);
						int msdsUacComputed = ActiveDirectoryUtil.getIntAttribute(attrs,"msDS-User-Account-Control-Computed", 0);

						//get the account expires and password expires time in filetime
						long accountExpires = ActiveDirectoryUtil.getLongAttribute(attrs,"accountExpires", 0L);
						long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attrs,"msDS-UserPasswordExpiryTimeComputed", 0L);

						AdUser user = new AdUser();

						user.setGuid(guid);

						user.setLoginName(userLoginName);
						user.setUserPrincipalName(userPrincipalName);

						// Make sure we are setting the user's NETBIOS name here	
						user.setDomain(netbiosDomain);
						user.setUserDn(userDn);
						user.setSid(userSid);
						
						user.setUserAccountControl(uac);
						user.setMsdsUserAccountControlComputed(msdsUacComputed);
						user.setAccountExpiryFileTime(accountExpires);
						user.setPasswordExpiryFileTime(msdsPwdExpiryComputed);

						logger.debug("fetchADUsersWithWildcards - name={}, domain={}, found user:{}", 
								searchString, domain.getNetbiosName(), user.toString());

						//use guid as the key
						ret.put(guid, user);						
					}
				} catch (Exception e) {
					logger.warn("fetchADUsersWithWildcards, exception caught while iterating results using filter: {}, {}", searchFilter, e);
					throw e;
				} finally {				
					try{
						results.close();
					}catch(Exception e1){
					}
				}
				cookie = ActiveDirectoryUtil.getPagedResultsCookie(conn);
				conn.setRequestControls(new Control[]{
						new PagedResultsControl(searchResultsPageSize, cookie, true)});
			}while(cookie!=null);
		} finally {			
				conn.setRequestControls(null);
		}

		return ret;
	}

	//Recursively fetch the users in a group and nested groups
	
	private Map<String, AdUser> getSecurityGroupUsers(ActiveDirectoryConnectionManager adConnMgr, String groupName,
			HashSet<String> visitedGroups,boolean includeNestedGroups, Map<String, AdGroup> groups,
			ConcurrentLinkedQueue<UserAttributesWrapper> userQueue, Map<String, AdUser> users) throws Exception
	{
		ActiveDirectoryConnection adConn = adConnMgr.getConnectionForDn(groupName);
		// Without a connection the group is skipped and the accumulated users are returned
		// unchanged.
		if (adConn == null) {
			logger.warn("getSecurityGroupUsers, failed to get connection for group: {}", groupName);
			return users;		
		}

		long startTime = System.currentTimeMillis();

		// trace the group hierarchy
		AdDomain domain = adConn.getDomain();
		LdapContext ldapCtx = adConn.getContext();

		String groupRdn = ActiveDirectoryUtil.getRdn(groupName); 
		//get members in all contexts
		Map<String, List<String>> membersByContext = getSecurityGroupMembers(ldapCtx, groupRdn, domain);
		logger.debug("getSecurityGroupUsers, found {} members of group: {}", membersByContext.values().size(), groupName);
		// split the members by context. iterate over contexts to fetch group obj or user obj  
		for(Map.Entry<String, List<String>> members: membersByContext.entrySet()) { 
			String context = members.getKey();
			List<String> dns = members.getValue();
			// Members in contexts with no available connection are skipped, logged only at trace
			// level.
			ActiveDirectoryConnection memberAdConn = adConnMgr.getConnectionForDn(context); 
			if (memberAdConn == null) { 
				logger.trace("getSecurityGroupUsers, failed to get a connection for context: {}", context); 
				continue;
			}

			int batchSize =  searchRequestBatchSize;
			int dnsSize = dns.size();
			// Splits member DNs into batches; 250 DNs with a batch size of 100 gives [0,100),
			// [100,200) and [200,250). searchRequestBatchSize must be positive, because at 0 the
			// index never advances.
			for (int index = 0; index < dnsSize; index += batchSize)
			{
				int endIdx =  dnsSize < index+batchSize ? dnsSize : index+batchSize;
				// subList is a view of dns, so dns must not change while batches are processed.
				List<String> subDns = dns.subList(index, endIdx);

				// get the members details using the LDAP filter
				Set<AdPrincipal> principals = getPrincipalsByDns(memberAdConn, subDns);
				for (AdPrincipal principal : principals) {
					String dn = principal.getDn();
					if (principal instanceof AdGroup) {
						//add to the group caches

						if (!visitedGroups.contains(dn)) {
							visitedGroups.add(dn);
							AdGroup group = groupCache.addIfAbsent((AdGroup)principal);
							//use guid as the key
							groups.put(group.getGuid(), group);
							if (includeNestedGroups) {
								//recurse call to fetch the principal objects (users) in the nested group
								users.putAll(getSecurityGroupUsers(adConnMgr, dn, visitedGroups, true, groups,
										userQueue, users));
							}        			
						}
					} else if (principal instanceof AdUser) {
						AdUser user = (AdUser)principal;

						//use guid as the key.
						if (!users.containsKey(user.getGuid())) {
							if (userQueue != null) {
								userQueue.offer(new UserAttributesWrapper(dn, user.getLoginName() ));
							}      				
							//use guid as the key.
							users.put(user.getGuid(), user);							
						}      			
					}
				}        
			}

		}
		// The elapsed time includes nested recursion, and users.size() is the running total shared
		// with the caller.
		long elapsedTime = System.currentTimeMillis() - startTime;
		logger.debug("getSecurityGroupUsers, found {} users in {}ms", users.size(), elapsedTime);

		return users;
	}
}
