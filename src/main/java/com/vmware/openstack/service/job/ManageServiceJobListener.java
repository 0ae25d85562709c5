/*
 * Sets a cluster's status after a service-management job ends. The status comes from job parameter
 * "clusterSuccessStatus" or "clusterFailureStatus", chosen by whether the job succeeded. On
 * failure, the listed hosts' nodes are also marked failed. If the chosen parameter is absent,
 * nothing is written and only a null status is logged.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.utils.CommonUtil;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;

public class ManageServiceJobListener extends ClusterJobExecutionListener {
    private static final Logger logger = Logger
            .getLogger(ManageServiceJobListener.class);

    @Override
    protected void setClusterStatus(JobExecution je) {
        String successStatus = getJobParameters(je).getString("clusterSuccessStatus");
        String failureStatus = null;
        failureStatus = getJobParameters(je).getString("clusterFailureStatus");

        String clusterName = getClusterName(je);
        Boolean success = TrackableTasklet
                .getFromJobExecutionContext(je.getExecutionContext(),
                        "cluster.isSuccess", Boolean.class);
        // Only an explicit false in "cluster.isSuccess" forces failure. Null or true falls back to
        // the exit status, so isSuccess=true with a FAILED exit still counts as failure.
        if (success == null || success) {
            success = je.getExitStatus().equals(ExitStatus.COMPLETED);
        }
        ClusterRead.ClusterStatus status = null;
        if (success && successStatus != null) {
            // valueOf needs the parameter to be an exact ClusterStatus constant name, otherwise it
            // throws IllegalArgumentException.
            status = ClusterRead.ClusterStatus.valueOf(successStatus);
        } else if (!success && failureStatus != null) {
            status = ClusterRead.ClusterStatus.valueOf(failureStatus);

            // On failure, each comma-separated host in "hostnames" is mapped to its VM name and
            // marked SERVICE_OPERATION_FAILED (a host name of no node is skipped).
            String hostnames = getJobParameters(je).getString("hostnames");
            if (!CommonUtil.isBlank(hostnames)) {
                String hosts[] = hostnames.split(",");
                Map<String, String> hostNameNodeNameMapping = clusterEntityMgr.fetchGuestHostNameVMNameMapping(clusterName);
                for (String host : hosts) {
                    if (hostNameNodeNameMapping.get(host) == null) {
                        logger.warn("No node " + host + " in cluster " + clusterName + ".");
                        continue;
                    }
                    logger.info("Update node " + host + " status to OPERATION_FAILED.");
                    clusterEntityMgr.updateNodeStatusByVMName(
                    hostNameNodeNameMapping.get(host),
                    NodeStatus.SERVICE_OPERATION_FAILED);
                }
            }
        }
        logger.info("set cluster " + clusterName + " status to " + status);

        // Temporary attributes are removed only when a status is actually written, so a missing
        // status parameter leaves them in place.
        if (status != null) {
            clusterEntityMgr.updateClusterStatus(clusterName, status);
            clusterEntityMgr.removeTempAttributes(clusterName);
        }
    }

}
