/*
 * Reconfigures a cluster through a remote asynchronous call, either as a whole or for chosen roles
 * and nodes. With a blank roleName, the full profile goes to configureDeployment. Otherwise
 * roleName lists NodeGroupRole constant names joined by " + ", and each is mapped to its ansible
 * name. Nodes are collected per role, either all of them or an index window set by startIdx and
 * endIdx. Compute nodes are appended when the profile says nova needs updating, and the roles,
 * serviceName and nodes go to reconfigureDeployment.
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
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisConfigureClusterTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger
            .getLogger(JarvisConfigureClusterTask.class);
    private String roleName;
    private String serviceName;
    /**
     * Bounds of the half-open window [startIdx, endIdx) into each selected group's node list. The
     * window is used only when endIdx is greater than startIdx. Both values must be non-null when
     * a roleName is given, because they are unboxed for that comparison.
     */
    private final Long startIdx;
    private final Long endIdx;
    private final ClusterDeployment deployProfile;

    public JarvisConfigureClusterTask(ManagementOperation clusterOperation,
                                      String targetName, StatusUpdater statusUpdater,
                                      ILockedClusterEntityManager lockClusterEntityMgr, ClusterDeployment deployProfile,
                                      String roleName, String serviceName, Long startIdx, Long endIdx) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
        this.roleName = roleName;
        this.serviceName = serviceName;
        this.startIdx = startIdx;
        this.endIdx = endIdx;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("roleName: " + roleName);

        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        ResponseEntity<Void> response = null;
        // isBlank treats null, empty and whitespace-only values alike, so all of them take the
        // whole-cluster path and skip role parsing.
        if (StringUtils.isBlank(roleName)) {
            response = ansibleClient.configureDeployment(deployProfile);
        } else {
            List<String> roleAnsibleNames = new ArrayList<String>();
            List<NodeDeployment> nodes = new ArrayList<NodeDeployment>();
            // Splits on space-plus-space, so "Controller + Compute" yields Controller and Compute.
            // valueOf needs the exact enum constant name and throws IllegalArgumentException for
            // anything else.
            for (String _roleName : roleName.split(" \\+ ")) {
                String roleAnsibleName = NodeGroupRole.valueOf(_roleName).getAnsibleName();
                roleAnsibleNames.add(roleAnsibleName);
                NodeGroupDeployment group = deployProfile.getNodeGroupByRole(roleAnsibleName);

                logger.info("role: " + _roleName);
                logger.info("roleAnsibleName: " + roleAnsibleName);
                logger.info("group: " + CommonUtil.dumpJsonStringForObject(group));

                // Only update specified nodes
                if (endIdx > startIdx) {
                    // Example: startIdx 2 and endIdx 5 add the nodes at indexes 2, 3 and 4 of each
                    // listed role's group. The same window applies to every role, and each group
                    // needs at least endIdx nodes, or get throws IndexOutOfBoundsException.
                    for (int idx = startIdx.intValue(); idx < endIdx; idx++) {
                        nodes.add(group.getNodes().get(idx));
                    }
                }
                else {
                    // Add all nodes in nodegroup
                    nodes.addAll(group.getNodes());
                }
            }

            // If nova update is necessary, add compute node to ansible call.
            if (deployProfile.needUpdateNova()) {
                String computeRoleName = NodeGroupRole.Compute.getAnsibleName();
                // Keeps the compute role from appearing twice when the caller already named it.
                if (!roleAnsibleNames.contains(computeRoleName)) {
                    roleAnsibleNames.add(computeRoleName);
                }
                NodeGroupDeployment computeGroup = deployProfile.getNodeGroupByRole(computeRoleName);
                for (NodeDeployment computeNode : computeGroup.getNodes()) {
                    // contains uses NodeDeployment equals, so compute nodes already picked by the
                    // role loop are not added a second time.
                    if (!nodes.contains(computeNode)) {
                        nodes.add(computeNode);
                    }
                }
            }

            logger.info("ansible roles: "
                    + StringUtils.join(roleAnsibleNames, " \\+ "));
            logger.info("nodes: "
                    + CommonUtil.dumpJsonStringForObject(nodes));
            response = ansibleClient.reconfigureDeployment(
                    deployProfile,
                    roleAnsibleNames.toArray(new String[0]),
                    serviceName,
                    nodes.toArray(new NodeDeployment[0]));
        }
        return response;
    }
}
