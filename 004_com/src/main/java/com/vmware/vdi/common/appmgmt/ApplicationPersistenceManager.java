/*
 * Reads and updates ThinApp application entitlements kept through the ADAM manager singletons, for
 * a desktop VM and its pool. It reports whether an application is assigned to a server as a full
 * or streamed install. It works out which applications a logged-in user's desktop should install
 * or uninstall by comparing entitlements with the VM's recorded lists, and it removes a desktop
 * from every application's server lists. One shared instance comes from the nested Factory, and
 * the manager fields are fetched once when that instance is built.
 */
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * 
 * Encapsulates the persisting logic related to applications
 * in ADAM such as Entitlements
 *
 */
public class ApplicationPersistenceManager {

   private AdamThinAppApplicationManager adamAppMgr =AdamThinAppApplicationManager.getInstance();
   private AdamThinAppApplicationGroupManager adamAppGroupMgr;
   private AdamMsiPackageManager adamMsiPackageManager = AdamMsiPackageManager.getInstance();
   private AdamVMManager adamVMmgr = AdamVMManager.getInstance();
   private static Logger log=Logger.getLogger(ApplicationPersistenceManager.class);
   private static final String FULL_INSTALL= "FULL";
   private static final String STREAM_INSTALL= "STREAM";
   private static final String UNINSTALL= "UNINSTALL";

   /**
    * Private, so the only instance is the one Factory creates.
    */
   private ApplicationPersistenceManager()
   {
      adamAppGroupMgr = AdamThinAppApplicationGroupManager.getInstance();
   }

   /**
    * Singleton helper
    */
   public static class Factory {
      /**
       * Created eagerly when Factory is first loaded, which is when the ADAM manager singletons
       * are obtained.
       */
      private static ApplicationPersistenceManager instance = new ApplicationPersistenceManager();

      public static ApplicationPersistenceManager getInstance() {
         return instance;
      }
   }

   /**
    * Return all of the applications that are there
    * @return list of apps
    * @throws ADAMServerException 
    */
   public List<ThinAppApplication> getAllPersistedApps(VDIContext ctx) throws ADAMServerException {
      Utility.validateArgument((ctx != null),"ctx == null");
      return adamAppMgr.getAll(ctx);   
   }

   /**
    * Full-install assignments are checked before streamed ones, so an application assigned both
    * ways reports FULL. A null serverDN or poolDN is skipped, and if the application ID matches
    * neither list the result is an empty string.
    */
   public String getTypeOfInstall(VDIContext ctx, String serverDN, String appCN, String poolDN , String userSid , List<String> usergroupSids) throws ADAMServerException {

      List<ThinAppApplication> appsFull = new LinkedList<ThinAppApplication>();
      if(serverDN != null)
         appsFull.addAll(adamAppMgr.getByServerFullInstall(ctx, serverDN));
      if (poolDN != null)
         appsFull.addAll(adamAppMgr.getByServerFullInstall(ctx, poolDN));
      
      for(ThinAppApplication app: appsFull){
         
         if (app.getId().equals(appCN)) {
            log.debug("Application install type is: full");
            return new String(FULL_INSTALL);
            
         }
      }
      
      List<ThinAppApplication> appsStreamed = new LinkedList<ThinAppApplication>();
      if(serverDN != null)
         appsStreamed.addAll(adamAppMgr.getByServerStreamInstall(ctx, serverDN));
      if(poolDN != null)
         appsStreamed.addAll(adamAppMgr.getByServerStreamInstall(ctx, poolDN));
      
      for(ThinAppApplication app: appsStreamed){
         if (app.getId().equals(appCN)) {
            
            log.debug("Application install type is: streamed");
            return new String(STREAM_INSTALL);
            
         }
      }
      return new String();
   }
   
   public String getUninstallType(){
      
      return UNINSTALL;
   }

