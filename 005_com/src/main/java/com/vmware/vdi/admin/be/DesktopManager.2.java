package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.exceptions.VDIServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeletePolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.SupportedSessionType;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Allows enumeration and manipulation of Desktop objects.
 */
public class DesktopManager {
   private static Logger logger = Logger.getLogger(DesktopManager.class);

   private static AdminEventLogger _eventLogger = new AdminEventLogger();

   /**
    * Single of the class.
    */
   private static DesktopManager instance = new DesktopManager();

   /**
    * Inventory manager.
    */
   private final AdminInventoryManager inventoryManager;

   public void updateAutoDesktop(VDIContext ctx, String desktopId, String displayName, String description,
         boolean enabled, String folderDn, String namingPattern,
         List parentVmPaths, String configTemplatePath,
         String custSpecId, int numMaxDesktops, int numMinReadyVMs,
         int provisionTime, DeletePolicy deletePolicy,
         String vmFolderPath, String machineIdPrefix,
         PowerPolicy powerAction, boolean delLogoff,
         boolean allowMultSessions, boolean allowUserReset,
         boolean allowUserCopy, boolean allowUserRefresh,
         boolean allowDeleteDesktop, boolean allowUserRecompose,
         int redirectDisplayProtocol, SVIDesktopInfo info,
         boolean replicate, RemoteUeSetting remoteUeSetting,
         String deploymentGroupId, VmState defaultPoolPowerState, boolean forceLogoff, List allowedSids,
         List allowedOnRequestSids, MultiMonSetting viewResolutionSettings, boolean autologon,
         boolean allowSaving, boolean submitImagePrepTasks, int offlineDesktopTimeoutMinutes,
         List appIds, List tscSideAppIds, boolean is3DEnabled, long maxCBSize, int numMaxSessions, List entitlementRestrictions,
         boolean translateReadOnly, boolean usbRedirection, String AllocationPolicy, DesktopPool.TransparentPageSharingScope transparentPageSharingScope, String userAssignment,
         List pathToAliasList, SupportedSessionType sessionTypes, int renderer3D, boolean useSVGA) {
      Util.info(logger, ctx, "InfoDesktopModifying", desktopId);
      assertFolderExists(ctx, deploymentGroupId);
      validateSessionTypeChange(sessionTypes, desktopId);
      final PermissionManager permMgr = PermissionManager.getInstance();
      permMgr.checkForDesktopPrivilege(ctx, desktopId, AdminPrivilege.POOL_MANAGEMENT);

      // Validate desktop exists
      Desktop currDesktop = getDesktopById(ctx, desktopId);
      if (currDesktop == null)
         throw new ADAMObjectNotFoundException(Desktop.class, desktopId);

      // Make sure we have a pool ID as well
      DesktopPool currDesktopPool = getDesktopPoolByDesktop(ctx,desktopId);
      if (currDesktopPool== null)
         throw new ADAMObjectNotFoundException(DesktopPool.class,desktopId);

      // Make sure we have a virtual center object
      VC currVC = getVCByPool(ctx, currDesktopPool.getId());
      if (currVC == null)
         throw new ADAMObjectNotFoundException(VC.class,currDesktopPool.getVcDN());

      // Check to make sure our vc is viable
      VCManager.getInstance().testVcConnection(ctx, currVC.getId());

      // If the poolType is of the wrong type, we can't continue for reconfiguration
      Utility.validateArgument(currDesktopPool.isVcOrSviOrInstantPool(), "Unexpected auto desktop type: " + currDesktopPool.getType());

      // If we are not a on request pool, we've got to verify that we are not trying to manipulate
      // a desktop pool with the same vmprefix.
      if (!currDesktopPool.isOnRequestPool())
         validateVmPrefixName(ctx, desktopId,machineIdPrefix);

      // This starts as the pool's current deployment group. It is replaced only when the SVI
      // values or the customization type change below.
      String deploySettingsToUse = currDesktopPool.getDeploymentGroupId();

      DesktopPool.Type pType = currDesktopPool.getType();
      List existingGroups = currDesktopPool.getSviDeploymentGroupsInUse();

      // If we are a SVI pool check to see if our deploySpec has been changed.
      if (pType.equals(DesktopPool.Type.SviNonPersistent) || pType.equals(DesktopPool.Type.SviPersistent)
            || pType.equals(DesktopPool.Type.OnRequestSviPersistent) || pType.equals(DesktopPool.Type.OnRequestSviNonPersistent)
            || pType == DesktopPool.Type.InstantNonPersistent || pType == DesktopPool.Type.InstantPersistent
            || pType == DesktopPool.Type.InstantTerminalServiceNonPersistent) {

         // before doing anything, we need to check if we are on 4.0 APIS.
         if (!Boolean.parseBoolean((String)currDesktopPool.getPoolFlags().get("usesvi40api"))) {
            // we are not currently on the 4.0 APIs, so we need to switch our existing DGs over.
            List deployGroups = currDesktopPool.getSviDeploymentGroupsInUse();
            try {
               SVIManager.getInstance().switchDeploymentGroupsTo40(ctx, currVC.getId(), deployGroups);
            } catch (Exception e) {
               // The caller gets the localized message. The non-localized text is logged at error
               // level and the stack trace only at debug level.
               String failureReason = Util.getString("ErrorUnableToConvertDeploymentGroupsToVSphere", currDesktop.getId());
               // Log the error because we'll need to original reason if we debug
               String errMsg = Util.getNonLocalizedString("ErrorUnableToConvertDeploymentGroupsToVSphere", currDesktop.getId());
               logger.error(errMsg);
               //Get the original message and stack trace if we debug into the code.
               logger.debug(errMsg, e);
               throw new SVIException(failureReason);
            }
         }

         if (isSviValueChanging(ctx, currDesktopPool, info) || isCustomizationTypeChanging(currDesktopPool, custSpecId)) {
            SVIManager.CustomizationType customizationType = SVIManager.CustomizationType.QuickPrep;
            // A non-empty custSpecId selects Sysprep. An empty or null one keeps QuickPrep.
            if (!StringUtils.isEmpty(custSpecId))
               customizationType = SVIManager.CustomizationType.Sysprep;
            deploySettingsToUse = SVIManager.getInstance().createSVIDeploymentGroup(ctx, currVC.getId(), info,
                  customizationType);
            // The new group is appended to the groups already in use, so the pool keeps
            // referencing its older groups as well.
            if (existingGroups == null)
               existingGroups = new ArrayList();
            existingGroups.add(deploySettingsToUse);
         }
      }

      // The flag is written as "true" on every update, whatever the pool type. After one
      // successful update, the 4.0 conversion above is skipped for this pool.
      Map poolFlags = new HashMap();
      poolFlags.put("usesvi40api", Boolean.toString(true));
      // info, remoteUeSetting and viewResolutionSettings are dereferenced unconditionally from
      // here on, so none of them may be null.
      poolFlags.put("ReuseComputerAccount", Boolean.toString(info.isReuseComputerAccount()));

      // Update the entirity of the desktop
      inventoryManager.updateDesktop(ctx, currDesktop.getId(), displayName, description, enabled,
            remoteUeSetting.getDefaultProtocol(), remoteUeSetting.isAppblastAccess(),
            remoteUeSetting.isAllowProtocolOverride(), remoteUeSetting.getFlashQualityLevel(),
            remoteUeSetting.getFlashThrottlingLevel(), allowedOnRequestSids, userAssignment, pathToAliasList);

      // Update the pool
      inventoryManager.updateAutoPool(ctx, currDesktopPool.getId(), displayName, description, enabled, folderDn, namingPattern, parentVmPaths,
            configTemplatePath, custSpecId, numMaxDesktops, numMinReadyVMs, provisionTime, deletePolicy, vmFolderPath, machineIdPrefix,
            powerAction, delLogoff, allowMultSessions, allowUserReset, allowUserCopy,
            allowUserRefresh, allowDeleteDesktop, allowUserRecompose, info.getSviParentVMPath(), info.getSviParentSnapshotPath(),
            info.getSviParentSnapshotId(), deploySettingsToUse, info.getPersistentDiskSpecList(), info.getSviRefreshPolicy(),
            info.getSviDatastoreSpecList(), replicate, existingGroups, poolFlags, defaultPoolPowerState, forceLogoff,
            viewResolutionSettings.getMap(), autologon, allowSaving, submitImagePrepTasks, offlineDesktopTimeoutMinutes,
            appIds, tscSideAppIds, is3DEnabled, maxCBSize, numMaxSessions, entitlementRestrictions,
            translateReadOnly, usbRedirection, AllocationPolicy, transparentPageSharingScope,
            remoteUeSetting.isAppblastAccess(), remoteUeSetting.isCollaborationEnabled(), sessionTypes, renderer3D, useSVGA);

      // Change the pools folder
      inventoryManager.updateDesktopFolder(ctx, currDesktopPool.getId(), deploymentGroupId);

      // Check for new users and add them to the entitlements list.
      if (allowedSids != null && !allowedSids.isEmpty()) {
         // addSids starts with every existing principal id and adds only the allowed SIDs not
         // already among them. Example: existing {A, B} and allowed {B, C} give [A, B, C]. Blank
         // ids on either side are skipped.
         List addSids = new ArrayList();
         List existingUsers = getPrincipalsByDesktop(ctx, currDesktopPool.getId());
         Set existingUserSet = new HashSet();

         // From our existing user list, set up a map and check to see what if any new users are coming in
         // since we last modified the desktop.
         for (Iterator existingUserIter = existingUsers.iterator(); existingUserIter.hasNext();) {
            SecurityPrincipal listElem = (SecurityPrincipal) existingUserIter.next();
            if (!StringUtils.isEmpty(listElem.getId())) {
               existingUserSet.add(listElem.getId());
               addSids.add(listElem.getId());
            }
         }

         for (Iterator allowedSidIter = allowedSids.iterator(); allowedSidIter.hasNext();) {
            OnRequestVmUserInfo userInfo = (OnRequestVmUserInfo) allowedSidIter.next();
            if (!StringUtils.isEmpty(userInfo.getSid()) && !existingUserSet.contains(userInfo.getSid()))
               addSids.add(userInfo.getSid());
         }

         // Only add the entitlements if we have new users to add. We can't just add the ones that we see, since the caller
         // could have changed the membership (thus effectively removing users
         if (!addSids.isEmpty())
            inventoryManager.updateDesktopEntitlements(ctx, desktopId, Utility.buildMemberAttributes(addSids));
      }

      // Runs even when allowedSids is null or empty.
      submitProvisioningTask(ctx, currDesktopPool.getId(), allowedSids, defaultPoolPowerState);

      logger.debug("Desktop reconfigured: " + currDesktop.getId());

      // Log the changes to the desktop
      logDesktopPoolChanges(ctx,currDesktop,currDesktopPool,getDesktopById(ctx, desktopId),getDesktopPoolByDesktop(ctx, desktopId));
   }

