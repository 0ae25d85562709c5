package com.vmware.vsphere.client.spbm.util;

import com.vmware.vim.binding.impl.pbm.placement.CompatibilityResultImpl;
import com.vmware.vim.binding.impl.pbm.placement.MatchingReplicationResourcesImpl;
import com.vmware.vim.binding.impl.pbm.placement.MatchingResourcesImpl;
import com.vmware.vim.binding.impl.pbm.placement.PlacementHubImpl;
import com.vmware.vim.binding.impl.pbm.placement.PlacementSubjectImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vim.binding.pbm.placement.CompatibilityResult;
import com.vmware.vim.binding.pbm.placement.MatchingReplicationResources;
import com.vmware.vim.binding.pbm.placement.MatchingResources;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.pbm.placement.PlacementSubject;
import com.vmware.vim.binding.pbm.profile.DataServiceToPoliciesMap;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.sms.storage.replication.SourceGroupInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.security.LegacyAuthorizationService;
import com.vmware.vsphere.client.common.sms.spec.SourceGroupQuerySpec;
import com.vmware.vsphere.client.common.spbm.data.ReplicationGroupInfo;
import com.vmware.vsphere.client.common.spbm.data.VirtualDiskStorageProfileAssignmentData;
import com.vmware.vsphere.client.common.spbm.data.VmStorageProfileAssignmentsData;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.data.ProfileComplianceResultData;
import com.vmware.vsphere.client.spbm.data.ProfileVmComplianceData;
import com.vmware.vsphere.client.spbm.data.ProfileVmDiskComplianceData;
import com.vmware.vsphere.client.spbm.data.VmRollupComplianceSummayData;
import com.vmware.vsphere.client.spbm.impl.PbmServiceUnableToConnectException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for SPBM related services
 */
public class PbmUtil {

   private static final String RESOURCE_BUNDLE_NAME = "SpbmService";

   private static final String SPBM_VIEW_PRIV_ID = "StorageProfile.View";

   // The property used for storing the VM name
   private static final String VM_NAME_PROPERTY = "name";

   // The property used for storing the VM template flag
   private static final String VM_TEMPLATE_PROPERTY = "config.template";

   // The property used for retrieving VM disks
   private static final String VM_DEVICES_PROPERTY = "config.hardware.device";

   private static final String REPLICATION_GROUP_SOURCE_GROUP_INFO =
         "replicationGroupSourceGroupInfo";

   private static final Log _logger = LogFactory.getLog(PbmUtil.class);

   /**
    * Checks if user has View Storage Policy privilege
    *
    * @param authorizationService - authorization service
    * @param vcServiceGuid - vc service instance guid
    * @return true if user has View Storage Policy privilege
    * @throws Exception
    */
   public static boolean hasSpbmViewPrivilege(LegacyAuthorizationService authorizationService,
         String vcServiceGuid) throws Exception {
      // The privilege is checked on the root folder of the VC identified by the guid.
      ManagedObjectReference rootVcFolder = ManagedUtil.buildVcMoRef(vcServiceGuid);
      return authorizationService.checkPrivileges(new ManagedObjectReference[] {rootVcFolder},
            new String[] {SPBM_VIEW_PRIV_ID});
   }

   /**
    * Converts the Exception to MethodFault.
    *
    * @param exception
    *           exception to be converted to MethodFault.
    * @return the MethodFault, as an Exception.
    */
   public static Exception getMethodFault(Exception exception) {
      // Connection problems and unexpected status codes are reported as service unavailable
      if (exception instanceof PbmServiceUnableToConnectException
            || exception instanceof UnexpectedStatusCodeException
            || exception.getCause() instanceof UnexpectedStatusCodeException) {
         // This resolves to the (String, Exception) overload, so the original exception is kept as
         // the cause. The message takes no parameters.
         return MixedUtil.getMethodFault(getLocalizedException(
               "error.serviceUnavailable", exception));
      } else if (exception instanceof ExecutionException) {
         // The cause of this type of exception will have the actual inner exception
         if (exception.getCause() != null) {
            // Only an ExecutionException with a cause is unwrapped; one without a cause falls
            // through to the generic conversion.
            return MixedUtil.getMethodFault(exception.getCause());
         }
      }

      return MixedUtil.getMethodFault(exception);
   }

   /**
    * Returns a new exception which wraps a message associated to a specific
    * message key.
    *
    * @param messageKey
    *           Identifying a particular message in specific bundle.
    * @return Exception wrapping the locale specific message, which is
    *         identified by a key.
    */
   public static Exception getLocalizedException(String messageKey) {
      return new Exception(getLocalizedString(messageKey));
   }

   /**
    * Returns a new exception which wraps a message associated to a specific
    * message key.
    *
    * @param messageKey
    *           Identifying a particular message in specific bundle.
    * @param parameters
    *           A string array, representing the parameters for the message.
    * @return Exception wrapping the locale specific message, which is
    *         identified by a key.
    */
   public static Exception getLocalizedException(String messageKey, String... parameters) {
      return new Exception(getLocalizedString(messageKey, parameters));
   }

   /**
    * Returns a new exception which wraps a message associated to a specific
    * message key.
    *
    * @param messageKey
    *           Identifying a particular message in specific bundle.
    * @param innerException exception causing the problem
    * @return Exception wrapping the locale specific message, which is
    *         identified by a key.
    */
   public static Exception getLocalizedException(String messageKey, Exception innerException) {
      return new Exception(getLocalizedString(messageKey), innerException);
   }

   /**
    * Returns a localized string based on resource key.
    *
    * @param messageKey
    *           Identifying a particular message in specific bundle.
    * @param parameters
    *           A string array, representing the parameters for the message.
    * @return Localized string representation of resource with the identifier
    *         messageKey.
    */
   public static String getLocalizedString(String messageKey, String... parameters) {
      // Messages come from the SpbmService bundle, loaded with this class's class loader.
      return ResourceUtil.getString(RESOURCE_BUNDLE_NAME, messageKey, parameters, PbmUtil.class
            .getClassLoader());
   }

