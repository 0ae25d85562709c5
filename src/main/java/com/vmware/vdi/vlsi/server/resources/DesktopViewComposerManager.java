/*
 * Schedules refresh, rebalance and recompose operations on the machines of a View Composer sourced
 * desktop by writing pending-operation attributes onto each machine's directory entry. Each public
 * operation checks the caller's privilege, validates its spec and broker versions, and resolves
 * the desktop entitlement and then its server group (farm) entry. It rejects pools that are being
 * deleted or are not View Composer sourced, then hands the machine list to scheduleOperation. That
 * method writes each machine, tracks per-machine success or failure and sends one event per
 * machine; a desktop-level event follows from a finally block.
 */
package com.vmware.vdi.vlsi.server.resources;

import com.vmware.sviservice.CloneCustomizationType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Type;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.entity.MachineId;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.AutomatedDesktopData;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RebalanceSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RecomposeSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.RefreshSpec;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.VirtualCenterProvisioningData;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.BaseImageSnapshotIdX;
import com.vmware.vdi.vlsi.server.entity.BaseImageVmIdX;
import com.vmware.vdi.vlsi.server.entity.DesktopIdX;
import com.vmware.vdi.vlsi.server.entity.MachineIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.BulkOperationTracker;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vdi.vlsi.server.util.ViewAPIEventLogger;
import com.vmware.vdi.vlsi.server.vdi.resources.DesktopUtil.RebalanceSpecUtil;
import com.vmware.vdi.vlsi.server.vdi.resources.DesktopUtil.RecomposeSpecUtil;
import com.vmware.vdi.vlsi.server.vdi.resources.DesktopUtil.RefreshSpecUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * A derived class of ViewComposerManager.
 * This class implements resource operations wrapping View Composer operations.
 */
public class DesktopViewComposerManager extends ViewComposerManager {
   private static final RefreshSpecUtil REFRESH_UTIL = new RefreshSpecUtil();
   private static final RebalanceSpecUtil REBALANCE_UTIL = new RebalanceSpecUtil();
   private static final RecomposeSpecUtil RECOMPOSE_UTIL = new RecomposeSpecUtil();
   /**
    * Entitlement entries are read with only the farm CN and description attributes, which is all
    * that getServerGroupPO and the desktop events use.
    */
   private final DALObjectStore desktopStore;
   private final DALObjectStore serverGroupStore;
   private final DALObjectStore machineStore;
   private DesktopRetrievalManager desktopRetrievalManager;

   public DesktopViewComposerManager(ViewAPIContext ctx) {
      super(ctx);
      final DALContext dalCtx = ctx.getDALContext();
      desktopStore = LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT.createObjectStore(dalCtx,
            AttrDefn.asList(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT, DesktopEntityDefinition.DESCRIPTION_ENTITLEMENT));
      // Farm entries carry the pool type and deleting flag checked by validateServerGroup, and the
      // deployment group and customization spec name read by recompose.
      serverGroupStore = LocalLDAPObjectStoreFactories.FARM.createObjectStore(ctx.getDALContext(),
         AttrDefn.asList(
            DesktopEntityDefinition.POOL_TYPE,
            DesktopEntityDefinition.VC_DN,
            DesktopEntityDefinition.RESOURCEPOOL_PATH,
            DesktopEntityDefinition.IS_DELETING,
            DesktopEntityDefinition.SVI_DEPLOYMENT_GROUP,
            DesktopEntityDefinition.CUSTOM_SPEC_NAME));
      // Machine entries hold the operation attributes written by scheduleOperationOnMachine and
      // the state, server group DN and display name read before and after it.
      machineStore = ViewComposerOperationEntityDefinition.VIEW_COMPOSER_OPERATION_ENTITY
            .getObjectStore(dalCtx);
      desktopRetrievalManager = new DesktopRetrievalManager(ctx);
   }

   /**
    * Converts a missing entitlement into an entity-not-found fault carrying the caller's desktop
    * id.
    */
   private DALPartialObject getDesktopPO(DesktopIdX id) {
      try {
         return desktopStore.get(id.getInternalId());
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find specified desktop.");
      }
   }

