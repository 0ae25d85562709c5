/*
 * Schedules and tracks linked-clone image operations and user data disk records for desktop VMs.
 * Scheduling methods (refresh, rebalance, resync, cancel, hold, resume, attach, detach, replace)
 * check a privilege per VM or disk, test whether the VM's current state allows the request, and
 * then write operation attributes to the directory through AdamVMManager. Deployment groups are
 * created, read and changed through an SviService connection built per call from a VC record,
 * while AD config entries go through SviServiceAdmin. Most changes send a success or failure event
 * from a finally block through one shared static event logger. getSviTasksForPool rebuilds task
 * summaries by grouping VMs on the operation id that each scheduling call stamps on every VM it
 * schedules.
 */
package com.vmware.vdi.admin.be;

import com.vmware.SviService.AdAuthenticationFault;
import com.vmware.SviService.AdOperationErrorFault;
import com.vmware.SviService.Admin.AdConfigEntry;
import com.vmware.SviService.Admin.SviServiceAdmin;
import com.vmware.SviService.CloneCustomizationType;
import com.vmware.SviService.DeploymentGroup;
import com.vmware.SviService.GOSPolicy;
import com.vmware.SviService.NameValue;
import com.vmware.SviService.PDiskInfo;
import com.vmware.SviService.PDiskUsageNull;
import com.vmware.SviService.SviClone;
import com.vmware.SviService.SviCloneQueryEqualityFields;
import com.vmware.SviService.SviCloneQueryFilterSpec;
import com.vmware.SviService.SviCloneState;
import com.vmware.SviService.SviService;
import com.vmware.SviService.VmSnapshot;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DataDisk.DataDiskType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryDatastoreNode;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.winauthutils.GetUserInformationFromSid;
import com.vmware.vdi.domainauth.winauthutils.UpnToSid;
import com.vmware.vdi.domainauth.winauthutils.UsernameToSid;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.svisupport.SVIException.ErrorCode;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.axis.types.UnsignedInt;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * SVI business layer.
 */
public class SVIManager {

   // A singleton instance
   private static SVIManager _me = new SVIManager();

   public static final String STOP_ON_ERROR = "stopOnError";
   /**
    * Status written on a VM when an operation is queued, and written again when resumeOperation
    * restarts a held or faulted operation; isVmValidForHold accepts only VMs in this status.
    */
   public static final String SCHEDULED = SVIConstants.SviOperationStatus.scheduled.toString();
   /**
    * Status written by cancelPendingOperation; SviTask counts VMs in this status and reports a
    * cancel as pending only when all of them have it.
    */
   public static final String CANCELLING = SVIConstants.SviOperationStatus.cancelling.toString();
   
   /**
    * Package-visible so the nested SviTask class can log through the same logger.
    */
   static Logger logger = Logger.getLogger(SVIManager.class);
   /**
    * Shared by all calls without locking; each method creates, fills and sends its own Event, so
    * no per-call state is kept on the logger.
    */
   private static AdminEventLogger _eventLogger = new AdminEventLogger();
   
   /**
    * Singleton instance.
    */
   public static SVIManager getInstance() {
      // The instance is created eagerly and holds no instance fields, so all state lives in the
      // directory, vCenter and the SVI service, and callers may share it freely.
      return _me;
   }
   
   /**
    * In both createSVIDeploymentGroup overloads only QuickPrep maps to
    * CloneCustomizationType.KwikPrep; Sysprep and ClonePrep both map to None. resyncVMs picks
    * Sysprep when the pool has a customization spec name and QuickPrep otherwise.
    */
   public static enum CustomizationType {
      Sysprep,
      QuickPrep,
      ClonePrep;
   }

