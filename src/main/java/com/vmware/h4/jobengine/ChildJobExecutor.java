package com.vmware.h4.jobengine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Runs child jobs of a parent job side by side and, once all have finished, continues the parent:
 * with the succeeded tasks when none failed, else with the failure handler. The parent's progress
 * moves from progressStart to progressEnd as the children finish.
 */
public class ChildJobExecutor<T> {

   /** Called when at least one child failed. */
   public interface FailureHandler<T> {
      void onFailure(JobExecution<T> parentExecution, List<Task<?>> succeededTasks, List<Task<?>> failedTasks);
   }

   private final JobExecution<T> parent;
   private final int progressStart;
   private final int progressEnd;
   private final List<Job<?>> jobs;
   private final FailureHandler<T> onFailure;
   private final Function<List<Task<?>>, T> onSuccess;

   public ChildJobExecutor(JobExecution<T> parent, int progressStart, int progressEnd, List<Job<?>> jobs,
         FailureHandler<T> onFailure, Function<List<Task<?>>, T> onSuccess) {
      this.parent = parent;
      this.progressStart = progressStart;
      this.progressEnd = progressEnd;
      this.jobs = jobs;
      this.onFailure = onFailure;
      this.onSuccess = onSuccess;
   }

   public void execute(String owner, JobEngine jobEngine, List<Class<? extends ThreadConfigurer<?>>> threadConfigurers) {
      parent.defer();
      List<Task<?>> succeeded = Collections.synchronizedList(new ArrayList<>());
      List<Task<?>> failed = Collections.synchronizedList(new ArrayList<>());
      AtomicInteger left = new AtomicInteger(jobs.size());
      if (jobs.isEmpty()) {
         continueParent(jobEngine, succeeded, failed);
         return;
      }
      for (Job<?> job : jobs) {
         Task<?> child = jobEngine.execute(owner, job, threadConfigurers);
         child.completion().whenComplete((task, e) -> {
            (task.getState() == Task.State.SUCCESS ? succeeded : failed).add(task);
            int finished = jobs.size() - left.decrementAndGet();
            parent.onProgress(progressStart + (progressEnd - progressStart) * finished / jobs.size());
            if (finished == jobs.size()) {
               continueParent(jobEngine, succeeded, failed);
            }
         });
      }
   }

   private void continueParent(JobEngine jobEngine, List<Task<?>> succeeded, List<Task<?>> failed) {
      jobEngine.resume(parent, execution -> {
         if (failed.isEmpty()) {
            return onSuccess.apply(new ArrayList<>(succeeded));
         }
         onFailure.onFailure(execution, new ArrayList<>(succeeded), new ArrayList<>(failed));
         return null;
      });
   }
}
