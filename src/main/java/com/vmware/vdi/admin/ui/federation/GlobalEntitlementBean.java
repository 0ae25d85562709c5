/*
 * Serves the admin UI's global entitlement requests for two kinds of entitlement that share one
 * GlobalEntitlementId parameter: desktop entitlements and application entitlements. convertId
 * checks the id string's prefix, and most public methods then branch on the resulting id type and
 * call either the GlobalEntitlement or the GlobalApplicationEntitlement client on the connection
 * from ConnectionUtil. Reads become transfer objects, pool wrappers or entitled-user records.
 * Writes go through base or info client builders, batched user-entitlement creation, or per-pool
 * updates that set or clear a pool's entitlement link. Server faults become FlexRemoteException
 * with localized text, and batch operations collect failed names and report them in one exception
 * after trying every item.
 */
package com.vmware.vdi.admin.ui.federation;

import static com.vmware.vdi.vlsi.cname.vdi.federation.UserHomeSiteCName.UserHomeSiteInfoCName.USER_HOME_SITE_INFO_CNAME;

import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.admin.ui.DesktopDetailBeanFlexAdapter;
import com.vmware.vdi.vlsi.server.entity.EntityIdX.EntityIdComparator;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DesktopPoolWrapper;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.folders.ViewFolderWrapper;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalApplicationEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserEntitlementId;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.UserOrGroupIdImpl;
import com.vmware.vdi.vlsi.binding.impl.vdi.entity.GlobalApplicationEntitlementIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityAlreadyExists;
import com.vmware.vdi.vlsi.binding.vdi.fault.EntityNotFound;
import com.vmware.vdi.vlsi.binding.vdi.fault.InsufficientPermission;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidArgument;
import com.vmware.vdi.vlsi.binding.vdi.fault.InvalidType;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault.PartialFailureFaultResult;
import com.vmware.vdi.vlsi.binding.vdi.fault.UnexpectedFault;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement.GlobalApplicationEntitlementBase;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementBase;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementData;
import com.vmware.vdi.vlsi.binding.vdi.federation.GlobalEntitlement.GlobalEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite;
import com.vmware.vdi.vlsi.binding.vdi.federation.UserHomeSite.UserHomeSiteInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.VirtualCenter;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application;
import com.vmware.vdi.vlsi.binding.vdi.resources.Application.ApplicationInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.DisplayProtocolSettings;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.FarmInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupBase;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupExtendedData;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.ADUserOrGroup.ADUserOrGroupSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.users.EntitledUserOrGroup.EntitledUserOrGroupInfo;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement.UserEntitlementBase;
import com.vmware.vdi.vlsi.binding.vdi.users.UserEntitlement.UserEntitlementInfo;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementBaseClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalApplicationEntitlementClient.GlobalApplicationEntitlementInfoClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient;
import com.vmware.vdi.vlsi.client.vdi.federation.GlobalEntitlementClient.GlobalEntitlementBaseClient;
import com.vmware.vdi.vlsi.client.vdi.resources.DesktopClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.ApplicationCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.DesktopCName;
import com.vmware.vdi.vlsi.cname.vdi.users.EntitledUserOrGroupCName.EntitledUserOrGroupGlobalSummaryViewCName;
import com.vmware.vim.binding.evdatix.RuntimeFault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps no instance fields; every method, including the private static helpers that need one,
 * takes its connection from ConnectionUtil.getConnection() at call time rather than holding it.
 */
public class GlobalEntitlementBean implements IGlobalEntitlementBean {

   private static final Logger               logger                  =
                                                                                Logger.getLogger(GlobalEntitlementBean.class);
   /**
    * Its desktopSummaryData.globalEntitlement path builds the equality filter in getPools that
    * selects desktop pools linked to one entitlement.
    */
   private static final DesktopCName.DesktopSummaryViewCName desktopSummaryCName =
                                                                                new DesktopCName.DesktopSummaryViewCName();
   /**
    * Supplies both the name-equality filter in findApplicationByName and the change-set key in
    * setApplicationEntitlement, so both refer to the same application data fields.
    */
   private static final ApplicationCName.ApplicationInfoCName applicationInfoCName =
                                                                                new ApplicationCName.ApplicationInfoCName();
   /**
    * Orders the EntityId keys of the farm and desktop caches in listValidApplicationPools; a
    * TreeMap locates keys through this comparator, not through equals or hashCode.
    */
   private static final EntityIdComparator entityIdComparator      =
                                                new EntityIdComparator();
   private static final EntitledUserOrGroupGlobalSummaryViewCName entitledUserOrGroupCName =
                                                                                new EntitledUserOrGroupGlobalSummaryViewCName();
   /**
    * Type tag written onto the base transfer object by get() for desktop entitlements; GE_TYPE_APP
    * below is the tag for application entitlements. Neither field is final.
    */
   public static  String                     GE_TYPE_DESKTOP         = "Desktop";
   /**
    * add() compares the incoming type to this value ignoring case, so "app" and "APP" both select
    * the application branch; any other value, including null, creates a desktop entitlement.
    */
   public static  String                     GE_TYPE_APP             = "App";
   /**
    * Compared ignoring case with a desktop pool's supported session type in listValidPools; a
    * match removes that pool from the candidates.
    */
   public static final String APPLICATION = "Application";
   /**
    * Default passed to a transfer object when it has a category folder name but no stored shortcut
    * locations, in get() and populateApplicationEntitlement.
    */
   private static final String              defaultShortcutLocations[] =
                                                                                {
                                                                                 "launcher" };

   @Override
   public List list() {
      Connection connection = ConnectionUtil.getConnection();
      GlobalEntitlement geClient =
               connection.get(GlobalEntitlement.class);
      List ret = new ArrayList();
      // Try-with-resources closes the query even if a fetch or conversion inside the loop throws.
      try (Query query =
               new Query(
                  connection,
                  GlobalEntitlement.GlobalEntitlementSummaryView.class)) {
         // For each summary...
         for (Iterator iter = query.iterator();iter.hasNext();) {
            GlobalEntitlement.GlobalEntitlementSummaryView summary =
                     (GlobalEntitlement.GlobalEntitlementSummaryView) iter
                              .next();
            GlobalEntitlementId geId = summary.getId();
            // One extra server call per desktop entitlement, because the summary view does not
            // carry the base and data parts needed by the transfer objects.
            GlobalEntitlement.GlobalEntitlementInfo geInfo =
                     geClient.get(geId);

            GlobalEntitlementBaseTO geBaseTO =
                     new GlobalEntitlementBaseTO(geInfo.getBase());
            // The folder flag is derived, not stored: a null or empty folder name gives false, and
            // any non-empty name, even a single space, gives true.
            geBaseTO.setCategoryFolderEnabled(StringUtils.isNotEmpty(geBaseTO
                     .getCategoryFolderName()));
            GlobalEntitlementDataTO geDataTO =
                     new GlobalEntitlementDataTO(geInfo.getData());

            GlobalEntitlementTO geTO =
                     new GlobalEntitlementTO();
            // populateId fills the transfer object's id from the desktop entitlement id; the
            // application path does the same inside populateApplicationEntitlement.
            geTO.populateId(geId);
            geTO.setBase(geBaseTO);
            geTO.setData(geDataTO);

            ret.add(geTO);
         }
      }
      // must take care of app entitlements as well.
      try (Query query =
               new Query(
                  connection,
                  GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo.class)) {
         for (Iterator iter = query.iterator();iter.hasNext();) {
            GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo geInfo =
                     (GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo) iter
                              .next();
            GlobalApplicationEntitlementId geId = geInfo.getId();
            GlobalEntitlementTO geTO = new GlobalEntitlementTO();
            // Fills base, data, execution data, type tag and id in one step from the full info
            // object the query already returned, so no per-row fetch is needed here.
            populateApplicationEntitlement(geTO, geInfo, geId);
            ret.add(geTO);
          }
      }
      return ret;
   }

   @Override
   public GlobalEntitlementTO get(GlobalEntitlementId id) {

      EntityId entitlementId = convertId(id);
      Connection connection = ConnectionUtil.getConnection();
      GlobalEntitlementTO result = new GlobalEntitlementTO();
      if (entitlementId instanceof GlobalEntitlementId) {
         GlobalEntitlement geClient =
                  connection.get(GlobalEntitlement.class);
         GlobalEntitlement.GlobalEntitlementInfo geInfo =
                  geClient.get((GlobalEntitlementId) entitlementId);

         GlobalEntitlementBaseTO geBaseTO =
                  new GlobalEntitlementBaseTO(geInfo.getBase());
         GlobalEntitlementDataTO geDataTO =
                  new GlobalEntitlementDataTO(geInfo.getData());
         result.setEntityId(geInfo.getId());
         geBaseTO.setType(GE_TYPE_DESKTOP);
         // Defaults apply only when both hold: folder name "Office" with null locations gets
         // defaultShortcutLocations, while an empty folder name leaves null locations as they are.
         if( StringUtils.isNotEmpty( geBaseTO.getCategoryFolderName())  && geBaseTO.getShortcutCreationLocations()==null ) { 
            geBaseTO.setShortcutCreationLocations(defaultShortcutLocations);
         }
         result.setBase(geBaseTO);
         result.setData(geDataTO);
      }
      else {
         GlobalApplicationEntitlement client =
                  connection.get(GlobalApplicationEntitlement.class);
         GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo info =
                  client.get((GlobalApplicationEntitlementId) entitlementId);
         // The cast is valid because convertId returns a GlobalApplicationEntitlementId whenever
         // the id is not a desktop entitlement id.
         populateApplicationEntitlement(result, info, (GlobalApplicationEntitlementId) entitlementId);
      }
      return result;
   }

