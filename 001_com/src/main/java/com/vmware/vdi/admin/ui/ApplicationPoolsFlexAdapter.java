/*
 * Serves the admin UI's application pool requests by reading and writing applications, farms, farm
 * health, access groups and user entitlements over a connection obtained from ConnectionUtil. Read
 * paths wrap each ApplicationInfo in an ApplicationPoolWrapper and add the farm name, the folder
 * name and a health status that getPoolHealth derives from the farm's per-server
 * missing-application lists. Write paths build an ApplicationSpec through createSpec, or edit an
 * ApplicationInfoClient, and can first check that the executable is installed on the farm. Public
 * methods mostly report failures as FlexRemoteException with a localized message key, usually
 * after logging the non-localized text. The list-based entitlement batch methods call the
 * single-application versions and throw only when every item failed.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolHealth;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolHealth.Status;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolWrapper;
import com.vmware.vdi.admin.ui.applications.InstalledApplicationWrapper;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidDomainCredentials;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault.PartialFailureFaultResult;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.FarmHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.MissingApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.health.FarmHealth.RDSServerHealthInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationExecutionData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.FileTypeData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.OtherFileTypeData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.MissingApplicationInstallationData;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupBase;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup.AccessGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupLocalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement.UserEntitlementBase;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.resources.ApplicationClient.ApplicationInfoClient;
import com.vmware.vdi.vlsi.cname.CName;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.users.EntitledUserOrGroupCName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import lombok.SneakyThrows;

import org.apache.commons.lang.StringUtils;

/**
 * Holds no instance state, so each call opens its own connection lookups and nothing is shared
 * between calls except the static constants below.
 */
public class ApplicationPoolsFlexAdapter implements IApplicationPoolsFlexAdapter {
    /**
     * Path to the farm id inside an application's execution data, used as the query filter in
     * getApplicationPoolsInFarm to select the applications of one farm.
     */
    private static final CName FARM_CNAME = new ApplicationCName.ApplicationInfoCName().executionData.farm;
    /**
     * Path to the application ids held in a user or group's local summary view; a contains filter
     * on it finds every user or group entitled to a given application.
     */
    private static final CName APPLICATIONS_CNAME =
    new EntitledUserOrGroupCName.EntitledUserOrGroupLocalSummaryViewCName().localData.applications;
    /**
     * Decides id equality in two places: the TreeMap caches in getApplicationPools and the
     * missing-application match in getPoolHealth, where a result of 0 means the ids match.
     */
    private static final EntityIdComparator ID_COMPARATOR = new EntityIdComparator();
    private static final Logger LOG = Logger.getLogger(ApplicationPoolsFlexAdapter.class);

