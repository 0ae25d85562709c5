package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.JobUtils;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.StepContribution;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.batch.item.ExecutionContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A step of a cluster job whose progress the job's status holder follows: the step's weight (its
 * {@link WeightAnnotation}, in percent of the job) is set before it runs, and it is complete when
 * it has finished. Values that the steps hand on are kept in the job's execution context as JSON.
 */
public abstract class TrackableTasklet implements Tasklet {
   protected final Logger logger = Logger.getLogger(getClass());

   protected IClusterEntityManager clusterEntityMgr;

   private JobExecutionStatusHolder jobExecutionStatusHolder;

   public abstract RepeatStatus executeStep(ChunkContext chunkContext,
         JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception;

   @Override
   public RepeatStatus execute(StepContribution contribution, ChunkContext chunkContext) throws Exception {
      long jobExecutionId = getJobExecutionId(chunkContext);
      if (jobExecutionStatusHolder != null) {
         jobExecutionStatusHolder.setCurrentProgressBeforeStepStart(jobExecutionId,
               jobExecutionStatusHolder.getCurrentProgress(jobExecutionId));
         WeightAnnotation weight = getClass().getAnnotation(WeightAnnotation.class);
         jobExecutionStatusHolder.setCurrentStepWeight(jobExecutionId, weight == null ? 0.0 : weight.weight() / 100.0);
      }
      RepeatStatus status = executeStep(chunkContext, jobExecutionStatusHolder);
      if (jobExecutionStatusHolder != null) {
         jobExecutionStatusHolder.setCurrentStepProgress(jobExecutionId, 1.0);
      }
      return status;
   }

   public IClusterEntityManager getClusterEntityMgr() {
      return clusterEntityMgr;
   }

   @Autowired
   public void setClusterEntityMgr(IClusterEntityManager clusterEntityMgr) {
      this.clusterEntityMgr = clusterEntityMgr;
   }

   public JobExecutionStatusHolder getJobExecutionStatusHolder() {
      return jobExecutionStatusHolder;
   }

   @Autowired
   public void setJobExecutionStatusHolder(JobExecutionStatusHolder jobExecutionStatusHolder) {
      this.jobExecutionStatusHolder = jobExecutionStatusHolder;
   }

   public JobParameters getJobParameters(ChunkContext chunkContext) {
      return chunkContext.getStepContext().getStepExecution().getJobParameters();
   }

   public long getJobExecutionId(ChunkContext chunkContext) {
      return chunkContext.getStepContext().getStepExecution().getJobExecutionId();
   }

   private static ExecutionContext jobContext(ChunkContext chunkContext) {
      return chunkContext.getStepContext().getStepExecution().getJobExecution().getExecutionContext();
   }

   /** Keeps the value (as JSON; null removes the key) for the later steps and the listeners. */
   public void putIntoJobExecutionContext(ChunkContext chunkContext, String key, Object value) {
      ExecutionContext context = jobContext(chunkContext);
      if (value == null) {
         context.remove(key);
      } else {
         context.putString(key, CommonUtil.getJsonStringByObject(value));
      }
   }

   /** @return the value kept under the key, read as the class; null when there is none */
   public <T> T getFromJobExecutionContext(ChunkContext chunkContext, String key, Class<T> type) {
      return getFromJobExecutionContext(jobContext(chunkContext), key, type);
   }

   /** @return the value kept under the key, read as the type; null when there is none */
   public <T> T getFromJobExecutionContext(ChunkContext chunkContext, String key, TypeReference<T> type) {
      return JobUtils.getFromJobExecutionContext(jobContext(chunkContext), key, type);
   }

   /** @return the value kept under the key in the job's context, read as the class; or null */
   public static <T> T getFromJobExecutionContext(ExecutionContext context, String key, Class<T> type) {
      Object value = context.get(key);
      return value == null ? null : CommonUtil.getObjectByJsonString((String) value, type);
   }
}
