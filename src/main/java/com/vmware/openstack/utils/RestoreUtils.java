/*
 * Static helpers that push a cluster's current state back out after a restore, or remove leftover
 * vCenter resource pools. The three reset methods share one pattern: convert the named cluster
 * into a ClusterDeployment through ClusterConfigManager, log it as JSON, send it through a
 * JarvisRestClient built on a fresh RestTemplate, and return the HTTP response unchanged.
 * resetVcRp works separately, against the cluster entity and the resource pool service.
 */
package com.vmware.openstack.utils;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.software.ansible.JarvisRestClient;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestTemplate;

/**
 * Used to reset load balancer, swift, inventory and resource pools of a cluster.
 */
public class RestoreUtils {
    private static final Logger logger= Logger.getLogger(RestoreUtils.class);

    /**
     * Sends the deployment profile to refreshLoadbalancer. No client is kept between calls; each
     * reset builds its own.
     */
    public static ResponseEntity<Void> resetLoadbalancer(
            final ClusterConfigManager clusterConfigMgr, final String clusterName) {
        ClusterDeployment deployProfile = clusterConfigMgr.convertToDeployProfile(clusterName);
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("Reset the deployment...");
        return ansibleClient.refreshLoadbalancer(deployProfile);
    }

    /**
     * Same as resetLoadbalancer, but also hands the failed nodes to refreshRingFiles together with
     * the profile.
     */
    public static ResponseEntity<Void> resetSwiftProxy(
            final ClusterConfigManager clusterConfigMgr,
            final String clusterName,
            final List<NodeDeployment> failedNodes) {
        ClusterDeployment deployProfile = clusterConfigMgr.convertToDeployProfile(clusterName);
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("Reset the deployment...");
        return ansibleClient.refreshRingFiles(deployProfile, failedNodes);
    }

    /**
     * Sends the full deployment profile to refreshDeployment.
     */
    public static ResponseEntity<Void> resetInventory(
            final ClusterConfigManager clusterConfigMgr,
            final String clusterName) {
        ClusterDeployment deployProfile = clusterConfigMgr.convertToDeployProfile(clusterName);
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("Reset the deployment...");
        return ansibleClient.refreshDeployment(deployProfile);
    }

    @Transactional
    public static void resetVcRp(
            final IClusterEntityManager clusterEntityMgr,
            final IResourcePoolService resourcePoolService,
            final String clusterName,
            final List<String> swiftVcRpNames
            ) {
        // A null or empty list does nothing. Otherwise each swift pool name missing from the
        // cluster's current vcRpNames is deleted, and names still in use are kept. Example: swift
        // names [a, b] with cluster names [b, c] delete only a.
        if (null != swiftVcRpNames && !swiftVcRpNames.isEmpty()) {
            ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
            List<String> clusterVcRpNames = cluster.getVcRpNames();
            swiftVcRpNames.stream()
            .filter(rpName -> clusterVcRpNames.indexOf(rpName) < 0)
            .forEach(rpName -> resourcePoolService.deleteResourcePool(rpName));
        }
    }
}
