/*
 * Removes a cluster's distributed-switch data-network portgroups as a job step. It does this only
 * when the cluster is DVS-enabled and no other cluster record exists. executeStep finds the
 * cluster by the "clusterName" job parameter and gets its datacenter through the resource pool
 * service. It then asks the clustering service to delete each portgroup named in the DATA_NETWORK
 * entries of the cluster's network config. The helper isDvsUsed checks the full cluster list to
 * decide the second condition.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NetConfigInfo;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.utils.DvsUtils;

import java.util.List;
import java.util.Map;

import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class DeleteDvsPortgroupStep extends TrackableTasklet {
   private IClusteringService clusteringService;

   private IClusterEntityManager clusterEntityManager;

   private IResourcePoolService resourcePoolService;

   private INetworkService networkSvc;

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
         throws Exception {
      JobParameters jobParameters = getJobParameters(chunkContext);
      String clusterName = jobParameters.getString("clusterName");
      ClusterEntity entity = clusterEntityManager.findByName(clusterName);
      // Delete DVS portgroups only when the cluster uses DVS and no other
      // cluster is left that could still be connected to it.
      if (DvsUtils.isDvsEnabled(entity) && !isDvsUsed(clusterName)) {
         // Each portgroup deletion is addressed by datacenter name plus portgroup name, so the
         // datacenter has to be resolved first.
         String dcName = DvsUtils.getDatacenterNameFromOpenStackCluster(resourcePoolService, entity);
         Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> config = entity.getNetworkConfig();
         List<NetConfigInfo> network = config.get(NetConfigInfo.NetTrafficType.DATA_NETWORK);
         // Delete the distributed portgroups one by one.
         for (NetConfigInfo info : network) {
            String portgroup = info.getPortGroupName();
            // Deletions run one after another, so if one call throws, the exception leaves
            // executeStep and the remaining portgroups in the list are not attempted.
            clusteringService.deleteDvsPortgroup(dcName, portgroup);
         }
      }
      return RepeatStatus.FINISHED;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   public void setClusterEntityManager(IClusterEntityManager clusterEntityManager) {
      this.clusterEntityManager = clusterEntityManager;
   }

   public void setResourcePoolService(IResourcePoolService resourcePoolService) {
      this.resourcePoolService = resourcePoolService;
   }

   public void setNetworkService(INetworkService networkSvc) {
      this.networkSvc = networkSvc;
   }

   /**
    * Returns true as soon as any cluster with a different name is found. With clusters "a" and "b"
    * and clusterName "a", the result is true and nothing is deleted. Only a list holding just this
    * cluster, or an empty list, yields false.
    */
   private boolean isDvsUsed(String clusterName) {
      List<ClusterEntity> clusters = getClusterEntityMgr().findAllClusters();
      for (ClusterEntity cluster : clusters) {
         if (!cluster.getName().equals(clusterName)) {
            return true;
         }
      }
      return false;
   }
}
