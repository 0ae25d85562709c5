package com.vmware.vdi.linkedmode;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalMapping;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.linkedmode.data.TopologyManager;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 *         Resolves the home sites that apply to a given user SID and
 *         entitlement id, based on the home site assignments known to the
 *         topology manager. It is a programming error to pass an empty
 *         entitlement id or user SID.
 *         </p>
 *         The effective home site is chosen in this order:
 *         <ol>
 *         <li>An assignment for the user with a global entitlement.</li>
 *         <li>Otherwise an assignment for another SID with a global
 *         entitlement.</li>
 *         <li>Otherwise an assignment for the user without a global
 *         entitlement.</li>
 *         <li>Otherwise any other assignment.</li>
 *         <li>Otherwise null.</li>
 *         </ol>
 *         Within one step, the assignment whose site has the lowest display
 *         name wins.
 *         </p>
 */
public class HomeSiteManager {
   /**
    * Logger shared by all instances. Multiple global home site mappings for one user are reported
    * at warn level.
    */
   private static Logger LOG   = Logger.getLogger(HomeSiteManager.class.getName());
/**
 * Return a mapping between an entitlement id, user SID and device SIDs to the list of home sites
 * applicable to that entitlement and user.
 */
private final Map< String, List<String>> homeSiteCache;
/**
 * Convenience reference to topology manager.
 */
private TopologyManager topologyManager = null;

    /**
     * Constructor
     */
    public HomeSiteManager() {
        // Builds its own TopologyManager. Use the other constructor or setTopologyManager to share
        // one with the surrounding service.
        this( new TopologyManager() );
    }

    /**
     * Constructor
     */
    public HomeSiteManager( TopologyManager topologyManager ) {
        // Keyed by entitlement id, user SID and device SIDs. Entries
        // are never removed, so a stored list lasts as long as this instance.
        homeSiteCache = new HashMap<>();
        this.topologyManager = topologyManager;
    }

    /**
     * Explicitly set the topology manager. This is sometimes done so that the topologyManager is consistent at the
     * top service level.
     * @param topologyManager topologyManager instance
     */
    public void setTopologyManager( TopologyManager topologyManager ) {
        // Cached home site lists are kept when the topology manager is replaced.
        this.topologyManager = topologyManager;
    }

    /**
     * @param userSid
     *            the users SID to use in the determination of the home site
     * @param deviceIps
     *            the list of SIDs used to look up home site assignments; it
     *            must contain userSid
     * @param entitlementId
     *            the entitlement ID to use in the determination of the home
     *            site
     * @see HomeSiteManager Javadoc for description of mapping rules used.
     * @return {@link GlobalMapping.HomeSiteMapping} matching the input
     *         criteria, or null if there is no match.
     * @throws IllegalArgumentException
     *             if entitlementId or userSid is null / empty or if deviceIps
     *             does not contain userSid
     */
    public GlobalMapping.HomeSiteMapping resolveEffectiveHomeSite( final String userSid, List<String> deviceIps,
            String entitlementId ) throws IllegalArgumentException {
        // A null deviceIps fails here with NullPointerException rather than
        // IllegalArgumentException.
        if ((!StringUtils.isBlank(userSid)) && (!StringUtils.isBlank(entitlementId)) && deviceIps.contains(userSid)) {
            List<GlobalMapping.HomeSiteMapping> list = topologyManager.getHomeSiteAssignments( deviceIps, entitlementId );
            GlobalMapping.HomeSiteMapping effective = null;
            // With no assignments there is nothing to rank, so the result stays null.
            if (!list.isEmpty()) {
                effective = selectEffectiveMapping( list, userSid, entitlementId );
            }
            // Null also when assignments exist but none of their sites is known to the topology
            // manager.
            return effective;
        }
        throw new IllegalArgumentException( "Invalid home site resolution arguments" );
    }

    /**
     * Returns the home site name of all resolved home sites given the user and entitlement
     * Note it's important to put the "matching" home site in the front here
     * @param userSid the user sid being used (not null)
     * @param deviceIps a list of SIDs that must contain userSid (not null)
     * @param entitlementId the entitlement ID (not null)
     * @return a list of site names of home sites found
     * @throws IllegalArgumentException for invalid inputs
     */
    public List<String> resolveAllHomeSitesBySiteId( final String userSid, List<String> deviceIps,
            String entitlementId ) throws  IllegalArgumentException {
        // This list has the effective mapping first, so the first name below is the effective home
        // site.
        List<GlobalMapping.HomeSiteMapping> list = resolveAllHomeSites( userSid, deviceIps, entitlementId );
        List<String> homeSiteNames = new ArrayList<>();
        for (GlobalMapping.HomeSiteMapping mapping : list) {
            String site = Util.nameFromDn( mapping.getSiteDN() );
            // Null names are skipped. Duplicates keep their first position, so mappings at sites
            // A, B, A give [A, B] and the effective site stays in front.
            if ( (null != site) && (! homeSiteNames.contains( site ) )) {
                homeSiteNames.add( site );
            }
        }
        return homeSiteNames;
    }

