/*
 * Asks the remote Jarvis service to stop the blue OMS node group of a deployment. Rather than
 * sending the given deployment, jarvisAsyncCall builds a separate one through
 * loadBlueOMSDeployment. That deployment takes only its name from the given profile and a single
 * node group from UpgradeUtils. It is logged as JSON and passed to StopBlue, whose response is
 * returned.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.UpgradeUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisStopBlueTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger.getLogger(JarvisStopBlueTask.class);
    /**
     * Only the deployment name of this profile reaches the request; its node groups are never
     * sent.
     */
    private ClusterDeployment deployProfile;
    public JarvisStopBlueTask(ManagementOperation clusterOperation,
                                     String targetName,
                                     StatusUpdater statusUpdater,
                                     ILockedClusterEntityManager lockClusterEntityMgr,
                                     ClusterDeployment deployProfile) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
    }


    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        // The request is built fresh here, so what goes out does not depend on deployProfile's own
        // node groups.
        ClusterDeployment blueDeployment = loadBlueOMSDeployment(deployProfile);
        logger.info("spec: "+ CommonUtil.dumpJsonStringForObject(blueDeployment));
        // The log above shows the built deployment, not deployProfile, so it matches exactly what
        // StopBlue receives.
        return ansibleClient.StopBlue(blueDeployment);
    }

    /**
     * Builds a new ClusterDeployment holding only the blue OMS node group,
     * named after the given deployment.
     */
    private ClusterDeployment loadBlueOMSDeployment(ClusterDeployment deployProfile){

        ClusterDeployment blueDeployment = new ClusterDeployment();
        // The node group comes from UpgradeUtils, not from deployProfile, and it is the only entry
        // in the list.
        NodeGroupDeployment blueOmsNodeGroupDeployment = UpgradeUtils.loadBlueOMSAsNodeGroupDeployment();
        List<NodeGroupDeployment> nodeGroups = new ArrayList<>();
        nodeGroups.add(blueOmsNodeGroupDeployment);
        blueDeployment.setNodeGroups(nodeGroups);
        // Copying the name ties the request to the same deployment; a null deployProfile throws a
        // NullPointerException here.
        blueDeployment.setDeploymentName(deployProfile.getDeploymentName());

        return blueDeployment;
    }
}
