package com.vmware.vdi.common.appmgmt;

import com.vmware.vdi.adamwrapper.adam.AdamMsiPackageManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationGroupManager;
import com.vmware.vdi.adamwrapper.adam.AdamThinAppApplicationManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplicationGroup;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * This class manages various functions of the application subsystem.
 */
public class ApplicationPersistenceManager {

   /** Singleton application manager class */
   private AdamThinAppApplicationManager adamAppMgr;


   /** Singleton application group manager class */
   private AdamThinAppApplicationGroupManager adamAppGroupMgr;

   /** Singleton msi package manager class */
   private AdamMsiPackageManager adamMsiPackageManager;

   private AdamVMManager adamVMmgr;


   //logger
   private static Logger log = Logger.getLogger(ApplicationPersistenceManager.class);

   // Application install type
   private static final String FULL_INSTALL = "FULL";
   private static final String STREAM_INSTALL = "STREAM";
   private static final String UNINSTALL = "UNINSTALL";


   /**
    * Private constructor.
    */
   private ApplicationPersistenceManager() {
      adamAppMgr = AdamThinAppApplicationManager.getInstance();
      adamMsiPackageManager = AdamMsiPackageManager.getInstance();
      adamVMmgr = AdamVMManager.getInstance();
      this.adamAppGroupMgr = AdamThinAppApplicationGroupManager.getInstance();
   }

   /**
    * Factory to return singleton ApplicationPersistenceManager class
    */
   public static class Factory {
      /**
       * Created once when Factory is first used. The constructor caches the store manager
       * singletons for the life of the process.
       */
      private static ApplicationPersistenceManager instance = new ApplicationPersistenceManager();

      /**
       * Returns the instance to The application persistence manager.
       * @return The <code>ApplicationPersistenceManager</code> object.
       */
      public static ApplicationPersistenceManager getInstance() {
         return instance;
      }
   }


