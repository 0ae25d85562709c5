/*
 * Rebuilds DRS anti-affinity rules after a cluster recovery has replaced nodes, so that the rules
 * list the current VMs. executeStep reads the replaced nodes from the execution context entry
 * "clusterRecoverAddedNodes" and keeps the names of their groups that have more than one instance
 * and are not named Compute. If any remain, it resolves the first vCenter cluster of the spec and
 * reads all of its rules inside a vCenter session. updateRules then fills existingRuleNames and
 * newRulesData through processByNodeGroup and deletes the matched rules in one stored procedure.
 * Only if that deletion finished does it create one fresh rule per group. The four instance fields
 * carry the state between these calls, so allRules and mgmtVcCluster must be set before
 * updateRules runs.
 */
package com.vmware.openstack.service.job.drs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.aurora.composition.CreateDrSAntiAffinityRuleSP;
import com.vmware.aurora.composition.DeleteDrsAntiAffinityRuleSP;
import com.vmware.aurora.composition.concurrent.ExecutionResult;
import com.vmware.aurora.composition.concurrent.Priority;
import com.vmware.aurora.composition.concurrent.Scheduler;
import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;
import com.vmware.openstack.service.utils.VcResourceUtils;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

public class UpdateDrsAntiAffinityRuleStep extends TrackableTasklet {

   private static final Logger logger = Logger.getLogger(UpdateDrsAntiAffinityRuleStep.class);

   @Autowired
   private ClusterConfigManager configMgr;

   @Autowired
   private IClusterEntityManager clusterEntityMgr;

   /**
    * A snapshot of the cluster's rules, taken before updateRules runs; findExistingRuleName
    * matches against it and not against live vCenter data.
    */
   private RuleInfo[] allRules;

   private VcCluster mgmtVcCluster;

   /**
    * A set, so a rule that holds VMs of several changed groups is queued for deletion only once.
    */
   private Set<String> existingRuleNames = new HashSet<>();

   /**
    * Maps each new rule name from generateRuleName to the group's VM moIds; a later group with the
    * same first role replaces the earlier entry.
    */
   private Map<String, List<String>> newRulesData = new HashMap<>();

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      String deploymentName = getJobParameters(chunkContext).getString("clusterName");

      List<BaseNode> replacedNodes = getFromJobExecutionContext(chunkContext, "clusterRecoverAddedNodes",
            new TypeReference<List<BaseNode>>() {
            });
      logger.debug("replaced nodes: " + replacedNodes);
      // The list can hold the same group name several times when several of its nodes were
      // replaced; the later contains check is not affected by that.
      List<String> changedGroupNames = replacedNodes.stream()
            .map(BaseNode::getNodeGroup)
            .filter(nodeGroupCreate -> nodeGroupCreate.getInstanceNum() > 1)
            .map(NodeGroupCreate::getName)
            .filter(nodeGroupName -> !StringUtils.equals(nodeGroupName, NodeGroupDeployment.NodeGroupRole.Compute.name()))
            .collect(Collectors.toList());