   /**
    * Scans every application on the server and keeps those linked to geId, comparing id strings. A
    * null geId keeps every application linked to any application entitlement; applications with no
    * link are always dropped.
    */
   private List getApplicationPools( Connection connection,  GlobalApplicationEntitlementId geId)  { 
      List result = new ArrayList();
      try (Query query =
            new Query(
               connection,
               Application.ApplicationInfo.class)) {
         for (Iterator iter = query.iterator();iter.hasNext();) {
            final Application.ApplicationInfo appInfo = (Application.ApplicationInfo) iter.next();
            GlobalApplicationEntitlementId id = null;
            
            // The assignment inside the condition captures the application's link; it must be
            // non-null before its id string is compared. Example: a link with id "G1" matches geId
            // "G1" but not "G2".
            boolean isPoolInEntitlement = (id = appInfo.getData().getGlobalApplicationEntitlement()) != null && 
                        (geId == null || geId.getId().equals(id.getId()));
            
            if( isPoolInEntitlement) { 
               ApplicationPoolWrappter appPoolWrapper = new ApplicationPoolWrappter(appInfo);
               result.add( appPoolWrapper);
            }
         }
   } 
      return result;
   }
   @Override
   public List getPools(GlobalEntitlementId id) {
      List result = new ArrayList();
      Connection connection = ConnectionUtil.getConnection();
      EntityId entitlementId = convertId( id);
      if( entitlementId instanceof GlobalApplicationEntitlementId) { 
         return getApplicationPools(connection, (GlobalApplicationEntitlementId) entitlementId);
      }
      GlobalEntitlement geClient =
               connection.get(GlobalEntitlement.class);
      // Uses the caller's id directly; this is valid because the application case has already
      // returned above.
      GlobalEntitlement.GlobalEntitlementInfo info = geClient.get(id);
      GlobalEntitlementData data = info.getData();
      AccessGroup accessGroupClient =
               connection.get(AccessGroup.class);
      int localDesktopCount = data.getLocalDesktopCount();
      // A count of zero or less skips the query entirely and returns an empty list.
      if (localDesktopCount > 0) {
         // Equality filter on the pool's global entitlement link, so only pools linked to this
         // entitlement are returned.
         QueryFilter filter =
                  Query.QueryFilter.equals(desktopSummaryCName.desktopSummaryData.globalEntitlement,
                               id);
         try (Query query =
                  new Query(
                     connection,
                     Desktop.DesktopSummaryView.class,
                     filter,
                     Util.getQueryControls())) {
            for (Iterator iter = query.iterator();iter.hasNext();) {
               Desktop.DesktopSummaryView summary =
                        (Desktop.DesktopSummaryView) iter.next();
               DesktopPoolWrapper desktopWrapper =
                        new DesktopPoolWrapper(summary);
               // One access group fetch per pool; a null result leaves the wrapper's folder name
               // unset instead of failing the whole list.
               AccessGroup.AccessGroupInfo accessGroupInfo =
                        accessGroupClient.get(summary.getDesktopSummaryData()
                                 .getAccessGroup());
               if (accessGroupInfo != null) {
                  ViewFolderWrapper afw =
                           new ViewFolderWrapper(accessGroupInfo);
                  desktopWrapper.setFolderName(afw.getName());
               }
               result.add(desktopWrapper);
            }
         }
      }
      return result;
   }

   @Override
   public void add(GlobalEntitlementBaseTO geBaseTO,
            List userIdList) {
      // Checked before any connection is taken or server call made.
      if (geBaseTO == null) {
         throw new IllegalArgumentException("geBaseTO cannot be null");
      }
      Connection connection = ConnectionUtil.getConnection();
      EntityId geId = null;
      try  {
         // Chooses the entitlement kind from the type tag; only a case-insensitive match of
         // GE_TYPE_APP creates an application entitlement.
         if (GE_TYPE_APP.equalsIgnoreCase( geBaseTO.getType())) {
            GlobalApplicationEntitlement client =
                     connection.get(GlobalApplicationEntitlement.class);

            GlobalApplicationEntitlementBase geBase =
                     GlobalApplicationEntitlementClient.GlobalApplicationEntitlementBaseClient
                              .create();
            geBase.setDisplayName(geBaseTO.getDisplayName());
            // Null, empty and whitespace-only descriptions are all skipped, so none is stored
            // instead of a blank string.
            if (!StringUtils.isBlank(geBaseTO.getDescription())) {
               geBase.setDescription(geBaseTO.getDescription());
            }
            geBase.setFromHome(geBaseTO.isFromHome());
            geBase.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
            geBase.setScope(geBaseTO.getScope());
            geBase.setRequireHomeSite(geBaseTO.isRequireHomeSite());
            // The transfer object's enabled state is not read; a new entitlement is enabled
            // regardless.
            geBase.setEnabled(true);
            geBase.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
            geBase.setEnablePreLaunch(geBaseTO.isEnabledPreLaunch());
            geBase.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
            geBase.setAllowUsersToChooseProtocol(geBaseTO.isAllowUsersToChooseProtocol());

            geBase.setConnectionServerRestrictions(geBaseTO
                     .getConnectionServerRestrictions());
            geBase.setCategoryFolderName(geBaseTO.getCategoryFolderName());
            geBase.setClientRestrictions(geBaseTO.isClientRestrictions());
            geBase.setShortcutLocations(geBaseTO.getShortcutCreationLocations());
            geBase.setMultiSessionMode(geBaseTO.getMultiSessionMode());
            // The returned id is kept in geId because the user entitlements below point at it as
            // their resource.
            geId = client.create(geBase);

            if (logger.isDebugEnabled()) {
               logger.debug(String
                        .format(
                           "A global application entitlement is created successfully. Its id is: %s",
                           ((GlobalApplicationEntitlementId) geId).getId()));
            }
         }
         else   {
            GlobalEntitlement geClient =
                     connection.get(GlobalEntitlement.class);
            GlobalEntitlementBase geBase =
                     GlobalEntitlementClient.GlobalEntitlementBaseClient
                              .create();
            geBase.setDisplayName(geBaseTO.getDisplayName());
            if (!StringUtils.isBlank(geBaseTO.getDescription())) {
               geBase.setDescription(geBaseTO.getDescription());
            }
            geBase.setFromHome(geBaseTO.isFromHome());
            // Unlike the application branch, the desktop branch also copies the dedicated flag,
            // reset-machine permission and multiple-session setting.
            geBase.setDedicated(geBaseTO.isDedicated());
            geBase.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
            geBase.setScope(geBaseTO.getScope());
            geBase.setRequireHomeSite(geBaseTO.isRequireHomeSite());
            geBase.setEnabled(true);
            geBase.setAllowUsersToChooseProtocol(geBaseTO.isAllowUsersToChooseProtocol());
            geBase.setAllowUsersToResetMachines(geBaseTO.isAllowUsersToResetMachines());
            geBase.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
            geBase.setAllowMultipleSessionsPerUser(geBaseTO.getAllowMultipleSessionsPerUser());
            // Supported protocols come from the client's default constant, not from the transfer
            // object.
            geBase.setSupportedDisplayProtocols(GlobalEntitlementClient.GlobalEntitlementBaseClient.DEFAULT_SUPPORTED_DISPLAY_PROTOCOLS);
            geBase.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
            geBase.setEnableCollaboration(geBaseTO.isEnabledCollaboration());

            geBase.setConnectionServerRestrictions(geBaseTO
                     .getConnectionServerRestrictions());
            geBase.setCategoryFolderName(geBaseTO.getCategoryFolderName());
            geBase.setClientRestrictions(geBaseTO.isClientRestrictions());
            geBase.setShortcutLocations(geBaseTO.getShortcutCreationLocations());
            geId = geClient.create(geBase);

            if (logger.isDebugEnabled()) {
               logger.debug(String
                        .format(
                           "A global entitlement is created successfully. Its id is: %s",
                           geId.getId()));
            }
         }
      }
      catch (EntityAlreadyExists exists) {
         // The "user" category accompanies duplicate-name errors; pool failures elsewhere in this
         // class use "system".
         throw new FlexRemoteException(Util.getString(
                  "GEAlreadyExists", geBaseTO.getDisplayName()), "user");
      }

      // A null or empty list creates the entitlement with no users and skips this step.
      if (userIdList != null && userIdList.size() > 0) {
         UserEntitlement client = connection.get(UserEntitlement.class);
         int size = userIdList.size();
         UserEntitlementBase[] creationSpecs = new UserEntitlementBase[size];
         int i = 0;
         // Each list entry is a string that is Base64URL-encoded and prefixed to form a user or
         // group id.
         for( Iterator iterActivationCodes = userIdList.iterator(); iterActivationCodes.hasNext();) {
            String b64id = (String)iterActivationCodes.next();
            UserOrGroupId userOrGroupId = new UserOrGroupIdImpl();
            // For an entry s the id becomes "UserOrGroup/" followed by Base64URL.encode(s).
            userOrGroupId.setId("UserOrGroup/" + Base64URL.encode(b64id));

            UserEntitlementBase creationSpec =
                     new UserEntitlementBase();
            // geId holds either id kind, so the same spec shape serves desktop and application
            // entitlements.
            creationSpec.resource = geId;
            creationSpec.userOrGroup = userOrGroupId;
            creationSpecs[i] = creationSpec;
            i++;
         }
         try {
            // All users go in one batch call; this step runs after the entitlement exists, so a
            // failure here leaves the entitlement created without these users.
            client.createUserEntitlements(creationSpecs);
            if (logger.isDebugEnabled()) {
               logger.debug(String.format(
                        "%s users/groups are added to the global entitlment",
                        creationSpecs.length));
            }

         }
         catch (PartialFailureFault ex) {
            logger
                     .error(String
                              .format("Add users/groups to the global entitlement failed."));
            // Any partial failure fails the whole call; unlike addUserOrGroups, already-existing
            // entitlements are not filtered out of the fault.
            throw new FlexRemoteException(ex);
         }
      }

    }

