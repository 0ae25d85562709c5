package com.vmware.h4.cloud.job;

import com.vmware.h4.cloud.security.C4SecurityHolder;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.JobExecution;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Common to the cloud service's jobs: the engine, the caller (carried into the job's threads by the
 * engine) and continuations after a delay.
 */
public abstract class C4BaseJob {

   @Autowired
   protected JobEngine jobEngine;

   @Autowired
   protected C4SecurityHolder securityHolder;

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
}
