package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdConnection;
import com.jaldetro.directory.api.AdConnectionManager;
import com.jaldetro.directory.api.AdFindUserResult;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdFindResult;
import com.jaldetro.directory.util.AdGroupCache;
import com.jaldetro.directory.util.AdUserCache;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveDirectoryAccessManager implements AdAccessManager {

	private static final Logger logger = LogManager.getLogger();
	private AdUserCache userCache;
	private AdGroupCache groupCache;

	/**
	 * GC search is on unless the global default disables it. Each instance starts from that
	 * default.
	 */
	private boolean isGCSearchEnabled = !GlobalPropertyConstants.DEFAULT_DISABLE_GC_SEARCH_VALUE;

	/**
	 * Filter passed to token-group lookups so that only groups the caller cares about are kept.
	 */
	private interface TokenGroupMatcher {
		public boolean matches(AdGroup group);
	}

	/**
	 * Find user in domain by user guid
	 */
	private AdFindResult<AdUser> getUserInDomain(String userGuid,  String domainName) throws Exception {		
		logger.debug("getUserInDomain user:{}, domain {}", userGuid, domainName);
		// The unknown-domain check runs before the try block. The IllegalArgumentException
		// therefore propagates to the caller instead of becoming an uncacheable result, as it does
		// in getGroupInDomain.
		AdDomain domain = getDomain(domainName);
		if(domain == null) {
			String mesg = "Unable to get user by guid: cannot find domain information for domain - " + domainName;
			logger.warn(mesg);
			throw new IllegalArgumentException(mesg);
		}
		
		Set<String> returnAttrs = new HashSet<String>();
		returnAttrs.add("objectSid");
		returnAttrs.add("distinguishedName");
		returnAttrs.add("msDS-PrincipalName");
		returnAttrs.add("sAMAccountName");
		returnAttrs.add("userPrincipalName");
		returnAttrs.add("userAccountControl");
		returnAttrs.add("msDS-User-Account-Control-Computed");
		returnAttrs.add("accountExpires");
		returnAttrs.add("msDS-UserPasswordExpiryTimeComputed");
		
		String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(userGuid);
		StringBuilder sb = new StringBuilder("(&")
				.append("(objectClass=person)")
				.append("(").append("objectGUID").append("=").append(guidSearchStr).append("))");
		
		DirContext adCon = null;
		NamingEnumeration<SearchResult> searchEnum = null;
		
		try {
			// The context is opened here and closed in the finally block, even on early returns.
			adCon = getGcConnectionFallbackToDc(domain, "getUserInDomain"); // use GC first, then DC
					 	
			String filter = sb.toString();
			SearchControls searchControls = new SearchControls();
			searchControls.setReturningAttributes(returnAttrs.toArray(new String[returnAttrs.size()]));
			searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
	        // The empty base name with subtree scope searches from the root of the connection's
	        // context. On a global catalog this can span the whole forest.
	        searchEnum = adCon.search("", filter, searchControls);
			// No match is a definite answer, so it is cacheable and the caller may record a miss.
			if (!searchEnum.hasMoreElements()) {
				return new AdFindResult<AdUser>().setCacheable(true);
			}
			
			// Only the first result is read. A GUID is expected to match at most one object.
			SearchResult searchResult = searchEnum.nextElement();
			Attributes attr = searchResult.getAttributes();
			String userLoginName = (String)ActiveDirectoryUtil.getAttribute(attr, "sAMAccountName");
			String userPrincipalName = (String)ActiveDirectoryUtil.getAttribute(attr, "userPrincipalName");
			String userDn = (String)ActiveDirectoryUtil.getAttribute(attr, "distinguishedName");
			String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attr, "msDS-PrincipalName");
			
			String userSid = ActiveDirectoryUtil.safeGetSidAsString((byte[])ActiveDirectoryUtil.getAttribute(attr, "objectSid"));
			// Absent numeric attributes become 0 rather than failing the lookup.
			int uac = ActiveDirectoryUtil.getIntAttribute(attr, "userAccountControl", 0);			
			int msdsUacComputed = ActiveDirectoryUtil.getIntAttribute(attr, "msDS-User-Account-Control-Computed", 0);			
			long accountExpires = ActiveDirectoryUtil.getLongAttribute(attr, "accountExpires", 0L);
			long msdsPwdExpiryComputed = ActiveDirectoryUtil.getLongAttribute(attr, "msDS-UserPasswordExpiryTimeComputed", 0L);

			// A hit without a DN, or without a resolvable NetBIOS name, is treated as incomplete.
			// It is marked not cacheable so that no permanent miss is recorded for an object that
			// exists.
			if (userDn == null) {
				logger.warn("getUserInDomain, user: {} does not have a distinguishedName attribute", userGuid);
				return new AdFindResult<AdUser>().setCacheable(false);
			}
			
			String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, userSid);
			if (StringUtils.isBlank(netbiosDomain)) {
				logger.warn("getUserInDomain, unable to get NETBIOS name for guid: {}, dn: {}", userGuid, userDn);
				return new AdFindResult<AdUser>().setCacheable(false);
			}
			
			logger.debug("getUserInDomain, user: {} was found in domain: {}", userGuid, domainName);
			AdUser foundUser = new AdUser();
			foundUser.setGuid(userGuid);
			foundUser.setSid(userSid);
			foundUser.setDomain(netbiosDomain);
			foundUser.setUserDn(userDn);
			foundUser.setLoginName(userLoginName);
			foundUser.setUserPrincipalName(userPrincipalName);	
			foundUser.setUserAccountControl(uac);
			foundUser.setMsdsUserAccountControlComputed(msdsUacComputed);
			foundUser.setAccountExpiryFileTime(accountExpires);
			foundUser.setPasswordExpiryFileTime(msdsPwdExpiryComputed);

			return new  AdFindResult<AdUser>().setResult(foundUser).setCacheable(true);
		} catch (Exception e) {
			logger.warn("getUserInDomain, Unable to get User for Domain={}", domainName, e );
			return new AdFindResult<AdUser>().setCacheable(false).setException(e);
		}  finally {
			ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
			ActiveDirectoryUtil.closeContext(adCon);
		}
	}
	
	/**
	 * Tries the global catalog first and falls back to the domain controller only when the GC
	 * connection throws. If the DC connection also fails, that exception is logged and rethrown.
	 */
	private DirContext getGcConnectionFallbackToDc(AdDomain domain, String caller) throws Exception {
		DirContext adCon;
		try {
			if (isGCSearchEnabled) {
				try {
					adCon = getGcLdapConnection(domain);
				} catch (Exception e) {
					logger.warn("{}, Unable to connect to global catalog, attempting to use domain controller for Domain={}", caller, domain.getNetbiosName());
					adCon = getLdapConnection(domain);
				}
			} else {
				adCon = getLdapConnection(domain);
			}

			return adCon;
		} catch (Exception e) {
			logger.error("Error while contacting domain controller for Domain={}", domain.getNetbiosName(), e);
			throw e;
		}
	}


	@Override
	public AdUser getUserByGuidAndDomain(String userGuid, String domainName) throws Exception {
		// The public form never rethrows lookup exceptions; it returns null when nothing is found.
		return getUserByGuidAndDomain(userGuid, domainName, false);
	}

	private AdUser getUserByGuidAndDomain(String guid, String domainName, boolean throwException)
			throws Exception {
		// The miss cache is consulted first, so a GUID recorded as missing returns null without
		// any directory traffic.
		if(userCache.isCacheMiss(guid)) {
			logger.debug("getUserByGuidAndDomain, guid: {} was found in the miss cache", guid);
			return null;
		}		
		AdUser foundUser = userCache.getByGuid(guid);
		
		if(foundUser != null) {
			logger.trace("getUserByGuidAndDomain, guid: {} was found in the cache", guid);
			return foundUser;
		}
				
		// This stays true only if every domain searched gave a definite answer. With a blank
		// domain and no forest domains, it stays true and the GUID is recorded as a miss.
		boolean cacheable = true;
		Exception lastException = null;
		if(StringUtils.isNotBlank(domainName)) {
			AdFindResult<AdUser> result = this.getUserInDomain(guid, domainName);
			foundUser = result.getResult();
			cacheable = result.isCacheable();
			lastException = result.getException();
		}
		
		// Forest domains are searched whenever the named domain did not yield the user, including
		// when no domain name was given. The first hit stops the loop.
		if(foundUser == null) {
			ActiveDirectoryTopologyManager adTopologyManager = ActiveDirectoryTopologyManager.getInstance();
			Set<String> otherForestDomains = adTopologyManager.getForests(domainName);
			for(String otherForestDomain : otherForestDomains) {
				AdFindResult<AdUser> result = this.getUserInDomain(guid, otherForestDomain);
				foundUser = result.getResult();
				// One uncacheable result, such as an error or incomplete data, in any domain
				// prevents the miss from being cached.
				cacheable &= result.isCacheable();
				if (result.getException() != null) {
					lastException = result.getException();
				}

				if(foundUser != null) {
					break;
				}
			}
		}

		if (foundUser != null) {
			// A found object is cached, so later calls return it without searching.
			userCache.add(foundUser);
		} else {
			String domainText="";
			if(StringUtils.isNotBlank(domainName)) {
				domainText = " in domain: " + domainName;
			}
			logger.warn("getUserByGuidAndDomain, unable to find user: {}{}", guid, domainText);
			// Misses are recorded only when every search gave a definite negative, so transient
			// failures are retried on the next call.
			if (cacheable)
				userCache.addCacheMiss(guid);
			// Only the most recent exception is rethrown, and only when the caller asked for it.
			if (throwException && lastException != null)
				throw lastException;
		}
		return foundUser;
	}

	@Override
	public AdGroup getGroupByGuidAndDomain(String guid, String domainName) throws Exception {
		return getGroupByGuidAndDomain(guid, domainName, false);
	}

	/**
	 * Same lookup, caching and miss rules as getUserByGuidAndDomain, applied to the group cache.
	 */
	private AdGroup getGroupByGuidAndDomain(String guid, String domainName, boolean throwException) throws Exception {
		if(groupCache.isCacheMiss(guid)) {
			logger.debug("getGroupByGuidAndDomain, guid: {} was found in the miss cache", guid);			
			return null;
		}
				
		AdGroup group = groupCache.getByGuid(guid);
		if(group != null) {
			logger.trace("getGroupByGuidAndDomain, guid: {} was found in the cache", guid);
			return group;
		}		
		
		boolean cacheable = true;
		Exception lastException = null;
		if(StringUtils.isNotBlank(domainName)) {
			AdFindResult<AdGroup> result = this.getGroupInDomain(guid, domainName);
			group = result.getResult();
			cacheable = result.isCacheable();
			lastException = result.getException();
		}
		if(group == null) {
			ActiveDirectoryTopologyManager adTopologyManager = ActiveDirectoryTopologyManager.getInstance();
			Set<String> otherForestDomains = adTopologyManager.getForests(domainName);
			for(String otherForestDomain : otherForestDomains) {			
				AdFindResult<AdGroup> result = this.getGroupInDomain(guid, otherForestDomain);
				group = result.getResult();
				cacheable &= result.isCacheable();
				if (result.getException() != null) {
					lastException = result.getException();
				}

				if(group != null) {
					break;
				}
			}
		}
		
		if (group != null) {
			groupCache.add(group);
		} else {
			String domainText="";
			if(StringUtils.isNotBlank(domainName)) {
				domainText = " in domain: " + domainName;
			}
			logger.warn("getGroupByGuidAndDomain, unable to find group: {}{}", guid, domainText);
			if (cacheable)
				groupCache.addCacheMiss(guid);
			if (throwException && lastException != null)
				throw lastException;
		}
		
		return group;
	}

	private AdFindResult<AdGroup> getGroupInDomain(String groupGuid, String domainName) throws Exception {		
		logger.debug("getGroupInDomain, guid: {}, domain {}", groupGuid, domainName);		
		String[] attrIDs = {"objectSid", "distinguishedName", "msDS-PrincipalName", "groupType"};
		NamingEnumeration<SearchResult> searchEnum = null;
		DirContext adCon = null;
		AdGroup group = null;
		try {
			// Unlike the user lookup, an unknown domain here is caught below and returned as an
			// uncacheable result carrying the exception.
			AdDomain domain = getDomain(domainName);
			if(domain == null) {
				String mesg = "getGroupInDomain, Unable to get group by guid: cannot find domain information for domain - " + domainName;
				logger.warn(mesg);
				throw new IllegalArgumentException(mesg);
			}
			adCon = getGcConnectionFallbackToDc(domain, "getGroupInDomain"); // use GC first, then DC
			
		    SearchControls sc = new SearchControls();
		    sc.setReturningAttributes(attrIDs);
		    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
		    String guidSearchStr = ActiveDirectoryUtil.toHexSearchString(groupGuid);
		    // The filter matches on objectGUID alone, with no objectClass restriction.
		    StringBuilder sb = new StringBuilder("(")
		    		.append("objectGUID").append("=")
			    	.append(guidSearchStr)
			    	.append(")");	    
	        String filter = sb.toString();
			searchEnum = adCon.search("", filter, sc);
			if (!searchEnum.hasMoreElements()) {
				return new AdFindResult<AdGroup>().setCacheable(true);
			}
			
			SearchResult searchResult = searchEnum.nextElement();
			Attributes attr = searchResult.getAttributes();
			
			int groupType = ActiveDirectoryUtil.getIntAttribute(attr, "groupType", 0);
			String userDn = (String)ActiveDirectoryUtil.getAttribute(attr, "distinguishedName");
			String msdsUserPn = (String)ActiveDirectoryUtil.getAttribute(attr, "msDS-PrincipalName");
			String sid = ActiveDirectoryUtil.safeGetSidAsString((byte[])ActiveDirectoryUtil.getAttribute(attr, "objectSid"));

			if (userDn == null) {
				logger.warn("getGroupInDomain, guid: {} does not have a distinguishedName attribute", groupGuid);
				return new AdFindResult<AdGroup>().setCacheable(false);
			}

			String netbiosDomain = getUserNetbiosDomain(domain, msdsUserPn, userDn, sid);
			if (StringUtils.isBlank(netbiosDomain)) {
				logger.warn("getGroupInDomain, unable to get NETBIOS name for guid: {}, dn: {}", groupGuid, userDn);
				return new AdFindResult<AdGroup>().setCacheable(false);
			}
			
			logger.debug("getGroupInDomain, guid: {} was found in domain: {}", groupGuid, domainName);			
			group = new AdGroup();
			group.setGuid(groupGuid);
			group.setSid(sid);
			group.setDomainName(netbiosDomain);
			// The group's name is set to its distinguished name.
			group.setName(userDn);
			group.setGroupType(groupType);
			return new AdFindResult<AdGroup>().setResult(group).setCacheable(true);
		} catch (Exception e) {
			logger.warn("getGroupInDomain, Unable to fetch group for Domain={}", domainName, e );
			return new AdFindResult<AdGroup>().setCacheable(false).setException(e);
		} finally {
			ActiveDirectoryUtil.closeNamingEnumeration(searchEnum);
			ActiveDirectoryUtil.closeContext(adCon);
		}
	}

	@Override
	public String getGroupGuid(String groupName, String domainName)
			throws Exception {
		logger.debug("getGroupGuid group:{}, domain {}", groupName, domainName);
		AdDomain domain = getDomain(domainName);
		
		// An unknown domain yields null, not an exception.
		if(domain == null) {
			String mesg = "Unable to get group guid: cannot find domain information for domain - " + domainName;
			logger.info(mesg);
			return null;
		}
		
		return getGroupGuid(groupName, domain);
	}

	@Override
	public String getGroupGuid(String groupName, AdDomain domain)
			throws Exception {
		ActiveDirectoryConnectionManager adConnMgr = null;

		// Any failure, including connection setup, is logged and turned into null. The connection
		// manager is closed in every case.
		try {
			adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
			return (getGroupGuidByName(groupName, adConnMgr));
		} catch (Exception e) {
			String msg = "getGroupGuid, caught Exception for group: " + groupName + ", returning NULL. Message: " + e.getMessage();
			logger.warn(msg);				
			logger.debug(msg, e);
			return null;
		}
		finally {
			ActiveDirectoryConnectionManager.close(adConnMgr);
		}
	}

	@Override
	public String getMappedGroup(String userID, String domainName, final Set<String> mappedGroupGuids) throws Exception {
		logger.info("getMappedGroup, user {} in domain {}", userID, domainName);
		AdFindUserResult findResult = this.findUser(userID, domainName);
		
		// Null means the user could not be found. No connection is opened in that case.
		if(findResult == null) {
			logger.info("getMappedGroup, unable to find user: {}, domain: {}", userID, domainName);
			return null;
		}
		
		ActiveDirectoryConnectionManager adConnMgr = null;
		try {
			adConnMgr = ActiveDirectoryConnectionManager.getInstance(findResult.getDomain());

			String rootCtx = findResult.getDomain().getContext();
			AdUser user = findResult.getUser();
			// The DN is lowercased so that later DN comparisons are case-insensitive.
			String userDn = user.getUserDn().toLowerCase();
			String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, rootCtx);
			String userOU = ActiveDirectoryUtil.getParentDn(userRdn);
			String groupDn = ActiveDirectoryUtil.getParentDn(userDn);
			
			logger.debug("getMappedGroup, called for userDN: {}, userOU: {}, groupDN: {}", userDn, userOU, groupDn);
			
			// First check the user's immediate parent container, then token groups, then
			// configured groups under that container. The first match in this order wins.
			String groupGuid = getGroupGuidByName(groupDn, adConnMgr);
			
			if ((groupGuid != null) && mappedGroupGuids.contains(groupGuid))	{
				logger.info("Found mapped group guid:{}", groupGuid);
				return (groupGuid);
			} else {
				// try tokengroups
				try {
					final Set<String> finalMappedGroupGuids = mappedGroupGuids; 
					TokenGroupMatcher tgm = new TokenGroupMatcher() {
						
						@Override
						public boolean matches(AdGroup group) {
							String groupGuid = group.getGuid();
		
							if ((groupGuid != null) && finalMappedGroupGuids.contains(groupGuid))	{
								return true;
							}
			
							return false;
						}
					};
					
					Set<AdGroup> userGroupSet = getTokenGroups(adConnMgr, userDn, tgm);
					// Only the first group the matcher accepted is returned. Set iteration order
					// decides which one when several match.
					if (userGroupSet != null && userGroupSet.iterator().hasNext()) {
						AdGroup userGroup = userGroupSet.iterator().next();
						logger.info("Found mapped group guid:{}", userGroup.getGuid());
						return userGroup.getGuid();
					}
		    	} catch (Exception e) {
					String mesg = "getMappedGroup - Exception getting tokengroups for " + userDn + ": " + e.getMessage();
					logger.warn(mesg);
					logger.debug(mesg, e);
				}
				
				List<String> groups = this.getUserGroups(false, findResult.getDomain());
				Iterator<String> iGroups = groups.iterator();
				// iterating through groups and returns the first one found
				while (iGroups.hasNext()) {
					String currGroup = iGroups.next().toLowerCase();
					
					String currGroupDn = ActiveDirectoryUtil.getFqdn(currGroup, rootCtx);
		
					// Only configured groups at or under the user's parent container are resolved
					// to a GUID.
					if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, currGroupDn)) {
						groupGuid = getGroupGuidByName(currGroupDn, adConnMgr);
						if ((groupGuid != null) && mappedGroupGuids.contains(groupGuid)) {
							logger.info("Found mapped group guid:{}", groupGuid);
							return groupGuid;
						}
					}
				}
	
				logger.debug("Unable to get mapped group guid for user: {}", userID);
				return null;
			}
		} finally {
			ActiveDirectoryConnectionManager.close(adConnMgr);
		}
	}

	/**
	 * Returns lowercased DNs. The first entry is always the user's parent container, followed by
	 * token group names and then matching configured groups. Returns only the parent container
	 * when no connection covers the user's DN.
	 */
	public List<String> getGroupsForUser(Attributes userAttributes, AdConnectionManager adConnMgr, boolean isAdmin) throws Exception {
		List<String> groups = new ArrayList<String>();

		try {
			// A missing distinguishedName attribute throws here.
			String userDn = ((String)ActiveDirectoryUtil.getAttribute(userAttributes, "distinguishedName")).toLowerCase();
			AdConnection adConn = adConnMgr.getConnectionForDn(userDn);
			if (adConn == null) {
				logger.warn("getGroupsForUser, failed to get connection for user: {}", userDn);
				return groups;
			}
			
			AdDomain domain = adConn.getDomain();
			
			String rootCtx = domain.getContext();
			String userRdn = ActiveDirectoryUtil.dnToRdn(userDn, rootCtx);
			String userOU = ActiveDirectoryUtil.getParentDn(userRdn);
			String groupDn = ActiveDirectoryUtil.getParentDn(userDn);
			
			// add immediate group
			logger.debug("getGroupsForUser, called for userDN: {}, userOU: {}, groupDN: {}", userDn, userOU, groupDn);
			groups.add(groupDn.toLowerCase());
			
	        // first get tokengroups
			try {
				// A null matcher is passed to get all token group names. Failure is logged and
				// skipped, so the result still holds the parent container and the configured-group
				// matches.
				Set<String> userGroupSet = getTokenGroupNames(adConnMgr, userDn, null);
				for (String ug : userGroupSet) {
					groups.add(ug.toLowerCase());
				}
	    	} catch (Exception e) {
				String mesg = "getGroupsForUser - Exception getting tokengroups for " + userDn + ": " + e.getMessage();
				logger.warn(mesg);				
				logger.debug(mesg, e);
			}
			
			// for finding the parent group we need to iterate and check all groups in the groupOU
			Iterator<String> iGroups = this.getUserGroups(isAdmin, domain).iterator();
						
			while (iGroups.hasNext()) {
				
				String currGroup = iGroups.next();
				// Lowercased so that the contains checks below match the lowercased entries
				// already added.
				String currGroupDn = ActiveDirectoryUtil.getFqdn(currGroup, rootCtx).toLowerCase();
	
				if (ActiveDirectoryUtil.isEqualOrUnderDn(groupDn, currGroupDn)) {
					if(!groups.contains(currGroupDn)) {
						groups.add(currGroupDn);
					}
				} else if(isParentOU(groups, currGroupDn, rootCtx)) {
					if(!groups.contains(currGroupDn)) {
						groups.add(currGroupDn);
					}
				}
			}

			return (groups);
		} catch (Exception e) {
			throw e;
		}
	}
}