   /**
    * Check if a VC supports DRP.
    *
    * @param moRef
    *           The MoRef of the object we are checking DRP support for.
    * @return True if DRP is supported, false otherwise.
    */
   public static boolean isDrpSupportedByVC(ManagedObjectReference moRef) {
      // Only the server guid of the ref matters; the object itself is not inspected.
      return VcServiceUtil.is2014VcOrLater(moRef.getServerGuid());
   }

   /**
    * Returns the default requirement profile for a datastore.
    *
    * @param pbmService
    *           - in memory pbm services
    * @param moRef
    *           - ref of the datastore this query works against
    * @return the default requirement profile id of the datastore
    */
   public static ProfileId getDefaultRequirementProfile(
         PbmService pbmService,
         ManagedObjectReference moRef) throws Exception {
      if (pbmService == null || moRef == null) {
         return null;
      }

      // Check if this is non Datastore hub. If yes - return null;
      if (!"Datastore".equals(moRef.getType())) {
         return null;
      }

      // DRP is not supported by this VC
      if (!isDrpSupportedByVC(moRef)) {
         return null;
      }

      PlacementHub hub = moRefToPlacementHub(moRef);
      BlockingFuture<ProfileId> profileIdFuture = new BlockingFuture<>();
      // The asynchronous query is completed into the future and get() blocks until it finishes;
      // failures surface from get().
      pbmService.getProfileManager().queryDefaultRequirementProfile(hub, profileIdFuture);
      return profileIdFuture.get();
   }

   /**
    * Create a PlacementSubject
    *
    * @param subjectType
    *           the subject type
    * @param subjectId
    *           the subject ID
    * @return a PlacementSubject
    */
   public static PlacementSubject createPlacementSubject(String subjectType, String subjectId) {
      PlacementSubject placementSubject = new PlacementSubjectImpl();

      // Both fields are set as given; null values are not checked.
      placementSubject.setSubjectId(subjectId);
      placementSubject.setSubjectType(subjectType);

      return placementSubject;
   }

   /**
    * Converts a Mo Ref to Placement Hub reference
    *
    * @param moRef
    *           - mo ref to convert
    * @return the adapted Placement Hub object or null if no placement hub object should be used in
    *         the call
    */
   public static PlacementHub moRefToPlacementHub(ManagedObjectReference moRef) {
      if (moRef == null) {
         return null;
      }

      PlacementHub hub = new PlacementHubImpl();
      // The hub id is the ref's value and the hub type is the ref's type; the server guid is
      // dropped.
      hub.setHubId(moRef.getValue());
      hub.setHubType(moRef.getType());

      return hub;
   }

   /**
    * Converts a Mo Refs array to PlacementHubs array
    *
    * @param moRefs
    *           - mo refs to convert
    * @return the adapted Placement Hubs object or null if no placement hub object should be used in
    *         the call
    */
   public static PlacementHub[] moRefToPlacementHub(ManagedObjectReference[] moRefs) {
      if (moRefs == null) {
         return null;
      }

      // Length and order are preserved; null elements become null hubs.
      PlacementHub[] hubs = new PlacementHub[moRefs.length];

      for (int i = 0; i < hubs.length; i++) {
         hubs[i] = moRefToPlacementHub(moRefs[i]);
      }

      return hubs;
   }

   /**
    * Convers a placement Hub object to a Managed Object Ref
    *
    * @param hub
    *           - placement hub to convert
    * @param serverGuid
    *           - the server guid this object should be associated with
    * @return the adapted Managed Object Ref object, null if hub is null
    */
   public static ManagedObjectReference placementHubToMoRef(PlacementHub hub, String serverGuid) {
      if (hub == null) {
         return null;
      }

      // A placement hub carries no server guid, so the caller's guid is attached to the ref.
      return ManagedUtil.buildMoRef(hub.getHubId(), hub.getHubType(), serverGuid);
   }

   /**
    * Convers a placement Hub objects array to Managed Object Refs array
    *
    * @param hubs
    *           - placement hubs to convert
    * @param serverGuid
    *           - the server guid this object should be associated with
    * @return the adapted Managed Object Refs array, null if hubs is null
    */
   public static ManagedObjectReference[] placementHubToMoRef(PlacementHub[] hubs,
         String serverGuid) {
      if (hubs == null) {
         return null;
      }

      // Length and order are preserved; null hubs become null refs.
      ManagedObjectReference[] moRefs = new ManagedObjectReference[hubs.length];

      for (int i = 0; i < hubs.length; i++) {
         moRefs[i] = placementHubToMoRef(hubs[i], serverGuid);
      }

      return moRefs;
   }

   /*
    * Parse compliance data returned by PbmService
    */
   public static void parseComplianceData(String complianceStatus, Boolean profileMismatch,
         ManagedObjectReference vm,
         HashMap<ManagedObjectReference, Boolean> vmsComplianceMap) {
      Boolean isCompliant = null;

      if (profileMismatch != null && profileMismatch) {
         // when profile is mismatched, compliance should be false.
         isCompliant = false;
      } else {
         ComplianceResult.ComplianceStatus entityComplianceStatus = null;
         if (complianceStatus != null) {
            // valueOf throws IllegalArgumentException for a name that is not a ComplianceStatus
            // constant. Statuses other than the three below leave isCompliant null, which means
            // unknown.
            entityComplianceStatus = ComplianceResult.ComplianceStatus.valueOf(complianceStatus);
         }

         if (ComplianceResult.ComplianceStatus.compliant.equals(entityComplianceStatus)) {
            isCompliant = true;
         }
         else if (ComplianceResult.ComplianceStatus.nonCompliant.equals(entityComplianceStatus)) {
            isCompliant = false;
         }
         else if (ComplianceResult.ComplianceStatus.notApplicable.equals(entityComplianceStatus)) {
            isCompliant = false;
         }
      }

      // Merge rule for a VM seen more than once: false always wins, an unknown (null) is replaced
      // only by false, and a stored true takes whatever the new value is, null included. Example:
      // true then null gives null, null then true stays null, true then false gives false.
      if (!vmsComplianceMap.containsKey(vm)) {
         vmsComplianceMap.put(vm, isCompliant);
      }
      else {
         // "false" status should not be overwritten.
         // Unknown (null) status should only be overwritten by "false".
         if (vmsComplianceMap.get(vm) == Boolean.FALSE) {
            return;
         }
         else if (isCompliant != null && !isCompliant) {
            vmsComplianceMap.put(vm, isCompliant);
         }
         else if (vmsComplianceMap.get(vm) == null) {
            return;
         }
         else {
            vmsComplianceMap.put(vm, isCompliant);
         }
      }
   }