   @Override
   public void edit(GlobalEntitlementId id, GlobalEntitlementTO entitlementTO) {
      Connection connection = ConnectionUtil.getConnection();
      EntityId entitlementid = convertId( id);
      final GlobalEntitlementBaseTO geBaseTO = entitlementTO.getBase();
      if( entitlementid instanceof GlobalEntitlementId) { 
        GlobalEntitlement client =
                  connection.get(GlobalEntitlement.class);
         // Uses the caller's id directly, valid only because this branch runs for desktop
         // entitlement ids.
         final GlobalEntitlementInfo info =
                  client.get(id);
         GlobalEntitlementClient.GlobalEntitlementInfoClient infoClient =
                  new GlobalEntitlementClient.GlobalEntitlementInfoClient(
                           info);
   
         GlobalEntitlementBaseClient baseClient = infoClient.getBase();
         baseClient.setDisplayName(geBaseTO.getDisplayName());
         // A blank description becomes null, which clears any stored description rather than
         // storing whitespace.
         baseClient.setDescription(StringUtils.isBlank(geBaseTO.getDescription())
                  ? null
                  : geBaseTO.getDescription());
         baseClient.setScope(geBaseTO.getScope());
         baseClient.setFromHome(geBaseTO.isFromHome());
         baseClient.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
         baseClient.setRequireHomeSite(geBaseTO.isRequireHomeSite());
         baseClient.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
         baseClient.setAllowMultipleSessionsPerUser(geBaseTO.getAllowMultipleSessionsPerUser());
         baseClient.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
         baseClient.setEnableCollaboration(geBaseTO.isEnabledCollaboration());

         // Null restrictions leave the stored restrictions unchanged; every other copied field is
         // overwritten even when the transfer object holds null.
         if (geBaseTO.getConnectionServerRestrictions() != null) {
            baseClient.setConnectionServerRestrictions(geBaseTO
                     .getConnectionServerRestrictions());
         }
         baseClient.setCategoryFolderName(geBaseTO.getCategoryFolderName());
         baseClient.setClientRestrictions(geBaseTO.isClientRestrictions());

         // Shortcut locations survive only with a non-empty folder name and non-null locations;
         // clearing the folder name therefore also clears the locations.
         if( StringUtils.isNotEmpty( geBaseTO.getCategoryFolderName()) &&  geBaseTO.getShortcutCreationLocations()!=null) {
            baseClient.setShortcutLocations(geBaseTO.getShortcutCreationLocations());
         } 
         else {
            baseClient.setShortcutLocations(null);
         }

         try {
            // Sends every change made through baseClient in one update; a duplicate display name
            // surfaces as EntityAlreadyExists.
            infoClient.update(client);
         }
         catch (EntityAlreadyExists exists) {
            String errorMsg =
                     Util.getString("DuplicateGlobalEntitlementNameError",
                              geBaseTO.getDisplayName());
            throw new FlexRemoteException(errorMsg, "user");
         }
       }
      else {  // the id is a global application entitlement id.
         GlobalApplicationEntitlement client =
                  connection.get(GlobalApplicationEntitlement.class);
         final GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo info =
                  client.get((GlobalApplicationEntitlementId)entitlementid);
         GlobalApplicationEntitlementInfoClient infoClient =
                  new GlobalApplicationEntitlementClient.GlobalApplicationEntitlementInfoClient(
                           info);
   
         GlobalApplicationEntitlementBaseClient baseClient = infoClient.getBase();
         // Taken from the same info client so execution data changes go out in the same update as
         // the base changes.
         GlobalApplicationEntitlementClient.GlobalApplicationEntitlementExecutionDataClient executionDataBase = infoClient.getExecutionData();
         baseClient.setDisplayName(geBaseTO.getDisplayName());
         baseClient.setDescription(StringUtils.isBlank(geBaseTO.getDescription())
                  ? null
                  : geBaseTO.getDescription());
         baseClient.setFromHome(geBaseTO.isFromHome());
         baseClient.setMultipleSessionAutoClean(geBaseTO.isMultipleSessionAutoClean());
         baseClient.setRequireHomeSite(geBaseTO.isRequireHomeSite());
         baseClient.setScope(geBaseTO.getScope());
         baseClient.setEnableHTMLAccess(geBaseTO.isEnabledHTMLAccess());
         baseClient.setEnablePreLaunch(geBaseTO.isEnabledPreLaunch());
         baseClient.setDefaultDisplayProtocol(geBaseTO.getDefaultDisplayProtocol());
         
         if (geBaseTO.getConnectionServerRestrictions() != null) {
            baseClient.setConnectionServerRestrictions(geBaseTO
                     .getConnectionServerRestrictions());
         }
         baseClient.setCategoryFolderName(geBaseTO.getCategoryFolderName());
         baseClient.setClientRestrictions(geBaseTO.isClientRestrictions());
         baseClient.setMultiSessionMode(geBaseTO.getMultiSessionMode());

         if( StringUtils.isNotEmpty( geBaseTO.getCategoryFolderName()) &&  geBaseTO.getShortcutCreationLocations()!=null) {
            baseClient.setShortcutLocations(geBaseTO.getShortcutCreationLocations());
         } 
         else {
            baseClient.setShortcutLocations(null);
         }
            // Without this flag the stored path, publisher and version are left as they are.
            if (entitlementTO.isExecutionDataDefined()) {
               logger.debug("App executable path: "
                        + entitlementTO.getExecutablePath());
               executionDataBase.setExecutablePath(entitlementTO.getExecutablePath());
               logger.debug("App publisher: "
                        + entitlementTO.getPublisher());
               executionDataBase.setPublisher(entitlementTO.getPublisher());
               logger.debug("App version: "
                        + entitlementTO.getVersion());
               executionDataBase.setVersion(entitlementTO.getVersion());
            }
         try {
            // Same duplicate-name handling and message key as the desktop branch.
            infoClient.update(client);
         }
         catch (EntityAlreadyExists exists) {
            String errorMsg =
                     Util.getString("DuplicateGlobalEntitlementNameError",
                              geBaseTO.getDisplayName());
            throw new FlexRemoteException(errorMsg, "user");
         }
      }
    }

   @Override
   public void deleteGlobalEntitlement(GlobalEntitlementId id) {
      EntityId entitlementId = convertId( id);
      Connection connection = ConnectionUtil.getConnection();
      if( entitlementId instanceof GlobalEntitlementId) { 
         GlobalEntitlement client =
                  connection.get(GlobalEntitlement.class);
         client.delete((GlobalEntitlementId) entitlementId);
      }
      else { 
         GlobalApplicationEntitlement client =
                  connection.get(GlobalApplicationEntitlement.class);
         client.delete((GlobalApplicationEntitlementId) entitlementId);
      }
   }

