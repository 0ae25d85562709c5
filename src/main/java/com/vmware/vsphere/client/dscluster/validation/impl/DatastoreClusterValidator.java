/*
 * Checks datastore-cluster settings against what already exists. The static name check runs a
 * data-service query for storage pods under the same parent with the same name, and treats an
 * empty result as unique. The instance check lists the enabled anti-affinity rules that clash with
 * a chosen default VMDK placement. It reads rules and per-VM storage DRS configuration through the
 * SdrsRulesHelper given to the constructor.
 */
package com.vmware.vsphere.client.dscluster.validation.impl;

import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.StoragePod;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.dscluster.DatastoreClusterNameValidationSpec;
import com.vmware.vsphere.client.dscluster.DsClusterValidationResult;
import com.vmware.vsphere.client.dscluster.util.SdrsRulesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DatastoreClusterValidator {

   private static final Log _logger = LogFactory
         .getLog(DatastoreClusterValidator.class);

   /**
    * Source of cluster rules and per-VM configuration. When it is null, validateDefVmAffinity logs
    * an error and returns an empty result.
    */
   private SdrsRulesHelper _ruleHelper = null;

   public DatastoreClusterValidator(SdrsRulesHelper ruleHelper) {
      this._ruleHelper = ruleHelper;
   }

   /**
    * The query is built by getDsClusterNameUniquenessCheckQuerySpec. If parentFolderRef is itself
    * a storage pod, that pod is left out of the match, so an existing cluster keeping its own name
    * still counts as unique.
    */
   public static Boolean isDatastoreClusterNameUnique(
         DataService dataService,
         ManagedObjectReference parentFolderRef,
         DatastoreClusterNameValidationSpec validationSpec) throws Exception {

      QuerySpec query = getDsClusterNameUniquenessCheckQuerySpec(dataService,
            parentFolderRef, validationSpec.datastoreClusterName);

      return QueryUtil.getData(dataService, query).items.length == 0;

   }

   /**
    * The flag selects which rules are checked. With false, enabled VM anti-affinity rules are
    * checked; with true, enabled VMDK anti-affinity rules are checked. Each conflicting rule name
    * goes into the matching list of the result.
    */
   public DsClusterValidationResult validateDefVmAffinity(
         boolean areVmdksKpetTogetherRuleType) throws Exception {

      DsClusterValidationResult result = new DsClusterValidationResult();

      if (_ruleHelper == null) {
         _logger.error("_ruleHelper cannot be null");
         return result;
      }

      // A VM anti-affinity rule conflicts as soon as one of its VMs lacks an explicit
      // intraVmAffinity of true. A VM with no config info, or with a null flag, also counts as a
      // conflict.
      if (!areVmdksKpetTogetherRuleType) {
         List<RuleInfo> rules = _ruleHelper.getDsClusterRules();

         if (rules.isEmpty()) {
            _logger.debug("No rules found - no validation");
            return result;
         }

         for (RuleInfo rule : rules) {
            if (rule.enabled && rule instanceof AntiAffinityRuleSpec) {
               AntiAffinityRuleSpec spec = (AntiAffinityRuleSpec) rule;
               for (ManagedObjectReference vm : spec.vm) {
                  VmConfigInfo vmConfigInfo = _ruleHelper.getVmConfigInfo(vm);
                  if (vmConfigInfo != null && vmConfigInfo.intraVmAffinity != null
                        && vmConfigInfo.intraVmAffinity == true) {
                     continue;
                  }
                  _logger.debug("VM AA conflicting rule found - " + spec.name);
                  result.conflictingVmAARules.add(spec.name);
                  // One conflicting VM is enough, so each rule name is added at most once.
                  break;
               }
            }
         }
      } else {
         Map<String, RuleInfo> rulesMap = _ruleHelper
               .getVmdkAntiAffinityRulesMap();

         if (rulesMap.isEmpty()) {
            _logger.debug("No vmdk anti affinity rules found - no validation");
            return result;
         }

         // Map keys are VM references in string form, turned back into references with
         // stringToMoref to look up that VM's configuration.
         for (Map.Entry<String, RuleInfo> entry : rulesMap.entrySet()) {
            String vmKey = entry.getKey();
            RuleInfo rule = entry.getValue();

            if (StringUtil.isNullOrEmpty(vmKey)) {
               _logger.debug("Null or empty key found");
               continue;
            }

            if (!rule.enabled) {
               continue;
            }

            ManagedObjectReference vm = ManagedObjectUtil
                  .stringToMoref(vmKey);
            VmConfigInfo vmConfigInfo = _ruleHelper.getVmConfigInfo(vm);

            // Only an explicit false skips the rule. Missing config info or a null flag leaves the
            // enabled rule listed as conflicting.
            if (vmConfigInfo != null && vmConfigInfo.intraVmAffinity != null
                  && vmConfigInfo.intraVmAffinity == false) {
               continue;
            }
            _logger.debug("VMDK AA conflicting rule found - " + rule.name);
            result.conflictingVmdkAARules.add(rule.name);
         }
      }

      return result;
   }

   /**
    * Combines the constraints with AND and requests only the name property. For example, a pod
    * renamed inside a Folder yields three terms: a childEntity relation, name EQUALS
    * dsClusterName, and id NOT_EQUALS that pod's uid.
    */
   private static QuerySpec getDsClusterNameUniquenessCheckQuerySpec(
         DataService dataService, ManagedObjectReference parentFolderRef,
         String dsClusterName) throws Exception {

      ManagedObjectReference folderRef = parentFolderRef;
      ManagedObjectReference currentDsClusterRef = null;
      List<Constraint> disjunction = new ArrayList<Constraint>();

      // When a StoragePod reference is passed, the search moves to its parent, and the pod is
      // remembered so it can be excluded.
      if (StoragePod.class.getSimpleName().equals(parentFolderRef.getType())) {
         folderRef = (ManagedObjectReference) QueryUtil.getProperty(
               dataService, parentFolderRef, "parent");
         currentDsClusterRef = parentFolderRef;
      }

      String propertyName = "childrenDsClusters";

      // A Folder relates to its pods through childEntity; any other parent type is queried through
      // childrenDsClusters.
      if (Folder.class.getSimpleName().equals(folderRef.getType())) {
         propertyName = "childEntity";
      }

      disjunction.add(QueryUtil.createConstraintForRelationship(folderRef,
            propertyName, StoragePod.class.getSimpleName()));

      disjunction.add(QueryUtil.createPropertyConstraint(
            StoragePod.class.getSimpleName(), "name", Comparator.EQUALS,
            dsClusterName));

      if (currentDsClusterRef != null) {
         disjunction.add(QueryUtil.createPropertyConstraint(
               StoragePod.class.getSimpleName(), "id", Comparator.NOT_EQUALS,
               QueryUtil.getReferenceUid(currentDsClusterRef)));
      }

      Constraint[] array = new Constraint[disjunction.size()];
      disjunction.toArray(array);
      Constraint atomicTerm = QueryUtil.combineIntoSingleConstraint(array,
            Conjoiner.AND);

      QuerySpec cmpSpec = QueryUtil.buildQuerySpec(atomicTerm,
            new String[] { "name" });

      return cmpSpec;
   }

}
