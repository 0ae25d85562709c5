/*
 * Holds the state for one machine-ownership operation from the admin UI. A caller fills in the
 * machine id, the selected user ids and whether the machine is a PM, then invokes setOwnership,
 * addEntitlementAndSetOwnership or removeOwnership. setOwnership resolves the single selected
 * principal and the machine's pool, refuses multi-assignment pools and checks the caller's folder
 * privilege. It then either assigns ownership or records a result code and localized message in
 * bean fields for the page to read. addEntitlementAndSetOwnership handles the entitlement case
 * that result can ask for. Failures are reported to the injected FaultHandler or to
 * FlexFaultHandler.instance() rather than thrown.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.common.FaultHandler;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.roles.InventoryType;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VMOperationBean {

   private static Logger logger = Logger.getLogger(ConfigBean.class);

   /**
    * Id of the target machine; the pool lookups read it as a PM id when pm is true and as a VM id
    * otherwise.
    */
   private String desktopId = null;

   /**
    * Raw id string split by Util.parseIds; both ownership-setting paths go on only when exactly
    * one entry results.
    */
   private String selectedUserIds = null;

   /**
    * Selects the PM or the VM lookups in each method here that resolves a pool from a machine.
    */
   private boolean pm = false;

   /**
    * Set by setOwnership to the name of an ownershipReturnCodeType constant, and left unchanged
    * when setOwnership returns early or fails.
    */
   private String ownershipReturnCode;

   /**
    * Localized text for the FAILWITHMSG and ADDENTL outcomes; the SUCCEED path does not touch it.
    */
   private String ownershipReturnMessage = "";

   /**
    * Filled only on the ADDENTL path, with the prompt offering to add an individual entitlement.
    */
   private String addIndividualEntlMessage = "";

   private boolean addEntitlement = false;

   /*
    * Receives the user errors reported by this bean.
    */
   private FaultHandler faultHandler = null;

   /**
    * The handler gets userError calls for missing or malformed input, and in
    * addEntitlementAndSetOwnership also for directory server failures; other failures go to
    * FlexFaultHandler.instance().
    */
   public VMOperationBean(FaultHandler faultHandler) {
      this.faultHandler = faultHandler;
   }

   public String getDesktopId() {
      return desktopId;
   }

   public void setDesktopId(String desktopId) {
      this.desktopId = desktopId;
   }

   public String getSelectedUserIds() {
      return selectedUserIds;
   }

   public void setSelectedUserIds(String selectedUserIds) {
      this.selectedUserIds = selectedUserIds;
   }

   /**
    * Reports whether userSid already owns a machine of the current kind (VM or PM, per pm) whose
    * pool id equals poolId. It lists the user's owned machines, looks up each one's pool and stops
    * at the first match. A null list, or machines with no pool, count as no match. Example: owned
    * VMs in pools A and B with poolId B gives true after two pool lookups.
    */
   private boolean userOwnsPool(String userSid, String poolId) throws ADAMServerException
   {
      boolean hasOwnedPoolAlready = false;

      // This method takes its own default context and releases it in the finally block, so the
      // context is freed even when a lookup throws.
      VDIContext ctx = VDIContext.getDefaultContext();

      try {
         if (!pm) {
            List<VM> currentOwnedVMs = AdminInventoryManager.getInstance().getOwnedVmsForUser(ctx, userSid);

            if(currentOwnedVMs != null) {
               for(VM vm : currentOwnedVMs) {
                  DesktopPool currentPool = DesktopManager.getInstance().getDesktopPoolByVM(ctx, vm.getId());

                  if (currentPool != null && poolId.equals(currentPool.getId())) {
                     hasOwnedPoolAlready = true;
                     break;
                  }
               }
            }
         } else {
            List<PM> currentOwnedPMs = AdminInventoryManager.getInstance().getOwnedPMsForUser(ctx, userSid);

            if(currentOwnedPMs != null) {
               // Inside this loop pm names the current PM, shadowing the boolean field.
               for(PM pm : currentOwnedPMs) {
                  DesktopPool currentPool = DesktopManager.getInstance().getDesktopPoolByPM(ctx, pm.getId());

                  if (currentPool != null && poolId.equals(currentPool.getId())) {
                     hasOwnedPoolAlready = true;
                     break;
                  }
               }
            }
         }
      }
      finally {
         VDIContext.release(ctx);
      }

      return hasOwnedPoolAlready;
   }

   /**
    * Clears ownership of the machine desktopId through the UserManager.
    */
   public void removeOwnership() {

      if (Util.isEmpty(desktopId)) {
         logger.error("missing desktop(vm) id");
         FlexFaultHandler.instance().systemError(Util.getString("OperationFail"));
      } else {
         logger.debug("desktop(vm) id:" + desktopId);
      }

      try{
         VDIContext ctx = Util.getVDIContext();
         UserManager.Factory.getInstance().removeMachineOwnership(ctx, desktopId);
      } catch (AdminException e) {
         // An AdminException whose message is the MultiAssignmentMachineOperationFail key gets
         // that key's localized text; any other message gets the generic OperationFail text.
         if(!"MultiAssignmentMachineOperationFail".equals(e.getMessage())) {
            FlexFaultHandler.instance().handleAdminException(e, "system", Util.getString("OperationFail"));
            return;
         }
         FlexFaultHandler.instance().handleAdminException(e, "system", Util.getString("MultiAssignmentMachineOperationFail"));
      } catch (ADAMServerException e) {
         String errMsg =
            "Fail to set machine ownership for :" + selectedUserIds + " desktop:" + desktopId;
         logger.error(errMsg,e);
         // One specific directory error code is shown as an alert with the DesktopNoOwner text;
         // every other code becomes a generic system error.
         if( e.getErrorCode() == 0x00000852 ) {
            FlexFaultHandler.instance().alertError(Util.getString("DesktopNoOwner"), e);
         } else {
            FlexFaultHandler.instance().systemError(Util.getString("OperationFail"), e);
         }
      }
   }

   /**
    * Assigns the one selected user as owner of desktopId, or stores in ownershipReturnCode and
    * ownershipReturnMessage why that was not done. The order is: resolve the principal, find the
    * machine's pool, refuse multi-assignment pools, check DESKTOP_MANAGEMENT on the pool's folder,
    * then choose among already-owns, entitled and not-entitled. Example: an entitled user who owns
    * nothing in the pool yields SUCCEED after setMachineOwnership.
    */
   public void setOwnership() {

      if (Util.isEmpty(selectedUserIds)) {
         logger.error("missing user id");
         faultHandler.userError(Util.getString("OperationFail"));
      } else {
         logger.debug("userids:" + selectedUserIds);
      }

      if (Util.isEmpty(desktopId)) {
         logger.error("missing desktop(vm) id");
         faultHandler.userError(Util.getString("OperationFail"));
      } else {
         logger.debug("desktop id:" + desktopId);
      }

      // Two contexts are used: rootadCtx from Util for principal lookups, privilege checks and the
      // ownership write, and a default context for the pool lookups, which the finally block
      // releases.
      VDIContext ctx = null;
      VDIContext rootadCtx = null;
      try{
         rootadCtx = Util.getVDIContext();
         ctx = VDIContext.getDefaultContext();

         // Anything other than exactly one resolved principal is a user error and ends the call
         // with ownershipReturnCode untouched.
         List<SecurityPrincipal> users = AdamUserManager.getInstance().getPrincipalsByIds(rootadCtx,
                                                                           Util.parseIds(selectedUserIds));
         if(users == null || users.size() != 1) {
            logger.error("users list has incorrect size.");
            faultHandler.userError(Util.getString("OperationFail"));
            return;
         }
         SecurityPrincipal user = users.get(0);

         DesktopPool pool = null;
         if(pm) {
            pool = DesktopManager.getInstance().getDesktopPoolByPM(ctx, desktopId);
         } else {
            pool = DesktopManager.getInstance().getDesktopPoolByVM(ctx, desktopId);
         }

         // Multi-assignment pools are refused by throwing an AdminException whose message is the
         // key the handler below maps to its own localized text.
         if (pool.isAllowMultipleAssignments()) {
            logger.debug("Can not update machine ownership for multi-assignment pools.");
            throw new AdminException("MultiAssignmentMachineOperationFail");
         }

         /*
          * Check the accessing user has the desktop management privilege on the pool's folder
          */
         AdminFolder poolFolder = AdminInventoryManager.getInstance().getFolderForPool(rootadCtx, pool.getId());
         // This check runs before any ownership write, so an exception thrown here leaves the
         // machine unchanged.
         PermissionManager.getInstance().checkForFolderPrivilege(rootadCtx, poolFolder.getId(),
            AdminPrivilege.DESKTOP_MANAGEMENT);

         //check if the user already owns a machine in this pool
         if (userOwnsPool(user.getObjectSid(), pool.getId()))
         {
            // An existing ownership in the same pool yields FAILWITHMSG, with the user's cn and
            // the pool id filled into UserAlreadyHasOwnership.
            ownershipReturnCode = ownershipReturnCodeType.FAILWITHMSG.name();
            String args[] = { user.getCn(), pool.getId() };
            ownershipReturnMessage = Util.getString("UserAlreadyHasOwnership", args);
         }
         else if(AdminInventoryManager.getInstance().isDesktopAccessibleForUser(rootadCtx, pool.getId(), user.getObjectSid()))
         {
            // The write passes the raw selectedUserIds string, not the resolved principal.
            UserManager.Factory.getInstance().setMachineOwnership(rootadCtx, selectedUserIds, desktopId);
            ownershipReturnCode = ownershipReturnCodeType.SUCCEED.name();
         }
         else
         {
            //If entitlement is missing, check for entitle privilege on the pool.
            Set<AdminPrivilege> privSet = new HashSet<AdminPrivilege>();
            privSet.add(AdminPrivilege.POOL_ENTITLE);
            // Without an entitlement, the outcome depends on whether the caller holds POOL_ENTITLE
            // on the pool: without it, FAILWITHMSG; with it, ADDENTL plus the extra prompt, after
            // which addEntitlementAndSetOwnership can complete the step.
            if (!Util.privilegedForObject(privSet, pool.getId(), InventoryType.POOL))
            {
               ownershipReturnCode = ownershipReturnCodeType.FAILWITHMSG.name();
               String args[] = { user.getCn(), pool.getId() };
               ownershipReturnMessage = Util.getString("UserNotEntitled", args);
            }
            else
            {
               ownershipReturnCode = ownershipReturnCodeType.ADDENTL.name();
               String args[] = { user.getCn(), pool.getId() };
               ownershipReturnMessage = Util.getString("UserNotEntitled", args);
               String args2[] = { user.getCn(), pool.getId() };
               addIndividualEntlMessage = Util.getString("AddIndividualEntlMessage", args2);
            }
         }
      } catch (AdminException e) {
         if("MultiAssignmentMachineOperationFail".equals(e.getMessage())) {
            FlexFaultHandler.instance().handleAdminException(e, "system", Util.getString("MultiAssignmentMachineOperationFail"));
         } else {
            FlexFaultHandler.instance().handleAdminException(e, "system", Util.getString("OperationFail"));
         }
      } catch (ADAMServerException e) {
         String errMsg =
            "Fail to set machine ownership for :" + selectedUserIds + " desktop:" + desktopId;
         logger.error(errMsg,e);
         // The error shown here is the raw log text with the ids, not a localized string.
         FlexFaultHandler.instance().systemError(errMsg);
      } finally {
         VDIContext.release(ctx);
      }
   }

   /**
    * Entitles the single parsed user id to the machine's pool and then makes that user its owner,
    * both through the context from Util.getVDIContext. The entitlement is added before the
    * ownership write, so a failure in the write leaves the entitlement in place. None of the
    * return-code or message fields are set here.
    */
   public void addEntitlementAndSetOwnership() {

      if (Util.isEmpty(selectedUserIds)) {
         logger.error("missing user id");
         faultHandler.userError(Util.getString("OperationFail"));
      }

      if (Util.isEmpty(desktopId)) {
         logger.error("missing desktop(vm) id");
         faultHandler.userError(Util.getString("OperationFail"));
      }

      try{
         VDIContext ctx = Util.getVDIContext();

         // Unlike setOwnership, the id is not resolved to a principal; the parsed list itself is
         // passed to addDesktopEntitlement.
         List<String> users = Util.parseIds(selectedUserIds);
         if(users == null || users.size() != 1) {
            logger.error("users list has incorrect size.");
            faultHandler.userError(Util.getString("OperationFail"));
            return;
         }
         String userId = users.get(0);

         DesktopPool pool = null;
         if (pm) {
            pool = DesktopManager.getInstance().getDesktopPoolByPM(ctx, desktopId);
         } else {
            pool = DesktopManager.getInstance().getDesktopPoolByVM(ctx, desktopId);
         }

         DesktopManager.getInstance().addDesktopEntitlement(ctx, pool.getId(), users);
         UserManager.Factory.getInstance().setMachineOwnership(ctx, userId, desktopId);
      } catch (DirectoryQueryException ex) {
         FlexFaultHandler.instance().handleDirectoryQueryException(ex, "system", "Add entitlement failed");
      } catch (ADAMServerException e) {
         String errMsg = "Fail to set machine ownership for :" + selectedUserIds + " desktop:" + desktopId;
         logger.error(errMsg, e);
         faultHandler.userError(Util.getString("OperationFail"));
      } catch (AdminException ex) {
         FlexFaultHandler.instance().handleAdminException(ex, "system", "Add entitlement failed");
      }
   }

   public String getOwnershipReturnCode()
   {
      return ownershipReturnCode;
   }

   public void setOwnershipReturnCode(String ownershipReturnCode)
   {
      this.ownershipReturnCode = ownershipReturnCode;
   }

   /**
    * The Set prefix in this getter and setter makes the bean property name
    * setOwnershipReturnMessage.
    */
   public String getSetOwnershipReturnMessage()
   {
      return ownershipReturnMessage;
   }

   public void setSetOwnershipReturnMessage(String ownershipReturnMessage)
   {
      this.ownershipReturnMessage = ownershipReturnMessage;
   }

   public boolean isAddEntitlement()
   {
      return addEntitlement;
   }

   public void setAddEntitlement(boolean addEntitlement)
   {
      this.addEntitlement = addEntitlement;
   }

   public String getAddIndividualEntlMessage()
   {
      return addIndividualEntlMessage;
   }

   public void setAddIndividualEntlMessage(String addIndividualEntlMessage)
   {
      this.addIndividualEntlMessage = addIndividualEntlMessage;
   }

   public boolean isPM() {
      return pm;
   }

   public void setPM(boolean pm) {
      this.pm = pm;
   }

   /** What the ownership step ended in; the page reads its name from getOwnershipReturnCode. */
   enum ownershipReturnCodeType {
      SUCCEED, FAILWITHMSG, ADDENTL
   }
}