   /**
    * Follows the entitlement's farm CN to the farm entry; a missing CN and a missing farm entry
    * raise the same desktop-not-found fault, so callers cannot tell them apart.
    */
   private DALPartialObject getServerGroupPO(DesktopIdX id, DALPartialObject desktopPO) {
      try {
         String serverGroupCN = desktopPO.get(DesktopEntityDefinition.FARM_CN_FROM_ENTITLEMENT);
         if (serverGroupCN == null) {
            throw FaultUtil.createEntityNotFound(id, "Unable to find specified desktop.");
         }
         return serverGroupStore.get(serverGroupCN);
      } catch (ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(id, "Unable to find specified desktop.");
      }
   }

   /**
    * The deleting check runs first, so a pool being deleted reports that reason even if it is not
    * View Composer sourced.
    */
   private void validateServerGroup(DALPartialObject serverGroupPO) {
      if (serverGroupPO.get(DesktopEntityDefinition.IS_DELETING)) {
         throw FaultUtil.createInvalidRequest("Specified desktop is being deleted.");
      }
      final Type desktopType = serverGroupPO.get(DesktopEntityDefinition.POOL_TYPE);
      if (DesktopSource.SVI != desktopType.getSource()) {
         throw FaultUtil.createInvalidRequest("Operation may only be performed on a View Composer sourced desktop.");
      }
   }

   /**
    * Checks run in a fixed order: missing entry, then membership in the desktop, then VM state,
    * then any operation already pending; only a machine passing all four gets written. machinePO
    * is null when the batch read found no entry for this id.
    */
   private void scheduleOperationOnMachine(MachineIdX machineId, DALPartialObject machinePO, DALPartialObject serverGroupPO,
         String operationId, String operation, String logoffPolicy, Date schedule, boolean stopOnError, String deploymentGroupId,
         BaseImageVmIdX baseImageVm, BaseImageSnapshotIdX baseImageSnapshot) {
      if (machinePO == null) {
         // Membership compares the farm's DN with the machine's stored server group DN, ignoring
         // case.
         throw FaultUtil.createEntityNotFound(machineId, "The specified machine could not be found.");
      } else if (!StringUtils.equalsIgnoreCase(LocalLDAPObjectStoreFactories.FARM.getDN(serverGroupPO.getObjectId()), (CharSequence) machinePO.get(ViewComposerOperationEntityDefinition.SERVER_GROUP_DN))) {
         //Not in the same desktop
         throw FaultUtil.createInvalidRequest("The specified machine is not a member of the specified desktop.");
      }
      else if (!VALID_OPERATION_STATES.contains(machinePO.get(ViewComposerOperationEntityDefinition.VM_STATE))) {
         throw FaultUtil.createInvalidState(machineId, "The specified machine is in an invalid state to perform the operation.");
      }
      ResourcesUtil.enforceNoOperation(machineId, machinePO);
      // A new partial object keyed by the machine's id carries only the operation attributes set
      // below, separate from the object read for validation.
      final DALPartialObject po = machineStore.createPartialObject(machinePO.getObjectId());
      po.set(ViewComposerOperationEntityDefinition.OPERATION_ID, operationId);
      po.set(ViewComposerOperationEntityDefinition.PENDING_OPERATION, operation);
      po.set(ViewComposerOperationEntityDefinition.PENDING_OPERATION_POLICY, logoffPolicy);
      // Every machine starts with status "scheduled"; the schedule time set next decides when it
      // runs.
      po.set(ViewComposerOperationEntityDefinition.OPERATION_STATUS, "scheduled");
      po.set(ViewComposerOperationEntityDefinition.SCHEDULED_TIME, schedule);
      po.set(ViewComposerOperationEntityDefinition.STOP_ON_ERROR, stopOnError);
      po.set(ViewComposerOperationEntityDefinition.DEPLOYMENT_GROUP, deploymentGroupId);
      // Refresh and rebalance pass null base image and snapshot, so these three parent attributes
      // are written as null for them.
      po.set(ViewComposerOperationEntityDefinition.PARENT_VM_PATH, baseImageVm == null ? null : baseImageVm.getVmPath());
      po.set(ViewComposerOperationEntityDefinition.PARENT_SNAPSHOT_PATH, baseImageSnapshot == null ? null : baseImageSnapshot.getSnapshotPath());
      po.set(ViewComposerOperationEntityDefinition.PARENT_SNAPSHOT_MOID, baseImageSnapshot == null ? null : baseImageSnapshot.getInternalId());
      po.write();
   }

