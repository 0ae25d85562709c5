/*
 * Carries out the admin UI's operations on global entitlements of two kinds, desktop entitlements
 * and application entitlements, behind one GlobalEntitlementId parameter type. Most operations
 * first pass the incoming id through convertId. It turns an id whose string starts with
 * "GlobalApplicationEntitlement" into a GlobalApplicationEntitlementId, and the operation then
 * branches on the resulting type to call either the desktop or the application services from
 * ConnectionUtil's connection. Server objects are copied into transfer objects and pool wrappers
 * for the UI. Membership changes go through the UserEntitlement service, and pools are attached or
 * detached by writing the entitlement reference onto the desktop pool or application itself.
 * Service faults the UI must show become FlexRemoteException messages built with Util.getString.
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
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementBase;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementData;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite.UserHomeSiteInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementBaseClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementExecutionDataClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementInfoClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient.GlobalEntitlementBaseClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient.GlobalEntitlementInfoClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient.DesktopInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.federation.UserHomeSiteCName.UserHomeSiteInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName.ApplicationInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName.DesktopSummaryViewCName;
import com.vmware.vdi.vlsi.cname.vdi.users.EntitledUserOrGroupCName.EntitledUserOrGroupGlobalSummaryViewCName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no per-instance state: each operation fetches its own Connection from ConnectionUtil, so
 * calls depend on one another only through the server data they read and write, never through
 * fields of this object.
 */
public class GlobalEntitlementBean implements IGlobalEntitlementBean {
    private static final Logger LOG = Logger
            .getLogger(GlobalEntitlementBean.class);

    /**
     * Column-name descriptor for desktop summary views; getPools uses its globalEntitlement path
     * to ask the server only for desktops that reference a given entitlement.
     */
    private static final DesktopSummaryViewCName desktopSummaryCName = new DesktopSummaryViewCName();
    /**
     * Column-name descriptor for application info: findApplicationByName filters on its name path,
     * and updateApplicationEntitlement uses its globalApplicationEntitlement path as the key of a
     * one-field partial update.
     */
    private static final ApplicationInfoCName applicationInfoCName = new ApplicationInfoCName();
    /**
     * Orders EntityId keys for the TreeMap farm cache in listValidApplicationPools, so FarmId keys
     * are matched through this comparator rather than through equals and hashCode.
     */
    private static final EntityIdComparator entityIdComparator = new EntityIdComparator();
    /**
     * Column-name descriptor whose globalData paths let listUserOrGroups filter entitled users by
     * either the desktop or the application entitlement lists.
     */
    private static final EntitledUserOrGroupGlobalSummaryViewCName entitledUserOrGroupCName = new EntitledUserOrGroupGlobalSummaryViewCName();
    public static String GE_TYPE_DESKTOP = "Desktop";
    /**
     * add compares the TO's type against this value ignoring case; any other type, including null,
     * creates a desktop entitlement.
     */
    public static String GE_TYPE_APP = "App";

    /**
     * Returns desktop entitlements first and application entitlements after them in one raw list
     * of GlobalEntitlementTO. Each query is closed by its own try-with-resources block. An
     * exception from either query or from a per-item get propagates, and no partial list is
     * returned.
     */
    @Override
    public List list() {
        Connection connection = ConnectionUtil.getConnection();

        GlobalEntitlement globalEntitlementService = connection
                .get(GlobalEntitlement.class);
        List globalEntitlementTOList = new ArrayList();
        GlobalEntitlementTO globalEntitlementTO;
        // list global desktop entitlements
        try (Query query = new Query(connection,
                GlobalEntitlement.GlobalEntitlementSummaryView.class);) {
            for (Iterator it = query.iterator(); it.hasNext();) {
                GlobalEntitlement.GlobalEntitlementSummaryView summaryView = (GlobalEntitlement.GlobalEntitlementSummaryView) it
                        .next();
                GlobalEntitlementId globalEntitlementId = summaryView.getId();
                // The summary view supplies only the id used here; base and data come from a
                // separate get, so listing costs one extra service call per desktop entitlement.
                GlobalEntitlement.GlobalEntitlementInfo geInfo = globalEntitlementService
                        .get(globalEntitlementId);
                GlobalEntitlementBase geBase = geInfo.getBase();
                GlobalEntitlementBaseTO baseTO = new GlobalEntitlementBaseTO(
                        geBase);
                GlobalEntitlementData geData = geInfo.getData();
                GlobalEntitlementDataTO dataTO = new GlobalEntitlementDataTO(
                        geData);
                globalEntitlementTO = new GlobalEntitlementTO();
                globalEntitlementTO.populateId(globalEntitlementId);
                globalEntitlementTO.setBase(baseTO);
                globalEntitlementTO.setData(dataTO);
                globalEntitlementTOList.add(globalEntitlementTO);
            }
        }

        // list global application entitlements
        try (Query appQuery = new Query(connection,
                GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo.class);) {
            // Application entitlements are queried as full info objects, so no per-item get is
            // needed and populateApplicationTO fills the TO straight from the query result.
            for (Iterator it = appQuery.iterator(); it.hasNext();) {
                GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo globalApplicationEntitlementInfo = (GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo) it
                        .next();
                GlobalApplicationEntitlementId globalEntitlementId = globalApplicationEntitlementInfo.getId();
                globalEntitlementTO = new GlobalEntitlementTO();
                populateApplicationTO(globalEntitlementTO,
                        globalApplicationEntitlementInfo, globalEntitlementId);

                globalEntitlementTOList.add(globalEntitlementTO);
            }
        }
        return globalEntitlementTOList;
    }

    /**
     * Loads one entitlement of either kind. convertId decides the branch, so a caller passes an
     * application entitlement id typed as GlobalEntitlementId and gets back a TO filled the
     * application way. convertId reads the id string directly, so a null argument fails with
     * NullPointerException.
     */
    @Override
    public GlobalEntitlementTO get(GlobalEntitlementId globalEntitlementId) {
        EntityId entityId = convertId(globalEntitlementId);
        Connection connection = ConnectionUtil.getConnection();

        GlobalEntitlementTO globalEntitlementTO = new GlobalEntitlementTO();

        if (entityId instanceof GlobalEntitlementId) {
            GlobalEntitlement globalEntitlementService = connection
                    .get(GlobalEntitlement.class);
            GlobalEntitlement.GlobalEntitlementInfo geInfo = globalEntitlementService
                    .get((GlobalEntitlementId) entityId);
            GlobalEntitlementBase geBase = geInfo.getBase();
            GlobalEntitlementBaseTO baseTO = new GlobalEntitlementBaseTO(geBase);
            GlobalEntitlementData geData = geInfo.getData();
            GlobalEntitlementDataTO dataTO = new GlobalEntitlementDataTO(geData);

            // The desktop branch copies the id from the fetched info with setEntityId, while the
            // application branch leaves id handling to populateApplicationTO.
            globalEntitlementTO.setEntityId(geInfo.getId());
            globalEntitlementTO.setBase(baseTO);
            globalEntitlementTO.setData(dataTO);

        } else {
            GlobalApplicationEntitlement globalApplicationEntitlementService = connection
                    .get(GlobalApplicationEntitlement.class);
            GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo geInfo = globalApplicationEntitlementService
                    .get((GlobalApplicationEntitlementId) entityId);
            // The converted id is passed, not the caller's object, so the TO is populated with the
            // application id type.
            populateApplicationTO(globalEntitlementTO, geInfo,
                    (GlobalApplicationEntitlementId) entityId);
        }

        return globalEntitlementTO;
    }