   /**
    * Fills the two caller-owned sets in place; both are cleared first, so any earlier contents are
    * lost. Entitlements are gathered as DNs, enabled ones only, from direct application
    * entitlements and from application groups matched by the user's SIDs or by the desktop and
    * pool DNs.
    */
   public void getAppsPendingForLoggedInUser(VDIContext ctx, 
         String serverDN, 
         String poolDN,
         String userSid, 
         List<String> groupSids, 
         Set<String> appsUninstallList, 
         Set<String> appsInstallList) throws ADAMServerException {

      // get apps from all entitlements (both pool and desktop) from all users sids
      List<String> sids = new ArrayList<String>();
      sids.add(userSid);
      if(groupSids != null)
         sids.addAll(groupSids);

      // get pool and desktop servers
      List<String> serverDNs = new ArrayList<String>();
      serverDNs.add(serverDN);
      serverDNs.add(poolDN);

      boolean enabledOnly = true;

      List<ThinAppApplication> apps = adamAppMgr.getByPrincipalsOrServers(ctx, sids, serverDNs, enabledOnly);

      Set<String> allAppsDN = new HashSet<String>();

      for (ThinAppApplication app : apps) {
         // Applications are turned into DNs so they share one set with the DNs listed by
         // application groups, and the set drops duplicates when an application is entitled both
         // directly and through a group.
         allAppsDN.add(adamAppMgr.getDN(ctx, app.getId()));                  
      }

      if (adamAppGroupMgr != null) {

         List<ThinAppApplicationGroup> appGroups = adamAppGroupMgr.getByPrincipalsOrServers(ctx, sids, serverDNs, enabledOnly);         

         if (appGroups != null) {            
            for (ThinAppApplicationGroup appGroup : appGroups) {                  
               List<String> appsFromGroup = appGroup.getAppDNs();
               allAppsDN.addAll(appsFromGroup);
            }
         }
      }

      // The installed, pending and error lists come from the desktop VM alone, not from the pool.
      VM vm = adamVMmgr.getByDN(ctx, serverDN);
      List<String> installedApps = vm.getAppsInstalled();
      List<String> appsInPendingInstallState = vm.getAppsPendingInstall();
      List<String> appsInErrorState= vm.getAppsInErrorState();

      // installed apps that are no longer entitled get uninstalled
      appsUninstallList.clear();
      for (String app: installedApps){
         if(!allAppsDN.contains(app))
         {
            appsUninstallList.add(app);
         }
      }

      // entitled apps not yet installed, pending or failed get installed
      appsInstallList.clear();
      // Example: entitled {A, B, C}, installed {A, D}, pending {B} and error empty give uninstall
      // {D} and install {C}; an application in the error list is not offered for install again
      // here.
      appsInstallList.addAll(allAppsDN);
      appsInstallList.removeAll(installedApps);
      appsInstallList.removeAll(appsInPendingInstallState);
      appsInstallList.removeAll(appsInErrorState);
   }

   /*
    * 
    * Remove all application entitlements that were provisioned for the given desktop
    */
   public void removeAllApplicationEntitlementsForDesktop(VDIContext ctx, String desktopID) throws ADAMServerException{
      // Both arguments are required; the desktop ID is resolved to its VM DN, which is the value
      // applications hold in their server lists.
      Utility.validateArgument((ctx != null),"ctx == null");
      Utility.validateArgument((desktopID != null),"desktopID == null");
      String vmDN = adamVMmgr.getDN(ctx, desktopID);
      //find and remove all apps for this desktops from the ThinApps objects
      List<ThinAppApplication> apps = adamAppMgr.getByServerFullInstall(ctx, vmDN);
      // Each application assigned to this desktop has only this one DN removed from its
      // full-install servers, then the same is done for stream-install assignments, so other
      // servers on the same application stay.
      for(ThinAppApplication app: apps){
         adamAppMgr.removeServersForFullInstall(ctx, app.getId(), Collections.singletonList(vmDN));
      }
      apps = adamAppMgr.getByServerStreamInstall(ctx, vmDN);
      for(ThinAppApplication app: apps){
         adamAppMgr.removeServersForStreamInstall(ctx, app.getId(), Collections.singletonList(vmDN));
      }
   }
}
