/*
 * Serves the admin UI's global entitlement screens for two kinds of entitlement, desktop and
 * application, and keeps both kinds behind one GlobalEntitlementId-based interface. Most methods
 * that take an id first pass it through convertId, which turns ids whose text starts with
 * "GlobalApplicationEntitlement" into GlobalApplicationEntitlementId, and then branch on the
 * resulting type. Each call fetches a connection from ConnectionUtil, reads or writes through the
 * service stubs and Query, and copies the results into TO objects for the UI. Service faults
 * become FlexRemoteException or RuntimeException with localized messages, and batch operations
 * collect the failed items and report them together at the end. The class holds no instance state;
 * only static constants are shared.
 */
package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.DesktopDetailBeanFlexAdapter;
import com.vmware.vdi.admin.ui.EntityIdComparator;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DesktopPoolWrapper;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidType;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.federation.UserHomeSiteCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName;
import com.vmware.vdi.vlsi.cname.vdi.users.EntitledUserOrGroupCName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;

/**
 * Implementation for IGlobalEntitlementBean.
 */

public class GlobalEntitlementBean implements IGlobalEntitlementBean {
     
	private static final Logger LOG = Logger.getLogger(GlobalEntitlementBean.class);
	/**
	 * Field names for desktop summary queries; getPools uses it to filter desktops by the global
	 * entitlement they are bound to.
	 */
	private static final DesktopCName.DesktopSummaryViewCName DESKTOP_CNAME
		= new DesktopCName.DesktopSummaryViewCName();
	/**
	 * Field names for application queries; used to filter applications by name and as the update
	 * key when binding or unbinding an application.
	 */
	private static final ApplicationCName.ApplicationInfoCName APPLICATION_CNAME
		= new ApplicationCName.ApplicationInfoCName();
	/**
	 * Orders FarmId keys in the per-call farm cache of listValidApplicationPools; a TreeMap
	 * compares keys only through this comparator.
	 */
	private static final EntityIdComparator ENTITY_ID_COMPARATOR = new EntityIdComparator();
    /**
     * Field names for entitled user or group queries; listUserOrGroups filters on the desktop or
     * application entitlement lists in its global data.
     */
    private static final EntitledUserOrGroupCName.EntitledUserOrGroupGlobalSummaryViewCName ENTITLED_USER_CNAME
    	= new EntitledUserOrGroupCName.EntitledUserOrGroupGlobalSummaryViewCName();
    /**
     * Type tag that get writes into the base TO for desktop entitlements; add treats any type
     * other than GE_TYPE_APP as a desktop entitlement.
     */
    public static String GE_TYPE_DESKTOP = "Desktop";
    /**
     * Type tag for application entitlements; populateApplicationEntitlement writes it and add
     * matches it case-insensitively to pick the application branch.
     */
    public static String GE_TYPE_APP = "App";
    /**
     * Shortcut locations reported when a category folder is set but no locations are stored; get
     * and populateApplicationEntitlement both fall back to it.
     */
    private static final String[] DEFAULT_SHORTCUT_LOCATIONS = new String[] { "launcher" };
    
	public GlobalEntitlementBean() {
	}

	@SuppressWarnings("unchecked")
	@Override
	public List list() {
		// Returns desktop entitlements first, then application entitlements, in one untyped list
		// of GlobalEntitlementTO.
		Connection conn = ConnectionUtil.getConnection();
		// One service handle serves every id in the loop below.
		GlobalEntitlement ge = (GlobalEntitlement)conn.get(GlobalEntitlement.class);
		List entitlements = new ArrayList();
		// try-with-resources closes the query even if building a TO throws partway through.
		try(Query query = new Query(conn, GlobalEntitlement.GlobalEntitlementSummaryView.class)) {
			for (GlobalEntitlement.GlobalEntitlementSummaryView globalEntitlementView : (Iterable<GlobalEntitlement.GlobalEntitlementSummaryView>) query) {
				GlobalEntitlement.GlobalEntitlementSummaryView view = globalEntitlementView;
				GlobalEntitlementId id = view.getId();
				// The summary view only supplies the id; base and data come from a full info
				// fetch, so each desktop entitlement costs one extra call.
				GlobalEntitlement.GlobalEntitlementInfo info = ge.get(id);
				GlobalEntitlementBaseTO base = new GlobalEntitlementBaseTO(info.getBase());
                // The category folder counts as enabled only when a folder name is set.
                base.setCategoryFolderEnabled(StringUtils.isNotEmpty(base.getCategoryFolderName()));
				GlobalEntitlementDataTO data = new GlobalEntitlementDataTO(info.getData());
				GlobalEntitlementTO to = new GlobalEntitlementTO();
				to.populateId(id);
				to.setBase(base);
				to.setData(data);
				entitlements.add(to);
            }
        }

		// Application entitlements come back with full info from the query itself, so no per-item
		// fetch is needed and populateApplicationEntitlement builds each TO directly.
		try (Query query = new Query(conn, GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo.class)) {
			for (GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo globalEntitlementView : (Iterable<GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo>) query) {
				GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo globalApplicationEntitlementInfo = globalEntitlementView;
				GlobalApplicationEntitlementId id = globalApplicationEntitlementInfo.getId();
				GlobalEntitlementTO to = new GlobalEntitlementTO();
				populateApplicationEntitlement(to, globalApplicationEntitlementInfo, id);
				entitlements.add(to);
			}
		}
		
		return entitlements;
	}

	@Override
	public GlobalEntitlementTO get(GlobalEntitlementId id) {
		// Converting first decides the branch; id must not be null because convertId reads its
		// text.
		EntityId entitlementId = convertId(id);

		Connection conn = ConnectionUtil.getConnection();
		GlobalEntitlementTO globalEntitlementTO = new GlobalEntitlementTO();

		if (entitlementId instanceof GlobalEntitlementId) {
			GlobalEntitlement ge = (GlobalEntitlement)conn.get(GlobalEntitlement.class);
			GlobalEntitlement.GlobalEntitlementInfo globalEntitlementInfo = ge.get((GlobalEntitlementId) entitlementId);
			GlobalEntitlementBaseTO base = new GlobalEntitlementBaseTO(globalEntitlementInfo.getBase());
			GlobalEntitlementDataTO data = new GlobalEntitlementDataTO(globalEntitlementInfo.getData());
			// The entity id is set straight from the fetched info, while the application branch
			// uses populateId instead.
			globalEntitlementTO.setEntityId(globalEntitlementInfo.getId());
            base.setType(GE_TYPE_DESKTOP);
            // Fall back to the default shortcut locations when a category folder is set without any.
            if (StringUtils.isNotEmpty(base.getCategoryFolderName())) {
                if (base.getShortcutCreationLocations() == null) {
                    base.setShortcutCreationLocations(DEFAULT_SHORTCUT_LOCATIONS);
                }
            }
			globalEntitlementTO.setBase(base);
			globalEntitlementTO.setData(data);
		} else {
			GlobalApplicationEntitlement globalApplicationEntitlement = (GlobalApplicationEntitlement) conn.get(GlobalApplicationEntitlement.class);
			GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo globalAppEntitlementInfo = globalApplicationEntitlement.get((GlobalApplicationEntitlementId) entitlementId);
			// The id is cast, not rebuilt, because convertId already produced a
			// GlobalApplicationEntitlementId for this branch.
			populateApplicationEntitlement(globalEntitlementTO, globalAppEntitlementInfo, (GlobalApplicationEntitlementId) entitlementId);
		}

		return globalEntitlementTO;
	}
	