      if(CollectionUtils.isNotEmpty(changedGroupNames)) {
         logger.debug("change node group names: " + changedGroupNames);
         mgmtVcCluster = getVcCluster(deploymentName);

         // Reads the rule array from the cluster's managed object within a VcSession and keeps it
         // in allRules for the matching stage.
         allRules = VcContext.inVcSessionDo(new VcSession<RuleInfo[]>() {
            @Override
            protected RuleInfo[] body() {
               ClusterComputeResource cluster = MoUtil.getManagedObject(mgmtVcCluster.getMoRef());
               return cluster.getConfiguration().getRule();
            }
         });
         updateRules(deploymentName, changedGroupNames);
      } else {
         logger.info("no node group needed for anti-affinity rule.");
      }
      return RepeatStatus.FINISHED;
   }


   private void updateRules(String deploymentName, List<String> changedGroupNames) throws InterruptedException {
      // With DRS off it returns before deleting any existing rule.
      boolean isDrsEnabled = mgmtVcCluster.getConfig().getDRSEnabled();
      if (!isDrsEnabled) {
         logger.warn(String.format("vCenter cluster %s: DRS has not been enabled, no anti-affinity DRS rules will be created.", mgmtVcCluster.getName()));
         return;
      }

      ClusterEntity clusterEntity = clusterEntityMgr.findByName(deploymentName);

      // stage1: generate data for new rules and rule names for existing rules
      clusterEntity.getNodeGroups().stream()
            .filter(group -> changedGroupNames.contains(group.getName()))
            .forEach(this::processByNodeGroup);

      logger.debug("will remove rules: " + existingRuleNames);

      // stage2: remove existing rules
      DeleteDrsAntiAffinityRuleSP deleteExistingRulesSp = new DeleteDrsAntiAffinityRuleSP(mgmtVcCluster, existingRuleNames);
      // Runs the single delete procedure, so the result array has exactly one element, read as
      // results[0].
      ExecutionResult[] results = Scheduler.executeStoredProcedures(Priority.BACKGROUND, new Callable[]{deleteExistingRulesSp}, null);
      logger.info(String.format("Result: (%b, %s)", results[0].finished, results[0].throwable));

      // stage3: create new rules
      if(results[0].finished) {
         // New rules are created only after the deletion finished; if it did not, no new rules are
         // added.
         logger.debug("will add rules: " + newRulesData);
         // One create procedure per entry of newRulesData, using the map key as the rule name and
         // its value as the VM list.
         CreateDrSAntiAffinityRuleSP[] createNewRuleSps = newRulesData.entrySet().stream()
               .map(newRuleData -> new CreateDrSAntiAffinityRuleSP(mgmtVcCluster, newRuleData.getValue(), newRuleData.getKey()))
               .toArray(CreateDrSAntiAffinityRuleSP[]::new);
         results = Scheduler.executeStoredProcedures(Priority.BACKGROUND, createNewRuleSps, null);
         for (ExecutionResult result : results) {
            logger.info(String.format("Result: (%b, %s)", result.finished, result.throwable));
         }
      }
   }

   /**
    * Groups with fewer than two nodes add nothing, so their old rules are neither deleted nor
    * rebuilt.
    */
   private void processByNodeGroup(NodeGroupEntity group) {
      List<String> vmMoIds = group.getNodes().stream()
            .map(NodeEntity::getMoId)
            .collect(Collectors.toList());
      // If less than 2 VMs created then it is not necessary to create a rule.
      if (vmMoIds.size() > 1) {
         // Any anti-affinity rule that lists at least one of the group's VMs is queued for
         // deletion, whatever its name.
         existingRuleNames.addAll(findExistingRuleName(vmMoIds));
         newRulesData.put(CreateClusterDrsAntiAffinityRuleStep.generateRuleName(group.getRoles().get(0)), vmMoIds);
      }
   }

   private boolean areVmsIncluded(final RuleInfo rule, List<String> moIds){
      // Only AntiAffinityRuleSpec instances can match; rules of any other type are never selected
      // for deletion.
      if(rule instanceof AntiAffinityRuleSpec) {
         AntiAffinityRuleSpec antiAffinityRule = (AntiAffinityRuleSpec)rule;
         ManagedObjectReference[] vms = antiAffinityRule.getVm();
         if(!ArrayUtils.isEmpty(vms)) {
            // VM morefs are turned into strings so they compare with NodeEntity moIds; a single
            // shared VM is enough to match.
            return Arrays.stream(vms).map(MoUtil::morefToString).anyMatch(moIds::contains);
         }else {
            return false;
         }
      }else {
         return false;
      }
   }

   private List<String> findExistingRuleName(List<String> vmMoIds){
      // With no rules on the cluster, nothing is queued for deletion, but new rules are still
      // built for each qualifying group.
      if(!ArrayUtils.isEmpty(allRules)) {
         return Arrays.stream(allRules)
               .filter(existingRule -> areVmsIncluded(existingRule, vmMoIds))
               .map(RuleInfo::getName)
               .collect(Collectors.toList());
      }else {
         return Collections.emptyList();
      }
   }

   /**
    * Same lookup as in CreateClusterDrsAntiAffinityRuleStep: only the first vCenter cluster in the
    * spec is resolved.
    */
   private VcCluster getVcCluster(String deploymentName) {
      ClusterCreate spec = configMgr.getClusterConfig(deploymentName);

      String vcClusterMobId = spec.getVcClusters().get(0).getMoid();
      return VcResourceUtils.findVcCluster(vcClusterMobId);
   }

}
