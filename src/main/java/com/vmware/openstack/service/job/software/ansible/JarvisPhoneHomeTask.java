/*
 * Asks Jarvis to collect OpenStack data for phone home as an asynchronous call. The constructor
 * gives the operation, target, status updater and lock manager to the base task and keeps the
 * deployment profile. jarvisAsyncCall logs the profile as JSON and returns
 * collectPHOpenstackData's response unchanged.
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
 * Jarvis task to collect openstack data for phone home
 */

public class JarvisPhoneHomeTask extends JarvisRemoteAsyncCallTask {

  private static final Logger logger = Logger.getLogger(JarvisPhoneHomeTask.class);

  private ClusterDeployment deployProfile;

  public JarvisPhoneHomeTask(ManagementOperation clusterOperation, String targetName,
      StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
      ClusterDeployment deployProfile) {
    super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
    this.deployProfile = deployProfile;
  }

  @Override
  public ResponseEntity<Void> jarvisAsyncCall() {
    // A new RestTemplate-backed client is built for this one call and is not reused.
    JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
    logger.info("spec: " + CommonUtil.dumpJsonStringForObject(this.deployProfile));
    return ansibleClient.collectPHOpenstackData(this.deployProfile);
  }
}
