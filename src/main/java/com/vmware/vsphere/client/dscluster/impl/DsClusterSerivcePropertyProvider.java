/*
 * Exposes derived properties of datastore clusters (StoragePod), and of folders and datacenters,
 * to the data service framework: each @type-annotated method takes a managed object reference,
 * reads raw properties through QueryUtil and converts them into client-ready values. Values a
 * cluster lacks itself, such as type and free space, are read from its member datastores over the
 * "datastore" relation. SDRS settings are read from the cluster's podStorageDrsEntry and converted
 * by Util or SdrsRulesBuilder. The injected DataService is the only shared state, so the methods
 * carry no per-call state and can be called in any order.
 */
package com.vmware.vsphere.client.dscluster.impl;

import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.common.rules.SdrsRuleInfo;
import com.vmware.vsphere.client.common.rules.SdrsRulesBuilder;
import com.vmware.vsphere.client.common.util.ObjectNamesRetriever;
import com.vmware.vsphere.client.dscluster.IntraVmAffinity;
import com.vmware.vsphere.client.dscluster.VmOverrideData;
import com.vmware.vsphere.client.dscluster.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DsClusterSerivcePropertyProvider implements PropertyProviderBean {

   private static final String DATASTORE_TYPE_PROP = "summary.type";
   private static final String DATASTORE_FREE_SPACE_PROP = "summary.freeSpace";
   private static final String DATASTORE_RELATION = "datastore";
   /**
    * Resolved once when the class loads. It serves both as the base for new names and as a filter
    * passed to the name retriever.
    */
   private static final String DEFAULT_DS_CLUSTER_NAME = Util
         .getLocalizedString("dsCluster.defaultName");
   /**
    * Evaluates to "StoragePod", the type name used to find existing datastore clusters under a
    * parent.
    */
   private static final String DS_CLUSTER_TYPE = StoragePod.class.getSimpleName();

   private static final Log _logger = LogFactory
         .getLog(DsClusterSerivcePropertyProvider.class);

   /**
    * Set once by the constructor and used by every query in this class.
    */
   private DataService _dataService;

   public DsClusterSerivcePropertyProvider(DataService dataService) {
      _dataService = dataService;
   }

   /*
    * Get the datastore type of a Datastore Cluster. A datastore cluster does not have
    * such property, therefore it is fetched for one of its member datastores.
    * 
    * @return the datastore type
    */
   @type("StoragePod")
   public String getType(ManagedObjectReference dsClusterRef) throws Exception {

      if (dsClusterRef == null) {
         _logger.error("Null moref encountered.");
         return null;
      }

      // An empty string, not null, is returned for a cluster with no member datastores.
      String dsClusterType = "";

      PropertyValue[] pvals = QueryUtil.getPropertyForRelatedObjects(_dataService,
            dsClusterRef, DATASTORE_RELATION, Datastore.class.getSimpleName(),
            DATASTORE_TYPE_PROP);

      // With members of types X, X and Y, the result is X, because only the first returned value
      // is read.
      if (pvals != null && pvals.length != 0) {
         // The value is taken only for one datastore as it is expected to be
         // the same for all member Datastores.
         dsClusterType = (String) pvals[0].value;
      }

      return dsClusterType;
   }

   /*
    * Get the largest free space available for a Datastore Cluster. A datastore cluster does not
    * have such property, therefore it is fetched from its member datastores.
    * 
    * @return the largest free space for a datastore cluster member.
    */
   @type("StoragePod")
   public Long getDsLargestFreeSpace(ManagedObjectReference dsClusterRef) throws Exception {

      if (dsClusterRef == null) {
         _logger.error("Null moref encountered.");
         return null;
      }

      // A cluster with no member datastores reports 0 free space rather than null.
      final Long DS_LARGEST_FREE_SPACE_DEFAULT = 0L;
      Long dsClusterLargestFreeSpace = DS_LARGEST_FREE_SPACE_DEFAULT;

      PropertyValue[] pvals = QueryUtil.getPropertyForRelatedObjects(_dataService,
            dsClusterRef, DATASTORE_RELATION, Datastore.class.getSimpleName(),
            DATASTORE_FREE_SPACE_PROP);

      // The empty check matters because Collections.max throws NoSuchElementException on an empty
      // list.
      if (pvals != null && pvals.length != 0) {
         // The comparator treats any pair where either value is not a Long as equal. For free
         // spaces 100, 500 and 300, the maximum element is the one holding 500.
         PropertyValue maxFreeSpaceVal = Collections.max(Arrays.asList(pvals),
               new Comparator<PropertyValue>() {
                  @Override
                  public int compare(PropertyValue o1, PropertyValue o2) {
                     Long o1Val = null;
                     Long o2Val = null;
                     if (o1.value instanceof Long && o2.value instanceof Long) {
                        o1Val = (Long) o1.value;
                        o2Val = (Long) o2.value;
                        return o1Val.compareTo(o2Val);
                     }
                     return 0;
                  }
               });

         dsClusterLargestFreeSpace = (Long) maxFreeSpaceVal.value;
      }

      return dsClusterLargestFreeSpace;
   }

   /*
    * Get the VmOverrideData for the storage pod.
    * 
    * @return the VmOverrideData array
    */
   @type("StoragePod")
   public VmOverrideData[] getVmOverrides(ManagedObjectReference dsClusterRef)
         throws Exception {

      if (dsClusterRef == null) {
         _logger.error("Null moref encountered.");
         return null;
      }

      // Stays null when the cluster has no actual overrides, so callers get null rather than an
      // empty array.
      VmOverrideData[] vmOverridesData = null;

      VmConfigInfo[] vmConfigInfos = (VmConfigInfo[]) QueryUtil.getProperty(
            _dataService, dsClusterRef,
            "podStorageDrsEntry.storageDrsConfig.vmConfig");

      // Only the entries kept by Util.getActualVmOverridesInfos feed the result; the raw vmConfig
      // array is not used directly.
      VmConfigInfo[] actualVmConfigInfos = Util.getActualVmOverridesInfos(vmConfigInfos);

      if (actualVmConfigInfos.length > 0) {
         // Build the override data per VirtualMachine
         ManagedObjectReference[] vmRefs = Util
               .getVmRefsFromVmConfigInfos(actualVmConfigInfos);

         // The name and FT role of the overridden VMs are needed to build the data.
         PropertyValue[] pvals = QueryUtil.getProperties(_dataService, vmRefs, new String[] {
               "name", "ftRole" });
         // Combines each config entry with the name and ftRole values fetched for its VM.
         vmOverridesData = Util.buildVmOverridesData(actualVmConfigInfos, pvals);
      }

      return vmOverridesData;
   }

   /*
    * Get the default automation level for the storage pod.
    * 
    * @return the default automation level
    * 
    * @see VmOverrideData.SdrsAutomationLevel
    */
   @type("StoragePod")
   public VmOverrideData.SdrsAutomationLevel getDefaultVmAutomationLevel(
         ManagedObjectReference dsClusterRef) throws Exception {

      if (dsClusterRef == null) {
         _logger.error("Null moref encountered.");
         return null;
      }

      VmOverrideData.SdrsAutomationLevel defaultVmAutomationLevel = null;

      String sdrsAutomationLevel = (String) QueryUtil.getProperty(_dataService,
            dsClusterRef,
            "podStorageDrsEntry.storageDrsConfig.podConfig.defaultVmBehavior");

      // The raw defaultVmBehavior string is mapped to the enum by Util, including the case where
      // the property is absent.
      defaultVmAutomationLevel = Util.getSdrsAutomationLevel(sdrsAutomationLevel);

      return defaultVmAutomationLevel;
   }

   /*
    * Get the Sdrs rules data for the storage pod
    * 
    * @return the SdrsRuleInfo array
    */
   @type("StoragePod")
   public SdrsRuleInfo[] getSdrsRulesData(ManagedObjectReference dsClusterRef)
         throws Exception {

      // Unlike the other StoragePod getters, this one has no null-reference guard.
      SdrsRuleInfo[] sdrsRuleInfos = null;

      final String STORAGE_POD_RULES_PATH = "podStorageDrsEntry.storageDrsConfig.podConfig.rule";
      final String STORAGE_POD_VM_OVERRIDES_PATH = "podStorageDrsEntry.storageDrsConfig.vmConfig";

      // Both properties come back in one query. The loop below dispatches on each value's runtime
      // type, so the order of the returned values does not matter.
      PropertyValue[] pvals = QueryUtil.getProperties(_dataService, dsClusterRef,
            new String[] { STORAGE_POD_RULES_PATH, STORAGE_POD_VM_OVERRIDES_PATH });

      List<SdrsRuleInfo> allSdrsRulesInfo = new ArrayList<SdrsRuleInfo>();

      for (PropertyValue pval : pvals) {
         // Build vm anti affinity rules
         if (pval.value instanceof RuleInfo[]) {
            allSdrsRulesInfo.addAll(SdrsRulesBuilder.buildVmAntiAffinityRules(
                  dsClusterRef, (RuleInfo[]) pval.value));
         }

         // Build vmdk anti affinity rules
         if (pval.value instanceof VmConfigInfo[]) {
            allSdrsRulesInfo.addAll(SdrsRulesBuilder.buildIntraVmAntiAffinityRules(
                  dsClusterRef, (VmConfigInfo[]) pval.value));
         }
      }

      // Returns an empty array, never null, when neither property yields rules.
      sdrsRuleInfos = allSdrsRulesInfo.toArray(new SdrsRuleInfo[allSdrsRulesInfo.size()]);

      return sdrsRuleInfos;
   }

   /*
    * Get the IntraVmAffinity for the storage pod.
    * 
    * @return the IntraVmAffinity
    * 
    * @see com.vmware.vsphere.client.dscluster.IntraVmAffinity
    */
   @type("StoragePod")
   public IntraVmAffinity getDefaultIntraVmAffinity(ManagedObjectReference dsClusterRef)
         throws Exception {

      if (dsClusterRef == null) {
         _logger.error("Null moref encountered.");
         return null;
      }

      IntraVmAffinity intraVmAffinity = null;

      Boolean defaultIntraVmAffinity = (Boolean) QueryUtil.getProperty(_dataService,
            dsClusterRef,
            "podStorageDrsEntry.storageDrsConfig.podConfig.defaultIntraVmAffinity");

      // The Boolean may be null when the property is unset; Util decides which IntraVmAffinity
      // that maps to.
      intraVmAffinity = Util.getIntraVmAffinity(defaultIntraVmAffinity);

      return intraVmAffinity;
   }

   @type("Folder,Datacenter")
   public String getNewUniqueDsClusterName(ManagedObjectReference parentRef) {
      String dsClusterName = null;
      // Collects the names of the datastore clusters already present under the parent.
      ArrayList<String> allDsClusterNames = getAllDsClusterNames(parentRef);
      // Builds the name from the localized default and a space separator, given the collected
      // existing names.
      dsClusterName = StringUtil.getIndexedString(allDsClusterNames,
            DEFAULT_DS_CLUSTER_NAME, " ");
      return dsClusterName;
   }

   private ArrayList<String> getAllDsClusterNames(ManagedObjectReference folderObj) {

      ArrayList<String> dsClusterObjectNames = null;

      try {
         dsClusterObjectNames = ObjectNamesRetriever
               .getNamesOfAllObjectsWithinDatacenter(this._dataService, folderObj,
                     DS_CLUSTER_TYPE, DEFAULT_DS_CLUSTER_NAME);
      } catch (Exception e) {
         // A failed lookup is logged and swallowed, so the name list stays null and that null is
         // passed to getIndexedString.
         _logger.error(e);
      }

      return dsClusterObjectNames;
   }

}
