/*
 * Supplies data for cluster creation and cluster rule views. For a folder or datacenter it returns
 * a suggested unique cluster name and the EVC modes the vCenter supports, with AMD modes ahead of
 * Intel ones. For a cluster it returns the existing rules with their conflicts, and the cluster's
 * groups filtered by name. Rule data from the validator is rebuilt through factory methods into
 * new objects by a chain of copy helpers. Name and EVC lookups log failures and fall back to an
 * empty name or an empty array.
 */
package com.vmware.vsphere.client.clusterui.create;

import com.vmware.cis.data.model.PropertyProvider;
import com.vmware.vim.binding.vim.Capability;
import com.vmware.vim.binding.vim.EVCMode;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.host.CpuPackage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.type;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.cluster.groups.GroupsFilterByNameSpec;
import com.vmware.vsphere.client.cluster.impl.ClusterServicePropertyProvider;
import com.vmware.vsphere.client.cluster.rules.RuleConflictInfo;
import com.vmware.vsphere.client.cluster.rules.RuleInfoEx;
import com.vmware.vsphere.client.cluster.rules.RuleMemberInfo;
import com.vmware.vsphere.client.cluster.rules.impl.ClusterRuleSpecValidator;
import com.vmware.vsphere.client.clusterui.model.create.CreateClusterConfig;
import com.vmware.vsphere.client.clusterui.model.create.EvcData;
import com.vmware.vsphere.client.clusterui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ClusterPropertyProvider implements PropertyProviderBean {
   /**
    * Property name queried on the target object to obtain the suggested cluster name.
    */
   private static final String NEW_UNIQUE_CLUSTER_NAME = "newUniqueClusterName";
   private static final Log _logger = LogFactory.getLog(ClusterPropertyProvider.class);
   private QueryExecutor _queryExecutor;
   private DataService _dataService;

   public ClusterPropertyProvider(DataService dataService, QueryExecutor queryExecutor) {
      this._dataService = dataService;
      this._queryExecutor = queryExecutor;
   }

   /**
    * Combines the unique name and the supported EVC modes; neither lookup throws, so a config is
    * always returned.
    */
   @type("Folder,Datacenter")
   public CreateClusterConfig getCreateClusterConfig(ManagedObjectReference mor) {
      CreateClusterConfig config = new CreateClusterConfig();
      config.uniqueName = getClusterUniqueName(mor);
      config.evcModes = getEvcModes(mor);

      return config;
   }

   @type("ClusterComputeResource")
   @PropertyProvider("ClusterComputeResource/rulesData")
   public RuleInfoEx[] getRulesData(ManagedObjectReference clusterRef) throws Exception {

      // Asks the validator for every existing rule on the cluster, with its conflicts already
      // computed.
      ClusterRuleSpecValidator validator =
            new ClusterRuleSpecValidator(this._dataService, clusterRef, null);
      RuleInfoEx[] rules = validator.getConflictsForExistingRules();

      // Each rule's conflicting rules and members are replaced in place with rebuilt copies, so
      // the returned array holds newly created nested objects rather than the validator's.
      for (RuleInfoEx ruleInfoEx : rules) {
         ruleInfoEx.conflictingRules = copyRuleInfoExArray(ruleInfoEx.conflictingRules);
         ruleInfoEx.members = copyRuleMemberInfoArrayWithConflicts(ruleInfoEx.members);
      }

      return rules;
   }

   @type("ClusterComputeResource")
   @PropertyProvider("ClusterComputeResource/ruleGroupsData")
   public GroupInfo[] getRuleGroupsData(
         ManagedObjectReference clusterRef,
         GroupsFilterByNameSpec filterSpec) throws Exception {

      // A new ClusterServicePropertyProvider is created on each call; filterSpec is passed through
      // unchanged.
      ClusterServicePropertyProvider clusterServicePropertyProvider =
         new ClusterServicePropertyProvider(_dataService);

      return clusterServicePropertyProvider.getClusterGroups(clusterRef, filterSpec);
   }

   /**
    * For each member, builds a new member from its entity and copies its rules and conflicts; an
    * empty input list yields an empty list.
    */
   private static ArrayList<RuleMemberInfo>
         copyRuleMemberInfoArrayWithConflicts(
               ArrayList<RuleMemberInfo> ruleMembers) {

      ArrayList<RuleMemberInfo> ruleMembersCopy = new ArrayList<RuleMemberInfo>();
      for (RuleMemberInfo ruleMember : ruleMembers) {
         RuleMemberInfo copyOfRuleMember = RuleMemberInfo.createInstance(ruleMember.entity);
         copyOfRuleMember.rules = ClusterPropertyProvider.copyRuleInfoExArray(ruleMember.rules);
         copyOfRuleMember.conflicts = copyRuleConflictInfoArray(ruleMember.conflicts);

         ruleMembersCopy.add(copyOfRuleMember);
      }

      return ruleMembersCopy;
   }

   /**
    * Each copy is rebuilt from ruleInfoEx.rule alone; no other field of the source is read here.
    */
   private static ArrayList<RuleInfoEx> copyRuleInfoExArray(ArrayList<RuleInfoEx> rules) {
      ArrayList<RuleInfoEx> rulesCopy = new ArrayList<RuleInfoEx>();
      for (RuleInfoEx ruleInfoEx : rules) {
         rulesCopy.add(RuleInfoEx.createFromRuleInfo(ruleInfoEx.rule));
      }

      return rulesCopy;
   }

   private static ArrayList<RuleConflictInfo> copyRuleConflictInfoArray(
         ArrayList<RuleConflictInfo> ruleConflicts) {

      ArrayList<RuleConflictInfo> ruleConflictsCopy = new ArrayList<RuleConflictInfo>();
      for (RuleConflictInfo ruleConflict : ruleConflicts)
      {
         // Keeps the conflict type, rebuilds both rules from their rule info and copies the member
         // array; rule1 and rule2 must be non-null.
         RuleConflictInfo ruleConflictCopy = RuleConflictInfo.createInstance(
               ruleConflict.conflictType);
         ruleConflictCopy.rule1 = RuleInfoEx
               .createFromRuleInfo(ruleConflict.rule1.rule);
         ruleConflictCopy.rule2 = RuleInfoEx
               .createFromRuleInfo(ruleConflict.rule2.rule);
         ruleConflictCopy.members = copyRuleMemberInfoArray(ruleConflict.members);

         ruleConflictsCopy.add(ruleConflictCopy);
      }

      return ruleConflictsCopy;
   }

   /**
    * Collects into a list, then converts back to an array of the same length; each member is
    * rebuilt from its entity only.
    */
   private static RuleMemberInfo[] copyRuleMemberInfoArray(RuleMemberInfo[] ruleMembers) {
      ArrayList<RuleMemberInfo> ruleMembersCopy = new ArrayList<RuleMemberInfo>();
      for (RuleMemberInfo ruleMember : ruleMembers) {
         ruleMembersCopy.add(RuleMemberInfo.createInstance(ruleMember.entity));
      }

      return ruleMembersCopy.toArray(new RuleMemberInfo[ruleMembersCopy.size()]);
   }

   /**
    * Any failure in the query is logged and yields an empty string, so the caller never sees an
    * exception.
    */
   private String getClusterUniqueName(ManagedObjectReference mor) {
      try {
         return (String) _queryExecutor.getProperty(mor, NEW_UNIQUE_CLUSTER_NAME);
      } catch (Exception e) {
         _logger.error("Can't return cluster unique name.", e);
      }

      return "";
   }

   /**
    * Walks from the VcService for the server GUID to the service instance and then to its
    * capability; a null at any step logs and returns null.
    */
   private EVCMode[] getSupportedEvcModes(ManagedObjectReference mor) {
      VcService service = VimSessionUtil.getService(mor.getServerGuid());
      if (service == null) {
         _logger.error("Could not retrieve VcService");
         return null;
      }

      ServiceInstance si = service.getServiceInstance();
      if (si == null) {
         _logger.error("Could not retrieve service instance");
         return null;
      }
      Capability caps = si.getCapability();
      if (caps == null) {
         _logger.error("Could not retrieve instance caps");
         return null;
      }

      return caps.supportedEVCMode;
   }

   private EvcData[] getEvcModes(ManagedObjectReference mor) {
      List<EvcData> amdEvcData = new ArrayList<EvcData>();
      List<EvcData> intelEvcData = new ArrayList<EvcData>();

      EVCMode[] evcModes = getSupportedEvcModes(mor);
      // A null or empty mode list gives an empty array, never null.
      if (ArrayUtil.isNullOrEmpty(evcModes)) {
         return new EvcData[0];
      }

      for (EVCMode mode : evcModes) {
         EvcData evcData = createEvcData(mode);

         // Vendor strings are compared with the CpuPackage enum names; a mode from any other
         // vendor is dropped.
         if (CpuPackage.Vendor.amd.toString().equals(mode.vendor)) {
            amdEvcData.add(evcData);
         } else if (CpuPackage.Vendor.intel.toString().equals(mode.vendor)) {
            intelEvcData.add(evcData);
         }
      }
      // AMD modes come first, then Intel, each keeping the order the server reported; e.g. modes
      // [intel-a, amd-b, intel-c] become [amd-b, intel-a, intel-c].
      List<EvcData> result = new ArrayList<EvcData>();
      result.addAll(amdEvcData);
      result.addAll(intelEvcData);
      return result.toArray(new EvcData[result.size()]);
   }

   /**
    * Copies key, summary and label; category is a localized vendor heading and stays unset for any
    * vendor other than AMD or Intel.
    */
   private EvcData createEvcData(EVCMode mode) {
      EvcData data = new EvcData();
      data.key = mode.key;
      data.description = mode.summary;
      data.label = mode.label;
      if(CpuPackage.Vendor.amd.toString().equals(mode.vendor)) {
         data.category = Util.getLocalizedString("evc.config.enableEvcAmdLabel");
      } else if (CpuPackage.Vendor.intel.toString().equals(mode.vendor)) {
         data.category = Util.getLocalizedString("evc.config.enableEvcIntelLabel");
      }

      return data;
   }
}