	@SuppressWarnings("unchecked")
	private List listApplicationPools(Connection conn, GlobalApplicationEntitlementId appGlobalEntitlementId) {
		// Scans every application on the pod and keeps only those bound to some global application
		// entitlement.
		List appPools = new ArrayList();
		try (Query query = new Query(conn, Application.ApplicationInfo.class)) {
			for (Application.ApplicationInfo app : (Iterable<Application.ApplicationInfo>) query) {
				Application.ApplicationInfo appInfo = app;
				GlobalApplicationEntitlementId globalEntitlementId = app.getData().getGlobalApplicationEntitlement();
				// A null filter id keeps every bound application; otherwise ids are compared by
				// their text, not by object equality, so an id built by convertId still matches.
				if (globalEntitlementId != null && (appGlobalEntitlementId == null || appGlobalEntitlementId.getId().equals(globalEntitlementId.getId()))) {
					appPools.add(new ApplicationPoolWrappter(appInfo));
				}
			}
		}

		return appPools;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List getPools(GlobalEntitlementId id) {
		List result = new ArrayList();
		Connection conn = ConnectionUtil.getConnection();

		// Application entitlements are answered by a scan of applications, while desktop
		// entitlements use the pools' own binding below.
		EntityId entitlementId = convertId(id);
		if (entitlementId instanceof GlobalApplicationEntitlementId) {
			return listApplicationPools(conn, (GlobalApplicationEntitlementId) entitlementId);
		}

		GlobalEntitlement ge = (GlobalEntitlement) conn.get(GlobalEntitlement.class);
		GlobalEntitlement.GlobalEntitlementInfo info = ge.get(id);

		GlobalEntitlement.GlobalEntitlementData data = info.getData();
		AccessGroup group = (AccessGroup)conn.get(AccessGroup.class);

		// When the entitlement reports no local desktops, the query is skipped and an empty list
		// is returned.
		int localPools = data.getLocalDesktopCount();
		if (localPools > 0) {
			QueryFilter f = QueryFilter.equals(DESKTOP_CNAME.desktopSummaryData.globalEntitlement,
					id);
			// The filter matches desktops whose summary data names this entitlement;
			// Util.getQueryControls supplies the shared query settings.
			try (Query query = new Query(conn, Desktop.DesktopSummaryView.class, f, Util.getQueryControls())) {
				for (Desktop.DesktopSummaryView desktopSummaryView : (Iterable<Desktop.DesktopSummaryView>) query) {
					DesktopPoolWrapper wrapper = new DesktopPoolWrapper(desktopSummaryView);

					// The folder name comes from the desktop's access group; when no group info is
					// found the wrapper is still added, just without a folder name.
					AccessGroup.AccessGroupInfo groupInfo = group.get(desktopSummaryView.getDesktopSummaryData().getAccessGroup());
					if (groupInfo != null) {
						wrapper.setFolderName(new ViewFolderWrapper(groupInfo).getName());
					}
					result.add(wrapper);
				}
			}
		}

		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void add(GlobalEntitlementBaseTO geBaseTO, List users) {
		// Only the base TO is required; a null or empty user list is allowed and simply creates an
		// entitlement with no users.
		if (geBaseTO == null) {
			throw new IllegalArgumentException("geBaseTO cannot be null");
		}

		EntityId geId;
		Connection conn = ConnectionUtil.getConnection();
		try {
			// The comparison ignores case, so "app" and "APP" both create an application
			// entitlement; null or any other type creates a desktop entitlement.
			if (GE_TYPE_APP.equalsIgnoreCase(geBaseTO.getType())) {
				GlobalApplicationEntitlement ge = (GlobalApplicationEntitlement)conn.get(GlobalApplicationEntitlement.class);
				GlobalApplicationEntitlement.GlobalApplicationEntitlementBase geBase = GlobalApplicationEntitlementClient.GlobalApplicationEntitlementBaseClient.create();
				geBase.setDisplayName(geBaseTO.getDisplayName());

				String description = geBaseTO.getDescription();
				// A blank description such as "   " is left unset instead of being stored.
				if (!StringUtils.isBlank(description)) {
					geBase.setDescription(geBaseTO.getDescription());
				}
				geBase.setFromHome(geBaseTO.isFromHome());
				geBase.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
				geBase.setScope(geBaseTO.getScope());
				geBase.setRequireHomeSite(geBaseTO.isRequireHomeSite());
				// New entitlements always start enabled, whatever the TO says.
				geBase.setEnabled(true);
				geBase.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
				geBase.setEnablePreLaunch(geBaseTO.isEnabledPreLaunch());
				geBase.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
				geBase.setAllowUsersToChooseProtocol(geBaseTO.isAllowUsersToChooseProtocol());
				geBase.setConnectionServerRestrictions(geBaseTO.getConnectionServerRestrictions());
				geBase.setCategoryFolderName(geBaseTO.getCategoryFolderName());
				geBase.setClientRestrictions(geBaseTO.isClientRestrictions());
				geBase.setShortcutLocations(geBaseTO.getShortcutCreationLocations());

				// The returned id becomes the resource of every user entitlement created below.
				geId = ge.create(geBase);
				if (LOG.isDebugEnabled()) {
					LOG.debug(String.format("A global application entitlement is created successfully. Its id is: %s", geId.getId()));
				}
			} else {
				// Desktop entitlements also carry the dedicated flag, machine reset permission,
				// multiple-session setting, collaboration and supported protocols, which the
				// application branch does not set.
				GlobalEntitlement ge = (GlobalEntitlement)conn.get(GlobalEntitlement.class);
				GlobalEntitlement.GlobalEntitlementBase geBase = GlobalEntitlementClient.GlobalEntitlementBaseClient.create();
				geBase.setDisplayName(geBaseTO.getDisplayName());

				String description = geBaseTO.getDescription();
				if (!StringUtils.isBlank(description)) {
					geBase.setDescription(geBaseTO.getDescription());
				}
				geBase.setFromHome(geBaseTO.isFromHome());
				geBase.setDedicated(geBaseTO.isDedicated());
				geBase.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
				geBase.setScope(geBaseTO.getScope());
				geBase.setRequireHomeSite(geBaseTO.isRequireHomeSite());
				geBase.setEnabled(true);
				geBase.setAllowUsersToChooseProtocol(geBaseTO.isAllowUsersToChooseProtocol());
				geBase.setAllowUsersToResetMachines(geBaseTO.isAllowUsersToResetMachines());
				geBase.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
				geBase.setAllowMultipleSessionsPerUser(geBaseTO.getAllowMultipleSessionsPerUser());

				// Supported protocols are not taken from the TO; every new desktop entitlement
				// gets the client's default list.
				geBase.setSupportedDisplayProtocols(GlobalEntitlementClient.GlobalEntitlementBaseClient.DEFAULT_SUPPORTED_DISPLAY_PROTOCOLS);
				geBase.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
				geBase.setEnableCollaboration(geBaseTO.isEnabledCollaboration());

				geBase.setConnectionServerRestrictions(geBaseTO.getConnectionServerRestrictions());
				geBase.setCategoryFolderName(geBaseTO.getCategoryFolderName());
				geBase.setClientRestrictions(geBaseTO.isClientRestrictions());
				geBase.setShortcutLocations(geBaseTO.getShortcutCreationLocations());

				geId = ge.create(geBase);
				if (LOG.isDebugEnabled()) {
					LOG.debug(String.format("A global entitlement is created successfully. Its id is: %s", geId.getId()));
				}
			}
		} catch (EntityAlreadyExists e) {
			// Only a duplicate entity is translated into a user-facing message naming the display
			// name; other faults propagate unchanged.
			String detailedMessage = Util.getString("GEAlreadyExists", geBaseTO.getDisplayName());
			throw new FlexRemoteException(detailedMessage, "user");
		}

		// The entitlement created above stays in place whether or not the user step below runs or
		// succeeds.
		if ((users == null) || (users.size() <= 0)) {
			return;
		}

		UserEntitlement userEntitlement = (UserEntitlement)conn.get(UserEntitlement.class);
		UserEntitlement.UserEntitlementBase[] required = new UserEntitlement.UserEntitlementBase[users.size()];

		int i = 0;
		// Entries must be Strings; each becomes an id of the form "UserOrGroup/" followed by the
		// Base64URL encoding of the given value.
		for (String userOrGroupID : (List<String>) users) {
			UserOrGroupId userOrGroupId = new UserOrGroupId();
			userOrGroupId.id = ("UserOrGroup/" + Base64URL.encode(userOrGroupID));
			UserEntitlement.UserEntitlementBase userEntitlementBase = new UserEntitlement.UserEntitlementBase();
			userEntitlementBase.resource = geId;
			userEntitlementBase.userOrGroup = userOrGroupId;
			// The array was sized to users.size(), so i fills every slot exactly once.
			required[(i++)] = userEntitlementBase;
		}

		try {
			// All user entitlements go to the server in one batch call.
			userEntitlement.createUserEntitlements(required);
		} catch (PartialFailureFault e) {
			LOG.error(String.format("Add users/groups to the global entitlement failed."));
			throw new FlexRemoteException(e);
		}

		if (LOG.isDebugEnabled())
			LOG.debug(String.format("%s users/groups are added to the global entitlment", new Object[] { Integer.valueOf(required.length) }));
	}

	@Override
	public void edit(GlobalEntitlementId id, GlobalEntitlementTO editedTO) {
		Connection conn = ConnectionUtil.getConnection();
		EntityId entitlementId = convertId(id);

		// Only the base TO and, for applications, the execution data fields of editedTO are read.
		GlobalEntitlementBaseTO geBaseTO = editedTO.getBase();

		if (entitlementId instanceof GlobalEntitlementId) {
			GlobalEntitlement ge = (GlobalEntitlement) conn.get(GlobalEntitlement.class);
			// The stored info is read first and copied into a client object, so fields this method
			// never sets, such as enabled or dedicated, are not touched here.
			GlobalEntitlement.GlobalEntitlementInfo oldInfo = ge.get(id);
			GlobalEntitlementClient.GlobalEntitlementInfoClient newInfo = new GlobalEntitlementClient.GlobalEntitlementInfoClient(oldInfo);
			GlobalEntitlementClient.GlobalEntitlementBaseClient base = newInfo.getBase();
			base.setDisplayName(geBaseTO.getDisplayName());
			String description = geBaseTO.getDescription();
			// A blank description is sent as null, which clears it; add instead leaves a blank
			// description unset.
			base.setDescription(StringUtils.isBlank(description) ? null : description);
			base.setScope(geBaseTO.getScope());
			base.setFromHome(geBaseTO.isFromHome());
			base.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
			base.setRequireHomeSite(geBaseTO.isRequireHomeSite());
			base.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
			base.setAllowMultipleSessionsPerUser(geBaseTO.getAllowMultipleSessionsPerUser());
			base.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
			base.setEnableCollaboration(geBaseTO.isEnabledCollaboration());

			// A null restriction array leaves the stored restrictions as they are, so null cannot
			// be used to clear them here.
			if (geBaseTO.getConnectionServerRestrictions() != null) {
				base.setConnectionServerRestrictions(Arrays.asList(geBaseTO.getConnectionServerRestrictions()));
			}
            // The folder name is copied even when null or empty, which removes the folder.
            base.setCategoryFolderName(geBaseTO.getCategoryFolderName());
            base.setClientRestrictions(geBaseTO.isClientRestrictions());
            // Shortcut locations are kept only together with a category folder.
            if (StringUtils.isNotEmpty(geBaseTO.getCategoryFolderName())) {
                if (geBaseTO.getShortcutCreationLocations() != null) {
                    base.setShortcutLocations(Arrays.asList(geBaseTO.getShortcutCreationLocations()));
                } else {
                    // For example, folder "Apps" with no locations stores null, and a later get or
                    // list reports the default {"launcher"} instead.
                    base.setShortcutLocations(null);
                }
            } else {
                base.setShortcutLocations(null);
            }
            try {
                // Any fault other than a duplicate display name propagates to the caller
                // unchanged.
                newInfo.update(ge);
            } catch (EntityAlreadyExists e) {
                String message = Util.getString("DuplicateGlobalEntitlementNameError",
                        geBaseTO.getDisplayName());
                throw new FlexRemoteException(message, "user");
            }
        } else {
			GlobalApplicationEntitlement ge = (GlobalApplicationEntitlement) conn.get(GlobalApplicationEntitlement.class);
			GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo oldInfo = ge.get((GlobalApplicationEntitlementId) entitlementId);
			GlobalApplicationEntitlementClient.GlobalApplicationEntitlementInfoClient newInfo = new GlobalApplicationEntitlementClient.GlobalApplicationEntitlementInfoClient(oldInfo);
			GlobalApplicationEntitlementClient.GlobalApplicationEntitlementBaseClient base = newInfo.getBase();
			// Execution data is edited on the same copied info, so it is sent in the same update
			// as the base fields.
			GlobalApplicationEntitlementClient.GlobalApplicationEntitlementExecutionDataClient executionData = newInfo.getExecutionData();
	
			base.setDisplayName(geBaseTO.getDisplayName());
			String description = geBaseTO.getDescription();
			base.setDescription(StringUtils.isBlank(description) ? null : description);
			base.setFromHome(geBaseTO.isFromHome());
			base.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
			base.setRequireHomeSite(geBaseTO.isRequireHomeSite());
			base.setScope(geBaseTO.getScope());
			base.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
			base.setEnablePreLaunch(geBaseTO.isEnabledPreLaunch());
			base.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
			if (geBaseTO.getConnectionServerRestrictions() != null) {
				base.setConnectionServerRestrictions(Arrays.asList(geBaseTO.getConnectionServerRestrictions()));
			}
			base.setCategoryFolderName(geBaseTO.getCategoryFolderName());
			base.setClientRestrictions(geBaseTO.isClientRestrictions());
			if (StringUtils.isNotEmpty(geBaseTO.getCategoryFolderName())) {
				if (geBaseTO.getShortcutCreationLocations() != null) {
					base.setShortcutLocations(Arrays.asList(geBaseTO.getShortcutCreationLocations()));
				} else {
					base.setShortcutLocations(null);
				}
			} else {
				base.setShortcutLocations(null);
			}
	
			// The flag comes back from the UI as populateApplicationEntitlement set it: true only
			// when the entitlement has at least one local or remote application.
			if (editedTO.isExecutionDataDefined()) {
				LOG.debug("App executable path: " + editedTO.getExecutablePath());
				executionData.setExecutablePath(editedTO.getExecutablePath());
				LOG.debug("App publisher: " + editedTO.getPublisher());
				executionData.setPublisher(editedTO.getPublisher());
				LOG.debug("App version: " + editedTO.getVersion());
				executionData.setVersion(editedTO.getVersion());
			}
			
			try {
				// A duplicate display name becomes the same user-facing error as in the desktop
				// branch.
				newInfo.update(ge);
			} catch (EntityAlreadyExists e) {
				String message = Util.getString("DuplicateGlobalEntitlementNameError",
						geBaseTO.getDisplayName());
				throw new FlexRemoteException(message, "user");
			}
		}
	}

	@Override
	public void deleteGlobalEntitlement(GlobalEntitlementId id) {
		EntityId entitlementId = convertId(id);

		Connection conn = ConnectionUtil.getConnection();
		// The id type picks which service deletes it; no check is made here for bound pools or
		// users.
		if (entitlementId instanceof GlobalEntitlementId) {
			GlobalEntitlement ge = (GlobalEntitlement) conn.get(GlobalEntitlement.class);
			ge.delete((GlobalEntitlementId) entitlementId);
		} else {
			GlobalApplicationEntitlement ge = (GlobalApplicationEntitlement) conn.get(GlobalApplicationEntitlement.class);
			ge.delete((GlobalApplicationEntitlementId) entitlementId);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public List listUserOrGroups(GlobalEntitlementId id) {
		EntityId entitlementId = convertId(id);
		List entitledUsers = new ArrayList();
		Connection conn = ConnectionUtil.getConnection();
		// The filter matches entitled users or groups whose list for the matching kind contains
		// this one id.
		QueryFilter f;
		if (entitlementId instanceof GlobalEntitlementId) {
			f = QueryFilter.contains(ENTITLED_USER_CNAME.globalData.globalEntitlements,
					new GlobalEntitlementId[]{(GlobalEntitlementId) entitlementId});
		} else {
			f = QueryFilter.contains(ENTITLED_USER_CNAME.globalData.globalApplicationEntitlements,
					new GlobalApplicationEntitlementId[]{(GlobalApplicationEntitlementId) entitlementId});
		}

		// With no matches the loop does not run and an empty list is returned.
		try (Query query = new Query(conn,
		EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView.class, f)) {
			for (EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView gEntitledUserOrGroupGlobalSummaryView : (Iterable<EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView>) query) {
				EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView summaryView = gEntitledUserOrGroupGlobalSummaryView;
				UserOrGroupId userOrGroupId = summaryView.getId();
				ADUserOrGroup.ADUserOrGroupBase adUserOrGroupBase = summaryView.getBase();
				ADUserOrGroupBaseTO adUserOrGroupBaseTO = new ADUserOrGroupBaseTO(adUserOrGroupBase);
				EntitledUserOrGroupTO entitledUserOrGroupTO = new EntitledUserOrGroupTO();
				// summaryView tells whether the user is unauthenticated.
				adUserOrGroupBaseTO.setUnauthenticated(Util.isUnauthenticatedUserGlobalView(summaryView));
				// The entity id is the user or group id from the view, which
				// isUserOrGroupEntitledToGE later compares by text.
				entitledUserOrGroupTO.setEntityId(userOrGroupId);
				entitledUserOrGroupTO.setBase(adUserOrGroupBaseTO);
				entitledUsers.add(entitledUserOrGroupTO);
			}
		}

		return entitledUsers;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List listHomeSiteOverriddenUserOrGroups(
			GlobalEntitlementId globalEntitlementId) {
		EntityId gEntitlementId = convertId(globalEntitlementId);
		List ghomeSiteOvrUserOrGroups = new ArrayList();
		Connection connection = ConnectionUtil.getConnection();
		// Works in two passes: gather home site override records for the entitlement, then fetch
		// directory summaries for all their users in one batch call and join the two by id text.
		ADUserOrGroup adUserOrGroup = (ADUserOrGroup) connection.get(ADUserOrGroup.class);
		QueryFilter qf;
		if (gEntitlementId instanceof GlobalEntitlementId) {
			qf = QueryFilter.equals(UserHomeSiteCName.UserHomeSiteInfoCName.USER_HOME_SITE_INFO_CNAME.base.globalEntitlement,
					globalEntitlementId);
		} else {
			qf = QueryFilter.equals(UserHomeSiteCName.UserHomeSiteInfoCName.USER_HOME_SITE_INFO_CNAME.base.globalApplicationEntitlement,
					(GlobalApplicationEntitlementId) gEntitlementId);
		}
		try (Query query = new Query(connection, UserHomeSite.UserHomeSiteInfo.class, qf)) {
			// Keyed by user or group id text; if two records share a user or group, the map keeps
			// the later one.
			Map userOrGroupId2HomeInfoMap = new HashMap();
			List userOrGroupIds = new ArrayList();
			for (UserHomeSite.UserHomeSiteInfo ghomeSiteOvrUsrGroup : (Iterable<UserHomeSite.UserHomeSiteInfo>) query) {
				userOrGroupId2HomeInfoMap.put(ghomeSiteOvrUsrGroup.getBase().getUserOrGroup().getId(), ghomeSiteOvrUsrGroup);
				userOrGroupIds.add(ghomeSiteOvrUsrGroup.getBase().getUserOrGroup());
			}
			// With no override records the batch lookup is skipped and an empty list is returned.
			if (userOrGroupIds.size() > 0) {
				UserOrGroupId[] userOrGrpIds = (UserOrGroupId[]) userOrGroupIds.toArray(new UserOrGroupId[0]);
				ADUserOrGroup.ADUserOrGroupSummaryView[] summaryViews = adUserOrGroup.getSummaryViews(userOrGrpIds);
				for (ADUserOrGroup.ADUserOrGroupSummaryView summaryView : summaryViews) {
					ADUserOrGroup.ADUserOrGroupBase adUserOrGroupBase = summaryView.getBase();
					ADUserOrGroupBaseTO adUserOrGroupBaseTO = new ADUserOrGroupBaseTO(adUserOrGroupBase);
					// The join uses id text, since the summary view returns its own UserOrGroupId
					// objects.
					UserHomeSite.UserHomeSiteInfo homeInfo = (UserHomeSite.UserHomeSiteInfo) userOrGroupId2HomeInfoMap.get(summaryView.getId().getId());
					EntitledUserOrGroupTO entitledUserOrGroupTO = new EntitledUserOrGroupTO();
					// Each result carries both the overriding site and the id of the home site
					// record itself.
					entitledUserOrGroupTO.setSiteId(homeInfo.getBase().getSite());
					entitledUserOrGroupTO.setUserHomeSiteId(homeInfo.getId());
					entitledUserOrGroupTO.setEntityId(summaryView.getId());
					entitledUserOrGroupTO.setBase(adUserOrGroupBaseTO);
					ghomeSiteOvrUserOrGroups.add(entitledUserOrGroupTO);
				}
			}
		}

		return ghomeSiteOvrUserOrGroups;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void addUserOrGroups(List usersOrGroups, GlobalEntitlementId id) {
		// Entries must be SecurityPrincipal objects, unlike add, which takes raw id strings.
		EntityId gEntitlementId = convertId(id);
		Connection conn = ConnectionUtil.getConnection();

		UserEntitlement userEntitlement = (UserEntitlement) conn.get(UserEntitlement.class);

		List userEntitlements = new ArrayList();
		for (SecurityPrincipal usersOrGroup : (List<SecurityPrincipal>) usersOrGroups) {
			UserEntitlement.UserEntitlementBase userEntitlementBase = new UserEntitlement.UserEntitlementBase();
			userEntitlementBase.setResource(gEntitlementId);
			// The user or group id is derived from the principal's object SID through
			// Util.getUserOrGroupId.
			userEntitlementBase.setUserOrGroup(Util.getUserOrGroupId(usersOrGroup.getObjectSid()));
			userEntitlements.add(userEntitlementBase);
			LOG.debug("User or group to be entitled: " + usersOrGroup.getObjectSid());
		}

		try {
			// An empty list still results in one call with an empty array.
			userEntitlement.createUserEntitlements((UserEntitlement.UserEntitlementBase[]) userEntitlements.toArray(new UserEntitlement.UserEntitlementBase[userEntitlements.size()]));
		} catch (PartialFailureFault e) {
			boolean throwException = false;
			// Results that failed only because the entitlement already exists are ignored, so
			// re-adding an entitled user succeeds quietly; any other fault is logged and marks the
			// batch as failed.
			for (PartialFailureFault.PartialFailureFaultResult result : e.getResults()) {
				if ((result.fault != null) &&
						(!(result.fault instanceof EntityAlreadyExists))) {
					LOG.error("Failed to add user or group to the global entitlment", result.fault);
					throwException = true;
				}
			}
			if (throwException) {
				// A single localized message is thrown after every result has been examined, so
				// all real failures are logged first.
				throw new RuntimeException(Util.getString("AddUserTOGEPartialFailure"));
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void deleteUserOrGroups(List userOrGroupIds,	GlobalEntitlementId globalEntitlementId) {
		EntityId gId = convertId(globalEntitlementId);

		Connection conn = ConnectionUtil.getConnection();
		UserEntitlement userEntitlement = (UserEntitlement) conn.get(UserEntitlement.class);
		EntitledUserOrGroup entitledUserOrGroup = (EntitledUserOrGroup) conn.get(EntitledUserOrGroup.class);

		List groupUserNames = new ArrayList();
		// Items must be UserOrGroupId; each is looked up and deleted on its own, and a
		// RuntimeException on one item does not stop the rest.
		for (Object userOrGroupId1 : userOrGroupIds) {
			UserOrGroupId userOrGroupId = (UserOrGroupId) userOrGroupId1;
			EntitledUserOrGroup.EntitledUserOrGroupInfo entitledUserOrGroupInfo = entitledUserOrGroup.get(userOrGroupId);
			try {
				deleteUserEntitlement(userEntitlement, entitledUserOrGroupInfo, gId);
			} catch (RuntimeException e) {
				if (entitledUserOrGroupInfo != null) {
					// Names are recorded only when info was found for the id.
					groupUserNames.add(entitledUserOrGroupInfo.getBase().getName());
				}
			}
		}
		if (groupUserNames.size() != 0) {
			// Failed names are joined with ", ", for example "Sales, HR", into one localized
			// message after the whole list is processed.
			String offendingUsersOrGroups = StringUtils.join(groupUserNames.toArray(), ", ");
			throw new FlexRemoteException(
					Util.getString("DeleteUserFromGEPartialFailure", offendingUsersOrGroups));
		}
	}

	private static void deleteUserEntitlement(UserEntitlement userEntitlement,
			EntitledUserOrGroup.EntitledUserOrGroupInfo entitledUserOrGroupInfo, EntityId gId) {
		// Picks the user's desktop or application user entitlement ids according to the id type,
		// reads their infos, and deletes the first one whose resource matches this entitlement.
		EntitledUserOrGroup.GloballyEntitledData globalData = entitledUserOrGroupInfo.getGlobalData();
		UserEntitlementId[] userEntitlementIds;
		if (gId instanceof GlobalEntitlementId) {
			userEntitlementIds = globalData != null ? globalData.getGlobalUserEntitlements() : null;
		} else {
			userEntitlementIds = globalData != null ? globalData.getGlobalUserApplicationEntitlements() : null;
		}
		// No global data or no ids means there is nothing to delete, and the method returns
		// without error.
		UserEntitlement.UserEntitlementInfo[] userEntitlementInfo = userEntitlementIds != null ? userEntitlement.getInfos(userEntitlementIds) : null;
		if (userEntitlementInfo != null) {
			for (UserEntitlement.UserEntitlementInfo userEntitlementInfo1 : userEntitlementInfo) {
				UserEntitlement.UserEntitlementInfo userEntitlementInfo2 = userEntitlementInfo1;
				if (userEntitlementInfo2 != null) {
					EntityId entityId = userEntitlementInfo2.getBase().getResource();
					String appEntitlementId = entityId != null ? entityId.getId() : null;
					// The match is by id text; break stops after one delete, and no match deletes
					// nothing.
					if (gId.getId().equals(appEntitlementId)) {
						userEntitlement.delete(userEntitlementInfo2.getId());
						break;
					}
				}
			}
		}
	}

	@Override
	public void deletePoolFromGE(GlobalEntitlementId globalEntitlementId, String poolId) {
		EntityId id = convertId(globalEntitlementId);
		
		// For application entitlements poolId is an application name, which must resolve to
		// exactly one application already bound to this entitlement.
		if (id instanceof GlobalApplicationEntitlementId) {
			Connection conn = ConnectionUtil.getConnection();
			Application.ApplicationInfo appInfo = findApplicationByName(conn, poolId);
			GlobalApplicationEntitlementId boundId = (appInfo == null) ? null : appInfo.getData().getGlobalApplicationEntitlement();
			if ((boundId == null) || (!id.getId().equals(boundId.getId()))) {
				String message = Util.getString("FailedToDeletePoolFromGEError", poolId);
				throw new FlexRemoteException(message, "system");
			}
			// Writing null as the bound entitlement unbinds the application.
			updateApplicationEntitlement(conn, appInfo, null);
		} else {

			DesktopDetailBeanFlexAdapter adapter = new DesktopDetailBeanFlexAdapter();
			// For desktop entitlements poolId is looked up through DesktopDetailBeanFlexAdapter,
			// and the pool must exist and be bound to this entitlement.
			Desktop.DesktopSummaryView desktopSummaryView = adapter.getDesktopSummaryView(poolId);

			if ((globalEntitlementId == null) || (desktopSummaryView == null)
					|| (!isPoolInGlobalEntitlement(desktopSummaryView, globalEntitlementId))) {
				String message = Util.getString("FailedToDeletePoolFromGEError", poolId);
				throw new FlexRemoteException(message, "system");
			}

			try {
				// Passing null clears the pool's binding; each of the five checked faults below is
				// logged with the non-localized text and rethrown as the same localized system
				// error.
				setDesktopGlobalEntitlement(desktopSummaryView, null);
			} catch (EntityNotFound e) {
				LOG.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), e);
				String message = Util.getString("FailedToDeletePoolFromGEError", poolId);
				throw new FlexRemoteException(message, "system");
			} catch (InsufficientPermission e) {
				LOG.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), e);
				String message = Util.getString("FailedToDeletePoolFromGEError", poolId);
				throw new FlexRemoteException(message, "system");
			} catch (InvalidArgument e) {
				LOG.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), e);
				String message = Util.getString("FailedToDeletePoolFromGEError", poolId);
				throw new FlexRemoteException(message, "system");
			} catch (InvalidType e) {
				LOG.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), e);
				String message = Util.getString("FailedToDeletePoolFromGEError", poolId);
				throw new FlexRemoteException(message, "system");
			} catch (UnexpectedFault e) {
				LOG.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), e);
				String message = Util.getString("FailedToDeletePoolFromGEError", poolId);
				throw new FlexRemoteException(message, "system");
			}
		}
	}

	private static boolean isPoolInGlobalEntitlement(Desktop.DesktopSummaryView desktopSummaryView, GlobalEntitlementId globalEntitlementId) {
		// An unbound pool returns false; otherwise the ids are compared by text.
		GlobalEntitlementId gEntitlementId = desktopSummaryView.getDesktopSummaryData().getGlobalEntitlement();
		return (gEntitlementId != null) && (globalEntitlementId.getId().equals(gEntitlementId.getId()));
	}

	private static void setDesktopGlobalEntitlement(Desktop.DesktopSummaryView desktopSummaryView, GlobalEntitlementId gEntitlementId)
			throws InsufficientPermission, EntityNotFound, InvalidType, InvalidArgument, UnexpectedFault {
		// Opens its own connection and re-reads the full desktop info, since the summary view
		// cannot be updated.
		Connection conn = ConnectionUtil.getConnection();
		Desktop desktop = (Desktop) conn.get(Desktop.class);

		Desktop.DesktopInfo desktopInfo = desktop.get(desktopSummaryView.getId());
		DesktopClient.DesktopInfoClient desktopInfoClient = new DesktopClient.DesktopInfoClient(desktopInfo);

		// A null id unbinds the pool; any other id binds it.
		desktopInfoClient.getGlobalEntitlementData().setGlobalEntitlement(gEntitlementId);
		desktopInfoClient.update(desktop);
	}

	private static void updateApplicationEntitlement(Connection conn, Application.ApplicationInfo appInfo, GlobalApplicationEntitlementId globalApplicationEntitlementId) {
		// Sends a partial update with one entry, so only the application's bound global
		// entitlement changes; a null value unbinds it.
		MapEntry[] entries = new MapEntry[1];
		entries[0] = new MapEntry();
		entries[0].setKey(APPLICATION_CNAME.data.globalApplicationEntitlement.cname());
		entries[0].setValue(globalApplicationEntitlementId);
		Application application = (Application)conn.get(Application.class);
		application.update(appInfo.getId(), entries);
	}

	@SuppressWarnings("unchecked")
	private static Application.ApplicationInfo findApplicationByName(Connection conn, String appDisplayName) {
		// Filters on the application's data name and returns a result only when exactly one
		// application matches; zero or several matches, for example two apps with the same name,
		// give null, which callers treat as failure.
		List appInfos = new LinkedList();
		try (Query query = new Query(conn, Application.ApplicationInfo.class,
				QueryFilter.equals(APPLICATION_CNAME.data.name, appDisplayName))) {
			for (Application.ApplicationInfo applicationInfo : (Iterable<Application.ApplicationInfo>) query) {
				appInfos.add(applicationInfo);
			}
		}

		if (appInfos.size() == 1) {
			return (Application.ApplicationInfo) appInfos.get(0);
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void addPools(GlobalEntitlementId globalEntitlementId, List poolIds) {
		DesktopDetailBeanFlexAdapter adapter = new DesktopDetailBeanFlexAdapter();
		List pools = new ArrayList();
		// A null id is rejected before convertId, which would otherwise fail reading its text.
		if (globalEntitlementId == null) {
			String message = Util.getString("FailedToAddPoolstoGEError");
			throw new FlexRemoteException(message, "system");
		}

		EntityId id = convertId(globalEntitlementId);

		if (id instanceof GlobalApplicationEntitlementId) {
			Connection conn = ConnectionUtil.getConnection();
			for (String appName : (List<String>)poolIds) {
				// Names that resolve to no single application are collected; resolved ones are
				// bound here with no check of their current binding.
				Application.ApplicationInfo app = findApplicationByName(conn, appName);
				if (app == null) {
					pools.add(appName);
					continue;
				}
				updateApplicationEntitlement(conn, app, (GlobalApplicationEntitlementId) id);
			}
			// Bindings already made stay in place; the failed names, joined with newlines, are
			// reported in one exception.
			if (pools.size() != 0) {
				String offendingPools = StringUtils.join(pools.toArray(), "\n");
				throw new FlexRemoteException(
						Util.getString("AddPoolsToGEGEPartialFailure", offendingPools));
			}
		} else {
			for (Object poolId : poolIds) {
				Desktop.DesktopSummaryView desktopSummaryView = adapter.getDesktopSummaryView((String) poolId);

				// A missing pool or one already in this entitlement is reported under the id it
				// was given.
				if ((desktopSummaryView == null)
						|| (isPoolInGlobalEntitlement(desktopSummaryView,
								globalEntitlementId))) {
					pools.add(poolId);
				} else {
					try {
						setDesktopGlobalEntitlement(desktopSummaryView, globalEntitlementId);
					} catch (EntityNotFound e) {
						// A fault while binding is reported under the pool's display name instead
						// of its id.
						if (desktopSummaryView != null) {
							pools.add(desktopSummaryView.getDesktopSummaryData().getDisplayName());
						}
					} catch (InsufficientPermission e) {
						if (desktopSummaryView != null) {
							pools.add(desktopSummaryView.getDesktopSummaryData().getDisplayName());
						}
					} catch (InvalidArgument e) {
						if (desktopSummaryView != null) {
							pools.add(desktopSummaryView.getDesktopSummaryData().getDisplayName());
						}
					} catch (InvalidType e) {
						if (desktopSummaryView != null) {
							pools.add(desktopSummaryView.getDesktopSummaryData().getDisplayName());
						}
					} catch (UnexpectedFault e) {
						if (desktopSummaryView != null) {
							pools.add(desktopSummaryView.getDesktopSummaryData().getDisplayName());
						}
					}
				}
			}
			// As in the application branch, successfully bound pools stay bound and only the
			// failures are reported.
			if (pools.size() != 0) {
				String offendingPools = StringUtils.join(pools.toArray(), "\n");
				throw new FlexRemoteException(
						Util.getString("AddPoolsToGEGEPartialFailure", offendingPools));
			}
		}
	}

	@SuppressWarnings("unchecked")
	private static List listValidApplicationPools(Connection conn, GlobalApplicationEntitlementId appGlobalEntitlementId) {
		// Caches farm info per farm for this call, so each farm is fetched at most once however
		// many applications use it.
		Map farmConfigs = new TreeMap(ENTITY_ID_COMPARATOR);
		List appPools = new ArrayList();

		GlobalApplicationEntitlement globalApplicationEntitlement = (GlobalApplicationEntitlement) conn.get(GlobalApplicationEntitlement.class);
		GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo globalAppEntitlementInfo = globalApplicationEntitlement.get(appGlobalEntitlementId);

		try (Query query = new Query(conn, Application.ApplicationInfo.class)) {
			for (Application.ApplicationInfo queryResult : (Iterable<Application.ApplicationInfo>) query) {
				Application.ApplicationInfo app = (Application.ApplicationInfo) queryResult;
				// Only applications not yet bound to any global application entitlement are
				// candidates.
				if (app.getData().getGlobalApplicationEntitlement() == null) {
					FarmId farmId = app.getExecutionData().getFarm();
					Farm.FarmInfo farmInfo = (Farm.FarmInfo) farmConfigs.get(farmId);
					if (farmInfo == null) {
						farmInfo = ((Farm) conn.get(Farm.class)).get(farmId);
						farmConfigs.put(farmId, farmInfo);
					}
					Farm.DisplayProtocolSettings farmSettigs = farmInfo.getData().getDisplayProtocolSettings();
					// Skip applications whose farm protocol settings don't fit the entitlement.
					if (farmSettigs != null) {
						// Rejected when the entitlement wants HTML access and the farm does not
						// enable it.
						if ((globalAppEntitlementInfo.getBase().isEnableHTMLAccess()) && (!farmSettigs.getEnableHTMLAccess())) {
							continue;
						}
						// Rejected when the farm's default protocol is "RDP" and override is
						// explicitly switched off, whatever the entitlement's settings.
						if ((farmSettigs.defaultDisplayProtocol.equals("RDP")) && (farmSettigs.allowDisplayProtocolOverride == Boolean.FALSE)) {
							continue;
						}
						// A farm that does not allow protocol override rejects entitlements that
						// let users choose a protocol.
						if ((!farmSettigs.isAllowDisplayProtocolOverride()) && (globalAppEntitlementInfo.getBase().isAllowUsersToChooseProtocol())) {
							continue;
						}
						// A farm that does not allow override must also have the same default
						// protocol as the entitlement; a farm with null protocol settings skips
						// every check and is kept.
						if ((!farmSettigs.isAllowDisplayProtocolOverride()) && (!farmSettigs.getDefaultDisplayProtocol().equals(globalAppEntitlementInfo.getBase().getDefaultDisplayProtocol()))) {
							continue;
						}
					}
					appPools.add(new ApplicationPoolWrappter(app));
				}
			}
		}

		return appPools;
	}

	@SuppressWarnings({"unchecked"})
	@Override
	public List listValidPools(GlobalEntitlementId globalEntitlementId) {
		// For desktop entitlements, each unbound pool is checked against the entitlement's
		// settings and kept only if it passes every rule below.
		List validPools = new ArrayList();

		Connection conn = ConnectionUtil.getConnection();

		EntityId id = convertId(globalEntitlementId);
		if (id instanceof GlobalApplicationEntitlementId) {
			return listValidApplicationPools(conn, (GlobalApplicationEntitlementId) id);
		}

		GlobalEntitlement ge = (GlobalEntitlement) conn.get(GlobalEntitlement.class);
		GlobalEntitlement.GlobalEntitlementInfo geInfo = ge.get(globalEntitlementId);

		Desktop desktop = (Desktop) conn.get(Desktop.class);

		// A null filter returns all desktops; each one also needs a full info fetch.
		try (Query query = new Query(conn, Desktop.DesktopSummaryView.class, null, Util.getQueryControls())) {
			for (Object desktopSummaryView1 : query) {
				Desktop.DesktopSummaryView desktopSummaryView = (Desktop.DesktopSummaryView) desktopSummaryView1;
				Desktop.DesktopInfo desktopInfo = desktop.get(desktopSummaryView.getId());
                LOG.trace("Pool id:" + desktopSummaryView.getId());
				if (desktopInfo.getGlobalEntitlementData().getGlobalEntitlement() == null) {
					// A session-based pool only fails on the dedicated flag, and the
					// protocol-choice and reset checks below apply only to other types.
					if (desktopInfo.getType().equals("RDS")) {
						// Is it a session based desktop.
						LOG.trace("Pool type is RDS");
						if (geInfo.getBase().isDedicated())
							continue;
					} else {
						// Assignment must match the entitlement: floating pools fail a dedicated
						// entitlement and dedicated pools fail a non-dedicated one; types other
						// than AUTOMATED and MANUAL skip this check.
						if (desktopInfo.getType().equals("AUTOMATED")) {
							if (desktopInfo.getAutomatedDesktopData().getUserAssignment().getUserAssignment().equals("FLOATING")) {
								if (geInfo.getBase().isDedicated())
									continue;
							} else if ((desktopInfo.getAutomatedDesktopData().getUserAssignment().getUserAssignment().equals("DEDICATED")) &&
									(!geInfo.getBase().isDedicated()))
								continue;
						} else if (desktopInfo.getType().equals("MANUAL")) {
							if (desktopInfo.getManualDesktopData().getUserAssignment().getUserAssignment().equals("FLOATING")) {
								if (geInfo.getBase().isDedicated())
									continue;
							} else if ((desktopInfo.getManualDesktopData().getUserAssignment().getUserAssignment().equals("DEDICATED")) &&
									(!geInfo.getBase().isDedicated())) {
								continue;
							}
						}

						// A pool that does not let users choose a protocol fails when the
						// entitlement lets them choose, or when the two default protocols differ.
						if (((!desktopInfo.getDesktopSettings().getDisplayProtocolSettings().isAllowUsersToChooseProtocol()) && (geInfo.getBase().getAllowUsersToChooseProtocol())) || ((!desktopInfo.getDesktopSettings().getDisplayProtocolSettings().isAllowUsersToChooseProtocol()) && (!desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getDefaultDisplayProtocol().equals(geInfo.getBase().getDefaultDisplayProtocol()))))
							continue;
						// The entitlement may allow machine resets only if the pool does too.
						if ((!desktopInfo.getDesktopSettings().getLogoffSettings().isAllowUsersToResetMachines()) && (geInfo.getBase().getAllowUsersToResetMachines()))
							continue;
					}
					List<String> geProtocls = Arrays.asList(geInfo.getBase().getSupportedDisplayProtocols());
					List<String> vmProtocols = new ArrayList<>(0);
					// Without pool protocol settings the pool list stays empty, so a non-session
					// pool then fails as soon as the entitlement lists any protocol.
					if ((desktopInfo.getDesktopSettings().getDisplayProtocolSettings() != null) && (desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getSupportedDisplayProtocols() != null)) {
						vmProtocols = Arrays.asList(desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getSupportedDisplayProtocols());
					}

					// Every protocol the entitlement supports must be in the pool's list; for
					// example, entitlement {A, B} against pool {A} is rejected.
					if ((!desktopInfo.getType().equals("RDS")) && (geProtocls != null) && (vmProtocols != null)) {
						boolean contains = true;
						for (String geProtocol : geProtocls) {
							if (!vmProtocols.contains(geProtocol)) {
								contains = false;
							}
						}
						if (!contains) {
							continue;
						}
					}
					Boolean enableHTMLAccess = Boolean.valueOf(false);
					// Session-based pools take the HTML access flag from their farm; other pools
					// use their own setting.
					if (desktopInfo.getType().equals("RDS")) {
						FarmId id1 = desktopInfo.getRdsDesktopData().getFarm();
						Farm.FarmInfo farmInfo = ((Farm) conn.get(Farm.class)).get(id1);
						enableHTMLAccess = farmInfo.getData().getDisplayProtocolSettings().getEnableHTMLAccess();
						LOG.trace("the farm id: " + id1.getId());
						LOG.trace("enableHTMLAccess of the farm: " + enableHTMLAccess);
					} else {
						enableHTMLAccess = desktopInfo.getDesktopSettings().getDisplayProtocolSettings().isEnableHTMLAccess();
						LOG.trace("enableHTMLAccess of the pool: " + enableHTMLAccess);
					}
					LOG.trace("enableHTMLAccess of the GE: " + geInfo.getBase().getEnableHTMLAccess());
					// Rejected only when the entitlement requires HTML access and the pool or farm
					// lacks it.
					if ((geInfo.getBase().getEnableHTMLAccess()) && (!enableHTMLAccess)) {
						continue;
					}
					Boolean enableCollaboration = Boolean.valueOf(false);
					// Collaboration follows the same farm-or-pool rule, with a second farm fetch
					// for session-based pools.
					if (desktopInfo.getType().equals("RDS")) {
						FarmId id2 = desktopInfo.getRdsDesktopData().getFarm();
						Farm.FarmInfo farmInfo = ((Farm) conn.get(Farm.class)).get(id2);
						enableCollaboration = farmInfo.getData().getDisplayProtocolSettings().getEnableCollaboration();
						if (LOG.isTraceEnabled()) {
							LOG.trace("the farm id: " + id2.getId());
							LOG.trace("enableCollaboration of the farm: " + enableCollaboration);
						}
					} else {
						enableCollaboration = desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getEnableCollaboration();
						if (LOG.isTraceEnabled()) {
							LOG.trace("enableCollaboration of the pool: " + enableCollaboration);
						}
					}
					if (LOG.isTraceEnabled()) {
						LOG.trace("enableCollaboration of the GE: " + geInfo.getBase().getEnableCollaboration());
					}
					if ((geInfo.getBase().getEnableCollaboration()) && (!enableCollaboration)) {
						continue;
					}
					// The multiple-session flag must match exactly, with missing logoff settings
					// counting as false; for example, entitlement true against a pool without
					// logoff settings is rejected, and so is entitlement false against pool true.
					if (geInfo.getBase().getAllowMultipleSessionsPerUser().booleanValue() != ((desktopInfo.getDesktopSettings().getLogoffSettings() != null) && (desktopInfo.getDesktopSettings().getLogoffSettings().allowMultipleSessionsPerUser))) {
						continue;
					}

					DesktopPoolWrapper wrapper = new DesktopPoolWrapper(desktopSummaryView);
					VirtualCenter vc = (VirtualCenter) conn.get(VirtualCenter.class);
					// The vCenter name is added only for automated and manual pools that name a
					// vCenter.
					if (desktopInfo.getType().equals("AUTOMATED")) {
						if ((desktopInfo.getAutomatedDesktopData() != null) && (desktopInfo.getAutomatedDesktopData().getVirtualCenter() != null)) {
							wrapper.setVCenterName(vc.get(desktopInfo.getAutomatedDesktopData().getVirtualCenter()).getDisplayName());
						}
					} else if ((desktopInfo.getType().equals("MANUAL")) &&
							(desktopInfo.getManualDesktopData() != null) && (desktopInfo.getManualDesktopData().getVirtualCenter() != null)) {
						wrapper.setVCenterName(vc.get(desktopInfo.getManualDesktopData().getVirtualCenter()).getDisplayName());
					}

					validPools.add(wrapper);
				}
			}
		}
		return validPools;
	}

	public static EntityId convertId(GlobalEntitlementId id) {
		// Only the id text is checked: "GlobalApplicationEntitlement..." yields a new application
		// id with the same text, and any other id is returned as the same instance; a null id
		// fails here.
		if (id.id.startsWith("GlobalApplicationEntitlement"))
			return new GlobalApplicationEntitlementId(id.getId());
		return id;
	}

	private static void populateApplicationEntitlement(GlobalEntitlementTO to, GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo globalAppEntitlementInfo, GlobalApplicationEntitlementId id) {
		// Copies an application entitlement's base, data and execution data into the shared TO
		// shape used for desktop entitlements.
		GlobalEntitlementBaseTO base = new GlobalEntitlementBaseTO();

		base.setDisplayName(globalAppEntitlementInfo.getBase().getDisplayName());
		base.setDescription(globalAppEntitlementInfo.getBase().getDescription());
		base.setScope(globalAppEntitlementInfo.getBase().getScope());
		base.setFromHome(globalAppEntitlementInfo.getBase().isFromHome());
		base.setRequireHomeSite(globalAppEntitlementInfo.getBase().isRequireHomeSite());
		base.setMultipleSessionAutoClean(globalAppEntitlementInfo.getBase().isMultipleSessionAutoClean());
		base.setEnabledHTMLAccess(globalAppEntitlementInfo.getBase().isEnableHTMLAccess());

		boolean enablePrelaunch = false;
		// A null pre-launch or client restriction value is reported as false.
		if (globalAppEntitlementInfo.getBase().getEnablePreLaunch() != null) {
			enablePrelaunch = globalAppEntitlementInfo.getBase().getEnablePreLaunch();
		}

		boolean restriction = false;
		if (globalAppEntitlementInfo.getBase().getClientRestrictions() != null) {
			restriction = globalAppEntitlementInfo.getBase().getClientRestrictions();
		}
		base.setEnabledPreLaunch(enablePrelaunch);
		base.setDefaultDisplayProtocol(globalAppEntitlementInfo.getBase().getDefaultDisplayProtocol());
		base.setAllowUsersToChooseProtocol(globalAppEntitlementInfo.getBase().isAllowUsersToChooseProtocol());
		base.setConnectionServerRestrictions(globalAppEntitlementInfo.getBase().getConnectionServerRestrictions());
		base.setCategoryFolderName(globalAppEntitlementInfo.getBase().getCategoryFolderName());
		// The category folder counts as enabled only when a folder name is set.
		base.setCategoryFolderEnabled(StringUtils.isNotEmpty(base.getCategoryFolderName()));
		// With a folder set, stored shortcut locations are used, or the default {"launcher"} if
		// none are stored; without a folder the locations are left unset.
		if (StringUtils.isNotEmpty(base.getCategoryFolderName())) {
			if (globalAppEntitlementInfo.getBase().getShortcutLocations() == null) {
				base.setShortcutCreationLocations(DEFAULT_SHORTCUT_LOCATIONS);
			} else {
				base.setShortcutCreationLocations(globalAppEntitlementInfo.getBase().getShortcutLocations());
			}
		}
		base.setClientRestrictions(restriction);
		base.setType(GE_TYPE_APP);

		GlobalEntitlementDataTO data = new GlobalEntitlementDataTO();
		data.setLocalPoolCount(globalAppEntitlementInfo.getData().getLocalApplicationCount());
		data.setUserCount(globalAppEntitlementInfo.getData().getUserCount());
		data.setUserGroupCount(globalAppEntitlementInfo.getData().getUserGroupCount());
		data.setMemberPods(globalAppEntitlementInfo.getData().getMemberPods());

		boolean isExecDataDefined = false;
		if (globalAppEntitlementInfo.getData() != null) {
			// Execution data counts as defined when local plus remote applications exceed zero;
			// for example, 0 local and 2 remote gives 2, so the path, version and publisher are
			// copied.
			long count = globalAppEntitlementInfo.getData().getLocalApplicationCount() +
					globalAppEntitlementInfo.getData().getRemoteApplicationCount();
			isExecDataDefined = count > 0L;
		}
		if (isExecDataDefined) {
			LOG.debug("ExecutionData: {path: " + globalAppEntitlementInfo.getExecutionData().getExecutablePath()
					+ "}");
			to.setExecutionDataDefined(true);
			to.setExecutablePath(globalAppEntitlementInfo.getExecutionData().getExecutablePath());
			to.setVersion(globalAppEntitlementInfo.getExecutionData().getVersion());
			to.setPublisher(globalAppEntitlementInfo.getExecutionData().getPublisher());
		} else {
			LOG.debug("ExecutionData is null");
			to.setExecutionDataDefined(false);
		}
		// populateId, not setEntityId, sets the id for application entitlements, as list also
		// does.
		to.populateId(id);
		to.setBase(base);
		to.setData(data);
	}

	@SuppressWarnings("unchecked")
	public boolean isUserOrGroupEntitledToGE(UserOrGroupId userOrGroupId,
			GlobalEntitlementId entitlementId) {
		// Null arguments or an entitlement with no users or groups give false without any
		// directory lookup.
		if (userOrGroupId == null || entitlementId == null) {
			return false;
		}
		List userOrGroups;
		Connection conn = ConnectionUtil.getConnection();
		if ((userOrGroups = listUserOrGroups(entitlementId)) == null || userOrGroups.isEmpty()) {
			return false;
		}
		// Entitled ids are compared by text, so id objects from different sources still match.
		Set entitledUserOrGroups = new HashSet();
		for (Object userOrGroup : userOrGroups) {
			EntitledUserOrGroupTO groupTO = (EntitledUserOrGroupTO) userOrGroup;
			entitledUserOrGroups.add(groupTO.getEntityId().getId());
		}

		// A direct entitlement is found without reading the directory entry.
		if (entitledUserOrGroups.contains(userOrGroupId.getId())) {
			return true;
		}

		ADUserOrGroup aDUserOrGroup = (ADUserOrGroup) conn.get(ADUserOrGroup.class);
		ADUserOrGroup.ADUserOrGroupInfo adUserOrGroupInfo = aDUserOrGroup.get(userOrGroupId);
		ADUserOrGroup.ADUserOrGroupExtendedData extendedData = adUserOrGroupInfo.getExtendedData();
		// Otherwise only the group memberships listed in the user's extended data are checked,
		// with no further expansion here; the first entitled group returns true.
		if ((extendedData != null) && (extendedData.groupMemberships != null)) {
			UserOrGroupId[] userOrGroupMembership = extendedData.groupMemberships;
			for (UserOrGroupId userOrGrpId : userOrGroupMembership) {
				if (entitledUserOrGroups.contains(userOrGrpId.getId())) {
					return true;
				}
			}
		}
		return false;
	}
}
