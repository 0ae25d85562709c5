/*
 * Asks the remote Jarvis service to start the database service of one cluster deployment, as an
 * asynchronous remote call. The constructor hands the operation, target name, status updater and
 * locked entity manager to JarvisRemoteAsyncCallTask and keeps the deployment. jarvisAsyncCall,
 * which overrides the parent's hook, logs the deployment as JSON and returns the response of
 * startDBService.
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

public class JarvisStartDBServiceTask extends JarvisRemoteAsyncCallTask {
   private static final Logger logger =
         Logger.getLogger(JarvisStartDBServiceTask.class);
   /**
    * The deployment sent as the request body; the reference is held as given, not copied.
    */
   private ClusterDeployment deployProfile;
   public JarvisStartDBServiceTask(ManagementOperation clusterOperation,
         String targetName, StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         ClusterDeployment deployProfile) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.deployProfile = deployProfile;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      // A new RestTemplate and client are built on each call, so no client state is shared between
      // calls or tasks.
      JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
      logger.info("spec: "+CommonUtil.dumpJsonStringForObject(deployProfile));
      return ansibleClient.startDBService(deployProfile);
   }


}
