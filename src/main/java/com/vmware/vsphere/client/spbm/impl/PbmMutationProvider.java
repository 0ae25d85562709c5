/*
 * Carries out the client's storage-policy changes and checks by sending each request to the PBM
 * service of the vCenter that owns the target, found from a server GUID carried by a profile URI
 * or managed object reference. Most operations follow one pattern: build an OperationResult, get a
 * PbmService through PbmSessionUtil, start an asynchronous PBM call that reports into a
 * BlockingFuture, wait on that future, and turn any exception into result.error instead of
 * throwing it. Calls that start VM reconfigure tasks turn the returned task ids into Task
 * references on that vCenter and pass them to the shared TaskMonitor. Batch VM profile assignment
 * reconfigures each VM directly, using disk lists read through the QueryExecutor.
 * validateMultiSpec checks whether each datastore is compatible with a profile and reports the
 * outcome per VM.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.impl.pbm.placement.CapabilityProfileRequirementImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.pbm.placement.MatchingResources;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.PlacementSolver;
import com.vmware.vim.binding.pbm.placement.Requirement;
import com.vmware.vim.binding.pbm.profile.ApplyProfileOutcome;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ProfileOperationOutcome;
import com.vmware.vim.binding.pbm.profile.ReconfigOutcome;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.check.Result;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vise.core.model.OperationResult;
import com.vmware.vise.core.model.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.tasks.TaskMonitor;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.data.VmRollupComplianceSummayData;
import com.vmware.vsphere.client.spbm.spec.AssignDrpSpec;
import com.vmware.vsphere.client.spbm.spec.CheckProfileComplianceSpec;
import com.vmware.vsphere.client.spbm.spec.CheckVmRollupComplianceSpec;
import com.vmware.vsphere.client.spbm.spec.ProfileBatchAssignmentSpec;
import com.vmware.vsphere.client.spbm.spec.ProfileCreateSpec;
import com.vmware.vsphere.client.spbm.spec.ProfileReapplySpec;
import com.vmware.vsphere.client.spbm.spec.ProfileRemovalSpec;
import com.vmware.vsphere.client.spbm.spec.ProfileUpdateSpec;
import com.vmware.vsphere.client.spbm.spec.ResetVsanDefaultProfileSpec;
import com.vmware.vsphere.client.spbm.spec.SpbmEnableSpec;
import com.vmware.vsphere.client.spbm.spec.VmPlacementSpec;
import com.vmware.vsphere.client.spbm.spec.VmProfileAssignmentSpec;
import com.vmware.vsphere.client.spbm.spec.VmProfileReapplySpec;
import com.vmware.vsphere.client.spbm.util.ManagedUtil;
import com.vmware.vsphere.client.spbm.util.MetadataUtil;
import com.vmware.vsphere.client.spbm.util.PbmSessionUtil;
import com.vmware.vsphere.client.spbm.util.PbmUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * Implementation of the mutation provider for Profile Driven Storage related
 * operations. This class handles all the mutating PBM operations and returns
 * OperationResult that contains either MethodFault either object that can be
 * return by API call
 * 
 */
public class PbmMutationProvider implements MutationProvider {

   /**
    * Shared by every operation; failures are logged here and are also returned to the caller
    * through result.error.
    */
   private static final Log _logger = LogFactory
         .getLog(PbmMutationProvider.class);

   /**
    * PbmServiceFactory used to obtain instance of PbmService for service GUID.
    */
   private final PbmServiceFactory _pbmServiceFactory;

   /**
    * The data service.
    */
   private final DataService _dataService;

   /**
    * Task monitor
    */
   private final TaskMonitor _taskMonitor;

   /**
    * Used only by batch profile assignment, to read the disk list of each VM.
    */
   private final QueryExecutor _queryExecutor;

   /**
    * The value of this property is cast to VirtualDisk[] when the batch assignment builds its
    * per-disk device changes.
    */
   private static final String VM_DISKS_PROPERTY = "virtualDisks";

