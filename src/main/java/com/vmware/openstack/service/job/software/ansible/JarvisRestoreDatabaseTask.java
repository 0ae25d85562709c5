/*
 * Asks Jarvis to restore a deployment's database from a named backup on an NFS volume. The three
 * inputs are logged on separate lines and passed unchanged to restoreDatabase, and the response
 * goes to the async base class for monitoring.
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

public class JarvisRestoreDatabaseTask extends JarvisRemoteAsyncCallTask {
   private static final Logger logger =
         Logger.getLogger(JarvisRestoreDatabaseTask.class);
   /**
    * The profile, backup label and volume are stored as given and not checked here, so null values
    * are passed on as null.
    */
   private ClusterDeployment deploymentProfile;
   private String backupLabel;
   private String nfsVolume;

   public JarvisRestoreDatabaseTask(
         ManagementOperation clusterOperation, String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         ClusterDeployment deploymentProfile,
         String backupLabel,
         String nfsVolume) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.deploymentProfile = deploymentProfile;
      this.backupLabel = backupLabel;
      this.nfsVolume = nfsVolume;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      // A new RestTemplate and client are built on each call; no client is kept between calls.
      JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
      logger.info(String.format(
            "\ndeploymentProfile: %s\nbackupLabel: %s\nnfsVolume: %s",
            CommonUtil.dumpJsonStringForObject(deploymentProfile),
            backupLabel, nfsVolume));
      return ansibleClient.restoreDatabase(deploymentProfile,
            backupLabel, nfsVolume);
   }
}
