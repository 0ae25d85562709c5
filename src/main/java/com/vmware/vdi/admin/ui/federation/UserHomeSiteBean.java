/*
 * Manages user home-site entries on the connected server: it creates them, optionally as an
 * override tied to a global desktop or application entitlement the principal is entitled to,
 * deletes and replaces them, lists the plain ones, and resolves which home sites apply to a
 * principal per entitlement. Each operation gets its Connection from ConnectionUtil and fetches
 * the service stubs it needs from it, and the class keeps no instance state between calls.
 * Resolution gathers the user and its groups and walks their global entitlements whose fromHome
 * flag is set. It turns each server resolution result into a HomeSiteResolutionTree labelled with
 * site names from buildSiteNameMap. Server failures on create and delete reach callers as
 * FlexRemoteException.
 */
package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserHomeSiteId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite.UserHomeSiteBase;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite.UserHomeSiteInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.GloballyEntitledData;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.vdi.federation.UserHomeSiteClient.UserHomeSiteBaseClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import org.apache.log4j.Logger;

public class UserHomeSiteBean implements IUserHomeSiteBean {
    private static final Logger LOGGER = Logger.getLogger(UserHomeSiteBean.class);

    /**
     * Maps the principal's id to a UserOrGroupId and delegates to the shared creation path; a null
     * user fails at user.getId().
     */
    public UserHomeSiteId createHomesite(SecurityPrincipal user, SiteId siteId, GlobalEntitlementId gEntitlementId) {
        UserOrGroupId userOrGroupId = Util.getUserOrGroupId(user.getId());
        return createHomeSiteFor(userOrGroupId, siteId, gEntitlementId);
    }

	/**
	 * Shared by create and edit. The entitlement check runs before the create call, so a principal
	 * that is not entitled gets a FlexRemoteException and nothing is created; a null
	 * gEntitlementId creates a plain entry with neither entitlement field set.
	 */
	private static UserHomeSiteId createHomeSiteFor(UserOrGroupId userOrGroupId, SiteId siteId, GlobalEntitlementId gEntitlementId) {
		UserHomeSiteBase homeSiteBase = UserHomeSiteBaseClient.create();
		homeSiteBase.userOrGroup = userOrGroupId;
		homeSiteBase.site = siteId;

		if (gEntitlementId != null) {
			// In this case this user is trying to override with GE/GAE. check if he is entitled to them
			GlobalEntitlementBean gEBean = new GlobalEntitlementBean();

			if (gEBean.isUserOrGroupEntitledToGE(userOrGroupId, gEntitlementId)) {
				// The parameter is typed GlobalEntitlementId but may denote an application
				// entitlement; convertId yields the concrete id type, which decides which of the
				// two base fields is filled.
				EntityId entityId = GlobalEntitlementBean.convertId(gEntitlementId);

				// An override entry has exactly one of the two entitlement fields set, while a
				// plain entry leaves both null, which is how listHomeSiteForAllUserOrGroups and
				// buildResolutionTree tell them apart.
				if ( entityId instanceof GlobalEntitlementId) {
					homeSiteBase.globalEntitlement = gEntitlementId;
				}
				else {
					homeSiteBase.globalApplicationEntitlement = (GlobalApplicationEntitlementId)entityId;
				}
			}
			else {
				LOGGER.error(String.format("User: %s is not entitled to GE: %s, So can not create the home site entry",
						userOrGroupId, gEntitlementId));
				// The UI gets a localized message, while the log line above keeps the raw ids.
				throw new FlexRemoteException(Util.getString("HomeSiteOverrideCreateNotEntitledError"));
			}
		}

		Connection connection = ConnectionUtil.getConnection();
		UserHomeSite userHomeSite = connection.get(UserHomeSite.class);
		try {
			return userHomeSite.create(homeSiteBase);
		} catch (Throwable error) {
			LOGGER.error(Util.getNonLocalizedString("HomeSiteCreateError"), error);
			// Any Throwable from the server, runtime errors included, is logged with its stack
			// trace and rethrown as FlexRemoteException carrying only the message text.
			throw new FlexRemoteException(error.getMessage());
		}
	}

    /**
     * Errors are wrapped the same way as in createHomeSiteFor.
     */
    public void removeHomesite(UserHomeSiteId homeSiteId) {
        Connection connection = ConnectionUtil.getConnection();
        UserHomeSite userHomeSite = connection.get(UserHomeSite.class);
        try {
            userHomeSite.delete(homeSiteId);
        } catch (Throwable error) {
            LOGGER.error(Util.getNonLocalizedString("HomeSiteDeleteError"), error);
            throw new FlexRemoteException(error.getMessage());
        }
    }

    /**
     * Replaces rather than updates: the old entry is deleted, then a new one is built from the new
     * values, and the id of that new entry is returned.
     */
    public UserHomeSiteId editHomesite(UserHomeSiteId userHomeSiteId, UserOrGroupId newUserOrGroupId, SiteId newHomesiteId, GlobalEntitlementId newGEntitlementId) {
        // remove existing and create a new one
        Connection connection = ConnectionUtil.getConnection();
        UserHomeSite userHomeSite = connection.get(UserHomeSite.class);
        // This delete is outside any try, so its failure propagates unwrapped and nothing new is
        // created; a failure in the create step comes after the delete has already run.
        userHomeSite.delete(userHomeSiteId);
        return createHomeSiteFor(newUserOrGroupId, newHomesiteId, newGEntitlementId);
    }