   @Override
   public List listUserOrGroups(GlobalEntitlementId id) {
      EntityId entitlementId = convertId( id);
      List ret = new ArrayList();
      Connection connection = ConnectionUtil.getConnection();
      QueryFilter filter;
      
      if( entitlementId instanceof GlobalEntitlementId) { 
         // Wraps the single id in an array because contains takes an array of values.
         filter = QueryFilter.contains(entitledUserOrGroupCName.globalData.globalEntitlements,
                  new GlobalEntitlementId[] { (GlobalEntitlementId) entitlementId});
      }
      else { 
         filter = QueryFilter.contains(entitledUserOrGroupCName.globalData.globalApplicationEntitlements,
                  new GlobalApplicationEntitlementId[] { (GlobalApplicationEntitlementId) entitlementId});
      }
      try (Query query =
               new Query(
                  connection,
                  EntitledUserOrGroup.EntitledUserOrGroupGlobalSummaryView.class,
                  filter)) {
         for (Iterator iter = query.iterator();iter.hasNext();) {
            EntitledUserOrGroupGlobalSummaryView summary =
                     (EntitledUserOrGroupGlobalSummaryView) iter.next();
            UserOrGroupId userOrGroupId = summary.getId();
            ADUserOrGroupBase base =
                     summary.getBase();
            ADUserOrGroupBaseTO baseTO =
                     new ADUserOrGroupBaseTO(base);
            EntitledUserOrGroupTO entitledUserOrGroupTO =
                     new EntitledUserOrGroupTO();
            // The unauthenticated flag is derived from the whole summary by Util, not copied from
            // the base.
            baseTO.setUnauthenticated(Util.isUnauthenticatedUserGlobalView(summary));
            entitledUserOrGroupTO.setEntityId(userOrGroupId);
            entitledUserOrGroupTO.setBase(baseTO);
            ret.add(entitledUserOrGroupTO);
         }
      }
      return ret;
   }

   @Override
   public List listHomeSiteOverriddenUserOrGroups(GlobalEntitlementId id) {
      EntityId entitlementId = convertId( id);
      List ret = new ArrayList();
      Connection connection = ConnectionUtil.getConnection();
      ADUserOrGroup userClient =
               connection.get(ADUserOrGroup.class);
      QueryFilter filter;
      if( entitlementId instanceof GlobalEntitlementId) { 
        // Desktop entitlement filter uses the caller's id; the application filter below needs the
        // converted id.
        filter = Query.QueryFilter.equals(
        USER_HOME_SITE_INFO_CNAME.base.globalEntitlement, id);
      }
      else {
        filter = Query.QueryFilter.equals(USER_HOME_SITE_INFO_CNAME.base.globalApplicationEntitlement,
        (GlobalApplicationEntitlementId) entitlementId);
      }

      try (Query query =
               new Query(connection, UserHomeSite.UserHomeSiteInfo.class,
                        filter)) {
         Map userHomeSites = new HashMap();
         List userIds = new ArrayList();

         for (Iterator iter2 = query.iterator();iter2.hasNext();) {
            UserHomeSiteInfo userInfo =
                     (UserHomeSiteInfo) iter2.next();
            // Keyed by id string so the summaries returned below can be matched back; if two
            // records name the same user, the later one replaces the earlier in the map.
            userHomeSites
                     .put(userInfo.getBase().getUserOrGroup()
                              .getId(), userInfo);
            userIds.add(userInfo.getBase().getUserOrGroup());
         }

         // No records means no batch call and an empty result.
         if (userIds.size() > 0) {
            ADUserOrGroupSummaryView[] userSummaries =
                     userClient
                              .getSummaryViews((UserOrGroupId[]) userIds
                                       .toArray(new UserOrGroupId[0]));
            for (ADUserOrGroupSummaryView summary:userSummaries) {
               ADUserOrGroupBaseTO baseTO =
                        new ADUserOrGroupBaseTO(summary
                                 .getBase());
               // Looks up the record by the summary's id string; a summary whose id was not
               // requested would give null here.
               UserHomeSiteInfo usrHmSite =
                        (UserHomeSiteInfo) userHomeSites.get(summary
                                 .getId().getId());
               EntitledUserOrGroupTO entitledUserOrGroupTO =
                        new EntitledUserOrGroupTO();
               entitledUserOrGroupTO.setSiteId(usrHmSite.getBase().getSite());
               entitledUserOrGroupTO.setUserHomeSiteId(usrHmSite.getId());
               entitledUserOrGroupTO.setEntityId(summary.getId());
               entitledUserOrGroupTO.setBase(baseTO);
               ret.add(entitledUserOrGroupTO);
            }
         }
      }
      return ret;
   }

   @Override
   public void addUserOrGroups(List softTOList, GlobalEntitlementId id) {
      // Entitles each SecurityPrincipal in softTOList to the entitlement in one batch call.
      // Entitlements that already exist are not treated as errors; any other per-user fault is
      // logged and causes one RuntimeException after all results are checked.
      EntityId entitlementId = convertId( id);
      Connection connection = ConnectionUtil.getConnection();
      UserEntitlement client = connection.get(UserEntitlement.class);
      List uesList = new ArrayList();
      for (Iterator iterator =  softTOList.iterator();iterator.hasNext();) {
         SecurityPrincipal securityPrincipal =
                  (SecurityPrincipal) iterator.next();
         UserEntitlementBase ues =
                  new UserEntitlementBase();
         // The converted id is used so an application entitlement gets an id of the application
         // type as its resource.
         ues.setResource(entitlementId);
         // The user or group id is derived by Util from the principal's object SID.
         ues.setUserOrGroup(Util.getUserOrGroupId(securityPrincipal
                  .getObjectSid()));
         uesList.add(ues);
         logger.debug("User or group to be entitled: "
                  + securityPrincipal.getObjectSid());
      }
      try {
         client.createUserEntitlements((UserEntitlementBase[]) uesList
                  .toArray(new UserEntitlementBase[uesList.size()]));
      }
      catch (PartialFailureFault ex) {
         // Every result is inspected before throwing, so each real failure is logged even when
         // several occur.
         boolean hasError = false;
         PartialFailureFaultResult[] results = ex.getResults();
         for (PartialFailureFaultResult result:results) {
            // A null fault means that user succeeded; EntityAlreadyExists is skipped, so re-adding
            // a user already entitled leaves the call successful.
            if ((result.fault != null)
                     && !(result.fault instanceof EntityAlreadyExists)) {
               // already existing entitlements are not an error
               logger.error("Failed to add user or group to the global entitlment", result.fault);
               hasError = true;
            }
         }
         if (hasError) {
            throw new RuntimeException(Util
                     .getString("AddUserTOGEPartialFailure"));
         }
      }
   }

   @Override
   public void deleteUserOrGroups(List userIdList, GlobalEntitlementId id) {
      EntityId entitlementId = convertId( id);
      Connection connection = ConnectionUtil.getConnection();
      UserEntitlement ueClient =
               connection.get(UserEntitlement.class);
      EntitledUserOrGroup euClient =
               connection.get(EntitledUserOrGroup.class);
      List userNames = new ArrayList();
      for (Iterator iter = userIdList.iterator();iter.hasNext();) {
         UserOrGroupId userOrGroup = (UserOrGroupId) iter.next();
         // Fetched per user because the user entitlement ids to delete are stored in the entitled
         // user's global data.
         EntitledUserOrGroupInfo entitledUserOrGroupInfo = euClient.get(userOrGroup);
         try {
            removeUserEntitlement(ueClient, entitledUserOrGroupInfo,  entitlementId);
         }
         catch (RuntimeException ex) {
            if (entitledUserOrGroupInfo != null) {
               userNames.add(entitledUserOrGroupInfo.getBase().getName());
            }
         }
      }
      if (userNames.size() != 0) {
         // Example: failures for "alice" and "admins" produce "alice, admins" in the message.
         String failedUsers = StringUtils.join(userNames.toArray(), ", ");
         throw new FlexRemoteException(Util.getString(
                  "DeleteUserFromGEPartialFailure", failedUsers));
      }
   }

   /**
    * Picks the user's desktop or application user entitlement ids, matching the entitlement kind,
    * fetches their infos, and deletes the first whose resource id string equals the entitlement
    * id. Missing global data, a null list or no match deletes nothing and returns quietly.
    */
   private static void removeUserEntitlement(UserEntitlement client,
            EntitledUserOrGroupInfo entitledUserOrGroupInfo,  EntityId entitlementId) {
      EntitledUserOrGroup.GloballyEntitledData globalData =  entitledUserOrGroupInfo.getGlobalData(); 
      UserEntitlementId[] target;
      if( entitlementId instanceof GlobalEntitlementId) {
          target = globalData!=null?globalData.getGlobalUserEntitlements():null;
       }
      else {
          target = globalData!=null?globalData.getGlobalUserApplicationEntitlements():null;
      }
      // No server call is made when the user has no user entitlements of this kind.
      UserEntitlement.UserEntitlementInfo[] localUserEntitlementInfos = target !=null?client.getInfos(target):null;
      if (localUserEntitlementInfos != null) {
         for (UserEntitlementInfo localUserEntitlementInfo:localUserEntitlementInfos) {
            if (localUserEntitlementInfo != null) {
               EntityId remoteResource =
                        localUserEntitlementInfo.getBase().getResource();
               String thePodId =
                        (remoteResource != null)
                                 ? remoteResource.getId()
                                 : null;
               // A null resource gives a null pod id, which never equals the entitlement id
               // string.
               if (entitlementId.getId().equals(thePodId)) {
                  client.delete(
                           localUserEntitlementInfo.getId());
                  // Returns after the first match, so at most one user entitlement is removed per
                  // call.
                  return;
               }
            }
         }
      }
   }

