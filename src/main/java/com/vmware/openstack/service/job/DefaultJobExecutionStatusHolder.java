package com.vmware.openstack.service.job;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The progress of the running jobs, in memory: each job execution's progress is the progress
 * before its current step plus the step's own progress times the step's weight (both 0.0 to 1.0).
 */
public class DefaultJobExecutionStatusHolder implements JobExecutionStatusHolder {

   private static final class Progress {
      double beforeStep;
      double stepWeight;
      double stepProgress;
   }

   private final Map<Long, Progress> jobs = new ConcurrentHashMap<Long, Progress>();

   @Override
   public void registerJobExecution(long jobExecutionId) {
      jobs.put(jobExecutionId, new Progress());
   }

   @Override
   public void unregisterJobExecution(long jobExecutionId) {
      jobs.remove(jobExecutionId);
   }

   @Override
   public void setCurrentStepWeight(long jobExecutionId, double weight) {
      progress(jobExecutionId).stepWeight = weight;
   }

   @Override
   public void setCurrentStepProgress(long jobExecutionId, double progress) {
      progress(jobExecutionId).stepProgress = Math.max(0.0, Math.min(1.0, progress));
   }

   @Override
   public void setCurrentProgressBeforeStepStart(long jobExecutionId, double progress) {
      Progress p = progress(jobExecutionId);
      p.beforeStep = progress;
      p.stepProgress = 0.0;
   }

   @Override
   public double getCurrentProgress(long jobExecutionId) {
      Progress p = jobs.get(jobExecutionId);
      if (p == null) {
         return 0.0;
      }
      return Math.min(1.0, p.beforeStep + p.stepProgress * p.stepWeight);
   }

   private Progress progress(long jobExecutionId) {
      return jobs.computeIfAbsent(jobExecutionId, id -> new Progress());
   }
}
