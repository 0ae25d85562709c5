package com.vmware.openstack.manager;

import com.vmware.openstack.apitypes.TaskRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.configuration.JobLocator;
import org.springframework.batch.core.explore.JobExplorer;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.batch.core.launch.NoSuchJobException;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Starts the server's batch jobs by name (the jobs the Spring context registers) and reports their
 * runs as tasks.
 */
public class JobManager {
   private static final Logger logger = Logger.getLogger(JobManager.class);

   @Autowired
   private JobLauncher jobLauncher;

   @Autowired
   private JobLocator jobRegistry;

   @Autowired
   private JobExplorer jobExplorer;

   @Autowired(required = false)
   private JobExecutionStatusHolder jobExecutionStatusHolder;

   @Autowired(required = false)
   private IClusterEntityManager clusterEntityMgr;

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

   /**
    * The run of that id as a task: its cluster (job parameter "clusterName"), status, progress (as
    * the status holder follows it while it runs; 1.0 once it has ended well) and the error a step
    * left ("currentErrorMessage").
    */
   public TaskRead getJobExecutionStatus(long taskId) {
      JobExecution execution = jobExplorer.getJobExecution(taskId);
      if (execution == null) {
         throw BddException.NOT_FOUND("task", Long.toString(taskId));
      }
      TaskRead task = new TaskRead();
      task.setId(taskId);
      task.setTarget(execution.getJobParameters().getString("clusterName"));
      task.setStatus(TaskRead.Status.valueOf(execution.getStatus().name()));
      double progress = 0.0;
      if (execution.getStatus() == BatchStatus.COMPLETED) {
         progress = 1.0;
      } else if (jobExecutionStatusHolder != null) {
         progress = jobExecutionStatusHolder.getCurrentProgress(taskId);
      }
      task.setProgress(progress);
      task.setErrorMessage(TrackableTasklet.getFromJobExecutionContext(execution.getExecutionContext(),
            "currentErrorMessage", String.class));
      return task;
   }

   /** The last task of each cluster that has one. */
   public List<TaskRead> getLatestTaskForExistedClusters() {
      List<TaskRead> tasks = new ArrayList<TaskRead>();
      if (clusterEntityMgr != null) {
         for (ClusterEntity cluster : clusterEntityMgr.findAllClusters()) {
            if (cluster.getLatestTaskId() != null && jobExplorer.getJobExecution(cluster.getLatestTaskId()) != null) {
               tasks.add(getJobExecutionStatus(cluster.getLatestTaskId()));
            }
         }
      }
      return tasks;
   }
}
