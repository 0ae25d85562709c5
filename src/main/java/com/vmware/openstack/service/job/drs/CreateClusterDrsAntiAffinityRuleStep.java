/*
 * Adds DRS anti-affinity rules to the deployment's vCenter cluster so that VMs of the same node
 * group are kept on separate hosts. Nothing is done when the configuration flag
 * oms.disable_hosts_anti_affinity is true, or when DRS is off on the cluster. Otherwise one rule
 * is built per node group that has at least two nodes and is not named Compute. All the rules run
 * together as background stored procedures through the Scheduler. Their failures and an interrupt
 * are logged, and the step still returns FINISHED. generateRuleName is public static and also
 * names the rules that UpdateDrsAntiAffinityRuleStep rebuilds.
 */
package com.vmware.openstack.service.job.drs;

import com.vmware.aurora.composition.CreateDrSAntiAffinityRuleSP;
import com.vmware.aurora.composition.concurrent.ExecutionResult;
import com.vmware.aurora.composition.concurrent.Priority;
import com.vmware.aurora.composition.concurrent.Scheduler;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;
import com.vmware.openstack.service.utils.VcResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This step occurs after vm creation is done. It will create a anti-affinity VM rule at vCenter.
 */
public class CreateClusterDrsAntiAffinityRuleStep extends TrackableTasklet {

   private static final Logger logger = Logger.getLogger(CreateClusterDrsAntiAffinityRuleStep.class);

   @Autowired
   private ClusterConfigManager configMgr;

   @Autowired
   private IClusterEntityManager clusterEntityMgr;

   @Override public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      String deploymentName = getJobParameters(chunkContext).getString("clusterName");

      // The flag defaults to false when it is not configured, so rules are created by default.
      boolean disableHostsAntiAffinity = Configuration.getBoolean("oms.disable_hosts_anti_affinity", false);
      if (disableHostsAntiAffinity) {
         logger.info("Skip creating anti-affinity rules because disable host anti affinity flag is turned on.");
      } else {
         VcCluster vcCluster = getVcCluster(deploymentName);
         createVmDrsRules(vcCluster, deploymentName);
      }

      return RepeatStatus.FINISHED;
   }

   private void createVmDrsRules(VcCluster vcCluster, String deploymentName) {
      logger.info("Start to create DRS rules ...");

      // With DRS off the rules could not apply, so the method returns before reading any node
      // groups.
      boolean isDrsEnabled = vcCluster.getConfig().getDRSEnabled();
      if (!isDrsEnabled) {
         logger.info(String.format("vCenter cluster %s: DRS has not been enabled, no anti-affinity DRS rules will be created.", vcCluster.getName()));
         return;
      }

      List<Callable<Void>> storeProcedures = new ArrayList<>();

      ClusterEntity entity = clusterEntityMgr.findByName(deploymentName);
      for (NodeGroupEntity group : entity.getNodeGroups()) {
         // Only the first role names the rule, so two groups whose first role matches get the same
         // suggested name.
         String role = group.getRoles().get(0);

         ArrayList<String> moIds = new ArrayList<>();
         for (NodeEntity node : group.getNodes()) {
            moIds.add(node.getMoId());
         }

         // If less than 2 VMs created then it is not necessary to create a rule.
         if (moIds.size() > 1 && !StringUtils.equals(group.getName(), NodeGroupDeployment.NodeGroupRole.Compute.name())) {
            String suggestedRuleName = generateRuleName(role);
            CreateDrSAntiAffinityRuleSP createDrsAntiAffinitySP = new CreateDrSAntiAffinityRuleSP(vcCluster, moIds, suggestedRuleName);
            storeProcedures.add(createDrsAntiAffinitySP);
         }
      }

      // Skips the Scheduler call entirely when no group qualified.
      if (storeProcedures.isEmpty()) {
         return;
      }

      try {
         // Results are only logged; a procedure that failed or did not finish does not fail the
         // step.
         ExecutionResult[] results = Scheduler.executeStoredProcedures(Priority.BACKGROUND, storeProcedures.toArray(new Callable[0]), null);
         for (ExecutionResult result : results) {
            logger.info(String.format("Result: (%b, %s)", result.finished, result.throwable));
         }
      } catch (InterruptedException ex) {
         logger.error("Error when creating anti-affinity rule.", ex);
      }
   }

   /**
    * Only the first vCenter cluster listed in the deployment spec is used.
    */
   private VcCluster getVcCluster(String deploymentName) {
      ClusterCreate spec = configMgr.getClusterConfig(deploymentName);

      String vcClusterMobId = spec.getVcClusters().get(0).getMoid();
      return VcResourceUtils.findVcCluster(vcClusterMobId);
   }

   /**
    * Lower-cases the role with the default locale, e.g. "Controller" becomes
    * "controller-anti-affinity-rule".
    */
   public static String generateRuleName(String role) {
      return (role.toLowerCase() + "-" + "anti-affinity-rule");
   }

}
