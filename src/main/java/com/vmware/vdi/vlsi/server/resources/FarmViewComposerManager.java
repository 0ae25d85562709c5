/*
 * Schedules a recompose of chosen RDS servers in an automated farm and, once scheduling succeeds,
 * records the new base image and deployment group on the farm. recompose checks the caller's
 * privilege, the spec and broker versions, then loads and validates the farm and checks the new
 * base image VM and snapshot against the farm's provisioning data. It then creates a deployment
 * group and passes it to scheduleOperation. scheduleOperation converts the server ids, reads their
 * operation entities in one bulk call and writes a pending "resync" operation onto each, tracking
 * and reporting success or failure per server. A farm-level event is sent from a finally block
 * whatever the outcome.
 */
package com.vmware.vdi.vlsi.server.resources;

import com.vmware.sviservice.CloneCustomizationType;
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
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.fault.PartialFailureFault;
import com.vmware.vdi.vlsi.binding.vdi.resources.Farm;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.BaseImageSnapshotIdX;
import com.vmware.vdi.vlsi.server.entity.BaseImageVmIdX;
import com.vmware.vdi.vlsi.server.entity.FarmIdX;
import com.vmware.vdi.vlsi.server.entity.RDSServerIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.util.BulkOperationTracker;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vdi.vlsi.server.util.ViewAPIEventLogger;
import com.vmware.vdi.vlsi.server.vdi.resources.FarmUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Schedule Recompose for the automated farm.
 */
public class FarmViewComposerManager extends ViewComposerManager {
   /**
    * Spec validator that recompose runs before any store is read.
    */
   private static final FarmUtil.RecomposeSpecUtil RECOMPOSE_UTIL = new FarmUtil.RecomposeSpecUtil();

   /**
    * Farm store restricted to the listed attributes; the type, deleting flag, deployment group and
    * display name read later come from this list.
    */
   private final DALObjectStore farmStore;
   /**
    * Store of view composer operation entities, looked up by RDS server internal id; each entry
    * holds one server's farm DN, state and pending operation.
    */
   private final DALObjectStore rdsServerStore;
   private FarmRetrievalManager farmRetrievalManager;

   public FarmViewComposerManager(ViewAPIContext ctx) {
      super(ctx);
      final DALContext dalCtx = ctx.getDALContext();
      farmStore =
         LocalLDAPObjectStoreFactories.FARM.createObjectStore(ctx.getDALContext(), AttrDefn.asList(
            FarmEntityDefinition.FARMINFO_TYPE,
            FarmEntityDefinition.VIRTUAL_CENTER_DN,
            FarmEntityDefinition.RESOURCEPOOL_PATH,
            FarmEntityDefinition.FARMINFO_DELETING,
            FarmEntityDefinition.SVI_DEPLOYMENT_GROUP,
            FarmEntityDefinition.CUSTOM_SPEC_NAME,
            FarmEntityDefinition.FARMINFO_DISPLAY_NAME

         ));

      rdsServerStore = ViewComposerOperationEntityDefinition.VIEW_COMPOSER_OPERATION_ENTITY.getObjectStore(dalCtx);
      farmRetrievalManager = new FarmRetrievalManager(ctx);
   }

   /**
    * Turns a missing farm into an entity-not-found fault that names the caller's farm id rather
    * than the internal one.
    */
   private DALPartialObject getFarmPO(final FarmIdX farmIdx)
   {
      final DALPartialObject farmPO;
      try {
         farmPO = farmStore.get(farmIdx.getInternalId());
      }
      catch (final ObjectNotFound e) {
         throw FaultUtil.createEntityNotFound(farmIdx, "Requested entity does not exist");
      }
      return farmPO;
   }

   private void validateFarm(final DALPartialObject farmPO)
   {
      // Throw an exception if the ID doesn't refer to an automated farm, or the
      // automated farm is being deleted.
      final Boolean deleting = farmPO.get(FarmEntityDefinition.FARMINFO_DELETING);
      // The deleting check comes first, so a farm being deleted gets this message even if its type
      // would also fail.
      if (deleting) {
         throw FaultUtil.createInvalidRequest("Specified automated farm is being deleted.");
      }

      final String farmType = farmPO.get(FarmEntityDefinition.FARMINFO_TYPE);
      // The comparison is case-sensitive: only exactly "AUTOMATED" passes, and a null or
      // differently cased type is rejected.
      if (!"AUTOMATED".equals(farmType)) {
         throw FaultUtil.createInvalidRequest(
            "Operation may only be performed on a View Composer sourced automated farm.");
      }
   }

