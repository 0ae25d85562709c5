/*
 * Runs a service-management action, given as a string, against a chosen set of cluster hosts
 * through a remote asynchronous call. The hosts arrive as a comma-separated list of host names,
 * but JarvisRestClient.manageDeploymentServices takes IP addresses. jarvisAsyncCall therefore
 * builds a host-name-to-IP map from every node of every node group in the profile and translates
 * each name before the call.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisClusterServiceManagementTask extends
        JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger
            .getLogger(JarvisClusterServiceManagementTask.class);
    private final ClusterDeployment deployProfile;
    /**
     * Comma-separated host names, for example "a,b". The string is split on bare commas, so any
     * spaces around a name become part of the name used for the lookup.
     */
    private final String hostNames;
    private final String action;

    public JarvisClusterServiceManagementTask(
            ManagementOperation clusterOperation, String targetName,
            StatusUpdater statusUpdater,
            ILockedClusterEntityManager lockClusterEntityMgr,
            ClusterDeployment deployProfile, String hostNames, String action) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
        this.hostNames = hostNames;
        this.action = action;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("action: " + action);
        logger.info("hostNames:" + hostNames);
        // If two nodes share a hostname, the later node in group order wins, because put
        // overwrites the earlier entry.
        Map<String, String> nameToIpMap = new HashMap<String, String>();
        List<NodeGroupDeployment> nodeGroups = new ArrayList<NodeGroupDeployment>();
        nodeGroups.addAll(deployProfile.getNodeGroups());
        for (NodeGroupDeployment ng : nodeGroups) {
            for (NodeDeployment n : ng.getNodes()) {
                String hostname = n.getAttributes().get("hostname");
                nameToIpMap.put(hostname, n.getIp());
            }
        }
        logger.debug("nameToIpMap:" + CommonUtil.dumpJsonStringForObject(nameToIpMap));
        // The IPs follow the order of names in hostNames. A name not found in the map adds null at
        // its position rather than being skipped.
        List<String> ips = new ArrayList<String>();
        for (String host : hostNames.split(",")) {
            String ip = nameToIpMap.get(host);
            ips.add(ip);
        }
        logger.info("hostIps: " + CommonUtil.dumpJsonStringForObject(ips));
        return ansibleClient.manageDeploymentServices(deployProfile, ips.toArray(new String[ips.size()]), action);
    }
}