    /**
     * Lombok rethrows checked exceptions, such as one from closing the Query, without declaring
     * them.
     */
    @SneakyThrows
    public List listHomeSiteForAllUserOrGroups() {
        List userHomeSiteTOs = new ArrayList();

        Connection connection = ConnectionUtil.getConnection();
        ADUserOrGroup adUserOrGroup = connection.get(ADUserOrGroup.class);

        // try-with-resources closes the server query even if building a TO fails mid-iteration.
        try (final Query<UserHomeSiteInfo> query = new Query<UserHomeSiteInfo>(connection, UserHomeSiteInfo.class);) {

            for (UserHomeSiteInfo userHomeSiteInfo : query) {
                // Override entries tied to a GE or GAE are skipped, so each TO describes a plain
                // home-site assignment.
                if (userHomeSiteInfo.getBase().getGlobalApplicationEntitlement() != null ||
                    userHomeSiteInfo.getBase().getGlobalEntitlement() != null) {
                    // skip global entitlement user's
                    continue;
                }

                UserOrGroupId userOrGroupId = userHomeSiteInfo.getBase().getUserOrGroup();
                // One AD lookup per listed entry, to get the display base for the TO.
                ADUserOrGroupSummaryView userOrGroupView = adUserOrGroup.getSummaryView(userOrGroupId);
                ADUserOrGroupBaseTO baseTO = new ADUserOrGroupBaseTO(userOrGroupView.getBase());

                EntitledUserOrGroupTO userOrGroupTO = new EntitledUserOrGroupTO();
                userOrGroupTO.setEntityId(userOrGroupId);
                userOrGroupTO.setBase(baseTO);
                // The home-site id is kept alongside the principal id because removeHomesite and
                // editHomesite take that id.
                userOrGroupTO.setUserHomeSiteId(userHomeSiteInfo.getId());
                userOrGroupTO.setSiteId(userHomeSiteInfo.getBase().getSite());
                userHomeSiteTOs.add(userOrGroupTO);
            }
        }

        return userHomeSiteTOs;
    }

    /**
     * Returns one HomeSiteResolutionTree per distinct global desktop or application entitlement
     * that reaches the user directly or through a group and has fromHome set.
     */
    public List resolveHomeSites(SecurityPrincipal user) {
    	List homeSites = new ArrayList();

        Connection connection = ConnectionUtil.getConnection();
        EntitledUserOrGroup entitledUserOrGroup = connection.get(EntitledUserOrGroup.class);
        UserHomeSite userHomeSite = connection.get(UserHomeSite.class);
        ADUserOrGroup adUserOrGroup = connection.get(ADUserOrGroup.class);
        GlobalEntitlement globalEntitlement = connection.get(GlobalEntitlement.class);
        GlobalApplicationEntitlement globalAppEntitlement = connection.get(GlobalApplicationEntitlement.class);

        UserOrGroupId userOrGroupId = Util.getUserOrGroupId(user.getId());

        // Built once per call and reused for every tree so site ids turn into display names.
        Map siteMap = buildSiteNameMap();

        // Collect the user's id together with its group memberships
        ADUserOrGroupInfo userOrGroupInfo = adUserOrGroup.get(userOrGroupId);
        // The user's own id comes first, then its group ids, so a single view call covers both
        // direct and group entitlements.
        List ids =  new ArrayList();
        ids.add(userOrGroupId);
        if (userOrGroupInfo.getExtendedData()!=null && userOrGroupInfo.getExtendedData().groupMemberships != null ) {
        	ids.addAll(Arrays.asList(userOrGroupInfo.getExtendedData().groupMemberships));
        }
        // Shared by the GE and GAE loops and across all views and holds id strings, so an
        // entitlement reached through several groups yields only one tree node.
        Set processedIds = new HashSet();

        EntitledUserOrGroupGlobalSummaryView[] views =
            entitledUserOrGroup.getGlobalSummaryViews((UserOrGroupId[])ids.toArray(new UserOrGroupId[]{}));

        for (EntitledUserOrGroupGlobalSummaryView view : views) {
        	// Principals without global entitlement data contribute nothing.
        	if (view.getGlobalData() == null) {
				continue;
			}
        	GloballyEntitledData data = view.getGlobalData();
        	if (data.getGlobalEntitlements() != null) {
        		for (GlobalEntitlementId GEId : data.getGlobalEntitlements()) {
					// ignore duplicates
					if (!processedIds.add(GEId.getId())) {
						continue;
					}

					GlobalEntitlementInfo GEInfo = null;
		            try {
		            	GEInfo = globalEntitlement.get(GEId);
		            } catch(EntityNotFound e) {
		                // the entitled GE no longer exists, so just ignore it
		                continue;
		            }

		            if(!GEInfo.getBase().fromHome) {
		        		// this GE doesn't set a Home Site, so skip it
		        		continue;
		        	}

		            // Add the main GE node
		            HomeSiteResolutionTree treeNode = buildResolutionTree(userOrGroupId, GEInfo.getBase().getDisplayName(), userHomeSite.resolve(userOrGroupId, GEInfo.getId()), siteMap);
					// The tree above was resolved for the user's own id, not for the group that
					// brought the entitlement in.
					if (treeNode != null) {
						homeSites.add(treeNode);
					}
				}
        	}//ends GE handling

        	if (data.getGlobalApplicationEntitlements() != null) {
        		for (GlobalApplicationEntitlementId GEId : data.getGlobalApplicationEntitlements()) {
					// ignore duplicates
					if (!processedIds.add(GEId.getId())) {
						continue;
					}

					GlobalApplicationEntitlementInfo GAEInfo = null;

					try {
						GAEInfo = globalAppEntitlement.get(GEId);
		            } catch(EntityNotFound e) {
		                // the entitled GAE no longer exists, so just ignore it
		                continue;
		            }

		            if(!GAEInfo.getBase().fromHome) {
		        		// this GAE doesn't set a Home Site, so skip it
		        		continue;
		        	}

		            // Add the main GAE node
		            HomeSiteResolutionTree treeNode = buildResolutionTree(userOrGroupId, GAEInfo.getBase().getDisplayName(), userHomeSite.resolveForGAE(userOrGroupId, GEId), siteMap);
					// Same handling as the GE branch, except that resolveForGAE is given the
					// entitlement id taken from the view.
					if (treeNode != null) {
						homeSites.add(treeNode);
					}
				}
        	}//ends GAE handling
        }

        return homeSites;
    }