   /*
      Enforce a single operation on the RDS server: throws an exception if
      another operation is already scheduled or being cancelled on the RDS server
    */
   private static void enforceNoOperation(final RDSServerId id, final DALPartialObject po)
   {
      // Matched ignoring case, so "SCHEDULED" also blocks; null or any other status lets the new
      // operation through.
      final String operationState = po.get(ViewComposerOperationEntityDefinition.OPERATION_STATUS);
      if (StringUtils.equalsIgnoreCase("scheduled", operationState) ||
         StringUtils.equalsIgnoreCase("cancelling", operationState)) {
         throw FaultUtil.createInvalidState(id,
            "Another operation is scheduled on the specified RDS Server.");
      }
   }

   /*
     Schedule specified operation for given RDS server id
    */
   private void scheduleOperationOnRDSServer(
      final RDSServerIdX rdsServerId,
      final DALPartialObject rdsServerPO,
      final DALPartialObject farmPO,
      final String operationId,
      final String operation,
      final String logoffPolicy,
      final Date schedule,
      final boolean stopOnError,
      final String deploymentGroupId,
      final BaseImageVmIdX baseImageVm,
      final BaseImageSnapshotIdX baseImageSnapshot)
   {
      // Null here means the bulk read returned no entity for this server's id.
      if (rdsServerPO == null) {
         throw FaultUtil.createEntityNotFound(rdsServerId,
            "The specified RDSServer could not be found.");
      }

      // Ensure the RDS Server is a member of the target farm.
      final String farmDN = LocalLDAPObjectStoreFactories.FARM.getDN(farmPO.getObjectId());
      final String rdsSrvFarmDN = rdsServerPO.get(ViewComposerOperationEntityDefinition.SERVER_GROUP_DN);
      // Case-insensitive DN comparison; a null server DN never matches the farm DN, so such a
      // server is rejected.
      if (!StringUtils.equalsIgnoreCase(farmDN, rdsSrvFarmDN)) {
         throw FaultUtil.createInvalidRequest(
            "The specified RDSServer is not a member of the specified automated farm.");
      }

      // Check server state for supported operation.
      final String serverStatus = rdsServerPO.get(ViewComposerOperationEntityDefinition.VM_STATE);
      // The allowed VM states are defined in the parent class.
      if (!VALID_OPERATION_STATES.contains(serverStatus)) {
         throw FaultUtil.createInvalidState(rdsServerId,
            "The specified RDSServer is in an invalid state to perform the operation.");
      }

      // Check for existing operation.
      enforceNoOperation(rdsServerId, rdsServerPO);

      // Changes go into a new partial object with the same id; the fetched object is used only for
      // the checks above.
      final DALPartialObject po = rdsServerStore.createPartialObject(rdsServerPO.getObjectId());
      // set operation id
      po.set(ViewComposerOperationEntityDefinition.OPERATION_ID, operationId);
      // set operation type
      po.set(ViewComposerOperationEntityDefinition.PENDING_OPERATION, operation);
      // set new logoff policy
      po.set(ViewComposerOperationEntityDefinition.PENDING_OPERATION_POLICY, logoffPolicy);
      // set operation state
      po.set(ViewComposerOperationEntityDefinition.OPERATION_STATUS, "scheduled");
      // set scheduled time
      po.set(ViewComposerOperationEntityDefinition.SCHEDULED_TIME, schedule);
      // set stop on error
      po.set(ViewComposerOperationEntityDefinition.STOP_ON_ERROR, stopOnError);
      // set deployment group id
      po.set(ViewComposerOperationEntityDefinition.DEPLOYMENT_GROUP, deploymentGroupId);

      // Populate the viewComposerOperation entity with new base image VM and snapshot information.
      po.set(ViewComposerOperationEntityDefinition.PARENT_VM_PATH,
             (baseImageVm == null) ? null : baseImageVm.getVmPath());
      // With no snapshot given, both the snapshot path and moid are set to null together with the
      // VM path.
      po.set(ViewComposerOperationEntityDefinition.PARENT_SNAPSHOT_PATH,
             (baseImageSnapshot == null) ? null : baseImageSnapshot.getSnapshotPath());
      po.set(ViewComposerOperationEntityDefinition.PARENT_SNAPSHOT_MOID,
             (baseImageSnapshot == null) ? null : baseImageSnapshot.getInternalId());

      // Nothing is written until every check has passed, so a rejected server keeps its previous
      // operation state.
      po.write();
   }