   /**
    * Validates an desktop name to be unique.
    *
    * @param context
    *           The vdi context
    * @param desktopId
    *           The desktop ID to be checked
    * @throws VDIServerException
    *            Error: ERROR_DESKTOP_ALREADY_EXISTS if the desktop nameis already in use
    */
   public void validateDesktopName(VDIContext context, String desktopId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(desktopId, "desktopId == null");

      // The existence check runs before the format check. An id that is already taken reports
      // already-exists even if its format would also fail.
      Desktop desktop = inventoryManager.getDesktop(context, desktopId);
      if (desktop != null) {
         logger.error(Util.getNonLocalizedString("ErrorDesktopAlreadyExists", desktopId));
         throw new ADAMObjectAlreadyExistsException(Desktop.class, desktopId);
      }
      // validate general entry
      Utility.validatePoolNameString(desktopId);
   }

   public void validateVmName(VDIContext context, String desktopId) {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(desktopId, "vmName == null");

      List vms = AdminInventoryManager_internal.getInstance().getVmsByName_internal(context, desktopId);

      // A null or empty result means no VM carries this name.
      if (vms != null && !vms.isEmpty())
         throw new ADAMObjectAlreadyExistsException(Desktop.class, desktopId);

      // validate general entry
      Utility.validateAdamNameString(desktopId);
   }

