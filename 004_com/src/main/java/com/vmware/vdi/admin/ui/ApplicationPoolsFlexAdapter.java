/*
 * Lets the admin UI list, create, update and delete application pools and manage which users or
 * groups are entitled to them, by calling the connection's Application, Farm, FarmHealth,
 * AccessGroup, EntitledUserOrGroup and UserEntitlement services. Reads wrap each ApplicationInfo
 * in an ApplicationPoolWrapper, then add the farm name, a health status worked out by
 * getPoolHealth from the farm's RDS server report, the folder name and, for a single pool, the
 * entitlement count. Creates build their spec through createApplicationSpec, and unless the caller
 * passes "confirmed" they first check that the executable is installed on the farm. Entitlement
 * reads and removals both go through queryLocalSummaryViews, filtered on the applications a user
 * or group is entitled to. Every failure reaches the caller as a FlexRemoteException that carries
 * a localized message, after the cause has been logged.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolHealth;
import com.vmware.vdi.admin.ui.applications.ApplicationPoolWrapper;
import com.vmware.vdi.admin.ui.applications.InstalledApplicationWrapper;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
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
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class used by Flex to perform application pool operation
 */
public class ApplicationPoolsFlexAdapter implements IApplicationPoolsFlexAdapter {

   /**
    * Attribute path to an application's execution-data farm, used as the equality filter when
    * listing the applications of one farm.
    */
   private static final CName farmCName =
      new ApplicationCName.ApplicationInfoCName().executionData.farm;
   /**
    * Attribute path to the applications in a user or group's local summary view, used as a
    * "contains" filter to find who is entitled to given applications.
    */
   private static final CName applicationsCName =
      new EntitledUserOrGroupCName.EntitledUserOrGroupLocalSummaryViewCName().localData.applications;
   /**
    * Shared comparator for entity ids: getPoolHealth matches application ids with it, and it
    * orders the per-farm cache maps in getApplicationPools.
    */
   private static final EntityIdComparator idComparator =
      new EntityIdComparator();

   private static final Logger logger = Logger.getLogger(ApplicationPoolsFlexAdapter.class);

   /**
    * @see IApplicationPoolsFlexAdapter#getApplicationPool(String, String)
    */
   public ApplicationPoolWrapper getApplicationPool(String id, String clusterId) {
      // Both ids are checked before any remote call, although only id is used to look up the
      // application; clusterId is only passed on to getEntitledUsers.
      if (StringUtils.isEmpty(id) || StringUtils.isEmpty(clusterId)) {
         logger.error("id and cluster id must not be empty");
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }

      try {
         Connection conn = ConnectionUtil.getConnection();
         // The application is read first because its execution data names the farm, and its access
         // group names the folder, that the later lookups need.
         Application applicationClient = conn.get(Application.class);
         ApplicationId applicationId = new ApplicationId(id);
         ApplicationInfo appInfo = applicationClient.get(applicationId);
         ApplicationPoolWrapper wrapper = new ApplicationPoolWrapper(appInfo);

         FarmId farmId = appInfo.getExecutionData().getFarm();
         Farm farmClient = conn.get(Farm.class);
         FarmInfo farmInfo = farmClient.get(farmId);
         // A farm that cannot be read leaves the wrapper's farm name unset instead of failing the
         // whole lookup.
         if (farmInfo != null) {
            wrapper.setFarm(farmInfo.getData().getName());
         }

         FarmHealth farmHealthClient = conn.get(FarmHealth.class);
         FarmHealthInfo healthInfo = farmHealthClient.get(farmId);
         // Health is derived from the farm's report, not stored on the application; see
         // getPoolHealth.
         ApplicationPoolHealth poolHealth = getPoolHealth(healthInfo, applicationId);
         wrapper.setApplicationPoolHealth(poolHealth);

         // Any failure here, including the FlexRemoteException thrown by getEntitledUsers, lands
         // in the catch below and is reported as appGetFailure.
         List<SecurityPrincipal> principals = this.getEntitledUsers(id, clusterId);
         if (principals != null) {
            wrapper.setEntitlementCount(principals.size());
         }

         AccessGroupId accessGroupId = appInfo.getAccessGroup();
         AccessGroup accessGroupClient = conn.get(AccessGroup.class);
         AccessGroupInfo accessGroupInfo = accessGroupClient.get(accessGroupId);
         if (accessGroupInfo != null) {
            ViewFolderWrapper viewFolder = new ViewFolderWrapper(accessGroupInfo);
            wrapper.setFolderName(viewFolder.getName());
         }

         return wrapper;
      } catch (Exception e) {
	// The detail goes only to the log; the caller gets the generic localized appGetFailure
	// message.
	logger.error(Util.getNonLocalizedString("appGetFailure"), e);
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }
   }