   /**
    * machinePO may be null when the machine id could not be converted, in which case the machine
    * name attribute comes from a null entry.
    */
   private void sendMachineEvent(EventType type, MachineId id, DALPartialObject machinePO, Map<EventAttribute, ?> commonAttrs) {
         final Event event = EVENT.create(type, apiCtx);
         final MachineIdX idX = new MachineIdX(id);
         ViewAPIEventLogger.addAll(event, commonAttrs);
         event.put(EventAttribute.PROP_MACHINE_ID, ViewAPIEventLogger.getInternalId(idX));
         event.put(EventAttribute.PROP_VIEW_API_MACHINE_ID, ViewAPIEventLogger.getId(id));
         event.put(EventAttribute.PROP_MACHINE_NAME, ViewAPIEventLogger.getName(machinePO, ViewComposerOperationEntityDefinition.DISPLAY_NAME));
         EVENT.send(event);
   }

   /**
    * The machine count is the number of machines requested, not the number that were scheduled
    * successfully.
    */
   private void sendDesktopEvent(EventType type, DesktopId id, DALPartialObject desktopPO, MachineId[] machines) {
         final Event event = EVENT.create(type, apiCtx);
         ViewAPIEventLogger.addAll(event, EVENT.getDesktopAttributes(id, desktopPO, DesktopEntityDefinition.DESCRIPTION_ENTITLEMENT));
         event.put(EventAttribute.PROP_SVI_MACHINES_COUNT, Integer.valueOf(machines.length));
         EVENT.send(event);
   }

   /**
    * Works in two passes over the machines: first converting every id, then reading all converted
    * machines in one batch and scheduling each. A failure on one machine is recorded and does not
    * stop the others.
    */
   private void scheduleOperation(MachineId[] machines, DALPartialObject serverGroupPO, String operation, String logoffPolicy,
         Calendar schedule, boolean stopOnError, String deploymentGroupId, BaseImageVmIdX baseImageVm,
         BaseImageSnapshotIdX baseImageSnapshot, EventType successEvent, EventType failureEvent,
         Map<EventAttribute, ?> desktopAttrs) throws PartialFailureFault {
      BulkOperationTracker<Void> opTracker = new BulkOperationTracker<Void>(machines);
      // One operation id is generated per request and written to every machine in it, so all
      // machines scheduled together share it.
      final String operationId = UUID.randomUUID().toString();
      // A null start time means the operation is scheduled for the current moment.
      final Date scheduleDate = (schedule == null) ? new Date() : schedule.getTime();
      final List<MachineIdX> machineIdXs = new ArrayList<MachineIdX>();
      final List<String> machineCNs = new ArrayList<String>();
      // Each id is converted in this pass; a failed conversion records its exception and sends a
      // failure event, and that machine is left out of the batch read below.
      for (MachineId machine: machines) {
         try {
            final MachineIdX idX = new MachineIdX(machine);
            machineIdXs.add(idX);
            machineCNs.add(idX.getInternalId());
            opTracker.skip();
         } catch (Exception e) {
            opTracker.addException(e);
            final MachineId machineId = machine;
            sendMachineEvent(failureEvent, machineId, null, desktopAttrs);
         }
      }
      // The tracker was stepped once per machine in the first pass and is reset before the second
      // pass, which visits only the converted ids.
      opTracker.reset();
      // Ids absent from the returned map yield null, which scheduleOperationOnMachine reports as
      // machine not found.
      final Map<String, DALPartialObject> pos = machineStore.getMultiple(machineCNs);
      for (final MachineIdX idX: machineIdXs) {
         final DALPartialObject machinePO = pos.get(idX.getInternalId());
         try {
            scheduleOperationOnMachine(idX, machinePO, serverGroupPO, operationId, operation, logoffPolicy, scheduleDate, stopOnError, deploymentGroupId, baseImageVm, baseImageSnapshot);
            opTracker.addSuccess();
            // The success event is sent only after the machine entry has been written.
            sendMachineEvent(successEvent, idX, machinePO, desktopAttrs);
         } catch (Exception e) {
            opTracker.addException(e);
            sendMachineEvent(failureEvent, idX, machinePO, desktopAttrs);
         }
      }
      // Reports the outcome collected by the tracker from both passes; failures surface through
      // the PartialFailureFault this method declares.
      opTracker.checkForFault("Failed to perform operation.");
   }

