package com.vmware.h4.cloud.job;

import com.vmware.h4.cloud.config.JobFactory;
import com.vmware.h4.cloud.config.ThreadConfig;
import com.vmware.h4.cloud.security.C4SecurityHolder;
import com.vmware.h4.jobengine.ChildJobExecutor;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.JobExecution;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Common to the cloud service's jobs: the engine, the caller (carried into the job's threads by the
 * engine), the job factory, child jobs and continuations after a delay.
 */
public abstract class C4BaseJob {

   @Autowired
   protected JobEngine jobEngine;

   @Autowired
   protected C4SecurityHolder securityHolder;

   @Autowired
   protected JobFactory jobFactory;

   protected String currentOwner() {
      return securityHolder.getPrincipal();
   }

   /**
    * Continues the job with the continuation after the delay (seconds); returns null, the result
    * comes from the continuation.
    */
   protected <T> T runAfter(long delaySeconds, JobExecution<T> jobExecution, Function<JobExecution<T>, T> continuation) {
      jobEngine.runAfter(TimeUnit.SECONDS.toMillis(delaySeconds), jobExecution, continuation);
      return null;
   }

   /**
    * Runs the child job under the caller and continues the job with the child's result (a list of one)
    * once it has finished; the job's progress moves from progressStart to progressEnd meanwhile. A
    * failed child fails the job with the child's error. Returns null: the result comes from the
    * continuation.
    */
   @SuppressWarnings("unchecked")
   protected <T, R> T fork(JobExecution<T> jobExecution, double progressStart, double progressEnd, Job<R> child,
         Function<List<R>, T> continuation) {
      new ChildJobExecutor<T>(jobExecution, (int) progressStart, (int) progressEnd, List.of(child),
            (parent, succeeded, failed) -> parent.onFail(failed.get(0).getError()),
            succeeded -> continuation.apply(succeeded.stream().map(t -> (R) t.getResult()).collect(Collectors.toList())))
            .execute(currentOwner(), jobEngine, ThreadConfig.FORK_THREAD_CONFIGURERS);
      return null;
   }
}
