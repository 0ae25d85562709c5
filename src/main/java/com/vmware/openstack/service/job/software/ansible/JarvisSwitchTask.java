/*
 * Asks the remote Jarvis service to switch traffic from the blue deployment to the green one.
 * jarvisAsyncCall logs both deployments as JSON. It then reads three attributes from each
 * deployment's load-balancer node group: the public VIP and public host name from the blue
 * profile, and the internal VIP from the green one. These values and the green profile go to
 * switchToGreenPanel, whose response is returned.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisSwitchTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger.getLogger(JarvisSwitchTask.class);
    /**
     * The blue deployment; only two attributes of its load-balancer group are sent.
     */
    private ClusterDeployment deployProfile;
    /**
     * The green deployment; it is the one sent whole to switchToGreenPanel.
     */
    private ClusterDeployment greenPanelProfile;

    public JarvisSwitchTask(ManagementOperation clusterOperation,
                            String targetName,
                            StatusUpdater statusUpdater,
                            ILockedClusterEntityManager lockClusterEntityMgr,
                            ClusterDeployment deployProfile,
                            ClusterDeployment greenPanelProfile) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
        this.greenPanelProfile = greenPanelProfile;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());

        logger.info("blue panel spec: "+ CommonUtil.dumpJsonStringForObject(deployProfile));
        logger.info("green panel spec: "+ CommonUtil.dumpJsonStringForObject(greenPanelProfile));

        // The role's Ansible name is the key used to find the load-balancer group in both
        // profiles.
        String lbRoleName = NodeGroupDeployment.NodeGroupRole.LoadBalancer.getAnsibleName();
        // Both profiles must hold a node group with that role; if getNodeGroupByRole returns null,
        // the getAttributes call throws a NullPointerException.
        Map<String, String> blueAttrs = deployProfile.getNodeGroupByRole(lbRoleName).getAttributes();
        Map<String, String> greenAttrs = greenPanelProfile.getNodeGroupByRole(lbRoleName).getAttributes();

        // Map.get gives null for a missing key, so an absent attribute reaches switchToGreenPanel
        // as null rather than failing here.
        String bluePublicVIP = blueAttrs.get("public_vip");
        String greenInternalVIP = greenAttrs.get("internal_vip");
        String bluePublicHostName = blueAttrs.get("public_hostname");

        logger.info("public VIP: " + bluePublicVIP + " internal VIP: " + greenInternalVIP
                    + " public host name: " + bluePublicHostName);
        // From the blue side only the public VIP and host name go along; the green side supplies
        // its internal VIP and its full profile.
        return ansibleClient.switchToGreenPanel(greenPanelProfile, bluePublicVIP, greenInternalVIP, bluePublicHostName);
    }
}
