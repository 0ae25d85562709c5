/*
 * Publishes storage profile data as named properties: each public getter is tagged with the object
 * types it serves and answers one property for one object. A getter takes the vCenter GUID from
 * its input (a profile URI or a managed object reference) and gets that vCenter's PbmService
 * through PbmSessionUtil and the factory. It then queries the service's profile manager,
 * compliance manager or placement solver and converts the answers into client data objects.
 * Asynchronous calls pass in a BlockingFuture and then block on get(), so each getter returns only
 * once its remote calls have finished. Many getters log connection and ExecutionException failures
 * and rethrow them as a method fault built by PbmUtil. The only fields are final collaborators and
 * constants, so calls share no mutable state.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.impl.pbm.placement.CapabilityConstraintsRequirementImpl;
import com.vmware.vim.binding.impl.pbm.placement.CapabilityProfileRequirementImpl;
import com.vmware.vim.binding.impl.pbm.profile.ResourceTypeImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vim.binding.pbm.placement.CapabilityConstraintsRequirement;
import com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.PlacementSolver;
import com.vmware.vim.binding.pbm.placement.Requirement;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.PmemPolicyInfo;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.pbm.profile.ProfileToIofilterMap;
import com.vmware.vim.binding.pbm.profile.QueryProfileResult;
import com.vmware.vim.binding.pbm.profile.ResourceType;
import com.vmware.vim.binding.pbm.profile.ResourceTypeEnum;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.provider.DatastoreSpaceStatistics;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vsphere.client.common.spbm.data.CompatibleStorageData;
import com.vmware.vsphere.client.common.spbm.spec.CompatibleStorageQuerySpec;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.data.CapacityPerCapabilityProfileData;
import com.vmware.vsphere.client.spbm.data.DataServiceProfileUsageData;
import com.vmware.vsphere.client.spbm.data.NamespaceCapabilityMetadata;
import com.vmware.vsphere.client.spbm.data.ProfileComplianceSummaryData;
import com.vmware.vsphere.client.spbm.data.ProfileVmComplianceData;
import com.vmware.vsphere.client.spbm.data.SpbmCompatibilityResult;
import com.vmware.vsphere.client.spbm.data.SpbmLicenseBaseData;
import com.vmware.vsphere.client.spbm.data.VmCompatibilityResult;
import com.vmware.vsphere.client.spbm.data.VmObjectCompatibilityResult;
import com.vmware.vsphere.client.spbm.data.VmRollupComplianceSummayData;
import com.vmware.vsphere.client.spbm.spec.QueryDrpSpec;
import com.vmware.vsphere.client.spbm.spec.QueryVmCompatibilityResultsSpec;
import com.vmware.vsphere.client.spbm.spec.VmObjectPlacementSpec;
import com.vmware.vsphere.client.spbm.util.ManagedUtil;
import com.vmware.vsphere.client.spbm.util.MetadataUtil;
import com.vmware.vsphere.client.spbm.util.PbmLocalizationUtil;
import com.vmware.vsphere.client.spbm.util.PbmSessionUtil;
import com.vmware.vsphere.client.spbm.util.PbmUtil;
import com.vmware.vsphere.client.spbm.util.SpbmLicenseUtil;
import com.vmware.vsphere.client.spbm.util.VirtualMachineDisk;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Retrieves PBM properties to be used inside the vSphere Web Client.
 */
public class PbmPropertyProvider implements PropertyProviderBean {
   /**
    * Source of PbmService instances; each getter looks one up per vCenter GUID through
    * PbmSessionUtil.getService rather than holding one.
    */
   private final PbmServiceFactory _pbmServiceFactory;
   /**
    * Passed to PbmUtil and SpbmLicenseUtil helpers that need extra inventory data, such as
    * compliance details and host connection and license info.
    */
   private final DataService _dataService;

   /**
    * Object type strings handed to queryAssociatedEntity, so one profile can be asked separately
    * for its associated VMs and its associated virtual disks.
    */
   private static final String VM_TYPE = ServerObjectRef.ObjectType.virtualMachine.toString();
   private static final String VIRTUAL_DISK_ID_TYPE = ServerObjectRef.ObjectType.virtualDiskId.toString();
   /**
    * Property and relation names read through _queryExecutor by getEnableSpbmData; the relation
    * walks from a vCenter folder to its child datacenters.
    */
   private static final String NAME_PROP = "name";
   private static final String CHILDREN_DCS_RELATION = "childrenDCs";
   private static final String COMPUTE_RESOURCE_PROP = "computeResource";
   private static final String HOST_PROP = "host";
   /**
    * Dotted path to a nested property of a compute resource; it is fetched in the same batch as
    * name and host.
    */
   private static final String SPBM_ENABLED_PROP = "configurationEx.spbmEnabled";
   /**
    * Read by getIsDrpSupported and compared with the two lowercase type names below after the
    * fetched value is lowercased.
    */
   private static final String DATASTORE_TYPE_PROPERTY = "summary.type";
   private static final String VSAN_TYPE_LOWER = "vsan";
   private static final String VVOL_TYPE_LOWER = "vvol";

   /**
    * One megabyte in bytes. Because the constant is long, the products in
    * createCapacityPerCapabilityProfileData are computed as long, e.g. 2048 MB gives 2,147,483,648
    * bytes, which is past the int range.
    */
   private static final long MB_TO_BYTES = 1048576l; // 2^20

   private static final Log _logger =
         LogFactory.getLog(PbmPropertyProvider.class);

   /**
    * Used for inventory property reads and, together with the builder, for resolving replication
    * group info in the placement methods.
    */
   private final QueryExecutor _queryExecutor;
   private final QuerySpecBuilder _querySpecBuilder;

   /**
    * Stores the collaborators without checking them, so a null argument only fails when a getter
    * first uses it.
    */
   public PbmPropertyProvider(PbmServiceFactory pbmServiceFactory,
         DataService dataService, QueryExecutor queryExecutor, QuerySpecBuilder querySpecBuilder) {
      _pbmServiceFactory = pbmServiceFactory;
      _dataService = dataService;
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
   }

