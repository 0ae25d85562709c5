/*
 * Swift variant of the enable-service listener. It toggles "swift_enabled" and, on rollback, adds
 * two undo steps after the base inventory reset. It parses the Swift resource pool names from the
 * "swiftResourcePoolNames" job parameter, which holds JSON text, and resets those vc_resource_pool
 * records. It then restores the cluster's load balancer configuration.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.RestoreUtils;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;

public class EnableSwiftJobExecutionListener extends EnableServiceJobExecutionListener {
   private static final Logger logger = Logger.getLogger(EnableSwiftJobExecutionListener.class);
   
   private IResourcePoolService resourcePoolService;
   
   public IResourcePoolService getResourcePoolService() {
      return resourcePoolService;
   }

   public void setResourcePoolService(IResourcePoolService resourcePoolService) {
      this.resourcePoolService = resourcePoolService;
   }
   
   public EnableSwiftJobExecutionListener() {
      super("swift", "swift_enabled");
   }
   
   @Override
   protected void resetSteps(JobExecution je, String clusterName) {
      // The base inventory reset runs first, before the pool and load balancer resets.
      super.resetSteps(je, clusterName);
      JobParameters parameters = getJobParameters(je);
      String rpNameStr = parameters.getString("swiftResourcePoolNames");
      logger.info("rpNameStr: " + rpNameStr);
      List<String> swiftVcRpNames = CommonUtil.getObjectByJsonString(rpNameStr, new TypeReference<List<String>>() {});
      logger.info("Reset vc_resource_pool");
      RestoreUtils.resetVcRp(getClusterEntityMgr(), getResourcePoolService(), clusterName , swiftVcRpNames);
      logger.info("recover haproxy cfg on swift nodes failure");
      RestoreUtils.resetLoadbalancer(getClusterConfigMgr(), clusterName);
   }
   
}
