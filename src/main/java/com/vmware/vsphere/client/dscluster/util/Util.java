/*
 * Static helpers that convert between the Storage DRS per-VM configuration records of a datastore
 * cluster and the client's VmOverrideData model. They also fetch the vCenter objects and rule
 * helpers that reconfiguration needs. Reading goes from VmConfigInfo arrays through
 * getSdrsAutomationLevel and getIntraVmAffinity into VmOverrideData, with VM names and
 * fault-tolerance roles merged in from queried property values. Writing goes the other way:
 * buildSdrsConfigSpecForVmOverrides loads the cluster's enabled rules through SdrsRulesHelper,
 * starts from each VM's existing VmConfigInfo where one exists, and rewrites its fields into a
 * ConfigSpec. The class keeps no mutable state; only a logger and constant strings are shared.
 */
package com.vmware.vsphere.client.dscluster.util;

import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VirtualDiskAntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.dscluster.IntraVmAffinity;
import com.vmware.vsphere.client.dscluster.VmOverrideData;
import com.vmware.vsphere.client.dscluster.VmOverrideData.SdrsAutomationLevel;
import com.vmware.vsphere.client.dscluster.VmOverridesReconfigureSpec;
import com.vmware.vsphere.client.dscluster.validation.impl.DatastoreClusterValidator;
import com.vmware.vsphere.client.dscluster.validation.impl.SdrsRuleValidator;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A class with util methods.
 *
 */
public class Util {

   // Property names
   public static final String VM_NAME = "name";

   public static final String STORAGE_MGR_CONFIGURE_SDRS_FOR_POD_TASK_NAME = "ConfigureStorageDrsForPod_Task";
   /**
    * Property paths that lead from a datastore cluster's pod entry into its Storage DRS
    * configuration, kept as shared constants for callers.
    */
   public static final String SDRS_CONFIG_POD_CONFIG_DEFAULT_INTRA_VM_AFFINITY = "podStorageDrsEntry.storageDrsConfig.podConfig.defaultIntraVmAffinity";
   public static final String SDRS_CONFIG_VM_CONFIG = "podStorageDrsEntry.storageDrsConfig.vmConfig";
   public static final String SDRS_CONFIG_POD_CONFIG_RULE = "podStorageDrsEntry.storageDrsConfig.podConfig.rule";

   private static final Log _logger = LogFactory.getLog(Util.class);
   private static final String DS_CLUSTER_SERVICE_STRINGS = "dsclusterservice";