    /**
     * Labels each resolved home site with its site display name and a localized tag showing where
     * the assignment comes from, and returns them as one tree for the entitlement.
     */
    private static HomeSiteResolutionTree buildResolutionTree(UserOrGroupId userOrGroupId, String gEDisplayName, UserHomeSiteInfo[] homesites, Map siteNameMap) {
    	HomeSiteResolutionTree treeNode = null;

    	// A null or empty result still yields an enabled root, so the entitlement is shown with
    	// the localized no-home-site text instead of being dropped.
    	if (homesites == null || homesites.length == 0) {
			treeNode = new HomeSiteResolutionTree(gEDisplayName, Util.getString("NoHomeSiteDefined"));
			treeNode.setEnabled(true);
			return treeNode;
		}

		// Fetched only when there are home sites to label.
		Connection connection = ConnectionUtil.getConnection();
        EntitledUserOrGroup entitledUserOrGroup = connection.get(EntitledUserOrGroup.class);

    	for (UserHomeSiteInfo homesite : homesites) {
    		String siteName = null;
    		EntitledUserOrGroupInfo userOrgInfo;

			// An entry without an entitlement is a general assignment: owned by another principal
			// it was inherited through that group, owned by this user it is the default; an entry
			// tied to an entitlement is tagged Direct.
			if (homesite.getBase().getGlobalEntitlement() == null && homesite.getBase().getGlobalApplicationEntitlement() == null) {
				// Owner and user are compared by their id strings.
				if (!homesite.getBase().getUserOrGroup().getId().equals(userOrGroupId.getId())) {
        			userOrgInfo = entitledUserOrGroup.get(homesite.getBase().userOrGroup);
					// Example: with siteNameMap {"s1" -> "London"} and an entry for site s1 owned
					// by group Sales, the label is "London ( <localized Via> Sales )"; a site id
					// missing from the map prints as "null".
					siteName = String.format("%s ( %s %s )",
							siteNameMap.get(homesite.getBase().getSite().getId()),
							Util.getString("Via"),
							userOrgInfo.getBase().getName());
				} else {
					siteName = String.format("%s ( %s )",
							siteNameMap.get(homesite.getBase().getSite().getId()),
							Util.getString("Default"));
				}
			} else {
				siteName = String.format("%s ( %s )",
    						siteNameMap.get(homesite.getBase().getSite().getId()),
    						Util.getString("Direct"));
			}
			// The first site in the server's order becomes the enabled root labelled with the
			// entitlement name; each later one becomes a child with an empty label.
			if (treeNode == null) {
        		treeNode = new HomeSiteResolutionTree(gEDisplayName, siteName);
        		treeNode.setEnabled(true);
        	} else {
        		treeNode.addChild(new HomeSiteResolutionTree("", siteName));
        	}
		}

    	return treeNode;
    }

    // Converts the list of sites into map where key is site id string and value is site name string
    private static Map buildSiteNameMap() {
        SiteBean siteBean = new SiteBean();
        List sites = siteBean.list();
        // Keyed by site id string to match the siteNameMap.get(...getId()) lookups in
        // buildResolutionTree.
        Map result = new HashMap();
        for (Iterator iterator = sites.iterator(); iterator.hasNext();) {
            SiteTO site = (SiteTO) iterator.next();
            // A repeated site id keeps the name of the last such site in the list.
            result.put(site.getEntityId().getId(), site.getSiteBase().getDisplayName());
        }
        return result;
    }
}
