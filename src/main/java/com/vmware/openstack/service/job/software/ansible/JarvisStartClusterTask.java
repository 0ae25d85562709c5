/*
 * Starts a deployment through Jarvis with the given profile. jarvisAsyncCall logs the profile as
 * JSON, sends it with startDeployment and returns the reply, which the async base class monitors
 * until the deployment task ends.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisStartClusterTask extends JarvisRemoteAsyncCallTask {

   private static final Logger logger =
         Logger.getLogger(JarvisStartClusterTask.class);

   private ClusterDeployment deployProfile;

   public JarvisStartClusterTask(
         ManagementOperation clusterOperation,
         String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockedClusterEntityMgr,
         ClusterDeployment deployProfile) {
      super(clusterOperation, targetName, statusUpdater, lockedClusterEntityMgr);
      this.deployProfile = deployProfile;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      JarvisRestClient ansibleClient =
            new JarvisRestClient(new RestTemplate());

      logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
      // Any exception from the request goes up to call(), where it is recorded as the error
      // message of a failed result.
      return ansibleClient.startDeployment(deployProfile);
   }
}