   /**
    * Looks up a message in the dsclusterservice bundle using this class's class loader; the error
    * paths below use it for the text of localized exceptions.
    */
   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(DS_CLUSTER_SERVICE_STRINGS, key,
            Util.class.getClassLoader());
   }

   /**
    * Resolves the StorageResourceManager of the vCenter that owns moRef. When the service content
    * cannot be found it logs and returns null instead of throwing, so callers must check for null.
    */
   public static StorageResourceManager getStorageManager(ManagedObjectReference moRef) throws Exception {
      ServiceInstanceContent sic = getServiceInstanceContent(moRef);
      if (sic == null) {
         _logger.error("Could not retrieve ServiceInstanceContent");
         return null;
      }
      StorageResourceManager storageManager = (StorageResourceManager) ManagedObjectUtil.getManagedObject(sic.getStorageResourceManager());
      return storageManager;
   }

   /**
    * Finds the vCenter service by the moRef's server GUID and returns its ServiceInstanceContent.
    * A null moRef or an unknown server gives null, not an exception.
    */
   public static ServiceInstanceContent getServiceInstanceContent(ManagedObjectReference moRef) throws Exception {
      if (moRef == null) {
         _logger.error("Null moRef encountered.");
         return null;
      }

      VcService vcService = VimSessionUtil.getService(moRef.getServerGuid());
      if (vcService == null) {
         _logger.error("Could not retrieve VcService");
         return null;
      }
      ServiceInstanceContent sic = vcService.getServiceContent();
      return sic;
   }

   /**
    * Keeps only real overrides: a record is dropped when both its automation level and its disk
    * affinity fall back to the cluster default. Null or empty input gives an empty array, never
    * null, and a null element makes getSdrsAutomationLevel throw IllegalArgumentException.
    */
   public static VmConfigInfo[] getActualVmOverridesInfos(VmConfigInfo[] vmConfigInfos) {
      List<VmConfigInfo> vmOverrides = new LinkedList<VmConfigInfo>();
      if (vmConfigInfos != null && vmConfigInfos.length > 0) {
         for (VmConfigInfo info : vmConfigInfos) {
            if (isVmOverride(info)) {
               vmOverrides.add(info);
            }
         }
      }
      return vmOverrides.toArray(new VmConfigInfo[vmOverrides.size()]);
   }

   private static boolean isVmOverride(VmConfigInfo info) {
      assert(info != null);
      IntraVmAffinity intraVmAffinity;
      VmOverrideData.SdrsAutomationLevel sdrsAutomationLevel;
      sdrsAutomationLevel = getSdrsAutomationLevel(info);
      intraVmAffinity = getIntraVmAffinity(info);
      // Example: with enabled, behavior and intraVmAffinity all null, both lookups return
      // ClusterDefault, so the record is not an override. Setting only intraVmAffinity to true
      // makes it one.
      if (sdrsAutomationLevel.equals(VmOverrideData.SdrsAutomationLevel.ClusterDefault)
         && intraVmAffinity.equals(IntraVmAffinity.ClusterDefault)) {
         return false;
      }
      return true;
   }

   /**
    * The enabled flag wins over behavior, so enabled=false gives Disabled even when behavior is
    * set. Enabled null or true falls through to behavior, and a missing behavior means
    * ClusterDefault, so enabled=true with no behavior also reads as ClusterDefault.
    */
   public static VmOverrideData.SdrsAutomationLevel getSdrsAutomationLevel(VmConfigInfo vmConfigInfo) {
      if (vmConfigInfo == null) {
         _logger.error("vmConfigInfo is null");
         throw new IllegalArgumentException("vmConfigInfo is null");
      }

      if (vmConfigInfo.enabled != null && !vmConfigInfo.enabled) {
         return SdrsAutomationLevel.Disabled;
      }

      if (vmConfigInfo.behavior != null) {
         return getSdrsAutomationLevel(vmConfigInfo.behavior);
      } else {
         return SdrsAutomationLevel.ClusterDefault;
      }
   }

   /**
    * Get VmOverrideData.SdrsAutomationLevel from String
    * @param behavior (expected "automated" or "manual")
    * @return VmOverrideData.SdrsAutomationLevel
    */
   public static SdrsAutomationLevel getSdrsAutomationLevel(String behavior) {
      if (behavior == null) {
         _logger.error("behavior is null");
         throw new IllegalArgumentException("behavior is null");
      }

      // Matching is exact and case-sensitive against the binding enum names, and any other string
      // throws with a localized message.
      if (behavior.equals(PodConfigInfo.Behavior.automated.name())) {
         return SdrsAutomationLevel.Automated;
      } else if (behavior.equals(PodConfigInfo.Behavior.manual.name())) {
         return SdrsAutomationLevel.Manual;
      } else {
         throw new IllegalArgumentException(Util.getLocalizedString("error.unknownSdrsLevel"));
      }
   }

   public static IntraVmAffinity getIntraVmAffinity(VmConfigInfo vmConfigInfo) {
      if (vmConfigInfo == null) {
         _logger.error("vmConfigInfo is null");
         throw new IllegalArgumentException("vmConfigInfo is null");
      }

      return getIntraVmAffinity(vmConfigInfo.intraVmAffinity);
   }

   /**
    * Maps the tri-state flag: null is ClusterDefault, true is KeepVmdksTogether and false is
    * DoNotKeepVmdksTogether. buildVmConfigSpecForVmOverride does the reverse mapping when writing.
    */
   public static IntraVmAffinity getIntraVmAffinity(Boolean intraVmAffinity) {
      if (intraVmAffinity == null) {
         return IntraVmAffinity.ClusterDefault;
      }

      if (intraVmAffinity) {
         return IntraVmAffinity.KeepVmdksTogether;
      } else {
        return IntraVmAffinity.DoNotKeepVmdksTogether;
      }
   }

   /**
    * Returns one VM reference per record, in input order. Null or empty arrays are rejected
    * instead of giving an empty result, and a record whose vm is null leaves a null slot.
    */
   public static ManagedObjectReference[] getVmRefsFromVmConfigInfos(VmConfigInfo[] vmConfigInfos) {
      if (vmConfigInfos == null) {
         _logger.error("vmConfigInfos array is null");
         throw new IllegalArgumentException("vmConfigInfos array is null");
      }

      if (vmConfigInfos.length == 0) {
         _logger.error("vmConfigInfos array is empty");
         throw new IllegalArgumentException("vmConfigInfos array is empty");
      }

      ManagedObjectReference[] vmRefs = new ManagedObjectReference[vmConfigInfos.length];

      int i = 0;
      for (VmConfigInfo info : vmConfigInfos) {
         vmRefs[i] = info.vm;
         i++;
      }

      return vmRefs;
   }

   /**
    * Builds one VmOverrideData per VM, keyed by its reference. It then fills in names and
    * fault-tolerance flags from property values that refer to those same VMs.
    */
   public static VmOverrideData[] buildVmOverridesData
                                     (VmConfigInfo[] vmConfigInfos,
                                      PropertyValue[] vmProperties) {
      if (vmConfigInfos == null) {
         _logger.error("vmConfigInfos array is null");
         throw new IllegalArgumentException("vmConfigInfos array is null");
      }

      if (vmProperties == null) {
         _logger.error("vmProperties array is null");
         throw new IllegalArgumentException("vmProperties array is null");
      }

      if (vmConfigInfos.length == 0) {
         _logger.error("vmConfigInfos array is empty");
         throw new IllegalArgumentException("vmConfigInfos array is empty");
      }

      if (vmProperties.length == 0) {
         _logger.error("vmProperties array is empty");
         throw new IllegalArgumentException("vmProperties array is empty");
      }

      // Get all the data except vm name from VmConfigInfo-s.
      Map<ManagedObjectReference, VmOverrideData> vmData = new HashMap<ManagedObjectReference, VmOverrideData>();
      for (VmConfigInfo info : vmConfigInfos) {
         VmOverrideData data = new VmOverrideData();
         data.vmSor = info.vm;
         // Because the map is keyed by reference, two records for the same VM leave only the later
         // one in the result.
         vmData.put(data.vmSor, data);
         data.sdrsAutomationLevel = getSdrsAutomationLevel(info);
         data.intraVmAffinity = getIntraVmAffinity(info);
      }

      // Set VmData vm name-s.
      for (PropertyValue vmProp : vmProperties) {
         // Each property value is matched to its VM through resourceObject; any property other
         // than the name and ftRole is ignored.
         VmOverrideData data = vmData.get(vmProp.resourceObject);
         if (vmProp.propertyName.equals(VM_NAME)) {
            data.vmName = (String)vmProp.value;
         }
         if (vmProp.propertyName.equals("ftRole")) {
            // ftRole is primary if vmProp.value is integer 1.
            data.isPrimary = (Integer)vmProp.value == 1;
         }
      }

      // The array follows HashMap iteration order, not the order of vmConfigInfos.
      Collection<VmOverrideData> vmOverridesData = vmData.values();
      return vmOverridesData.toArray(new VmOverrideData[vmOverridesData.size()]);
   }

   /**
    * Produces one VmConfigSpec per requested override, in the order of
    * vmOverridesSpec.vmOverrides. Each spec is built against the cluster's enabled rules, so the
    * VM's existing settings are the starting point. A null spec throws; datastoreClusterRef and
    * dataService go to the builder without checks.
    */
   public static ConfigSpec buildSdrsConfigSpecForVmOverrides(ManagedObjectReference datastoreClusterRef,
        DataService dataService,
        VmOverridesReconfigureSpec vmOverridesSpec) throws Exception {

      if (vmOverridesSpec == null) {
         _logger.error("vmOverridesSpec is null");
         throw new IllegalArgumentException("vmOverridesSpec is null");
      }

      // Built once and shared by every VM in the loop below.
      SdrsRulesHelper rulesHelper = new SdrsRulesHelperBuilder()
                                       .forDatastoreCluster(datastoreClusterRef)
                                       .includingEnabledRulesOnly()
                                       .build(dataService);

      VmConfigSpec[] vmConfigSpecs = new VmConfigSpec[vmOverridesSpec.vmOverrides.length];
      int index = 0;
      for (VmOverrideData vmOverride : vmOverridesSpec.vmOverrides) {
         vmConfigSpecs[index++] = buildVmConfigSpecForVmOverride(vmOverride, vmOverridesSpec.operation, rulesHelper);
      }

      ConfigSpec sdrsConfigSpec = new ConfigSpec();
      sdrsConfigSpec.vmConfigSpec = vmConfigSpecs;

      return sdrsConfigSpec;
   }

   /**
    * Looks only at the first property value, which must hold a VmConfigInfo array, and returns the
    * record whose vm matches vmMoref. Empty input, a value of another type or no match gives null.
    */
   public static VmConfigInfo getVmConfigInfo(PropertyValue[] propertyValues, ManagedObjectReference vmMoref){
      if(ArrayUtil.isNullOrEmpty(propertyValues)){
         return null;
      }

      if (propertyValues[0].value instanceof VmConfigInfo[]) {
         VmConfigInfo[] vmConfigInfos = (VmConfigInfo[]) propertyValues[0].value;
         for (VmConfigInfo info : vmConfigInfos) {
            // Compares the string forms instead of the references themselves, so two distinct
            // instances with the same string form count as the same VM. Null entries are skipped.
            if (info != null && ManagedObjectUtil.morefToString(info.vm).equals(ManagedObjectUtil.morefToString(vmMoref))) {
               return info;
            }
         }
      }

      return null;
   }

   /**
    * Create a SdrsRuleValidator for a specific datastore cluster and specific vms.
    */
   public static SdrsRuleValidator createSdrsRuleValidator(DataService dataService,
         ManagedObjectReference datastoreClusterRef,
         Collection<ManagedObjectReference> vmsToUse)
      throws Exception {

      // Unlike the other builders in this class, this one also resolves names for vmsToUse before
      // the helper goes to the validator.
      SdrsRulesHelper rulesHelper = new SdrsRulesHelperBuilder()
         .forDatastoreCluster(datastoreClusterRef)
         .includingEnabledRulesOnly()
         .buildAndResolveNamesForVms(dataService, vmsToUse);

      return new SdrsRuleValidator(rulesHelper);
   }

   /**
    * Starts from the VM's existing VmConfigInfo held by rulesHelper, so fields this method does
    * not set are kept. A VM with no entry gets a new record that holds only its reference.
    */
   private static VmConfigSpec buildVmConfigSpecForVmOverride(VmOverrideData vmOverrideData,
        VmOverridesReconfigureSpec.Operation vmOverridesOperation,
        SdrsRulesHelper rulesHelper) {
      assert(vmOverrideData != null);

      VmConfigSpec vmConfigSpec = new VmConfigSpec();

      VmConfigInfo vmConfigInfo = rulesHelper.getVmConfigInfo(vmOverrideData.vmSor);
      if (vmConfigInfo == null) {
         vmConfigInfo = new VmConfigInfo();
         vmConfigInfo.vm = vmOverrideData.vmSor;
      }

      vmConfigSpec.info = vmConfigInfo;

      // Set operation.
      if (vmOverridesOperation == VmOverridesReconfigureSpec.Operation.Add) {
         vmConfigSpec.operation = ArrayUpdateSpec.Operation.add;
      } else if (vmOverridesOperation == VmOverridesReconfigureSpec.Operation.Edit ||
                 vmOverridesOperation == VmOverridesReconfigureSpec.Operation.Remove) {
         vmConfigSpec.operation = ArrayUpdateSpec.Operation.edit;
      }
      vmConfigSpec.operation = ArrayUpdateSpec.Operation.add;

      // Remove sets behavior, enabled and affinity back to null, which the reading side maps to
      // ClusterDefault, and disables any anti-affinity rule. The record itself stays in the spec.
      if (vmOverridesOperation == VmOverridesReconfigureSpec.Operation.Remove) {
         vmConfigInfo.behavior = null;
         vmConfigInfo.enabled = null;
         vmConfigInfo.intraVmAffinity = null;
         disableIntraVmAntiAffinity(vmConfigInfo.intraVmAntiAffinity);
         return vmConfigSpec;
      }

      // Set sdrs level.
      if (vmOverrideData.sdrsAutomationLevel == SdrsAutomationLevel.Automated) {
         vmConfigInfo.behavior = PodConfigInfo.Behavior.automated.name();
         vmConfigInfo.enabled = true;
      } else if (vmOverrideData.sdrsAutomationLevel == SdrsAutomationLevel.Manual) {
         vmConfigInfo.behavior = PodConfigInfo.Behavior.manual.name();
         vmConfigInfo.enabled = true;
      } else if (vmOverrideData.sdrsAutomationLevel == SdrsAutomationLevel.Disabled) {
         vmConfigInfo.behavior = null;
         vmConfigInfo.enabled = false;
      } else if (vmOverrideData.sdrsAutomationLevel == SdrsAutomationLevel.ClusterDefault) {
         vmConfigInfo.behavior = null;
         vmConfigInfo.enabled = null;
      } else {
         throw new IllegalArgumentException(Util.getLocalizedString("error.unknownSdrsLevel"));
      }

      // Set intra vm affinity.
      if (vmOverrideData.intraVmAffinity == IntraVmAffinity.ClusterDefault) {
         vmConfigInfo.intraVmAffinity = null;
         disableIntraVmAntiAffinity(vmConfigInfo.intraVmAntiAffinity);
      } else if (vmOverrideData.intraVmAffinity == IntraVmAffinity.KeepVmdksTogether) {
         vmConfigInfo.intraVmAffinity = true;
         disableIntraVmAntiAffinity(vmConfigInfo.intraVmAntiAffinity);
      } else if (vmOverrideData.intraVmAffinity == IntraVmAffinity.DoNotKeepVmdksTogether) {
         vmConfigInfo.intraVmAffinity = false;
         // TODO if previously IntraVmAntiAffinity has been set, do we need to un-set it?
      } else {
         throw new IllegalArgumentException(Util.getLocalizedString("error.unknownIntraVmAffinity"));
      }

      return vmConfigSpec;
   }

   /**
    * Only switches off a rule that already exists; a null rule stays null and no new rule is
    * created.
    */
   private static void disableIntraVmAntiAffinity(VirtualDiskAntiAffinityRuleSpec spec) {
      if (spec == null) {
         return;
      }

      spec.enabled = false;
   }

   /**
    * Wraps a rules helper over the cluster's enabled rules in a DatastoreClusterValidator. Unlike
    * createSdrsRuleValidator, it resolves no VM names.
    */
   public static DatastoreClusterValidator createDsClusterDefVmAffValidator(DataService dataService, ManagedObjectReference datastoreCluster)
      throws Exception {
      SdrsRulesHelper rulesHelper = new SdrsRulesHelperBuilder()
         .forDatastoreCluster(datastoreCluster)
         .includingEnabledRulesOnly()
         .build(dataService);

      return new DatastoreClusterValidator(rulesHelper);
   }
}
