/*
 * Changes the public VIP of a cluster's load balancer, reading the cluster name and new VIP from
 * the job parameters. For SINGLEVM and TINY deployments it first changes the IP of the first load
 * balancer VM through the clustering service, then moves that node's external NIC address in the
 * network pool. For every deployment type it then writes the VIP into the load balancer node group
 * attributes. If the guest update fails, the outcome is recorded in the job context and an
 * exception is thrown before the pool or the attributes change.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NetworkEntity;
import com.vmware.openstack.entity.NicEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.ClusterManagerException;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.utils.IpAddressUtil;

import java.util.Arrays;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 *         This SwitchPublicVIPStep updates the public VIP of the load
 *         balancer of a cluster.
 *
 */
public class SwitchPublicVIPStep extends TrackableTasklet {
   private static final Logger logger         =
                                                  Logger.getLogger(SwitchPublicVIPStep.class);


   /**
    * Injected through the setter and used only in the SINGLEVM and TINY branch.
    */
   private IClusteringService  clusteringService;
   /**
    * Used only by updatePublicIpAddress to move the address within the network pool.
    */
   private INetworkService networkService;

   public INetworkService getNetworkService() {
      return networkService;
   }

   public void setNetworkService(INetworkService networkService) {
      this.networkService = networkService;
   }

   /**
    * get the clustering service
    *
    * @return ClusteringService
    */
   public IClusteringService getClusteringService() {
      return this.clusteringService;
   }

   /**
    * set the clustering service
    *
    * @param clusteringService clusteringService
    */
   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {

      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      String publicVip = getJobParameters(chunkContext).getString("public_vip");
      // Passed to the guest update so it can report progress against this job execution.
      StatusUpdater statusUpdator = new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));

      logger.info("Cluster name: " + clusterName);

      // clusterEntityMgr is inherited from TrackableTasklet; both lookups rely on the cluster and
      // a load balancer node group existing.
      ClusterEntity cluster =  this.clusterEntityMgr.findByName(clusterName);
      NodeGroupEntity lbNodeGroup =
         this.clusterEntityMgr.findByRole(clusterName, NodeGroupDeployment.NodeGroupRole.LoadBalancer);
      Map<String, String> lbAttributes = lbNodeGroup.getAttributes();

      // Only these two deployment types change the VM itself; any other type falls to default and
      // gets only the attribute update below.
      switch (cluster.fetchDeploymentType()) {
         case SINGLEVM:
         case TINY:
            // Takes the first node of the load balancer group, so the group must hold at least one
            // node.
            String vmName = ((NodeEntity) lbNodeGroup.getNodes().get(0)).getVmName();

            logger.info("Update public VIP of " + vmName + " with " + publicVip);
            boolean success =
                  clusteringService.updateGuestMachineIdByNode(clusterName,
                        vmName, publicVip, statusUpdator);
            // Stored before the throw, so a listener that reads "cluster.isSuccess" still sees
            // false when the step fails.
            putIntoJobExecutionContext(chunkContext, "cluster.isSuccess", success);
            if (!success) {
               throw ClusterManagerException.FAIL_TO_CHANGE_IP_EXCEPTION(vmName, clusterName);
            }

            // Runs only after the guest accepted the new IP, so the pool changes only once the VM
            // changed.
            updatePublicIpAddress(cluster.getId(), vmName, publicVip);

            break;
         default:
            break;
      }

      logger.info("Update load balancer attributes with " + publicVip);
      String oldPublicVip = lbAttributes.get("public_vip");
      String oldPublicHostName = lbAttributes.get("public_hostname");
      if (oldPublicVip.equals(oldPublicHostName)) {
         lbAttributes.put("public_hostname", publicVip);
      }
      lbAttributes.put("public_vip", publicVip);
      lbNodeGroup.setAttributes(lbAttributes);
      // The attribute map is set back on the group and persisted; without this the new VIP would
      // not be saved.
      this.clusterEntityMgr.update(lbNodeGroup);

      return RepeatStatus.FINISHED;
   }

   /*
    * Moves the external NIC of the node from its old IP address to the
    * public VIP: the old address is freed and removed from the network,
    * the public VIP is added to the network and allocated to the cluster.
    */
   @Transactional
   private void updatePublicIpAddress(Long clusterId, String vmName,
         String publicVip) {
      NodeEntity nodeEntity = this.getClusterEntityMgr().getNodeByVmName(vmName);
      NicEntity nicEntity = nodeEntity.getExternalNic();
      NetworkEntity networkEntity = nicEntity.getNetworkEntity();

      String oldIpAddress = nicEntity.getIpv4Address();
      long ip = IpAddressUtil.getAddressAsLong(oldIpAddress);
      // Releases the old address from this cluster's allocation before its block is removed from
      // the network.
      this.networkService.free(networkEntity, clusterId, ip);

      String networkName = networkEntity.getName();

      //Add new ip
      IpBlock newBlock = new IpBlock();
      newBlock.setBeginIp(publicVip);
      newBlock.setEndIp(publicVip);
      // The VIP is added as a one-address block so that the alloc call below can hand it to the
      // cluster.
      networkService.increaseOrDecreaseIPs(networkName, Arrays.asList(newBlock), "add");

      //Remove old ip
      IpBlock oldBlock = new IpBlock();
      oldBlock.setBeginIp(oldIpAddress);
      oldBlock.setEndIp(oldIpAddress);
      networkService.increaseOrDecreaseIPs(networkName, Arrays.asList(oldBlock), "remove");

      // Reserves the VIP for the cluster in the network it was just added to.
      this.networkService.alloc(networkEntity, clusterId, publicVip);

      nicEntity.setIpv4Address(publicVip);
      // The NIC change is saved through its node.
      this.getClusterEntityMgr().update(nodeEntity);
   }


}
