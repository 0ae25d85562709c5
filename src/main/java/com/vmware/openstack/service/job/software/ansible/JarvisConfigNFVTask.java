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

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/**
 * Pushes the "config_nfv" step to every controller and compute node. Both role names are sent with
 * it.
 */
public class JarvisConfigNFVTask extends JarvisRemoteAsyncCallTask {

    private static Logger logger = Logger.getLogger(JarvisConfigNFVTask.class);
    private ClusterDeployment deployProfile;
    private static final String CONFIG_NFV = "config_nfv";

    public JarvisConfigNFVTask(ManagementOperation clusterOperation, String targetName,
                                         StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
                                         ClusterDeployment deployProfile) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("update NFV conf");

        // Controllers are added first, then compute nodes, and the node array keeps that order.
        // Both groups must be present in the spec.
        List<NodeDeployment> nodes = new ArrayList<NodeDeployment>();
        NodeGroupDeployment group = deployProfile.getNodeGroupByRole(NodeGroupRole.Controller.getAnsibleName());
        nodes.addAll(group.getNodes());
        NodeGroupDeployment computeGroup = deployProfile.getNodeGroupByRole(NodeGroupRole.Compute.getAnsibleName());
        nodes.addAll(computeGroup.getNodes());

        return ansibleClient.reconfigureDeployment(deployProfile, new String[]{NodeGroupRole.Controller.getAnsibleName(),
                NodeGroupRole.Compute.getAnsibleName()},
                CONFIG_NFV, nodes.toArray(new NodeDeployment[0]));
    }
}