   /**
    * rdsServerPO is null when id conversion failed or no entity was found; the event still gets
    * the id and the farm attributes.
    */
   private void sendRDSServerEvent(
      final EventType type,
      final RDSServerId id,
      final DALPartialObject rdsServerPO,
      final Map<EventAttribute, ?> commonAttrs) {

      final Event event = EVENT.create(type, apiCtx);
      ViewAPIEventLogger.addAll(event, commonAttrs);
      event.put(EventAttribute.PROP_RDSSERVER_ID, ViewAPIEventLogger.getId(id));
      event.put(EventAttribute.PROP_RDSSERVER_DISPLAY_NAME,
         ViewAPIEventLogger.getName(rdsServerPO, ViewComposerOperationEntityDefinition.DISPLAY_NAME));
      EVENT.send(event);
   }

   /**
    * farmPO may be null when recompose failed before loading the farm; the server count is the
    * number of ids requested, not the number scheduled.
    */
   private void sendFarmEvent(
      final EventType type,
      final FarmId id,
      final DALPartialObject farmPO,
      final RDSServerId[] rdsServers) {
      final Event event = EVENT.create(type, apiCtx);
      ViewAPIEventLogger.addAll(event, EVENT.getFarmAttributes(id, farmPO, FarmEntityDefinition.FARMINFO_DISPLAY_NAME));
      event.put(EventAttribute.PROP_SVI_MACHINES_COUNT, rdsServers.length);
      EVENT.send(event);
   }

   private void scheduleOperation(
      final RDSServerId[] rdsServers,
      final DALPartialObject farmPO,
      final String operation,
      final String logoffPolicy,
      final Calendar schedule,
      final boolean stopOnError,
      final String deploymentGroupId,
      final BaseImageVmIdX baseImageVm,
      final BaseImageSnapshotIdX baseImageSnapshot,
      final EventType successEvent,
      final EventType failureEvent,
      final Map<EventAttribute, ?> farmAttrs
   ) throws PartialFailureFault
   {
      // Tracks per-server results for the input ids, so one bad server does not hide results for
      // the rest.
      final BulkOperationTracker<Void> opTracker = new BulkOperationTracker<>(rdsServers);
      // A single operation id is shared by every server scheduled in this call.
      final String operationId = UUID.randomUUID().toString();
      // A null start time schedules the operation for the current moment.
      final Date scheduleDate = schedule == null ? new Date() : schedule.getTime();

      final List<RDSServerIdX> rdsServerIdXs = new ArrayList<>();
      final List<String> rdsServerCNs = new ArrayList<>();

      // First pass: converts ids; a conversion failure is recorded and reported at once, and that
      // server is left out of the scheduling pass.
      for (final RDSServerId rdsServer : rdsServers) {
         try {
            final RDSServerIdX idX = new RDSServerIdX(rdsServer);
            rdsServerIdXs.add(idX);
            rdsServerCNs.add(idX.getInternalId());
            opTracker.skip();
         }
         catch (final Exception e) {
            opTracker.addException(e);
            sendRDSServerEvent(failureEvent, rdsServer, null, farmAttrs);
         }
      }

      // Reset between the conversion pass and the scheduling pass.
      opTracker.reset();


      // Multi get from store
      final Map<String, DALPartialObject> pos = rdsServerStore.getMultiple(rdsServerCNs);
      for (final RDSServerIdX idX : rdsServerIdXs) {
         final DALPartialObject rdsServerPO = pos.get(idX.getInternalId());
         try {
            // Each server is handled on its own and a failure does not stop the loop; stopOnError
            // is only stored on the entity here.
            scheduleOperationOnRDSServer(idX, rdsServerPO, farmPO, operationId, operation, logoffPolicy,
                     scheduleDate, stopOnError, deploymentGroupId, baseImageVm, baseImageSnapshot);
            opTracker.addSuccess();
            sendRDSServerEvent(successEvent, idX, rdsServerPO, farmAttrs);
         }
         catch (final Exception e) {
            opTracker.addException(e);
            sendRDSServerEvent(failureEvent, idX, rdsServerPO, farmAttrs);
         }
      }
      // If this throws, recompose skips the farm update, so one failed server leaves the farm's
      // base image unchanged even though other servers are already scheduled.
      opTracker.checkForFault("Failed to perform operation.");
   }

