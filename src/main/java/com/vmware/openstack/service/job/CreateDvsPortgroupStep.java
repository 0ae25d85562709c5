/*
 * For a cluster with DVS enabled that isn't a green panel, creates one distributed port group per
 * data network in the cluster's datacenter. Each group is named "<network>_<cluster>". The name
 * the service returns replaces both the port group name and the network name in the network
 * config. That name is also registered as a DHCP network, and the entity is saved once at the end.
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

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class CreateDvsPortgroupStep extends TrackableTasklet {

   /**
    * Port count used when none is configured or setNumPorts gets null.
    */
   private static final int DEFAULT_NUM_PORTS = 8192;

   private IClusteringService clusteringService;
   private IClusterEntityManager clusterEntityManager;
   private INetworkService networkSvc;
   private IResourcePoolService resourcePoolService;
   private int numPorts = DEFAULT_NUM_PORTS;

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
         JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      ClusterEntity entity = clusterEntityManager.findByName(clusterName);
      if (DvsUtils.isDvsEnabled(entity) && !DvsUtils.isGreenPanel(entity)) {
         Map<NetConfigInfo.NetTrafficType, List<NetConfigInfo>> config = entity.getNetworkConfig();
         String dcName = DvsUtils.getDatacenterNameFromOpenStackCluster(resourcePoolService, entity);
         List<NetConfigInfo> network = config.get(NetConfigInfo.NetTrafficType.DATA_NETWORK);

         for (NetConfigInfo info : network) {
            logger.info("DATA_NETWORK:" + info.getNetworkName() + "," + info.getPortGroupName());
            // For example, network "data" in cluster "oms" asks for "data_oms"; the created group
            // may come back under a different distinguished name.
            String portgroupName = info.getNetworkName() + '_' + entity.getName();
            String distinguishedPortgroupName = clusteringService.createDvsPortgroup(
                  dcName, info.getNetworkName(), portgroupName,
                  "OpenStack DHCP Portgroup", numPorts, false, false);

            // Both fields take the returned name, so later readers of the network config find the
            // created port group rather than the original network.
            info.setPortGroupName(distinguishedPortgroupName);
            info.setNetworkName(distinguishedPortgroupName);
            networkSvc.addDhcpNetwork(distinguishedPortgroupName, distinguishedPortgroupName);
         }
         // The config map was changed in place, and it is set and saved once after all data
         // networks are handled.
         entity.setNetworkConfig(config);
         clusterEntityManager.update(entity);
      }
      return RepeatStatus.FINISHED;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   public void setClusterEntityManager(IClusterEntityManager clusterEntityManager) {
      this.clusterEntityManager = clusterEntityManager;
   }

   public void setNetworkService(INetworkService networkSvc) {
      this.networkSvc = networkSvc;
   }

   public void setResourcePoolService(IResourcePoolService resourcePoolService) {
      this.resourcePoolService = resourcePoolService;
   }

   /**
    * A null value goes back to the 8192-port default.
    */
   public void setNumPorts(Integer numPorts) {
      this.numPorts = (numPorts != null ? numPorts.intValue() : DEFAULT_NUM_PORTS);
   }
}