   /**
    * Constructor.
    * 
    * @param pbmServiceFactory
    * @param dataService
    * @param taskMonitor
    * @param queryExecutor
    */
   public PbmMutationProvider(PbmServiceFactory pbmServiceFactory,
         DataService dataService, TaskMonitor taskMonitor,
         QueryExecutor queryExecutor) {
      // All collaborators are final, are set once here and are shared by concurrent calls; none
      // are checked for null.
      _pbmServiceFactory = pbmServiceFactory;
      _dataService = dataService;
      _taskMonitor = taskMonitor;
      _queryExecutor = queryExecutor;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the ProfileCreateSpec operations on the Main
    * Server Object.
    */
   public OperationResult add(ProfileCreateSpec spec) {
      // On success both entity and result hold the new profile URI and error stays unset; on
      // failure only error is set; if create returns a null id, all three stay unset.
      OperationResult result = new OperationResult();
      try {
         // The owning vCenter is taken from the root folder's server GUID, and the profile is
         // created on that vCenter's PBM service.
         String vcGuid = spec.vcRootFolder.getServerGuid();
         PbmService pbmService = PbmSessionUtil.getService(vcGuid,
               _pbmServiceFactory);

         // Sub-profile constraints get their value types updated by MetadataUtil before the create
         // call, using the spec's resource type; any other kind of constraints is sent unchanged.
         if (spec.spec.getConstraints() instanceof SubProfileCapabilityConstraints) {
            SubProfileCapabilityConstraints subProfileConstraints = (SubProfileCapabilityConstraints) spec.spec.getConstraints();
            MetadataUtil.updateValueTypesInSubProfiles(
                  subProfileConstraints.getSubProfiles(), 
                  pbmService, 
                  spec.spec.getResourceType());
         }

         ProfileManager profileManager = pbmService.getProfileManager();
         // The create call only starts the operation; get() waits for the profile id, and any
         // exception it raises is caught below and turned into result.error.
         BlockingFuture<ProfileId> future = new BlockingFuture<ProfileId>();
         profileManager.create(spec.spec, future);
         ProfileId profileId = future.get();
         if (profileId != null) {
            // The category defaults to REQUIREMENT when the spec has none; otherwise Enum.valueOf
            // maps the string, and a name that matches no constant throws
            // IllegalArgumentException, which ends up in result.error.
            CapabilityBasedProfile.ProfileCategoryEnum profileCategory = CapabilityBasedProfile.ProfileCategoryEnum.REQUIREMENT;
            if (spec.spec.getCategory() != null) {
               profileCategory = CapabilityBasedProfile.ProfileCategoryEnum
                     .valueOf(spec.spec.getCategory());
            }

            // The URI encodes resource type, category, vCenter GUID and profile id; remove and the
            // apply overloads later read the GUID and the id back out of such URIs through
            // ManagedUtil.
            URI profileUri = ManagedUtil.buildProfileUri(spec.spec.getResourceType(),
                  profileCategory, vcGuid, profileId);
            result.entity = profileUri;
            result.result = profileUri;
         }
      } catch (Exception ex) {
         _logger.error("Failed to create profile. ", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the ProfileRemovalSpec operations on the Main
    * Server Object.
    */
   @SuppressWarnings("unchecked")
   public OperationResult remove(URI profile, ProfileRemovalSpec spec) {
      OperationResult result = new OperationResult();
      // The entity is set before the try block, so even a failed delete reports which profile it
      // was about.
      result.entity = profile;

      try {
         // Both the vCenter GUID and the profile id come from the URI alone; the removal spec is
         // not read.
         String vcServiceGuid = ManagedUtil.getVcGuid(profile);
         ProfileId profileId = ManagedUtil.uriToProfileId(profile);
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid,
               _pbmServiceFactory);

         ProfileManager profileManager = pbmService.getProfileManager();

         BlockingFuture<ProfileOperationOutcome[]> future = new BlockingFuture<ProfileOperationOutcome[]>();
         // Delete takes an array, so the single id is wrapped in a one-element array.
         profileManager.delete(new ProfileId[] { profileId }, future);
         ProfileOperationOutcome outcome[] = future.get();
         // Only the first outcome is checked, matching the one id sent; a fault there is reported
         // as result.error even though the call itself did not throw, and a null or empty outcome
         // array counts as success.
         if (outcome != null && outcome.length > 0
               && outcome[0].getFault() != null) {
            _logger.error("Failed to delete profile. ", outcome[0].getFault());
            result.error = PbmUtil.getMethodFault(outcome[0].getFault());
         }
      } catch (Exception ex) {
         _logger.error("Failed to delete profile.", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * {@inheritDoc}
    *
    * PbmMutationProvider handles the ProfileUpdateSpec operations on the Main
    * Server Object.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(URI profile, ProfileUpdateSpec spec) {
      OperationResult result = new OperationResult();
      // Set before the try block so failures still identify the profile.
      result.entity = profile;

      try {
         String vcServiceGuid = ManagedUtil.getVcGuid(profile);
         ProfileId profileId = ManagedUtil.uriToProfileId(profile);
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid,
               _pbmServiceFactory);

         // Same value-type update as in create, but the resource type comes from the profile URI
         // because the update spec is used here without one.
         if (spec.updateSpec.getConstraints() instanceof SubProfileCapabilityConstraints) {
            SubProfileCapabilityConstraints subProfileConstaints =
                        (SubProfileCapabilityConstraints) spec.updateSpec.getConstraints();
            MetadataUtil.updateValueTypesInSubProfiles(
                  subProfileConstaints.getSubProfiles(), 
                  pbmService, 
                  ManagedUtil.getResourceTypeByUri(profile));
         }

         ProfileManager profileManager = pbmService.getProfileManager();
         BlockingFuture<Void> future = new BlockingFuture<Void>();
         profileManager.update(profileId, spec.updateSpec, future);
         // The update must finish before any reapply, and an exception here skips the reapply
         // entirely.
         future.get();

         // Check if reapply profile is required - if true reapplyProfileInternal
         // will be invoked
         if (spec.reapplyProfile) {
            // The profile type read from the URI picks the reapply path; types other than the two
            // named below are updated but never reapplied.
            String profileType = ManagedUtil.getProfileTypeByUri(profile);
            if ("PbmRequirementStorageProfile".equals(profileType)) {
               // A requirement profile is reapplied directly to the entities that use it.
               reapplyProfileInternal(profileManager, 
                     new ProfileId[] { profileId }, vcServiceGuid);
            } else if ("PbmDataServiceStorageProfile".equals(profileType)){
               // A data service profile is not applied by itself, so the profiles that contain it
               // are looked up; a null or empty answer means nothing is reapplied.
               ProfileId[] parentProfileIds = 
                     PbmUtil.getParentProfileId(profileManager, profileId);

               // The parent profiles of the data service profile are reapplied
               // to the VMs associated with them.
               if (parentProfileIds != null && parentProfileIds.length > 0) {
                  reapplyProfileInternal(profileManager, 
                        parentProfileIds, vcServiceGuid);
               }
            }
         }

      } catch (Exception ex) {
         _logger.error("Failed to update profile.", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * Internal method. Used for reapply the specified profile to the VMs, that 
    * are associated with it and to monitor the reconfigure tasks.
    */
   private void reapplyProfileInternal(ProfileManager profileManager, 
         ProfileId[] profileIds, String vcServiceGuid) 
                     throws Exception {
      // Exceptions from this method are not caught here; they reach the catch block of the update
      // operation and become its result.error.
      BlockingFuture<ApplyProfileOutcome[]> applyProfileFuture = 
            new BlockingFuture<ApplyProfileOutcome[]>();;
      // Each profile gets one outcome, and each outcome may list several reconfigure outcomes, one
      // per entity being reconfigured.
      profileManager.applyProfile(profileIds, applyProfileFuture);

      ApplyProfileOutcome applyProfileOutcomes[] = applyProfileFuture.get();
      // A null answer means no reconfigure tasks were started, so nothing is monitored.
      if (applyProfileOutcomes == null) {
         return;
      }

      // Tasks from all profiles are gathered into one list so the monitor is called once. For
      // example, two parent profiles whose VMs yield three task ids give one call with three Task
      // references.
      List<ManagedObjectReference> tasksToWatch = 
            new ArrayList<ManagedObjectReference>();
      for (ApplyProfileOutcome profileOutcome: applyProfileOutcomes) {
         if (profileOutcome.getReconfigOutcome() != null) {
            for (ReconfigOutcome reconfigOutcome: profileOutcome.getReconfigOutcome()) {
               // Outcomes without a task id started no task and are skipped.
               if (reconfigOutcome != null && reconfigOutcome.getTaskMoid() != null) {
                  ManagedObjectReference task = buildTaskMor(
                        reconfigOutcome.getTaskMoid(), vcServiceGuid);
                  tasksToWatch.add(task);
               }
            }
         }
      }
      // The monitor is called only with a non-empty list.
      if (tasksToWatch.size() > 0) {
         _taskMonitor.monitorTasks(tasksToWatch);
      }
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the apply profile to associate VMs and VMDKs
    * operation.
    * This method invokes 'applyAssociated' function, which creates the
    * reconfigure spec and apply in asynchronous way.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(URI profile, ProfileReapplySpec spec) {
      OperationResult result = new OperationResult();
      // The entity is the profile URI, but the entities that are reapplied come from
      // spec.entities.
      result.entity = profile;

      try {
         String vcServiceGuid = ManagedUtil.getVcGuid(profile);
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid,
               _pbmServiceFactory);

         ProfileManager profileManager = pbmService.getProfileManager();

         BlockingFuture<ReconfigOutcome[]> future = new BlockingFuture<ReconfigOutcome[]>();
         // Same call as the multi-entity reapply, which passes true instead of false for the
         // second argument.
         profileManager.applyAssociated(spec.entities, false, future);
         ReconfigOutcome reconfigureOutcome[] = future.get();

         // A null outcome array leaves the result with only its entity set, which counts as
         // success.
         if (reconfigureOutcome != null) {
            // Sized to the outcome count, which is the most tasks that can be collected.
            List<ManagedObjectReference> tasksToWatch = new ArrayList<ManagedObjectReference>(
                  reconfigureOutcome.length);
            for (ReconfigOutcome outcome : reconfigureOutcome) {
               // Null outcomes and outcomes without a task id are skipped; outcome faults are not
               // copied into this result.
               if (outcome != null && outcome.getTaskMoid() != null) {
                  ManagedObjectReference task = buildTaskMor(outcome.getTaskMoid(),
                        vcServiceGuid);
                  tasksToWatch.add(task);
               }
            }

            // start monitoring all the tasks
            if (tasksToWatch.size() > 0) {
               _taskMonitor.monitorTasks(tasksToWatch);
            }
         }
      } catch (Exception ex) {
         _logger.error("Failed to reapply profile.", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the apply profile to associate VMs and VMDKs
    * operation.
    * The method groups the selected entities into collections based on the
    * corresponding VC server - this is determined based on the VC GUID. For 
    * each VC server the corresponding PBM object is used for
    * invoking 'applyAssociated' function, which creates the reconfigure spec 
    * and apply in asynchronous way.
    */
   @SuppressWarnings("unchecked")
   public OperationResult[] applyOnMultiEntity(Object[] entities, VmProfileReapplySpec spec) {
      // Filter only VMs from the list as the action may be exectured from Storage Policies home view
      // and in this case the provided list will be a list of profiles and VMs.
      Map<String, ArrayList<ManagedObjectReference>> vmsByGuid = 
            ManagedUtil.groupMoRefsByVcGuid(entities);
      
      // The helper makes one PBM call per vCenter, and its results are concatenated in the map's
      // key order. For example, two VMs on one vCenter and one on another give two calls and up to
      // three results.
      ArrayList<OperationResult> result = new ArrayList<OperationResult>();
      for (String vcGuid: vmsByGuid.keySet()) {
         // The grouped references are converted to ServerObjectRef because the PBM reapply call
         // takes that type.
         ManagedObjectReference[] vmRefs = vmsByGuid.get(vcGuid).toArray(
               new ManagedObjectReference[0]);
         ServerObjectRef[] vmSoRefs = ManagedUtil.managedObjectRefToServerObjectRef(vmRefs); 
         
         // The helper catches its own exceptions and returns per-VM error results, so a failure on
         // one vCenter does not stop the others.
         result.addAll(reapplyProfileToVmsInternal(vcGuid, vmSoRefs));
      }
      
      return result.toArray(new OperationResult[0]);
   }
   
   /**
    * Internal method used to reapply profile to specified entities.
    */
   @SuppressWarnings("unchecked")
   private ArrayList<OperationResult> reapplyProfileToVmsInternal(String vcGuid,
         ServerObjectRef[] entities) {

      // On success the list has one entry per VM-home outcome; on failure it has one entry per
      // VM-home input entity. Disk entities never get their own entry.
      ArrayList<OperationResult> result = new ArrayList<OperationResult>();
      try {
         PbmService service = PbmSessionUtil.getService(vcGuid, 
               _pbmServiceFactory);
         
         BlockingFuture<ReconfigOutcome[]> future = 
               new BlockingFuture<ReconfigOutcome[]>();
         // The true flag here differs from the false used by the single-profile reapply.
         service.getProfileManager().applyAssociated(entities, true, future);
         ReconfigOutcome[] reconfigOutcomes = future.get();
         
         if (reconfigOutcomes != null) {
            List<ManagedObjectReference> tasksToWatch = new ArrayList<ManagedObjectReference>(
                  reconfigOutcomes.length);
            
            for (ReconfigOutcome outcome: reconfigOutcomes) {
               // keep only VmHome objects in OperationResults
               if (ManagedUtil.isVmHome(outcome.getEntity())) {
                  OperationResult opResult = new OperationResult();
                  // The PBM object reference is converted back to a managed object reference on
                  // this vCenter so the client can match the result to its VM.
                  opResult.entity = ManagedUtil.serverObjectRefToManagedObjectRef(
                        outcome.getEntity(), vcGuid);

                  // A fault in one outcome is reported on that VM only; the others keep their own
                  // status.
                  if (outcome.getFault() != null) {
                     opResult.error = outcome.getFault();
                  }

                  // Only tasks of VM-home outcomes are attached and monitored, since disk outcomes
                  // are filtered out above.
                  if (outcome.getTaskMoid() != null) {
                     ManagedObjectReference task = 
                           buildTaskMor(outcome.getTaskMoid(), vcGuid);
                     // The task is both returned to the caller and added to the monitored list.
                     opResult.task = task;
                     tasksToWatch.add(task);
                  }

                  result.add(opResult);
               }
            }   

            // start monitoring all the tasks
            if (tasksToWatch.size() > 0) {
               _taskMonitor.monitorTasks(tasksToWatch);
            }
         }
      } catch (Exception ex) {
         // An exception fails the whole vCenter batch: every VM-home entity in the input gets the
         // same fault. For example, an input of three VM homes and two disks gives three error
         // results.
         _logger.error("Failed to reapply profile.", ex);
         
         // Prepare list of all VM entries for failed reapply
         for (int i = 0; i < entities.length; i++) {
            if (ManagedUtil.isVmHome(entities[i])) {
               OperationResult opResult = new OperationResult();
               opResult.entity = ManagedUtil.serverObjectRefToManagedObjectRef(
                     entities[i], vcGuid);
               opResult.error = PbmUtil.getMethodFault(ex);
               result.add(opResult);
            }
         }
      }

      return result;
   }

   /**
    * Builds Task MOR
    */
   private static ManagedObjectReference buildTaskMor(String taskId,
         String vcGuid) {
      // PBM returns only a task moid, so it is paired with the vCenter GUID to form a Task
      // reference that the TaskMonitor and the client can resolve on the right server.
      ManagedObjectReference task = new ManagedObjectReference("Task", taskId,
            vcGuid);
      return task;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the apply profile on Single VM operation.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(ManagedObjectReference vmRef,
         VmProfileAssignmentSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vmRef;
      try {
         // No PBM call is made here; the VM is reconfigured directly with the caller's config
         // spec.
         VirtualMachine vm = (VirtualMachine) ManagedObjectUtil.getManagedObject(vmRef);
         // The task returned by reconfigure is stored as both the result and the task, so the
         // caller can track it; it is not passed to the TaskMonitor here.
         result.result = result.task = vm.reconfigure(spec.vmConfigSpec);
      } catch (Exception ex) {
         _logger.error("Failed to edit VM's profiles.", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the apply profile on set of VMs operation.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(ManagedObjectReference vcRef,
         ProfileBatchAssignmentSpec spec) {
      // The result never gets an entity and reports only failures outside the per-VM try blocks;
      // failures for single VMs are only logged.
      OperationResult result = new OperationResult();
      // A null or empty VM list returns an empty result without any queries.
      if (spec.vmRefs == null || spec.vmRefs.length == 0) {
         return result;
      }
      
      try {         
         // Holds the VMs not yet handled; VMs whose disk query succeeds are removed below, and
         // duplicate input references collapse into one.
         HashSet<ManagedObjectReference> vmToReconfigure = new HashSet<ManagedObjectReference>();
         for (ManagedObjectReference vmRef : spec.vmRefs) {
            vmToReconfigure.add(vmRef);
         }
         // The same single ProfileSpec is used for the VM home and for every disk.
         ProfileSpec[] profileSpec = new ProfileSpec[] { spec.profileSpec };

         // VMs whose property query failed are absent from the returned array, which is what
         // leaves them in the remaining set.
         PropertyValue vmProps[] = 
               _queryExecutor.getProperty(spec.vmRefs, VM_DISKS_PROPERTY);
         
         if (vmProps != null) {
            // For each VM try to get the disk list first and then apply config spec on VM and disk(s)
            for (PropertyValue propValue : vmProps) {
               ManagedObjectReference vmRef = (ManagedObjectReference) propValue.resourceObject;
               // Remove the VM from deferred batch assignment set as the query for property did succeed
               vmToReconfigure.remove(vmRef);
               try {
                  VirtualDisk[] vmDisks = (VirtualDisk[]) propValue.value;
                  VirtualMachine vm = (VirtualMachine) ManagedObjectUtil.getManagedObject(vmRef);
                  // Each VM gets its own reconfigure with one device change per disk; the returned
                  // task is not kept.
                  vm.reconfigure(createVmConnfigSpec(vmDisks, profileSpec));
               } catch (Exception ex) {
                  // Catching per VM keeps one VM's failure from stopping the rest of the batch.
                  _logger.error("Failed to modify VM profiles: ", ex);
               }
            }
         }
         
         // For example, with input VMs A, B and C where the query returns only A and B, A and B
         // are reconfigured with disk changes and C gets only the VM-home profile.
         if (!vmToReconfigure.isEmpty()) {            
            // For each remaining VM apply VM spec 
            // This code is reached only when there are VMs that cannot be 
            // queried for current disks as the response of the query for VM disks contained 
            // fault information for the particular VM, thus it is not returned as result
            // from QueryExecutor invocation
            for (ManagedObjectReference vmRef : vmToReconfigure) {
               try {
                  VirtualMachine vm = (VirtualMachine) ManagedObjectUtil.getManagedObject(vmRef);
                  // Note that there is no information about VM disks at this point 
                  // so in order to apply VM profiles the ConfigSpec object should not 
                  // contain any VirtualDeviceSpec objects.                  
                  vm.reconfigure(createVmConnfigSpec(null /* disks */, profileSpec));
               } catch (Exception ex) {
                  _logger.error("Failed to modify VM profiles: ", ex);
               }
            }
         }
      } catch (Exception ex) {
         // Reached for failures outside the per-VM blocks, such as the disk property query itself
         // throwing.
         _logger.error("Failed to batch modify VM profile.", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * Constructs ConfigSpec object used for batch policy operations
    * The spec is used for the VM reconfigure methods.
    *
    */
   private static ConfigSpec createVmConnfigSpec(VirtualDisk[] disks, ProfileSpec[] profileSpec) {
      // The same ProfileSpec array is used by the VM-home profile and by every device change.
      ConfigSpec spec = new ConfigSpec();
      spec.vmProfile = profileSpec;
      
      // Null or empty disks leave deviceChange unset, so only the VM-home profile changes.
      if (disks != null && disks.length > 0) {
         // Apply the same profile to every VM disk
         spec.deviceChange = new VirtualDeviceSpec[disks.length];
         int deviceChangeIndex = 0;
         for (VirtualDisk disk : disks) {
            VirtualDeviceSpec deviceSpec = new VirtualDeviceSpec();
            deviceSpec.device = disk;
            // Edit changes the existing disk in place; the device object is the one returned by
            // the disk query, reused as it is.
            deviceSpec.operation = VirtualDeviceSpec.Operation.edit;
            deviceSpec.profile = profileSpec;
            spec.deviceChange[deviceChangeIndex] = deviceSpec;
            deviceChangeIndex++;
         }
      }
      return spec;
   }
   
   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the apply profile compliance operation.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(URI storageProfile,
         CheckProfileComplianceSpec spec) {
      OperationResult result = new OperationResult();
      try {
         // The entity is set inside the try block, so a failure before this line would leave it
         // unset.
         result.entity = storageProfile;

         // Either asks PbmUtil for freshly computed compliance data, or runs a compliance query on
         // just the entities linked to the profile.
         if (spec.includeUpdatedComplianceData) {
            // Communicate with the PBM server to compute the latest compliance data
            result.result = PbmUtil.getProfileComplianceData(storageProfile,
                  _pbmServiceFactory, _dataService, true);
         } else {
            // Both the vCenter and the profile id are parsed from the profile URI.
            String vcServiceGuid = ManagedUtil.getVcGuid(storageProfile);
            ProfileId profileId = ManagedUtil.uriToProfileId(storageProfile);
            
            // First find VM-Home/VMDK entities associated with this profile,
            // then use the PBM compliance call on them
            PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid,
                  _pbmServiceFactory);
            BlockingFuture<ServerObjectRef[]> futureAssociatedEntities = 
                  new BlockingFuture<ServerObjectRef[]>();
            // Asks PBM for every entity linked to the profile; no property filter is requested.
            pbmService.getProfileManager().queryAssociatedEntity(
                  profileId, 
                  null /* no selectedProperties*/, 
                  futureAssociatedEntities);
            
            ServerObjectRef[] associatedEntities = futureAssociatedEntities.get();
            
            ArrayList<ServerObjectRef> vmAndDiskRefs = new ArrayList<ServerObjectRef>();
            
            // Only VM-home and disk references are kept; any other kind of linked entity is not
            // sent to the compliance query.
            if (associatedEntities != null) {
               for (ServerObjectRef soRef : associatedEntities) {
                  if (ManagedUtil.isVirtualDisk(soRef) || ManagedUtil.isVmHome(soRef)) {
                     vmAndDiskRefs.add(soRef);
                  }
               }
            }
            
            // A profile with no linked VMs or disks yields a null result and no error.
            if (!vmAndDiskRefs.isEmpty()) {
               ComplianceManager complianceManager = pbmService.getComplianceManager();
               // The compliance query covers only the filtered references, in the order they were
               // returned.
               result.result = PbmUtil.getComplianceResultsForEntities(
                     complianceManager, 
                     profileId,
                     vmAndDiskRefs.toArray(new ServerObjectRef[vmAndDiskRefs.size()]),
                     true);
            } else {
               result.result = null;
            }
         }
      } catch (Exception ex) {
         _logger.error("Failed to check storage profile compliance. ", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the rollup compliance check of a VM
    * with all its disks.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(ManagedObjectReference vm,
         CheckVmRollupComplianceSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = vm;
      try {
         // The whole rollup, VM plus disks, is built by PbmUtil; true is passed as its second
         // argument.
         VmRollupComplianceSummayData complianceData = PbmUtil
               .getVmRollupComplianceSummay(vm, true, _pbmServiceFactory);
         result.result = complianceData;
      } catch (Exception ex) {
         // The log message includes the VM's server GUID to show which vCenter the failure came
         // from.
         _logger.error("Failed to check rollup compliance for VM: ["
               + vm.getServerGuid() + "]", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles the enable/disable policy based management.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(ManagedObjectReference entity,
         SpbmEnableSpec spec) {
      OperationResult result = new OperationResult();
      result.entity = entity;
      try {
         // Only spbmEnabled is set; with the modify flag true, vSphere applies just the fields
         // that are set and leaves the other compute resource settings as they were.
         ComputeResource.ConfigSpec reconfigSpec = new ComputeResource.ConfigSpec();
         reconfigSpec.spbmEnabled = spec.enable;
         ComputeResource computeResource = (ComputeResource) ManagedObjectUtil
               .getManagedObject(entity);
         // The returned task is given to the caller only; result.result is not set and the task is
         // not sent to the TaskMonitor.
         result.task = computeResource.reconfigureEx(reconfigSpec, true);
      } catch (Exception ex) {
         // The log text depends on whether enabling or disabling failed; the fault returned is the
         // same either way.
         if (spec.enable) {
            _logger.error("Failed to enable VM Storage Profiles on entity. ", ex);
         } else {
            _logger.error("Failed to disable VM Storage Profiles on entity. ", ex);
         }         
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    * 
    * PbmMutationProvider handles assigning of new DRP for set of datastores.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(ManagedObjectReference vcRef,
         AssignDrpSpec spec) {
      OperationResult result = new OperationResult();
      // A null or empty datastore list is logged and returns a result with no entity and no error.
      if (spec.datastores == null || spec.datastores.length == 0 ) {
         _logger.error("Invalid arguments for assigning new DRP.");
         return result;
      }

      // The entity is needed only to invoke an action on an selected entity
      // type. All the reconfigure work is done from the datastores.
      
      result.entity = spec.datastores[0];
      
      try {
         // The PBM service is chosen by the vCenter reference's GUID, not by the datastores' own
         // GUIDs.
         PbmService pbmService = PbmSessionUtil.getService(
               vcRef.getServerGuid(), _pbmServiceFactory);

         // All datastores are converted to placement hubs, so one call assigns spec.defaultProfile
         // to all of them at once.
         PlacementHub[] hubs = PbmUtil.moRefToPlacementHub(spec.datastores);
         
         BlockingFuture<Void> future = new BlockingFuture<Void>();
         pbmService.getProfileManager()
            .assignDefaultRequirementProfile(spec.defaultProfile, hubs, future);
         // Waits for the assignment to finish, so errors reach the catch block below before the
         // result is returned.
         future.get();
      } catch (Exception ex) {
         _logger.error("Failed to assign DRP for datastores. ", ex);         
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    * 
    * 
    * PbmMutationProvider handles reset of specified default vsan profile.
    */
   @SuppressWarnings("unchecked")
   public OperationResult apply(URI profile, ResetVsanDefaultProfileSpec spec) {
      OperationResult result = new OperationResult();
      try {
         // The reset call takes no profile id, so the URI only picks the vCenter and names the
         // result entity.
         result.entity = profile;
         String vcServiceGuid = ManagedUtil.getVcGuid(profile);
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid,
               _pbmServiceFactory);
         BlockingFuture<Void> future = new BlockingFuture<Void>();
         pbmService.getProfileManager().resetVSanDefaultProfile(future);
         future.get();
      } catch (Exception ex) {
         _logger.error("Failed to reset the vsan default profile. ", ex);
         result.error = PbmUtil.getMethodFault(ex);
      }
      return result;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   public ValidationResult[] validateMultiSpec(VmPlacementSpec[] placementSpecs) throws Exception {

      // Null or empty input returns an empty array rather than null.
      if (ArrayUtil.isNullOrEmpty(placementSpecs)) {
         return new ValidationResult[0];
      }

      // One result per spec, at the same index as its spec.
      ValidationResult results[] = new ValidationResult[placementSpecs.length];

      for (int i = 0; i < placementSpecs.length; i++) {
         // Each entry starts with the VM and a single Result, so specs that are skipped or that
         // fail still produce an entry.
         ValidationResult vResult = new ValidationResult();
         vResult.entity = placementSpecs[i].vm;         
         Result result = new Result();
         result.vm = placementSpecs[i].vm;
         vResult.result = new Result[]{result};
         results[i] = vResult;
         
         // A spec without a datastore has nothing to check and keeps its empty Result.
         if (placementSpecs[i].datastore == null) {
            continue;
         }

         try {
            // The PBM service belongs to the datastore's vCenter.
            PbmService pbmService = PbmSessionUtil.getService(
                  placementSpecs[i].datastore.getServerGuid(),
                  _pbmServiceFactory);
            
            ProfileId profileId = placementSpecs[i].profileId;
            // When no profile is given, the datastore's default requirement profile is used
            // instead; if that is also null, the spec is not checked.
            if (profileId == null) {
               // No profile was specified, lets try finding DRP for this datastore
               profileId = PbmUtil.getDefaultRequirementProfile(pbmService,
                     placementSpecs[i].datastore);
            }
            
            if (profileId != null) {
               PlacementHub hubToSearch = PbmUtil
                     .moRefToPlacementHub(placementSpecs[i].datastore);
               // The placement solver is looked up from the service instance content of this PBM
               // service.
               PlacementSolver solver = (PlacementSolver) pbmService
                  .getManagedObject(pbmService.getServiceInstanceContent()
                                              .getPlacementSolver());
               BlockingFuture<CompatibilityResult[]> future = new BlockingFuture<CompatibilityResult[]>();
               
               // When the service supports the data service feature, the profile is wrapped in a
               // capability profile requirement and checked with checkRequirements; otherwise the
               // older checkCompatibility takes the profile id directly.
               if (pbmService.isFeatureSupported("dataService")) {
                  CapabilityProfileRequirement requirement = 
                        new CapabilityProfileRequirementImpl();
                  requirement.setProfileId(profileId);
                  solver.checkRequirements(
                        new PlacementHub[] { hubToSearch }, 
                        null, 
                        new Requirement[] { requirement },
                        future);
               } else {
                  solver.checkCompatibility(
                        new PlacementHub[] { hubToSearch }, 
                        profileId, 
                        future);
               }
               
               CompatibilityResult[] compatibilityResult = future.get();

               // Only one hub was sent, so only the first compatibility result is read.
               if(!ArrayUtil.isNullOrEmpty(compatibilityResult)) {
                  ArrayList<Exception> warnings = new ArrayList<Exception>();
                  // Compatibility errors are collected with the warnings and placed on the Result,
                  // so they do not set vResult.error.
                  if (compatibilityResult[0].getError() != null) {
                     ArrayUtil.append(warnings, compatibilityResult[0].getError());
                  }

                  if (compatibilityResult[0].getWarning() != null) {
                     ArrayUtil.append(warnings, compatibilityResult[0].getWarning());
                  }

                  // The host check runs only with an explicit profile; when the profile came from
                  // the datastore default, host compatibility is not checked.
                  if (placementSpecs[i].host != null
                        && placementSpecs[i].profileId != null) {
                     if (!isHostCompatibe(placementSpecs[i].host,
                           compatibilityResult[0])) {
                        // The incompatible-host warning is a localized exception looked up by key.
                        warnings.add(PbmUtil
                              .getLocalizedException("incompatibleHost"));
                     }
                  }
                  
                  // result.warning is set only when at least one warning was collected.
                  if (!warnings.isEmpty()) {
                     result.warning = warnings
                           .toArray(new Exception[warnings.size()]);
                  }
               }
            }
         } catch (Exception ex) {
            _logger.error("Failed to check profile-datastore compatibility. ", ex);
            // A failure marks only this spec's result, and the loop goes on to the next spec.
            vResult.error = PbmUtil.getMethodFault(ex);
         }
      }
      return results;
   }

   /**
    * Returns true when there is no host, no compatibility result or no matching resources.
    * Otherwise it walks the matching resources in order: an entry with a null host list returns
    * true at once, and a host key equal to the host reference's value returns true. For example,
    * host value "host-12" against keys "host-10" and "host-12" gives true; against only "host-10"
    * it gives false.
    */
   private boolean isHostCompatibe(ManagedObjectReference host,
         CompatibilityResult compatibilityResult) {     
      if (host != null && compatibilityResult != null
            && compatibilityResult.getMatchingResources() != null) {
         for (MatchingResources matchingResources : compatibilityResult.getMatchingResources()) {            
            // A null host list means this result does not limit hosts, so any host passes; earlier
            // entries without a match do not stop the search.
            if (matchingResources.getCompatibleHost() == null){
               // If compatibleHost is null, it means that we cannot filter by host
               return true;
            }
            for (ServerObjectRef sor : matchingResources.getCompatibleHost()) {
               if (sor != null && sor.getKey() != null
                     && sor.getKey().equals(host.getValue())) {
                  return true;
               }
            }
         }
         
         // Reached only when matching resources exist, every host list is non-null and none of
         // them contains the host.
         return false;
      }
      return true;
   }
}