   /**
    * Maps a farm health report to one pool's status. A farm whose health is "DISABLED", compared
    * ignoring case, wins over everything else, and a report with no server list gives UNAVAILABLE.
    * Otherwise each server whose missing-application list holds this application id is collected
    * by name. For example, with 3 servers and 1 missing the app the result is MISSING with that
    * one host, with all 3 it is UNAVAILABLE, and with none it is AVAILABLE.
    */
   private static ApplicationPoolHealth getPoolHealth(FarmHealthInfo healthInfo, ApplicationId applicationId) {
      if ("DISABLED".equalsIgnoreCase(healthInfo.getHealth())) {
         return new ApplicationPoolHealth(ApplicationPoolHealth.Status.FARM_DISABLED);
      }

      RDSServerHealthInfo[] servers = healthInfo.getRdsServerHealth();
      if (servers == null) {
         return new ApplicationPoolHealth(ApplicationPoolHealth.Status.UNAVAILABLE);
      }

      // A set, so two servers with the same name count once; the final size comparison then falls
      // short of servers.length and yields MISSING rather than UNAVAILABLE.
      Set<String> badServiceHosts = new HashSet<String>();
      for (RDSServerHealthInfo server : servers) {
         MissingApplicationInfo[] missingApps = server.getMissingApplications();
         if (missingApps == null) {
            continue;
         }

         for (MissingApplicationInfo missingApp : missingApps) {
            // Ids are matched through the shared comparator instead of equals; the inner loop
            // stops at the first match because one match is enough to mark the server.
            if (idComparator.compare(applicationId, missingApp.getId()) == 0) {
               badServiceHosts.add(server.getName());
               break;
            }
         }
      }

      // An empty server array also lands here, since 0 equals 0, so a farm that reports no servers
      // makes the pool UNAVAILABLE with an empty host set.
      if (badServiceHosts.size() == servers.length) {
         return new ApplicationPoolHealth(ApplicationPoolHealth.Status.UNAVAILABLE, badServiceHosts);
      } else if (!badServiceHosts.isEmpty()) {
         return new ApplicationPoolHealth(ApplicationPoolHealth.Status.MISSING, badServiceHosts);
      } else {
         return new ApplicationPoolHealth(ApplicationPoolHealth.Status.AVAILABLE);
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#getApplicationPools()
    */
   public List<ApplicationPoolWrapper> getApplicationPools() {
      List<ApplicationPoolWrapper> applicationPools = new ArrayList<ApplicationPoolWrapper>();
      // Per-call caches keyed through idComparator, so several applications on the same farm cause
      // only one farm read and one health read per farm. A null result is stored too, but since a
      // null lookup is treated as a miss it is fetched again the next time.
      Map<FarmId, FarmHealthInfo> farmHealth = new TreeMap<FarmId, FarmHealthInfo>(idComparator);
      Map<FarmId, FarmInfo> farms = new TreeMap<FarmId, FarmInfo>(idComparator);

      try {
         Connection conn = ConnectionUtil.getConnection();
         // try-with-resources closes the query even when building a wrapper throws part way
         // through the iteration.
         try (Query<ApplicationInfo> query = new Query<ApplicationInfo>(conn, ApplicationInfo.class)) {
            for (ApplicationInfo appInfo : query) {
               ApplicationPoolWrapper wrapper = new ApplicationPoolWrapper(appInfo);

               FarmId farmId = appInfo.getExecutionData().getFarm();
               FarmInfo farmInfo = farms.get(farmId);
               if (farmInfo == null) {
                  // The farm's data is read on the next line without a null check, so a farm that
                  // cannot be read fails the whole listing with FailToGetInfo.
                  farmInfo = conn.get(Farm.class).get(farmId);
                  farms.put(farmId, farmInfo);
               }
               wrapper.setFarm(farmInfo.getData().getName());

               FarmHealthInfo healthInfo = farmHealth.get(farmId);
               if (healthInfo == null) {
                  healthInfo = conn.get(FarmHealth.class).get(farmId);
                  farmHealth.put(farmId, healthInfo);
               }
               wrapper.setApplicationPoolHealth(getPoolHealth(healthInfo, appInfo.getId()));

               // The folder is looked up per application with no cache, unlike farms and health.
               AccessGroupId accessGroupId = appInfo.getAccessGroup();
               AccessGroup accessGroupClient = conn.get(AccessGroup.class);
               AccessGroupInfo accessGroupInfo = accessGroupClient.get(accessGroupId);
               if (accessGroupInfo != null) {
                  ViewFolderWrapper viewFolder = new ViewFolderWrapper(accessGroupInfo);
                  wrapper.setFolderName(viewFolder.getName());
               }

               applicationPools.add(wrapper);
            }
         }
      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }
      return applicationPools;
   }

   /**
    * @see IApplicationPoolsFlexAdapter#getApplicationPools(String)
    */
   public List<ApplicationPoolWrapper> getApplicationPools(String sid) {
      // sid names the user or group whose entitled application pools are listed.
      if (StringUtils.isEmpty(sid)) {
         logger.error("sid must not be empty");
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }

      try {
         Connection conn = ConnectionUtil.getConnection();
         EntitledUserOrGroup client = conn.get(EntitledUserOrGroup.class);

         // The summary view's local data lists the ids of the applications this user or group is
         // entitled to.
         EntitledUserOrGroupLocalSummaryView userView = client.getLocalSummaryView(Util.getUserOrGroupId(sid));

         List<ApplicationPoolWrapper> applicationPools = new ArrayList<ApplicationPoolWrapper>();
         if (userView.getLocalData().getApplications() != null) {
            for (ApplicationId appId : userView.getLocalData().getApplications()) {
               // Each pool is fully loaded through getApplicationPool, including its own
               // entitlement query, so the cost grows with the number of entitled applications.
               // The fixed "CLUSTER_ID" string only has to pass that method's non-empty check.
               applicationPools.add(getApplicationPool(appId.getId(), "CLUSTER_ID"));
            }
         }

         return applicationPools;
      } catch (InvalidDomainCredentials e) {
         String dnsDomainName = e.getDnsDomainName();
         String netbiosDomainName = e.getNetbiosDomainName();
         throw new FlexRemoteException(Util.getString("ADTrustError", dnsDomainName, netbiosDomainName, e.getMessage()));
      } catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appGetFailure"), e);
         throw new FlexRemoteException(Util.getString("appGetFailure"));
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#deleteApplicationPools(List, List)
    */
   public void deleteApplicationPools(List<String> ids, List<String> clusterIds) {
      // The two lists must be parallel, but only ids is used; each clusterIds entry is ignored
      // apart from this size check.
      if (ids.size() != clusterIds.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appDeleteFailure"));
      }

     try {
        Application applicationClient =
           (Application) ConnectionUtil.getService(Application.class);

        // Pools are deleted one at a time, so a failure part way through leaves the earlier pools
        // deleted and reports appDeleteFailure for the whole call.
        for (int i = 0; i < ids.size(); i++) {
           ApplicationId applicationId = new ApplicationId();
           applicationId.setId(ids.get(i));
           applicationClient.delete(applicationId);
        }
     } catch (Exception e) {
        logger.error(Util.getNonLocalizedString("appDeleteFailure"), e);
        throw new FlexRemoteException(Util.getString("appDeleteFailure"));
     }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#addApplicationPool(Map)
    */
   public void addApplicationPool(Map<String, Object> params) {
      // The farm ids are required before anything is built, so a request missing them fails
      // without a remote call.
      String farmId = (String) params.get("farmId");
      String farmClusterId = (String) params.get("farmClusterId");
      if (StringUtils.isEmpty(farmId) || StringUtils.isEmpty(farmClusterId)) {
         logger.error("Farm id and farm cluster id must not be empty");
         throw new FlexRemoteException(Util.getString("appAddFailure"));
      }

      FarmId rdsFarmId = new FarmId(farmId);
      String name = (String) params.get("appId");
      String displayName = (String) params.get("appDisplayName");
      String executablePath = (String) params.get("appPath");
      String publisher = (String) params.get("appPublisher");
      String version = (String) params.get("appVersion");

      // Passing null for all the file type lists means the new pool starts with no file types of
      // either kind, though both auto-update flags are still set to true.
      ApplicationSpec appSpec =
         createApplicationSpec(rdsFarmId, name, displayName, executablePath, publisher, version, null, null, null, null, null);
      appSpec.getData().setDescription((String) params.get("appDescription"));
      appSpec.getExecutionData().setStartFolder((String) params.get("appStartFolder"));
      appSpec.getExecutionData().setArgs((String) params.get("appParameters"));

      try {
         Connection connection = ConnectionUtil.getConnection();

         // Unless the caller sends a non-null "confirmed" entry, the executable path is first
         // checked against the farm. Any missing installation raises a FlexRemoteException with
         // the "warn" level, which lets the UI ask the user and then resend the call with
         // "confirmed" set.
         if (params.get("confirmed") == null) {
            Farm farmClient = connection.get(Farm.class);
            String[] appPaths = { appSpec.getExecutionData().getExecutablePath() };
            MissingApplicationInstallationData[] missingApps =
                    farmClient.validateInstalledApplications(rdsFarmId, appPaths);
            if (missingApps != null && missingApps.length > 0) {
               throw new FlexRemoteException(Util.getString("appValidationFailure"), "warn");
            }
         }

         Application applicationClient = connection.get(Application.class);
         applicationClient.create(appSpec);
      }
      catch (FlexRemoteException e) {
         logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw e;
      }
      catch (EntityAlreadyExists ex) {
         // A duplicate application name is reported by name and is not logged.
         throw new FlexRemoteException(Util.getString("appAlreadyExists", appSpec.getData().getName()));
      }
      catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw new FlexRemoteException(Util.getString("appAddFailure"));
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#addInstalledApplicationPools(String, String, List)
    */
   public List<InstalledApplicationWrapper> addInstalledApplicationPools(
      String farmId, String farmClusterId, List<InstalledApplicationWrapper> appWrappers) {
      // Collects the wrappers whose create failed with EntityAlreadyExists; an empty list means
      // every application was created.
      List<InstalledApplicationWrapper> failedApps = new ArrayList<InstalledApplicationWrapper>();

      try {
         Connection connection = ConnectionUtil.getConnection();
         // farmClusterId is not used; all applications are created on the one farm id.
         FarmId rdsFarmId = new FarmId(farmId);
         for (InstalledApplicationWrapper appWrapper : appWrappers) {
            ApplicationSpec appSpec = createApplicationSpec(
               rdsFarmId, appWrapper.getGeneratedId(), appWrapper.getName(), appWrapper.getExecutablePath(),
               appWrapper.getPublisher(), appWrapper.getVersion(), appWrapper.getFileTypes(), appWrapper
                  .getFileTypeDescriptions(), appWrapper.getOtherFileTypeTypes(), appWrapper.getOtherFileTypeNames(),
               appWrapper.getOtherFileTypeDescriptions());
            // Only a duplicate is handled per application. Any other failure leaves the loop at
            // once, so applications created before it stay created, and the caller gets
            // appAddFailure with no failed list.
            try {
               connection.get(Application.class).create(appSpec);
            }
            catch (EntityAlreadyExists e) {
               failedApps.add(appWrapper);
            }
         }

         return failedApps;
      }
      catch (FlexRemoteException e) {
	logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw e;
      }
      catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appAddFailure"), e);
         throw new FlexRemoteException(Util.getString("appAddFailure"));
      }
   }

   /**
    * Builds a new, enabled application spec on the given farm, with id stored as the data name and
    * name as the display name. The file type lists are parallel: entry i of each describes one
    * type. When the sizes do not line up, or a list is null, that whole group is dropped and no
    * entries of that kind are set.
    */
   private static ApplicationSpec createApplicationSpec(FarmId farmId, String id, String name, String executablePath,
                                                        String publisher, String version, List<String> fileTypes,
                                                        List<String> fileTypeDescriptions,
                                                        List<String> otherFileTypeTypes, List<String> otherFileTypeNames,
                                                        List<String> otherFileTypeDescriptions) {
      ApplicationSpec appSpec = new ApplicationSpec(new ApplicationData(), new ApplicationExecutionData());
      appSpec.getData().setName(id);
      appSpec.getData().setDisplayName(name);
      appSpec.getData().setEnabled(true);
      appSpec.getExecutionData().setFarm(farmId);
      appSpec.getExecutionData().setExecutablePath(executablePath);
      appSpec.getExecutionData().setPublisher(publisher);
      appSpec.getExecutionData().setVersion(version);

      // For example, fileTypes ["txt", "", "a/b"] with descriptions ["Text", "x", "y"] keeps only
      // txt with the description "Text", since empty entries and entries containing "/" are
      // skipped.
      if (fileTypes != null && (fileTypeDescriptions != null) && (fileTypes.size() == fileTypeDescriptions.size())) {
         List<FileTypeData> fileTypesList = new ArrayList<FileTypeData>();
         for (int i = 0; i < fileTypes.size(); i++) {
            String fileType = fileTypes.get(i);

            if (StringUtils.isEmpty(fileType) ||
                fileType.contains("/")) {
               continue;
            }

            String description = fileTypeDescriptions.get(i);
            // A description that is empty or longer than 1024 characters is not rejected; the type
            // is kept with a null description.
            if (StringUtils.isEmpty(description) || description.length() > 1024) {
               description = null;
            }

            FileTypeData fileTypeData = new FileTypeData();
            fileTypeData.setFileType(fileType);
            fileTypeData.setDescription(description);
            fileTypesList.add(fileTypeData);
         }

         // An array is set only when at least one entry survived the filtering, so all-invalid
         // input leaves the file types unset rather than empty.
         if (!fileTypesList.isEmpty()) {
            appSpec.getExecutionData().setFileTypes(fileTypesList.toArray(new FileTypeData[fileTypesList.size()]));
         }
      }
      // Set whether or not any file types were given.
      appSpec.getExecutionData().setAutoUpdateFileTypes(true);

      // All three "other" lists must be non-null and of equal size; entry i of each forms one
      // item.
      if (otherFileTypeTypes != null && otherFileTypeNames != null && otherFileTypeDescriptions != null &&
          (otherFileTypeTypes.size() == otherFileTypeNames.size()) && (otherFileTypeNames.size() == otherFileTypeDescriptions.size())) {
         List<OtherFileTypeData> otherFileTypeList = new ArrayList<OtherFileTypeData>();
         for (int i = 0; i < otherFileTypeTypes.size(); i++) {
            String otherFileType = otherFileTypeTypes.get(i);
            String otherFileTypeName = otherFileTypeNames.get(i);

            // An entry needs both a type and a name, and a name that contains "?" is skipped.
            if (StringUtils.isEmpty(otherFileType) ||
                StringUtils.isEmpty(otherFileTypeName) ||
                otherFileTypeName.contains("?")) {
               continue;
            }

            String description = otherFileTypeDescriptions.get(i);
            if (StringUtils.isEmpty(description) || description.length() > 1024) {
               description = null;
            }

            OtherFileTypeData otherFileTypeData = new OtherFileTypeData();
            otherFileTypeData.setType(otherFileType);
            otherFileTypeData.setName(otherFileTypeName);
            otherFileTypeData.setDescription(description);
            otherFileTypeList.add(otherFileTypeData);
         }

         if (!otherFileTypeList.isEmpty()) {
            appSpec.getExecutionData().setOtherFileTypes(otherFileTypeList.toArray(new OtherFileTypeData[otherFileTypeList.size()]));
         }
      }
      // As with file types, auto-update is turned on even when no entries were set.
      appSpec.getExecutionData().setAutoUpdateOtherFileTypes(true);

      return appSpec;
   }

   /**
    * @see IApplicationPoolsFlexAdapter#updateApplicationPool(String, String, Map)
    */
   public void updateApplicationPool(String id, String clusterId, Map<String, Object> params) {
      // Only id is used to find the application; clusterId is checked but otherwise unused.
      if (StringUtils.isEmpty(id) || StringUtils.isEmpty(clusterId)) {
         logger.error("Id and cluster id must not be empty");
         throw new FlexRemoteException(Util.getString("appUpdateFailure"));
      }
      try {
         Connection conn = ConnectionUtil.getConnection();
         Application applicationClient = conn.get(Application.class);

         ApplicationId applicationId = new ApplicationId(id);
         ApplicationInfo info = applicationClient.get(applicationId);
         // The update is made on a client wrapper around the info just read, so fields not set
         // below keep their stored values when update is called.
         ApplicationInfoClient appInfoClient = new ApplicationInfoClient(info);
         appInfoClient.getData().setDisplayName((String) params.get("appDisplayName"));
         appInfoClient.getData().setDescription(
            Util.convertEmptyStringToNull((String) params.get("appDescription")));

         // The pattern text is split on commas and blank pieces are dropped without trimming the
         // rest. For example "a, ,b" gives {"a","b"}, but "a, b" gives {"a"," b"}; the set also
         // removes repeats.
         Set<String> antiAffinityPatterns = new HashSet<String>();
         Integer antiAffinityCount = null;
         String patternParamValue = (String) params.get("antiAffinityPatterns");
         if (!StringUtils.isBlank(patternParamValue)) {
            for (String pattern : patternParamValue.split(",")) {
               if (!StringUtils.isBlank(pattern)) {
                  antiAffinityPatterns.add(pattern);
               }
            }

            // The count is read only when some pattern text was sent. A missing or non-numeric
            // value throws NumberFormatException, which is logged and leaves the count null.
            try {
               antiAffinityCount = Integer.valueOf((String) params.get("antiAffinityCount"));
            } catch (NumberFormatException e) {
               logger.error("Could not parse anti-affinity count: " + params.get("antiAffinityCount"));
            }
         }

         // Rules are turned on only with at least one pattern and a parsed count. Otherwise they
         // are turned off, and the stored patterns and count are left as they were.
         if (antiAffinityPatterns.isEmpty() || antiAffinityCount == null) {
            appInfoClient.getData().setEnableAntiAffinityRules(false);
         } else {
            appInfoClient.getData().setEnableAntiAffinityRules(true);
            appInfoClient.getData().setAntiAffinityPatterns(antiAffinityPatterns);
            appInfoClient.getData().setAntiAffinityCount(antiAffinityCount);
         }

         appInfoClient.getExecutionData().setStartFolder((String) params.get("appStartFolder"));
         appInfoClient.getExecutionData().setArgs((String) params.get("appParameters"));
         appInfoClient.getExecutionData().setExecutablePath((String) params.get("appPath"));
         appInfoClient.getExecutionData().setPublisher((String) params.get("appPublisher"));
         appInfoClient.getExecutionData().setVersion((String) params.get("appVersion"));

         // Same installation check as addApplicationPool, skipped when "confirmed" is present.
         // Here the path is read from the info object that was loaded before the edits above.
         if (params.get("confirmed") == null) {
            FarmId rdsFarmId = info.getExecutionData().getFarm();
            Farm farmClient = conn.get(Farm.class);
            String[] appPaths = { info.getExecutionData().getExecutablePath() };
            MissingApplicationInstallationData[] missingApps =
                    farmClient.validateInstalledApplications(rdsFarmId, appPaths);
            if (missingApps != null && missingApps.length > 0) {
               throw new FlexRemoteException(Util.getString("appValidationFailure"), "warn");
            }
         }

         // Writes back every change made through appInfoClient in one update.
         appInfoClient.update(applicationClient);
      }
      catch (FlexRemoteException e) {
         // Rethrown as it is, and not logged, so the validation warning keeps its "warn" level.
         throw e;
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appUpdateFailure"), e);
         throw new FlexRemoteException(Util.getString("appUpdateFailure"));
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#getEntitledUsers(String, String)
    */
   public List<SecurityPrincipal> getEntitledUsers(String applicationId, String clusterId) {
      // Wraps both values in one-element lists and uses the list form, so the same checks and
      // errors apply.
      return getEntitledUsers(Arrays.asList(applicationId), Arrays.asList(clusterId));
   }

   /**
    * @see IApplicationPoolsFlexAdapter#getEntitledUsers(List, List)
    */
   public List<SecurityPrincipal> getEntitledUsers(List<String> applicationIds, List<String> clusterIds) {
      // Only the application ids shape the query; clusterIds must match in size but is otherwise
      // unused.
      if (applicationIds.size() != clusterIds.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appEntitlementsGetFailure"));
      }

      List<SecurityPrincipal> users = new ArrayList<SecurityPrincipal>();
      try {
         // Collected in a HashSet before the ids are turned into the filter array.
         Set<ApplicationId> uniqueApplicationIds = new HashSet<ApplicationId>();
         for (int i = 0; i < applicationIds.size(); i++) {
            uniqueApplicationIds.add(new ApplicationId(applicationIds.get(i)));
         }

         // Selects users and groups whose entitled applications include any of the given ids, so
         // one query serves several applications.
         QueryFilter filter = QueryFilter.contains(applicationsCName,
                 uniqueApplicationIds.toArray(new ApplicationId[uniqueApplicationIds.size()]));

         for (EntitledUserOrGroupLocalSummaryView userView : queryLocalSummaryViews(filter)) {
            ADUserOrGroupBase adUser = userView.getBase();
            // Each principal is built from the AD base data of the view, with the final flag
            // always true.
            SecurityPrincipal user = new SecurityPrincipal(adUser.getName(), adUser.getDomain(),
                    adUser.getSid(), adUser.getLoginName(), adUser.getEmail(), adUser.getFirstName(),
                    adUser.getLastName(), adUser.getDisplayName(), adUser.getAdDistinguishedName(), adUser.isGroup(), true);
            users.add(user);
         }
      }
      catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appEntitlementsGetFailure"), e);
         throw new FlexRemoteException(Util.getString("appEntitlementsGetFailure"));
      }

      return users;
   }

   /**
    * @see IApplicationPoolsFlexAdapter#getEntitledVcUsers(String, String)
    */
   public List<VCUser> getEntitledVcUsers(String applicationId, String clusterId) {
      List<VCUser> vcUsers = new ArrayList<VCUser>();
      List<SecurityPrincipal> users = getEntitledUsers(applicationId, clusterId);
      for (SecurityPrincipal user : users) {
         vcUsers.add(new VCUser(user));
      }
      return vcUsers;
   }

   /**
    * @see IApplicationPoolsFlexAdapter#addUsersEntitlements(String, String, List)
    */
   public void addUsersEntitlements(String applicationId, String clusterId, List<SecurityPrincipal> users) {
      // Adds one entitlement per principal, all for this one application, through a single batch
      // call. clusterId is not used, and an empty user list makes no remote call.
      try {
         List<UserEntitlementBase> applicationEntitlements = new ArrayList<UserEntitlementBase>();

         for (SecurityPrincipal user : users) {
            UserEntitlementBase userEntitlement = new UserEntitlementBase();
            userEntitlement.setResource(new ApplicationId(applicationId));
            // The entitlement names the user or group by the id derived from the principal's
            // object SID.
            userEntitlement.setUserOrGroup(Util.getUserOrGroupId(user.getObjectSid()));

            applicationEntitlements.add(userEntitlement);
         }

         if (applicationEntitlements.size() > 0) {
            UserEntitlement userEntitlementClient =
               (UserEntitlement) ConnectionUtil.getService(UserEntitlement.class);
            userEntitlementClient.createUserEntitlements(
                    applicationEntitlements.toArray(new UserEntitlementBase[applicationEntitlements.size()]));
         }

      } catch (InvalidDomainCredentials e) {
         String dnsDomainName = e.getDnsDomainName();
         String netbiosDomainName = e.getNetbiosDomainName();
         throw new FlexRemoteException(Util.getString("ADTrustError", dnsDomainName, netbiosDomainName, e.getMessage()));
      } catch (EntityAlreadyExists e) {
         // ignore entries that are already in DB
         logger.info(e.getErrorMessage());
      } catch (PartialFailureFault e1) {
         Exception newExc = null;
         for (PartialFailureFaultResult result : e1.getResults()) {
            if(result.result == null && !(result.fault instanceof EntityAlreadyExists)) {
               logger.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), result.fault);
               newExc = result.fault;
            }
         }
         if (newExc != null) {
        	// A domain credential fault among the results gets the AD trust message, just as when
        	// it is thrown directly.
        	if (newExc instanceof InvalidDomainCredentials) {
          	   String dnsDomainName = ((InvalidDomainCredentials)newExc).getDnsDomainName();
          	   String netbiosDomainName = ((InvalidDomainCredentials)newExc).getNetbiosDomainName();
          	   throw new FlexRemoteException(Util.getString("ADTrustError", dnsDomainName, netbiosDomainName, newExc.getMessage()));
         	}
        	throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), e);
         throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#addUsersEntitlements(List, List, List)
    */
   public void addUsersEntitlements(List<String> applicationIds, List<String> clusterIds, List<SecurityPrincipal> users) {
      // Entitles the same users to each application in turn and keeps going after one fails. It
      // throws only when every application failed: 1 of 3 failing is logged and the call succeeds.
      // With an empty list the count 0 equals the size 0, so the call throws.
      if (applicationIds.size() != clusterIds.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
      }

      int exceptionCount = 0;
      for (int i = 0; i < applicationIds.size(); i++) {
         try {
            addUsersEntitlements(applicationIds.get(i), clusterIds.get(i), users);
         }
         catch (FlexRemoteException e) {
            logger.error(Util.getNonLocalizedString("appEntitlementsAddFailure"), e);
            exceptionCount++;
         }
      }

      if (exceptionCount == applicationIds.size()) {
         throw new FlexRemoteException(Util.getString("appEntitlementsAddFailure"));
      }
   }

   /**
    * Reads the whole query result into a list inside try-with-resources, so the query is closed
    * before callers use the views. The connection itself is not closed here.
    */
   private static List<EntitledUserOrGroupLocalSummaryView> queryLocalSummaryViews(QueryFilter filter) {
      List<EntitledUserOrGroupLocalSummaryView> userViews = new ArrayList<EntitledUserOrGroupLocalSummaryView>();
      Connection conn = ConnectionUtil.getConnection();
      try (Query<EntitledUserOrGroupLocalSummaryView> query =
              new Query<EntitledUserOrGroupLocalSummaryView>(
                      conn, EntitledUserOrGroupLocalSummaryView.class, filter)) {

         for (EntitledUserOrGroupLocalSummaryView userView : query) {
            userViews.add(userView);
         }

         return userViews;
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#removeEntitlements(String, String, List)
    */
   public void removeEntitlements(String applicationId, String clusterId, List<String> sidList) {
      // The flag is set by the catch blocks and checked in finally, so every failure path ends
      // with the same FlexRemoteException after its own logging.
      boolean exceptionOccurred = false;
      try {
         // Finds every user or group entitled to this application; those whose SID is in sidList
         // are handled below.
         QueryFilter filter = QueryFilter.contains(applicationsCName, new ApplicationId[] { new ApplicationId(applicationId) });

         List<EntitledUserOrGroupLocalSummaryView> userViews = queryLocalSummaryViews(filter);

         List<UserEntitlementId> entitlementIds = new ArrayList<UserEntitlementId>();
         for (EntitledUserOrGroupLocalSummaryView userView : userViews) {
            if(sidList.contains(userView.getBase().getSid())) {
               // The applications array and the entitlement id array are read as parallel: the
               // entitlement for the application at index j is at the same index. Only entries
               // whose id string equals applicationId are collected.
               ApplicationId[] applicationIds = userView.getLocalData().getApplications();
               UserEntitlementId[] appEntitlements = userView.getLocalData().getApplicationUserEntitlements();
               for (int j = 0; j < applicationIds.length ; j++ ) {
                  if(applicationId.equals(applicationIds[j].getId())) {
                     entitlementIds.add(appEntitlements[j]);
                  }
               }
            }
         }

         // A single batch delete is made, and only when at least one entitlement matched.
         if (!entitlementIds.isEmpty()) {
            UserEntitlement userEntitlementClient =
                    (UserEntitlement) ConnectionUtil.getService(UserEntitlement.class);
               userEntitlementClient.deleteUserEntitlements(entitlementIds.toArray(new UserEntitlementId[entitlementIds.size()]));
         }
      } catch (EntityNotFound e) {
         // ignore entries that are not in DB
         logger.info(e.getErrorMessage());
      } catch (PartialFailureFault e1) {
         // Only faults other than EntityNotFound mark the call as failed; results without a fault
         // are successes.
         for (PartialFailureFaultResult result : e1.getResults()) {
            Exception e = result.fault;
            if(e!=null && !(e instanceof EntityNotFound)) {
               logger.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), e);
               exceptionOccurred = true;
            }
         }
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), e);
         exceptionOccurred = true;
      } finally {
         if (exceptionOccurred) {
            throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
         }
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#removeEntitlements(List, List, List)
    */
   public void removeEntitlements(List<String> applicationIds, List<String> clusterIds, List<String> sidList) {
      // Removes the same SIDs from each application in turn. As with adding, the call throws only
      // when every application failed, and an empty list also throws because 0 equals 0.
      if (applicationIds.size() != clusterIds.size()) {
         logger.error("ids and cluster ids list must have the same number of elements");
         throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
      }

      int exceptionCount = 0;
      for (int i = 0; i < applicationIds.size(); i++) {
         try {
            removeEntitlements(applicationIds.get(i), clusterIds.get(i), sidList);
         }
         catch (FlexRemoteException e) {
            logger.error(Util.getNonLocalizedString("appEntitlementsRemoveFailure"), e);
            exceptionCount++;
         }
      }

      if (exceptionCount == applicationIds.size()) {
         throw new FlexRemoteException(Util.getString("appEntitlementsRemoveFailure"));
      }
   }

   /**
    * @see IApplicationPoolsFlexAdapter#addUsersEntitlements(HashMap, List)
    */
   public void addUsersEntitlements(HashMap<String,String> apps,
                                List<SecurityPrincipal> users) {
      // Each key is taken as an application id and its value as the cluster id. Unlike the list
      // form, the first failure propagates at once, leaving earlier entries applied and later ones
      // untried.
      Set<Entry<String,String>> entrySet = apps.entrySet();
      for (Entry<String,String> entry : entrySet) {
         String key = entry.getKey();
         String value = entry.getValue();
         addUsersEntitlements(key, value, users);
      }

   }

   /**
    * @see IApplicationPoolsFlexAdapter#getApplicationPoolsInFarm(String, String)
    */
   public List<ApplicationPoolWrapper> getApplicationPoolsInFarm(String farmId, String farmClusterId) {
      // farmClusterId is not used; only farmId selects the applications.
      List<ApplicationPoolWrapper> appPools = new ArrayList<ApplicationPoolWrapper>();

      try {
         Connection conn = ConnectionUtil.getConnection();
         FarmId poolFarmId = new FarmId(farmId);
         // The farm's health is read once and used for every application in it, since all of them
         // share this farm.
         FarmHealth farmHealthClient = conn.get(FarmHealth.class);
         FarmHealthInfo healthInfo = farmHealthClient.get(poolFarmId);

         // The filter limits the query to applications whose execution-data farm equals this farm
         // id.
         QueryFilter filter = QueryFilter.equals(farmCName, poolFarmId);
         try (Query<ApplicationInfo> query = new Query<ApplicationInfo>(conn, ApplicationInfo.class, filter)) {
            for (ApplicationInfo appInfo : query) {
               ApplicationPoolWrapper wrapper = new ApplicationPoolWrapper(appInfo);
               wrapper.setApplicationPoolHealth(getPoolHealth(healthInfo, appInfo.getId()));
               appPools.add(wrapper);
            }
         }
      }
      catch (InsufficientPermission e) {
         logger.error(Util.getNonLocalizedString("InsufficientPrivilegeToViewInfo"), e);
         throw new FlexRemoteException(Util.getString("InsufficientPrivilegeToViewInfo"));
      }
      catch (Exception e) {
         logger.error(Util.getNonLocalizedString("FailToGetInfo"), e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"));
      }

      return appPools;
   }

}
