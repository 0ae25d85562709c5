/*
 * Resolves which home sites apply to a user under a global entitlement, using TopologyManager for
 * home-site assignments and site lookups. The resolve methods validate their arguments, fetch the
 * assignments and pick one preferred mapping with selectMappingForUser. That method ranks the
 * user's own mappings before other mappings, and mappings with a global entitlement DN before
 * those without. Within the first non-empty group that has a resolvable site, the site display
 * name that sorts first wins. resolveAllHomeSites moves the preferred mapping to the front, and
 * the By* variants turn the result into site names, mapping IDs or GUIDs. readHomeSites adds a
 * per-user cache and enforces the entitlement's require-home-site flag.
 */
package com.vmware.vdi.linkedmode;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementManager;
import com.vmware.vdi.linkedmode.data.GlobalMapping.HomeSiteMapping;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class HomeSiteManager
{
	/**
	 * Cache entries are never removed, so a result stays valid for the life of this instance.
	 */
	private static Logger logger = Logger.getLogger(HomeSiteManager.class.getName());
	/**
	 * Keyed by entitlement id, user SID and SIDs, so a stored list is returned only to the same
	 * user.
	 */
	private final Map<String, List<String>> homeSitesCache = new HashMap<>();
	private TopologyManager topologyManager = null;

	public static class InvalidHomePolicyException extends Exception
	{
		InvalidHomePolicyException() {
		}
	}

	public HomeSiteManager() {
		// Supplies a fresh TopologyManager so topologyManager is non-null after either
		// constructor.
		this(new TopologyManager());
	}

	public HomeSiteManager(TopologyManager topologyManager) {
		this.topologyManager = topologyManager;
	}

	public void setTopologyManager(TopologyManager topologyManager) {
		this.topologyManager = topologyManager;
	}

	/**
	 * Returns null when there are no assignments, and also when no candidate's site DN resolves to
	 * a site.
	 */
	public HomeSiteMapping resolveEffectiveHomeSite(String siteId, List<String> homeSiteIDs, String geId) throws IllegalArgumentException
	{

		// Basic Verification
		if (StringUtils.isBlank(siteId) || StringUtils.isBlank(geId) || !homeSiteIDs.contains(siteId)) {
			// siteId is later matched against each mapping's user SID, and it must itself be one
			// of homeSiteIDs.
			throw new IllegalArgumentException("Invalid home site resolution arguments");
		}

		List<HomeSiteMapping> mappings = topologyManager.getHomeSiteAssignments(homeSiteIDs, geId);
		if (mappings.isEmpty()) {
			return null;
		}

		return selectMappingForUser(mappings, siteId, geId);

	}

	public List<String> resolveAllHomeSitesBySiteId(String siteId, List<String> homeSiteIDs, String geId) throws IllegalArgumentException
	{

		// Keeps the first mapping seen for each site name, so the preferred site stays first;
		// mappings on sites X, Y, X give [X, Y].
		List<HomeSiteMapping> mappings = resolveAllHomeSites(siteId, homeSiteIDs, geId);
		List<String> sites = new ArrayList<>();
		for (HomeSiteMapping mapping : mappings) {
			// Mappings whose DN yields no name are left out.
			String siteName = Util.nameFromDn(mapping.getSiteDN());
			if (null != siteName && !sites.contains(siteName)) {
				sites.add(siteName);
			}
		}
		return sites;
	}
	
	public List<String> resolveAllHomeSitesByHomeSiteId(String siteId, List<String> homeSiteIDs, String geId) throws IllegalArgumentException
	{

		List<HomeSiteMapping> mappings = resolveAllHomeSites(siteId, homeSiteIDs, geId);
		List<String> sites = new ArrayList<>();
		for (HomeSiteMapping mapping : mappings) {
			// Unlike the by-site variant, IDs are not de-duplicated.
			sites.add(mapping.getId());
		}
		return sites;
	}

	public List<String> resolveAllHomeSitesByHomeSiteGUID(String siteId, List<String> homeSiteIDs, String geGuid)
	{
		// Returns null both for an unknown GUID and for a backup entitlement, and never an empty
		// list for those cases.
		GlobalEntitlement geObj = new GlobalEntitlementManager().getGlobalEntitlementByGUID(geGuid);
		if (geObj != null) {
			if (Boolean.TRUE.equals(geObj.isBackupGe())) {
				return null;
			}
			List<HomeSiteMapping> mappings = resolveAllHomeSites(siteId, homeSiteIDs, geObj.getId());
			return mappings.stream().map(HomeSiteMapping::getObjectGUID).collect(Collectors.toList());
		}
		return null;
	}

	public List<HomeSiteMapping> resolveAllHomeSites(String siteId, List<String> homeSiteIDs, String geId) throws IllegalArgumentException
	{

		// Basic Verification
		if (StringUtils.isBlank(siteId) || StringUtils.isBlank(geId) || !homeSiteIDs.contains(siteId)) {
			throw new IllegalArgumentException("Invalid home site resolution arguments");
		}

		List<HomeSiteMapping> mappings = topologyManager.getHomeSiteAssignments(homeSiteIDs, geId);
		if (mappings.isEmpty()) {
			return mappings;
		}

		HomeSiteMapping selectedMapping = selectMappingForUser(mappings, siteId, geId);
		if (null != selectedMapping) {
			// Removes by equality and reinserts at index 0, reordering the list returned by
			// getHomeSiteAssignments.
			mappings.remove(selectedMapping);
			mappings.add(0, selectedMapping);
		}
		return mappings;
	}

	/**
	 * userSID receives the siteId of the public callers; mappings are sorted into four groups and
	 * searched in a fixed order.
	 */
	private HomeSiteMapping selectMappingForUser(List<HomeSiteMapping> mappings, String userSID, String geId)
	{
		List<HomeSiteMapping> userMapping = new ArrayList<>();
		List<HomeSiteMapping> userMappingNoGO = new ArrayList<>();
		List<HomeSiteMapping> usersMapping = new ArrayList<>();
		List<HomeSiteMapping> usersMappingNoGO = new ArrayList<>();

		for (HomeSiteMapping item : mappings) {
			boolean hasGO = StringUtils.isNotBlank(item.getGlobalEntitlementDN());

			// SIDs are compared ignoring case.
			if (item.getUserSID().equalsIgnoreCase(userSID)) {
				if (hasGO) {
					userMapping.add(item);
				} else {
					userMappingNoGO.add(item);
				}
			} else {
				if (hasGO) {
					usersMapping.add(item);
				} else {
					usersMappingNoGO.add(item);
				}
			}
		}

		HomeSiteMapping selectedMapping = null;

		// If this user has a mapping with a GO
		if (!userMapping.isEmpty()) {
			// Duplicates only produce a warning; the site-name rule below picks one of them.
			if (userMapping.size() > 1)
				logger.warn("LMV: Found multiple home site mappings for user '" + userSID + "' and GE '" + geId);

			selectedMapping = selectMappingBySiteName(userMapping);
		}

		// Each later group is tried only when every earlier group gave no selection: own with
		// entitlement DN, others with it, own without it, others without it.
		if (null == selectedMapping && !usersMapping.isEmpty()) {
			selectedMapping = selectMappingBySiteName(usersMapping);
		}

		if (null == selectedMapping && !userMappingNoGO.isEmpty()) {
			selectedMapping = selectMappingBySiteName(userMappingNoGO);
		}

		if (null == selectedMapping && !usersMappingNoGO.isEmpty()) {
			selectedMapping = selectMappingBySiteName(usersMappingNoGO);
		}
		return selectedMapping;
	}

	private HomeSiteMapping selectMappingBySiteName(List<HomeSiteMapping> mappings)
	{
		HomeSiteMapping selectedMapping = null;
		String selectSiteName = null;

		for (HomeSiteMapping candidate : mappings) {
			// Candidates whose site DN is not found are skipped; if none are found, null is
			// returned and the next group is tried.
			Site foundSite = topologyManager.getSiteByDn(candidate.getSiteDN());
			if (null != foundSite) {
				if (null == selectSiteName) {
					selectedMapping = candidate;
					selectSiteName = foundSite.getDisplayName();
				} else if (selectSiteName.compareTo(foundSite.getDisplayName()) > 0) {
					selectedMapping = candidate;
					selectSiteName = foundSite.getDisplayName();
				}
			}
		}
		return selectedMapping;
	}

	public List<String> readHomeSites(GlobalEntitlement globalEntitlement, String userSID, Set<String> homeSites,
			Breadcrumbs crumbs) throws HomeSiteManager.InvalidHomePolicyException {
		if (globalEntitlement.isBackupGe()) {
			// Cache key, resolution and requirement check all use the primary entitlement.
			globalEntitlement = globalEntitlement.getPrimaryGE();
		}

		// Built from the set's string form, such as "ge1|sid1|[sidA, sidB]", so the same elements
		// in a different iteration order give a different key.
		String cacheKey = globalEntitlement.getId() + "|" + userSID + "|" + homeSites;
		// Only successful results are stored, so a failing lookup is resolved again on each call.
		if (homeSitesCache.containsKey(cacheKey))
			return homeSitesCache.get(cacheKey);

		// userSID is used as the siteId argument, so it must be a member of homeSites, otherwise
		// IllegalArgumentException is thrown.
		List<String> homeSiteIds = resolveAllHomeSitesBySiteId(userSID, new ArrayList<>(homeSites),
				globalEntitlement.getId());

		if (!isHomeSiteRequirementMet(homeSiteIds, globalEntitlement, crumbs)) {
			throw new InvalidHomePolicyException();
		}

		homeSitesCache.put(cacheKey, homeSiteIds);
		return homeSiteIds;
	}

	private boolean isHomeSiteRequirementMet(List<String> homeSiteIds, GlobalEntitlement globalEntitlement,
			Breadcrumbs crumbs) {
		// An empty or null list passes when the entitlement does not require a home site.
		if (globalEntitlement.isRequireHomeSite() && (null == homeSiteIds || homeSiteIds.isEmpty())) {
			if (crumbs != null && crumbs.isEnabled()) {
				crumbs.getCrumbs()
						.add("Entitlement '" + globalEntitlement.getFriendlyName()
								+ "' requires a home site for this user, "
								+ "but there aren't any configured. Unable to broker a desktop for this user "
								+ "and entitlement until a home site has "
								+ "been configured.");
			}
			if (logger.isDebugEnabled()) {
				logger.debug("LMV: requireHomeSite is set for entitlement '" + globalEntitlement.getFriendlyName()
						+ "' but unable to find any home sites.");
			}
			return false;
		}
		return true;
	}

}