   /**
    * Validates a VM prefix name to make sure that it is not already being used. Throws an exception if it is. Does
    * nothing otherwise.
    *
    * @param ctx
    * @param vmPrefixName
    */
   public void validateVmPrefixName(VDIContext ctx, String desktopId, String vmPrefixName) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vmPrefixName, "prefixName == null");

      // Get the pool
      DesktopPool dtPool = inventoryManager.getPoolForPrefixName(ctx, vmPrefixName);
      Desktop existingDesktop;
      // A collision needs three things: a pool that owns the prefix, a desktop for that pool, and
      // a desktop id that differs from desktopId. A desktop re-saving its own prefix passes, and a
      // pool with no desktop does not block the prefix.
      if (dtPool!= null && (existingDesktop = inventoryManager.getDesktopForPool(ctx, dtPool.getId()))!= null){
         //Compare the ids.  If they are not the same we have a name collision.
         //We ignore case differences.
         if (!existingDesktop.getId().equalsIgnoreCase(desktopId)) {
            String errMsg = "Desktop "+existingDesktop.getId()+" has the same VM prefix "+vmPrefixName;
            logger.debug(errMsg);
            throw new ADAMServerException(2111,errMsg);
         }
      }
   }

   /**
    * Deletes the specified desktop.
    *
    * @param context
    *           The ADAM context
    * @param desktopId
    *           RDS ID of desktop to delete
    * @param deleteVms
    *           true if the desktop VMs should be deleted
    * @param killSessions
    *           true if sessions related to the desktop should be deleted
    */
   public void deleteDesktop(VDIContext context, String desktopId, boolean deleteVms,boolean killSessions) {
      // The short form deletes with standAlone false and no poolId.
      deleteDesktop(context, desktopId, deleteVms, killSessions, false,null);
   }

    /**
     * Deletes the specified desktop.
     *
     * @param context The ADAM context
     * @param desktopId RDS ID of desktop to delete
     * @param deleteVms true if the desktop VMs should be deleted
     * @param killSessions true if sessions related to the desktop should be deleted
     */

   public void deleteDesktop(VDIContext context, String desktopId, boolean deleteVms, boolean killSessions,boolean standAlone, String poolId)
   {
      Desktop desktop = null;
      DesktopPool desktopPool = null;

      try
      {
         try
         {
            Utility.validateNotNull(context, "ctx == null");
            Utility.validateNotNull(desktopId, "desktopId == null");
            Util.info(logger,context, "InfoDesktopDeleting",desktopId);

            final PermissionManager permMgr = PermissionManager.getInstance();
            permMgr.checkForDesktopPrivilege(context, desktopId, AdminPrivilege.POOL_MANAGEMENT);

            // Validate desktop exists
            desktop = getDesktopById(context,desktopId);
            if (desktop == null) {
               throw new ADAMObjectNotFoundException(Desktop.class,desktopId);
            }

            // Make sure we have a desktop pool
            desktopPool = getDesktopPoolByDesktop(context,desktopId);
            if (desktopPool == null) {
               throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
            }
            //Make sure we have a virtual center
            VC dtVC = null;
            // dtVC stays null when the pool has no VC DN. It is required only when VMs of a VC or
            // SVI pool are to be deleted.
            if (desktopPool.getVcDN()!=null){
               dtVC = (VC)AdamVCManager.getInstance().getByDN(context,desktopPool.getVcDN());
            }

            // Validate that we have a vc manager if we want to delete vms of a vcpool.
            if (deleteVms && desktopPool.isVcOrSviPool()) {
               if (dtVC == null)
                  throw new ADAMObjectNotFoundException(VC.class,"");
               VCManager.getInstance().testVcConnection(context, dtVC.getId());
            }

            // Check for existing connections to the desktop/pool
            if (deleteVms || killSessions) {
               killSessionsForDesktop(context, desktop);
            }

            // Check the pool type.
            switch (desktopPool.getDesktopSource()) {
               // If we are a managed desktop or an instant pool, we need to:
               //    1. Delete the vms.
               //    2. Delete the pool
               //    3. Delete the desktop
               case VC:
               case SVI:
               case INSTANT:
                  // Application entitlements of the pool are removed before its desktop resources.
                  ApplicationManager.Factory.getInstance().removeAllApplicationEntitlementsForPool(
                        context, desktopPool.getId());
                  // standAlone is passed in the deleteDisks position, so it decides whether the VM
                  // disk files are deleted along with the VMs.
                  deleteDesktopResources(context, desktop, desktopPool, dtVC, deleteVms, standAlone,poolId);
                  break;
               // If we are an unmanaged puresep or puresep_svi pool, we need to
               // 1. Delete the pool.
               // 2. Delete the PM related information on the PM's related to the pool
               case Unmanaged:
               case TerminalService:
               case TerminalServiceSVI:
                  deleteUnmanagedDesktop(context, desktop,desktopPool);
                  break;
               default:
                  // An unknown source only logs. Nothing is deleted, yet the success event below
                  // is still sent.
                  logger.debug("Unknown deskotp source for desktop:" + desktopId );
            }

            logger.debug("Desktop deleted: " + desktop.getId());

         } catch (ADAMServerException e) {
            logger.debug("Error deleting desktop: " + desktopId, e);
            throw e;
         } catch (VCServerException e) {
            logger.debug("Error deleting desktop: " + desktopId, e);
            throw e;
         }
      } catch (Throwable e) {
         logger.error("Failed to delete desktop for: " + desktopId);
         // create a event for the failed deletion
         Event event = _eventLogger.create(EventType.ADMIN_REMOVE_DESKTOP_FAILED, context.getUserContext());
         // desktop is still null when the failure happened before the lookup, so the event then
         // carries only the id.
         if (desktop != null) {
            _eventLogger.addDesktopInfo(event, desktop);
         } else {
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
         }
         _eventLogger.send(event);
         throw e;
      }

      // create a event for the successful deletion
      Event event = _eventLogger.create(EventType.ADMIN_REMOVE_DESKTOP_SUCCEEDED, context.getUserContext());
      if (desktop != null) {
         _eventLogger.addDesktopInfo(event, desktop);
      } else {
         event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
      }
      _eventLogger.send(event);
   }

   /**
    * Deletes all the desktops in the list
    *
    * @param ctx
    *           The ADAM context
    * @param desktopIdList
    *           id of desktops to delete
    * @param deleteVms
    *           true if VMs should be deleted
    * @return the results of the deletion
    * @throws VDIServerException
    *            Error: Status will contain specifics
    */
   public Map deleteDesktops(VDIContext ctx, List desktopIdList, boolean deleteVms,boolean killSessions,boolean standAlone, String poolId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktopIdList, "desktopIdList == null");

      // Grab references to all the desktops (and validate we have all of them)
      Map desktopMap = AdamDesktopManager.getInstance().getMapByIdList(ctx, desktopIdList);
      if (desktopMap == null) {
         throw new ADAMServerException(2101,
               "Cannot find desktops by Id list.");
      }

      // Validate the pool types to make sure they don't mismatch
      DesktopPool.Type lastDesktopPoolType = null;
      for (Iterator desktopIter = desktopMap.entrySet().iterator(); desktopIter.hasNext();) {
         Map.Entry entry = (Map.Entry) desktopIter.next();
         Desktop currDesktop = (Desktop) entry.getValue();
         DesktopPool currDesktopPool = getDesktopPoolByDesktop(ctx, currDesktop.getId());
         DesktopPool.Type currDesktopPoolType = currDesktopPool.getType();
         if (lastDesktopPoolType == null) {
            lastDesktopPoolType = currDesktopPoolType;
         } else if (currDesktopPoolType.compareTo(lastDesktopPoolType) != 0) {
            throw new ADAMServerException(2131,
                  "Cannot delete mixed pool types.");
         }
      }

      // Only VDIServerException is collected, keyed by desktop id, and the loop carries on. Any
      // other exception ends the loop with earlier desktops already deleted. An empty map means
      // every deletion succeeded.
      Map errorMap = new HashMap();
      for (Iterator ids = desktopIdList.iterator(); ids.hasNext();) {
         String currDesktopId = (String) ids.next();
         try {
            deleteDesktop(ctx, currDesktopId, deleteVms, killSessions, standAlone,poolId);
         } catch (VDIServerException e) {
            errorMap.put(currDesktopId, e);
         }
      }
      return errorMap;
   }

   /**
    * Kill all the sessions to the desktop.
    *
    * @param ctx
    *           The server context
    * @param desktop
    *           The desktop
    */
   private void killSessionsForDesktop(VDIContext ctx, Desktop desktop) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktop, "desktop == null");

      // get sessions to kill
      List sessions = SessionManager.getInstance().getActiveSessionsForDesktop(desktop.getId(), ctx);
      // A null session list means nothing to kill.
      if (sessions == null) {
         return;
      }

      // kill the sessions
      for (Iterator it = sessions.iterator(); it.hasNext();) {
         Session session = (Session) it.next();
         killSession2(ctx, session);
      }
      logger.debug("Killed " + sessions.size() + " sessions for desktop: " + desktop.getId());
   }

   /**
    * Returns true if the vm is checked in
    *
    * @param vm
    *           the VM
    * @return true if the vm is checked in, otherwise false
    */
   public boolean isVMCheckedIn(VM vm) {
      boolean isCheckin = true;
      String offlineState = vm.getOfflineState();
      // A null or empty offline state counts as checked in. Otherwise only the exact text "checked
      // in" does.
      if (offlineState != null && offlineState.length() > 0) {
         if (!"checked in".equals(offlineState))
            isCheckin = false;
      }
      return isCheckin;
   }

   /**
    * Deletes all resources related to a desktop pool as well as the pool. Since we cascade deletion to
    * the underlying VMs of a pool, we'll need to manager the external vc's interaction here.
    *
    * @param ctx
    *           The vdi context
    * @param desktop
    *           The desktop we are getting rid of
    * @param pool
    *           The desktop pool that this desktop is a part of
    * @param deleteDisks
    *           Whether we should delete the vm disk files associated with this vm.
    */
   private void deleteDesktopResources(VDIContext ctx, Desktop desktop, DesktopPool pool, VC dtVC, boolean deleteVms,boolean deleteDisks,String poolId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktop, "desktop == null");
      Utility.validateNotNull(pool, "desktop pool == null");

      List vmsToDelete = getVMsByPool(ctx,pool.getId());
      Utility.validateNotNull(vmsToDelete, "vms == null");

      //Shut the desktop down so that the auto provisioning strategies do
      //not attempt to bring the pool back up.
      enableDesktop(ctx,desktop.getId(),false);
      enableProvision(ctx,pool.getId(),false);

      if (deleteVms) {
         // Indicate this fact on the strategy.
         inventoryManager.updateDesktopDeletionFlag(ctx,desktop.getId(),2);

         // Need to remove all the vms in the pool from the vc.
         Iterator vmIter = vmsToDelete.iterator();
         while (vmIter.hasNext()) {
            VM tmpVM = (VM)vmIter.next();
            VCManager.getInstance().deleteVMFromDisk(ctx,dtVC,tmpVM,deleteDisks,false,poolId);
         }

         // Delete the vm folder of the pool if no vms were left in it
         if (vmsToDelete.isEmpty()) {
            // A failure to delete the folder is logged at debug and ignored, so the desktop and
            // pool entries below are still removed.
            try {
               VCManager.getInstance().deleteVmFolder(ctx, dtVC.getId(), pool.getVmFolderPath());
            } catch (ADAMServerException e) {
               logger.debug("Error deleting vm folder: " + pool.getVmFolderPath(), e);
            } catch (VCServerException e) {
               logger.debug("Error deleting vm folder: " + pool.getVmFolderPath(), e);
            }
            inventoryManager.removeDesktop(ctx,desktop.getId());
            inventoryManager.removePool(ctx,pool.getId());
         }
      } else {
         // Indicate that the strategy has been effectively deleted at
         // this point.
         inventoryManager.updateDesktopDeletionFlag(ctx,desktop.getId(),1);

         //Remove all of the machine id's of the remaining vdi vm's on the vc
         if (dtVC != null) {
            // Without a VC the machine IDs on the remaining VMs are not cleared. Only their count
            // is logged.
            VCManager.getInstance().clearVmMachineIds(ctx,dtVC,vmsToDelete);
         } else{
            logger.debug("The machine IDs are left behind: " + vmsToDelete.size());
         }
         // Just remove all the vm objects from the adam. This won't delete the
         // vms on the vc.
         Iterator vmIter = vmsToDelete.iterator();
         while (vmIter.hasNext()) {
            VM tmpVM = (VM) vmIter.next();
            //Remove the vm obj from the adam.
            inventoryManager.removeVm(ctx,tmpVM.getId());
            logger.info(Util.getNonLocalizedString("InfoVMRemovedFromADAM", tmpVM.getId()));
         }

         // Clean up the desktop pool if it is empty after removing the vms from
         // the adam only.
         if (vmsToDelete.isEmpty()) {
            // Delete the pool and the desktop from the adam repository
            inventoryManager.removeDesktop(ctx,desktop.getId());
            inventoryManager.removePool(ctx,pool.getId());
         }
      }
   }

   /**
    * Deletes the desktop resources from the adam repository for Terminal Services Desktop.
    * @param ctx
    * @param desktop
    * @param pool
    */
   private void deleteUnmanagedDesktop(VDIContext ctx, Desktop desktop, DesktopPool pool) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktop, "desktop == null");
      Utility.validateNotNull(pool, "desktop pool == null");

      // The PM list is looked up by pool id, so it has to be read before the pool is removed
      // below.
      List pmsToCleanUp= getPMsByPool(ctx,pool.getId());

      //Remove desktop/pool info from the adam repository.
      inventoryManager.removeDesktop(ctx,desktop.getId());
      inventoryManager.removePool(ctx,pool.getId());

      //Clean up the PMs
      Iterator pmIter = pmsToCleanUp.iterator();
      while (pmIter.hasNext()) {
         PM tmpPM = (PM) pmIter.next();
         // Each PM that belonged to the pool has its SID string and admin folder cleared. The PM
         // objects themselves are kept.
         inventoryManager.updatePmSidString(ctx,tmpPM.getId(),null);
         inventoryManager.clearPmFolder(ctx,tmpPM.getId(),tmpPM.getAdminFolderDN());
      }
   }

   public void deleteUnmanagedMachine(VDIContext ctx, List removePMIdList, boolean isTerminalServicePool) {
      Iterator idIter = removePMIdList.iterator();

      // Each id is handled in turn. An exception stops the loop and leaves the remaining PMs
      // untouched.
      while (idIter.hasNext()) {
         String pmId = (String)idIter.next();
         deleteUnmanagedMachine(ctx, pmId, isTerminalServicePool);
      }
   }
}
