package com.vmware.h4.jobengine;

import java.util.function.Function;

/**
 * A job's handle on its running task: progress, warnings, success or failure. A job that hands its
 * work on to child jobs or to a later continuation calls {@link #defer()} (the child executor and
 * the engine's {@code runAfter} do it), so that returning from {@code execute} does not finish the
 * task; the continuation's result finishes it.
 */
public class JobExecution<T> {
   final Task<T> task;
   final Job<T> job;
   final JobEngine engine;
   final JobEngine.Context context;
   private volatile boolean deferred;

   JobExecution(Task<T> task, Job<T> job, JobEngine engine, JobEngine.Context context) {
      this.task = task;
      this.job = job;
      this.engine = engine;
      this.context = context;
   }

   public Task<T> getTask() {
      return task;
   }

   public int getProgress() {
      return task.progress;
   }

   /** Progress in percent, kept within 0..100. */
   public void onProgress(int progress) {
      task.progress = Math.max(0, Math.min(100, progress));
      touch();
   }

   /** Records a problem that does not fail the job, with the exception behind it (if any) for the log. */
   public void onWarning(Exception warning, Throwable cause) {
      task.warnings.add(new Task.Warning(warning, cause));
      touch();
   }

   /** Marks the task alive (long-running jobs call it between steps). */
   public void touch() {
      task.lastUpdated = System.currentTimeMillis();
   }

   /** The work goes on elsewhere: returning from the current step does not finish the task. */
   public void defer() {
      deferred = true;
   }

   public void onSuccess(T result) {
      engine.finish(this, result, null);
   }

   public void onFail(Exception error) {
      engine.finish(this, null, error);
   }

   /** Runs one step of the job on this thread; finishes the task unless the step deferred it. */
   void run(Function<JobExecution<T>, T> step) {
      deferred = false;
      T result;
      try {
         result = step.apply(this);
      } catch (Exception e) {
         onFail(e);
         return;
      }
      if (!deferred) {
         onSuccess(result);
      }
   }
}
