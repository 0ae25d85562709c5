/*
 * Records whether the optional ceilometer or swift service is enabled, as a cluster attribute,
 * after a service operation. executeStep reads the cluster name, "service.operation" and the
 * service name from the job parameters and passes them to updateServiceStatus. Services other than
 * these two leave the cluster unchanged.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.entity.ClusterEntity;

import java.util.Map;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.transaction.annotation.Transactional;

public class OpenstackServiceStatusUpdateStep extends TrackableTasklet {

    @Override
    public RepeatStatus executeStep(ChunkContext chunkContext,
            JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
        String clusterName = getJobParameters(chunkContext).getString(
                "clusterName");
        String action = getJobParameters(chunkContext).getString(
                "service.operation");
        String serviceName = getJobParameters(chunkContext).getString(
                "serviceName");
        logger.info("Begin to update node status:");
        logger.info("action: " + action);
        logger.info("serviceName: " + serviceName);
        updateServiceStatus(clusterName, serviceName, action);
        return RepeatStatus.FINISHED;
    }

    @Transactional
    private void updateServiceStatus(String clusterName, String serviceName,
            String action) {
        boolean additionalService = false;
        String stateName = "";
        // The service name is matched case-insensitively. "Swift", for example, sets
        // "swift_enabled".
        if (serviceName.equalsIgnoreCase("ceilometer")) {
            additionalService = true;
            stateName = "ceilometer_enabled";
        } else if (serviceName.equalsIgnoreCase("swift")) {
            additionalService = true;
            stateName = "swift_enabled";
        }
        if (additionalService) {
            ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
            Map<String, String> attrs = cluster.getAttributes();
            // The action is compared case-sensitively. Any value other than exactly "stop" or
            // "start" changes no attribute, but the cluster is still written back through update.
            if (action.equals("stop")) {
                logger.info("Disabled optional service: " + serviceName);
                attrs.put(stateName, "false");
            } else if (action.equals("start")) {
                logger.info("Enabled optional service: " + serviceName);
                attrs.put(stateName, "true");
            }
            cluster.setAttributes(attrs);
            clusterEntityMgr.update(cluster);
        }
    }
}
