/*
 * Removes one compute host from a cluster through a remote asynchronous call. jarvisAsyncCall
 * first deletes the host's entry from the compute node group of the held deployment profile. It
 * then logs the trimmed profile and asks JarvisRestClient.cleanComputeNode to clean that host, so
 * the profile it sends no longer lists the host. The profile object is changed in place, so any
 * other holder of it sees the removal too.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisCleanComputeNodeTask extends JarvisRemoteAsyncCallTask {

    private static Logger logger = Logger.getLogger(JarvisCleanComputeNodeTask.class);
    private ClusterDeployment deployProfile;
    /**
     * Compared against each compute node's "hostname" attribute with equals, so the match is exact
     * and case-sensitive.
     */
    private String hostname;

    public JarvisCleanComputeNodeTask(ManagementOperation clusterOperation, String targetName,
                                         StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
                                         ClusterDeployment deployProfile, String hostname) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
        this.hostname = hostname;
    }

    /**
     * Drops the first compute node whose hostname matches, then stops. If there is no compute
     * group, no node list or no match, the profile stays as it was. Removing through the iterator
     * avoids the ConcurrentModificationException that calling remove on the list inside the loop
     * would raise.
     */
    private void removeNode() {
        NodeGroupDeployment computeGroup = deployProfile.getNodeGroupByRole(NodeGroupRole.Compute.getAnsibleName());
        if (computeGroup != null) {
            List<NodeDeployment> nodes = computeGroup.getNodes();
            if (nodes != null) {
                Iterator<NodeDeployment> iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    NodeDeployment node = iterator.next();
                    if (node.getAttributes().get("hostname").equals(hostname)) {
                        iterator.remove();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        // Must run before the profile is logged and sent, so the remote side receives the cluster
        // without the host being cleaned.
        removeNode();

        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("clear compute node:  " + hostname);

        return ansibleClient.cleanComputeNode(deployProfile, hostname);
    }
}