   /**
    * Gets the profileInUse property.
    *
    * Requirement profiles associated with VMs or virtual disks are considered in use.
    * Nested data service profiles associated with parent profiles are considered in use,
    * too.
    */
   @type("PbmRequirementStorageProfile,PbmDataServiceStorageProfile")
   public boolean getProfileInUse(URI profileUri) throws Exception {
      // The GUID in the profile URI picks the vCenter whose PBM service answers the query.
      String vcServiceGuid = ManagedUtil.getVcGuid(profileUri);
      PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);
      ProfileId profileId = ManagedUtil.uriToProfileId(profileUri);
      String profileType = ManagedUtil.getProfileTypeByUri(profileUri);
      // The profile type, also taken from the URI, picks the rule. A requirement profile is in use
      // when it has associated entities, and a data service profile is in use when it has parent
      // profiles.
      if ("PbmRequirementStorageProfile".equals(profileType)) {
         BlockingFuture<ServerObjectRef[]> futureVms = new BlockingFuture<ServerObjectRef[]>();
         pbmService.getProfileManager().queryAssociatedEntity(profileId, VM_TYPE, futureVms);
         // Blocks until the asynchronous query completes; failures surface as ExecutionException
         // and propagate because this method does not catch them.
         ServerObjectRef[] associatedVmSoRefs = futureVms.get();
         if (!ArrayUtil.isNullOrEmpty(associatedVmSoRefs)) {
            return true;
         }
         // The disk query runs only when no VM is associated, so a profile used by a VM costs one
         // round trip instead of two.
         BlockingFuture<ServerObjectRef[]> futureDisks = new BlockingFuture<ServerObjectRef[]>();
         pbmService.getProfileManager().queryAssociatedEntity(profileId, VIRTUAL_DISK_ID_TYPE,
               futureDisks);
         ServerObjectRef[] associatedVirtualDiskSoRefs = futureDisks.get();
         if (!ArrayUtil.isNullOrEmpty(associatedVirtualDiskSoRefs)) {
            return true;
         }
         return false;
      } else if ("PbmDataServiceStorageProfile".equals(profileType)) {
         ProfileId[] parentProfileIds =
            PbmUtil.getParentProfileId(pbmService.getProfileManager(), profileId);

         // Example: a data service profile referenced by two requirement profiles has two parent
         // ids and reports true; with none it reports false.
         return !ArrayUtil.isNullOrEmpty(parentProfileIds);
      } else {
         // Any other profile type, including an unknown one, is reported as not in use.
         return false;
      }
   }

   /**
    * Retrieves additional data services profile usage data.
    */
   @type("PbmDataServiceStorageProfile")
   public DataServiceProfileUsageData getDataServiceProfileUsage(URI profileUri) throws Exception {
      // Both counts start at zero so that every early return below reports an unused profile
      // rather than unset fields.
      DataServiceProfileUsageData result = new DataServiceProfileUsageData();
      result.numberOfAssociatedVms = 0;
      result.numberOfParentProfiles = 0;

      String vcServiceGuid = ManagedUtil.getVcGuid(profileUri);
      PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);
      ProfileManager profileManager = pbmService.getProfileManager();

      ProfileId profileId = ManagedUtil.uriToProfileId(profileUri);
      ProfileId[] parentProfileIds = PbmUtil.getParentProfileId(profileManager, profileId);

      // Without parent profiles no VM can reach this profile, so both counts stay zero.
      if (parentProfileIds == null || parentProfileIds.length == 0) {
         return result;
      }
      // Parent profiles are counted before the entity lookup, so this count is set even if that
      // lookup finds nothing.
      result.numberOfParentProfiles = parentProfileIds.length;

      // One call fetches the associated entities of all parent profiles at once instead of one
      // call per parent.
      QueryProfileResult[] profileResults =
         profileManager.queryAssociatedEntities(parentProfileIds);

      if (profileResults == null) {
         return result;
      }

      // Use a set here to make sure we are distinguishing
      // VMs after converting them with ServerObjectRefToVmMor.
      HashSet<ManagedObjectReference> vmRefs = new HashSet<ManagedObjectReference>();
      for (QueryProfileResult profileResult : profileResults) {
         // Null results and results without an object are skipped rather than failing the whole
         // count.
         if (profileResult == null || profileResult.getObject() == null) {
            continue;
         }

         ManagedObjectReference vmRef =
            ManagedUtil.serverObjectRefToVmMor(profileResult.getObject(), vcServiceGuid);
         // Objects that don't convert to a VM reference (null) add nothing to the count.
         if (vmRef != null) {
            vmRefs.add(vmRef);
         }
      }
      // Example: two parent profiles both used by VM vm-7, plus a third used by vm-9, give three
      // results but two distinct references, so the count is 2.
      result.numberOfAssociatedVms = vmRefs.size();
      return result;
   }

   /**
    * Retrieves nested data services profiles.
    */
   @type("PbmRequirementStorageProfile")
   public Profile[] getNestedProfiles(URI profileUri) throws Exception {
      String vcServiceGuid = ManagedUtil.getVcGuid(profileUri);
      PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);
      ProfileId profileId = ManagedUtil.uriToProfileId(profileUri);
      // A URI that yields no profile id produces null, not an empty array.
      if (profileId == null) {
         return null;
      }

      ProfileManager profileManager = pbmService.getProfileManager();
      // Only the first returned profile is inspected, since exactly one id was requested.
      Profile[] profiles = profileManager.retrieveContent(new ProfileId[] { profileId });
      if (ArrayUtil.isNullOrEmpty(profiles) || !(profiles[0] instanceof CapabilityBasedProfile)) {
         return null;
      }

      CapabilityBasedProfile capabilityProfile = (CapabilityBasedProfile) profiles[0];
      // Only sub-profile constraints can hold data service references; any other constraint kind
      // yields null.
      if (capabilityProfile.getConstraints() == null
            || !(capabilityProfile.getConstraints() instanceof SubProfileCapabilityConstraints)) {
         return null;
      }

      SubProfileCapabilityConstraints constraints =
         (SubProfileCapabilityConstraints) capabilityProfile.getConstraints();
      if (constraints.getSubProfiles() == null) {
         return null;
      }

      // Check for a dataservice:reference capability in the subprofile
      ArrayList<ProfileId> nestedProfileIds = new ArrayList<ProfileId>();
      // Every capability instance of every sub-profile is scanned. A profile referenced twice is
      // added twice, and the list is passed on as it stands.
      for (SubProfileCapabilityConstraints.SubProfile subProfile : constraints.getSubProfiles()) {
         if (subProfile.getCapability() == null) {
            continue;
         }

         for (CapabilityInstance capabilityInstance : subProfile.getCapability()) {
            if (MetadataUtil.isDataServiceReferenceCapability(capabilityInstance)) {
               nestedProfileIds.add(
                  MetadataUtil.getProfileIdFromCapabilityInstance(capabilityInstance));
            }
         }
      }

      // Null rather than an empty array marks a profile with no nested data service profiles.
      if (nestedProfileIds.isEmpty()) {
         return null;
      }

      // A second retrieveContent call turns the collected ids into full profile objects.
      Profile[] nestedProfiles = profileManager.retrieveContent(
            nestedProfileIds.toArray(new ProfileId[nestedProfileIds.size()]));
      return nestedProfiles;
   }

   /**
    * Counts the entities associated with a requirement profile as compliant, non-compliant or
    * unknown. The entities are VMs and virtual disks, and both are keyed by VM, so each VM counts
    * once. The result keeps its default counts when nothing is associated.
    */
   @type("PbmRequirementStorageProfile")
   public ProfileComplianceSummaryData getProfileComplianceSummary(URI profileUri) throws Exception {
      ProfileComplianceSummaryData result = new ProfileComplianceSummaryData();

      String vcServiceGuid = ManagedUtil.getVcGuid(profileUri);
      PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);

      ProfileId profileId = ManagedUtil.uriToProfileId(profileUri);

      // Unlike getProfileInUse, both the VM query and the disk query always run here, because both
      // kinds feed the summary.
      BlockingFuture<ServerObjectRef[]> futureVms = new BlockingFuture<ServerObjectRef[]>();
      pbmService.getProfileManager().queryAssociatedEntity(profileId, VM_TYPE, futureVms);
      ServerObjectRef[] associatedVmSoRefs = futureVms.get();

      BlockingFuture<ServerObjectRef[]> futureDisks = new BlockingFuture<ServerObjectRef[]>();
      pbmService.getProfileManager().queryAssociatedEntity(
            profileId, VIRTUAL_DISK_ID_TYPE, futureDisks);
      ServerObjectRef[] associatedVirtualDiskSoRefs = futureDisks.get();

      boolean hasAssociatedVms = !ArrayUtil.isNullOrEmpty(associatedVmSoRefs);
      boolean hasAssociatedVirtualDisks = !ArrayUtil.isNullOrEmpty(associatedVirtualDiskSoRefs);

      if (!hasAssociatedVms && !hasAssociatedVirtualDisks) {
         return result;
      }

      ManagedObjectReference[] associatedVirtualMachines = null;
      HashSet<ManagedObjectReference> associatedVirtualMachinesSet =
         new HashSet<ManagedObjectReference>();
      // Each VM starts in the set and is removed once a compliance result arrives for it; whatever
      // remains later is counted as unknown.
      if (hasAssociatedVms) {
         associatedVirtualMachines = new ManagedObjectReference[associatedVmSoRefs.length];
         for (int i = 0; i < associatedVirtualMachines.length; i++) {
            ManagedObjectReference vm =
               ManagedUtil.serverObjectRefToManagedObjectRef(associatedVmSoRefs[i], vcServiceGuid);
            associatedVirtualMachines[i] = vm;
            associatedVirtualMachinesSet.add(vm);
         }
      }

      VirtualMachineDisk[] associatedVirtualDisks = null;
      HashSet<VirtualMachineDisk> associatedVirtualDisksSet = new HashSet<VirtualMachineDisk>();
      // Disks use the same bookkeeping as VMs: entries still in the set after the results are
      // processed are counted as unknown.
      if (hasAssociatedVirtualDisks) {
         associatedVirtualDisks = new VirtualMachineDisk[associatedVirtualDiskSoRefs.length];
         for (int i = 0; i < associatedVirtualDiskSoRefs.length; i++) {
            VirtualMachineDisk disk =
               PbmUtil.serverObjectReferenceToVirtualMachineDisk(
                  associatedVirtualDiskSoRefs[i], vcServiceGuid);
            associatedVirtualDisks[i] = disk;
            associatedVirtualDisksSet.add(disk);
         }
      }

      // Compliance is requested separately for VMs and for disks, and only for the kinds that have
      // associated entities, so an absent kind stays null.
      ComplianceManager complianceManager = pbmService.getComplianceManager();
      ComplianceResult[] vmComplianceStatuses = null;
      if (hasAssociatedVms) {
         vmComplianceStatuses =
            PbmUtil.getComplianceResultsForEntities(
                  complianceManager, profileId, associatedVmSoRefs, false);
      }
      ComplianceResult[] diskComplianceStatuses = null;
      if (hasAssociatedVirtualDisks) {
         diskComplianceStatuses =
            PbmUtil.getComplianceResultsForEntities(
                  complianceManager, profileId, associatedVirtualDiskSoRefs, false);
      }

      // Keyed by VM reference, so a VM's own result and the results of its disks all land on one
      // entry; PbmUtil.parseComplianceData decides how a new status combines with the stored
      // value.
      HashMap<ManagedObjectReference, Boolean> vmsComplianceMap =
         new HashMap<ManagedObjectReference, Boolean>();
      if (!ArrayUtil.isNullOrEmpty(vmComplianceStatuses)) {
         for (ComplianceResult complianceResult : vmComplianceStatuses) {
            ManagedObjectReference vmMoRef =
               ManagedUtil.serverObjectRefToManagedObjectRef(
                  complianceResult.entity, vcServiceGuid);

            // Removing the VM marks it as having a real result, so it is not reported as unknown
            // later.
            associatedVirtualMachinesSet.remove(vmMoRef);

            PbmUtil.parseComplianceData(
               complianceResult.complianceStatus,
               complianceResult.mismatch,
               vmMoRef,
               vmsComplianceMap);
         }
      }

      if (!ArrayUtil.isNullOrEmpty(diskComplianceStatuses)) {
         for (ComplianceResult complianceResult : diskComplianceStatuses) {
            VirtualMachineDisk vmDisk =
               PbmUtil.serverObjectReferenceToVirtualMachineDisk(
                     complianceResult.entity, vcServiceGuid);

            // The set member is found by owning VM and disk key through getVirtualMachineDisk
            // rather than by HashSet lookup, and is then removed so the disk is not counted again
            // as unknown.
            VirtualMachineDisk vmDiskFromAssignmentsSet =
               getVirtualMachineDisk(vmDisk, associatedVirtualDisksSet);
            if (vmDiskFromAssignmentsSet != null) {
               associatedVirtualDisksSet.remove(vmDiskFromAssignmentsSet);
            }
            // A disk's status is recorded under its owning VM, which keeps the final counts per VM
            // rather than per disk.
            PbmUtil.parseComplianceData(
               complianceResult.complianceStatus,
               complianceResult.mismatch,
               vmDisk.virtualMachine,
               vmsComplianceMap);
         }
      }

      // VMs that got no compliance result are recorded with the unknown status and no mismatch.
      for (ManagedObjectReference vm : associatedVirtualMachinesSet) {
         PbmUtil.parseComplianceData(
               ComplianceResult.ComplianceStatus.unknown.toString(),
               false,
               vm,
               vmsComplianceMap);
      }

      // Leftover disks likewise contribute the unknown status to their owning VM's entry.
      for (VirtualMachineDisk disk : associatedVirtualDisksSet) {
         PbmUtil.parseComplianceData(
               ComplianceResult.ComplianceStatus.unknown.toString(),
               false,
               disk.virtualMachine,
               vmsComplianceMap);
      }

      // The following section processes the compliance data for both VMs
      // and VirtualDisk entities.
      for (Boolean isCompliant : vmsComplianceMap.values()) {
         // Example: a map of {vm-1: true, vm-2: false, vm-3: null} gives one compliant, one
         // non-compliant and one unknown entity.
         if (isCompliant == null) {
            result.unknownComplianceEntitiesCount++;
         } else if (isCompliant) {
            result.compliantEntitiesCount++;
         } else {
            result.nonCompliantEntitiesCount++;
         }
      }

      return result;
   }

   /**
    * Returns per-VM compliance data for a requirement profile by delegating to PbmUtil.
    */
   @type("PbmRequirementStorageProfile")
   public ProfileVmComplianceData[] getProfileComplianceData(URI profileUri) throws Exception {
      try {
         return PbmUtil.getProfileComplianceData(profileUri, _pbmServiceFactory, _dataService,
               false);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve ProfileComplianceData:", ex);
         // Only failures caused by an unexpected status code become a method fault; other
         // execution failures are rethrown unchanged after logging.
         if (ex.getCause() instanceof UnexpectedStatusCodeException) {
            throw PbmUtil.getMethodFault(ex);
         }
         throw ex;
      }
   }

   /**
    * Retrieves servers data to be used by Create VM storage policy wizard
    */
   @type("Folder")
   public SpbmLicenseBaseData[] getEnableSpbmData(ManagedObjectReference vcRef) throws Exception {

      // A null vCenter reference yields an empty array rather than null, and so does every other
      // early exit below.
      if (vcRef == null) {
         return new SpbmLicenseBaseData[] {};
      }
      // One batched query reads the name and the compute resources of every child datacenter.
      // Results come back as a flat list of single property values, so they are regrouped per
      // datacenter below.
      PropertyValue[] dcProps = _queryExecutor.getPropertiesForRelatedObjects(
            vcRef, CHILDREN_DCS_RELATION, Datacenter.class.getSimpleName(), new String[] {
                  NAME_PROP, COMPUTE_RESOURCE_PROP
            });

      if (dcProps == null) {
         return new SpbmLicenseBaseData[] {};
      }

      // property map per datacenter in format <dcMorId, dcProperties>
      // dcProperties array: <Name, computeResource[]>
      HashMap<String, Object[]> propertiesPerDcMap = new HashMap<String, Object[]>();

      HashMap<String, SpbmLicenseBaseData> crIdToSpbmDataMap =
         new HashMap<String, SpbmLicenseBaseData>();

      ArrayList<Object> computeResourcesList = new ArrayList<Object>();
      for (PropertyValue dcProperty : dcProps) {
         // Property values are grouped by the datacenter's reference value, so the two properties
         // of one datacenter share one slot array even when they arrive apart.
         String providerId = ((ManagedObjectReference) dcProperty.resourceObject).getValue();
         Object[] propertyArray = propertiesPerDcMap.get(providerId);
         if (propertyArray == null) {
            propertyArray = new Object[2];
            propertiesPerDcMap.put(providerId, propertyArray);
         }
         // Any property other than the name is taken as the compute resource array, since only two
         // properties were requested.
         if (dcProperty.propertyName.equals(NAME_PROP)) {
            propertyArray[0] = dcProperty.value;
         } else {
            propertyArray[1] = dcProperty.value;
         }

         // This fires when the second of a datacenter's two properties arrives. Example: name
         // "DC1" then [cr-1, cr-2] adds both resources to the list and enters them in the map
         // under DC1.
         if (propertyArray[0] != null && propertyArray[1] != null) {
            String dcName = (String) propertyArray[0];
            Object[] valueArray = (Object[]) propertyArray[1];

            computeResourcesList.addAll(Arrays.asList(valueArray));

            // The helper returns the map it fills, and the reference is reassigned to that return
            // value.
            crIdToSpbmDataMap =
               SpbmLicenseUtil.fillMapWithDataPerDc(dcName, valueArray, crIdToSpbmDataMap);
         }
      }

      // Without compute resources there are no hosts to check, so the second query is skipped.
      if (computeResourcesList.size() == 0) {
         return new SpbmLicenseBaseData[] {};
      }

      // A second batched query reads name, hosts and the enabled flag of every collected compute
      // resource in one call.
      PropertyValue[] crProperties =
         _queryExecutor.getProperties(computeResourcesList
            .toArray(new Object[computeResourcesList.size()]), new String[] {
               NAME_PROP, HOST_PROP, SPBM_ENABLED_PROP
         });
      ArrayList<ManagedObjectReference> hosts = new ArrayList<ManagedObjectReference>();

      if (crProperties == null) {
         return new SpbmLicenseBaseData[] {};
      }

      HashMap<String, Object[]> crIdToPropsMap = new HashMap<String, Object[]>();

      // Each compute resource gets three slots: index 0 holds the name, 1 the host array and 2 the
      // enabled flag.
      for (PropertyValue property : crProperties) {
         String propId = ((ManagedObjectReference) property.resourceObject).getValue();
         Object[] props = crIdToPropsMap.get(propId);
         if (props == null) {
            props = new Object[3];
            crIdToPropsMap.put(propId, props);
         }
         if (property.propertyName.equals(NAME_PROP)) {
            props[0] = (String) property.value;
         } else if (property.propertyName.equals(HOST_PROP)) {
            ManagedObjectReference[] value = (ManagedObjectReference[]) property.value;
            props[1] = value;
            // Hosts from all compute resources are gathered so their connection state and license
            // data can be fetched in one call below.
            hosts.addAll(Arrays.asList(value));
         } else if (property.propertyName.equals(SPBM_ENABLED_PROP)) {
            props[2] = (Boolean) property.value;
         }
      }

      // Starts as an empty map, so buildSpbmLicenseData still gets a map when no hosts were found.
      HashMap<String, Object[]> hostIdToPropsMap = new HashMap<String, Object[]>();
      if (hosts.size() > 0) {
         hostIdToPropsMap =
            SpbmLicenseUtil.getConnectionStateAndSpbmLicenseInfoForHosts(_dataService, hosts);
      }

      // Combines the per-datacenter entries, the per-compute-resource properties and the per-host
      // info into the returned array.
      return SpbmLicenseUtil
         .buildSpbmLicenseData(crIdToSpbmDataMap, crIdToPropsMap, hostIdToPropsMap);

   }

   /**
    * Retrieves spbm compatibility result ofr storage profile
    */
   @type("PbmRequirementStorageProfile")
   public SpbmCompatibilityResult[] getSpbmCompatibleResultsForProfile(URI storageProfile)
         throws Exception {
      SpbmCompatibilityResult[] result = null;
      try {
         // The vCenter reference is built from the GUID and its server GUID is then used to get
         // the service.
         String vcServiceGuid = ManagedUtil.getVcGuid(storageProfile);
         ManagedObjectReference vcRef = ManagedUtil.buildVcMoRef(vcServiceGuid);
         ProfileId profileId = ManagedUtil.uriToProfileId(storageProfile);
         PbmService pbmService = PbmSessionUtil.getService(vcRef.getServerGuid(), _pbmServiceFactory);
         // The placement solver is resolved from the service instance content for each call rather
         // than cached.
         PlacementSolver solver =
            (PlacementSolver) pbmService.getManagedObject(
                  pbmService.getServiceInstanceContent().getPlacementSolver());

         BlockingFuture<CompatibilityResult[]> future = new BlockingFuture<CompatibilityResult[]>();

         // Services with the "dataService" feature get the profile wrapped in a profile
         // requirement and use checkRequirements; other services use the older checkCompatibility
         // call.
         if (pbmService.isFeatureSupported("dataService")) {
            CapabilityProfileRequirement requirement = new CapabilityProfileRequirementImpl();
            requirement.setProfileId(profileId);
            solver.checkRequirements(null, null, new Requirement[] { requirement }, future);
         } else {
            solver.checkCompatibility(null, profileId, future);
         }

         // Blocks for the solver's answer; a failure arrives as ExecutionException and is turned
         // into a method fault below.
         CompatibilityResult[] compResults = future.get();

         result = compResultsToSpbmCompResult(compResults, vcServiceGuid);
         return result;
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve compatible storage: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve compatible storage: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Converts solver results one to one into client results, mapping each hub to a managed object
    * reference of the given vCenter; a null input gives null.
    */
   private static SpbmCompatibilityResult[] compResultsToSpbmCompResult(
         CompatibilityResult[] compResults, String vcServiceGuid) {
      if (compResults == null) {
         return null;
      }

      SpbmCompatibilityResult[] result = new SpbmCompatibilityResult[compResults.length];
      for (int i = 0; i < compResults.length; i++) {
         result[i] = new SpbmCompatibilityResult();
         result[i].storageContainer =
            PbmUtil.placementHubToMoRef(compResults[i].getHub(), vcServiceGuid);
         result[i].compatibilityErrors = compResults[i].getError();
         result[i].compatibilityWarnings = compResults[i].getWarning();
      }
      return result;
   }

   /**
    * Retrieves spbm compatibility result ofr CapabilityBasedProfileCreateSpec
    */
   @type("Folder")
   public SpbmCompatibilityResult[] getSpbmCompatibilityResultsForCreateSpec(
         ManagedObjectReference vcRef, CapabilityBasedProfileCreateSpec spec) throws Exception {
      SpbmCompatibilityResult[] result = null;
      try {
         PbmService pbmService =
            PbmSessionUtil.getService(vcRef.getServerGuid(), _pbmServiceFactory);

         // The sub-profile value types are updated in the caller's spec before it is sent, so the
         // spec object passed in is changed by this call.
         if (spec.getConstraints() instanceof SubProfileCapabilityConstraints) {
            SubProfileCapabilityConstraints subProfileConstraints =
               ((SubProfileCapabilityConstraints) spec.getConstraints());

            MetadataUtil.updateValueTypesInSubProfiles(subProfileConstraints.getSubProfiles(),
                  pbmService, spec.getResourceType());
         }

         PlacementSolver solver =
            (PlacementSolver) pbmService.getManagedObject(
                  pbmService.getServiceInstanceContent().getPlacementSolver());

         BlockingFuture<CompatibilityResult[]> future = new BlockingFuture<CompatibilityResult[]>();

         // The same feature switch as for stored profiles applies: constraints are wrapped in a
         // requirement, or the whole spec goes to checkCompatibilityWithSpec.
         if (pbmService.isFeatureSupported("dataService")) {
            CapabilityConstraintsRequirement requirement = new CapabilityConstraintsRequirementImpl();
            requirement.setConstraints(spec.getConstraints());

            solver.checkRequirements(null, null, new Requirement[] { requirement }, future);
         } else {
            solver.checkCompatibilityWithSpec(null, spec, future);
         }

         CompatibilityResult[] compResults = future.get();
         result = compResultsToSpbmCompResult(compResults, vcRef.getServerGuid());

         return result;
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve compatibility results: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve compatibility results: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Retrieves compatibility results for profile and vmObject.
    */
   @type("Folder")
   public VmCompatibilityResult getVmCompatibilityResults(ManagedObjectReference moRef,
         QueryVmCompatibilityResultsSpec spec) throws Exception {
      VmCompatibilityResult result = new VmCompatibilityResult();
      try {
         String vcGuid = moRef.getServerGuid();
         PbmService pbmService = PbmSessionUtil.getService(vcGuid, _pbmServiceFactory);
         // When the feature is missing, or the spec or its placements are null, the result is
         // returned with no fields set.
         if (pbmService.isFeatureSupported("dataService") == false
               || spec == null || spec.vmPlacements == null) {
            return result;
         }

         PlacementSolver solver =
            (PlacementSolver) pbmService.getManagedObject(
                  pbmService.getServiceInstanceContent().getPlacementSolver());

         ArrayList<VmObjectCompatibilityResult> vmObjectCompatibilityResults =
            new ArrayList<VmObjectCompatibilityResult>();
         HashMap<String, ReplicationGroupId> rgIds = new HashMap<String, ReplicationGroupId>();

         // Each placement is checked on its own with a synchronous checkRequirements call against
         // one hub and one VM object.
         for (VmObjectPlacementSpec placementSpec : spec.vmPlacements) {

            // Placements lacking a profile or a storage target are logged and skipped, so the
            // output can be shorter than the input.
            if (placementSpec.profileId == null || placementSpec.storage == null) {
               _logger.warn("getVmCompatibilityResults: invalid placementSpec.");
               continue;
            }

            CapabilityProfileRequirement requirement = new CapabilityProfileRequirementImpl();
            requirement.setProfileId(placementSpec.profileId);

            PlacementHub[] placementHubs =
               new PlacementHub[] { PbmUtil.moRefToPlacementHub(placementSpec.storage) };

            ServerObjectRef vmObjectRef =
               ManagedUtil.vmObjectIdToServerObjectRef(placementSpec.vmObjectId, vcGuid);

            CompatibilityResult[] compatibilityResults =
               solver.checkRequirements(placementHubs, vmObjectRef,
                     new Requirement[] { requirement });

            // Only the first result is kept, since each call checks a single hub; placements with
            // no result are left out.
            if (ArrayUtil.isNullOrEmpty(compatibilityResults)) {
               continue;
            }

            VmObjectCompatibilityResult vmObjectResult = new VmObjectCompatibilityResult();
            vmObjectResult.vmObjectId = placementSpec.vmObjectId;
            vmObjectResult.compatibilityResult = compatibilityResults[0];

            vmObjectCompatibilityResults.add(vmObjectResult);
            // Replication group ids go into a map keyed by string, so an id seen for several
            // placements is looked up only once.
            PbmUtil.extractReplicationGroupIds(compatibilityResults[0], rgIds);
         }

         result.compatibilityResults =
            vmObjectCompatibilityResults
               .toArray(new VmObjectCompatibilityResult[vmObjectCompatibilityResults.size()]);
         // Replication group details are resolved in one call for the ids gathered from all
         // placements.
         result.replicationGroupInfo =
            PbmUtil.getReplicationGroupInfos(rgIds.values(), moRef, _queryExecutor, _querySpecBuilder);

         return result;
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve compatibility results: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (Exception ex) {
         _logger.error("Failed to retrieve compatibility results: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Retrieves compatible storage for the given profile and datastores and storagePods.
    */
   @type("Folder")
   public CompatibleStorageData getPbmCompatibleStorage(ManagedObjectReference moRef,
         CompatibleStorageQuerySpec spec) throws Exception {
      CompatibleStorageData result = new CompatibleStorageData();

      try {
         // The spec must not be null; when it lists neither datastores nor storage pods the result
         // is returned empty.
         if ((spec.datastoreRefs == null || spec.datastoreRefs.length == 0)
               && (spec.storagePodsRefs == null || spec.storagePodsRefs.length == 0)) {
            return result;
         }

         String vcServiceGuid = moRef.getServerGuid();
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);

         ProfileId[] profiles = null;
         // An explicit profile wins; otherwise the profiles come from the rollup compliance of the
         // given VMs.
         if (spec.profile != null) {
            profiles = new ProfileId[] { spec.profile.getProfileId() };
         } else {
            profiles = getProfileIdsForVMs(spec.vmRefs, pbmService);
         }

         if (ArrayUtil.isNullOrEmpty(profiles)) {
            // If no profile is found for the given vms associate all
            // the storage with the "None" profile to show all the storage
            result.datastoreRefs = spec.datastoreRefs;
            result.storagePodsRefs = spec.storagePodsRefs;
            return result;
         }

         ManagedObjectReference[] hubsToFilter = null;
         // With both kinds present, datastores come first and pods after. Example: 3 datastores
         // and 2 pods give 5 hubs with the pods at indices 3 and 4.
         if (spec.datastoreRefs == null || spec.datastoreRefs.length == 0) {
            hubsToFilter = spec.storagePodsRefs;
         } else if (spec.storagePodsRefs == null || spec.storagePodsRefs.length == 0) {
            hubsToFilter = spec.datastoreRefs;
         } else {
            hubsToFilter =
                  new ManagedObjectReference[spec.datastoreRefs.length
                        + spec.storagePodsRefs.length];
            System
                  .arraycopy(spec.datastoreRefs, 0, hubsToFilter, 0, spec.datastoreRefs.length);
            System.arraycopy(spec.storagePodsRefs, 0, hubsToFilter, spec.datastoreRefs.length,
                  spec.storagePodsRefs.length);
         }

         // filterPlacements fills result's datastore and pod lists and, on the data service path,
         // its compatibility and replication group info.
         filterPlacements(hubsToFilter, pbmService, profiles, vcServiceGuid, result);

         return result;
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve compatible storage: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve compatible storage: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Looks up the storage profile ids of the vCenter, then asks for the IO filters of each. An
    * empty array is returned when the id query returns null.
    */
   @type("VirtualMachine,ComputeResource,ClusterComputeResource,Folder")
   public ProfileToIofilterMap[] getProfileToIofilterMap(ManagedObjectReference mo) throws Exception {
      String vc = mo.getServerGuid();
      PbmService pbm = PbmSessionUtil.getService(vc, _pbmServiceFactory);
      ProfileManager mgr = pbm.getProfileManager();

      ResourceType type = new ResourceTypeImpl(ResourceTypeEnum.STORAGE.toString());
      ProfileId[] array = mgr.queryProfile(type, null);
      if (array == null) {
         return new ProfileToIofilterMap[0];
      }
      ProfileToIofilterMap[] maps = mgr.queryIOFiltersFromProfileId(array);
      return maps;
   }

   /**
    * Same lookup as getProfileToIofilterMap, but returns the persistent memory policy info of the
    * storage profiles.
    */
   @type("VirtualMachine,ComputeResource,ClusterComputeResource,Folder")
   public PmemPolicyInfo[] getPmemPolicyInfo(ManagedObjectReference mo) throws Exception {
      String vc = mo.getServerGuid();
      PbmService pbm = PbmSessionUtil.getService(vc, _pbmServiceFactory);

      ProfileManager mgr = pbm.getProfileManager();

      ResourceType type = new ResourceTypeImpl(ResourceTypeEnum.STORAGE.toString());
      ProfileId[] array = mgr.queryProfile(type, null);
      if (array == null) {
         return new PmemPolicyInfo[0];
      }
      PmemPolicyInfo[] retVal = mgr.queryPmemPolicyInfo(array);
      return retVal;
   }

   /**
    * Retrieve default profiles for the given datastore.
    * Returns null if there are no profiles and throws an exception in case of failure.
    */
   @type("Datastore")
   public Profile[] getDefaultProfiles(ManagedObjectReference datastoreRef) throws Exception {
      return getDatastoreProfiles(datastoreRef, true);
   }

   /**
    * Retrieve capability profiles for the given datastore.
    */
   @type("Datastore")
   public Profile[] getCapabilityProfiles(ManagedObjectReference datastoreRef) throws Exception {
      // Shares getDatastoreProfiles with getDefaultProfiles; the false flag selects the profiles
      // associated with the datastore.
      return getDatastoreProfiles(datastoreRef, false);
   }

   /**
    * Returns the full default requirement profile of a datastore, or null when none is set or its
    * content cannot be retrieved.
    */
   @type("Datastore")
   public Profile getDefaultRequirementProfile(ManagedObjectReference datastoreRef)
         throws Exception {
      try {
         String vcServiceGuid = datastoreRef.getServerGuid();
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);

         ProfileId defaultProfileId = PbmUtil.getDefaultRequirementProfile(pbmService, datastoreRef);
         if (defaultProfileId == null) {
            return null;
         }

         BlockingFuture<Profile[]> profileFuture = new BlockingFuture<Profile[]>();
         pbmService.getProfileManager().retrieveContent(
               new ProfileId[] { defaultProfileId }, profileFuture);

         Profile[] profiles = profileFuture.get();
         // Only the first profile is returned because only one id was requested.
         if (profiles != null && profiles.length > 0) {
            return profiles[0];
         }

         return null;
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve default profile for the datastore: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve default profile for the datastore: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (Exception ex) {
         _logger.error("Failed to retrieve applicable profiles for datastores: ", ex);
         throw ex;
      }
   }

   /**
    * Asks the profile manager which default profiles apply to the datastores listed in the spec
    * and returns its answer as it stands.
    */
   @type("Folder")
   public Profile[] getAvailableDefaultResourceProfiles(ManagedObjectReference vcRef,
         QueryDrpSpec spec) throws Exception {
      try {
         String vcServiceGuid = vcRef.getServerGuid();
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);

         PlacementHub[] hubs = PbmUtil.moRefToPlacementHub(spec.datastores);

         BlockingFuture<Profile[]> profileFuture = new BlockingFuture<Profile[]>();
         pbmService.getProfileManager().findApplicableDefaultProfile(hubs, profileFuture);
         return profileFuture.get();
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve applicable profiles for datastores: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve applicable profiles for datastores: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (Exception ex) {
         _logger.error("Failed to retrieve applicable profiles for datastores: ", ex);
         throw ex;
      }
   }

   /**
    * Shared lookup for a datastore's profiles: the flag selects the default capability value query
    * or the associated profile query. Both yield profile ids whose content is then fetched, and no
    * ids means null.
    */
   private Profile[] getDatastoreProfiles(ManagedObjectReference datastoreRef,
         boolean defaultProfiles) throws Exception {
      try {
         String vcServiceGuid = datastoreRef.getServerGuid();
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);

         ServerObjectRef datastoreSoRef =
            ManagedUtil.managedObjectRefToServerObjectRef(datastoreRef);

         BlockingFuture<ProfileId[]> futureAssociatedProfileIds =
            new BlockingFuture<ProfileId[]>();

         if (defaultProfiles) {
            pbmService.getProfileManager().queryDefaultCapabilityValues(
                  datastoreSoRef, null, futureAssociatedProfileIds);
         } else {
            pbmService.getProfileManager().queryAssociatedProfile(
                  datastoreSoRef, futureAssociatedProfileIds);
         }

         ProfileId[] associatedProfileIds = futureAssociatedProfileIds.get();
         if (ArrayUtil.isNullOrEmpty(associatedProfileIds)) {
            return null;
         }

         BlockingFuture<Profile[]> futureProfilesContent = new BlockingFuture<Profile[]>();
         pbmService.getProfileManager().retrieveContent(associatedProfileIds, futureProfilesContent);
         return futureProfilesContent.get();
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve profiles for the datastore: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve profiles for the datastore: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Profile ids for VMs are read from their rollup compliance results, one helper call for all
    * VMs.
    */
   private ProfileId[] getProfileIdsForVMs(ManagedObjectReference[] vmRefs, PbmService pbmService)
         throws Exception {
      RollupComplianceResult[] vmComplResults = PbmUtil.getRollupComplianceResult(pbmService, vmRefs);
      return PbmUtil.getProfileIdsFromRollupCompliance(vmComplResults);
   }

   /**
    * Narrows the candidate hubs by applying the profiles one after another. Each pass checks only
    * the hubs that survived the previous one, so the hubs left at the end satisfy every profile
    * checked.
    */
   private void
         filterPlacements(ManagedObjectReference[] placementsToFilter,
               PbmService pbmService,
               ProfileId[] profiles, String vcServiceGuid, CompatibleStorageData result)
               throws Exception {
      PlacementSolver solver =
         (PlacementSolver) pbmService.getManagedObject(
               pbmService.getServiceInstanceContent().getPlacementSolver());

      PlacementHub[] hubsToFilter = null;
      // A null input leaves the hub list null, and it is passed to the solver as such.
      if (placementsToFilter != null) {
         hubsToFilter = PbmUtil.moRefToPlacementHub(placementsToFilter);
      }

      // Holds the latest or merged compatibility result per hub id across passes; it is filled
      // only on the data service path.
      HashMap<String, CompatibilityResult> hubCompatibilityResults =
         new HashMap<String, CompatibilityResult>();

      for (int profileIndex = 0; profileIndex < profiles.length; profileIndex++) {
         if (pbmService.isFeatureSupported("dataService")) {
            CapabilityProfileRequirement requirement = new CapabilityProfileRequirementImpl();
            requirement.setProfileId(profiles[profileIndex]);
            CompatibilityResult[] compatibilityResults =
               solver.checkRequirements(hubsToFilter, null, new Requirement[] { requirement });

            if (compatibilityResults == null) {
               // Avoid NPE exception in case PlacementSolver.checkRequirements()
               // returns null due to some other issue.
               _logger.error("PlacementSolver.checkRequirements() returned null result!");
               // Clearing the list makes the method report no matching storage while still
               // returning the results cached so far.
               hubsToFilter = null;
               break;
            }

            ArrayList<PlacementHub> compatibleHubs = new ArrayList<PlacementHub>();
            for (CompatibilityResult compResult : compatibilityResults) {
               String hubId = compResult.getHub().getHubId();
               // If result is not compatible => add this result to cache as it might be the latest.
               if (! PbmUtil.isResultCompatible(compResult)) {
                  hubCompatibilityResults.put(hubId, compResult);
               } else {
                  // Merges with the hub's earlier result. A null merge drops the hub from both the
                  // cache and the survivors; otherwise the merged result replaces the cached one.
                  CompatibilityResult hubResult =
                     PbmUtil.mergeCompatibilityResults(compResult, hubCompatibilityResults.get(hubId));
                  if (hubResult != null) {
                     compatibleHubs.add(compResult.getHub());
                     hubCompatibilityResults.put(hubId, hubResult);
                  } else {
                     hubCompatibilityResults.remove(hubId);
                  }
               }
            }
            // Example: profiles P1 and P2 with hubs ds1 and ds2. If P1 rejects ds2, its result is
            // cached and only ds1 is checked against P2.
            hubsToFilter = compatibleHubs.toArray(new PlacementHub[compatibleHubs.size()]);
         } else {
            // The older path filters hubs directly with queryMatchingHub and records no per-hub
            // results.
            hubsToFilter = solver.queryMatchingHub(hubsToFilter, profiles[profileIndex]);
         }

         // Stops as soon as no hub remains, since later profiles cannot add hubs back.
         if (hubsToFilter == null || hubsToFilter.length == 0) {
            break;
         }
      }

      // The surviving hubs become managed object references of this vCenter and are split by type
      // into datastores and storage pods.
      ManagedObjectReference[] matchingStorage =
         PbmUtil.placementHubToMoRef(hubsToFilter, vcServiceGuid);

      result.datastoreRefs =
         ManagedUtil.filterMoRefByType(matchingStorage, "Datastore");

      result.storagePodsRefs =
         ManagedUtil.filterMoRefByType(matchingStorage, "StoragePod");

      // Compatibility results and replication group info are set only when something was cached,
      // which happens only on the data service path.
      if (!hubCompatibilityResults.isEmpty()) {
         result.compatibilityResults = hubCompatibilityResults
               .values().toArray(new CompatibilityResult[hubCompatibilityResults.size()]);

         HashMap<String, ReplicationGroupId> rgIds = new HashMap<String, ReplicationGroupId>();
         for (CompatibilityResult compResult : hubCompatibilityResults.values()) {
            PbmUtil.extractReplicationGroupIds(compResult, rgIds);
         }

         result.replicationGroupInfo = PbmUtil.getReplicationGroupInfos(
               rgIds.values(), ManagedUtil.buildVcMoRef(vcServiceGuid), _queryExecutor, _querySpecBuilder);
      }
   }

   /**
    * Returns the rollup compliance result of one VM, or null when the helper returns none.
    */
   @type("VirtualMachine")
   public RollupComplianceResult getVmStorageRollupComplianceResult(ManagedObjectReference vm)
         throws Exception {
      try {
         PbmService service = PbmSessionUtil.getService(vm.getServerGuid(), _pbmServiceFactory);
         return getRollupComplianceResultInternal(service, vm);
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve VmStorageRollupComplianceResult: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve VmStorageRollupComplianceResult: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Delegates the VM summary to PbmUtil, passing false for its flag.
    */
   @type("VirtualMachine")
   public VmRollupComplianceSummayData getVmRollupComplianceSummay(ManagedObjectReference vm)
         throws Exception {
      return PbmUtil.getVmRollupComplianceSummay(vm, false, _pbmServiceFactory);
   }

   /**
    * Support is decided only by the vCenter version check for the object's server GUID.
    */
   @type("VirtualMachine")
   public boolean getIsSpbmSupportedForVc(ManagedObjectReference moRef) throws Exception {
      return VcServiceUtil.isOPVcOrLater(moRef.getServerGuid());
   }

   @type("Folder,VirtualMachine")
   public String[] getSpbmSupportedFeatures(ManagedObjectReference moRef) throws Exception {
      // First check whether SPBM is supported for the given VC.
      // If not return null.
      if (!VcServiceUtil.isVc61OrLater(moRef.getServerGuid())) {
         return null;
      }

      try {
         PbmService service =
            PbmSessionUtil.getService(moRef.getServerGuid(), _pbmServiceFactory);

         // Any failure is logged and yields null, the same value returned for a vCenter that is
         // too old.
         return service.getSupportedFeatures();
      } catch (Exception ex) {
         _logger.error("Failed to retrieve list of supported SPBM features.", ex);
         return null;
      }
   }

   /**
    * True only when the vCenter supports the feature and the datastore type, ignoring case, is
    * vvol or vsan. Example: "VSAN" becomes "vsan" and returns true, while "VMFS" returns false.
    */
   @type("Datastore")
   public boolean getIsDrpSupported(ManagedObjectReference dsRef) {
      if (PbmUtil.isDrpSupportedByVC(dsRef)) {
         try {
            String datastoreType = (String) _queryExecutor.getProperty(
               dsRef, DATASTORE_TYPE_PROPERTY);
            if (datastoreType != null) {
               datastoreType = datastoreType.toLowerCase();
            }
            return VVOL_TYPE_LOWER.equals(datastoreType) || VSAN_TYPE_LOWER.equals(datastoreType);
         } catch (Exception ex) {
            _logger.error("Error in getIsDrpSupported. ", ex);
         }
      }
      return false;
   }

   /**
    * Retrieves namespace capabilities metadata located on the PBM side.
    *
    * @param objectRef managed object reference of the type @link ManagedObjectReference or
    *           {@link URI} of the profile
    * @param resourceType a base resource type for which namespace capabilities supposed to be
    *           retrieved
    * @throws Exception
    */
   @type("Folder,Datastore,ClusterComputeResource,VirtualMachine,PbmRequirementStorageProfile,PbmDataServiceStorageProfile")
   public NamespaceCapabilityMetadata[] getNamespaceCapabilityMetadata(
         Object objectRef, ResourceType resourceType) throws Exception {
      String vcServiceGuid;
      // The GUID comes from either input kind; any other object type returns null before a service
      // is looked up.
      if(objectRef instanceof ManagedObjectReference) {
         vcServiceGuid = ((ManagedObjectReference) objectRef).getServerGuid();
      } else if(objectRef instanceof URI){
         vcServiceGuid = ManagedUtil.getVcGuid((URI) objectRef);
      } else {
         return null;
      }

      PbmService service = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);
      NamespaceCapabilityMetadata[] result =
            MetadataUtil.getNamespaceCapabilityMetadata(service, resourceType);
      // Localization runs on the fetched metadata using the VIM service of the same vCenter, and
      // the same array is then returned.
      PbmLocalizationUtil.localizeNamespaceCapabilityMetadata(result, VimSessionUtil
            .getService(vcServiceGuid));
      return result;
   }

   /**
    * Retrieves capacity stats per capability profile for a given datastore.
    */
   @type("Datastore")
   public CapacityPerCapabilityProfileData[] getCapacityPerCapabilityProfileStats(
         ManagedObjectReference datastoreRef) throws Exception {
      // Reuses getCapabilityProfiles, which already turns its remote failures into method faults;
      // null or empty means there are no stats to ask for.
      Profile[] capabilityProfiles = getCapabilityProfiles(datastoreRef);

      if (capabilityProfiles == null || capabilityProfiles.length == 0) {
         return null;
      }

      try {
         String vcServiceGuid = datastoreRef.getServerGuid();
         PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, _pbmServiceFactory);

         // Profiles are keyed by unique id, the form in which each statistics entry names its
         // profile.
         Map<String, Profile> profileMap = new HashMap<String, Profile>();

         ProfileId[] capabilityProfileIds = new ProfileId[capabilityProfiles.length];
         for (int i = 0; i < capabilityProfileIds.length; i++) {
            capabilityProfileIds[i] = capabilityProfiles[i].getProfileId();
            profileMap.put(capabilityProfiles[i].getProfileId().getUniqueId(), capabilityProfiles[i]);
         }

         ProfileManager profileManager = pbmService.getProfileManager();

         BlockingFuture<DatastoreSpaceStatistics[]> future =
            new BlockingFuture<DatastoreSpaceStatistics[]>();
         profileManager.querySpaceStatsForStorageContainer(
               ManagedUtil.managedObjectRefToServerObjectRef(datastoreRef),
               capabilityProfileIds, future);
         // Blocks for the space statistics of the datastore, one entry per profile the service
         // reports.
         DatastoreSpaceStatistics[] datastoreStats = future.get();

         if (datastoreStats == null) {
            return null;
         }

         ArrayList<CapacityPerCapabilityProfileData> result =
            new ArrayList<CapacityPerCapabilityProfileData>();

         // Entries that createCapacityPerCapabilityProfileData rejects (null) are skipped, so the
         // output can be shorter than the statistics.
         for (DatastoreSpaceStatistics stats : datastoreStats) {
            CapacityPerCapabilityProfileData resultItem =
               createCapacityPerCapabilityProfileData(stats, profileMap);
            if (resultItem != null) {
               result.add(resultItem);
            }
         }

         return result.toArray(new CapacityPerCapabilityProfileData[result.size()]);
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve capacity stats for the datastore: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve capacity stats for the datastore: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Builds one capacity entry from a statistics record, converting MB to bytes. Returns null when
    * either input is null or the record's profile is not in the map.
    */
   private CapacityPerCapabilityProfileData createCapacityPerCapabilityProfileData(
         DatastoreSpaceStatistics stats, Map<String, Profile> profileMap) {
      if (stats == null || profileMap == null) {
         return null;
      }

      Profile profile = profileMap.get(stats.profileId);
      if (profile == null) {
         return null;
      }

      CapacityPerCapabilityProfileData result = new CapacityPerCapabilityProfileData();
      result.profileName = profile.getName();
      // Example: 512 MB free gives 512 × 1,048,576 = 536,870,912 bytes.
      result.freeSpace = stats.physicalFreeInMB * MB_TO_BYTES;
      result.usedSpace = stats.physicalUsedInMB * MB_TO_BYTES;

      return result;
   }

   /**
    * Asks for rollup compliance of a single VM and unwraps the one result, returning null when
    * there is none.
    */
   private RollupComplianceResult getRollupComplianceResultInternal(
      PbmService service, ManagedObjectReference vm) throws Exception {
      RollupComplianceResult[] complianceResults = PbmUtil.getRollupComplianceResult(
         service, new ManagedObjectReference[] { vm });
      if (complianceResults == null || complianceResults.length == 0) {
         return null;
      }
      return complianceResults[0];
   }

   /**
    * Linear scan for a set member with the same owning VM and disk key; returns the first such
    * member, or null when none matches.
    */
   private static VirtualMachineDisk getVirtualMachineDisk(
         VirtualMachineDisk vmDisk, HashSet<VirtualMachineDisk> associatedDisksSet) {
      for (VirtualMachineDisk disk : associatedDisksSet) {
         if (disk.virtualMachine.equals(vmDisk.virtualMachine)
               && (disk.diskKey == vmDisk.diskKey)) {
            return disk;
         }
      }

      return null;
   }
}
