/*
 * Restores a deployment through Jarvis. jarvisAsyncCall adds the node group returned by
 * UpgradeUtils.loadBlueOMSAsNodeGroupDeployment to the deployment profile, logs the profile as
 * JSON and sends it with restoreDeployment. The async base class then monitors the task the reply
 * points to.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.UpgradeUtils;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisRestoreClusterTask extends JarvisRemoteAsyncCallTask {
   private static final Logger logger =
         Logger.getLogger(JarvisRestoreClusterTask.class);
   private ClusterDeployment deployProfile;

   public JarvisRestoreClusterTask(
         ManagementOperation clusterOperation, String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         ClusterDeployment deployProfile) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.deployProfile = deployProfile;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      JarvisRestClient ansibleClient =
            new JarvisRestClient(new RestTemplate());
      NodeGroupDeployment blueOmsDeployment =
            UpgradeUtils.loadBlueOMSAsNodeGroupDeployment();

      // Added before the spec is logged, so the log shows the profile that restoreDeployment
      // receives. Each call of jarvisAsyncCall adds the group to the list again.
      deployProfile.getNodeGroups().add(blueOmsDeployment);
      logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
      return ansibleClient.restoreDeployment(deployProfile);
   }
}
