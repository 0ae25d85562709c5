/*
 * A job listener for cluster creation that only runs the inherited after-job handling.
 */
package com.vmware.openstack.service.job;

import org.springframework.batch.core.JobExecution;

public class CreateClusterJobExecutionListener extends ClusterJobExecutionListener {

   @Override
   public void afterJob(JobExecution je) {
      super.afterJob(je);
   }
}
