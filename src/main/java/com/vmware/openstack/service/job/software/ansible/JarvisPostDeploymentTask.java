/*
 * Triggers Jarvis's post-deployment step as an asynchronous call. The constructor hands the common
 * task state to the base class and keeps the deployment profile. jarvisAsyncCall logs that profile
 * as JSON and returns the postDeployment response unchanged for the base task to track.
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

/*
 * Jarvis related task to perform the post deployment call
 */

public class JarvisPostDeploymentTask extends JarvisRemoteAsyncCallTask {
  private static final Logger logger = Logger.getLogger(JarvisPostDeploymentTask.class);
  private ClusterDeployment deployProfile;

  public JarvisPostDeploymentTask(ManagementOperation clusterOperation, String targetName,
      StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
      ClusterDeployment deployProfile) {
    super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
    this.deployProfile = deployProfile;
  }

  @Override
  public ResponseEntity<Void> jarvisAsyncCall() {
    // Each invocation builds a fresh client around a new RestTemplate, so nothing is shared
    // between tasks.
    JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
    logger.info("spec: " + CommonUtil.dumpJsonStringForObject(this.deployProfile));
    return ansibleClient.postDeployment(this.deployProfile);
  }

}
