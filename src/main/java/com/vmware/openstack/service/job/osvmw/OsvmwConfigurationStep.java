/*
 * Job step that points the extension server at the deployed cluster: it picks the cluster name,
 * loads its deployment profile, asks the server to delete every endpoint it already holds, then
 * registers one Keystone endpoint and one vCenter endpoint built from node group attributes. Any
 * exception is logged as a warning and the step still returns FINISHED, so a failed configuration
 * does not fail the surrounding job. The cluster config manager must be injected through its
 * setter before the step runs.
 */
package com.vmware.openstack.service.job.osvmw;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;
import com.vmware.openstack.utils.CommonUtil;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class OsvmwConfigurationStep extends TrackableTasklet {
   private static final Logger logger = Logger.getLogger(OsvmwConfigurationStep.class);

   private ClusterConfigManager clusterConfigMgr;

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
                                   JobExecutionStatusHolder jobExecutionStatusHolder)
                                         throws Exception
   {
      try {
         logger.info("Starting auto configuration for OSVMW plugin");

         // A non-blank greenClusterName job parameter takes precedence over clusterName; e.g.
         // greenClusterName=vio-b with clusterName=vio-a configures vio-b.
         String greenClusterName = this.getJobParameters(chunkContext).getString("greenClusterName");
         String clusterName = "";
         if (CommonUtil.isBlank(greenClusterName)) {
            clusterName = getJobParameters(chunkContext).getString("clusterName");
         } else {
            clusterName = greenClusterName;
         }

         ClusterDeployment deployProfile = clusterConfigMgr.convertToDeployProfile(clusterName);
         OsvmwServerRestClient client = new OsvmwServerRestClient();
         // Deleting first means the two endpoints added below replace, rather than sit beside,
         // whatever an earlier run registered; the client logs and swallows REST errors itself, so
         // a failed delete does not stop the adds.
         client.deleteAll();
         client.addEndpoint(getOsEndpoint(deployProfile));
         client.addEndpoint(getVcEndpoint(deployProfile));

         logger.info("Auto configuration for OSVMW plugin completed");
      } catch (Exception e) {
         logger.warn("Auto configuration for OSVMW plugin failed with exception", e);
         // Swallow the error so the step still finishes and the rest of the job continues
      }
      return RepeatStatus.FINISHED;
   }

   private Endpoint getOsEndpoint(ClusterDeployment cluster) {
      Endpoint endpoint = new Endpoint();
      endpoint.type = "KEYSTONE";
      endpoint.url = "http://" + cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.LoadBalancer.getAnsibleName()).getAttributes().get("internal_vip") + ":5000/v3";
      endpoint.username = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().get("admin_user");
      endpoint.clearPassword = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().get("admin_password");
      endpoint.extra_1 = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().get("admin_tenant_name");
      endpoint.extra_2 = "admin";
      endpoint.domainName = "local";
      return endpoint;
   }

   private Endpoint getVcEndpoint(ClusterDeployment cluster) {
      Endpoint endpoint = new Endpoint();
      endpoint.type = "VCENTER";
      endpoint.url = "https://" + cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().get("vcenter_ip")  + "/sdk";
      endpoint.username = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().get("vcenter_user");
      endpoint.clearPassword = cluster.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().get("vcenter_password");
      return endpoint;
   }

   public ClusterConfigManager getClusterConfigMgr() {
      return clusterConfigMgr;
   }

   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }

}