   /**
    * eventType stays at the failure value unless scheduleOperation returns normally, so the
    * finally block reports failure for any exception, including a partial failure. The permission
    * check runs before the spec is validated.
    */
   public void refresh(DesktopId id, RefreshSpec spec) throws PartialFailureFault {
      EventType eventType = EventType.VLSI_DESKTOP_REFRESH_FAILED;
      DALPartialObject desktopPO = null;
      DALPartialObject serverGroupPO = null;
      DesktopIdX idX = null;
      try {
         PermissionUtil.enforceEntityPrivilege(apiCtx, id, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT, "Insufficient permission to refresh the specified desktop.");
         REFRESH_UTIL.validate(spec);
         checkBrokerVersions();
         idX = new DesktopIdX(id);
         // desktopPO stays null if lookup fails, and the desktop event in the finally block is
         // then built without an entitlement entry.
         desktopPO = getDesktopPO(idX);
         serverGroupPO = getServerGroupPO(idX, desktopPO);
         validateServerGroup(serverGroupPO);
         // A missing stopOnFirstError is treated as true; for example, a spec that leaves it null
         // stores true on each machine.
         final boolean stopOnError = Util.defaultIfNull(spec.stopOnFirstError, true).booleanValue();
         final Map<EventAttribute, ?> desktopAttrs = EVENT.getDesktopAttributes(id, desktopPO, DesktopEntityDefinition.DESCRIPTION_ENTITLEMENT);
         // Refresh passes no deployment group and no base image or snapshot, so those machine
         // attributes are written as null.
         scheduleOperation(spec.machines, serverGroupPO, "refresh", spec.logoffSetting, spec.startTime, stopOnError, null, null, null, EventType.VLSI_MACHINE_REFRESHED, EventType.VLSI_MACHINE_REFRESH_FAILED, desktopAttrs);
         eventType = EventType.VLSI_DESKTOP_REFRESHED;
      } finally {
         sendDesktopEvent(eventType, id, desktopPO, spec.machines);
      }
   }

   /**
    * Follows the same steps as refresh, differing only in its privilege message, spec validator,
    * operation name "rebalance" and event types.
    */
   public void rebalance(DesktopId id, RebalanceSpec spec) throws PartialFailureFault {
      EventType eventType = EventType.VLSI_DESKTOP_REBALANCE_FAILED;
      DALPartialObject desktopPO = null;
      DALPartialObject serverGroupPO = null;
      DesktopIdX idX = null;
      try {
         PermissionUtil.enforceEntityPrivilege(apiCtx, id, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT, "Insufficient permission to rebalance the specified desktop.");
         REBALANCE_UTIL.validate(spec);
         checkBrokerVersions();
         idX = new DesktopIdX(id);
         desktopPO = getDesktopPO(idX);
         serverGroupPO = getServerGroupPO(idX, desktopPO);
         validateServerGroup(serverGroupPO);
         final boolean stopOnError = Util.defaultIfNull(spec.stopOnFirstError, true).booleanValue();
         final Map<EventAttribute, ?> desktopAttrs = EVENT.getDesktopAttributes(id, desktopPO, DesktopEntityDefinition.DESCRIPTION_ENTITLEMENT);
         // Like refresh, rebalance supplies no deployment group or base image, leaving those
         // machine attributes null.
         scheduleOperation(spec.machines, serverGroupPO, "rebalance", spec.logoffSetting, spec.startTime, stopOnError, null, null, null, EventType.VLSI_MACHINE_REBALANCED, EventType.VLSI_MACHINE_REBALANCE_FAILED, desktopAttrs);
         eventType = EventType.VLSI_DESKTOP_REBALANCED;
      } finally {
         sendDesktopEvent(eventType, id, desktopPO, spec.machines);
      }
   }

   /**
    * Fetches the desktop's current settings, replaces the parent VM and snapshot in the fetched
    * provisioning data with the requested ones, and validates the result as linked-clone
    * provisioning data against the desktop's vCenter. The desktop's GRID vGPU setting is passed
    * through so the new image is checked against it.
    */
   private void validateBaseImageAndSnapshot(DesktopIdX desktopIdX, BaseImageVmIdX baseImageVmIdX, BaseImageSnapshotIdX baseImageSnapshotIdX) {
      DesktopInfo desktopInfo = desktopRetrievalManager.get(desktopIdX);
      AutomatedDesktopData automatedData = desktopInfo.automatedDesktopData;
      VirtualCenterProvisioningData provisioningData = automatedData.virtualCenterProvisioningSettings.virtualCenterProvisioningData;
      provisioningData.parentVm = baseImageVmIdX;
      provisioningData.snapshot = baseImageSnapshotIdX;
      DesktopVCValidationUtil vcValidationUtil = new DesktopVCValidationUtil(new VirtualCenterIdX(automatedData.virtualCenter));
      vcValidationUtil.validateLinkedCloneProvisioningData(provisioningData,
                                                           false,
                                                           desktopInfo.desktopSettings.displayProtocolSettings.pcoipDisplaySettings.enableGRIDvGPUs,
                                                           true,
                                                           true,
                                                           false,
                                                           false,
                                                           false);
   }