    /**
     * Scans every application and keeps, wrapped for the UI, those whose global application
     * entitlement id string equals the given one. Applications with no entitlement are always left
     * out. With a null id the filter keeps every application attached to any such entitlement. For
     * example, with id X an application pointing at X is kept, one pointing at Y is dropped, and
     * one pointing at nothing is dropped.
     */
    private List getApplicationPools(Connection connection,
            GlobalApplicationEntitlementId globalApplicationEntitlementId) {
        List pools = new ArrayList();
        try (Query query = new Query(connection,
                Application.ApplicationInfo.class);) {

            for (Iterator it = query.iterator(); it.hasNext();) {
                Application.ApplicationInfo appInfo = (Application.ApplicationInfo) it
                        .next();
                GlobalApplicationEntitlementId id = globalApplicationEntitlementId;
                GlobalApplicationEntitlementId entitlementId = appInfo
                        .getData().getGlobalApplicationEntitlement();
                boolean isPoolInGE = entitlementId != null
                        && (id == null || id.getId().equals(
                                entitlementId.getId()));
                if (isPoolInGE) {
                    pools.add(new ApplicationPoolWrappter(appInfo));
                }
            }

        }

        return pools;
    }

    /**
     * Returns the member pools of an entitlement. Application entitlements delegate to
     * getApplicationPools; desktop entitlements query desktops whose summary data references this
     * entitlement, and each pool is wrapped with its folder name when one is found.
     */
    @Override
    public List getPools(GlobalEntitlementId globalEntitlementId) {
        List pools = new ArrayList();

        Connection connection = ConnectionUtil.getConnection();

        EntityId entityId = convertId(globalEntitlementId);
        if (entityId instanceof GlobalApplicationEntitlementId) {
            pools = getApplicationPools(connection,
                    (GlobalApplicationEntitlementId) entityId);
            return pools;
        }

        GlobalEntitlement globalEntitlementService = connection
                .get(GlobalEntitlement.class);
        // The desktop branch uses the caller's id object, which convertId returned unchanged for
        // this type.
        GlobalEntitlement.GlobalEntitlementInfo geInfo = globalEntitlementService
                .get(globalEntitlementId);
        GlobalEntitlementData geData = geInfo.getData();

        AccessGroup accessService = connection.get(AccessGroup.class);

        // The entitlement's local desktop count gates the query; with a count of 0 no desktop
        // query or folder lookup is made and the empty list is returned.
        if (geData.getLocalDesktopCount() > 0) {
            // desktoppools in the GE
            QueryFilter qfDesktopPools = QueryFilter.equals(
                    desktopSummaryCName.desktopSummaryData.globalEntitlement,
                    globalEntitlementId);

            try (Query query = new Query(connection,
                    Desktop.DesktopSummaryView.class, qfDesktopPools,
                    Util.getQueryControls());) {
                for (Iterator it = query.iterator(); it.hasNext();) {
                    Desktop.DesktopSummaryView desktopSummaryView = (Desktop.DesktopSummaryView) it
                            .next();
                    DesktopPoolWrapper desktop = new DesktopPoolWrapper(
                            desktopSummaryView);

                    // One AccessGroup lookup per pool, used only to give the wrapper a folder
                    // name.
                    AccessGroup.AccessGroupInfo folderInfo = accessService
                            .get(desktopSummaryView.getDesktopSummaryData()
                                    .getAccessGroup());

                    // When the lookup yields null the pool is still added, only without a folder
                    // name.
                    if (folderInfo != null) {
                        // sub folder
                        ViewFolderWrapper folderWrapper = new ViewFolderWrapper(
                                folderInfo);
                        desktop.setFolderName(folderWrapper.getName());
                    }
                    pools.add(desktop);
                }
            }
        }

        return pools;
    }

