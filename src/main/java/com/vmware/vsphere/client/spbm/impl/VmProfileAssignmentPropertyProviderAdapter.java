/*
 * Serves four computed VirtualMachine properties to the data service: profile assignments, a
 * profile-mismatch flag, an extended compliance status and a localized status label. The
 * constructor registers the adapter. getProperties then groups the requested VM references by
 * vCenter GUID and fetches rollup compliance results once per vCenter. Profiles are resolved only
 * when assignments are asked for, and they are used to build per-disk and VM-home assignments.
 * Each VM becomes a VmSpbmProperties holder, from which newResultItem emits only the requested
 * properties. A failure while fetching is returned as a ResultSet carrying the error instead of
 * items.
 */
package com.vmware.vsphere.client.spbm.impl;

import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vsphere.client.common.spbm.data.VirtualDiskStorageProfileAssignmentData;
import com.vmware.vsphere.client.common.spbm.data.VmStorageProfileAssignmentsData;
import com.vmware.vsphere.client.spbm.PbmService;
import com.vmware.vsphere.client.spbm.PbmServiceFactory;
import com.vmware.vsphere.client.spbm.util.ManagedUtil;
import com.vmware.vsphere.client.spbm.util.PbmSessionUtil;
import com.vmware.vsphere.client.spbm.util.PbmUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VmProfileAssignmentPropertyProviderAdapter implements
   PropertyProviderAdapter {

   private static final Log _logger = LogFactory.getLog(VmProfileAssignmentPropertyProviderAdapter.class);

   /**
    * The four names advertised at registration and matched against the request; a rename must keep
    * both uses in step.
    */
   private static final String VM_STORAGE_PROFILE_ASSIGNMENTS = "vmStorageProfileAssignments";
   private static final String VM_SPBM_PROFILE_MISMATCH = "vmSpbmProfileMismatch";
   private static final String VM_COMPL_STATUS_EX = "pbmStorageComplStatusEx";
   private static final String VM_COMPL_STATUS_LABEL = "pbmStorageComplStatusLabel";
   /**
    * Reported as the extended status whenever the rollup result flags a profile mismatch, taking
    * precedence over the overall compliance status.
    */
   private static final String OUT_OF_DATE_STATUS = "outOfDate";
   /**
    * Passed to PbmSessionUtil to obtain one PbmService per vCenter GUID.
    */
   private final PbmServiceFactory _pbmServiceFactory;

   public VmProfileAssignmentPropertyProviderAdapter(
         PbmServiceFactory pbmServiceFactory,
         DataServiceExtensionRegistry registry) {
      _pbmServiceFactory = pbmServiceFactory;
      // The factory field is assigned before this call, so the adapter's state is complete when
      // the registry receives it.
      registry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   private TypeInfo[] getProvidedTypeInfos() {
      TypeInfo ti = new TypeInfo();
      ti.type = VirtualMachine.class.getSimpleName();
      ti.properties = new String[] { VM_STORAGE_PROFILE_ASSIGNMENTS, VM_SPBM_PROFILE_MISMATCH, VM_COMPL_STATUS_EX, VM_COMPL_STATUS_LABEL };
      return new TypeInfo[] { ti };
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(propertyRequest);
      Object[] objects = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;

      // check whether the specified properties should be retrieved
      final boolean retrieveAssignments =
         containsProperty(properties, VM_STORAGE_PROFILE_ASSIGNMENTS);
      final boolean retrieveProfileMismatch =
         containsProperty(properties, VM_SPBM_PROFILE_MISMATCH);
      final boolean retrieveComplianceEx =
         containsProperty(properties, VM_COMPL_STATUS_EX);
      final boolean retrieveComplianceLabel =
         containsProperty(properties, VM_COMPL_STATUS_LABEL);
      ResultSet resultSet = new ResultSet();
      // One backend pass serves any mix of the four properties; only the assignments flag is
      // passed down, because only that property needs Profile objects.
      if (properties != null && (retrieveAssignments || retrieveProfileMismatch || retrieveComplianceEx || retrieveComplianceLabel)) {

         ArrayList<VmSpbmProperties> vmSpbmProperties;
         try {
            vmSpbmProperties = getVmSpbmProperties(objects, retrieveAssignments);
         } catch (Exception ex) {
            // The fault is returned inside the ResultSet rather than thrown, so the caller gets an
            // error result with no items.
            return createErrorResult(ex);
         }

         // One item per VM, ordered by vCenter group and then by the VM's order within it, not
         // necessarily the request order.
         resultSet.items = new ResultItem[vmSpbmProperties.size()];

         for (int i = 0; i < vmSpbmProperties.size(); i++) {
            resultSet.items[i] =
               newResultItem(vmSpbmProperties.get(i),
                  retrieveAssignments, retrieveProfileMismatch,
                  retrieveComplianceEx, retrieveComplianceLabel);
         }

         return resultSet;
      }

      // A request naming none of the four properties gets an empty item array rather than null
      // items.
      resultSet.items = new ResultItem[0];
      return resultSet;
   }

   /**
    * Builds one item for a VM whose property array holds only the requested values, in the fixed
    * order assignments, mismatch, extended status, label.
    */
   private ResultItem newResultItem(VmSpbmProperties vmSpbmProperties,
         boolean populateAssignments, boolean populateProfileMismatch,
         boolean populateComplianceEx, boolean populateComplianceLabel) {
      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = vmSpbmProperties.vm;

      List<PropertyValue> propertyValues = new ArrayList<PropertyValue>();

      if (populateAssignments) {
         propertyValues.add(createPropValue(VM_STORAGE_PROFILE_ASSIGNMENTS,
            vmSpbmProperties.assignments, vmSpbmProperties.vm));
      }

      if (populateProfileMismatch) {
         // Defaults to false when PBM returned no rollup result for this VM.
         PropertyValue propertyValue = createPropValue(VM_SPBM_PROFILE_MISMATCH, false, vmSpbmProperties.vm);
         if (vmSpbmProperties.rollupComplianceResult != null) {
            propertyValue.value = vmSpbmProperties.rollupComplianceResult.profileMismatch; 
         }

         propertyValues.add(propertyValue);
      }

      if (populateComplianceEx) {
         propertyValues.add(createPropValue(VM_COMPL_STATUS_EX, vmSpbmProperties.getCopmlianceStatusEx(),
            vmSpbmProperties.vm));
      }

      if (populateComplianceLabel) {
         // Starts from the localized status. When the oldest check time formats to a non-empty
         // string, the status and date are combined through the
         // "complianceStatusAndLastChecked.format" resource.
         String localizedComplStatus = vmSpbmProperties.getLocalizedComplianceStatusEx();
         if (vmSpbmProperties.rollupComplianceResult != null && 
             vmSpbmProperties.rollupComplianceResult.oldestCheckTime != null) {
            String formattedDate = FormatUtil.getDateTimeFormatted(vmSpbmProperties.rollupComplianceResult.oldestCheckTime);
            if (formattedDate != null && !formattedDate.isEmpty()) {
               localizedComplStatus = PbmUtil.getLocalizedString("complianceStatusAndLastChecked.format", localizedComplStatus, formattedDate); 
            }
         }
         
         propertyValues.add(createPropValue(VM_COMPL_STATUS_LABEL,
               localizedComplStatus, vmSpbmProperties.vm));
      }

      resultItem.properties =
         propertyValues.toArray(new PropertyValue[propertyValues.size()]);

      return resultItem;
   }

   /**
    * Returns true on the first spec whose propertyNames contains the name; a null spec array
    * counts as no match.
    */
   private boolean containsProperty(PropertySpec[] propertySpecArray,
      String propertyName) {
      if (propertySpecArray == null) {
         return false;
      }
      for (PropertySpec propertySpec : propertySpecArray) {
         for (String property : propertySpec.propertyNames) {
            if (propertyName.equals(property)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Collects a holder for every VM that ManagedUtil groups under a vCenter GUID, querying each
    * vCenter separately. Connection failures and ExecutionException are logged and converted with
    * PbmUtil.getMethodFault; any other exception propagates unchanged to getProperties.
    */
   private ArrayList<VmSpbmProperties> getVmSpbmProperties(Object[] vms, boolean populateProfileAssignments) throws Exception {
      try {
         ArrayList<VmSpbmProperties> result = new ArrayList<VmSpbmProperties>();

         // sort vms in hashmaps grouped by serverGuid
         Map<String, ArrayList<ManagedObjectReference>> vmsByGuid = ManagedUtil
               .groupMoRefsByVcGuid(vms);
         // No groupable VMs means no PBM calls and an empty list.
         if (vmsByGuid.size() == 0) {
            return result;
         }

         for (String vcGuid : vmsByGuid.keySet()) {
            PbmService service = PbmSessionUtil.getService(vcGuid, _pbmServiceFactory);

            ManagedObjectReference[] vmRefs =
               vmsByGuid.get(vcGuid).toArray(new ManagedObjectReference[0]);

            // call PBM to get the RollupComplianceResult for the given VMs 
            addVmSpbmPropertiesToResults(service, vmRefs, result, populateProfileAssignments);
         }
         return result;
      } catch (PbmServiceUnableToConnectException ex) {
         _logger.error("Failed to retrieve VmStorageRollupComplianceResult: ", ex);
         throw PbmUtil.getMethodFault(ex);
      } catch (ExecutionException ex) {
         _logger.error("Failed to retrieve VmStorageRollupComplianceResult: ", ex);
         throw PbmUtil.getMethodFault(ex);
      }
   }

   /**
    * Fetches rollup results for one vCenter's batch and indexes them by entity key. It then
    * appends a holder for each requested VM, including VMs that PBM returned nothing for; those
    * get a null rollup result.
    */
   private void addVmSpbmPropertiesToResults(PbmService service,
         ManagedObjectReference[] vmRefs, ArrayList<VmSpbmProperties> result,
         boolean populateProfileAssignments) throws Exception {
      RollupComplianceResult[] complResults =
         PbmUtil.getRollupComplianceResult(service, vmRefs);

      Hashtable<String, RollupComplianceResult> complResultsMap =
         new Hashtable<String, RollupComplianceResult>();
      if (complResults != null) {
         for (RollupComplianceResult complResult : complResults) {
            if (complResult.entity != null) {
               // The key must equal the VM MoRef value used for lookup below; results without an
               // entity are dropped, and a later duplicate key replaces an earlier one.
               complResultsMap.put(complResult.entity.getKey(), complResult);
            }
         }
      }

      Map<String, Profile> profilesMap = null;
      if (populateProfileAssignments) {
         // Gather all unique profile ids from the compliance results and create Profile objects
         profilesMap = PbmUtil.getProfilesFromRollupComplianceResult(service, complResults);
      }
      
      for (ManagedObjectReference vm : vmRefs) {
         VmStorageProfileAssignmentsData vmAssignmentsData =
            new VmStorageProfileAssignmentsData();
         vmAssignmentsData.vm = vm;

         RollupComplianceResult rollupComplianceResult = complResultsMap.get(vm.getValue());
         // When assignments are not requested, the data object carries only the VM reference and
         // is never read.
         if (populateProfileAssignments) {
            populateVmStorageProfileAssignments(profilesMap, rollupComplianceResult,
                  vmAssignmentsData);
         }

         result.add(new VmSpbmProperties(vm, vmAssignmentsData, rollupComplianceResult));
      }
   }

   /**
    * Splits a VM's compliance results into virtual-disk entries and the VM-home profile, skipping
    * results that have no profile and logging entity types that are neither. Without a rollup
    * result or its result array, disk assignments become an empty array and the home fields stay
    * unset.
    */
   private void populateVmStorageProfileAssignments(Map<String, Profile> profilesMap, 
         RollupComplianceResult rollupComplianceResult, VmStorageProfileAssignmentsData profileAssignmentsData) throws Exception {

      if (rollupComplianceResult == null || rollupComplianceResult.result == null) {
         profileAssignmentsData.diskAssignments = new VirtualDiskStorageProfileAssignmentData[0];
         return;
      }

      ArrayList<VirtualDiskStorageProfileAssignmentData> diskAssignments =
            new ArrayList<VirtualDiskStorageProfileAssignmentData>();
      for (ComplianceResult complianceResult : rollupComplianceResult.result) {
         if (complianceResult.profile != null) {
            if (ManagedUtil.isVirtualDisk(complianceResult.entity)) {
               VirtualDiskStorageProfileAssignmentData diskAssignment =
                     new VirtualDiskStorageProfileAssignmentData();
               diskAssignment.diskId = complianceResult.entity.getKey();
               // Null when profilesMap has no entry for this unique id; the compliance result is
               // still attached.
               diskAssignment.profile = profilesMap.get(complianceResult.profile.getUniqueId());
               diskAssignment.complianceResult = complianceResult;
               diskAssignments.add(diskAssignment);
            } else if (ManagedUtil.isVmHome(complianceResult.entity)) {
               // If more than one VM-home entry appears, the last one wins.
               profileAssignmentsData.homeStorageProfile = 
                      profilesMap.get(complianceResult.profile.getUniqueId());
               profileAssignmentsData.homeComplianceResult = complianceResult;
            } else {
               _logger.error("Unsupported ObjectType in RollupComplianceResult: "
                     + complianceResult.entity.getObjectType());
            }
         }
      }
      profileAssignmentsData.diskAssignments = diskAssignments
            .toArray(new VirtualDiskStorageProfileAssignmentData[0]);
   }

   /**
    * Only error is set; items stay unset.
    */
   private ResultSet createErrorResult(Exception fault) {
      ResultSet resultSet = new ResultSet();
      resultSet.error = fault;
      return resultSet;
   }

   private PropertyValue createPropValue(String name, Object value,
      Object provider) {
      PropertyValue propValue = new PropertyValue();
      propValue.propertyName = name;
      propValue.value = value;
      propValue.resourceObject = provider;
      return propValue;
   }

   /**
    * Pairs a VM reference with its assignment data and rollup result (either may be null) so the
    * status helpers can derive values from them.
    */
   private class VmSpbmProperties {
      public VmStorageProfileAssignmentsData assignments;
      public RollupComplianceResult rollupComplianceResult;
      public ManagedObjectReference vm;

      public VmSpbmProperties(ManagedObjectReference vm,
         VmStorageProfileAssignmentsData vmAssignment,
         RollupComplianceResult rollupComplianceResult) {
         this.vm = vm;
         this.rollupComplianceResult = rollupComplianceResult;
         this.assignments = vmAssignment;
      }

      /**
       * Precedence: no rollup result gives null; a profile mismatch gives "outOfDate"; otherwise
       * the overall compliance status is returned as is.
       */
      public String getCopmlianceStatusEx() {
         if (rollupComplianceResult == null) {
            return null;
         }

         if (rollupComplianceResult.profileMismatch) {
            return OUT_OF_DATE_STATUS;
         }

         return rollupComplianceResult.overallComplianceStatus;
      }

      /**
       * Builds the resource key "complianceStatus." plus the status, e.g. "outOfDate" becomes
       * "complianceStatus.outOfDate"; a null or empty status uses "complianceStatus.none".
       */
      public String getLocalizedComplianceStatusEx() {
         String complStatusEx = getCopmlianceStatusEx();

         if (complStatusEx == null || complStatusEx.isEmpty()) {
            return PbmUtil
               .getLocalizedString("complianceStatus.none");
         }
         return PbmUtil.getLocalizedString("complianceStatus.".concat(complStatusEx));
      }
   }
}
