/*
 * Removes a compute host from the deployment profile and then reconfigures the controllers with
 * the "nova_remove" service through a remote asynchronous call. The profile is changed in place
 * before any network work, so the reconfiguration request carries the cluster without that host.
 * Only controller-role nodes are named as targets: the compute group is edited but none of its
 * nodes are passed as targets.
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisCleanConfForNovaRemoveTask extends JarvisRemoteAsyncCallTask {

    private static Logger logger = Logger.getLogger(JarvisCleanConfForNovaRemoveTask.class);
    private ClusterDeployment deployProfile;
    private String hostname;
    /**
     * Service name passed to reconfigureDeployment for this task.
     */
    private static final String NOVA_REMOVE = "nova_remove";

    public JarvisCleanConfForNovaRemoveTask(ManagementOperation clusterOperation, String targetName,
                                         StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
                                         ClusterDeployment deployProfile, String hostname) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
        this.hostname = hostname;
    }

    /**
     * Uses the same matching as the compute-node cleanup task. The first compute node with an
     * equal "hostname" attribute is removed through the iterator and the scan stops; a missing
     * group, list or match leaves the profile untouched.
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
        // Runs before the reconfiguration so the profile handed to the client already lacks the
        // removed host.
        removeNode();

        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("update neutron plugin configuration");

        // The target nodes are the controller group's nodes only, in group order.
        // getNodeGroupByRole must find a controller group here, since its node list is read
        // without a null check.
        List<NodeDeployment> nodes = new ArrayList<NodeDeployment>();
        NodeGroupDeployment group = deployProfile.getNodeGroupByRole(NodeGroupRole.Controller.getAnsibleName());
        nodes.addAll(group.getNodes());

        return ansibleClient.reconfigureDeployment(deployProfile, new String[]{NodeGroupRole.Controller.getAnsibleName()},
                NOVA_REMOVE, nodes.toArray(new NodeDeployment[0]));
    }
}