   /**
    * Retrieves and populate profile VM compliance data including associated disks data if present.
    *
    * @param profileUri
    *           - profile URI
    * @param pbmServiceFactory
    * @param dataService
    * @param checkCompliance
    * @throws Exception
    */
   public static ProfileVmComplianceData[] getProfileComplianceData(
         URI profileUri,
         PbmServiceFactory pbmServiceFactory,
         DataService dataService,
         boolean checkCompliance) throws Exception {

      // LinkedHashMap is used to maintain the order of the complianceDataList objects
      LinkedHashMap<ManagedObjectReference, ProfileVmComplianceData> resultMap =
            new LinkedHashMap<>();

      // Get the PBM service for the VC of the profile
      String vcServiceGuid = ManagedUtil.getVcGuid(profileUri);
      PbmService pbmService = PbmSessionUtil.getService(vcServiceGuid, pbmServiceFactory);
      if (pbmService == null) {
         return null;
      }

      ProfileId profileId = ManagedUtil.uriToProfileId(profileUri);
      ServerObjectRef[] associatedVmSoRefs = queryAssociatedEntities(
         pbmService,
         profileId,
         ServerObjectRef.ObjectType.virtualMachine.toString());

      ServerObjectRef[] associatedDisksSoRefs = queryAssociatedEntities(
         pbmService,
         profileId,
         ServerObjectRef.ObjectType.virtualDiskId.toString());

      // Null, not an empty array, is returned when the profile has neither VM nor disk
      // associations. It is also returned when no PBM service is available for the VC.
      if (ArrayUtil.isNullOrEmpty(associatedVmSoRefs) &&
            ArrayUtil.isNullOrEmpty(associatedDisksSoRefs)) {
         return null;
      }

      // Convert soRefs to mo refs.
      ManagedObjectReference[] associatedVms =
            ArrayUtil.isNullOrEmpty(associatedVmSoRefs) ?
                  new ManagedObjectReference[0] :
                     new ManagedObjectReference[associatedVmSoRefs.length];
      for (int i = 0; i < associatedVms.length; i++) {
         associatedVms[i] = ManagedUtil.serverObjectRefToManagedObjectRef(associatedVmSoRefs[i],
               vcServiceGuid);
      }

      VirtualMachineDisk[] associatedDisks =
            ArrayUtil.isNullOrEmpty(associatedDisksSoRefs) ?
                  new VirtualMachineDisk[0] :
                     new VirtualMachineDisk[associatedDisksSoRefs.length];
      for (int i = 0; i < associatedDisks.length; i++) {
         associatedDisks[i] =
               serverObjectReferenceToVirtualMachineDisk(associatedDisksSoRefs[i], vcServiceGuid);
      }

      // Remove duplicate entries from associated VM MoRefs
      ManagedObjectReference[] uniqueVmRefs = getUniqueVmRefs(associatedVms, associatedDisks);

      // Create a Table with VM-Disks
      Hashtable<ManagedObjectReference, ArrayList<VirtualDisk>> vmDisksTable =
            new Hashtable<>();

      // This must run before the compliance results are applied. It creates the map entries that
      // processVmComplianceResults only updates, and it fills the VM disks table used to name
      // disks.
      retrieveVmNamesAndDisks(dataService, uniqueVmRefs, associatedVms, resultMap, vmDisksTable);

      ComplianceManager complianceManager = pbmService.getComplianceManager();

      // Get vm compliance results
      ComplianceResult[] homeProfileComplianceResults = getComplianceResultsForEntities(
            complianceManager, profileId, associatedVmSoRefs, checkCompliance);
      processVmComplianceResults(homeProfileComplianceResults, resultMap, vcServiceGuid);

      // Get vm disk compliance results
      ComplianceResult[] diskComplianceResults = getComplianceResultsForEntities(
            complianceManager,
            profileId,
            associatedDisksSoRefs,
            checkCompliance);
      processVmDiskComplianceResults(
            diskComplianceResults,
            associatedDisks,
            vmDisksTable,
            resultMap,
            vcServiceGuid);
      return resultMap.values().toArray(new ProfileVmComplianceData[0]);
   }

   public static ComplianceResult[] getComplianceResultsForEntities(
         ComplianceManager complianceManager,
         ProfileId profileId,
         ServerObjectRef[] associatedSoRefs,
         boolean checkCompliance) throws Exception {
      // Null means nothing to check, and the callers skip processing in that case.
      if (ArrayUtil.isNullOrEmpty(associatedSoRefs)) {
         return null;
      }
      BlockingFuture<ComplianceResult[]> futureComplianceResult = new BlockingFuture<>();
      // checkCompliance runs a new check; otherwise the stored results are fetched.
      if (checkCompliance) {
         complianceManager.checkCompliance(associatedSoRefs, profileId, futureComplianceResult);
      } else {
         complianceManager.fetchComplianceResult(associatedSoRefs, profileId,
                  futureComplianceResult);
      }
      ComplianceResult[] complianceResults = futureComplianceResult.get();
      // Results are localized in place before they are returned.
      PbmLocalizationUtil.localizeComplianceResults(complianceResults);
      return complianceResults;
   }

   private static void processVmComplianceResults(
         ComplianceResult[] homeProfileComplianceResults,
         Map<ManagedObjectReference, ProfileVmComplianceData> resultMap,
         String vcServiceGuid ) {

      if (ArrayUtil.isNullOrEmpty(homeProfileComplianceResults)) {
         return;
      }
      for (ComplianceResult complianceResult : homeProfileComplianceResults) {
         ManagedObjectReference vmRef =
               ManagedUtil.serverObjectRefToManagedObjectRef(complianceResult.entity,
                     vcServiceGuid); // object ref
         // Results for VMs that have no entry, for example when no name was returned for them, are
         // dropped.
         ProfileVmComplianceData complianceData = resultMap.get(vmRef);
         if (complianceData != null) { // validate vm ref
            complianceData.vmComplianceResult = complianceResult;
            complianceData.isHomeProfileUnknownComplianceStatus = false;
         }
      }
   }