   /**
    * Detaches a pool, found by display name, from the entitlement. Application pools are cleared
    * through their application record. Both kinds are detached only if they belong to this
    * entitlement; otherwise a generic error is raised.
    */
   @Override
   public void deletePoolFromGE(GlobalEntitlementId geId, String poolName) {

      // 2. Retrieve Pool based on display name
      EntityId entitlementId = convertId( geId);
      // Application pools are found by exact name and must currently point at this entitlement
      // before their link is cleared.
      if( entitlementId instanceof GlobalApplicationEntitlementId) { 
         Connection connection = ConnectionUtil.getConnection();
         // each pool has a name.
         // open the application info
         // find the application info that corresponds to the pool name
         // update the application such that the global entitlement is cleared.
         ApplicationInfo info = findApplicationByName( connection, poolName);
         // An application that is not found, or is found with no link, both give null here and
         // fall into the error below.
         GlobalApplicationEntitlementId current =
                  (info != null) ? info.getData().getGlobalApplicationEntitlement() : null;
         // Like a desktop pool, the application must be found and belong to this entitlement.
         if ((current == null) || !entitlementId.getId().equals(current.getId())) {
            String errorMsg =
                     Util.getString("FailedToDeletePoolFromGEError",
                              poolName);
            throw new FlexRemoteException(errorMsg, "system");
         }
         // Passing null as the new value clears the application's entitlement link.
         setApplicationEntitlement( connection, info, null);
      }
      else { 
         // Desktop pools are looked up by name through the desktop detail adapter.
         DesktopDetailBeanFlexAdapter detailAdapter =
            new DesktopDetailBeanFlexAdapter();
        DesktopSummaryView desktopSummary  =
                 detailAdapter.getDesktopSummaryView(poolName);
         // 3. Check if the pool is in the GE
         if ((geId != null) && (desktopSummary != null)
              && isPoolInEntitlement(desktopSummary, geId)) {
            try {
               // 4. If so, set the GE to null.
               setPoolGlobalEntitlement(desktopSummary, null);
            }
            catch (EntityNotFound ex) {
               // The log gets the non-localized text while the user sees the localized message
               // with the pool name; each of the five fault types is handled the same way.
               logger.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), ex);
               String errorMsg =
                        Util.getString("FailedToDeletePoolFromGEError",
                                 poolName);
               throw new FlexRemoteException(errorMsg, "system");
           }
           catch (InsufficientPermission ex) {
               logger.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), ex);
               String errorMsg =
                        Util.getString("FailedToDeletePoolFromGEError",
                                 poolName);
               throw new FlexRemoteException(errorMsg, "system");
            }  catch (InvalidArgument ex) {
               logger.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), ex);
               String errorMsg =
                        Util.getString("FailedToDeletePoolFromGEError",
                                 poolName);
               throw new FlexRemoteException(errorMsg, "system");
            } catch (InvalidType ex) {
               logger.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), ex);
               String errorMsg =
                        Util.getString("FailedToDeletePoolFromGEError",
                                 poolName);
               throw new FlexRemoteException(errorMsg, "system");
            } catch (UnexpectedFault ex) {
               logger.error(Util.getNonLocalizedString("FailedToDeletePoolFromGEError"), ex);
               String errorMsg =
                        Util.getString("FailedToDeletePoolFromGEError",
                                 poolName);
               throw new FlexRemoteException(errorMsg, "system");
            }
         }
         else {
            // Reached when the pool is not found, the entitlement id is null, or the pool belongs
            // to no entitlement or a different one.
            String errorMsg =
                     Util.getString("FailedToDeletePoolFromGEError",
                              poolName);
            throw new FlexRemoteException(errorMsg, "system");
         }
      }
   }

   /**
    * Compares id strings; a pool with no entitlement link is false without touching geId. Example:
    * pool linked to "G1" and geId "G1" gives true, geId "G2" gives false.
    */
   private static boolean isPoolInEntitlement(DesktopSummaryView desktopView,
            GlobalEntitlementId geId) {
      GlobalEntitlementId id;
      boolean isPoolInEntitlement =
               (id = desktopView.getDesktopSummaryData()
                        .getGlobalEntitlement()) != null
                        && geId.getId().equals(id.getId());
      return isPoolInEntitlement;
   }

   /**
    * Fetches the pool's full info, sets its entitlement link through an info client, and sends the
    * whole info back in one update. A null geId clears the link; the server faults declared by the
    * update propagate to callers, which map them to messages.
    */
   private static void setPoolGlobalEntitlement(
            DesktopSummaryView summary, GlobalEntitlementId geId) {

      // 5. Retrieve pool (DesktopInfo)
      Connection connection = ConnectionUtil.getConnection();
      final Desktop draftClient =
               connection.get(Desktop.class);
      final Desktop.DesktopInfo desktopInfo =
               draftClient.get(summary.getId());
      // 6. Set the global entitlement
      DesktopClient.DesktopInfoClient infoClient =
               new DesktopClient.DesktopInfoClient(
                        desktopInfo);
      // Only this field is changed on the loaded info; everything else is sent back as fetched.
      infoClient.getGlobalEntitlementData().setGlobalEntitlement(geId);
      // 7. Update pool
      infoClient.update(draftClient);
   }
   
   /**
    * Sends a single-entry change set keyed by the cname of the application's entitlement link, so
    * only that field is updated. The value is geId as given, and null clears the link.
    */
   private static void setApplicationEntitlement( Connection connection, ApplicationInfo info, GlobalApplicationEntitlementId geId) { 
      MapEntry changeSets[]= new MapEntry[1];
     
      changeSets [0] = new MapEntry();
      changeSets[0].setKey(applicationInfoCName.data.globalApplicationEntitlement.cname());
      changeSets[0].setValue(geId);
      Application client = connection.get(Application.class);
      client.update(info.getId(), changeSets);
   
   }
   /**
    * Collects every application whose name equals poolName exactly, then returns it only when
    * there is exactly one; zero or several matches give null.
    */
   private static Application.ApplicationInfo findApplicationByName( Connection connection, String poolName) {
      List<ApplicationInfo> applications = new java.util.LinkedList<ApplicationInfo>();
     
      QueryFilter nameFilter = Query.QueryFilter.equals(applicationInfoCName.data.name, poolName);
      try(Query query = new Query( connection, Application.ApplicationInfo.class, nameFilter)) { 
         for(Iterator iter= query.iterator();iter.hasNext();) { 
            final Application.ApplicationInfo appInfo = (Application.ApplicationInfo) iter.next();
            applications.add(appInfo);
         }
      }
      if( applications.size() == 1) {  // names are not unique; only a single match is used.
         return applications.get(0);
      }
      return null;
   }
   
   @Override
   public void addPools(GlobalEntitlementId id, List poolNames) {
      DesktopDetailBeanFlexAdapter detailAdapter =
      new DesktopDetailBeanFlexAdapter();
      List failedList = new ArrayList();
      if( id == null) {  // no global entitlement
          String errorMsg =
               Util.getString("FailedToAddPoolstoGEError");
          throw new FlexRemoteException(errorMsg, "system");
      }
      
      // Converted after the null check, because convertId reads the id's string.
      EntityId entitlementId = convertId( id);
      
      if( entitlementId instanceof GlobalApplicationEntitlementId) { 
         // each pool has a name.
         // open the application info
         // find the application info that corresponds to the pool name
         // update the application such that the global entitlement is set.
         Connection connection = ConnectionUtil.getConnection();
         // Application pools are set one by one; names that match no single application are
         // reported in one error.
         for (Iterator poolNamesIter =poolNames.iterator();poolNamesIter.hasNext();) {
            String poolName = (String) poolNamesIter.next();
            // Applications found by name are linked whatever entitlement they currently point at;
            // only a failed name lookup is reported.
            ApplicationInfo info = findApplicationByName( connection, poolName);
            if (info == null) {
               failedList.add(poolName);
               continue;
            }
            setApplicationEntitlement( connection, info, (GlobalApplicationEntitlementId) entitlementId);
         }
         if (failedList.size() != 0) {
            // Failed names are joined one per line: ["A", "B"] becomes "A\nB".
            String failedPools = StringUtils.join(failedList.toArray(), "\n");
            throw new FlexRemoteException(Util.getString(
                     "AddPoolsToGEGEPartialFailure", failedPools));
         }
      }
      else { 
         for (Iterator poolNamesIter =
                  poolNames.iterator();poolNamesIter.hasNext();) {
            String poolName = (String) poolNamesIter.next();
            // 2. Look up pool
            DesktopSummaryView summary =
                     detailAdapter.getDesktopSummaryView(poolName);
            // 3. Check if the pool belongs the GE
            if ((summary == null) || isPoolInEntitlement(summary, id)) {
               failedList.add(poolName);
               continue;
            }
            try {
               setPoolGlobalEntitlement(summary, id);
            }
            catch (EntityNotFound ex) {
               // Fault cases record the pool's display name from the summary rather than the name
               // passed in.
               if (summary != null) {
                  failedList.add(summary.getDesktopSummaryData()
                           .getDisplayName());
               }
            }
            catch (InsufficientPermission ex) {
               if (summary != null) {
                  failedList.add(summary.getDesktopSummaryData()
                           .getDisplayName());
               }
            } catch (InvalidArgument ex) {
               if (summary != null) {
                  failedList.add(summary.getDesktopSummaryData()
                           .getDisplayName());
               }
            } catch (InvalidType ex) {
               if (summary != null) {
                  failedList.add(summary.getDesktopSummaryData()
                           .getDisplayName());
               }
            } catch (UnexpectedFault ex) {
               if (summary != null) {
                  failedList.add(summary.getDesktopSummaryData()
                           .getDisplayName());
                  
               }
            }
         }
         if (failedList.size() != 0) {
            String failedPools = StringUtils.join(failedList.toArray(), "\n");
            throw new FlexRemoteException(Util.getString(
                     "AddPoolsToGEGEPartialFailure", failedPools));
         }
      }
   }
   /**
    * Lists applications not yet linked to any application entitlement whose source farm or desktop
    * is compatible with the entitlement's protocol, HTML access and multi-session settings. Farm
    * and desktop infos are cached by id in TreeMaps, so each source is fetched once per call
    * however many applications share it.
    */
   private static List listValidApplicationPools( Connection connection, GlobalApplicationEntitlementId geId) { 
      Map<EntityId, FarmInfo> farmInfos =
      new TreeMap<EntityId, FarmInfo>(
               entityIdComparator);
      Map<EntityId, DesktopInfo> desktopInfos =
               new TreeMap<EntityId, DesktopInfo>(
                        entityIdComparator);
      List ret = new ArrayList();
      GlobalApplicationEntitlement entitlementClient =
               connection.get(GlobalApplicationEntitlement.class);
      final GlobalApplicationEntitlementInfo info =
               entitlementClient.get(geId);
      
      try (Query query =
               new Query(
                  connection,
                  Application.ApplicationInfo.class)) {
         for (Iterator iter = query.iterator();iter.hasNext();) {
            final Application.ApplicationInfo appInfo = (Application.ApplicationInfo) iter.next();
            // Applications already linked to any application entitlement, this one included, are
            // never offered.
            if( appInfo.getData().getGlobalApplicationEntitlement() == null) { 
              // valid application pool from farm or desktop.
              
               FarmId farmId = appInfo.getExecutionData().getFarm();
               DesktopId desktopId = appInfo.getExecutionData().getDesktop();
               // Farm-based applications are checked against the farm's protocol settings and
               // multi-session mode; desktop-based ones against the desktop's protocol settings
               // only. An application with neither source is offered without checks.
               if( farmId != null) { // from farm
         
                   FarmInfo farmInfo =
                  farmInfos.get(farmId);
                  if (farmInfo == null) {
                     Farm farmClient =
                              connection.get(Farm.class);
                     farmInfo = farmClient.get(farmId);
                     farmInfos.put(farmId, farmInfo);
                  }
                  DisplayProtocolSettings protocolSettings =
                           farmInfo.getData()
                                    .getDisplayProtocolSettings();
                  // Any one of four conditions skips the application: the entitlement needs HTML
                  // access the farm lacks; the farm defaults to "RDP" with override set to FALSE;
                  // override is off while the entitlement lets users choose; or override is off
                  // and the default protocols differ. Null settings skip all four tests.
                  if( protocolSettings != null) { 
                     // farm contains protocol settings
                     if ((info.getBase().isEnableHTMLAccess() &&
                                !protocolSettings.getEnableHTMLAccess())
                               || (protocolSettings.defaultDisplayProtocol
                                        .equals("RDP")
                                        && protocolSettings.allowDisplayProtocolOverride == Boolean.FALSE) 
                               || (! protocolSettings.isAllowDisplayProtocolOverride()
                                        && info.getBase().isAllowUsersToChooseProtocol()) 
                                || ! protocolSettings.isAllowDisplayProtocolOverride() &&
                                   (!protocolSettings.getDefaultDisplayProtocol().equals(
                                            info.getBase().getDefaultDisplayProtocol()))) {
                        continue;
                     }
                  }
                  // Compared ignoring case, so "ENABLED" and "enabled" match; any other difference
                  // skips the application.
                  if( !info.getBase().getMultiSessionMode()
                           .equalsIgnoreCase(
                                    appInfo.getData()
                                             .getMultiSessionMode())) { 
                      continue;
                }
               }
               else if( desktopId != null) {
         
                  DesktopInfo desktopInfo =
                           desktopInfos
                                    .get(desktopId);
                  if (desktopInfo == null) {
                     Desktop desktopClient =
                              connection.get(Desktop.class);    
                     desktopInfo = desktopClient.get(desktopId);
                     desktopInfos.put(desktopId, desktopInfo);
                  }
                  Desktop.DisplayProtocolSettings desktopDisplayProtocolSettings =
                           desktopInfo.getDesktopSettings()
                                    .getDisplayProtocolSettings();
         
                  
                  // Same four-part test as the farm case, but based on the desktop's
                  // allowUsersToChooseProtocol instead of the farm's override flag.
                  if( desktopDisplayProtocolSettings!=null) {                              
                      if ((info.getBase().isEnableHTMLAccess() &&
                                !desktopDisplayProtocolSettings.isEnableHTMLAccess())
                                || (desktopDisplayProtocolSettings.defaultDisplayProtocol
                                        .equals("RDP")
                                        && !desktopDisplayProtocolSettings.allowUsersToChooseProtocol)
                               || (! desktopDisplayProtocolSettings.isAllowUsersToChooseProtocol() &&
                                         info.getBase().isAllowUsersToChooseProtocol() ) 
                                || (!desktopDisplayProtocolSettings.isAllowUsersToChooseProtocol() &&
                                         (!desktopDisplayProtocolSettings.getDefaultDisplayProtocol().equals(
                                         info.getBase().getDefaultDisplayProtocol())))) {
                        continue;
                     }
                  }
               }
               // Reached only when every applicable check passed.
               ApplicationPoolWrappter appPoolWrapper =
                        new ApplicationPoolWrappter(appInfo);
               ret.add(appPoolWrapper);
            }
         }
      }
      return ret;
      
   }
   @Override
   public List listValidPools(GlobalEntitlementId id) {
      List ret = new ArrayList();
      Connection connection = ConnectionUtil.getConnection();
      EntityId entitlementId = convertId( id);
      if( entitlementId instanceof GlobalApplicationEntitlementId) { 
         return listValidApplicationPools( connection, (GlobalApplicationEntitlementId) entitlementId);
      }      
      GlobalEntitlement entitlementClient =
               connection.get(GlobalEntitlement.class);
      final GlobalEntitlementInfo info =
               entitlementClient.get(id);
      Desktop desktopClient =
               connection.get(Desktop.class);
      // Go through all desktops in the pod and keep those that can be
      // assigned to the GE.
      try (Query query =
               new Query(
                  connection,
                  Desktop.DesktopSummaryView.class,
                  null,
                  Util.getQueryControls())) {
         // Collects one line per pool so a single trace entry shows why each pool was kept or
         // skipped.
         StringBuilder logMessage = new StringBuilder();
         for (Iterator iter =  query.iterator();iter.hasNext();){
            Desktop.DesktopSummaryView summary =
                     (DesktopSummaryView) iter
                              .next();
            DesktopId desktopId = summary.getId();
            logMessage.append(System.lineSeparator());
            logMessage.append("Retrieving desktopInfo for pool id: ").append(desktopId);
            DesktopInfo desktopInfo = null;
            // A failed fetch drops that pool only: RuntimeFault and any other exception are logged
            // and the scan moves to the next pool.
            try {
               desktopInfo = desktopClient.get(summary.getId());
            } catch (RuntimeFault e) {
               logger.error("Skipping pool id as it is identified as invalid/error: {} ",  new Object[] {desktopId});
               logger.debug("Failed to get desktop pool, {}", new Object[] {e.toString()});
               continue;
            } catch (Exception e) {
               logger.error("Skipping pool id as it is identified as invalid/error: {} ",  new Object[] {desktopId});
               logger.debug("Failed to get desktop pool, ",e);
               continue;
            } 
            // Pools already linked to any entitlement, or marked cloud-managed, are never offered.
            if ((desktopInfo.getGlobalEntitlementData()
                            .getGlobalEntitlement() != null) || ( (desktopInfo.desktopSettings != null ) && desktopInfo.desktopSettings.cloudManaged)) {
               logMessage.append(" - Skipping pool as it is already associated with GE or cloud managed ");
               continue;
            }
            // RDS pools are checked here only against a dedicated entitlement; the assignment,
            // protocol, reset and session-type checks below apply to non-RDS pools.
            if( desktopInfo.getType().equals("RDS")) {
               logger.trace("Pool type is RDS");
               if (info.getBase().isDedicated() == true) {
                  // GE is for dedicated assignment application pools cannot be associated
                  logMessage.append(" - Skipping pool as it is RDS pool type and GE supports dedicated user assignment");
                  continue; 
               }
            } else {
             // Assignment type must agree with the entitlement: floating pools need a
             // non-dedicated entitlement and dedicated pools a dedicated one. Other assignment
             // values pass.
             if (desktopInfo.getType().equals("AUTOMATED")) { 
               // none of pools are dedicated and GE is dedicated
               // either of pools are dedicated and GE is not dedicated
               if (desktopInfo.getAutomatedDesktopData().getUserAssignment().getUserAssignment().equals("FLOATING")){
                  if (info.getBase().isDedicated() == true) {
                     logMessage.append(" - Skipping pool, the automated floating pool cannot be associated with GE that supports dedicated user assignment");
                     continue;
                  }
               } else if (desktopInfo.getAutomatedDesktopData().getUserAssignment().getUserAssignment().equals("DEDICATED")){
                     if (info.getBase().isDedicated() != true){
                        logMessage.append(" - Skipping pool, the automated dedicated pool cannot be associated with GE that supports floating user assignment");
                        continue; 
                     }
               }
             } else if (desktopInfo.getType().equals("MANUAL")) {
                if (desktopInfo.getManualDesktopData().getUserAssignment().getUserAssignment().equals("FLOATING")){
                   if (info.getBase().isDedicated() == true) {
                      logMessage.append(" - Skipping pool, the manual dedicated pool cannot be associated with GE that supports floating user assignment");
                      continue;
                   } 
                } else if (desktopInfo.getManualDesktopData().getUserAssignment().getUserAssignment().equals("DEDICATED")){
                   if (info.getBase().isDedicated() != true) {
                      logMessage.append(" - Skipping pool, the manual dedicated pool cannot be associated with GE that supports floating user assignment");
                      continue;
                   }
                }
             }
             // A pool that fixes the protocol cannot serve an entitlement that lets users choose
             // one.
             if( desktopInfo.getDesktopSettings().getDisplayProtocolSettings().isAllowUsersToChooseProtocol() == false 
                     && info.getBase().getAllowUsersToChooseProtocol() == true) { 
               logMessage.append(" - Skipping pool, Pool that disallows user to choose protocol cannot "
                        + "be associated with a GlobalEntitlement that allows user to choose protocol");
                  continue;  
             }
             // If Pool AllowUsersToChooseProtocol = false, then ensure that pool default protocol = GE default protocol
             if( desktopInfo.getDesktopSettings().getDisplayProtocolSettings().isAllowUsersToChooseProtocol() == false 
                     && desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getDefaultDisplayProtocol()
                           .equals(info.getBase().getDefaultDisplayProtocol())== false) {
            
               logMessage.append(" - Skipping pool, Pool default protocol does not match with "
                        + "the GE and which also does not allow user to choose protocol");
               continue;  
             }
             // If the pool does not allow users to reset machines but the GE does, skip the pool
             if(desktopInfo.getDesktopSettings().getLogoffSettings().isAllowUsersToResetMachines() == false
              && info.getBase().getAllowUsersToResetMachines() == true) {
               logMessage.append(" - Skipping pool, Pool default protocol does not match with "
                           + "the GE and which also does not allow user to choose protocol");
                  continue;  
             }
          
             // If pool session type is APPLICATION, do not add it.
             if(APPLICATION.equalsIgnoreCase(desktopInfo.desktopSettings.supportedSessionType)) {
                logMessage.append(" - Skipping pool, the pool is not RDS and session type is marked as Application");
                continue;
             }
            }
         // The pool must support every display protocol supported by the GE
          List<String> geProtocols = Arrays.asList(info.getBase().getSupportedDisplayProtocols()); 
          // Starts empty, so a non-RDS pool with no protocol settings fails the subset test below
          // whenever the entitlement lists any protocol.
          List poolProtocols = new ArrayList(0);
          if (desktopInfo.getDesktopSettings().getDisplayProtocolSettings() != null && desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getSupportedDisplayProtocols() != null){
                poolProtocols = Arrays.asList(desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getSupportedDisplayProtocols());
          }
          // Subset test for non-RDS pools: entitlement {X, Y} with pool {Y} fails at X and the
          // pool is skipped; pool {X, Y, Z} passes.
          if(!desktopInfo.getType().equals("RDS") && geProtocols != null && poolProtocols != null){
              boolean validGESupportedProtocols = true;
               for(String protocol: geProtocols) {
                    if(!poolProtocols.contains(protocol)) {
                         validGESupportedProtocols = false;
                         logMessage.append(" - Skipping pool, the RDS pool supports only either RDP or PCOIP");
                         break;
                    }
               }
               if(!validGESupportedProtocols) {
                    logMessage.append(" - Skipping pool, the pool does not support all protocols supported by the GlobalEntitlement");
                    continue;
               }
          }
          // A GE with HTML access enabled can only be assigned to pools with HTML access enabled
          Boolean computedHTMLAccess = Boolean.FALSE;
          
          // RDS pools read HTML access from their farm, fetched here per pool without the caching
          // used for applications; other pools read their own settings.
          if (desktopInfo.getType().equals("RDS") ){
               // If the pool is RDS then get the EnableHTMLAccess attribute from the associated 
               // RDS farm else get it from the desktop associated with a GE
               
               FarmId farmId = desktopInfo.getRdsDesktopData().getFarm();
               Farm farmClient = connection.get(Farm.class);
               FarmInfo farmInfo = farmClient.get(farmId);
               computedHTMLAccess = farmInfo.getData().getDisplayProtocolSettings().getEnableHTMLAccess();
               logger.trace("the farm id: " + farmId.getId());
               logger.trace("enableHTMLAccess of the farm: " + computedHTMLAccess);
          }else {
               computedHTMLAccess = desktopInfo.getDesktopSettings().getDisplayProtocolSettings().isEnableHTMLAccess();
               logger.trace("enableHTMLAccess of the pool: " + computedHTMLAccess);
          }         
          logger.trace("enableHTMLAccess of the GE: " + info.getBase().getEnableHTMLAccess());
          // Only an entitlement with HTML access on and a pool without it excludes the pool; an
          // entitlement with it off accepts any pool.
          if( info.getBase().getEnableHTMLAccess() && !computedHTMLAccess) {
               logMessage.append(" - Skipping pool, the pool does not support HTML access");
               continue;
          }
          // A GE with collaboration enabled can only be assigned to pools with collaboration enabled
          Boolean enableCollaboration = Boolean.FALSE;
          
          // Same source rule as HTML access: the farm for RDS pools, the pool's own settings
          // otherwise; the farm is fetched a second time here.
          if (desktopInfo.getType().equals("RDS") ){
               // If the pool is RDS then get the EnableCollaboration attribute from the associated 
               // RDS farm else get it from the desktop associated with a GE
               
               FarmId farmId = desktopInfo.getRdsDesktopData().getFarm();
               Farm farmClient = connection.get(Farm.class);
               FarmInfo farmInfo = farmClient.get(farmId);
               enableCollaboration = farmInfo.getData().getDisplayProtocolSettings().getEnableCollaboration();
               if (logger.isTraceEnabled()) {
                  logger.trace("the farm id: " + farmId.getId());
                  logger.trace("enableCollaboration of the farm: " + enableCollaboration);
               }
          }else {
               enableCollaboration = desktopInfo.getDesktopSettings().getDisplayProtocolSettings().getEnableCollaboration();
               if (logger.isTraceEnabled()) {
                  logger.trace("enableCollaboration of the pool: " + enableCollaboration);
               }
          }         
          // both the GE EnableCollaboration and the pool EnableCollaboration 
          // should have a non-null setting
          if (logger.isTraceEnabled()) {
             logger.trace("enableCollaboration of the GE: " + info.getBase().getEnableCollaboration());
          }
          // Only an entitlement with collaboration on paired with a pool without it excludes the
          // pool.
          if( info.getBase().getEnableCollaboration() && !enableCollaboration) {
               logMessage.append(" - Skipping pool, the pool does not support collaboration");
               continue;
          }
          // If a GE sets "allow multi-session" to false, it should only be allowed to be assigned to HVPs with "allow multi-session" set to false.
          // If a GE sets "allow multi-session" to true, it should only be allowed to be assigned to HVPs with "allow multi-session" set to true.
          Boolean allowMultipleSessionsPerUser = Boolean.FALSE;          
          if (desktopInfo.getType().equals("RDS") ){
               // If the pool is RDS then get the allowMultipleSessions attribute from the pool
               allowMultipleSessionsPerUser = desktopInfo.getDesktopSettings().getAllowMultipleSessionsPerUser();
               logger.trace("allowMultipleSessionsPerUser of the RDS pool {}", new Object[] {allowMultipleSessionsPerUser});
          }else {
               // Non-RDS pools without logoff settings count as not allowing multiple sessions.
               allowMultipleSessionsPerUser = (desktopInfo.getDesktopSettings().getLogoffSettings() != null) 
                     && desktopInfo.getDesktopSettings().getLogoffSettings().allowMultipleSessionsPerUser;
               logger.trace("allowMultipleSessionsPerUser of the pool: {} " + allowMultipleSessionsPerUser);
          }         
          // both the GE allowMultipleSessionsPerUser and the pool allowMultipleSessionsPerUser 
          // should have a non-null setting
          if( info.getBase().getAllowMultipleSessionsPerUser() != allowMultipleSessionsPerUser) {
               logMessage.append(" - Skipping pool, allow multi session session setting mismatch between pool and GE");
               continue;
          }
          
    
          DesktopPoolWrapper desktopWrapper =
            new DesktopPoolWrapper(summary);        
          // Only automated and manual pools with a vCenter reference get a vCenter name; RDS pool
          // wrappers leave it unset.
          VirtualCenter vcClient = connection.get(VirtualCenter.class);
          if (desktopInfo.getType().equals("AUTOMATED")) {
             if (desktopInfo.getAutomatedDesktopData() != null && desktopInfo.getAutomatedDesktopData().getVirtualCenter() != null) {
                String vcName = vcClient.get(desktopInfo.getAutomatedDesktopData().getVirtualCenter()).getDisplayName();
                desktopWrapper.setVCenterName(vcName);
             }
          } else if(desktopInfo.getType().equals("MANUAL") ) {
             if(desktopInfo.getManualDesktopData() != null && desktopInfo.getManualDesktopData().getVirtualCenter() != null ) {
                String vcName = vcClient.get(desktopInfo.getManualDesktopData().getVirtualCenter()).getDisplayName();
                desktopWrapper.setVCenterName(vcName);
             }
           }
          
            ret.add(desktopWrapper);
            logMessage.append(" - the pool is valid for GE entitlement");
         }
         // Every pool line was prefixed with a separator; replaceFirst removes only the leading
         // one, so "\nA\nB" is traced as "A\nB".
         logger.trace(logMessage.toString().replaceFirst(System.lineSeparator(), ""));
      }
      return ret;
   }
   
   /**
    * Tells the two kinds apart by the id string alone: a string beginning
    * "GlobalApplicationEntitlement" is rewrapped as an application id with the same string, and
    * anything else is returned as the same object. Most public methods depend on this to choose
    * their branch.
    */
   public static EntityId convertId( GlobalEntitlementId id) { 
       if( id.getId().startsWith("GlobalApplicationEntitlement")) { 
          return new GlobalApplicationEntitlementIdImpl(id.getId());
       }
       return id;
    }
  /**
   * Copies an application entitlement's info into the shared transfer object shape, replacing
   * nullable values with defaults so the UI gets definite values. It sets the GE_TYPE_APP tag,
   * pool and user counts, and execution data when any application, local or remote, is attached.
   */
  private static void populateApplicationEntitlement( GlobalEntitlementTO to, 
                                                      GlobalApplicationEntitlement.GlobalApplicationEntitlementInfo info,
                                                      GlobalApplicationEntitlementId id) { 
     GlobalEntitlementBaseTO baseTo = new GlobalEntitlementBaseTO();
     baseTo.setDisplayName(info.getBase().getDisplayName());
     baseTo.setDescription(info.getBase().getDescription());
     baseTo.setScope(info.getBase().getScope());
     baseTo.setFromHome(info.getBase().isFromHome());
     baseTo
              .setRequireHomeSite(info.getBase()
                       .isRequireHomeSite());
      baseTo.setMultipleSessionAutoClean(info.getBase().isMultipleSessionAutoClean());
    
     baseTo.setEnabledHTMLAccess(info.getBase().isEnableHTMLAccess());
     
     // A null pre-launch flag is reported as false instead of being unboxed.
     boolean isEnabledPreLaunch = false;
     if( info.getBase().getEnablePreLaunch() != null) { 
        isEnabledPreLaunch = info.getBase().getEnablePreLaunch();
     }
       baseTo.setEnabledPreLaunch(isEnabledPreLaunch);
    
     // A null client-restriction flag is reported as false.
     boolean isClientRestrictions = false;
     if( info.getBase().getClientRestrictions() != null) { 
        isClientRestrictions = info.getBase().getClientRestrictions();
     }
     baseTo.setClientRestrictions(isClientRestrictions);
     baseTo.setDefaultDisplayProtocol(info.getBase().getDefaultDisplayProtocol());
     baseTo.setAllowUsersToChooseProtocol(info.getBase().isAllowUsersToChooseProtocol());
     
     
     baseTo.setConnectionServerRestrictions(info.getBase().getConnectionServerRestrictions());
     baseTo.setCategoryFolderName(info.getBase().getCategoryFolderName());
     baseTo.setCategoryFolderEnabled(StringUtils.isNotEmpty(baseTo.getCategoryFolderName()));
     // Shortcut locations are copied only with a non-empty folder name, and
     // defaultShortcutLocations fills in when none are stored, matching get() for desktop
     // entitlements.
     if( StringUtils.isNotEmpty( baseTo.getCategoryFolderName())) { 
        baseTo.setShortcutCreationLocations(info.getBase().getShortcutLocations());
        if(baseTo.getShortcutCreationLocations()==null ) { 
           baseTo.setShortcutCreationLocations(defaultShortcutLocations);
        } 
     }
     // A null multi-session mode is reported as "DISABLED".
     String multiSessionMode = "DISABLED";
     if( info.getBase().getMultiSessionMode() != null) { 
        multiSessionMode = info.getBase().getMultiSessionMode();
     }
     baseTo.setMultiSessionMode(multiSessionMode);
     
     baseTo.setType(GE_TYPE_APP);
     GlobalEntitlementDataTO dataTo = new GlobalEntitlementDataTO();
     // The application count is reported in the same local pool count field that desktop
     // entitlements use.
     dataTo.setLocalPoolCount(info.getData().getLocalApplicationCount());
     dataTo.setUserCount(info.getData().getUserCount());
     dataTo.setUserGroupCount(info.getData().getUserGroupCount());
    
      dataTo.setMemberPods(info.getData().getMemberPods());
      
      
      boolean isExecutionDataDefined = false;
      // Execution data counts as defined when local plus remote application counts exceed zero: 0
      // + 2 gives true, 0 + 0 gives false.
      if( info.getData() != null) {
         isExecutionDataDefined = (info.getData().getLocalApplicationCount() + info.getData().getRemoteApplicationCount()) > 0;
      }
      if( isExecutionDataDefined) { 
         logger.debug("ExecutionData: {path: " + info.getExecutionData().getExecutablePath() + "}");         
         to.setExecutionDataDefined(true);
         to.setExecutablePath(info.getExecutionData().getExecutablePath());
         to.setVersion(info.getExecutionData().getVersion());
         to.setPublisher(info.getExecutionData().getPublisher());
      }
      else {
         logger.debug("ExecutionData is null");
         to.setExecutionDataDefined(false);
      }
      
    
      // Sets the id from the application id so the transfer object can be passed back into this
      // class's methods.
      to.populateId(id);
     to.setBase(baseTo);
     to.setData(dataTo);
   }

   /**
    * True when the user or group is directly entitled, or when one of its group memberships is.
    * Null arguments, or an entitlement with no entitled users, give false before the directory
    * lookup.
    */
   public boolean isUserOrGroupEntitledToGE(UserOrGroupId userOrGroupId,
            GlobalEntitlementId geId) {
      
      if(userOrGroupId == null || geId == null) {
         return false;
      }
      
      // Check for group membership 
      Connection connection = ConnectionUtil.getConnection();
      
      //First get list of entitled users of the global entitlement 
      List entitledUserOrGroups = this.listUserOrGroups(geId);
      if(entitledUserOrGroups == null || entitledUserOrGroups.isEmpty()) {
         return false;
      }
      
      // Id strings go into a set so each membership test below is a single lookup.
      Set entitledUserOrGroupIds = new HashSet();
      Iterator groupsIter = entitledUserOrGroups.iterator();
      while(groupsIter.hasNext()) {
         EntitledUserOrGroupTO entitledUserOrGroupTO = (EntitledUserOrGroupTO)groupsIter.next();
         entitledUserOrGroupIds.add(entitledUserOrGroupTO.getEntityId().getId());
      }
      
      //First check if the userOrGroup id is part of the entitled users list 
      if(entitledUserOrGroupIds.contains(userOrGroupId.getId())) {
         return true;
      }
      
      ADUserOrGroup adUserOrGroupClient = connection.get(ADUserOrGroup.class);
      // Fetched only when the direct check fails; group memberships come from the extended data of
      // this one record.
      ADUserOrGroupInfo userOrGroupInfo = adUserOrGroupClient.get(userOrGroupId);
      ADUserOrGroupExtendedData extendedData = userOrGroupInfo.getExtendedData();
      // Missing extended data or membership list means no group route, so the result is false.
      if (extendedData != null && null != extendedData.groupMemberships) {
         UserOrGroupId[] otherUserGroups = extendedData.groupMemberships;
         for (UserOrGroupId uid : otherUserGroups) {
           // Example: a user entitled only through group "G" matches when "G" is among its
           // memberships and "G" appears in the entitled set.
           if(entitledUserOrGroupIds.contains(uid.getId())) {
              return true;
           }
         }
      } 
      return false;
   }
}