    @Override
    public ApplicationPoolWrapper getApplicationPool(final String appId, final String clusterId) {
        // clusterId is only checked for emptiness here; it is passed on to getEntitledUsers, where
        // only the number of cluster ids is compared.
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(clusterId)) {
            LOG.error("id and cluster id must not be empty");
            throw new FlexRemoteException(Util.getString("appGetFailure"));
        }
        try {
            final Connection conn = ConnectionUtil.getConnection();
            final Application application = conn.get(Application.class);
            final ApplicationId applicationId = new ApplicationId(appId);
            // The application is read first because its execution data supplies the farm id and
            // its access group id supplies the folder used below.
            final ApplicationInfo appInfo = application.get(applicationId);
            final ApplicationPoolWrapper appPool = new ApplicationPoolWrapper(appInfo);

            final FarmId farmId = appInfo.getExecutionData().getFarm();
            final Farm farm = conn.get(Farm.class);
            final FarmInfo farmInfo = farm.get(farmId);
            // A null FarmInfo leaves the farm name unset rather than failing the call.
            if (farmInfo != null) {
                final String farmName = farmInfo.getData().getName();
                appPool.setFarm(farmName);
            }

            final FarmHealth farmHealth = conn.get(FarmHealth.class);
            // The farm's health is passed to getPoolHealth, which reads the DISABLED flag and
            // every server's missing-application list to grade this one application.
            final FarmHealthInfo farmHealthInfo = farmHealth.get(farmId);

            final ApplicationPoolHealth appPoolHealth = getPoolHealth(farmHealthInfo, applicationId);
            appPool.setApplicationPoolHealth(appPoolHealth);

            // A failure here is thrown as FlexRemoteException and then caught by the outer catch
            // below, so the caller sees appGetFailure instead.
            final List entitledUsers = getEntitledUsers(appId, clusterId);
            final GlobalApplicationEntitlementId globalAppEntId =
            appInfo.getData().getGlobalApplicationEntitlement();
            // Only direct entitlements set a count; with a global entitlement alone the pool is
            // marked entitled but the count is not set.
            if (entitledUsers != null && entitledUsers.size() > 0) {
                appPool.setEntitlementCount(entitledUsers.size());
                appPool.setEntitled(true);
            } else if (globalAppEntId != null) {
                // App has global entitlement
                appPool.setEntitled(true);
            } else {
                appPool.setEntitled(false);
            }

            final AccessGroupId agId = appInfo.getAccessGroup();
            final AccessGroup ag = conn.get(AccessGroup.class);
            final AccessGroupInfo agInfo = ag.get(agId);
            if (agInfo != null) {
                appPool.setFolderName(new ViewFolderWrapper(agInfo).getName());
            }

            return appPool;
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appGetFailure"), e);
            throw new FlexRemoteException(Util.getString("appGetFailure"));
        }
    }

    /**
     * Grades one application against its farm's health, in order: a disabled farm wins, a null
     * server list means UNAVAILABLE, then servers are counted by whether they report this
     * application as missing. farmHealthInfo must not be null.
     */
    private static ApplicationPoolHealth getPoolHealth(final FarmHealthInfo farmHealthInfo,
        final ApplicationId applicationId) {
        if ("DISABLED".equalsIgnoreCase(farmHealthInfo.getHealth())) {
            return new ApplicationPoolHealth(Status.FARM_DISABLED);
        }
        final RDSServerHealthInfo[] servers = farmHealthInfo.getRdsServerHealth();
        if (servers == null) {
            return new ApplicationPoolHealth(Status.UNAVAILABLE);
        }
        // Holds server names, so two servers with the same name count once; the size is then
        // compared with the server array length.
        final Set unavailableServers = new HashSet();
        for (final RDSServerHealthInfo server : servers) {
            boolean serverMissingApp = false;
            final MissingApplicationInfo[] missingApps = server.getMissingApplications();
            if (missingApps != null) {
                for (final MissingApplicationInfo missingApp : missingApps) {
                    // The comparator is used instead of equals so ids match the same way as the
                    // farm caches.
                    if (ID_COMPARATOR.compare(applicationId, missingApp.getId()) == 0) {
                        serverMissingApp = true;
                        // One match is enough to mark this server; the remaining entries need not
                        // be checked.
                        break;
                    }
                }
            }
            if (serverMissingApp) {
                unavailableServers.add(server.getName());
            }
        }
        // Example: 3 servers with 3 missing gives UNAVAILABLE, 1 missing gives MISSING with that
        // server's name, none gives AVAILABLE. An empty server array gives 0 equal to 0, so it is
        // also UNAVAILABLE.
        if (unavailableServers.size() == servers.length) {
            return new ApplicationPoolHealth(Status.UNAVAILABLE, unavailableServers);
        } else if (!unavailableServers.isEmpty()) {
            return new ApplicationPoolHealth(Status.MISSING, unavailableServers);
        } else {
            return new ApplicationPoolHealth(Status.AVAILABLE);
        }
    }

    @Override
    public List getApplicationPools() {
        // Farm info and farm health are cached per farm for the length of this call, so
        // applications on the same farm share one lookup of each.
        final List appPools = new ArrayList();
        final Map<FarmId, FarmInfo> farmInfoMap =
        new TreeMap<FarmId, FarmInfo>(ID_COMPARATOR);
        final Map<FarmId, FarmHealthInfo> farmHealthInfoMap =
        new TreeMap<FarmId, FarmHealthInfo>(ID_COMPARATOR);
        try {
            final Connection conn = ConnectionUtil.getConnection();
            // try-with-resources closes the query even when a lookup inside the loop throws.
            try (final Query<ApplicationInfo> query = new Query(conn, ApplicationInfo.class)) {
                for (final ApplicationInfo appInfo : query) {
                    final ApplicationPoolWrapper appPool = new ApplicationPoolWrapper(appInfo);
                    final FarmId farmId = appInfo.getExecutionData().getFarm();
                    // Example: 10 applications on 2 farms cause 2 farm lookups and 2 health
                    // lookups instead of 10 of each. A null result looks the same as a missing
                    // entry, so it is fetched again.
                    FarmInfo farmInfo = farmInfoMap.get(farmId);
                    if (farmInfo == null) {
                        final Farm farm = conn.get(Farm.class);
                        farmInfo = farm.get(farmId);
                        farmInfoMap.put(farmId, farmInfo);
                    }
                    // Unlike getApplicationPool, this list also records the farm type on each
                    // wrapper.
                    appPool.setType(farmInfo.getType());
                    final String farmName = farmInfo.getData().getName();
                    appPool.setFarm(farmName);
                    FarmHealthInfo farmHealthInfo = farmHealthInfoMap.get(farmId);
                    if (farmHealthInfo == null) {
                        final FarmHealth farmHealth = conn.get(FarmHealth.class);
                        farmHealthInfo = farmHealth.get(farmId);
                        farmHealthInfoMap.put(farmId, farmHealthInfo);
                    }
                    appPool.setApplicationPoolHealth(getPoolHealth(farmHealthInfo, appInfo.getId()));

                    // Access groups are not cached, so each application costs one access group
                    // lookup.
                    final AccessGroupId agId = appInfo.getAccessGroup();
                    final AccessGroup ag = conn.get(AccessGroup.class);
                    final AccessGroupInfo agInfo = ag.get(agId);
                    if (agInfo != null) {
                        appPool.setFolderName(new ViewFolderWrapper(agInfo).getName());
                    }
                    appPools.add(appPool);
                }
            }
        } catch (final InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("FailToGetInfo"), e);
            throw new FlexRemoteException(Util.getString("FailToGetInfo"));
        }
        // An empty query yields an empty list; any failure discards the pools built so far.
        return appPools;
    }

    @Override
    public List getApplicationPools(final String sid) {
        if (StringUtils.isEmpty(sid)) {
            LOG.error("sid must not be empty");
            throw new FlexRemoteException(Util.getString("appGetFailure"));
        }
        try {
            final Connection conn = ConnectionUtil.getConnection();
            final EntitledUserOrGroup euo = conn.get(EntitledUserOrGroup.class);
            // Util.getUserOrGroupId turns the SID into the id used to look up this user or group's
            // view.
            final EntitledUserOrGroupLocalSummaryView ug =
            euo.getLocalSummaryView(Util.getUserOrGroupId(sid));
            final List pools = new ArrayList();
            // A user or group with no applications gives an empty list instead of failing.
            if (ug.getLocalData().getApplications() != null) {
                for (final ApplicationId appId : ug.getLocalData().getApplications()) {
                    // The literal cluster id only has to pass the emptiness check in
                    // getApplicationPool. Each pool is loaded fully there, so one failing
                    // application makes the outer catch fail the whole list with appGetFailure.
                    pools.add(getApplicationPool(appId.getId(), "CLUSTER_ID"));
                }
            }
            return pools;
        } catch (final InvalidDomainCredentials e) {
            final String dnsName = e.getDnsDomainName();
            final String netbiosName = e.getNetbiosDomainName();
            throw new FlexRemoteException(Util.getString("ADTrustError", dnsName, netbiosName));
        } catch (final InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appGetFailure"), e);
            throw new FlexRemoteException(Util.getString("appGetFailure"));
        }
    }

    @Override
    public void deleteApplicationPools(final List ids, final List clusterIds) {
        // Only the list lengths are compared; cluster ids are not used for the delete itself.
        if (ids.size() != clusterIds.size()) {
            LOG.error("ids and cluster ids list must have the same number of elements");
            throw new FlexRemoteException(Util.getString("appDeleteFailure"));
        }
        try {
            final Application application = ConnectionUtil.getService(Application.class);
            // Applications are deleted one at a time; if one fails, those already deleted stay
            // deleted and the rest are not tried.
            for (int i = 0; i < ids.size(); i++) {
                final ApplicationId id = new ApplicationId();
                id.setId((String) ids.get(i));
                application.delete(id);
            }
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appDeleteFailure"), e);
            throw new FlexRemoteException(Util.getString("appDeleteFailure"));
        }
    }

    @Override
    public void addApplicationPool(final Map appProperties,
        final List connectionServerRestrictionList, final List shortcutLocations) {
        // farmId and farmClusterId are required; every other property may be missing and then
        // reaches createSpec as null.
        final String farmId = (String) appProperties.get("farmId");
        final String farmResourceId = (String) appProperties.get("farmClusterId");
        if (StringUtils.isEmpty(farmId) || StringUtils.isEmpty(farmResourceId)) {
            LOG.error("Farm id and farm cluster id must not be empty");
            throw new FlexRemoteException(Util.getString("appAddFailure"));
        }

        // createSpec takes no file type data here, so the new application gets file types only
        // through the auto-update flags createSpec sets.
        FarmId farm = new FarmId(farmId);
        ApplicationSpec spec = createSpec(farm, (String) appProperties.get("appId"),
            (String) appProperties.get("appDisplayName"),
            (String) appProperties.get("appPath"),
            (String) appProperties.get("appPublisher"),
            (String) appProperties.get("appVersion"),
            (String) appProperties.get("enabledPreLaunch"),
            null /*file type*/, null /*file description*/, null /*other file type types*/,
            null /*other file type names*/, null /*other file type Descriptions*/,
            connectionServerRestrictionList,
            (String) appProperties.get("categoryFolderName"),
            (String) appProperties.get("clientRestrictions"),
            shortcutLocations);
        // Description, start folder and arguments are not createSpec parameters, so they are set
        // on the spec afterwards.
        spec.getData().setDescription((String) appProperties.get("appDescription"));
        spec.getExecutionData().setStartFolder((String) appProperties.get("appStartFolder"));
        spec.getExecutionData().setArgs((String) appProperties.get("appParameters"));

        MissingApplicationInstallationData[] missingApps = null;
        try {
            final Connection connection = ConnectionUtil.getConnection();
            // Any non-null confirmed entry skips the installation check; without one, the
            // executable path must be installed on the farm before the application is created.
            if (appProperties.get("confirmed") == null) {
                Farm farmService = connection.get(Farm.class);
                missingApps = farmService.validateInstalledApplications(farm,
                    new String[] { spec.getExecutionData().getExecutablePath() });
                if (missingApps != null && missingApps.length > 0) {
                    // The warn flag separates this validation warning from a real error; the catch
                    // just below logs it and rethrows it unchanged.
                    throw new FlexRemoteException(Util.getString("appValidationFailure"),
                        "warn");
                }
            }
            final Application application = connection.get(Application.class);
            application.create(spec);
        } catch (final FlexRemoteException e) {
            LOG.error(Util.getNonLocalizedString("appAddFailure"), e);
            throw e;
        } catch (final EntityAlreadyExists e) {
            // A name clash reports the appId used as the spec name and is not logged.
            throw new FlexRemoteException(Util.getString("appAlreadyExists", spec.getData().getName()));
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appAddFailure"), e);
            throw new FlexRemoteException(Util.getString("appAddFailure"));
        }
    }

    @Override
    public List addInstalledApplicationPools(final String farmId, final String farmResourceId,
        final List connectionServerRestrictionList, final List installedApplications,
        final List shortcutLocations) {
        // Collects the wrappers whose create hit EntityAlreadyExists; an empty result means every
        // application was created.
        final List alreadyInstalledApps = new ArrayList();

        try {
            final Connection connection = ConnectionUtil.getConnection();
            final FarmId farm = new FarmId(farmId);
            for (final Object element : installedApplications) {
                final InstalledApplicationWrapper app = (InstalledApplicationWrapper) element;
                final ApplicationSpec spec =
                createSpec(farm, app.getGeneratedId(), app.getName(), app.getExecutablePath(),
                    app.getPublisher(), app.getVersion(),
                    String.valueOf(app.getEnabledPreLaunch()), app.getFileTypes(),
                    app.getFileTypeDescriptions(), app.getOtherFileTypeTypes(),
                    app.getOtherFileTypeNames(), app.getOtherFileTypeDescriptions(),
                    connectionServerRestrictionList, app.getCategoryFolderName(),
                    String.valueOf(app.isClientRestrictions()), shortcutLocations);
                // The inner catch lets the loop go on past an application that already exists; any
                // other failure leaves the earlier applications created and stops the rest.
                try {
                    final Application application = connection.get(Application.class);
                    application.create(spec);
                } catch (final EntityAlreadyExists e) {
                    alreadyInstalledApps.add(app);
                }
            }
            return alreadyInstalledApps;
        } catch (final FlexRemoteException e) {
            LOG.error(Util.getNonLocalizedString("appAddFailure"), e);
            throw e;
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appAddFailure"), e);
            throw new FlexRemoteException(Util.getString("appAddFailure"));
        }
    }

    /**
     * Builds a new ApplicationSpec with the application always enabled and the file type
     * auto-update flags always on. String flags parse with Boolean.valueOf, so null or anything
     * other than "true" in any case gives false.
     */
    private static ApplicationSpec createSpec(final FarmId farm, final String appId,
        final String appDisplayName, final String execPath, final String publisher,
        final String version, final String enabledPreLaunch,
        final List fileTypeList, final List fileDescriptionList,
        final List oftTypesList, final List oftNamesList,
        final List oftDescriptionsList,
        final List connectionServerRestrictionList, final String categoryFolderName,
        final String clientRestrictions, final List shortcutLocations) {
        final ApplicationSpec spec =
        new ApplicationSpec(new ApplicationData(), new ApplicationExecutionData());
        spec.getData().setName(appId);
        spec.getData().setDisplayName(appDisplayName);
        spec.getData().setEnabled(true);
        spec.getData().setEnablePreLaunch(Boolean.valueOf(enabledPreLaunch));
        // Shortcut locations are only stored together with a non-empty category folder; without a
        // folder they are dropped. The list must hold only Strings for toArray to fill a String
        // array.
        if (StringUtils.isNotEmpty(categoryFolderName)) {
            spec.getData().setCategoryFolderName(categoryFolderName);
            if (shortcutLocations != null) {
                spec.getData().setShortcutLocations(
                    ((String[]) shortcutLocations.toArray(new String[shortcutLocations.size()])));
            }
        }
        spec.getData().setClientRestrictions(Boolean.valueOf(clientRestrictions));
        spec.getExecutionData().setFarm(farm);
        spec.getExecutionData().setExecutablePath(execPath);
        spec.getExecutionData().setPublisher(publisher);
        spec.getExecutionData().setVersion(version);

        // file type
        if (fileTypeList != null && fileDescriptionList != null
        && fileTypeList.size() == fileDescriptionList.size()) {
            final List fileTypes = new ArrayList();
            for (int i = 0; i < fileTypeList.size(); i++) {
                final String type = (String) fileTypeList.get(i);
                // Entries with an empty type or a type containing a slash are skipped. Example:
                // types [".txt", "a/b", ""] with descriptions ["Text", "x", "y"] give one entry,
                // ".txt" with "Text".
                if (!StringUtils.isEmpty(type) && !type.contains("/")) {
                    String descript = (String) fileDescriptionList.get(i);
                    // An empty description or one longer than 1024 characters is stored as null,
                    // while the file type itself is kept.
                    if (StringUtils.isEmpty(descript) || descript.length() > 1024) {
                        descript = null;
                    }
                    final FileTypeData fileData = new FileTypeData();
                    fileData.setFileType(type);
                    fileData.setDescription(descript);
                    fileTypes.add(fileData);
                }
            }
            // If every entry was filtered out, the file type array is left unset rather than set
            // empty.
            if (!fileTypes.isEmpty()) {
                spec.getExecutionData().setFileTypes(
                    ((FileTypeData[]) fileTypes.toArray(new FileTypeData[fileTypes.size()])));
            }
        }
        spec.getExecutionData().setAutoUpdateFileTypes(true);

        // connection server restriction
        if (connectionServerRestrictionList != null) {
            spec.getData().setConnectionServerRestrictions(
                ((String[]) connectionServerRestrictionList.toArray(new String[connectionServerRestrictionList
                    .size()])));
        }

        // other file type
        if (oftTypesList != null && oftNamesList != null && oftDescriptionsList != null
        && oftTypesList.size() == oftNamesList.size()
        && oftNamesList.size() == oftDescriptionsList.size()) {
            final List others = new ArrayList();
            for (int i = 0; i < oftTypesList.size(); i++) {
                final String otherType = (String) oftTypesList.get(i);
                final String otherName = (String) oftNamesList.get(i);
                // Entries with an empty type or name, or a name containing a question mark, are
                // skipped; descriptions follow the same 1024-character rule as file types.
                if (StringUtils.isEmpty(otherType) || StringUtils.isEmpty(otherName)
                || otherName.contains("?")) {
                    continue;
                }
                String descript = (String) oftDescriptionsList.get(i);
                if (StringUtils.isEmpty(descript) || descript.length() > 1024) {
                    descript = null;
                }
                final OtherFileTypeData other = new OtherFileTypeData();
                other.setType(otherType);
                other.setName(otherName);
                other.setDescription(descript);
                others.add(other);
            }
            if (!others.isEmpty()) {
                spec.getExecutionData().setOtherFileTypes(
                    ((OtherFileTypeData[]) others.toArray(new OtherFileTypeData[others.size()])));
            }
        }
        spec.getExecutionData().setAutoUpdateOtherFileTypes(true);
        return spec;
    }

    @Override
    public void updateApplicationPool(final String appId, final String clusterId,
        final List connectionServerRestrictions, final Map properties,
        final List shortcutLocations) {
        // Only emptiness of clusterId is checked; the lookup and update use appId alone.
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(clusterId)) {
            LOG.error("Id and cluster id must not be empty");
            throw new FlexRemoteException(Util.getString("appUpdateFailure"));
        }
        try {
            final Connection connection = ConnectionUtil.getConnection();
            final Application application = connection.get(Application.class);
            final ApplicationId appIdObj = new ApplicationId(appId);
            final ApplicationInfo appInfo = application.get(appIdObj);
            // Changes are made on this client copy of the current ApplicationInfo and applied by
            // the single update call at the end, after validation.
            final ApplicationInfoClient appClient = new ApplicationInfoClient(appInfo);

            appClient.getData().setDisplayName((String) properties.get("appDisplayName"));
            final String descriptionValue = (String) properties.get("appDescription");
            // An empty description is stored as null.
            appClient.getData().setDescription(Util.convertEmptyStringToNull(descriptionValue));

            final String strAntiAffPatterns = (String) properties.get("antiAffinityPatterns");
            final Set antiAffPatterns = new HashSet();
            Integer antiAffCount = null;

            // Patterns are split on commas with blank pieces dropped and the rest kept as given.
            // Example: "calc.exe,,notepad.exe" with count "2" enables the rules with two patterns
            // and a count of 2.
            if (!StringUtils.isBlank(strAntiAffPatterns)) {
                for (final String pattern : strAntiAffPatterns.split(",")) {
                    if (!StringUtils.isBlank(pattern)) {
                        antiAffPatterns.add(pattern);
                    }
                }
                try {
                    antiAffCount = Integer.valueOf((String) properties.get("antiAffinityCount"));
                } catch (final NumberFormatException e) {
                    LOG.error("Could not parse anti-affinity count: "
                    + properties.get("antiAffinityCount"));
                }
            }

            // Disabling does not clear patterns or a count already on the data; they are only set
            // when the rules are enabled.
            if (antiAffPatterns.isEmpty() || antiAffCount == null) {
                appClient.getData().setEnableAntiAffinityRules(false);
            } else {
                appClient.getData().setEnableAntiAffinityRules(true);
                appClient.getData().setAntiAffinityPatterns(antiAffPatterns);
                appClient.getData().setAntiAffinityCount(antiAffCount);
            }

            final Boolean preLaunch =
            Boolean.valueOf(String.valueOf(properties.get("enabledPreLaunch")));
            appClient.getData().setEnablePreLaunch(preLaunch);
            final Boolean useForClientRestrictions =
            Boolean.valueOf(String.valueOf(properties.get("clientRestrictions")));
            appClient.getData().setClientRestrictions(useForClientRestrictions);
            appClient.getExecutionData().setStartFolder((String) properties.get("appStartFolder"));
            appClient.getExecutionData().setArgs((String) properties.get("appParameters"));
            appClient.getExecutionData().setExecutablePath((String) properties.get("appPath"));
            appClient.getExecutionData().setPublisher((String) properties.get("appPublisher"));
            appClient.getExecutionData().setVersion((String) properties.get("appVersion"));
            // connection server restriction
            if (connectionServerRestrictions != null) {
                appClient.getData().setConnectionServerRestrictions(connectionServerRestrictions);
            }
            appClient.getData()
            .setCategoryFolderName((String) properties.get("categoryFolderName"));
            // Shortcut locations follow the category folder: with no folder they are cleared to
            // null.
            if (StringUtils.isNotEmpty((String) properties.get("categoryFolderName"))) {
                appClient.getData().setShortcutLocations(shortcutLocations);
            } else {
                appClient.getData().setShortcutLocations(null);
            }

            MissingApplicationInstallationData[] missingApps = null;
            // As in addApplicationPool, a non-null confirmed entry skips the check; otherwise the
            // executable path read from appInfo is checked on the application's farm, and a
            // missing installation stops the update with a warning.
            if (properties.get("confirmed") == null) {
                final FarmId farm = appInfo.getExecutionData().getFarm();
                final Farm farmService = connection.get(Farm.class);
                missingApps = farmService.validateInstalledApplications(farm,
                    new String[] { appInfo.getExecutionData().getExecutablePath() });
                if (missingApps != null && missingApps.length > 0) {
                    throw new FlexRemoteException(Util.getString("appValidationFailure"),
                        "warn");
                }
            }

            appClient.update(application);
        } catch (final FlexRemoteException fre) {
            throw fre;
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appUpdateFailure"), e);
            throw new FlexRemoteException(Util.getString("appUpdateFailure"));
        }
    }

    @Override
    public List getEntitledUsers(final String appId, final String clusterId) {
        // The one-element lists pass the length check in the list version.
        return getEntitledUsers(Arrays.asList(appId), Arrays.asList(clusterId));
    }

    @Override
    public List getEntitledUsers(final List appIds, final List clusterIds) {
        // Only the list lengths are compared; cluster ids do not enter the query.
        if (appIds.size() != clusterIds.size()) {
            LOG.error("ids and cluster ids list must have the same number of elements");
            throw new FlexRemoteException(Util.getString("appEntitlementsGetFailure"));
        }
        final List users = new ArrayList();
        try {
            final Set appIdSet = new HashSet();
            for (int i = 0; i < appIds.size(); i++) {
                appIdSet.add(new ApplicationId((String) appIds.get(i)));
            }
            final List<EntitledUserOrGroupLocalSummaryView> ents =
            queryLocalSummaryViews(QueryFilter.contains(APPLICATIONS_CNAME,
                appIdSet.toArray(new ApplicationId[appIdSet.size()])));
            for (final EntitledUserOrGroupLocalSummaryView ug : ents) {
                final ADUserOrGroupBase ad = ug.getBase();
                // Each match becomes a SecurityPrincipal built from its directory fields, with the
                // last constructor argument always true.
                users.add(new SecurityPrincipal(ad.getName(),
                    ad.getDomain(),
                    ad.getSid(),
                    ad.getLoginName(),
                    ad.getEmail(),
                    ad.getFirstName(),
                    ad.getLastName(),
                    ad.getDisplayName(),
                    ad.getAdDistinguishedName(),
                    ad.isGroup(),
                    true));
            }
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appEntitlementsGetFailure"), e);
            throw new FlexRemoteException(Util.getString("appEntitlementsGetFailure"));
        }
        return users;
    }

    @Override
    public List getEntitledVcUsers(final String appId, final String clusterId) {
        // Failures surface from getEntitledUsers as FlexRemoteException; this method adds no
        // handling of its own.
        final List appEntitledUsers = getEntitledUsers(appId, clusterId);
        final List entitledUsers = new ArrayList();
        for (final Object entitledUser : appEntitledUsers) {
            final SecurityPrincipal entitledAppUser = (SecurityPrincipal) entitledUser;
            entitledUsers.add(new VCUser(entitledAppUser));
        }
        return entitledUsers;
    }

    @Override
    public void addUsersEntitlements(final String appId, final String clusterId,
        final List principalsList) {
        try {
            // One entitlement per principal for this application, all sent in one batch call; an
            // empty principal list makes no service call.
            final List<UserEntitlementBase> entitlements = new ArrayList();
            for (final Object element : principalsList) {
                final SecurityPrincipal securityPrincipal = (SecurityPrincipal) element;
                final UserEntitlementBase entitlement = new UserEntitlementBase();
                entitlement.setResource(new ApplicationId(appId));
                // Each principal is looked up by its object SID.
                entitlement.setUserOrGroup(Util.getUserOrGroupId(securityPrincipal.getObjectSid()));
                entitlements.add(entitlement);
            }
            if (entitlements.size() > 0) {
                final UserEntitlement userEntitlment =
                ConnectionUtil.getService(UserEntitlement.class);
                userEntitlment.createUserEntitlements(entitlements
                .toArray(new UserEntitlementBase[entitlements.size()]));
            }
        } catch (final InvalidDomainCredentials e) {
            final String dnsName = e.getDnsDomainName();
            final String netbiosName = e.getNetbiosDomainName();
            throw new FlexRemoteException(Util.getString("ADTrustError", dnsName, netbiosName));
        } catch (final EntityAlreadyExists e) {
            LOG.info(e.getErrorMessage());
        } catch (final PartialFailureFault pff) {
            boolean failed = false;
            for (final PartialFailureFaultResult result : pff.getResults()) {
                // In a partial failure, an item with no result counts as failed unless its fault
                // is EntityAlreadyExists. Example: three principals, one already entitled and one
                // failing for another reason, throws; with only the duplicate, nothing is thrown.
                if (result.result == null && !(result.fault instanceof EntityAlreadyExists)) {
                    LOG.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), result.fault);
                    failed = true;
                }
            }
            if (failed) {
                throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
            }
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), e);
            throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
        }
    }

    @Override
    public void addUsersEntitlements(final List appIds, final List clusterIds,
        final List principalsList) {
        if (appIds.size() != clusterIds.size()) {
            LOG.error("ids and cluster ids list must have the same number of elements");
            throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
        }
        int failedAdditions = 0;
        // Each application is entitled on its own, so one failure does not stop the others.
        for (int i = 0; i < appIds.size(); i++) {
            try {
                addUsersEntitlements((String) appIds.get(i), (String) clusterIds.get(i),
                    principalsList);
            } catch (final FlexRemoteException e) {
                LOG.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), e);
                failedAdditions++;
            }
        }
        // The call throws only if every application failed; with some successes, failures are only
        // logged. An empty appIds list gives 0 equal to 0 and throws.
        if (failedAdditions == appIds.size()) {
            throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
        }
    }

    /**
     * SneakyThrows lets checked faults from the query pass up without a throws clause, so callers'
     * Exception catches still see them.
     */
    @SneakyThrows
    private static List<EntitledUserOrGroupLocalSummaryView>
            queryLocalSummaryViews(final QueryFilter filter) {
        final List<EntitledUserOrGroupLocalSummaryView> rv = new ArrayList<>();
        final Connection connection = ConnectionUtil.getConnection();
        try (final Query<EntitledUserOrGroupLocalSummaryView> query =
                new Query(connection, EntitledUserOrGroupLocalSummaryView.class, filter)) {
            // All results are copied into a list before the query is closed, so callers can
            // iterate them after the query is closed.
            for (final EntitledUserOrGroupLocalSummaryView view : query) {
                rv.add(view);
            }
        }
        return rv;
    }

    @Override
    public void removeEntitlements(final String appId, final String clusterId,
        final List principalSIDArray) {
        try {
            final List allEntitlements =
            queryLocalSummaryViews(QueryFilter.contains(APPLICATIONS_CNAME,
                new ApplicationId[] { new ApplicationId(appId) }));
            final List idsToDelete = new ArrayList();
            for (final Object element : allEntitlements) {
                final EntitledUserOrGroupLocalSummaryView ug =
                (EntitledUserOrGroupLocalSummaryView) element;
                // Only users or groups whose SID is in the given list are affected; others
                // entitled to the application are left alone.
                if (principalSIDArray.contains(ug.getBase().getSid())) {
                    final ApplicationId[] apps = ug.getLocalData().getApplications();
                    final UserEntitlementId[] entIds =
                    ug.getLocalData().getApplicationUserEntitlements();
                    // The applications and entitlement id arrays are read as parallel arrays by
                    // index. Example: applications [A, B] with entitlements [e1, e2] and appId B
                    // selects e2.
                    for (int i = 0; i < apps.length; i++) {
                        if (appId.equals(apps[i].getId())) {
                            idsToDelete.add(entIds[i]);
                        }
                    }
                }
            }
            if (!idsToDelete.isEmpty()) {
                final UserEntitlement userEntitlment =
                ConnectionUtil.getService(UserEntitlement.class);
                userEntitlment.deleteUserEntitlements((UserEntitlementId[]) idsToDelete
                .toArray(new UserEntitlementId[idsToDelete.size()]));
            }
        } catch (final EntityNotFound e) {
            LOG.info(e.getErrorMessage());
        } catch (final PartialFailureFault pff) {
            boolean fail = false;
            for (final PartialFailureFaultResult result : pff.getResults()) {
                // In a partial failure, only faults other than EntityNotFound count, so
                // entitlements already removed are ignored.
                if (result.fault != null && !(result.fault instanceof EntityNotFound)) {
                    LOG.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"),
                        result.fault);
                    fail = true;
                }
            }
            if (fail) {
                throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
            }
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), e);
            throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
        }
    }

    @Override
    public void removeEntitlements(final List appIds, final List clusterIds,
        final List principalSIDArray) {
        if (appIds.size() != clusterIds.size()) {
            LOG.error("ids and cluster ids list must have the same number of elements");
            throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
        }
        // Counts failed removals; the call throws only when every application failed, including
        // when appIds is empty.
        int failedAdditions = 0;
        for (int i = 0; i < appIds.size(); i++) {
            try {
                removeEntitlements((String) appIds.get(i), (String) clusterIds.get(i),
                    principalSIDArray);
            } catch (final FlexRemoteException e) {
                LOG.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), e);
                failedAdditions++;
            }
        }
        if (failedAdditions == appIds.size()) {
            throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
        }
    }

    @Override
    public void addUsersEntitlements(final HashMap appIdsClusterIds, final List selectedUsers) {
        // No catch here: the first failure stops the loop, and because HashMap order is not fixed,
        // which applications were already entitled before it is not predictable.
        for (final Object element : appIdsClusterIds.entrySet()) {
            final Map.Entry e = (Map.Entry) element;
            addUsersEntitlements((String) e.getKey(), (String) e.getValue(), selectedUsers);
        }
    }

    @Override
    public List getApplicationPoolsInFarm(final String farmId, final String farmResourceId) {
        final List appPools = new ArrayList();

        try {
            final Connection connection = ConnectionUtil.getConnection();
            final FarmId id = new FarmId(farmId);
            // Farm health is read once and shared by every application in the farm.
            final FarmHealth farmHealth = connection.get(FarmHealth.class);
            final FarmHealthInfo farmHealthInfo = farmHealth.get(id);
            try (final Query<ApplicationInfo> query =
                    new Query(connection, ApplicationInfo.class, QueryFilter
                    .equals(FARM_CNAME, id))) {
                for (final ApplicationInfo appInfo : query) {
                    final ApplicationPoolWrapper appPool = new ApplicationPoolWrapper(appInfo);
                    final ApplicationPoolHealth appPoolHealth =
                    getPoolHealth(farmHealthInfo, appInfo.getId());
                    appPool.setApplicationPoolHealth(appPoolHealth);
                    appPools.add(appPool);
                }
            }
        } catch (final InsufficientPermission ipe) {
            LOG.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), ipe);
            throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
        } catch (final Exception e) {
            LOG.error(Util.getNonLocalizedString("FailToGetInfo"), e);
            throw new FlexRemoteException(Util.getString("FailToGetInfo"));
        }
        return appPools;
    }

}