   private static void processVmDiskComplianceResults(
         ComplianceResult[] diskComplianceResults,
         VirtualMachineDisk[] associatedDisks,
         Map<ManagedObjectReference, ArrayList<VirtualDisk>> vmDisksTable,
         Map<ManagedObjectReference, ProfileVmComplianceData> resultMap,
         String vcServiceGuid ) {

      if (ArrayUtil.isNullOrEmpty(diskComplianceResults)) {
         return;
      }
      // Iterate over the associated disks and add their compliance data to the result map
      for (VirtualMachineDisk vmDisk : associatedDisks) {
         ManagedObjectReference vmRef = vmDisk.virtualMachine; // object ref
         String diskName = getDiskName(vmDisksTable, vmDisk, vcServiceGuid);
         // Disks whose name cannot be resolved get no entry in the output.
         if (!StringUtil.isNullOrEmpty(diskName)) { // disk name exists
            ProfileVmComplianceData perVmComplianceData = resultMap.get(vmRef);
            if (perVmComplianceData.diskComplianceResults == null) {
               perVmComplianceData.diskComplianceResults = new ArrayList<>();
            }

            ProfileVmDiskComplianceData diskComplianceData = new ProfileVmDiskComplianceData();
            diskComplianceData.diskName = diskName;
            diskComplianceData.diskComplianceResult =
                  getDiskComplianceResult(vmDisk, diskComplianceResults);
            perVmComplianceData.diskComplianceResults.add(diskComplianceData);
         }
      }
   }

   private static ServerObjectRef[] queryAssociatedEntities(PbmService pbmService,
         ProfileId profileId,
         String entityType) throws Exception {
      BlockingFuture<ServerObjectRef[]> futureServerObjRefs = new BlockingFuture<>();
      pbmService.getProfileManager().queryAssociatedEntity(
            profileId, entityType, futureServerObjRefs);

      return futureServerObjRefs.get();
   }

   /*
    * An algorithm to remove duplicate entries from associated VM MoRefs
    */
   private static ManagedObjectReference[] getUniqueVmRefs(ManagedObjectReference[] associatedVms,
         VirtualMachineDisk[] associatedDisks) {
      // The result is the union of the directly associated VMs and the VMs owning associated
      // disks, each once. HashSet gives no ordering.
      HashSet<ManagedObjectReference> uniqueVmRefs = new HashSet<>();

      if (associatedVms != null) {
         for (ManagedObjectReference vm : associatedVms) {
            uniqueVmRefs.add(vm);
         }
      }

      if (associatedDisks != null) {
         for (VirtualMachineDisk disk : associatedDisks) {
            uniqueVmRefs.add(disk.virtualMachine);
         }
      }

      return uniqueVmRefs.toArray(new ManagedObjectReference[0]);
   }

   /**
    * Given the array of vm-refs, queries for vm details: vm-name, vm-template flag
    * and devices
    *
    * @param dataService
    * @param vmRefs
    * @param associatedVms
    * @param vmResultMap
    * @param vmDisksTable
    * @throws Exception
    */
   private static void retrieveVmNamesAndDisks(DataService dataService,
         ManagedObjectReference[] vmRefs,
         ManagedObjectReference[] associatedVms,
         Map<ManagedObjectReference, ProfileVmComplianceData> vmResultMap,
         Map<ManagedObjectReference, ArrayList<VirtualDisk>> vmDisksTable)
               throws Exception {

      PropertyValue[] vmProperties = QueryUtil.getProperties(dataService, vmRefs, new String[] {
            VM_NAME_PROPERTY, VM_TEMPLATE_PROPERTY, VM_DEVICES_PROPERTY });
      for (PropertyValue val : vmProperties) {
         ManagedObjectReference vmRef = (ManagedObjectReference) val.resourceObject;
         if (VM_NAME_PROPERTY.equals(val.propertyName)
               && val.value != null) { // Fill vm name
            ProfileVmComplianceData complianceData = vmResultMap.get(vmRef); // get the vm
            //create new object if not there. Incase of disks, vm compliance is not there.
            if (complianceData == null) {
               complianceData = new ProfileVmComplianceData();
               vmResultMap.put(vmRef, complianceData);
               complianceData.vm = vmRef; // update moRef for entity which has disks
            }

            // Marks VMs associated directly with the profile as unknown until a home compliance
            // result clears the flag. VMs present only through their disks keep it false.
            if (ArrayUtil.contains(vmRef, associatedVms)) {
               complianceData.isHomeProfileUnknownComplianceStatus = true;
            }
            complianceData.vmName = (String) val.value;
         } else if (VM_TEMPLATE_PROPERTY.equals(val.propertyName)) {
            // An entry is created on the template property too, so a VM whose name came back null
            // can still appear, with no vmName.
            ProfileVmComplianceData complianceData = vmResultMap.get(vmRef); // get the vm
          //create new object if not there. Incase of disks, vm compliance is not there.
            if (complianceData == null) {
               complianceData = new ProfileVmComplianceData();
               vmResultMap.put(vmRef, complianceData);
               complianceData.vm = vmRef; // update moRef for entity which has disks
            }
            Boolean isTemplate = (Boolean) val.value;
            if (isTemplate != null) {
               complianceData.isTemplate = isTemplate;
            }
         } else if (VM_DEVICES_PROPERTY.equals(val.propertyName)
               && val.value != null) { // Fill vm disks
            // Any earlier disk list for this VM is replaced, and only VirtualDisk devices are
            // kept.
            vmDisksTable.put(vmRef, new ArrayList<VirtualDisk>());
            VirtualDevice[] devices = (VirtualDevice[]) val.value;
            for (VirtualDevice device : devices) {
               if (device instanceof VirtualDisk) {
                  VirtualDisk disk = (VirtualDisk) device;
                  vmDisksTable.get(vmRef).add(disk);
               }
            }
         }
      }
   }