    /**
     * Returns the ids of all resolved home site mappings given the user and entitlement
     * Note it's important to put the "matching" home site in the front here
     * @param userSid the user sid being used (not null)
     * @param deviceIps a list of SIDs that must contain userSid (not null)
     * @param entitlementId the entitlement ID (not null)
     * @return a list of the ids of the home site mappings found
     * @throws IllegalArgumentException for invalid inputs
     */
    public List<String> resolveAllHomeSitesByHomeSiteId( final String userSid, List<String> deviceIps,
            String entitlementId ) throws  IllegalArgumentException {
        List<GlobalMapping.HomeSiteMapping> list = resolveAllHomeSites( userSid, deviceIps, entitlementId );
        List<String> homeSiteNames = new ArrayList<>();
        for (GlobalMapping.HomeSiteMapping mapping : list) {
            // Ids are not deduplicated, unlike the site names above.
            homeSiteNames.add( mapping.getId() );
        }
        return homeSiteNames;
    }

    /**
     * Resolves all possible home sites for a user / entitlement
     * @param userSid the user sid being used (not null)
     * @param deviceIps a list of SIDs that must contain userSid (not null)
     * @param entitlementId the entitlement ID (not null)
     * @return a list of {@link GlobalMapping.HomeSiteMapping} matching the input
     *         criteria, effective one first, or empty list if no match
     * @throws IllegalArgumentException for invalid inputs
     */
    public List<GlobalMapping.HomeSiteMapping> resolveAllHomeSites( final String userSid, List<String> deviceIps,
            String entitlementId ) throws IllegalArgumentException {
        if ((!StringUtils.isBlank(userSid)) && (!StringUtils.isBlank(entitlementId)) && deviceIps.contains(userSid)) {
            // This list is reordered in place below, so it must support remove and add at an
            // index.
            List<GlobalMapping.HomeSiteMapping> list = topologyManager.getHomeSiteAssignments( deviceIps, entitlementId);
            if (list.isEmpty()) {
                return list;
            }
            // put the effective mapping first
            GlobalMapping.HomeSiteMapping effective = selectEffectiveMapping( list, userSid, entitlementId );
            // When no candidate site is known, no mapping is moved and the topology manager's
            // order is returned as is.
            if (effective != null) {
                // remove takes out the first element equal to the winner before it is reinserted,
                // so [m1, m2, m3] with m3 effective becomes [m3, m1, m2].
                list.remove( effective );
                list.add( 0, effective );
            }
            return list;
        }
        throw new IllegalArgumentException( "Invalid home site resolution arguments" );
    }


    /**
     * Sorts the assignments into four groups and picks from the first non-empty one:
     * assignments for the user with a global entitlement ('entitlementDn' not empty),
     * assignments for other SIDs with a global entitlement,
     * assignments for the user without a global entitlement,
     * and all other assignments.
     * @param list A list of Home Sites to pull from
     * @param userSid The User SID we should look for, to verify the assignment is actually for the user we're looking at
     * @param entitlementId The entitlementID, used for logging
     * @return Selects the "best" mapping
     */
    private GlobalMapping.HomeSiteMapping selectEffectiveMapping(List<GlobalMapping.HomeSiteMapping> list, String userSid, String entitlementId ) {
        // localUserPools receives the user's own mappings with a global entitlement DN.
        // globalUserPools receives those of other SIDs with one.
        List<GlobalMapping.HomeSiteMapping> localUserPools = new ArrayList<>();
        List<GlobalMapping.HomeSiteMapping> globalUserPools = new ArrayList<>();
        List<GlobalMapping.HomeSiteMapping> localAllPools = new ArrayList<>();
        List<GlobalMapping.HomeSiteMapping> otherAssignment = new ArrayList<>();

        // assign each assignment to its bucket
        for (GlobalMapping.HomeSiteMapping homeSite: list){
            // A blank or null global entitlement DN counts as not global.
            boolean isGlobal = StringUtils.isNotBlank(homeSite.getGlobalEntitlementDN());
            // SIDs are matched ignoring case. A mapping with a null user SID throws
            // NullPointerException here.
            if (homeSite.getUserSID().equalsIgnoreCase(userSid)){
                if (isGlobal){
                    localUserPools.add(homeSite);
                }else{
                    localAllPools.add(homeSite);
                }
            }else{
                if(isGlobal){
                    globalUserPools.add(homeSite);
                }else{
                    otherAssignment.add(homeSite);
                }
            }
        }

        // determine the "effective" mapping
        GlobalMapping.HomeSiteMapping winner = null;
        // Buckets are tried in fixed priority. A bucket whose sites are all unknown yields null
        // and falls through to the next one.
        if (!localUserPools.isEmpty()) {
            if (localUserPools.size() > 1) {
                // Only the user's own global bucket warns about duplicates; the other buckets pick
                // silently.
                LOG.warn("LMV: Found multiple home site mappings for user '" + userSid + "' and GE '" + entitlementId );
            }
            winner = selectByDisplayName( localUserPools );
        }
        if (null == winner && ! globalUserPools.isEmpty()) {
            winner = selectByDisplayName( globalUserPools);
        }
        if (null == winner && ! localAllPools.isEmpty()) {
            winner = selectByDisplayName(localAllPools);
        }
        if (null == winner && ! otherAssignment.isEmpty()) {
            winner = selectByDisplayName(otherAssignment);
        }
        return winner;
    }

