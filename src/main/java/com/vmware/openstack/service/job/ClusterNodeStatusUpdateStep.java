/*
 * Sets the recorded status of the nodes named in a comma-separated hostnames job parameter after a
 * service operation: stop gives SERVICE_STOPPED, start or restart gives SERVICE_READY, and any
 * other operation changes nothing. Guest host names are turned into VM names through the cluster's
 * host-to-VM mapping.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NodeStatus;

import java.util.Map;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.transaction.annotation.Transactional;

public class ClusterNodeStatusUpdateStep extends TrackableTasklet {
    @Override
    public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
        String clusterName = getJobParameters(chunkContext).getString("clusterName");
        String action = getJobParameters(chunkContext).getString("service.operation");
        String hostNames = getJobParameters(chunkContext).getString("hostnames");

        logger.info("Begin to update node status:");
        logger.info("action: " + action);
        logger.info("hostNames: " + hostNames);

        updateNodeStatus(action, hostNames, clusterName);

        return RepeatStatus.FINISHED;
    }

    @Transactional
    private void updateNodeStatus(String action, String hostNames, String clusterName) {
        String[] hosts = hostNames.split(",");
        // The mapping is fetched once per call and looked up per host; for example, hostnames
        // "h1,h2" with action restart set the VMs mapped from h1 and h2 to SERVICE_READY.
        Map<String, String> hostNameNodeNameMapping = clusterEntityMgr.fetchGuestHostNameVMNameMapping(clusterName);
        for(String host : hosts) {
            if (action.equals("stop")) {
                logger.info("Update node " + host + " status to Service Stopped.");
                clusterEntityMgr.updateNodeStatusByVMName(hostNameNodeNameMapping.get(host), NodeStatus.SERVICE_STOPPED);
            } else if (action.equals("start") || action.equals("restart")) {
                logger.info("Update node " + host + " status to Service Ready.");
                clusterEntityMgr.updateNodeStatusByVMName(hostNameNodeNameMapping.get(host), NodeStatus.SERVICE_READY);
            }
        }
    }
}
