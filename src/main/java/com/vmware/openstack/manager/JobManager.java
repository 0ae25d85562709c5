package com.vmware.openstack.manager;

import com.vmware.openstack.exception.BddException;

import org.apache.log4j.Logger;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.configuration.JobLocator;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.batch.core.launch.NoSuchJobException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Starts the server's batch jobs by name (the jobs the Spring context registers).
 */
public class JobManager {
   private static final Logger logger = Logger.getLogger(JobManager.class);

   @Autowired
   private JobLauncher jobLauncher;

   @Autowired
   private JobLocator jobRegistry;

   /**
    * Starts the job with the parameters.
    *
    * @return the id of its execution (the task id the REST API reports)
    */
   public long runJob(String jobName, JobParameters parameters) {
      Job job;
      try {
         job = jobRegistry.getJob(jobName);
      } catch (NoSuchJobException e) {
         throw BddException.NOT_FOUND("job", jobName);
      }
      try {
         JobExecution execution = jobLauncher.run(job, parameters);
         logger.info("Started job " + jobName + ", execution " + execution.getId());
         return execution.getId();
      } catch (Exception e) {
         throw BddException.INTERNAL(e, "Failed to start job " + jobName);
      }
   }
}
