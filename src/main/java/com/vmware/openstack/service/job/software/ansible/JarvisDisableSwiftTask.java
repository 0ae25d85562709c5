/*
 * Asks Jarvis to disable Swift on a cluster as an asynchronous call. The constructor passes the
 * operation, target, status updater and lock manager to the asynchronous base task and keeps the
 * deployment profile. jarvisAsyncCall logs that profile as JSON at debug level and returns the
 * disable request's response unchanged.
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

public class JarvisDisableSwiftTask extends JarvisRemoteAsyncCallTask {
  private static final Logger logger = Logger.getLogger(JarvisDisableSwiftTask.class);
  private ClusterDeployment deployProfile;

  public JarvisDisableSwiftTask(ManagementOperation clusterOperation, String targetName,
                              StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
                              ClusterDeployment deployProfile) {
    super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
    this.deployProfile = deployProfile;
  }

  @Override
  public ResponseEntity<Void> jarvisAsyncCall() {
    // A new client and RestTemplate are built on each call, so no HTTP state carries over between
    // calls.
    JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
    logger.debug("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
    return ansibleClient.disableSwift(deployProfile);
  }
}