   /**
    * Uses the same lookup and validation as refresh, then checks the new base image and snapshot
    * against the desktop's settings before any machine is touched. The operation is written to
    * machines under the name "resync".
    */
   public void recompose(DesktopId id, RecomposeSpec spec) throws PartialFailureFault {
      EventType eventType = EventType.VLSI_DESKTOP_RECOMPOSE_FAILED;
      DALPartialObject desktopPO = null;
      DALPartialObject serverGroupPO = null;
      DesktopIdX idX = null;
      try {
         PermissionUtil.enforceEntityPrivilege(apiCtx, id, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT, "Insufficient permission to recompose the specified desktop.");
         RECOMPOSE_UTIL.validate(spec);
         checkBrokerVersions();
         idX = new DesktopIdX(id);
         desktopPO = getDesktopPO(idX);
         serverGroupPO = getServerGroupPO(idX, desktopPO);
         validateServerGroup(serverGroupPO);
         final BaseImageVmIdX baseImageVm = new BaseImageVmIdX(spec.parentVm);
         final BaseImageSnapshotIdX baseImageSnapshot = new BaseImageSnapshotIdX(spec.snapshot);
         // Validation happens before a deployment group is created, so an invalid image or
         // snapshot fails without creating one.
         validateBaseImageAndSnapshot(idX, baseImageVm, baseImageSnapshot);
         
         String currentDGId = serverGroupPO.get(DesktopEntityDefinition.SVI_DEPLOYMENT_GROUP);
         String customSpecName = serverGroupPO.get(DesktopEntityDefinition.CUSTOM_SPEC_NAME);
         CloneCustomizationType cloneCustomizationType;
         // A null or empty customization spec name selects KWIK_PREP; any non-empty name selects
         // NONE.
         if (StringUtils.isEmpty(customSpecName)) {
            cloneCustomizationType = CloneCustomizationType.KWIK_PREP;
         } else {
            cloneCustomizationType = CloneCustomizationType.NONE;
         }
         // The new deployment group is based on the farm's current group and the requested image,
         // and its id is written to every scheduled machine.
         String newDeploymentGroup = createDeploymentGroup(currentDGId, baseImageVm, baseImageSnapshot, cloneCustomizationType);
         final boolean stopOnError = Util.defaultIfNull(spec.stopOnFirstError, true).booleanValue();
         final Map<EventAttribute, ?> desktopAttrs = EVENT.getDesktopAttributes(id, desktopPO, DesktopEntityDefinition.DESCRIPTION_ENTITLEMENT);
         scheduleOperation(spec.machines, serverGroupPO, "resync", spec.logoffSetting, spec.startTime, stopOnError, newDeploymentGroup, baseImageVm, baseImageSnapshot, EventType.VLSI_MACHINE_RECOMPOSED, EventType.VLSI_MACHINE_RECOMPOSE_FAILED, desktopAttrs);
         // The farm entry is updated only when changeImageForNewVMs is true, with null treated as
         // false. This runs after scheduleOperation, so if that call throws, the farm keeps its
         // old image and deployment group.
         if (BooleanUtils.isTrue(spec.getChangeImageForNewVMs())) {
            serverGroupPO.set(DesktopEntityDefinition.SVI_SNAPSHOT_PATH, baseImageSnapshot.getSnapshotPath());
            serverGroupPO.set(DesktopEntityDefinition.SVI_SNAPSHOT_MOID, baseImageSnapshot.getInternalId());
            serverGroupPO.set(DesktopEntityDefinition.SVI_PARENTVM_PATH, baseImageVm.getVmPath());
            serverGroupPO.set(DesktopEntityDefinition.SVI_DEPLOYMENT_GROUP, newDeploymentGroup);
            serverGroupPO.write();
         }
         // Success is recorded only after both the machine scheduling and any farm update have
         // completed.
         eventType = EventType.VLSI_DESKTOP_RECOMPOSED;
      } finally {
         sendDesktopEvent(eventType, id, desktopPO, spec.machines);
      }
   }
}
