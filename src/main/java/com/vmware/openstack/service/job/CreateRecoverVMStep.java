/*
 * Creates replacement VMs for the nodes under "clusterRecoverAddedNodes". Each node's guest host
 * name is set from its group's first role and VM index, and every NIC's IPv4 address is collected.
 * The nodes are published as "clusterAddedNodes", the address list as "guestHostnameList" and the
 * success flag as "cluster.isCreated". Later steps can then read them under the same keys that
 * cluster creation uses.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.spectypes.NicSpec;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class CreateRecoverVMStep extends TrackableTasklet {
  private IClusteringService clusteringService;
  private static final Logger logger = Logger.getLogger(CreateRecoverVMStep.class);

  public IClusteringService getClusteringService() {
    return clusteringService;
  }

  public void setClusteringService(IClusteringService clusteringService) {
    this.clusteringService = clusteringService;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RepeatStatus executeStep(ChunkContext chunkContext,
      JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
    getJobParameters(chunkContext).getString("clusterName");
    List<BaseNode> nodesNeededToBeReplaced =
        getFromJobExecutionContext(chunkContext, "clusterRecoverAddedNodes",
            new TypeReference<List<BaseNode>>() {});
    ClusterCreate clusterSpec =
        getFromJobExecutionContext(chunkContext, "clusterSpec", ClusterCreate.class);
    StatusUpdater statusUpdater =
        new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));
    // Host names and addresses below are filled in whether or not creation succeeded.
    boolean success =
        clusteringService.createReplacementVms(nodesNeededToBeReplaced, clusterSpec, statusUpdater);
    // Holds one IPv4 address per NIC across all replaced nodes, in node and then NIC map order.
    List<String> node_ips = new ArrayList<String>();
    for (BaseNode node : nodesNeededToBeReplaced) {
      node.setGuestHostName(CommonUtil.constructVmHostName(node.getNodeGroup().getRoles()
          .get(0), (int) CommonUtil.getVmIndex(node.getVmName())));
      // Each NIC map is iterated without a null check, so every replaced node must have one.
      Map<String, NicSpec> nicSpecMap = node.getNics();
      for (String portGroup : nicSpecMap.keySet()) {
        NicSpec nicSpec = nicSpecMap.get(portGroup);
        String ipv4Address = nicSpec.getIpv4Address();
        node_ips.add(ipv4Address);
        logger
            .info(String
                .format(
                    "\nRecover node name: %s\n  mobId: %s\n  portGroup: %s\n  ipv4Address: %s\n  guestHostName: %s",
                    node.getVmName(), node.getVmMobId(), portGroup, ipv4Address,
                    node.getGuestHostName()));
      }
    }
    putIntoJobExecutionContext(chunkContext, "clusterAddedNodes", nodesNeededToBeReplaced);
    // The addresses, not the host names, are published under this key.
    putIntoJobExecutionContext(chunkContext, "guestHostnameList", node_ips);
    putIntoJobExecutionContext(chunkContext, "cluster.isCreated", Boolean.valueOf(success));
    return RepeatStatus.FINISHED;
  }
}