   /**
    * Do some basic validation to ensure the new base image VM and snapshot are acceptable
    * for recompose.
    */
   private void validateBaseImageAndSnapshot(
      FarmIdX farmIdX,
      BaseImageVmIdX baseImageVmIdX,
      BaseImageSnapshotIdX baseImageSnapshotIdX)
      {
      // The new VM and snapshot are placed into the farm's retrieved provisioning data only to
      // validate them against the farm's vCenter; nothing here writes that data back.
      Farm.FarmInfo farmInfo = this.farmRetrievalManager.get(farmIdX);
      Farm.AutomatedFarmData automatedData = farmInfo.automatedFarmData;
      Farm.VirtualCenterProvisioningData provisioningData = automatedData.virtualCenterProvisioningSettings.virtualCenterProvisioningData;
      provisioningData.parentVm = baseImageVmIdX;
      provisioningData.snapshot = baseImageSnapshotIdX;

      FarmVCValidationUtil vcValidationUtil = new FarmVCValidationUtil(
         new VirtualCenterIdX(automatedData.virtualCenter));
      vcValidationUtil.validateLinkedCloneProvisioningData(provisioningData, false, true, true, false, false, false);
      }

   /*
   Schedule a recompose of the given RDS servers of the automated farm.
   */
   public void recompose(final FarmId id, final Farm.RecomposeSpec spec)
   throws PartialFailureFault {

      // Starts as the failure type and turns to success only after the farm write, so any
      // exception, a partial failure included, sends the failed farm event.
      EventType eventType = EventType.VLSI_FARM_RECOMPOSE_FAILED;
      // Both stay null if the failure comes before the farm is loaded, and the finally block then
      // sends the event without a farm object.
      DALPartialObject farmPO = null;
      FarmIdX idX = null;

      try {
         PermissionUtil.enforceEntityPrivilege(this.apiCtx, id, AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT,
                  "Insufficient permission to recompose the specified automated farm.");

         // Privilege, spec and broker-version checks all run before any store is read.
         RECOMPOSE_UTIL.validate(spec);
         this.checkBrokerVersions();

         idX = new FarmIdX(id);
         farmPO = this.getFarmPO(idX);
         this.validateFarm(farmPO);

         BaseImageVmIdX baseImageVm = new BaseImageVmIdX(spec.parentVm);
         BaseImageSnapshotIdX baseImageSnapshot = new BaseImageSnapshotIdX(spec.snapshot);

         // NOTE: spec has new base image vm and snapshot information. The new base image and snapshot
         //       are applied to the farm's provisioning data, which is then validated.
         this.validateBaseImageAndSnapshot(idX, baseImageVm, baseImageSnapshot);

         // The farm's current deployment group id is passed when creating the new group for this
         // recompose.
         String currentDGId = farmPO.get(FarmEntityDefinition.SVI_DEPLOYMENT_GROUP);

         // Create a new deployment group for this particular recompose operation.
         String newDeploymentGroup = this.createDeploymentGroup(currentDGId, baseImageVm, baseImageSnapshot,
                                                                CloneCustomizationType.NONE);
         // Stop-on-first-error defaults to true when the spec leaves it unset.
         boolean stopOnError = Util.defaultIfNull(spec.stopOnFirstError, true);

         final Map<EventAttribute, ?> farmAttrs = EVENT.getFarmAttributes(id, farmPO, FarmEntityDefinition.FARMINFO_DISPLAY_NAME);
         // Recompose is stored on each server as the "resync" pending operation.
         this.scheduleOperation(spec.rdsServers, farmPO, "resync", spec.logoffSetting,
                  spec.startTime, stopOnError, newDeploymentGroup, baseImageVm, baseImageSnapshot,
                  EventType.VLSI_RDSSERVER_RECOMPOSED,
                  EventType.VLSI_RDSSERVER_RECOMPOSE_FAILED,
                  farmAttrs
         );

         // If the scheduling above is successful, persist the new base image
         // information and the assigned deployment group id with the farm.
         farmPO.set(FarmEntityDefinition.SVI_SNAPSHOT_PATH, baseImageSnapshot.getSnapshotPath());
         farmPO.set(FarmEntityDefinition.SVI_SNAPSHOT_MOID, baseImageSnapshot.getInternalId());
         farmPO.set(FarmEntityDefinition.SVI_PARENTVM_PATH, baseImageVm.getVmPath());
         farmPO.set(FarmEntityDefinition.SVI_DEPLOYMENT_GROUP, newDeploymentGroup);
         // Written after the servers are scheduled; if this write fails, the servers keep their
         // scheduled operations and the farm event reports failure.
         farmPO.write();
         eventType = EventType.VLSI_FARM_RECOMPOSED;
      } finally {
         this.sendFarmEvent(eventType, id, farmPO, spec.rdsServers);
      }
   }
}