    /**
     * Creates an entitlement of the kind named by geBaseTO.getType(), then optionally entitles the
     * given users and groups to it. These are separate server calls: if entitling fails, the
     * entitlement created in the first step stays in place and the error is still thrown. samNames
     * holds account name strings, unlike addUserOrGroups, which takes SecurityPrincipal objects.
     */
    @Override
    public void add(GlobalEntitlementBaseTO geBaseTO, List samNames) {

        if (geBaseTO == null) {
            throw new IllegalArgumentException("geBaseTO cannot be null");
        }

        Connection connection = ConnectionUtil.getConnection();
        EntityId globalEntitlementId;
        try {
            // The kind is chosen from the TO, because no id exists yet that convertId could
            // inspect.
            if (GE_TYPE_APP.equalsIgnoreCase(geBaseTO.getType())) {
                GlobalApplicationEntitlement globalApplicationEntitlementService = connection
                        .get(GlobalApplicationEntitlement.class);

                // create a GlobalApplicationEntitlementBase
                GlobalApplicationEntitlement.GlobalApplicationEntitlementBase geBase = GlobalApplicationEntitlementClient.GlobalApplicationEntitlementBaseClient
                        .create();

                geBase.setDisplayName(geBaseTO.getDisplayName());

                String description = geBaseTO.getDescription();
                // A blank or whitespace-only description is left unset on the new base rather than
                // stored.
                if (!StringUtils.isBlank(description)) {
                    geBase.setDescription(geBaseTO.getDescription());
                }
                geBase.setFromHome(geBaseTO.isFromHome());
                geBase.setMultipleSessionAutoClean(geBaseTO
                        .isMultipleSessionAutoClean());
                geBase.setScope(geBaseTO.getScope());
                geBase.setRequireHomeSite(geBaseTO.isRequireHomeSite());
                // New entitlements are always created enabled; the TO has no say in this.
                geBase.setEnabled(true);

                geBase.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());

                geBase.setDefaultDisplayProtocol(geBaseTO
                        .getDefaultDisplayProtocol());
                geBase.setAllowUsersToChooseProtocol(geBaseTO
                        .isAllowUsersToChooseProtocol());

                // create returns the new id, held as EntityId so the shared user step below can
                // use it as the resource for either kind.
                globalEntitlementId = globalApplicationEntitlementService
                        .create(geBase);
                if (LOG.isDebugEnabled()) {
                    LOG.debug(String
                            .format("A global application entitlement is created successfully. Its id is: %s",
                                    ((GlobalApplicationEntitlementId) globalEntitlementId)
                                            .getId()));
                }
            } else {
                GlobalEntitlement globalEntitlementService = connection
                        .get(GlobalEntitlement.class);

                // create a GlobalEntitlementBase
                GlobalEntitlementBase geBase = GlobalEntitlementClient.GlobalEntitlementBaseClient
                        .create();
                geBase.setDisplayName(geBaseTO.getDisplayName());

                String description = geBaseTO.getDescription();
                if (!StringUtils.isBlank(description)) {
                    geBase.setDescription(geBaseTO.getDescription());
                }
                geBase.setFromHome(geBaseTO.isFromHome());
                // Only the desktop kind sets dedicated, machine-reset and supported-protocol
                // values; the application base above sets none of them.
                geBase.setDedicated(geBaseTO.isDedicated());
                geBase.setMultipleSessionAutoClean(geBaseTO
                        .isMultipleSessionAutoClean());
                geBase.setScope(geBaseTO.getScope());
                geBase.setRequireHomeSite(geBaseTO.isRequireHomeSite());
                geBase.setEnabled(true);

                geBase.setAllowUsersToChooseProtocol(geBaseTO
                        .isAllowUsersToChooseProtocol());
                geBase.setAllowUsersToResetMachines(geBaseTO
                        .isAllowUsersToResetMachines());

                geBase.setDefaultDisplayProtocol(geBaseTO
                        .getDefaultDisplayProtocol());
                // Supported protocols come from the client's default list, not from the TO, so
                // every desktop entitlement created here starts with the same protocol set.
                geBase.setSupportedDisplayProtocols(GlobalEntitlementClient.GlobalEntitlementBaseClient.DEFAULT_SUPPORTED_DISPLAY_PROTOCOLS);
                geBase.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());

                globalEntitlementId = globalEntitlementService.create(geBase);
                if (LOG.isDebugEnabled()) {
                    LOG.debug(String
                            .format("A global entitlement is created successfully. Its id is: %s",
                                    ((GlobalEntitlementId) globalEntitlementId)
                                            .getId()));
                }
            }
        } catch (EntityAlreadyExists eaex) {
            // A duplicate is reported with the "user" tag and the display name; the exception
            // leaves the method before any user or group is entitled.
            throw new FlexRemoteException(
                    Util.getString("GEAlreadyExists", geBaseTO.getDisplayName()),
                    "user");
        }

        // add users/groups
        if (samNames != null && samNames.size() > 0) {
            // Only reached with a non-null, non-empty list; otherwise the entitlement is left with
            // no users.
            UserEntitlement userEntitlementService = connection
                    .get(UserEntitlement.class);
            UserEntitlement.UserEntitlementBase[] userEntitlementBases = new UserEntitlement.UserEntitlementBase[samNames
                    .size()];
            // The array is sized to the list and i advances once per element, so every slot is
            // filled in iteration order.
            int i = 0;
            for (Iterator it = samNames.iterator(); it.hasNext();) {
                String sam = (String) it.next();
                UserEntitlement.UserEntitlementBase eb = new UserEntitlement.UserEntitlementBase();
                eb.resource = globalEntitlementId;

                UserOrGroupId userOrGroupId = new UserOrGroupId();

                // The user-or-group id is the "UserOrGroup/" prefix followed by the Base64URL form
                // of the account name string.
                userOrGroupId.id = "UserOrGroup/" + Base64URL.encode(sam);

                eb.userOrGroup = userOrGroupId;
                userEntitlementBases[i++] = eb;
            }
            try {
                // All users and groups go in one batch call. A PartialFailureFault is logged and
                // rethrown wrapped in FlexRemoteException, while any other failure propagates
                // unchanged.
                userEntitlementService.createUserEntitlements(userEntitlementBases);
                if (LOG.isDebugEnabled()) {
                    LOG.debug(String
                            .format("%s users/groups are added to the global entitlment",
                                    Integer.valueOf(userEntitlementBases.length)));
                }
            } catch (PartialFailureFault pfex) {
                LOG.error(String
                        .format("Add users/groups to the global entitlement failed."));
                throw new FlexRemoteException(pfex);
            }
        }
    }

    /**
     * Rewrites an existing entitlement by reading its current info, changing selected base fields
     * through a client wrapper and sending the whole object back with update. Fields not set here
     * keep their fetched values: for the desktop kind that includes dedicated, protocol choice,
     * machine reset and supported protocols, and for the application kind protocol choice. A null
     * geTO fails before any service call.
     */
    @Override
    public void edit(GlobalEntitlementId globalEntitlementId,
            GlobalEntitlementTO geTO) {
        Connection connection = ConnectionUtil.getConnection();

        EntityId entityId = convertId(globalEntitlementId);
        GlobalEntitlementBaseTO geBaseTo = geTO.getBase();
        if (entityId instanceof GlobalEntitlementId) {
            GlobalEntitlement globalEntitlementService = connection
                    .get(GlobalEntitlement.class);

            GlobalEntitlement.GlobalEntitlementInfo geInfo = globalEntitlementService
                    .get(globalEntitlementId);
            GlobalEntitlementInfoClient globalEntitlementClient = new GlobalEntitlementInfoClient(
                    geInfo);

            GlobalEntitlementBaseClient baseClient = globalEntitlementClient
                    .getBase();

            baseClient.setDisplayName(geBaseTo.getDisplayName());

            String description = geBaseTo.getDescription();
            // Unlike add, a blank description here is explicitly set to null rather than left as
            // fetched.
            if (StringUtils.isBlank(description)) {
                baseClient.setDescription(null);
            } else {
                baseClient.setDescription(geBaseTo.getDescription());
            }

            baseClient.setScope(geBaseTo.getScope());
            baseClient.setFromHome(geBaseTo.isFromHome());
            baseClient.setMultipleSessionAutoClean(geBaseTo
                    .isMultipleSessionAutoClean());
            baseClient.setRequireHomeSite(geBaseTo.isRequireHomeSite());
            baseClient.setDefaultDisplayProtocol(geBaseTo
                    .getDefaultDisplayProtocol());

            baseClient.setEnableHTMLAccess(geBaseTo.isEnabledHTMLAccess());

            try {
                // A name clash surfaces as EntityAlreadyExists and is shown with the "user" tag
                // under the duplicate-name message, a different message key from the one add uses.
                globalEntitlementClient.update(globalEntitlementService);
            } catch (EntityAlreadyExists eaex) {
                String localizedEntityName = Util
                        .getString(
                                "DuplicateGlobalEntitlementNameError",
                                geBaseTo.getDisplayName());
                throw new FlexRemoteException(localizedEntityName, "user");
            }
        } else {
            GlobalApplicationEntitlement globalApplicationEntitlementService = connection
                    .get(GlobalApplicationEntitlement.class);

            GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo geInfo = globalApplicationEntitlementService
                    .get((GlobalApplicationEntitlementId) entityId);
            GlobalApplicationEntitlementInfoClient globalApplicationEntitlementClient = new GlobalApplicationEntitlementInfoClient(
                    geInfo);

            GlobalApplicationEntitlementBaseClient baseClient = globalApplicationEntitlementClient
                    .getBase();
            // Execution data comes from the same fetched info, so when it is changed it goes out
            // in the same update as the base fields.
            GlobalApplicationEntitlementExecutionDataClient executionDataClient = globalApplicationEntitlementClient
                    .getExecutionData();

            baseClient.setDisplayName(geBaseTo.getDisplayName());

            String description = geBaseTo.getDescription();
            if (StringUtils.isBlank(description)) {
                baseClient.setDescription(null);
            } else {
                baseClient.setDescription(geBaseTo.getDescription());

            }
            baseClient.setFromHome(geBaseTo.isFromHome());
            baseClient.setMultipleSessionAutoClean(geBaseTo
                    .isMultipleSessionAutoClean());
            baseClient.setRequireHomeSite(geBaseTo.isRequireHomeSite());
            baseClient.setScope(geBaseTo.getScope());

            baseClient.setEnableHTMLAccess(geBaseTo.isEnabledHTMLAccess());
            baseClient.setDefaultDisplayProtocol(geBaseTo
                    .getDefaultDisplayProtocol());

            // The flag comes from the TO, which populateApplicationTO sets only when the
            // entitlement has at least one local or remote application; without it the execution
            // fields stay as fetched.
            if (geTO.isExecutionDataDefined()) {
                LOG.debug("App executable path: " + geTO.getExecutablePath());
                executionDataClient.setExecutablePath(geTO.getExecutablePath());
                LOG.debug("App publisher: " + geTO.getPublisher());
                executionDataClient.setPublisher(geTO.getPublisher());
                LOG.debug("App version: " + geTO.getVersion());
                executionDataClient.setVersion(geTO.getVersion());
            }

            try {
                globalApplicationEntitlementClient.update(globalApplicationEntitlementService);
            } catch (EntityAlreadyExists eaex) {
                String localizedEntityName = Util
                        .getString(
                                "DuplicateGlobalEntitlementNameError",
                                geBaseTo.getDisplayName());
                throw new FlexRemoteException(localizedEntityName, "user");
            }
        }
    }

    /**
     * Deletes an entitlement of either kind; nothing is caught, so any service fault reaches the
     * caller as is.
     */
    @Override
    public void deleteGlobalEntitlement(GlobalEntitlementId globalEntitlementId) {
        EntityId entityId = convertId(globalEntitlementId);

        Connection connection = ConnectionUtil.getConnection();
        if (entityId instanceof GlobalEntitlementId) {
            GlobalEntitlement globalEntitlementService = connection
                    .get(GlobalEntitlement.class);
            globalEntitlementService
                    .delete((GlobalEntitlementId) entityId);
        } else {
            GlobalApplicationEntitlement globalApplicationEntitlementService = connection
                    .get(GlobalApplicationEntitlement.class);
            globalApplicationEntitlementService
                    .delete((GlobalApplicationEntitlementId) entityId);
        }
    }

    /**
     * Lists the users and groups entitled to the entitlement by filtering the global summary view
     * on entitlement arrays that contain this id. Each TO carries only the id and base; site data
     * is added only by listHomeSiteOverriddenUserOrGroups.
     */
    @Override
    public List listUserOrGroups(GlobalEntitlementId globalEntitlementId) {
        EntityId entityId = convertId(globalEntitlementId);
        List userOrGroupTOs = new ArrayList();
        EntitledUserOrGroupTO to;

        Connection connection = ConnectionUtil.getConnection();
        QueryFilter queryFilter = null;
        if (entityId instanceof GlobalEntitlementId) {
            // Desktop entitlements are matched against the globalEntitlements array and
            // application entitlements against globalApplicationEntitlements, each with a
            // one-element array holding the converted id.
            queryFilter = QueryFilter
                    .contains(
                            entitledUserOrGroupCName.globalData.globalEntitlements,
                            new GlobalEntitlementId[] { (GlobalEntitlementId) entityId });
        } else {
            queryFilter = QueryFilter
                    .contains(
                            entitledUserOrGroupCName.globalData.globalApplicationEntitlements,
                            new GlobalApplicationEntitlementId[] { (GlobalApplicationEntitlementId) entityId });
        }
        try (Query listUserIdsQuery = new Query(connection,
                EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView.class,
                queryFilter);) {
            for (Iterator it = listUserIdsQuery.iterator(); it.hasNext();) {
                EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView summaryView = (EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView) it
                        .next();
                UserOrGroupId userOrGroupId = summaryView.getId();
                ADUserOrGroup.ADUserOrGroupBase base = summaryView
                        .getBase();

                ADUserOrGroupBaseTO baseTO = new ADUserOrGroupBaseTO(base);
                to = new EntitledUserOrGroupTO();
                to.setEntityId(userOrGroupId);
                to.setBase(baseTO);
                userOrGroupTOs.add(to);
            }
        }
        return userOrGroupTOs;
    }

    /*
     * Lists the users and groups that have a home site override for the
     * given global entitlement.
     */
    @Override
    public List listHomeSiteOverriddenUserOrGroups(
            GlobalEntitlementId globalEntitlementId) {
        // Home site records are queried first, then the user and group details for all of them are
        // fetched in one batch with getSummaryViews, and the two results are joined by id string.
        EntityId entityId = convertId(globalEntitlementId);
        List userOrGroupTOs = new ArrayList();
        Connection connection = ConnectionUtil.getConnection();
        ADUserOrGroup userOrGroupService = connection.get(ADUserOrGroup.class);

        QueryFilter queryFilter = null;
        if (entityId instanceof GlobalEntitlementId) {
            // The desktop filter uses the caller's id object, which convertId returned unchanged;
            // the application filter needs the converted id.
            queryFilter = QueryFilter
                    .equals(UserHomeSiteInfoCName.USER_HOME_SITE_INFO_CNAME.base.globalEntitlement,
                            globalEntitlementId);
        } else {
            queryFilter = QueryFilter
                    .equals(UserHomeSiteInfoCName.USER_HOME_SITE_INFO_CNAME.base.globalApplicationEntitlement,
                            (GlobalApplicationEntitlementId) entityId);
        }
        try (Query listUserIdsQuery = new Query(
                connection, UserHomeSiteInfo.class, queryFilter);) {
            // Map of userOrGroupId string -> UserHomeSiteInfo
            Map userHomeMap = new HashMap();
            List ids = new ArrayList();
            for (Iterator it = listUserIdsQuery.iterator(); it.hasNext();) {
                UserHomeSiteInfo userHomeInfo = (UserHomeSiteInfo) it.next();
                // Keyed by the id string so the batch results below are matched back without
                // relying on object equality; if two records name the same user or group, the
                // later record wins.
                userHomeMap.put(userHomeInfo.getBase().getUserOrGroup()
                        .getId(), userHomeInfo);
                ids.add(userHomeInfo.getBase().getUserOrGroup());
            }
            // With no home site records the batch call is skipped and an empty list is returned.
            if (ids.size() > 0) {
                UserOrGroupId[] userOrGroupIds = (UserOrGroupId[]) ids
                        .toArray(new UserOrGroupId[0]);
                ADUserOrGroupSummaryView[] userOrGroupSummaryViews = userOrGroupService
                        .getSummaryViews(userOrGroupIds);
                int count = userOrGroupSummaryViews.length;
                for (int i = 0; i < count; i++) {
                    ADUserOrGroupSummaryView userOrGroupSummaryView = userOrGroupSummaryViews[i];
                    ADUserOrGroup.ADUserOrGroupBase base = userOrGroupSummaryView
                            .getBase();
                    ADUserOrGroupBaseTO baseTO = new ADUserOrGroupBaseTO(base);
                    UserHomeSiteInfo userHomeInfo = (UserHomeSiteInfo) userHomeMap
                            .get(userOrGroupSummaryView.getId().getId());
                    EntitledUserOrGroupTO to = new EntitledUserOrGroupTO();
                    // Besides the user data, each TO carries the site from the home site record
                    // and that record's own id.
                    to.setSiteId(userHomeInfo.getBase().getSite());
                    to.setUserHomeSiteId(userHomeInfo.getId());
                    to.setEntityId(userOrGroupSummaryView.getId());
                    to.setBase(baseTO);
                    userOrGroupTOs.add(to);
                }
            }
        }

        return userOrGroupTOs;
    }

    /**
     * Entitles principals to either kind of entitlement in one batch. The list holds
     * SecurityPrincipal objects despite the parameter name, and each user-or-group id is derived
     * from the principal's object SID through Util.getUserOrGroupId. Faults other than
     * PartialFailureFault propagate unchanged.
     */
    @Override
    public void addUserOrGroups(List userOrGroupSamNames,
            GlobalEntitlementId globalEntitlementId) {
        EntityId entityId = convertId(globalEntitlementId);
        Connection connection = ConnectionUtil.getConnection();
        UserEntitlement userEntitlementService = connection
                .get(UserEntitlement.class);

        List eBases = new ArrayList();
        UserEntitlement.UserEntitlementBase eBase;
        for (Iterator it = userOrGroupSamNames.iterator(); it.hasNext();) {
            SecurityPrincipal principal = (SecurityPrincipal) it.next();
            eBase = new UserEntitlement.UserEntitlementBase();
            eBase.setResource(entityId);
            eBase.setUserOrGroup(Util.getUserOrGroupId(principal
                    .getObjectSid()));
            eBases.add(eBase);
            LOG.debug("User or group to be entitled: "
                    + principal.getObjectSid());
        }
        try {
            userEntitlementService
                    .createUserEntitlements((UserEntitlement.UserEntitlementBase[]) eBases
                            .toArray(new UserEntitlement.UserEntitlementBase[eBases
                                    .size()]));
        } catch (PartialFailureFault pfex) {
            // A partial failure is tolerated when every failed item failed only with
            // EntityAlreadyExists, so re-adding an entitled user is not an error. For example,
            // with three principals where one is already entitled and two succeed, nothing is
            // thrown; if one fails with any other fault, it is logged and a RuntimeException
            // follows once all results have been checked.
            boolean isFailed = false;
            PartialFailureFault.PartialFailureFaultResult[] results = pfex
                    .getResults();

            int count = results.length;
            for (int i = 0; i < count; i++) {
                PartialFailureFault.PartialFailureFaultResult r = results[i];
                if ((r.fault != null)
                        && (!(r.fault instanceof EntityAlreadyExists))) {
                    LOG.error(
                            "Failed to add user or group to the global entitlment",
                            r.fault);
                    isFailed = true;
                }
            }
            if (isFailed) {
                throw new RuntimeException(
                        Util.getString("AddUserTOGEPartialFailure"));
            }
        }
    }

    /**
     * Removes each user or group from the entitlement one at a time, collecting the names of those
     * whose removal threw a RuntimeException and reporting them together at the end. Removals that
     * succeeded before a failure stay in effect.
     */
    @Override
    public void deleteUserOrGroups(List userOrGroupIds,
            GlobalEntitlementId globalEntitlementId) {

        EntityId entityId = convertId(globalEntitlementId);
        Connection connection = ConnectionUtil.getConnection();
        UserEntitlement userEntitlementService = connection
                .get(UserEntitlement.class);

        EntitledUserOrGroup entitledUserOrGroupService = connection
                .get(EntitledUserOrGroup.class);

        List failures = new ArrayList();

        for (Iterator it = userOrGroupIds.iterator(); it.hasNext();) {
            UserOrGroupId userOrGroupId = (UserOrGroupId) it.next();
            // The lookup sits outside the try, so an exception from it is not collected and ends
            // the loop, leaving later ids unprocessed.
            EntitledUserOrGroup.EntitledUserOrGroupInfo info = entitledUserOrGroupService
                    .get(userOrGroupId);
            try {
                deleteUserEntitlement(userEntitlementService, info, entityId);
            } catch (RuntimeException ex) {
                // With a null info the helper throws on its first dereference; that is caught, but
                // with no name to record the id is left out of the report.
                if (info != null) {
                    failures.add(info.getBase().getName());
                }
            }
        }

        if (failures.size() != 0) {
            // Names are joined with ", " into one localized message; two failures named x and y
            // give "x, y".
            String usersToBeDeleted = StringUtils.join(failures.toArray(),
                    ", ");
            throw new FlexRemoteException(
                    Util.getString("DeleteUserFromGEPartialFailure",
                            usersToBeDeleted));
        }
    }

    /**
     * Finds and deletes the user entitlement that links this user or group to this entitlement.
     * Candidates come from the user's global data, the desktop or application list chosen by the
     * type of entityId, and each candidate's resource id string is compared with entityId's id.
     * Only the first match is deleted; when there is no global data, no candidates or no match,
     * the method returns without deleting or reporting anything.
     */
    private static void deleteUserEntitlement(
            UserEntitlement userEntitlementService,
            EntitledUserOrGroup.EntitledUserOrGroupInfo entitledUserOrGroup,
            EntityId entityId) {

        UserEntitlementId[] currUserEntitlementIds = null;

        EntitledUserOrGroup.GloballyEntitledData globalData = entitledUserOrGroup
                .getGlobalData();
        if ((entityId instanceof GlobalEntitlementId)) {
            currUserEntitlementIds = globalData != null ? globalData
                    .getGlobalUserEntitlements() : null;
        } else {
            currUserEntitlementIds = globalData != null ? globalData
                    .getGlobalUserApplicationEntitlements() : null;
        }
        UserEntitlement.UserEntitlementInfo[] infos = null;
        if (currUserEntitlementIds != null) {
            // One batch getInfos call fetches all candidates; null entries in the result are
            // skipped below.
            infos = userEntitlementService.getInfos(currUserEntitlementIds);
        }
        if (infos == null) {
            return;
        }
        String resourceId = null;
        int count = infos.length;
        for (int i = 0; i < count; i++) {
            UserEntitlement.UserEntitlementInfo info = infos[i];
            if (info != null) {
                EntityId resource = info.getBase().getResource();
                resourceId = resource != null ? resource.getId() : null;
                if (entityId.getId().equals(resourceId)) {
                    userEntitlementService.delete(info.getId());
                    return;
                }
            }
        }
    }

    /**
     * @param poolName
     *            the desktop pool's name to be deleted from the global
     *            entitlement
     */
    @Override
    public void deletePoolFromGE(GlobalEntitlementId globalEntitlementId,
            String poolName) {
        // Pools are named, not identified: the application branch needs exactly one application
        // with that name, and the desktop branch asks DesktopDetailBeanFlexAdapter for the summary
        // view.
        EntityId entityId = convertId(globalEntitlementId);
        if (entityId instanceof GlobalApplicationEntitlementId) {
            Connection connection = ConnectionUtil.getConnection();
            Application.ApplicationInfo applicationInfo = findApplicationByName(
                    connection, poolName);
            GlobalApplicationEntitlementId currentId = applicationInfo != null ? applicationInfo
                    .getData().getGlobalApplicationEntitlement() : null;
            // An application can be removed only when it is found and currently belongs to this
            // very entitlement. Anything else is reported as a failure.
            if (currentId == null || !entityId.getId().equals(currentId.getId())) {
                String localizedEntityName = Util.getString(
                        "FailedToDeletePoolFromGEError", poolName);
                throw new FlexRemoteException(localizedEntityName, "system");
            }
            // Detaching writes null into the application's entitlement reference through a
            // one-field partial update.
            updateApplicationEntitlement(connection, applicationInfo, null);
        } else {
            DesktopDetailBeanFlexAdapter dbDetail = new DesktopDetailBeanFlexAdapter();

            // find the pool
            Desktop.DesktopSummaryView summaryView = dbDetail
                    .getDesktopSummaryView(poolName);

            // Removal proceeds only when the pool exists and currently references this entitlement
            // by id string; otherwise the same "system" failure message is shown.
            if (globalEntitlementId != null && summaryView != null && isInGlobalEntitlement(summaryView, globalEntitlementId)) {
                try {
                    // Passing null clears the desktop pool's global entitlement reference.
                    setDesktopGlobalEntitlement(summaryView, (GlobalEntitlementId) null);
                } catch (EntityNotFound | InsufficientPermission
                        | InvalidArgument | InvalidType | UnexpectedFault ex) {
                    // The non-localized text goes to the log together with the cause, while the
                    // user sees the localized message naming the pool.
                    LOG.error(Util
                            .getNonLocalizedString("FailedToDeletePoolFromGEError"),
                            ex);
                    String localizedEntityName = Util.getString(
                            "FailedToDeletePoolFromGEError", poolName);
                    throw new FlexRemoteException(localizedEntityName, "system");
                }
            } else {
                String localizedEntityName = Util.getString(
                        "FailedToDeletePoolFromGEError", poolName);
                throw new FlexRemoteException(localizedEntityName, "system");
            }
        }
    }

    /**
     * Compares by id string, so two distinct id objects with the same id count as a match; a pool
     * with no entitlement gives false.
     */
    private static boolean isInGlobalEntitlement(Desktop.DesktopSummaryView summaryView,
            GlobalEntitlementId globalEntitlementId) {
        GlobalEntitlementId ge = summaryView.getDesktopSummaryData()
                .getGlobalEntitlement();
        if (ge != null && globalEntitlementId.getId().equals(ge.getId())) {
            return true;
        }
        return false;
    }

    /**
     * Reads the full DesktopInfo afresh by the summary view's id, sets only the global entitlement
     * reference and sends it back with update; a null argument clears the reference. It opens its
     * own connection rather than taking one from the caller, and the listed faults are left for
     * the caller to catch.
     */
    private static void setDesktopGlobalEntitlement(Desktop.DesktopSummaryView summaryView,
            GlobalEntitlementId globalEntitlementId) {
        Connection connection = ConnectionUtil.getConnection();
        Desktop desktopService = connection.get(Desktop.class);

        Desktop.DesktopInfo info = desktopService.get(summaryView.getId());
        DesktopInfoClient desktopClient = new DesktopInfoClient(info);
        desktopClient.getGlobalEntitlementData().setGlobalEntitlement(
                globalEntitlementId);
        desktopClient.update(desktopService);
    }

    /**
     * Changes only the application's global entitlement reference by sending a single map entry
     * whose key is that field's CName path and whose value is the new id; a null value detaches
     * the application.
     */
    private static void updateApplicationEntitlement(Connection connection,
            Application.ApplicationInfo applicationInfo,
            GlobalApplicationEntitlementId globalApplicationEntitlementId) {
        MapEntry[] mapEntries = new MapEntry[1];

        mapEntries[0] = new MapEntry();
        mapEntries[0]
                .setKey(applicationInfoCName.data.globalApplicationEntitlement
                        .cname());
        mapEntries[0].setValue(globalApplicationEntitlementId);
        Application applicationService = connection.get(Application.class);
        applicationService.update(applicationInfo.getId(), mapEntries);
    }

    /**
     * Returns the application whose name equals poolName only when exactly one matches; no match
     * and two or more matches both give null, so callers treat an ambiguous name the same as a
     * missing one.
     */
    private static Application.ApplicationInfo findApplicationByName(
            Connection connection, String poolName) {
        List appInfoList = new LinkedList();
        try (Query listAppInfoQuery = new Query(connection,
                Application.ApplicationInfo.class,
                QueryFilter.equals(applicationInfoCName.data.name, poolName));) {
            for (Iterator it = listAppInfoQuery.iterator(); it.hasNext();) {
                Application.ApplicationInfo appInfo = (Application.ApplicationInfo) it
                        .next();
                appInfoList.add(appInfo);
            }
        }

        // For example, two applications with the same name give a list of size 2 and therefore
        // null.
        if (appInfoList.size() == 1) {
            return (Application.ApplicationInfo) appInfoList.get(0);
        }

        return null;
    }

    /**
     * Attaches pools by name to an entitlement, continuing past failures and reporting every
     * failed name in one message at the end. Pools attached before a failure stay attached.
     */
    @Override
    public void addPools(GlobalEntitlementId globalEntitlementId, List poolList) {
        DesktopDetailBeanFlexAdapter dbDetail = new DesktopDetailBeanFlexAdapter();

        Desktop.DesktopSummaryView summaryView = null;
        List failures = new ArrayList();

        // The null check comes before convertId, which would otherwise fail on the null id with
        // NullPointerException instead of this message.
        if (globalEntitlementId == null) {
            String localizedEntityName = Util
                    .getString("FailedToAddPoolstoGEError");
            throw new FlexRemoteException(localizedEntityName, "system");
        }

        EntityId entityId = convertId(globalEntitlementId);
        // Applications are attached one by one. A name that matches no single application is
        // recorded as a failure and the remaining names are still processed.
        if (entityId instanceof GlobalApplicationEntitlementId) {
            Connection connection = ConnectionUtil.getConnection();
            for (Iterator it = poolList.iterator(); it.hasNext();) {
                String appName = (String) it.next();
                Application.ApplicationInfo applicationInfo = findApplicationByName(
                        connection, appName);
                if (applicationInfo == null) {
                    failures.add(appName);
                    continue;
                }
                // The application's previous entitlement reference, whatever it was, is replaced
                // by this one; no check on it is made here.
                updateApplicationEntitlement(connection, applicationInfo,
                        (GlobalApplicationEntitlementId) entityId);
            }
            if (failures.size() != 0) {
                // Failed names are joined one per line into the localized partial-failure message.
                String appsToBeAddedToGE = StringUtils.join(failures.toArray(),
                        "\n");
                throw new FlexRemoteException(Util.getString(
                        "AddPoolsToGEGEPartialFailure", appsToBeAddedToGE));
            }
            return;
        }

        for (Iterator it = poolList.iterator(); it.hasNext();) {
            String poolName = (String) it.next();

            // find the pool
            summaryView = dbDetail.getDesktopSummaryView(poolName);

            // Names with no matching pool, and pools already in this entitlement, are recorded as
            // failures; a pool that references a different entitlement passes this check and is
            // handed to setDesktopGlobalEntitlement.
            if (summaryView != null
                    && !isInGlobalEntitlement(summaryView, globalEntitlementId)) {
                try {
                    setDesktopGlobalEntitlement(summaryView, globalEntitlementId);
                } catch (EntityNotFound | InsufficientPermission
                        | InvalidArgument | InvalidType | UnexpectedFault e) {
                    if (summaryView != null) {
                        // A pool whose update fails is reported by the display name from its
                        // summary view, which can differ from the requested name.
                        failures.add(summaryView.getDesktopSummaryData()
                                .getDisplayName());
                    }
                }
            } else {
                failures.add(poolName);
            }
        }

        if (failures.size() != 0) {
            String poolsToBeAddedToGE = StringUtils.join(failures.toArray(),
                    "\n");
            throw new FlexRemoteException(Util.getString(
                    "AddPoolsToGEGEPartialFailure", poolsToBeAddedToGE));
        }
    }

    /**
     * Lists applications that belong to no global application entitlement and whose farm's display
     * protocol settings fit the entitlement's settings. The entitlement info is read once before
     * the scan, and each farm is fetched at most once per call through the cache keyed by FarmId.
     * An application whose farm has no display protocol settings is accepted without any of the
     * checks.
     */
    private static List listValidApplicationPools(Connection connection,
            GlobalApplicationEntitlementId globalApplicationEntitlementId) {
        Map farmInfoCache = new TreeMap(entityIdComparator);
        List poolList = new ArrayList();
        GlobalApplicationEntitlement geService = connection
                .get(GlobalApplicationEntitlement.class);
        GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo geInfo = geService
                .get(globalApplicationEntitlementId);
        try (Query listAppQuery = new Query(connection,
                Application.ApplicationInfo.class)) {
            for (Iterator it = listAppQuery.iterator(); it.hasNext();) {
                Application.ApplicationInfo appInfo = (Application.ApplicationInfo) it
                        .next();
                // Applications already in any entitlement, this one included, are never offered
                // again.
                if (appInfo.getData().getGlobalApplicationEntitlement() != null) {
                    continue;
                }
                FarmId farmId = appInfo.getExecutionData().getFarm();
                // Cache hit avoids a Farm get; on a miss the farm is fetched and stored, so ten
                // applications on one farm cost one lookup.
                Farm.FarmInfo farmInfo = (Farm.FarmInfo) farmInfoCache
                        .get(farmId);
                if (farmInfo == null) {
                    Farm farmService = connection.get(Farm.class);
                    farmInfo = farmService.get(farmId);
                    farmInfoCache.put(farmId, farmInfo);
                }
                Farm.DisplayProtocolSettings farmDisplayProtocolSettings = farmInfo
                        .getData().getDisplayProtocolSettings();
                if (farmDisplayProtocolSettings != null) {
                    // Let's apply filter
                    // 1. if GE supports HTMLAccess, an app pool with HTMLAccess
                    // disabled does not match the CC condition
                    boolean controlCenterConstraintNotMatched = geInfo.getBase()
                            .isEnableHTMLAccess()
                            && !farmDisplayProtocolSettings.getEnableHTMLAccess();
                    // 2. an app pool with default display protocol set to RDP and
                    // AllowDisplayOverride set to false does not match the CC
                    // condition
                    if (!controlCenterConstraintNotMatched
                            && farmDisplayProtocolSettings.defaultDisplayProtocol
                                    .equals("RDP")
                            && farmDisplayProtocolSettings.allowDisplayProtocolOverride == Boolean.FALSE) {
                        controlCenterConstraintNotMatched = true;
                    }
                    // 3. an app pool that does not allow display protocol
                    // override does not match if the GE lets users choose the
                    // protocol
                    // 4. an app pool that does not allow display protocol
                    // override must have the same default protocol as the GE
                    if (!controlCenterConstraintNotMatched
                            && ((!farmDisplayProtocolSettings
                                    .isAllowDisplayProtocolOverride() && geInfo.getBase()
                                    .isAllowUsersToChooseProtocol())
                            || (!farmDisplayProtocolSettings
                                    .isAllowDisplayProtocolOverride() && !farmDisplayProtocolSettings
                                    .getDefaultDisplayProtocol().equals(
                                            geInfo.getBase()
                                                    .getDefaultDisplayProtocol())))) {
                        controlCenterConstraintNotMatched = true;
                    }

                    // Worked case: a farm whose default is "RDP" with override disallowed is
                    // rejected by rule 2 whatever the entitlement says; a farm that allows
                    // override passes rules 2 to 4, leaving only the HTML access rule to decide.
                    if (controlCenterConstraintNotMatched) {
                        continue;
                    }
                }

                ApplicationPoolWrappter aw = new ApplicationPoolWrappter(
                        appInfo);
                poolList.add(aw);
            }
        }
        return poolList;
    }

    /*
     * Lists the desktop pools that can be added to the global entitlement:
     * pools that are not in a global entitlement yet and whose user
     * assignment, display protocol, machine reset and HTML access settings
     * are compatible with those of the global entitlement.
     */
    @Override
    public List listValidPools(GlobalEntitlementId globalEntitlementId) {
        // Application entitlements delegate to listValidApplicationPools; for desktop entitlements
        // every pool is checked in the numbered order below, and each failed check drops the pool
        // with continue.
        List pools = new ArrayList();
        Connection connection = ConnectionUtil.getConnection();

        EntityId entityId = convertId(globalEntitlementId);
        if (entityId instanceof GlobalApplicationEntitlementId) {
            pools = listValidApplicationPools(connection,
                    (GlobalApplicationEntitlementId) entityId);
            return pools;
        }

        GlobalEntitlement geService = connection
                .get(GlobalEntitlement.class);
        GlobalEntitlement.GlobalEntitlementInfo geInfo = geService
                .get(globalEntitlementId);
        Desktop desktopService = connection.get(Desktop.class);
        // The query has no filter, so every pool is read, and each costs an extra Desktop get for
        // its full info, plus a Farm get for RDS pools and a VirtualCenter get for listed
        // automated or manual pools.
        try (Query query = new Query(connection,
                Desktop.DesktopSummaryView.class, null,
                Util.getQueryControls());) {
            for (Iterator queryIt = query.iterator(); queryIt.hasNext();) {
                Desktop.DesktopSummaryView desktopSummaryView = (Desktop.DesktopSummaryView) queryIt
                        .next();
                Desktop.DesktopInfo di = desktopService
                        .get(desktopSummaryView.getId());

                // 1. find the desktop pool's Globalentitlement id, if it is not
                // null then it should not be listed in the pool.
                LOG.trace("Pool id:" + desktopSummaryView.getId());
                if (di.getGlobalEntitlementData().getGlobalEntitlement() == null) {
                    // find the pool's desktopdata and compare with the global
                    // entitlement
                    if (di.getType().equals("RDS")) {
                        LOG.trace("Pool type is RDS");
                        // RDS pools are only tested against the dedicated flag here: a dedicated
                        // entitlement never takes them, and checks 3 and 4 are not applied to
                        // them.
                        if (geInfo.getBase().isDedicated()) {
                            continue;
                        }
                    } else {
                        // 2. pool type check
                        if (((di.getType().equals("AUTOMATED")) && (((di
                                .getAutomatedDesktopData().getUserAssignment()
                                .getUserAssignment().equals("FLOATING")) ? geInfo
                                .getBase().isDedicated()
                                : (di.getAutomatedDesktopData().getUserAssignment()
                                        .getUserAssignment().equals("DEDICATED") && (!geInfo
                                        .getBase().isDedicated())))))
                                || ((di.getType().equals("MANUAL")) && (((di
                                        .getManualDesktopData().getUserAssignment()
                                        .getUserAssignment().equals("FLOATING")) ? geInfo
                                        .getBase().isDedicated()
                                        : (di.getManualDesktopData()
                                                .getUserAssignment()
                                                .getUserAssignment()
                                                .equals("DEDICATED") && (!geInfo
                                                .getBase().isDedicated())))))) {
                            // For automated and manual pools, a floating assignment is rejected
                            // when the entitlement is dedicated and a dedicated assignment when it
                            // is not; a dedicated automated pool passes a dedicated entitlement, a
                            // floating one does not. Pool types other than RDS, AUTOMATED and
                            // MANUAL pass this check.
                            continue; // skip if it does/not match the Dedicated
                                      // settings
                        }

                        // 3. user choose protocol setting check
                        if (((!di.getDesktopSettings().getDisplayProtocolSettings()
                                .isAllowUsersToChooseProtocol()) && geInfo
                                .getBase().getAllowUsersToChooseProtocol())
                                || ((!di.getDesktopSettings()
                                        .getDisplayProtocolSettings()
                                        .isAllowUsersToChooseProtocol())
                                        && (!di
                                                .getDesktopSettings()
                                                .getDisplayProtocolSettings()
                                                .getDefaultDisplayProtocol()
                                                .equals(geInfo.getBase()
                                                        .getDefaultDisplayProtocol())))) {
                            // A pool that lets users choose passes; one that does not is rejected
                            // when the entitlement lets users choose or when its default protocol
                            // differs from the entitlement's.
                            continue; // skip if it does not match the AllowUsers
                                      // settings
                        }

                        // 4. machine reset setting check
                        if ((!di.getDesktopSettings().getLogoffSettings()
                                .isAllowUsersToResetMachines())
                                && geInfo.getBase().getAllowUsersToResetMachines()) {
                            // Only a pool that forbids machine reset combined with an entitlement
                            // that allows it is rejected.
                            continue; // skip if it does not match the reset machine
                                      // settings
                        }
                    }

                    // 5. supported protocol check
                    List protocolsGE = Arrays.asList(geInfo.getBase()
                            .getSupportedDisplayProtocols());
                    // A pool without protocol settings is treated as supporting none, so a non-RDS
                    // pool then fails check 5 as soon as the entitlement lists any protocol.
                    List protocolsPool = new ArrayList(0);
                    if (di.getDesktopSettings().getDisplayProtocolSettings() != null
                            && di.getDesktopSettings()
                                    .getDisplayProtocolSettings()
                                    .getSupportedDisplayProtocols() != null) {
                        protocolsPool = Arrays.asList(di.getDesktopSettings()
                                .getDisplayProtocolSettings()
                                .getSupportedDisplayProtocols());
                    }
                    // if it is a manual/automatic pool, the pool should
                    // support all the GE's protocols
                    if (!di.getType().equals("RDS") && protocolsGE != null
                            && protocolsPool != null) {
                        // Every entitlement protocol must appear in the pool's list, while extra
                        // pool protocols are allowed; the loop does not stop at the first miss,
                        // but the outcome is the same.
                        boolean isSupported = true;
                        for (Iterator it = protocolsGE.iterator(); it.hasNext();) {
                            // if one of the protocols in GE could not be
                            // supported by the pool, then skip it
                            if (!protocolsPool.contains((String) it.next())) {
                                isSupported = false;
                            }
                        }
                        if (!isSupported) {
                            continue;
                        }
                    }

                    // 6. html display settings check
                    // Let's apply filter:
                    // 1. if GE supports HTMLAccess, a pool with HTMLAccess
                    // disabled does not match the CC condition
                    Boolean enableHTMLAccess = Boolean.FALSE;
                    // RDS pools take the HTML access flag from their farm, fetched for every such
                    // pool with no cache, while other pools use their own display protocol
                    // settings.
                    if (di.getType().equals("RDS")) {
                        FarmId farmId = di.getRdsDesktopData().getFarm();
                        Farm farmService = connection.get(Farm.class);
                        Farm.FarmInfo farmInfo = farmService
                                .get(farmId);
                        enableHTMLAccess = farmInfo.getData()
                                .getDisplayProtocolSettings()
                                .getEnableHTMLAccess();
                        LOG.trace("the farm id: " + farmId.getId());
                        LOG.trace("enableHTMLAccess of the farm: "
                                + enableHTMLAccess);
                    } else {
                        enableHTMLAccess = di.getDesktopSettings()
                                .getDisplayProtocolSettings()
                                .isEnableHTMLAccess();
                        LOG.trace("enableHTMLAccess of the pool: "
                                + enableHTMLAccess);
                    }
                    LOG.trace("enableHTMLAccess of the GE: "
                            + geInfo.getBase().getEnableHTMLAccess());
                    // Only an entitlement with HTML access on rejects pools that have it off.
                    if (geInfo.getBase().getEnableHTMLAccess()
                            && enableHTMLAccess == false) {
                        continue;
                    }

                    // now we have the final list
                    DesktopPoolWrapper desktop = new DesktopPoolWrapper(
                            desktopSummaryView);

                    // Fetched once per pool that survived every check, just before the vCenter
                    // name is looked up.
                    VirtualCenter vcService = connection
                            .get(VirtualCenter.class);

                    // set vc name to the desktop pool
                    if (di.getType().equals("AUTOMATED")) {
                        // The vCenter display name is set only for automated and manual pools that
                        // reference one; RDS pools are listed without it.
                        if (di.getAutomatedDesktopData() != null) {
                            if (di.getAutomatedDesktopData().getVirtualCenter() != null) {
                                desktop.setVCenterName(vcService.get(di
                                        .getAutomatedDesktopData()
                                        .getVirtualCenter()).getDisplayName());
                            }
                        }
                    } else if (di.getType().equals("MANUAL")) {
                        if ((di.getManualDesktopData()) != null) {
                            if ((di.getManualDesktopData()).getVirtualCenter() != null) {
                                desktop.setVCenterName(vcService.get(di
                                        .getManualDesktopData()
                                        .getVirtualCenter()).getDisplayName());
                            }
                        }

                    }
                    // Reaching this line means the pool passed every applicable check for its
                    // type.
                    pools.add(desktop);
                }
            }
        }
        return pools;
    }

    /**
     * Decides the entitlement kind from the id string alone: an id string starting with
     * "GlobalApplicationEntitlement" becomes a new GlobalApplicationEntitlementId with the same
     * string, and any other id is returned as the same object. This is how both kinds travel in
     * GlobalEntitlementId parameters. A null id, or one with a null id string, throws
     * NullPointerException.
     */
    static public EntityId convertId(GlobalEntitlementId id) {
        if (id.id.startsWith("GlobalApplicationEntitlement")) {
            return new GlobalApplicationEntitlementId(id.getId());
        }
        return id;
    }

    /**
     * Copies an application entitlement into the same TO shape used for desktop entitlements, so
     * the UI reads both through GlobalEntitlementBaseTO and GlobalEntitlementDataTO. Desktop-only
     * fields such as dedicated and machine reset are left unset.
     */
    static private void populateApplicationTO(GlobalEntitlementTO geTO,
            GlobalApplicationEntitlementInfo geInfo,
            GlobalApplicationEntitlementId id) {
        GlobalEntitlementBaseTO baseTO = new GlobalEntitlementBaseTO();
        baseTO.setDisplayName(geInfo.getBase().getDisplayName());
        baseTO.setDescription(geInfo.getBase().getDescription());
        baseTO.setScope(geInfo.getBase().getScope());
        baseTO.setFromHome(geInfo.getBase().isFromHome());
        baseTO.setRequireHomeSite(geInfo.getBase().isRequireHomeSite());
        baseTO.setMultipleSessionAutoClean(geInfo.getBase()
                .isMultipleSessionAutoClean());
        baseTO.setEnabledHTMLAccess(geInfo.getBase().isEnableHTMLAccess());
        baseTO.setDefaultDisplayProtocol(geInfo.getBase()
                .getDefaultDisplayProtocol());
        baseTO.setAllowUsersToChooseProtocol(geInfo.getBase()
                .isAllowUsersToChooseProtocol());

        GlobalEntitlementDataTO dataTO = new GlobalEntitlementDataTO();
        // The local application count fills the TO's local pool count, so for this kind a pool
        // count means applications.
        dataTO.setLocalPoolCount(geInfo.getData().getLocalApplicationCount());
        dataTO.setUserCount(geInfo.getData().getUserCount());
        dataTO.setUserGroupCount(geInfo.getData().getUserGroupCount());
        dataTO.setMemberPods(geInfo.getData().getMemberPods());

        boolean hasExecutionData = false;
        if (geInfo.getData() != null) {
            // Execution data counts as defined when the entitlement has any application, local or
            // remote: 0 local and 2 remote gives true, 0 and 0 gives false.
            hasExecutionData = geInfo.getData().getLocalApplicationCount()
                    + geInfo.getData().getRemoteApplicationCount() > 0;
        }

        if (hasExecutionData) {
            LOG.debug("ExecutionData: {path: "
                    + geInfo.getExecutionData().getExecutablePath() + "}");
            // edit reads this flag back from the TO to decide whether to write the execution
            // fields.
            geTO.setExecutionDataDefined(true);
            geTO.setExecutablePath(geInfo.getExecutionData()
                    .getExecutablePath());
            geTO.setVersion(geInfo.getExecutionData().getVersion());
            geTO.setPublisher(geInfo.getExecutionData().getPublisher());
        } else {
            LOG.debug("ExecutionData is null");
            geTO.setExecutionDataDefined(false);
        }

        geTO.populateId(id);
        geTO.setBase(baseTO);
        geTO.setData(dataTO);
    }

    /**
     * Answers whether a user or group is entitled to the entitlement, directly or through one of
     * its group memberships. Null arguments and an entitlement with no entitled members both give
     * false before any ADUserOrGroup lookup.
     */
    public boolean isUserOrGroupEntitledToGE(UserOrGroupId eid,
            GlobalEntitlementId entitlementId) {

        if (eid == null || entitlementId == null) {
            return false;
        }
        Connection connection = ConnectionUtil.getConnection();
        List entitledUserOrGroupTOs = listUserOrGroups(entitlementId);
        if (entitledUserOrGroupTOs == null || entitledUserOrGroupTOs.isEmpty()) {
            return false;
        }
        // Entitled ids are kept as strings in a set, so each membership test below is a single
        // lookup.
        Set idSet = new HashSet();
        for (Iterator it = entitledUserOrGroupTOs.iterator(); it.hasNext();) {
            EntitledUserOrGroupTO entitledUserOrGroupTO = (EntitledUserOrGroupTO) it
                    .next();
            // Stores the id string from each TO's entity id, the same form the comparisons below
            // use.
            idSet.add(entitledUserOrGroupTO.getEntityId().getId());
        }

        if (idSet.contains(eid.getId())) {
            return true;
        }

        ADUserOrGroup userOrGroupService = connection.get(ADUserOrGroup.class);
        // Only reached without a direct match; the groups come from the extended data of the
        // user's ADUserOrGroup info, and a user without such data gives false.
        ADUserOrGroup.ADUserOrGroupInfo userInfo = userOrGroupService.get(eid);
        ADUserOrGroup.ADUserOrGroupExtendedData exthData = userInfo
                .getExtendedData();

        if (exthData != null && exthData.groupMemberships != null) {
            UserOrGroupId[] groupMemberships = exthData.groupMemberships;
            int count = groupMemberships.length;
            // The first group found in the set returns true; a user in groups G1 and G2 where only
            // G2 is entitled returns true on the second iteration.
            for (int i = 0; i < count; i++) {
                UserOrGroupId groupId = groupMemberships[i];
                if (idSet.contains(groupId.getId())) {
                    return true;
                }
            }

        }

        return false;
    }
}