   /**
    * Gets the list of all application persisted in the store.
    *
    * @return list of <code>ThinAppApplication</code> objects.
    * @throws ADAMServerException
    */
   public List<ThinAppApplication> getAllPersistedApps(VDIContext ctx) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      return adamAppMgr.getAll(ctx);
   }

   /**
    * Returns the install type of the specified application for the given machine or pool:
    * full, streamed, or an empty string if the application is entitled to neither.
    *
    * @param serverDN  The DN of the LDAP machine object.
    * @param appCN The CN of the LDAP app entry to be checked.
    * @param userSid The SID of the user.
    * @param usergroupSids List of SIDs of the groups the user belongs to.
    * @throws ADAMServerException
    */
   public String getTypeOfInstall(VDIContext ctx, String serverDN, String appCN,
                                    String poolDN, String userSid, List<String> usergroupSids)
                                           throws ADAMServerException{
      // Check if the application was entitled via full install:

      List<ThinAppApplication> appsFull = new LinkedList<ThinAppApplication>();
      // Either DN may be null. With both null, no lookup is made and the empty string is returned.
      if (serverDN != null) {
         appsFull.addAll(adamAppMgr.getByServerFullInstall(ctx, serverDN));
      }

      if (poolDN != null) {
         appsFull.addAll(adamAppMgr.getByServerFullInstall(ctx, poolDN));
      }

      // Full install is checked before stream, so an app listed under both, on the machine or the
      // pool, reports FULL.
      for (ThinAppApplication app : appsFull) {
         if (app.getId().equals(appCN)) {
            log.debug("Application install type is: full");
            // A new String instance is returned each time, so callers must compare with equals,
            // not ==.
            return new String(FULL_INSTALL);
         }
      }

         // Check if the application was entitled via stream install:

         List<ThinAppApplication> appsStreamed = new LinkedList<ThinAppApplication>();
         if (serverDN != null) {
            appsStreamed.addAll(adamAppMgr.getByServerStreamInstall(ctx, serverDN));
         }

         if (poolDN != null) {
            appsStreamed.addAll(adamAppMgr.getByServerStreamInstall(ctx, poolDN));
         }

         for (ThinAppApplication app : appsStreamed) {
            if (app.getId().equals(appCN)) {
               log.debug("Application install type is: streamed");
               return new String(STREAM_INSTALL);
            }
         }

         // The application was entitled neither via full nor via stream install

      return new String();
   }

   /**
    * Gives out a constant with type of the uninstall = uninstall.
    *
    */
   public String getUninstallType() {
      return UNINSTALL;
   }

   /**
    * Returns apps that need to be installed or uninstalled for the specified server.
    *
    * @param serverDN  The DN of the desktop.
    * @param poolDN
    * @param userSid The user SID of the logged in user(the one attaching to the desktop)
    * @param groupSids The list of group SIDs for the specified user
    * @param appsUninstallList [out] The list of apps that specified desktop should uninstall
    * @param appsInstallList [out] the list of apps that the specified desktop should install
    * @throws ADAMServerException
    */
   public void getAppsPendingForLoggedInUser(VDIContext ctx, String serverDN, String poolDN, String userSid, List<String> groupSids,
                                             Set<String> appsUninstallList,
                                             Set<String> appsInstallList )
                                              throws ADAMServerException{


      // The user SID comes first and the group SIDs follow. A null group list means the user alone
      // is matched.
      List<String> sids = new ArrayList<String>();
      sids.add(userSid);
      if(groupSids!=null)
         sids.addAll(groupSids);

      List<String> serverDNs = new ArrayList<String>();
      serverDNs.add(serverDN);
      serverDNs.add(poolDN);

      // Only enabled apps and groups count. A disabled app that is installed therefore lands in
      // the uninstall set.
      boolean enabledOnly=true;
      List<ThinAppApplication> apps =  adamAppMgr.getByPrincipalsOrServers(ctx, sids, serverDNs, enabledOnly);

      //Get the full DN for all these apps
      Set<String> allAppsDN = new HashSet<String>();
      for (ThinAppApplication app : apps) {
         // App IDs are turned into DNs because group members and the VM's installed, pending and
         // error lists are all DNs.
         allAppsDN.add(adamAppMgr.getDN(ctx, app.getId()));
      }

      // Apps reached through a group merge into the same set, so an app entitled both directly and
      // via a group appears once.
      if(adamAppGroupMgr!=null) {
         List<ThinAppApplicationGroup> appGroups = adamAppGroupMgr.getByPrincipalsOrServers(ctx, sids, serverDNs, enabledOnly);
         if(appGroups!=null) {
            for(ThinAppApplicationGroup appGroup: appGroups) {
               List<String> appsFromGroup = appGroup.getAppDNs();
               allAppsDN.addAll(appsFromGroup);
            }
         }
      }

      // Get complete list of installed application on this machine
      VM vm = adamVMmgr.getByDN(ctx, serverDN);
      List<String> installedApps =  vm.getAppsInstalled();
      List<String> appsInPendingInstallState = vm.getAppsPendingInstall();
      List<String> appsInErrorState = vm.getAppsInErrorState();

      // Create a list of unentitled apps installed on this machine
      appsUninstallList.clear();
      // Uninstall is installed minus entitled. Installed {A,E} with entitled {A,B,C,D} gives {E}.
      for(String app : installedApps) {
         if(!allAppsDN.contains(app)) {
            appsUninstallList.add(app);
         }
      }

      // Install is entitled minus installed, pending and error. Entitled {A,B,C,D}, installed {A},
      // pending {B}, error {C} gives {D}, so apps in error are not requested again here.
      appsInstallList.clear();
      appsInstallList.addAll(allAppsDN);
      appsInstallList.removeAll(installedApps);
      appsInstallList.removeAll(appsInPendingInstallState);
      appsInstallList.removeAll(appsInErrorState);
   }


   /**
    * Removes all application entitlements for the desktop specified.
    *
    * @param desktopId The desktop to be cleared.
    * @throws ADAMServerException
    */
   public void removeAllApplicationEntitlementsForDesktop(VDIContext ctx, String desktopId) throws ADAMServerException {
      Utility.validateArgument(ctx != null, "ctx == null");
      Utility.validateArgument(desktopId != null, "desktopID == null");

      // Only this VM's DN is removed from each app; other servers stay entitled.
      String vmDN = adamVMmgr.getDN(ctx, desktopId);
      List<ThinAppApplication> apps= adamAppMgr.getByServerFullInstall(ctx, vmDN);
      for(ThinAppApplication app: apps) {
         adamAppMgr.removeServersForFullInstall(ctx, app.getId(), Collections.singletonList(vmDN));
      }

      // Stream entitlements are a separate list, so the VM must be removed from them in a second
      // pass.
      apps = adamAppMgr.getByServerStreamInstall(ctx, vmDN);
      for(ThinAppApplication app: apps) {
         adamAppMgr.removeServersForStreamInstall(ctx, app.getId(), Collections.singletonList(vmDN));
      }
   }
}
