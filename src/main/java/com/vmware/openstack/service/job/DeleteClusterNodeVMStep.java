/*
 * Spring Batch tasklet step that deletes the cluster nodes listed under "clusterDeletedNodes" in
 * the job execution context. Before deleting, it records each node's NIC IPv4 addresses, converted
 * to longs and keyed by NIC id, under "cluster.released.ips". It then hands the nodes and a status
 * updater to the clustering service, stores the returned success flag under "cluster.isDeleted",
 * and puts the node list back under its original key.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.entity.NicEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.utils.IpAddressUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class DeleteClusterNodeVMStep extends TrackableTasklet {
   IClusteringService clusteringService;
  
   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
         JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      getJobParameters(chunkContext).getString("clusterName");

      StatusUpdater statusUpdator = new DefaultStatusUpdater(
            jobExecutionStatusHolder,  getJobExecutionId(chunkContext));
      List<BaseNode> nodes=getFromJobExecutionContext(chunkContext, "clusterDeletedNodes", new TypeReference<List<BaseNode>>() {});
      // record the ips of the deleted nodes' nics, keyed by nic id
      HashMap<Long, Long> ips = getIps(nodes);
      // The IPs are captured before deleteClusterNode runs, so the context holds them whether or
      // not deletion succeeds.
      putIntoJobExecutionContext(chunkContext, "cluster.released.ips", ips);
  
      boolean success = clusteringService.deleteClusterNode(nodes, statusUpdator);
      putIntoJobExecutionContext(chunkContext, "cluster.isDeleted",success);
      putIntoJobExecutionContext(chunkContext, "clusterDeletedNodes",nodes);
      
      return RepeatStatus.FINISHED;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   public IClusteringService getClusteringService() {
      return clusteringService;
   }
   /**
    * Looks up each node's entity by VM name and collects every NIC's IPv4 address as a long; an
    * empty node list yields an empty map, and a repeated NIC id keeps the last address seen.
    */
   private HashMap<Long, Long> getIps(List<BaseNode> nodes ) {
      HashMap<Long, Long> ips=new HashMap<Long, Long>();
      
      for (BaseNode node: nodes){
         NodeEntity ne = this.getClusterEntityMgr().getNodeByVmName(node.getVmName());
         Set<NicEntity> nics = ne.getNics();
         for (NicEntity nic: nics){
            nic.getNetworkEntity();
            long ip = IpAddressUtil.getAddressAsLong(  nic.getIpv4Address());
           
            ips.put(nic.getId(), ip);
            
         }
      }
      return ips;
   }
 
}