   /**
    * creates an SVI deployment group on the specified vc .
    * 
    * @param ctx VDIContext.
    * @param vcId id of the vc to add the group to.
    * @param sviInfo desktop info describing the parent vm, snapshot and guest policy.
    * @param ct customization type.
    * 
    * @return id of the new deployment group.
    */
   public String createSVIDeploymentGroup(VDIContext ctx, String vcId, SVIDesktopInfo sviInfo, SVIManager.CustomizationType ct) {
      SVIConnection svic = null;
      // Starts true and is cleared only in the catch, so the finally sends the success event
      // exactly when no throwable escaped; on failure id is still null and the event carries null.
      boolean success = true;
      String id = null;
      try {
         // Both the VC record and the SVI connection are resolved fresh on every call; nothing is
         // cached between calls.
         VC vc = VCManager.getInstance().getVCById(ctx, vcId);
         svic = new SVIConnection(vc);
         SviService sviService = svic.getSVIService();
         
         DeploymentGroup dg = new DeploymentGroup();
         List<NameValue> values = new ArrayList<NameValue>();
         
         NameValue api = new NameValue();
         // Custom properties are collected in insertion order: "Use40API" first,
         // "CheckpointEnabled" second, and "ReuseComputerAccount" third only when requested, so a
         // request with reuse set yields three pairs, each with value "1".
         values.add(new NameValue("Use40API","1")); //TODO, fixme constant
         VmSnapshot parentVm = new VmSnapshot();
         // The caller supplies a VM path, which is resolved to a managed object id here; the
         // snapshot id is stored as given.
         parentVm.setVmMoId(VCManager.getInstance().getVMMOIDByPath(ctx, vcId, sviInfo.getSviParentVMPath()));
         parentVm.setSsMoId(sviInfo.getSviParentSnapshotId());
         dg.setParentVm(parentVm);
         // The group is bound to the VC's SVI config id taken from the directory record, not from
         // sviInfo.
         dg.setVcConfigId(vc.getSviVcConfigId());
         GOSPolicy gos = new GOSPolicy();
         gos.setAdConfigId(sviInfo.getSelectedADConfigEntryId());
         // A null OU leaves the container path unset and logs the whole sviInfo at debug level;
         // the post-sync and logoff scripts are likewise set only when non-null.
         if(sviInfo.getOrganizationalUnit() != null) {
            gos.setContainerPath(sviInfo.getOrganizationalUnit());
         } else {
            logger.debug("Organizational Unit is null. Details:"+ sviInfo.toString());
         }
         if(sviInfo.getPostSyncScript() != null) {
            gos.setPostSyncScriptPath(sviInfo.getPostSyncScript());
         }
         if(sviInfo.getLogoffScript() != null) {
            // The logoff script is stored as the group's pre-sync script path.
            gos.setPreSyncScriptPath(sviInfo.getLogoffScript());
         }
         dg.setGuestPolicy(gos);
        
         // Any customization type other than QuickPrep, including Sysprep, sends None to the
         // service.
         if(ct.equals(SVIManager.CustomizationType.QuickPrep)) {
            dg.setCustomizationType(CloneCustomizationType.KwikPrep);
         } else {
            dg.setCustomizationType(CloneCustomizationType.None);
         }
         
         values.add(new NameValue("CheckpointEnabled","1")); //TODO, fixme constant
         if (sviInfo.isReuseComputerAccount()) {
            values.add(new NameValue("ReuseComputerAccount","1")); //TODO, fixme constant
         }
         dg.setCustomProperties(values.toArray(new NameValue[values.size()]));
         // The inner try maps the two AD faults to specific SVIException error codes; any other
         // exception from the service reaches the outer catch unchanged.
         try {
            id = sviService.addDeploymentGroup(dg);
         } catch (AdOperationErrorFault aofe) {
            throw new SVIException(ErrorCode.AddDeploymentGroupADError, aofe);
         } catch (AdAuthenticationFault aaf) {
            throw new SVIException(ErrorCode.AddDeploymentGroupADAuthError, aaf);
         }
      } catch (Throwable t) {
         // Marks failure for the finally block and rethrows the same throwable, so the caller sees
         // the original exception or the mapped SVIException.
         success = false;
         throw t;
      } finally {
         if(success) {
            // The success event carries the new group id together with the parent VM path and
            // snapshot id supplied by the caller.
            Event event = _eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_SUCCEEDED, ctx.getUserContext());
            _eventLogger.addSVIDeploymentGroup(event, id, sviInfo.getSviParentVMPath(), sviInfo.getSviParentSnapshotId());
            _eventLogger.send(event);
         } else {
            Event event = _eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_FAILED, ctx.getUserContext());
            _eventLogger.addSVIDeploymentGroup(event, null, sviInfo.getSviParentVMPath(), sviInfo. getSviParentSnapshotId());
            _eventLogger.send(event);
         }
      }
      return id;
   }
   
   /**
    * creates an SVI deployment group on the specified vc from an existing svi deployment group.
    * 
    * @param ctx VDIContext.
    * @param vcId id of the vc to add the group to.
    * @param dgTemplate existing deployment group to copy the settings from.
    * @param parentVmPath moid of the parent vm.
    * @param parentSnapshotId moid of the parent snapshot.
    * @param ct customization type.
    * 
    * @return id of the new deployment group.
    */
   public String createSVIDeploymentGroup(VDIContext ctx, String vcId, DeploymentGroup dgTemplate, String parentVmPath, String parentSnapshotId, SVIManager.CustomizationType ct) {
      // Starts false and is set only after the service returns an id, so an exception from any
      // earlier step, including the VC lookup, ends in a failure event.
      boolean success = false;
      DeploymentGroup dg = new DeploymentGroup();
      String id = null;
      try {
         VC vc = VCManager.getInstance().getVCById(ctx, vcId);
         SVIConnection svic = new SVIConnection(vc);
         SviService sviService = svic.getSVIService();
         
         VmSnapshot parentVm = new VmSnapshot();
         // Unlike the first overload, parentVmPath is stored directly as the VM managed object id;
         // resyncVMs resolves the path to a moid before calling this.
         parentVm.setVmMoId(parentVmPath);
         parentVm.setSsMoId(parentSnapshotId);
         dg.setParentVm(parentVm);
         // The VC config id and all four guest policy fields are copied from the template, so the
         // template and its guest policy must be non-null.
         dg.setVcConfigId(dgTemplate.getVcConfigId());
         GOSPolicy gos = new GOSPolicy();
         gos.setAdConfigId(dgTemplate.getGuestPolicy().getAdConfigId());
         gos.setContainerPath(dgTemplate.getGuestPolicy().getContainerPath());
         gos.setPostSyncScriptPath(dgTemplate.getGuestPolicy().getPostSyncScriptPath());
         gos.setPreSyncScriptPath(dgTemplate.getGuestPolicy().getPreSyncScriptPath());
         dg.setGuestPolicy(gos);
        
         if(ct.equals(SVIManager.CustomizationType.QuickPrep)) {
            dg.setCustomizationType(CloneCustomizationType.KwikPrep);
         } else {
            dg.setCustomizationType(CloneCustomizationType.None);
         }
         List<NameValue> listNameValues = new ArrayList<NameValue>();
         
         // skip existReuseComputerAccount if present
         for(NameValue nv : dgTemplate.getCustomProperties()) {
            if(! "ExistReuseComputerAccount".equalsIgnoreCase(nv.getName())) {
               listNameValues.add(nv);
            }
         }
         dg.setCustomProperties(listNameValues.toArray(new NameValue[listNameValues.size()]));
         
         // The id is returned from inside the try, and the finally still runs afterwards to send
         // the success event.
         id = sviService.addDeploymentGroup(dg);
         success = true;
         return id;
      } finally {
         if(success) {
            Event event = _eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_SUCCEEDED, ctx.getUserContext());
            _eventLogger.addSVIDeploymentGroup(event, id, parentVmPath, parentSnapshotId);
            _eventLogger.send(event);
         } else {
            Event event = _eventLogger.create(EventType.ADMIN_SVI_ADD_DEPLOYMENT_GROUP_FAILED, ctx.getUserContext());
            _eventLogger.addSVIDeploymentGroup(event, null, parentVmPath, parentSnapshotId);
            _eventLogger.send(event);
         }
      }

   }
   
   /**
    * Builds a new connection on each call; the caller owns it and no connection is shared between
    * calls.
    */
   public SVIConnection getSVIConnectionForVC(VDIContext ctx, String vcId) {
      VC vc = VCManager.getInstance().getVCById(ctx, vcId);
      SVIConnection svic = new SVIConnection(vc);
      return svic;
   }
   
   /**
    * refresh one or more vm instances.
    * 
    * @param ctx VDIContext.
    * @param vcId id of the vc.
    * @param svmIds ids of vms.
    * @param scheduleDate date to schedule.
    * @param policy policy of refresh.
    * @param ignoreVcUpgradeCheck to bypass upgrade check
    * 
    */
   public void refreshVMs( VDIContext ctx, String vcId, List<String> svmIds, Date scheduleDate, SVIConstants.SviOperationPolicy policy, boolean ignoreVcUpgradeCheck) {
      // Runs once before any VM is touched, so a broker version mismatch aborts the whole request
      // with no VM updated and no per-VM event sent.
      checkForConsistentBrokerVersions(ctx);
      // One operation id is shared by every VM scheduled in this call, which lets
      // getSviTasksForPool group them into one SviTask and lets the task-level cancel, hold and
      // resume methods address them together.
      String operationId = Utility.allocGUID();
      for (String svmId : svmIds) {
         PermissionManager.getInstance().checkForVMPrivilege(ctx, svmId, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
         // VMs in the wrong state or already carrying an operation are skipped silently, with no
         // event and no error.
         if (!isVmValidForResync(ctx, svmId)) {
            continue;
         }
         boolean success = false;
         try {
            // A refresh passes null for the deployment group, parent paths and snapshot moid, and
            // records the schedule date, the shared operation id and SCHEDULED status.
            AdamVMManager.getInstance().updateSviVMOperationAttributes(ctx, svmId, SVIConstants.SviOperation.refresh, policy, null, null, null, null, scheduleDate, operationId, SCHEDULED, ignoreVcUpgradeCheck);
            success = true;
         } finally {
            // An event is sent either way; the VM is read again only for its display name, and a
            // failed read is logged at debug and the id is used instead.
            if (success) {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_REFRESH_VM_SUCCEEDED, ctx.getUserContext());
               VM svm = null;
               try {
                  svm = (VM) AdamVMManager.getInstance().getById(ctx, svmId);
               } catch (Exception ex) {
                  logger.debug("Failed to get VM by Id for event", ex); 
               }
               _eventLogger.addVMInfo(event, vcId, svm != null ? svm.getDisplayName() : svmId);
               _eventLogger.addMachineId(event, svmId);
               _eventLogger.send(event);
            } else {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_REFRESH_VM_FAILED, ctx.getUserContext());
               VM svm = null;
               try {
                  svm = (VM) AdamVMManager.getInstance().getById(ctx, svmId);
               } catch (Exception ex) {
                  logger.debug("Failed to get VM by Id for event", ex); 
               }
               _eventLogger.addVMInfo(event, vcId, svm != null ? svm.getDisplayName() : svmId);
               _eventLogger.addMachineId(event, svmId);
               _eventLogger.send(event);
            }
            
         }
      }
   }
 
   /**
    * rebalance one or more vm instances.
    * 
    * @param ctx VDIContext.
    * @param vcId id of the vc.
    * @param svmIds ids of vms.
    * @param scheduleDate date to schedule.
    * @param policy policy of rebalance.
    * @param ignoreVcUpgradeCheck to bypass upgrade check
    * 
    */
   public void rebalanceVMs( VDIContext ctx, String vcId, List<String> svmIds, Date scheduleDate, SVIConstants.SviOperationPolicy policy, boolean ignoreVcUpgradeCheck) {
      // Same flow as refreshVMs with the rebalance operation; the broker version check again runs
      // once before the loop.
      checkForConsistentBrokerVersions(ctx);
      // The shared operation id groups all VMs of this rebalance into one task.
      String operationId = Utility.allocGUID();
      for (String svmId : svmIds) {
         PermissionManager.getInstance().checkForVMPrivilege(ctx, svmId, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
         if (!isVmValidForResync(ctx, svmId)) {
            continue;
         }
         boolean success = false;
         try {
            // Like refresh, a rebalance passes null deployment group and parent image fields,
            // since it keeps the VM's current image.
            AdamVMManager.getInstance().updateSviVMOperationAttributes(ctx, svmId, SVIConstants.SviOperation.rebalance, policy, null, null, null, null, scheduleDate, operationId, SCHEDULED, ignoreVcUpgradeCheck);
            success = true;
         } finally {
            if (success) {
               // Event assembly mirrors refreshVMs: the display name is taken when the VM can be
               // read, otherwise its id.
               Event event = _eventLogger.create(EventType.ADMIN_SVI_REBALANCE_VM_SUCCEEDED, ctx.getUserContext());
               VM svm = null;
               try {
                  svm = (VM) AdamVMManager.getInstance().getById(ctx, svmId);
               } catch (Exception ex) {
                  logger.debug("Failed to get VM by Id for event", ex); 
               }
               _eventLogger.addVMInfo(event, vcId, svm != null ? svm.getDisplayName() : svmId);
               _eventLogger.addMachineId(event, svmId);
               _eventLogger.send(event);
            } else {
               // After this failure event the exception propagates and the remaining VMs in the
               // list are left unscheduled.
               Event event = _eventLogger.create(EventType.ADMIN_SVI_REBALANCE_VM_FAILED, ctx.getUserContext());
               VM svm = null;
               try {
                  svm = (VM) AdamVMManager.getInstance().getById(ctx, svmId);
               } catch (Exception ex) {
                  logger.debug("Failed to get VM by Id for event", ex); 
               }
               _eventLogger.addVMInfo(event, vcId, svm != null ? svm.getDisplayName() : svmId);
               _eventLogger.addMachineId(event, svmId);
               _eventLogger.send(event);
            }
            
         }
      }
   }
   
   /**
    * Add a new deployment group on the specifed vc/snapshot.
    * Update the specified vms to resync to that group.
    * Update the specified pool to use that new group/snapshot.
    */
   public void resyncVMs( 
            VDIContext ctx, String vcId, DeploymentGroup dgTemplate, DesktopPool svmp, List<String> svmIds, Date scheduleDate, SVIConstants.SviOperationPolicy policy, String parentVmPath, String parentSnapshotPath, String parentSnapshotMoid, boolean updatePool, boolean ignoreVcUpgradeCheck) {
         // Fails fast on mismatched broker versions before any deployment group is created.
         checkForConsistentBrokerVersions(ctx);
         String operationId;
         boolean success = false;
         
         // reuse the operation id of a vm already pending on this snapshot, if any
         VM vmPending = AdamVMManager.getInstance().getFirstVMByPendingSnapshotMoid(ctx, parentSnapshotMoid, svmp.getId());
         // Reusing the pending VM's operation id means repeated resync requests for the same
         // snapshot in one pool merge into a single task in getSviTasksForPool.
         if (vmPending != null && vmPending.getSviOperationId() != null) {
            operationId = vmPending.getSviOperationId();
         } else {
            operationId = Utility.allocGUID();
         }
         
         VCManager vcm = VCManager.getInstance();        
         // The group needs the parent VM's managed object id, while the VMs and the pool keep the
         // path form.
         String parentVmMoid = vcm.getVMMOIDByPath(ctx, vcId, parentVmPath);
         // Example: a pool with customization spec name "spec1" gets Sysprep, which the group
         // creation maps to customization type None; a pool with an empty spec name gets
         // QuickPrep, mapped to KwikPrep.
         CustomizationType ct = CustomizationType.QuickPrep;
         if(!StringUtils.isEmpty( svmp.getCustomizationSpecName())) {
            ct = CustomizationType.Sysprep;
         }
         // The new group is created once, before the loop, even if every VM turns out to be
         // skipped; a failure here throws before any VM is updated.
         String newDeploymentId = this.createSVIDeploymentGroup( ctx, vcId, dgTemplate, parentVmMoid, parentSnapshotMoid, ct);
         for (String svmId : svmIds) {
            PermissionManager.getInstance().checkForVMPrivilege(ctx, svmId, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
            if (!isVmValidForResync(ctx, svmId)) {
               continue;
            }
            // Reset for each VM so that one VM's outcome does not decide the event of the next.
            success = false;
            try {
               AdamVMManager svmm = AdamVMManager.getInstance();
               // Resync is the only scheduling call that passes the new group id, the parent VM
               // path, the snapshot path and the snapshot moid.
               svmm.updateSviVMOperationAttributes(ctx, svmId, SVIConstants.SviOperation.resync, policy, newDeploymentId, parentVmPath, parentSnapshotPath, parentSnapshotMoid, scheduleDate, operationId, SCHEDULED, ignoreVcUpgradeCheck);
               success = true;
            } finally {
               if (success) {
                  Event event = _eventLogger.create(EventType.ADMIN_SVI_RESYNC_VM_SUCCEEDED, ctx.getUserContext());
                  VM svm = null;
                  try {
                     svm = (VM) AdamVMManager.getInstance().getById(ctx, svmId);
                  } catch (Exception ex) {
                     logger.debug("Failed to get VM by Id for event", ex); 
                  }
                  // Resync events name the pool and the new deployment group instead of the VC.
                  _eventLogger.addVMDeploymentGroupInfo(event, svmp.getId(), svm != null ? svm.getDisplayName() : svmId, newDeploymentId);
                  _eventLogger.addMachineId(event, svmId);
                  _eventLogger.send(event);
               } else {
                  Event event = _eventLogger.create(EventType.ADMIN_SVI_RESYNC_VM_FAILED, ctx.getUserContext());
                  VM svm = null;
                  try {
                     svm = (VM) AdamVMManager.getInstance().getById(ctx, svmId);
                  } catch (Exception ex) {
                     logger.debug("Failed to get VM by Id for event", ex); 
                  }
                  _eventLogger.addVMDeploymentGroupInfo(event, svmp.getId(), svm != null ? svm.getDisplayName() : svmId, newDeploymentId);
                  _eventLogger.addMachineId(event, svmId);
                  _eventLogger.send(event);
               }
            }
         }
         // final operation step, update pool's svi attributes for new deployment group
         // even if the next step fails, still track the new deployment
         List<String> dgs = svmp.getSviDeploymentGroupsInUse();
         // A pool with no recorded groups starts a new list; the new id is appended without
         // checking whether it is already present.
         if(dgs == null) {
            dgs = new ArrayList<String>();
         }
         dgs.add(newDeploymentId);
         // Runs for every call that reaches this point, whether or not updatePool is set.
         AdamPoolManager.getInstance().updateSviDeploymentGroupsInUse(ctx, svmp.getId(), dgs);
         // With updatePool false only the VMs are rescheduled, and the pool keeps its previous
         // parent image, snapshot and deployment group.
         if (updatePool) {
            success = false;
            try {
               // The in-memory pool object is changed and then written back as a whole through
               // update.
               svmp.setParentVMPath(parentVmPath);
               svmp.setParentVMSnapshotPath(parentSnapshotPath);
               svmp.setParentVMSnapshotMoid(parentSnapshotMoid);
               svmp.setDeploymentGroupId(newDeploymentId);
               AdamPoolManager.getInstance().update(ctx, svmp);
               success = true;
            } finally {
               if (success) {
                  Event event = _eventLogger.create(EventType.ADMIN_SVI_UPDATE_POOL_DEPLOYMENT_GROUP_SUCCEEDED, ctx.getUserContext());
                  // The pool update event records the snapshot path, while the group creation
                  // event records the snapshot moid.
                  _eventLogger.addSVIDeploymentGroup(event, newDeploymentId, parentVmPath, parentSnapshotPath);
                  event.put(EventAttribute.PROP_POOL_ID, svmp.getId());
                  _eventLogger.send(event);
               } else {
                  Event event = _eventLogger.create(EventType.ADMIN_SVI_UPDATE_POOL_DEPLOYMENT_GROUP_FAILED, ctx.getUserContext());
                  _eventLogger.addSVIDeploymentGroup(event, newDeploymentId, parentVmPath, parentSnapshotPath);
                  event.put(EventAttribute.PROP_POOL_ID, svmp.getId());
                  _eventLogger.send(event);
               }
            }
         }
      }
      
   /**
    * Cancel the pending tasks of the specified VMs.
    * 
    * @param ctx VDIContext.
    * @param vmIds ids of the vms.
    */
   public void cancelPendingOperationByVmIds( VDIContext ctx, List<String> vmIds) {
      // VMs are loaded by id and handed on; ids that are not found simply yield fewer VMs.
      List<VM> svms = AdamVMManager.getInstance().getByIdList(ctx, vmIds);
      cancelPendingOperation(ctx, svms);
   }

   /**
    * Cancel the pending tasks of the specified VMs.
    * 
    * @param ctx      VDIContext.
    * @param svms list of svm instances.
    */
   public void cancelPendingOperation( VDIContext ctx, List<VM> svms) {
      // Unlike the scheduling calls, cancel, hold and resume do not run the broker version check.
      for (VM svm : svms) {
         PermissionManager.getInstance().checkForVMPrivilege(ctx, svm.getId(), AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
         // The validity check reads the VM again by id, so it uses the directory's current state
         // and not the passed object.
         if (!isVmValidForCancel(ctx, svm.getId())) {
            continue;
         }
         boolean success = false;
         try {
            // Only the status changes to CANCELLING; the pending operation and its other
            // attributes are kept on the VM.
            AdamVMManager.getInstance().updateSviVMOperationStatus(ctx, svm.getId(), SVIManager.CANCELLING);
            success = true;
         } finally {
            if (success) {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_TASK_CANCELED, ctx.getUserContext());
               // Event fields come from the VM object passed in, which may predate the status
               // change.
               event.put(EventAttribute.PROP_SVI_OPERATION, svm.getSviPendingOperation().toString());
               event.put(EventAttribute.PROP_MACHINE_ID, svm.getId());
               event.put(EventAttribute.PROP_MACHINE_NAME, svm.getDisplayName());
               _eventLogger.send(event);
            } else {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_TASK_CANCEL_FAILED, ctx.getUserContext());
               event.put(EventAttribute.PROP_SVI_OPERATION, svm.getSviPendingOperation().toString());
               event.put(EventAttribute.PROP_MACHINE_ID, svm.getId());
               event.put(EventAttribute.PROP_MACHINE_NAME, svm.getDisplayName());
               _eventLogger.send(event);
            }
         }
      }
   }

   /**
    * Resume the held (and optionally faulted) tasks of the specified VMs.
    * 
    * @param ctx      VDIContext.
    * @param svms     list of svm instances.
    * @param includeFaulted attempt to resume VMs in a faulted state
    * @param stopOnError terminate the operation when one VM is left in a faulted state
    */
   public void resumeOperation( VDIContext ctx, List<VM> svms, boolean includeFaulted, boolean stopOnError) {
      // Each VM is processed independently; an exception after the failure event ends the loop for
      // the rest.
      for (VM svm : svms) {
         PermissionManager.getInstance().checkForVMPrivilege(ctx, svm.getId(), AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
         // Unlike cancel, resume validity is tested on the passed VM object without reading it
         // again.
         if (!isVmValidForResume(ctx, svm, includeFaulted)) {
            continue;
         }
         // Existing flags such as the data disk id are kept and only the error flag is replaced; a
         // VM without flags gets a new empty set.
         SVIOperationFlags flags = svm.getSviOperationFlags();
         if (flags == null) {
            flags = new SVIOperationFlags();
         }
         // stopOnError true writes "StopOnError" and false writes "ContinueOnError".
         if (stopOnError) {
            flags.setErrorFlag("StopOnError");
         } else {
            flags.setErrorFlag("ContinueOnError");
         }
         boolean success = false;
         try {
            // Status and flags are written together, putting the VM back into SCHEDULED.
            AdamVMManager.getInstance().updateSviVMOperation(ctx, svm.getId(), SVIManager.SCHEDULED, flags);
            success = true;
         } finally {
            if (success) {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_TASK_RESUMED, ctx.getUserContext());
               event.put(EventAttribute.PROP_SVI_OPERATION, svm.getSviPendingOperation().toString());
               event.put(EventAttribute.PROP_MACHINE_ID, svm.getId());
               event.put(EventAttribute.PROP_MACHINE_NAME, svm.getDisplayName());
               _eventLogger.send(event);
            } else {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_TASK_RESUME_FAILED, ctx.getUserContext());
               event.put(EventAttribute.PROP_SVI_OPERATION, svm.getSviPendingOperation().toString());
               event.put(EventAttribute.PROP_MACHINE_ID, svm.getId());
               event.put(EventAttribute.PROP_MACHINE_NAME, svm.getDisplayName());
               _eventLogger.send(event);
            }
         }
      }
   }

   /**
    * Pauses queued operations by setting the status to holding, which resumeOperation later
    * accepts.
    */
   public void holdOperation( VDIContext ctx, List<VM> svms) {
      for (VM svm : svms) {
         PermissionManager.getInstance().checkForVMPrivilege(ctx, svm.getId(), AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT);
         // Only VMs whose status is scheduled can be held; any other VM is skipped silently.
         if (!isVmValidForHold(ctx, svm)) {
            continue;
         }
         boolean success = false;
         try {
            AdamVMManager.getInstance().updateSviVMOperationStatus(ctx, svm.getId(), SVIConstants.SviOperationStatus.holding.toString());
            success = true;
         } finally {
            if (success) {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_TASK_HELD, ctx.getUserContext());
               event.put(EventAttribute.PROP_SVI_OPERATION, svm.getSviPendingOperation().toString());
               event.put(EventAttribute.PROP_MACHINE_ID, svm.getId());
               event.put(EventAttribute.PROP_MACHINE_NAME, svm.getDisplayName());
               _eventLogger.send(event);
            } else {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_TASK_HOLD_FAILED, ctx.getUserContext());
               event.put(EventAttribute.PROP_SVI_OPERATION, svm.getSviPendingOperation().toString());
               event.put(EventAttribute.PROP_MACHINE_ID, svm.getId());
               event.put(EventAttribute.PROP_MACHINE_NAME, svm.getDisplayName());
               _eventLogger.send(event);
            }
         }
      }
   }
   
   /**
    * Determine if the task of any of the specified VMs cannot be cancelled.
    * 
    * @param ctx VDIContext.
    * @param vmIds vmIds to check.
    * 
    * @return true/fale.
    */
   public boolean hasUncancelableTask( VDIContext ctx, List<String> vmIds) {
      // Each id is read from the directory; the loop stops at the first VM that cannot be
      // cancelled, and an empty list yields false.
      for (String svmId : vmIds) {
         if(!isVmValidForCancel(ctx, svmId))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Cancel the pending tasks of the vms assigned to the specified task.
    * 
    * @param ctx VDIContext.
    * @param taskId
    * 
    */
   // @todo, remove these by doing OperationIds queries on db for vms
   public void cancelTaskById(VDIContext ctx, String taskId) {
      // A task id is the operation id shared by all VMs scheduled together, so this cancels every
      // VM in that task.
      List<VM> vms = AdamVMManager.getInstance().getVMsBySVIOperationId(ctx, taskId);
      cancelPendingOperation(ctx, vms);
   }

   /**
    * Update the vms assigned to the specified task to resume existing tasks for
    * said VMs.
    * 
    * @param ctx VDIContext.
    * @param taskId
    * @param includeFaulted attempt to resume failed VMs
    * @param stopOnError stop the task when a VM is left in a faulted state
    * 
    */
   public void resumeTaskById(VDIContext ctx, String taskId, boolean includeFaulted, boolean stopOnError) {
      // Resumes every VM carrying this operation id, subject to the same per-VM validity and
      // privilege checks.
      List<VM> vms = AdamVMManager.getInstance().getVMsBySVIOperationId(ctx, taskId);
      resumeOperation(ctx, vms, includeFaulted, stopOnError);
   }

   public void holdTaskById(VDIContext ctx, String taskId) {
      // Holds every VM of the task whose status is still scheduled.
      List<VM> vms = AdamVMManager.getInstance().getVMsBySVIOperationId(ctx, taskId);
      holdOperation(ctx, vms);
   }

   /**
    * Determine if the subject vm can accept a new task.
    * 
    * @param ctx VDIContext.
    * @param vmId subject vm id.
    * 
    * @return true/fale.
    */
   public boolean isVmValidForResync( VDIContext ctx, String vmId) {
      // Requires the VM to be READY, CUSTOMIZING or ERROR and to carry no operation; a READY VM
      // with an operation, or any VM in MAINTENANCE, yields false.
      VM svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
      //@TODO use exceptions
      if(!(VM.VmState.READY.equals(svm.getState()) || VM.VmState.CUSTOMIZING.equals(svm.getState()) || VM.VmState.ERROR.equals(svm.getState()))) 
      {
         return false;
      }
     
      // there are no pending tasks
      if(!svm.getHasSviOperation()) {
         return true;
      }
      return false;
   }

   /**
    * Determine if the subject vm can accept a cancel task.
    * 
    * @param ctx VDIContext.
    * @param vmId subject vm id
    * 
    * @return true/fale.
    */
   public boolean isVmValidForCancel( VDIContext ctx, String vmId) {
      // Reads the VM fresh before testing; the overload below holds the rule.
      VM svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
      return isVmValidForCancel(ctx, svm);
   }
   
   /**
    * Determine if the subject vm can accept a cancel task.
    * 
    * @param ctx VDIContext.
    * @param svm subject vm
    * 
    * @return true/fale.
    */
   public boolean isVmValidForCancel( VDIContext ctx, VM svm) {
      // there are no pending tasks
      if(svm.getSviPendingOperation() == null) {
         // A VM with no pending operation has nothing to cancel.
         return false;
      }
      // the vm is in a valid state
      if(VM.VmState.READY.equals(svm.getState()) || VM.VmState.CUSTOMIZING.equals(svm.getState()) || VM.VmState.ERROR.equals(svm.getState())) {
         // A VM in MAINTENANCE can be cancelled only while its operation is still scheduled; every
         // other state yields false.
         return true;
      } else if (VM.VmState.MAINTENANCE.equals(svm.getState())) {
         // The operation is still in its scheduled state. Nothing has been performed, so we do not need to wait
         if (SVIConstants.SviOperationStatus.scheduled.equals(svm.getSviOperationStatus())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Determine if the subject vm can accept a resume task.
    * 
    * @param ctx VDIContext.
    * @param vmId subject vm id
    * @param includeFaulted resume vm when in a faulted state
    * 
    * @return true/fale.
    */
   public boolean isVmValidForResume( VDIContext ctx, String vmId, boolean includeFaulted) {
      // Reads the VM fresh before testing; the overload below holds the rule.
      VM svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
      return isVmValidForResume(ctx, svm, includeFaulted); 
   }
   
   /**
    * Determine if the subject vm can accept a resume task.
    * 
    * @param ctx VDIContext.
    * @param svm subject vm 
    * @param includeFaulted resume vm when in a faulted state
    * 
    * @return true/fale.
    */
   public boolean isVmValidForResume( VDIContext ctx, VM svm, boolean includeFaulted) {
      // there is a pending task
      if(svm.getSviPendingOperation() == null) {
         // Holding is accepted whatever includeFaulted is; fault is accepted only when
         // includeFaulted is set, so status fault with includeFaulted false yields false, and all
         // other statuses yield false.
         return false;
      }
      if (SVIConstants.SviOperationStatus.holding.equals(svm.getSviOperationStatus()) ) {
         // a task is being held, so it's valid for re-start
         return true;
      }
      if (!includeFaulted) {
         return false;
      }
      if(!SVIConstants.SviOperationStatus.fault.equals(svm.getSviOperationStatus())) {
         // not faulted
         return false;
      }
      // faulted, so valid for re-start
      return true;
   }

   /**
    * Determine if the subject vm can accept a pause task.
    * 
    * @param ctx VDIContext.
    * @param svm subject vm 
    * 
    * @return true/fale.
    */
   public boolean isVmValidForHold( VDIContext ctx, VM svm) {
      // Only the operation status is tested, not the VM state or whether an operation is pending.
      if (SVIConstants.SviOperationStatus.scheduled.equals(svm.getSviOperationStatus())) {
         return true;
      }
      return false;
   }

   /**
    * Determine if any vm of the specified task cannot be cancelled.
    * 
    * @param ctx VDIContext.
    * @param taskId task to check.
    * 
    * @return true/fale.
    */
   public boolean isTaskPartiallyUncancelable( VDIContext ctx, String taskId) {
   // @todo, remove these by doing OperationIds queries on db for vms
      List<VM> vms = AdamVMManager.getInstance().getVMsBySVIOperationId(ctx, taskId);
      // Each VM is tested without a fresh read; the first VM that cannot be cancelled returns
      // true, and a task with no VMs returns false.
      for (VM svm : vms) {
         if (!isVmValidForCancel(ctx, svm)) {
            return true;
         }
      }
      return false;
   }


   /**
    * Get the vm tasks for a particular desktop pool.
    * 
    * @param ctx VDIContext.
    * @param svmp pool for which to retrieve tasks.
    */
   public List getSviTasksForPool( VDIContext ctx, DesktopPool svmp) {
      // All VMs of the pool are read and grouped by operation id; VMs without one are ignored.
      List<VM> vms = DesktopManager.getInstance().getVMsByPool(ctx, svmp.getId());
      HashMap<String, SviTask> taskMap = new HashMap<String, SVIManager.SviTask>();
      SviTask svmt;
      for (VM svm : vms) {
         String tid;
         if ((tid = svm.getSviOperationId()) != null) {
            // The first VM of an id builds the SviTask, which fixes its operation, policy,
            // schedule and paths; later VMs only change its counters. Example: A (op1, scheduled),
            // B (op1, fault) and C (no id) yield one task with total 2, vmCount 1 and faultedCount
            // 1.
            if (taskMap.containsKey(tid)) {
               svmt = taskMap.get(tid);
               svmt.addVMToTask(svm);
            } else {
               svmt = new SviTask(svm, ctx);
               taskMap.put(tid, svmt);
            }
         }
      }
      // The raw list follows HashMap iteration order, so tasks come back in no defined order.
      return new ArrayList(taskMap.values());
   }

   /**
    * Iterate over the list of managed vms, and populate SVI data store for each vm
    *
    * @param ctx - VDIContext.
    * @param vcId - String.
    * @param svms - List of VMwithSessionInfo
    */
   public void populateSviDataStoreInfoForVMs(VDIContext ctx, String vcId, List<VMwithSessionInfo> svms) {
      // map of vm moid to vm info
      Map<String, VMwithSessionInfo> svMap = new HashMap<String, VMwithSessionInfo>();
      // Keyed by VM moid so clones returned by the service can be matched back to the caller's
      // entries; duplicate moids keep the last entry.
      for (VMwithSessionInfo svm : svms) {
         svMap.put(svm.getVM().getMoid(), svm);
      }
      // Collects each distinct deployment group so that each is queried only once.
      HashSet<String> dgs = new HashSet<String>();
      for (VMwithSessionInfo svm : svms) {
         VM sm = svm.getVM();
         String dg = null;
         if ((dg = sm.getSviDeploymentGroup()) != null) {
            dgs.add(dg);
         }
      }
      VCManager vcm = VCManager.getInstance();
      VC vc = vcm.getVCById(ctx, vcId);
      SviService sviService;
      List<SviClone> sviClones = new ArrayList<SviClone>();
      // map of vm id, disk key
      Map<String, Integer> vmPdiskMap = new HashMap<String, Integer>();
      // map of vm id, disk key (os disk)
      Map<String, Integer> vmOdiskMap = new HashMap<String, Integer>();
      try {
         SVIConnection svic = new SVIConnection(vc);
         sviService = svic.getSVIService();
         // For each group only clones in the Ready state are returned.
         for (String dg : dgs) {
            SviCloneQueryFilterSpec filterSpec = new SviCloneQueryFilterSpec();
            SviCloneQueryEqualityFields equalFields = new SviCloneQueryEqualityFields();
            equalFields.setDeploymentGroupId(dg);
            equalFields.setState(SviCloneState.Ready);
            filterSpec.setEqualFields(equalFields);
            for (SviClone sc : sviService.querySviClones(filterSpec, null, 0, -1)) {
               sviClones.add(sc);
               // Takes the first persistent disk whose usage list includes UserProfile as the user
               // disk of that clone; the found flag also leaves the outer loop, so later
               // persistent disks are not examined.
               for (PDiskInfo pdi : sc.getPersistentDiskInfo()) {
                  boolean found = false;
                  for (String d : pdi.getDiskUsage()) {
                     if (PDiskUsageNull.UserProfile.toString().equals(d)) {
                        int mKey = pdi.getDiskKey().intValue();
                        vmPdiskMap.put(sc.getVmMoId(), mKey);
                        found = true;
                        break;
                     }
                  }
                  if (found) {
                     break;
                  }
               }
               // The first inherited disk key is taken as the OS disk; clones with none get no OS
               // entry.
               UnsignedInt[] ids = sc.getInheritedDiskKeys();
               if (ids != null && ids.length != 0) {
                  int disk = ids[0].intValue();
                  vmOdiskMap.put(sc.getVmMoId(), disk);
               }
            }
         }
      } catch (Exception e) {
         // Any failure while connecting or querying, for any group, is wrapped into one
         // SVIException, and no VM gets datastore info.
         throw new SVIException("Unable to retrieve datastore info for SVI clones",e);
      }
      List<ManagedObjectReference> vmMors = new ArrayList<ManagedObjectReference>();
      // Only clones that match a passed, non-missing VM become VirtualMachine references; clones
      // of other VMs in the same groups are ignored.
      for (SviClone sc : sviClones) {
         VMwithSessionInfo vii = svMap.get(sc.getVmMoId());
         if (vii != null && vii.getVM() != null && !vii.getVM().isMissing()) {
            ManagedObjectReference vmMor = new ManagedObjectReference();
            vmMor.set_value(sc.getVmMoId());
            vmMor.setType("VirtualMachine");
            vmMors.add(vmMor);
         }
      }
      // Fetches the virtual disks of all selected VMs in one call, keyed by the same references.
      Map<ManagedObjectReference, VirtualDisk[]> vdMap = VCManager.getInstance().getVirtualDisksForVMs(ctx, vcId, vmMors);
      // so we can resolve all the data stores, just once in a single call
      Set<ManagedObjectReference> sdsMors = new HashSet<ManagedObjectReference>();
      Map<String, ManagedObjectReference> pdsMap = new HashMap<String, ManagedObjectReference>();
      Map<String, ManagedObjectReference> odsMap = new HashMap<String, ManagedObjectReference>();
      // Every file-backed disk adds its datastore to the set, and the user and OS datastores are
      // recorded when the disk keys match.
      for (ManagedObjectReference vmMor : vmMors) {
         VirtualDisk[] swDisks = vdMap.get(vmMor);
         Integer pKey = vmPdiskMap.get(vmMor.get_value());
         Integer oKey = vmOdiskMap.get(vmMor.get_value());
         for (VirtualDisk swDisk : swDisks) {
            VirtualDeviceBackingInfo bi = swDisk.getBacking();
            boolean pdsBool = false;
            boolean odsBool = false;
            if (bi instanceof VirtualDeviceFileBackingInfo) {
               VirtualDeviceFileBackingInfo sdb = (VirtualDeviceFileBackingInfo)bi;
               ManagedObjectReference dsMor = sdb.getDatastore();
               if (!sdsMors.contains(dsMor)) {
                  sdsMors.add(dsMor);
               }
               if (pKey != null) {
                  int mKey = pKey.intValue();
                  if (swDisk.getKey() == mKey) {
                     pdsMap.put(vmMor.get_value(), dsMor);
                     pdsBool = true;
                  }
               }
               if (oKey != null) {
                  int mKey = oKey.intValue();
                  if (swDisk.getKey() == mKey) {
                     odsMap.put(vmMor.get_value(), dsMor);
                     odsBool = true;
                  }
               }
               // Scanning a VM's disks stops once everything needed is found: both disks when a
               // user disk key exists, only the OS disk otherwise. Example: with user key 2001, OS
               // key 2000 and disks in the order 2000, 2001, the loop ends after 2001.
               if ((pKey != null) ?
                     (pdsBool == true && odsBool == true) :
                        odsBool == true) {
                  break;
               }
            }
         }
      }
      // Resolves all distinct datastores in one call, then indexes the nodes by reference.
      List<ManagedObjectReference> sdsList = new ArrayList<ManagedObjectReference>(sdsMors);
      List<InventoryDatastoreNode> dsNodes = VCManager.getInstance().getDatastoreNodes(ctx, vcId, sdsList);
      Map<ManagedObjectReference, InventoryDatastoreNode> dsNodeMap = new HashMap<ManagedObjectReference, InventoryDatastoreNode>();
      for (InventoryDatastoreNode ds : dsNodes) {
         dsNodeMap.put(ds.getMor(), ds);
      }
      // Every passed entry is visited; entries without matching clones or datastores are left
      // unchanged.
      for (VMwithSessionInfo svm : svms) {
         VMwithSessionInfo vii = svm;
         VM vm = vii.getVM();
         String vmid = vm.getMoid();
         ManagedObjectReference odsMor = odsMap.get(vmid);
         ManagedObjectReference pdsMor = pdsMap.get(vmid);
         // A missing OS mapping yields a null key, which finds nothing in the HashMap and leaves
         // the OS datastore unset.
         InventoryDatastoreNode ods = dsNodeMap.get(odsMor);
         if (ods != null) {
            vii.setSviOSDatastore(ods.getName());
         }
         // When the user disk's datastore reference is known but its node is missing, the user
         // datastore stays unset and there is no fallback to the OS datastore.
         if (pdsMor != null) {
            InventoryDatastoreNode pds = dsNodeMap.get(pdsMor);
            if (pds != null) {
               vii.setSviUserDatastore(pds.getName());
            }
         } else if (ods != null) {
            // no user data disk found, fall back to the os datastore
            vii.setSviUserDatastore(ods.getName());
         }
      }
   }
  
   /**
    * Method to detach a UDD from a machine
    * 
    * @param ctx VDIContext.
    * @param dataDiskId id of the data disk.
    * @param moid moid of the data disk.
    * @param vmId id of the vm.
    * @param archive whether to archive to the given datastore path.
    * @param archiveDatastorePath datastore path for the archive.
    * @param archiveOSDisk whether to archive the os disk.
    * 
    * @return void.
    */
   public void detachUserDataDisk(VDIContext ctx, String dataDiskId, String moid, String vmId, boolean archive, String archiveDatastorePath, boolean archiveOSDisk) {
      // The privilege is checked on the data disk, not on the VM, and no VM validity or broker
      // version check is made.
      PermissionManager.getInstance().checkForDataDiskPrivilege(ctx, dataDiskId, AdminPrivilege.UDD_MANAGEMENT);
      String operationId = Utility.allocGUID();
      // ArchiveDataDisks is always set true, and the archive path is set only when archive is
      // true, so archive false leaves the path empty.
      SVIOperationFlags sviOpFlags = new SVIOperationFlags();
      sviOpFlags.setDataDiskId(dataDiskId);
      sviOpFlags.setArchiveOSdisk(archiveOSDisk);
      sviOpFlags.setArchiveDataDisks(true);
      if(archive) {
         sviOpFlags.setArchiveDatastorePath(archiveDatastorePath);
      }
      boolean success = false;
      try {
           // Schedules a detachUdd operation on the VM with a new operation id of its own, so the
           // detach forms a one-VM task.
           AdamVMManager.getInstance().updateSviVMDataDiskOperationAttributes(ctx, vmId, SCHEDULED, SVIConstants.SviOperation.detachUdd, operationId, sviOpFlags);
           success = true;
      } finally {
         if (success) {
            Event event = _eventLogger.create(EventType.ADMIN_SVI_DETACH_UDD_SUCCEEDED, ctx.getUserContext());
            VM svm = null;
            try {
               svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
            } catch (Exception ex) {
               logger.debug("Failed to get VM by Id for event", ex); 
            }
            // The event names the VM when it can be read, otherwise its id, together with the data
            // disk id and moid.
            _eventLogger.addVMUserDataDiskInfo(event, svm != null ? svm.getDisplayName() : vmId, dataDiskId, moid);
            _eventLogger.send(event);
         } else {
            Event event = _eventLogger.create(EventType.ADMIN_SVI_DETACH_UDD_FAILED, ctx.getUserContext());
            VM svm = null;
            try {
               svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
            } catch (Exception ex) {
               logger.debug("Failed to get VM by Id for event", ex); 
            }
            _eventLogger.addVMUserDataDiskInfo(event, svm != null ? svm.getDisplayName() : vmId, dataDiskId, moid);
            _eventLogger.send(event);
         }
      }
   }

   /**
    * Method to attach a previously detached UDD to a VM, or to replace the VM's UDD
    * @param ctx VDIContext.
    * @param dataDiskId id of the data disk.
    * @param moid moid of the data disk.
    * @param vmId id of the vm.
    * @param replace replace the current data disk of the vm.
    * @param archiveDataDisks archive the replaced data disks.
    * @param archiveDatastorePath datastore path for the archive.
    *
    * @return void.
    */
    public void attachUserDataDisk(VDIContext ctx, String dataDiskId, String moid, String vmId, boolean replace, boolean archiveDataDisks, String archiveDatastorePath) {
       // As with detach, only the data disk privilege is checked before scheduling.
       PermissionManager.getInstance().checkForDataDiskPrivilege(ctx, dataDiskId, AdminPrivilege.UDD_MANAGEMENT);
       boolean success;
       success = false;
       String operationId = Utility.allocGUID();
       SVIOperationFlags sviOpFlags = new SVIOperationFlags();
       sviOpFlags.setDataDiskId(dataDiskId);
       // Replace schedules replaceUdd with the archive choice and path; plain attach schedules
       // attachUdd with only the data disk id, ignoring the archive arguments.
       if (replace) {
          sviOpFlags.setArchiveDataDisks(archiveDataDisks);
          sviOpFlags.setArchiveDatastorePath(archiveDatastorePath);
          try {
             AdamVMManager.getInstance().updateSviVMDataDiskOperationAttributes(ctx, vmId, SCHEDULED, SVIConstants.SviOperation.replaceUdd, operationId, sviOpFlags);
             success = true;
          } finally {
             if (success) {
                // Replace outcomes are reported with their own event types, distinct from attach.
                Event event = _eventLogger.create(EventType.ADMIN_SVI_REPLACE_UDD_SUCCEEDED, ctx.getUserContext());
                VM svm = null;
                try {
                   svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
                } catch (Exception ex) {
                   logger.debug("Failed to get VM by Id for event", ex); 
                }
                _eventLogger.addVMUserDataDiskInfo(event, svm != null ? svm.getDisplayName() : vmId, dataDiskId, moid);
                _eventLogger.send(event);
             } else {
                Event event = _eventLogger.create(EventType.ADMIN_SVI_REPLACE_UDD_FAILED, ctx.getUserContext());
                VM svm = null;
                try {
                   svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
                } catch (Exception ex) {
                   logger.debug("Failed to get VM by Id for event", ex); 
                }
                _eventLogger.addVMUserDataDiskInfo(event, svm != null ? svm.getDisplayName() : vmId, dataDiskId, moid);
                _eventLogger.send(event);
             }
          }
       } else {
          try {
             // Each call gets its own operation id, so an attach forms a one-VM task.
             AdamVMManager.getInstance().updateSviVMDataDiskOperationAttributes(ctx, vmId, SCHEDULED, SVIConstants.SviOperation.attachUdd, operationId, sviOpFlags);
             success = true;
         } finally {
            if (success) {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_ATTACH_UDD_SUCCEEDED, ctx.getUserContext());
               VM svm = null;
               try {
                  svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
               } catch (Exception ex) {
                  logger.debug("Failed to get VM by Id for event", ex); 
               }
               _eventLogger.addVMUserDataDiskInfo(event, svm != null ? svm.getDisplayName() : vmId, dataDiskId, moid);
               _eventLogger.send(event);
            } else {
               Event event = _eventLogger.create(EventType.ADMIN_SVI_ATTACH_UDD_FAILED, ctx.getUserContext());
               VM svm = null;
               try {
                  svm = (VM) AdamVMManager.getInstance().getById(ctx, vmId);
               } catch (Exception ex) {
                  logger.debug("Failed to get VM by Id for event", ex); 
               }
               _eventLogger.addVMUserDataDiskInfo(event, svm != null ? svm.getDisplayName() : vmId, dataDiskId, moid);
               _eventLogger.send(event);
            }
         }
      }
   }
   /** 
    * Method to import an UDD to be managed by VDI 
    * 
    * @param ctx VDIContext.
    * @param vcid the vCenter to which the UDD belongs.
    * @param moid datacenter of the UDD.
    * @param datastorePath vSphere Datastore path to user data disk vmdk file.
    * @param folderId Admin folder to assign the Data Disk.
    * @param sid SID of the user assigned to the UDD
    * @param poolId last pool used with the UDD.
    */
    public void importUserDataDisk( VDIContext ctx, String vcid, String moid, String datastorePath, String folderId, String sid, String poolId) {
       DataDisk dd = null;
       String dataDiskId = null;
       boolean success;
       // The disk does not exist yet, so the privilege is checked on the target folder.
       PermissionManager.getInstance().checkForFolderPrivilege(ctx, folderId, AdminPrivilege.UDD_MANAGEMENT);
       success = false;
       // @todo, decide if we need last pool DN
       String lastPoolDN = null;
       try {
             // The id is allocated inside the try, so a failure event can still carry it; it is
             // null only if allocation itself failed.
             dataDiskId = Utility.allocGUID();
             AdamVCManager avcm = AdamVCManager.getInstance();
             String vcDN = avcm.getDN(ctx, vcid);
             // An empty or null poolId leaves the last pool DN null.
             if (!StringUtils.isEmpty(poolId)) {
                lastPoolDN = AdamPoolManager.getInstance().getDN(ctx, poolId);
             }
             dd = new DataDisk();
             dd.setId(dataDiskId);
             dd.setDatastorePath(datastorePath);
             dd.setVcDN(vcDN);
             dd.setDataCenter(moid);
             dd.setUserSID(sid);
             dd.setLastPoolDN(lastPoolDN);
             // The import time is recorded as the last archive time.
             dd.setLastArchiveTime(new Date());
             AdminFolder rootFolder = AdminInventoryManager.getInstance().getFolder(ctx, folderId);
             // A missing folder throws before the record is created, so a failure event is sent.
             if (rootFolder == null) {
                throw new FlexRemoteException(Util.getString("FolderNotFound"));
             }
             String rootFolderDN = AdminInventoryManager_internal.getInstance().getFolderDN_internal(ctx, folderId);
             // The root folder is recognised by comparing DNs ignoring case; every other folder
             // keeps its DN.
             if (rootFolderDN.equalsIgnoreCase(rootFolder.getDn())) {
                // the root folder is stored as no folder
                dd.setAdminFolderDN(null);
             } else {
                dd.setAdminFolderDN(rootFolder.getDn());
             }
             // Imported disks start as unattached until an attach operation runs.
             dd.setDiskType(DataDiskType.UNATTACHED);
             AdamDataDiskManager.getInstance().create(ctx, dd);
             success = true;
       } finally {
          if (success) {
             Event event = _eventLogger.create(EventType.ADMIN_SVI_ADD_UDD_SUCCEEDED, ctx.getUserContext());
             _eventLogger.addUserDataDiskInfo(event, dataDiskId, dd.getShortName());
             _eventLogger.send(event);
          } else {
             Event event = _eventLogger.create(EventType.ADMIN_SVI_ADD_UDD_FAILED, ctx.getUserContext());
             // dd is null only when the failure came before it was built, and then the id stands
             // in for the name.
             _eventLogger.addUserDataDiskInfo(event, dataDiskId, dd == null ? dataDiskId : dd.getShortName());
             _eventLogger.send(event);
          }
       }
    }

    /**
     * Method to update an UDD record managed by VDI
     * 
     * @param ctx
     * @param userDataDiskId
     * @param userDataDiskSid
     * @param lastPoolId
     */
    public void updateUserDataDisk( VDIContext ctx, String userDataDiskId, String userDataDiskSid, String lastPoolId) {
       DataDisk dd = null;
       boolean success;
       // This privilege check sits outside the try blocks, so its exception reaches the caller
       // with no event sent.
       PermissionManager.getInstance().checkForDataDiskPrivilege(ctx, userDataDiskId, AdminPrivilege.UDD_MANAGEMENT);
       success = false;
       try {
          // The inner catch absorbs every exception from the lookup and update, so the caller
          // never sees a failure here; only the failure event and a debug log record it.
          try {
             dd = (DataDisk)AdamDataDiskManager.getInstance().getById(ctx, userDataDiskId);
             // The pool id is turned into a DN before the disk's last pool and user SID are
             // replaced.
             String poolDN = AdamPoolManager.getInstance().getDN(ctx, lastPoolId);
             dd.setLastPoolDN(poolDN);
             dd.setUserSID(userDataDiskSid);
             AdamDataDiskManager.getInstance().update(ctx, dd);
             success = true;
          } catch (Exception e) {
             // we don't need to do anything more than what gets logged in the finally block
             logger.debug("Failed to update user data disk", e);
          }
       } finally {
          if (success) {
             Event event = _eventLogger.create(EventType.ADMIN_SVI_UPDATE_UDD_SUCCEEDED, ctx.getUserContext());
             // The user's display name is looked up only for the event; a failed lookup leaves it
             // null and the event is still sent.
             SecurityPrincipal sp = null;
             try {
                String userDN = AdamUserManager.getInstance().getDN(ctx, userDataDiskSid);
                sp = (SecurityPrincipal) AdamUserManager.getInstance().getByDN(ctx, userDN);
             } catch (Exception e) {
                logger.debug("Failed to get security principal for sid " + userDataDiskSid, e);
             }
             _eventLogger.addEditUserDataDiskInfo(event, userDataDiskId, dd == null ? userDataDiskId : dd.getShortName(), lastPoolId, userDataDiskSid, sp != null ? sp.getDisplayName() : null);
             _eventLogger.send(event);
          } else {
             Event event = _eventLogger.create(EventType.ADMIN_SVI_UPDATE_UDD_FAILED, ctx.getUserContext());
             // The failure event uses the disk short name when the record was loaded, otherwise
             // the id.
             _eventLogger.addUserDataDiskInfo(event, userDataDiskId, dd == null ? userDataDiskId : dd.getShortName());
             _eventLogger.send(event);
          }
       }
    }
    
    /**
     * Method to delete UDD records managed by VDI,
     * or to mark them for deletion of their backing disks
     * @param ctx
     * @param dataDiskIds
     * @param deleteVmdkFiles
     */
    public void deleteUserDataDisks( VDIContext ctx, List<String> dataDiskIds, boolean deleteVmdkFiles ) {
       // fetch all disks up front for the event names
       List<DataDisk> dataDisks = AdamDataDiskManager.getInstance().getByIdList(ctx, dataDiskIds);
       // Ids with no record get no map entry, and their events fall back to the id as the name.
       Map<String,DataDisk> dataDiskMap = new HashMap<String,DataDisk>();
       for (DataDisk d : dataDisks) {
          dataDiskMap.put(d.getId(), d);
       }
       // Ids are handled in list order; an exception from the privilege check or the delete
       // propagates after its failure event, leaving later ids untouched.
       for (String dataDiskId : dataDiskIds) {
          DataDisk dataDisk = null;
          boolean success = false;
          try {
             dataDisk = (DataDisk)dataDiskMap.get(dataDiskId);
             PermissionManager.getInstance().checkForDataDiskPrivilege(ctx, dataDiskId, AdminPrivilege.UDD_MANAGEMENT);
             // deleteVmdkFiles true only marks the record through markForDelete, while false
             // deletes the record directly.
             if(deleteVmdkFiles) {
                AdamDataDiskManager addm = AdamDataDiskManager.getInstance();
                addm.markForDelete(ctx, dataDiskId);
             } else {
                AdamDataDiskManager addm = AdamDataDiskManager.getInstance();
                addm.delete(ctx, dataDiskId);
             }
             success = true;
          } finally {
             if (success) {
                Event event = _eventLogger.create(EventType.ADMIN_SVI_DELETE_UDD_SUCCEEDED, ctx.getUserContext());
                _eventLogger.addUserDataDiskInfo(event, dataDiskId, dataDisk == null ? dataDiskId : dataDisk.getShortName());
                _eventLogger.send(event);
             } else {
                Event event = _eventLogger.create(EventType.ADMIN_SVI_DELETE_UDD_FAILED, ctx.getUserContext());
                _eventLogger.addUserDataDiskInfo(event, dataDiskId, dataDisk == null ? dataDiskId : dataDisk.getShortName());
                _eventLogger.send(event);
             }
          }
       }
    }

    public void switchDeploymentGroupsTo40(VDIContext ctx, String vcId, List<String> deploymentGroupIds) {
      VCManager vcm = VCManager.getInstance();        
      VC vc = vcm.getVCById(ctx, vcId);
       SVIConnection svic = new SVIConnection(vc);
       SviService sviService = svic.getSVIService();
       // Each listed group gets the single pair "Use40API" = "1".
       NameValue[] updateValues = new NameValue[] {
             new NameValue("Use40API","1"),
         }; 
       for (String id : deploymentGroupIds) {
          // The group is read first to obtain its current generation number, which is passed with
          // the change; no privilege check is made and no event is sent.
          DeploymentGroup dg = sviService.getDeploymentGroup(id);
          sviService.changeCustomProperties(id, dg.getGenerationNumber(), updateValues);
       }
    }
 
    public void resyncVMs(VDIContext ctx, String vcid, String poolId, String parentVmPath, String parentSnapshotPath, List<String> vmIds, String parentSnapshotMoid, Date resyncDate, SVIConstants.SviOperationPolicy operationPolicy, boolean updatePool, boolean ignoreVcUpgradeCheck) {
       VCManager vcm = VCManager.getInstance();        
       VC vc = vcm.getVCById(ctx, vcid);
       // The pool's current deployment group serves as the template, so the new group copies its
       // VC config, guest policy and custom properties.
       DesktopPool pool = (DesktopPool) AdamPoolManager.getInstance().getById(ctx, poolId);
       SVIConnection svic = new SVIConnection(vc);
       SviService sviService = svic.getSVIService();
       DeploymentGroup dgTemplate = sviService.getDeploymentGroup(pool.getDeploymentGroupId());
       // Delegates to the full resync with the template and pool loaded here.
       resyncVMs(ctx, vcid, dgTemplate, pool, vmIds, resyncDate, operationPolicy, parentVmPath, parentSnapshotPath, parentSnapshotMoid, updatePool, ignoreVcUpgradeCheck);
    }

    /**
    * Check that all connection servers share the same major version before an operation.
    * 
    * @param ctx VDIContext.
    */
   public void checkForConsistentBrokerVersions(VDIContext ctx) {
      ConfigurationManager config = ConfigurationManager.Factory.getInstance();
      List<ConnectionBroker> cbrokers = config.getConnectionBrokers(ctx);
      // -1 marks that no broker has been seen yet; the first broker sets the reference major
      // version and each later one must match it.
      int v = -1;
      Iterator<ConnectionBroker> itor = cbrokers.iterator();
      while(itor.hasNext()) {
         ConnectionBroker cb = itor.next();
         if (v == -1) {
            v = com.vmware.vdi.admin.be.common.Util.getMajorVersionFromViewVersionNumber(cb.getConnectionServerVersionNumber());
         } else {
            int cv = com.vmware.vdi.admin.be.common.Util.getMajorVersionFromViewVersionNumber(cb.getConnectionServerVersionNumber());
            // Example: brokers with major versions 5, 5 and 4 pass the first two and throw at the
            // third; an empty list or a single broker always passes.
            if (v != cv) {
               throw new FlexRemoteException(Util.getString("ViewComposerOperationBrokerVersionError"));
            }
         }
      }
   }



   /**
    * Returns null when the VC address, user name or credential is null, or when the URL is
    * malformed, which is logged; the port is not checked.
    */
   private static SVIConnection createSviConnection(String vcAddr,
         String svAddr, int svPort, String svCred)
   {
      SVIConnection svic = null;
      
      try {
         if (vcAddr != null && svAddr != null && svCred != null) {
            
            // The URL is always built for SSL.
            String url = SVIConnection.getURL(vcAddr, svPort, true); // isSSL=true 
            // Callers pass the admin name as svAddr and the password as svCred, in the same order
            // as the three-argument constructor used by addAdmin.
            svic = new SVIConnection(url, svAddr, svCred);
         }
      } catch (MalformedURLException e) {
          logger.error(Util.getNonLocalizedString("SviUrlError"));
      }
      
      return svic;
  }

   /**
    * Returns a raw list of AdConfigEntry objects, empty when the connection or admin interface is
    * unavailable or no entries exist; no privilege check is made.
    */
   public List getSviUsers(String vcFqdn, String viewAdminName, int viewAdminPort, String viewAdminPasswd) {
      List users = new ArrayList();
      
      SVIConnection svic = createSviConnection(vcFqdn, viewAdminName, viewAdminPort, viewAdminPasswd);
      if (svic != null)
      {
          SviServiceAdmin sviSvcAdmin = svic.getSviServiceAdmin();
          if (sviSvcAdmin != null)
          {
              AdConfigEntry[] entries = sviSvcAdmin.enumerateAdConfigEntries();
              if (entries != null)
              {
                  for (AdConfigEntry entry : entries)
                  {
                      users.add((AdConfigEntry) entry);
                  }
              }    
          }
      }

      return users;
  }

   public void addAdmin(VDIContext ctx,
         String svUserFqdn, String svUserLoggedName, String svUserPasswd,
         String vcFqdn, int viewAdminPort, String viewAdminName, String viewAdminPasswd) {   
      PermissionManager pm = PermissionManager.getInstance();
      // Global configuration privilege is required before any entry is built or sent.
      pm.checkForGlobalPrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      
      AdConfigEntry adcEntry = new AdConfigEntry();
      adcEntry.setFqdn(svUserFqdn);                          
      adcEntry.setLogonUser(svUserLoggedName);
      adcEntry.setLogonPassword(svUserPasswd);
  
      String serverUrl = SVIConnection.getURL(vcFqdn, viewAdminPort, true); // isSSL=true 
      // Builds the connection itself instead of using createSviConnection, so the null-argument
      // guard there does not apply.
      SVIConnection svic = new SVIConnection(serverUrl, viewAdminName, viewAdminPasswd);
      SviServiceAdmin sviSvcAdmin = svic.getSviServiceAdmin();

      // A null admin interface means nothing is added and no event is sent, with no error reported
      // to the caller.
      if (sviSvcAdmin != null)
      {
          sviSvcAdmin.addAdConfig(adcEntry);
          Event event = _eventLogger.create(EventType.ADMIN_SVI_ADMIN_ADDED, ctx.getUserContext());
          _eventLogger.addSVIAdmin(event, svUserFqdn, svUserLoggedName);
          _eventLogger.send(event);
      } 
   }

   public void editAdmin(VDIContext ctx, String svUserId,
         String svUserLoggedName, String svUserPasswd,
         String vcFqdn, int viewAdminPort, String viewAdminName, String viewAdminPasswd) {         
      PermissionManager pm = PermissionManager.getInstance();
      // Same global privilege as addAdmin.
      pm.checkForGlobalPrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

      String serverUrl = SVIConnection.getURL(vcFqdn, viewAdminPort, true); // isSSL=true 
      SVIConnection svic = new SVIConnection(serverUrl, viewAdminName, viewAdminPasswd);
      SviServiceAdmin sviSvcAdmin = svic.getSviServiceAdmin();

      AdConfigEntry[] entries = sviSvcAdmin != null ? sviSvcAdmin.enumerateAdConfigEntries() : null;
      // Entries are matched by id ignoring case; only the first match is updated, and its FQDN
      // stays as stored. No match means no update and no event.
      if (entries != null && sviSvcAdmin != null)
      {
          for (AdConfigEntry entry : entries)
          {
              if (entry.getId().equalsIgnoreCase(svUserId)) { 
                  entry.setLogonUser(svUserLoggedName);
                  entry.setLogonPassword(svUserPasswd);
                  sviSvcAdmin.updateAdConfig(entry);    
                  
                  Event event = _eventLogger.create(EventType.ADMIN_SVI_ADMIN_UPDATED, ctx.getUserContext());
                  _eventLogger.addSVIAdmin(event, entry.getFqdn(), svUserLoggedName);
                  _eventLogger.send(event);
                  
                  break;
              }
          }
      }
  }
  
   public void removeAdmin(VDIContext ctx, String userId,
         String vcFqdn, String viewAdminName, int viewAdminPort, String viewAdminPasswd) {
      PermissionManager pm = PermissionManager.getInstance();
      pm.checkForGlobalPrivilege(ctx, AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

      // A null connection, from a null argument or a malformed URL, makes the whole call do
      // nothing.
      SVIConnection svic = createSviConnection(vcFqdn, viewAdminName, viewAdminPort, viewAdminPasswd);
      if (svic != null)
      {
          SviServiceAdmin sviSvcAdmin = svic.getSviServiceAdmin();
          if (sviSvcAdmin != null)
          {
              try {
                   // The first VC whose server name matches is used to remove unused deployment
                   // groups before the AD entry is deleted.
                   List vcList = AdamVCManager.getInstance().getByServerName(ctx, vcFqdn);
                   if (vcList == null || vcList.size() <= 0)
                   {
                       throw new AdminException("ServerName " +
                          vcFqdn + " does not have any corresponding VC");
                   }
                   
                   VC vc = (VC) vcList.get(0);
                   String vcId = vc.getId();
                   if (vcId == null)
                   {
                       throw new AdminException("VC instance has null ID: " + vc);
                   }
                   
                   String dn = AdamVCManager.getInstance().getDN(ctx, vcId);
                   if(dn == null)
                   {
                       throw new AdminException("VC DN is null for VC ID: " + vcId);
                   }
                   
                   AdminUtils.removeUnusedDeploymentGroups(dn);
              } catch (AdminException e) {
                  // An AdminException in this cleanup is logged and absorbed, so the AD config
                  // entry is still removed.
                  logger.error(Util.getNonLocalizedString("SviAdminInternalError"));
                  logger.debug(Util.getNonLocalizedString("SviAdminInternalError"), e);
              }
              
              AdConfigEntry entry = null;
              // The entry is found before removal so the event can name its FQDN and logon user.
              AdConfigEntry[] entries = sviSvcAdmin.enumerateAdConfigEntries();
              int i=0, len=(entries != null ? entries.length : 0);         
              for (i=0; i<len; i++) {
                    AdConfigEntry candidate = entries[i];
                    if ((candidate.getId()).equalsIgnoreCase(userId)) {
                        entry = candidate;
                        break;
                    }
               } 
              
              // Removal uses the given id even when no entry matched, and the event then carries
              // only the id.
              sviSvcAdmin.removeAdConfig(userId);
              
              Event event = _eventLogger.create(EventType.ADMIN_SVI_ADMIN_REMOVED, ctx.getUserContext());
              event.put(EventAttribute.PROP_SVI_ADMIN_ID, userId);
              if (entry != null) {
                  _eventLogger.addSVIAdmin(event, entry.getFqdn(), entry.getLogonUser());
              }
              _eventLogger.send(event);
          }
      }
   }  
   
   public boolean isDuplicatedSviAdmin(String svUserFqdn, String svUserLoggedName, 
         String vcFqdn, String viewAdminName, int viewAdminPort, String viewAdminPasswd) {        
      // An unreachable service yields an empty list and therefore false.
      List sviAdminList = getSviUsers(vcFqdn, viewAdminName, viewAdminPort, viewAdminPasswd);
      Iterator itr = sviAdminList.iterator();
      while (itr.hasNext()) {
        AdConfigEntry adc = (AdConfigEntry)itr.next();
        // A duplicate needs both the FQDN and the logon user to match ignoring case; StringUtils
        // treats two nulls as equal.
        if (StringUtils.equalsIgnoreCase(adc.getFqdn(), svUserFqdn) && StringUtils.equalsIgnoreCase(adc.getLogonUser(), svUserLoggedName)) {
            return true;
        }
      }
      return false;
    }

  /**
   * Attempt to parse a username into a possible upn, and match with the expected domain.
   * Throw a WinAuthException to help the client decide whether to strip the domain from the username 
   *
   * @param ctx
   * @param userName
   * @param domainName
   * @throws WinAuthException
   */
  public String parseUserName(VDIContext ctx, String userName, String domainName) {

    String sid;
    // Null input is returned as null, with no lookup.
    if (userName == null) {
      return null;
    }
    String actualUsername = null;
    // A bare name with neither '@' nor '\' is returned unchanged without any directory lookup.
    if (userName.indexOf('@') == -1 && userName.indexOf('\\') == -1) {
      return userName;
    }
    
    try {
      
      // UPNs are resolved with UpnToSid; other names go through UsernameToSid, and only that
      // branch rejects an empty SID.
      if (AdminUtils.isAUpn(userName)) {
        UpnToSid upnToSid = new UpnToSid(ctx, userName);
        DomainAuthManager.retryWinAuthOperation(ctx, upnToSid);
        sid = upnToSid.getSid();
        
      } else {
        // 1)  lookup sid
        UsernameToSid usernameToSid = new UsernameToSid(ctx, userName);
        DomainAuthManager.retryWinAuthOperation(ctx, usernameToSid);
        sid = usernameToSid.getSid();          
        if (StringUtils.isEmpty(sid)) {
          throw new WinAuthException("Failed to decode username " + userName);          
        }
      }
      
      // 2) rehydrate sid to actual name
      GetUserInformationFromSid getUserInformationFromSid = new GetUserInformationFromSid(ctx, sid);
      // The SID is resolved back to its account name; a missing user info leaves actualUsername
      // null.
      DomainAuthManager.retryWinAuthOperation(ctx, getUserInformationFromSid);
      if (getUserInformationFromSid.getUserInfo() != null) {
        actualUsername = getUserInformationFromSid.getUserInfo().getUserName();
      }
      // if we found one, then does it match the original?    normally it should..
      if (actualUsername == null) {
        // When no name could be resolved, the submitted name is kept.
        return userName;        
      } else {
        UsernameToSid verifySid = new UsernameToSid(ctx, domainName+"\\"+actualUsername);
        DomainAuthManager.retryWinAuthOperation(ctx, verifySid);
        if (sid.equalsIgnoreCase(verifySid.getSid())) {
          // it matches, so return the name without the domain
          return actualUsername;
        } else {
          // retain the submitted username, as verification failed
          return userName;                    
        }
      }
    } catch (WinAuthException e) {
       if(logger.isDebugEnabled()) 
          logger.debug("Unable to get sids for incoming username: " + userName);
      // fall back to splitting the submitted name into account and domain
      String domainAccount = null;
      String domainName1 = null;
      if (AdminUtils.isAUpn(userName)) {
        int loc = userName.indexOf('@');
        domainAccount = userName.substring(0, loc);
        domainName1 = userName.substring(loc+1);
      }       
      else {
        int loc = userName.indexOf('\\');
        domainAccount = userName.substring(loc + 1);
        domainName1 = userName.substring(0, loc);
      }
      
      // A domain part equal to the expected domain, ignoring case, is stripped.
      if (StringUtils.equalsIgnoreCase(domainName1, domainName)) {
        // if the domain itself matches, strip it
        return domainAccount;
      } else {
        // with netbios name reported throw an exception
        if (e.getCause() instanceof WinAuthCodifiedException) {
          WinAuthCodifiedException wace = (WinAuthCodifiedException)e.getCause();
          String netbiosName = wace.getNetbiosDomainName();
          String dnsDomainName = wace.getDnsDomainName();
          if (StringUtils.isNotBlank(netbiosName) || StringUtils.isNotBlank(dnsDomainName)) {
            throw e;
          }
        }
        return userName;
      }
    }
  }

  /**
   * Determine whether any of the specified pool's SVI deployment groups reuses
   * precreated computer accounts.
   * 
   * @param ctx VDI context
   * @param poolId id of the pool
   * @return true if precreated accounts are used, or if this cannot be determined
   */
  public boolean usingPrecreatedAccountVMs(VDIContext ctx, String poolId) {
    // Stays false unless the catch below runs; a true result from the loop returns at once.
    boolean reuseCompAccts = false;
    
    try {
      DesktopPool pool = DesktopManager.getInstance().getDesktopPoolById(ctx, poolId);
      // A missing pool, VC DN or VC is raised as ADAMObjectNotFoundException and caught below, so
      // the method then returns true.
      if (pool == null) {
        throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
      }
      if (pool.getVcDN() == null) {
        throw new ADAMObjectNotFoundException(VC.class, "");
      }
      VC vc = (VC) AdamVCManager.getInstance().getByDN(ctx, pool.getVcDN());
      if (vc == null) {
        throw new ADAMObjectNotFoundException(VC.class, pool.getVcDN());
      }

      SVIConnection svic = new SVIConnection(vc);
      SviService sviService = svic.getSVIService();
      List<?> dgList = pool.getSviDeploymentGroupsInUse();
      if (dgList == null) {
        dgList = new ArrayList<String>();
      }

      // The first group carrying "ExistReuseComputerAccount", compared ignoring case, returns
      // true; groups that come back null are skipped. Groups built from a template by
      // createSVIDeploymentGroup drop this property.
      for (Object dgId : dgList) {
        DeploymentGroup dg = sviService.getDeploymentGroup((String) dgId);
        if (dg != null) {
          NameValue[] nva = dg.getCustomProperties();
          for (NameValue nv : nva) {
            if ("ExistReuseComputerAccount".equalsIgnoreCase(nv.getName())) {
              return true;
            }
          }
        }
      }
    } catch (Exception e) {
      // ADAM server exceptions are logged with their formatted message and all others with their
      // own message; either way the result becomes true.
      if (e instanceof ADAMServerException) {
        ADAMServerException ase = (ADAMServerException) e;
        String msg = Util.getADAMServerExceptionMessage(ase);
        logger.error(msg, e);
      } else {
        logger.error(e.getMessage(), e);
      }
      // assume precreated accounts when the deployment groups cannot be checked
      reuseCompAccts = true;
    }

    return reuseCompAccts;
  }
   
   /**
    * Summarises one operation id within a pool: the header fields come from the first VM only, and
    * addVMToTask adjusts the counters for each later VM.
    */
   public static class SviTask {
      private final String  taskId;
      private final SVIConstants.SviOperation  operation;
      private final SVIConstants.SviOperationPolicy policy;
      private final Date    scheduleTime;
      /**
       * vmTotal counts every VM; vmCount counts those not cancelling, faulted or holding, so the
       * four counters add up to vmTotal.
       */
      private       int     vmTotal = 0;
      private       int     vmCount = 0;  
      private       int     cancellingCount = 0;
      private       int     faultedCount = 0;
      private       int     holdingCount = 0;
      private       String  pendingSnapshotPath;
      private       String  pendingVMPath;
      /**
       * Names the faulted VM with the latest operation start time, or the first one seen when
       * start times are missing.
       */
      private       String  faultedVM = null;
      private       Date    faultedStartTime = null;
      private       String  vmDisplayName = null;
      private       String  dataDiskName = null;
      
      public SviTask(VM vm, VDIContext ctx) {
         this.taskId = vm.getSviOperationId();
         this.operation = vm.getSviPendingOperation();
         this.policy = vm.getSviPendingOperationPolicy();
         this.pendingVMPath = vm.getSviPendingVM();
         this.pendingSnapshotPath = vm.getSviPendingSnapshotPath();
         this.vmDisplayName = vm.getDisplayName();
         // For data disk operations the disk's short name is resolved; any failure, including
         // missing flags, is logged at debug and leaves the name null.
         if ((operation == SVIConstants.SviOperation.attachUdd) 
               || (operation == SVIConstants.SviOperation.detachUdd) 
               || (operation == SVIConstants.SviOperation.replaceUdd)) {
            try {
               String ddId = vm.getSviOperationFlags().getDataDiskId();
               DataDisk d = DataDiskManager.getInstance().getDataDiskById(ctx, ddId);
               dataDiskName = DataDiskManager.getInstance().getDataDiskWrapper(ctx, d).getShortName();
            } catch(Exception e) {
               SVIManager.logger.debug(e);
            }
         } 
         // When no pending image or snapshot is recorded, the VM's current parent path and
         // snapshot path are shown instead.
         if (pendingVMPath == null) {
            pendingVMPath = vm.getSviParentVMPath();
         } 
         if (pendingSnapshotPath == null) {
            pendingSnapshotPath = vm.getSviSnapshotPath();
         }
         this.scheduleTime = vm.getSviOperationSchedule();
         // Exactly one counter is set to 1 according to the first VM's status, with everything
         // other than cancelling, fault and holding counted in vmCount.
         if (SVIConstants.SviOperationStatus.cancelling.equals(vm.getSviOperationStatus())) {
            this.cancellingCount = 1;
         } else if (SVIConstants.SviOperationStatus.fault.equals(vm.getSviOperationStatus())) {
            this.faultedCount = 1;
            faultedVM = vm.getDisplayName();
            faultedStartTime = vm.getSviOperationStartTime();
         } else if (SVIConstants.SviOperationStatus.holding.equals(vm.getSviOperationStatus())) {
            this.holdingCount = 1;
         } else {
            this.vmCount = 1;
         }
         vmTotal = 1;
      }
      
      public void addVMToTask(VM vm)
      {
         if (SVIConstants.SviOperationStatus.cancelling.equals(vm.getSviOperationStatus())) {
            this.cancellingCount ++;
         } else if (SVIConstants.SviOperationStatus.fault.equals(vm.getSviOperationStatus())) {
            // Example: a stored faulted start of 10:00 and a new faulted VM started 10:05 replace
            // the name and time; a new VM with no start time only fills a missing name; when no
            // start time is stored the new VM always replaces.
            if (faultedStartTime != null) {
               if (vm.getSviOperationStartTime() == null) {
                  if (faultedVM == null) {
                     faultedVM = vm.getDisplayName();
                  }
               } else {
                  // set it to the one most recently started
                  if (vm.getSviOperationStartTime().compareTo(faultedStartTime) > 0) {
                     faultedVM = vm.getDisplayName();
                     faultedStartTime = vm.getSviOperationStartTime();
                  }
               }
            } else {
               faultedVM = vm.getDisplayName();
               faultedStartTime = vm.getSviOperationStartTime();
            }
            this.faultedCount ++;
         } else if (SVIConstants.SviOperationStatus.holding.equals(vm.getSviOperationStatus())) {
            this.holdingCount ++;
         } else {
            this.vmCount ++;
         }
         vmTotal++;         
      }
      
      public String getTaskId() {
         return taskId;
      }

      public SVIConstants.SviOperation getType() {
         return operation;
      }
      
      public SVIConstants.SviOperationPolicy getPolicy() {
         return policy;
      }
      
      public Date getScheduleTime() {
         return scheduleTime;
      }

      public int getVmCount() {
         return vmCount;
      } 
      
      public int getVmFaultedCount() {
         return faultedCount;
      } 
      
      public int getVmHoldingCount() {
         return holdingCount;
      }
      
      public String getPendingSnapshotPath() {
         return pendingSnapshotPath;
      }
      
      public String getPendingVMPath() {
         return pendingVMPath;
      }
      
      /**
       * Joins the image and snapshot with " - "; a null part is rendered as "null".
       */
      public String getPendingImageAndSnapshot() {
         return pendingVMPath+" - "+pendingSnapshotPath;
      }
      
      public boolean isCancelPending()
      { 
         // True only when every VM of the task is cancelling; three of four cancelling yields
         // false.
         if (cancellingCount == vmTotal) {
            return true;
         } else {
            return false;
         }
      }
      
      public boolean isFaulted()
      {
         // A single faulted VM is enough to mark the whole task as faulted.
         if (faultedCount > 0) {
            return true;
         } else {
            return false;
         }
      }
      
      public boolean isHalted()
      {
         // True only when at least one VM is holding and at least one VM is faulted.
         if (holdingCount > 0) {
            return isFaulted();
         } else {
            return false;
         }
      }
      
      public String getFaultedVM() {
         return faultedVM;
      }
      
      public String getVMDisplayName() {
         return vmDisplayName;
      }
      public String getDataDiskName() {
         return dataDiskName;
      }
   }
}