    /**
     * Returns the home site whose site has the lowest display name; mappings whose site is unknown are skipped.
     * @param list list of home sites to examine
     * @return single home site picked from the list, or null if none of the sites is known
     */
    private GlobalMapping.HomeSiteMapping selectByDisplayName(List<GlobalMapping.HomeSiteMapping> list) {
        GlobalMapping.HomeSiteMapping currentChoice = null;
        String currentName = null;
        for (GlobalMapping.HomeSiteMapping mapping : list) {
            // Mappings whose site DN is not known to the topology manager are skipped.
            Site effectiveSite = topologyManager.getSiteByDn(mapping.getSiteDN());
            if (null != effectiveSite) {
                if (null == currentName) {
                    currentName = effectiveSite.getDisplayName();
                    currentChoice = mapping;
                } else {
                    // Strict comparison, so on equal display names the earlier mapping in the list
                    // wins. The ordering is case-sensitive: "Zeta" sorts before "alpha".
                    if (currentName.compareTo(effectiveSite.getDisplayName()) > 0) {
                        currentName = effectiveSite.getDisplayName();
                        currentChoice = mapping;
                    }
                }
            }
        }
        return currentChoice;
    }


    /**
     * Read all home sites for given entitlement and user.  If required and not found, will throw an exception. The resulting list is in priority order,
     * starting with the site with the highest priority.
     * @param entitlement  Entitlement data
     * @param userSid user Sid
     * @param deviceIps the SIDs used to look up home site assignments
     * @param breadcrumbs the VIPA breadcrumbs
     * @return List of home site id values, highest priority first
     * @throws InvalidHomePolicyException it was required, but not defined
     */
    public List<String> readHomeSites(GlobalEntitlement entitlement,String userSid,
                                            Set<String> deviceIps, Breadcrumbs breadcrumbs) throws InvalidHomePolicyException
    {
        //Check cache
        String cacheKey = entitlement.getId() + "|" + userSid + "|" + deviceIps;
        if (homeSiteCache.containsKey(cacheKey)) {
            // Only lists that passed the requirement check are stored. The same list instance is
            // returned each time, so changes by a caller change the cache.
            return homeSiteCache.get(cacheKey);
        }
        //Retrieve assignments to home sites
        List<String> homeSiteIds = resolveAllHomeSitesBySiteId(userSid, new ArrayList<>( deviceIps ), entitlement.getId());
        //Check requirement
        if (! checkHomeSiteRequirement( homeSiteIds, entitlement, breadcrumbs )) {
            // A failed check is not cached, so the next call resolves again.
            throw new InvalidHomePolicyException();
        }
        //Cache the assignments for this entitlements
        homeSiteCache.put(cacheKey, homeSiteIds);
        return homeSiteIds;
    }



    /**
     * Checks to see if a home site is required.
     * @param homeSites the list of calculated home sites
     * @param entitlement Entitlement Information
     * @param breadcrumbs VIPA-style breadcrumbs (activity log) data
     * @return true if the home site check is valid
     */
    private boolean checkHomeSiteRequirement( List<String> homeSites, GlobalEntitlement entitlement,
            Breadcrumbs breadcrumbs )
    {
        //No home site assigned + Home Site Required
        if (entitlement.isRequireHomeSite() && ((null == homeSites) || homeSites.isEmpty())) {
            // Breadcrumbs may be null; the failure is then only logged.
            if (breadcrumbs != null && breadcrumbs.isEnabled()) {
                breadcrumbs.getCrumbs()
                        .add( "Entitlement '" + entitlement.getFriendlyName() + "' requires a home site for this user, but there "
                                + "aren't any configured. Unable to broker a desktop " + "for this user and entitlement until a home site "
                                + "has been configured." );
            }
            if (LOG.isDebugEnabled()) {
                LOG.debug( "LMV: requireHomeSite is set for entitlement '" + entitlement.getFriendlyName()
                        + "' but unable to find any home sites." );
            }
            return false;
        }
        return true;
    }

    /**
     * Indicates that the policy settings are invalid.
     */
    public static class InvalidHomePolicyException extends Exception {
        /**
         * Constructor
         */
        InvalidHomePolicyException() {
        }
    }

}