   public static VmRollupComplianceSummayData getVmRollupComplianceSummay(
         ManagedObjectReference vm,
         boolean checkCompliance,
         PbmServiceFactory pbmServiceFactory) throws Exception {
      try {
         if (vm == null) {
            return null;
         }

         PbmService pbmService = PbmSessionUtil.getService(vm.getServerGuid(), pbmServiceFactory);
         ServerObjectRef vmSoRef = ManagedUtil.managedObjectRefToServerObjectRef(vm);
         BlockingFuture<RollupComplianceResult[]> future = new BlockingFuture<RollupComplianceResult[]>();
         if (checkCompliance) {
            pbmService.getComplianceManager().checkRollupCompliance(
                  new ServerObjectRef[] { vmSoRef }, future);
         } else {
            pbmService.getComplianceManager().fetchRollupComplianceResult(
                  new ServerObjectRef[] { vmSoRef }, future);
         }
         RollupComplianceResult[] rollupCompliance = future.get();
         if (rollupCompliance == null || rollupCompliance.length == 0) {
            return null;
         }

         for (RollupComplianceResult rc : rollupCompliance) {
            PbmLocalizationUtil.localizeRollupComplianceResult(rc);
         }

         VmRollupComplianceSummayData result = new VmRollupComplianceSummayData();
         // Only one VM is queried, so only the first rollup result is used.
         result.oldestCheckTime = rollupCompliance[0].oldestCheckTime;
         result.profileMismatch = rollupCompliance[0].profileMismatch;
         result.vm = vm;
         result.rollupComplianceStatus = rollupCompliance[0].overallComplianceStatus;
         // Without per-profile results, the summary carries only the rollup status fields.
         if (rollupCompliance[0].result == null) {
            return result;
         }

         Map<String, Profile> profilesMap = getProfilesFromRollupComplianceResult(pbmService,
               rollupCompliance);
         ArrayList<ProfileComplianceResultData> profileComplianceResults =
               new ArrayList<ProfileComplianceResultData>();
         for (ComplianceResult complianceResult : rollupCompliance[0].result) {
            if (complianceResult.profile != null) {
               ProfileComplianceResultData complianceResultData = new ProfileComplianceResultData();
               complianceResultData.complianceResult = complianceResult;
               // A profile missing from the retrieved contents leaves storageProfile null.
               complianceResultData.storageProfile = profilesMap
                     .get(complianceResult.profile.getUniqueId());
               profileComplianceResults.add(complianceResultData);
            }
         }

         result.entityComplianceResults = profileComplianceResults
               .toArray(new ProfileComplianceResultData[profileComplianceResults.size()]);

         return result;

      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve VmRollupComplianceSummay: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve VmRollupComplianceSummay: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /*
    * Return the disk name. Vm disks is a table with Vm as one entry in the list (key), and another
    * list which contains disk objects IE VirtualDisk objects list. Therefore to get the disk name,
    * method will search the table for that vm id, then in the list of VirtualDisk, it will search
    * the disk id and return label
    */
   private static String getDiskName(
         Map<ManagedObjectReference, ArrayList<VirtualDisk>> vmDisksTable,
         VirtualMachineDisk vmDisk,
         String serverGuid) {
      // The key is rebuilt with the given server guid so it can equal the VM refs used as table
      // keys, since MoRef equality includes the server guid.
      ManagedObjectReference vmRef = new ManagedObjectReference(
            vmDisk.virtualMachine.getType(),
            vmDisk.virtualMachine.getValue(),
            serverGuid);
      // Check if this VM exists
      if (!vmDisksTable.containsKey(vmRef)) {
         return null;
      }

      // Get the list of VirtualDisk objects
      for (VirtualDisk disk : vmDisksTable.get(vmRef)) {
         // Disks are matched by device key within the VM; a VM with no devices property or no disk
         // with that key yields null, and the disk is then skipped by the caller.
         if (disk.key == vmDisk.diskKey) {
            return disk.deviceInfo.label;
         }
      }
      return null;
   }

   /**
    * Given vm disk and array of diskComplianceResults, return the correspoding
    * virtual disk compliance result
    *
    * @param vmDisk
    * @param diskComplianceResults
    */
   private static ComplianceResult getDiskComplianceResult(
         VirtualMachineDisk vmDisk,
         ComplianceResult[] diskComplianceResults) {
      if (ArrayUtil.isNullOrEmpty(diskComplianceResults)) {
         return null;
      }
      for (ComplianceResult diskComplianceResult : diskComplianceResults) {
         VirtualMachineDisk disk = PbmUtil.serverObjectReferenceToVirtualMachineDisk(
               diskComplianceResult.entity,
               diskComplianceResult.entity.getServerUuid());
         // Only the VM id value and the disk key are compared; the server part of the refs is not.
         // Entities whose key cannot be parsed are skipped.
         if (disk != null
               && disk.virtualMachine.getValue().equals(vmDisk.virtualMachine.getValue())
               && disk.diskKey == vmDisk.diskKey) {
            return diskComplianceResult;
         }
      }
      return null;
   }

   public static VirtualMachineDisk serverObjectReferenceToVirtualMachineDisk(
         ServerObjectRef diskSor,
         String vcServiceGuid) {
      VirtualMachineDisk result = new VirtualMachineDisk();
      // The key is expected as "<vm-id>:<device-key>". Example: "vm-42:2000" gives VirtualMachine
      // "vm-42" and diskKey 2000. A key with no colon or with more than one gives null. A
      // non-numeric device key makes parseInt throw NumberFormatException.
      String[] diskArtifacts = diskSor.getKey().split(":");

      if (diskArtifacts.length != 2) {
         _logger.error("Failed to parse virtual disk key. Expected <vm-id>:<device-key>,"
               + " got: " + diskSor.getKey());
         return null;
      }

      result.virtualMachine = ManagedUtil.buildMoRef(
            diskArtifacts[0],
            "VirtualMachine",
            vcServiceGuid);

      // The device key must fit in an int.
      result.diskKey = Integer.parseInt(diskArtifacts[1]);
      return result;
   }

   /**
    *
    * Retrieves all unnique profiles from a rollup compliance result. The retrieved profiles are
    * returned in a map with key - profile's unique id, value - the profile itself
    *
    * @param service
    * @param rollupComplianceResults
    * @throws Exception
    */
   public static Map<String, Profile> getProfilesFromRollupComplianceResult(
         PbmService service,
         RollupComplianceResult[] rollupComplianceResults) throws Exception {
      Map<String, Profile> result = new HashMap<String, Profile>();

      // Get the profiles from the result set
      ProfileId[] profilesToRetrieve = getProfileIdsFromRollupCompliance(rollupComplianceResults);

      // Retrieve the profiles
      if (profilesToRetrieve == null || profilesToRetrieve.length == 0) {
         return result;
      }

      BlockingFuture<Profile[]> future = new BlockingFuture<Profile[]>();
      service.getProfileManager().retrieveContent(profilesToRetrieve,
            future);
      Profile[] profiles = future.get();

      if (profiles != null) {
         for (Profile profile : profiles) {
            // Keyed by uniqueId so compliance results can look up their profile.
            result.put(profile.getProfileId().getUniqueId(), profile);
         }
      }

      return result;
   }

   /**
    * Returns the compliance results for a set of vms
    *
    * @param service
    *           - pbm service for retrieving this data
    * @param vms
    *           - list of vms for which the compliance data is needed
    * @throws Exception
    */
   public static RollupComplianceResult[] getRollupComplianceResult(
         PbmService service,
         ManagedObjectReference[] vms) throws Exception {
      // An empty array, never null, is returned for no VMs.
      if (vms == null || vms.length == 0) {
         return new RollupComplianceResult[0];
      }

      ComplianceManager complianceManager = service.getComplianceManager();
      ServerObjectRef[] vmSoRefs = ManagedUtil.managedObjectRefToServerObjectRef(vms);

      BlockingFuture<RollupComplianceResult[]> future =
            new BlockingFuture<>();
      complianceManager.fetchRollupComplianceResult(vmSoRefs, future);

      // Localize the retrieved results
      RollupComplianceResult[] results = future.get();
      if (results != null) {
        for (RollupComplianceResult rc : results) {
          PbmLocalizationUtil.localizeRollupComplianceResult(rc);
        }
      }

      return future.get();
   }

   /**
    * Retrieves a unique list of profiles from a list of vm rollup compliances
    *
    * @param rollupComplianceResults
    *           - rollup compliance results
    * @return an array of profile ids
    */
   public static ProfileId[] getProfileIdsFromRollupCompliance(RollupComplianceResult[] rollupComplianceResults) {
      // Check if the array of rollup compliance results is null or empty
      if (rollupComplianceResults == null || rollupComplianceResults.length == 0) {
         // An empty array, never null, is returned for empty input, so callers can test only the
         // length.
         return new ProfileId[0];
      }

      ArrayList<ProfileId> profileIds = new ArrayList<ProfileId>();
      HashSet<String> profileIdsSet = new HashSet<String>();

      for (RollupComplianceResult vmRollupCompliance : rollupComplianceResults) {
         // Check if the vm compliance results are not null or empty
         if (vmRollupCompliance == null || vmRollupCompliance.result == null
               || vmRollupCompliance.result.length == 0) {
            continue;
         }

         for (ComplianceResult complianceResult : vmRollupCompliance.result) {
            // Profiles are deduplicated by uniqueId, keeping the first ProfileId seen and the
            // order of first appearance.
            if (complianceResult.profile != null
                  && !profileIdsSet.contains(complianceResult.profile.getUniqueId())) {
               profileIds.add(complianceResult.profile);
               profileIdsSet.add(complianceResult.profile.getUniqueId());
            }

         }
      }

      return profileIds.toArray(new ProfileId[0]);
   }

   /**
    * Returns the profile id of the storage profile of a particular disk based on the VM storage
    * policy assignments.
    *
    * @param vmAssignments
    *           - vm's storage policy assignment
    * @param diskKey
    *           - the key of the disk to be checked
    * @return the found profile id or null.
    */
   public static ProfileId getDiskProfileId(VmStorageProfileAssignmentsData vmAssignments,
         int diskKey) {

      if (vmAssignments == null || vmAssignments.diskAssignments == null) {
         return null;
      }

      // The leading colon keeps suffix matching exact on the device key. Example: diskKey 2000
      // gives ":2000", which matches "vm-1:2000" but not "vm-1:12000". The first matching
      // assignment wins.
      String diskIdString = ":" + Integer.toString(diskKey);
      for (VirtualDiskStorageProfileAssignmentData diskAssignment : vmAssignments.diskAssignments) {
         if (diskAssignment.diskId != null && diskAssignment.diskId.endsWith(diskIdString)) {
            return diskAssignment.profile.getProfileId();
         }
      }

      return null;
   }

   /**
    * Return the parent profile id of a data service policy.
    *
    * @param profileManager
    *           - the profile manager
    * @param dataServiceProfile
    *           - the identifier of the data service policy
    * @return the parent profile identifiers
    * @throws Exception
    */
   public static ProfileId[] getParentProfileId(
         ProfileManager profileManager,
         ProfileId dataServiceProfile) throws Exception {

      DataServiceToPoliciesMap[] parentProfileMap =
            profileManager.queryParentStoragePolicies(new ProfileId[] { dataServiceProfile });

      if (!ArrayUtil.isNullOrEmpty(parentProfileMap)) {
         return parentProfileMap[0].getParentStoragePolicies();
      }

      return null;
   }

   /**
    * Parses a compatibility result object and outputs the associates replication groups. It
    * checks if the passed object is equal of an already added one.
    *
    * @param compatibilityResult
    *           - compatibility result object to parse
    * @param replicationGroups
    *           - map of already loaded replication groups
    */
   public static void extractReplicationGroupIds(
         CompatibilityResult compatibilityResult,
         HashMap<String, ReplicationGroupId> replicationGroups) {

      if (replicationGroups == null
            || compatibilityResult == null
            || compatibilityResult.getMatchingResources() == null) {
         return;
      }

      for (MatchingResources matchingResources : compatibilityResult.getMatchingResources()) {
         if (matchingResources instanceof MatchingReplicationResources) {
            MatchingReplicationResources replicationResources =
                  (MatchingReplicationResources) matchingResources;

            if (replicationResources == null || replicationResources.getReplicationGroup() == null) {
               continue;
            }

            for (ReplicationGroupId replicationGroupId : replicationResources.getReplicationGroup()) {

               String rgKey = replicationGroupIdAsString(replicationGroupId);

               // The first id seen for a key is kept; later equal ids are ignored.
               if (!replicationGroups.containsKey(rgKey)) {
                  replicationGroups.put(rgKey, replicationGroupId);
               }

            }
         }
      }
   }

    /**
     * Queries for ReplicationGroupInfos for a given list of ReplicationGroupIds.
     *
     * @param replicationGroupIds
     * @param vcRef
     * @param queryExecutor
     * @param querySpecBuilder
     */
    public static ReplicationGroupInfo[] getReplicationGroupInfos(
          Collection<ReplicationGroupId> replicationGroupIds,
          ManagedObjectReference vcRef,
          QueryExecutor queryExecutor,
          QuerySpecBuilder querySpecBuilder) {
       // Check if list is null or empty
       if (replicationGroupIds == null || replicationGroupIds.isEmpty()) {
          return null;
       }

       // Deduplicate list of ReplicationGroupIds
       HashMap<String, ReplicationGroupId> uniqueReplicationGroupIds =
             new HashMap<String, ReplicationGroupId>();
       for (ReplicationGroupId id : replicationGroupIds) {
          String stringId = replicationGroupIdAsString(id);
          // Ids with the same string form are collapsed, keeping the first occurrence.
          if (!uniqueReplicationGroupIds.containsKey(stringId)) {
             uniqueReplicationGroupIds.put(stringId, id);
          }
       }

       // Create and populate a source group query spec object
       SourceGroupQuerySpec spec = new SourceGroupQuerySpec();
       spec.replicationGroupIds =
             uniqueReplicationGroupIds.values().toArray(new ReplicationGroupId[0]);

       // Create the query spec object and attach the source group query spec to it
       QuerySpec querySpec = querySpecBuilder.buildQuerySpec(
             vcRef, new String[] { REPLICATION_GROUP_SOURCE_GROUP_INFO });
       // The parameter names the same property it applies to.
       ParameterSpec paramSpec = new ParameterSpec();
       paramSpec.propertyName = REPLICATION_GROUP_SOURCE_GROUP_INFO;
       paramSpec.parameter = spec;
       // The builder was asked for one property, so the parameter is attached to its first
       // property spec.
       querySpec.resourceSpec.propertySpecs[0].parameters = new ParameterSpec[] {paramSpec};


       // Query for the source group infos
       try {
          ResultSet resultSet = queryExecutor.getData(querySpec);
          if (resultSet == null || resultSet.items == null) {
             return null;
          }

          // Extract the result
          SourceGroupInfo[] sourceGroupInfos = null;
          // If several items carry source group infos, the last one found is used.
          for (ResultItem resultItem : resultSet.items) {
             if (resultItem != null && resultItem.properties != null) {
                for (PropertyValue propValue : resultItem.properties) {
                   if (propValue != null
                         && REPLICATION_GROUP_SOURCE_GROUP_INFO.equals(propValue.propertyName)
                         && propValue.value instanceof SourceGroupInfo[]) {
                      sourceGroupInfos = (SourceGroupInfo[]) propValue.value;
                   }
                }
             }
          }

          if (sourceGroupInfos == null) {
             return null;
          }

          // Transform the source group to a replication group info objects
          ArrayList<ReplicationGroupInfo> result = new ArrayList<ReplicationGroupInfo>();
          for (SourceGroupInfo sgInfo : sourceGroupInfos) {
             ReplicationGroupInfo rgInfo = new ReplicationGroupInfo();
             rgInfo.id = sgInfo.getGroupId();
             rgInfo.sourceGroupInfo = sgInfo;
             result.add(rgInfo);
          }

          return result.toArray(new ReplicationGroupInfo[result.size()]);
       } catch (Exception ex) {
          _logger.error("Failed to retrieve source group infos: ", ex);
          return null;
       }
    }

    /**
     * Adapt a replication group identifier object to a string
     *
     * @param id
     */
    public static String replicationGroupIdAsString(ReplicationGroupId id) {
       if (id == null) {
          return null;
       }

       // Requires non-null faultDomainId and deviceGroupId. The result, "faultDomain:deviceGroup",
       // is used as the identity key for deduplication and intersection.
       return id.faultDomainId.id + ":" + id.deviceGroupId.id;
    }

    /**
     * Checks if the compatibility result is not an error or warning
     *
     * @param result
     *           - the compatibility result
     * @return - true if the result is proper
     */
    public static boolean isResultCompatible(CompatibilityResult result) {
       if (result == null) {
          // No compatibility result is treated as compatible.
          return true; // This is the case when no compatibility result object is
                       // needed for validation
       }

       // Any warning or error makes the result incompatible.
       return result.getWarning() == null && result.getError() == null;
    }

    /**
     * Merge two compatibility result objects to a single one. The resulting object will include
     * information for all matching resources that are applicable to both objects.
     *
     * @param compResultA
     *           - compatibility result object one
     * @param compResultB
     *           - compatibility result
     * @return result compatibility result object
     */
    public static CompatibilityResult mergeCompatibilityResults(
          CompatibilityResult compResultA,
          CompatibilityResult compResultB) {
       // Check if any of the two results is null, thus will be treated as simple
       if (compResultA == null) {
          return compResultB;
       } else if (compResultB == null) {
          return compResultA;
       }

       // Construct result object
       CompatibilityResult mergedResult = new CompatibilityResultImpl();
       // The merged result always takes A's hub.
       mergedResult.setHub(compResultA.getHub());

       // Return if no matching resources are specified.
       if (compResultA.getMatchingResources() == null && compResultB.getMatchingResources() == null) {
          return mergedResult;
       } else if (compResultA.getMatchingResources() == null || compResultB.getMatchingResources() == null) {
          return null;
       }

       // Calculate which matching resources are supported by both matching descriptions
       ArrayList<MatchingResources> mergedMatchingResources = new ArrayList<MatchingResources>();
       // Each A entry is tried against B entries in order, and the first pair that merges is kept.
       for (MatchingResources matchingResourcesA : compResultA.getMatchingResources()) {
          boolean matchingGroupFound = false;

          for (MatchingResources matchingResourcesB : compResultB.getMatchingResources()) {
             MatchingResources mergedResources = mergeMatchingResources(
                   matchingResourcesA,
                   matchingResourcesB);

             if (mergedResources != null) {
                mergedMatchingResources.add(mergedResources);
                matchingGroupFound = true;
                break;
             }
          }

          // Exit from the outer loop if a matching group is found
          if (matchingGroupFound) {
             break;
          }
       }

       // Return null if no proper matching resources are found
       if (mergedMatchingResources.isEmpty()) {
          return null;
       }

       mergedResult.setMatchingResources(
             mergedMatchingResources.toArray(new MatchingResources[mergedMatchingResources.size()]));

       return mergedResult;
    }

    /**
     * Merge two matching resources objects.
     *
     * In order to merge two matching resources objects the following conditions need to be
     * satisfied:
     * <p>
     * 1) Both objects are non replication resources.
     * <p>
     * 2) Both objects are replication resources.
     * <p>
     * 3) If one of compatibleHost[] object is null - merged host[] = other host[], no merge through
     * this object supported.
     * <p>
     * 4) If both compatibleHost object arras are not null, then the host[] will hold intersection
     * between both arrays
     * <p>
     * 5) If one of the objects represents non replication resources the other object must also
     * represent non replication resources.
     * <p>
     * 6) If only one of the replicationGroup[] arrays is null or empty, the objects cannot be
     * merged.
     * <p>
     * 7) If both replicationGroup[] object arras are not null, then the replicationGroup[] will
     * hold intersection
     * between both arrays.
     *
     * @param resourcesA
     *           - matching resources object one
     * @param resourcesB
     *           - matching resources object two
     * @return result ManagingResources object or null.
     */
    private static MatchingResources mergeMatchingResources(
          MatchingResources resourcesA,
          MatchingResources resourcesB) {

       // A replication and a non-replication resource never merge; null means this pair cannot be
       // combined.
       if (resourcesA instanceof MatchingReplicationResources
             && !(resourcesB instanceof MatchingReplicationResources)
             || resourcesB instanceof MatchingReplicationResources
             && !(resourcesA instanceof MatchingReplicationResources)) {
          // Either both or neither should be replication resources
          return null;
       }

       /*
       * Get the intersection list of compatible hosts, two cases:
       * 1) if either of the host arrays is null then return a new
       * ManagedObjectReference set with a reference to the other array.
       * 2) if neither of the ManagedObjectReference arrays is null then return
       * their intersection or null if no intersection can be found.
       */
       ServerObjectRef[] compatibleHosts;
       // A null host array means no host restriction, so the other side's array is taken as is.
       // Two non-null arrays are intersected by key, keeping B's references in B's order. Example:
       // A keys {h1,h2}, B keys {h2,h3} give [h2]. An empty intersection, including one from an
       // empty non-null array, rejects the pair.
       if (resourcesA.getCompatibleHost() == null) {
          compatibleHosts = resourcesB.getCompatibleHost();
       } else if (resourcesB.getCompatibleHost() == null) {
          compatibleHosts = resourcesA.getCompatibleHost();
       } else {
          ArrayList<ServerObjectRef> mergedCompatibleHosts = new ArrayList<ServerObjectRef>();
          HashSet<String> compatibleHostIds = new HashSet<String>();

          for (ServerObjectRef hostRef : resourcesA.getCompatibleHost()) {
             compatibleHostIds.add(hostRef.getKey());
          }

          for (ServerObjectRef hostRef : resourcesB.getCompatibleHost()) {
             if (compatibleHostIds.contains(hostRef.getKey())) {
                mergedCompatibleHosts.add(hostRef);
             }
          }

          if (mergedCompatibleHosts.isEmpty()) {
             return null;
          }

          compatibleHosts = mergedCompatibleHosts.toArray(
                new ServerObjectRef[mergedCompatibleHosts.size()]);
       }

       /*
        * Calculate which matching resources are supported by both matching
        * descriptions, two cases:
        * 1) if either of the both arrays is null, then this is equivalent to
        * empty intersection<br/>
        * 2) otherwise return their intersection if the intersection is not empty.
        */
       if (resourcesA instanceof MatchingReplicationResources) {
          ReplicationGroupId[] replicationGroupIdsA =
             ((MatchingReplicationResources)resourcesA).getReplicationGroup();
          ReplicationGroupId[] replicationGroupIdsB =
             ((MatchingReplicationResources)resourcesB).getReplicationGroup();

          // if one is null, but not the other - return null.
          if (!ArrayUtil.isNullOrEmpty(replicationGroupIdsA)
                && ArrayUtil.isNullOrEmpty(replicationGroupIdsB)
                || !ArrayUtil.isNullOrEmpty(replicationGroupIdsB)
                && ArrayUtil.isNullOrEmpty(replicationGroupIdsA)) {
             return null;
          }

          ArrayList<ReplicationGroupId> mergedReplicationGroupIds =
             new ArrayList<ReplicationGroupId>();
          if (!ArrayUtil.isNullOrEmpty(replicationGroupIdsA)) {
             HashSet<String> replicationGroupIdsSet = new HashSet<String>();

             // Groups are compared by their "faultDomain:deviceGroup" string, not by object
             // identity.
             for (ReplicationGroupId rgId : replicationGroupIdsA) {
                replicationGroupIdsSet.add(replicationGroupIdAsString(rgId));
             }

             for (ReplicationGroupId rgId : replicationGroupIdsB) {
                if (replicationGroupIdsSet.contains(replicationGroupIdAsString(rgId))) {
                   mergedReplicationGroupIds.add(rgId);
                }
             }

             if (mergedReplicationGroupIds.isEmpty()) {
                return null;
             }
          }

          //Assemble the replication resources matching result
          MatchingReplicationResources result = new MatchingReplicationResourcesImpl();
          result.setCompatibleHost(compatibleHosts);
          if (!mergedReplicationGroupIds.isEmpty()) {
             result.setReplicationGroup(mergedReplicationGroupIds.toArray(
                   new ReplicationGroupId[mergedReplicationGroupIds.size()]));
          }
          return result;
       }

       // Both are non replication resources.
       // Assemble the non replication resources matching result
       MatchingResources result = new MatchingResourcesImpl();
       result.setCompatibleHost(compatibleHosts);
       return result;
   }
}
