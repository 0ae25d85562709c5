/*
 * Builds the job engine, the converter from engine tasks to API tasks, and the lock manager. The
 * engine gets its per-user thread limit, the "jobThreadPool" executor, the task repository, a list
 * of names to truncate in logs, and the shared thread configurers. The converter depends on
 * ApiErrorProvider, and the lock manager uses the executor qualified "scheduler".
 */
package com.vmware.h4.tunnel.config;

import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.common.error.TaskToApiTaskConverterImpl;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.TaskRepository;
import com.vmware.h4.jobengine.lock.LockManager;
import com.vmware.task.rest.converter.TaskToApiTaskConverter;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JobEngineConfig {

   @Bean
   public JobEngine jobEngine(@Value("${jobengine.threads.per.user:10}") int threadsPerUser,
         @Qualifier("jobThreadPool") ExecutorService jobThreadPool,
         TaskRepository<?> taskRepo,
         @Value("${jobengine.log.truncate:health}") String truncateList) {
      // The truncate property is split on commas and blank entries are dropped. "health,,backup"
      // gives [health, backup], but values are not trimmed, so "health, backup" keeps " backup"
      // with its space.
      return new JobEngine(taskRepo, threadsPerUser, jobThreadPool,
            Arrays.stream(truncateList.split(",")).filter(e -> !e.isBlank()).collect(Collectors.toList()),
            ThreadConfig.THREAD_CONFIGURERS);
   }

   @Bean
   public TaskToApiTaskConverter taskToApiTaskConverter(ApiErrorProvider provider) {
      return new TaskToApiTaskConverterImpl(provider);
   }

   @Bean
   public LockManager lockManager(@Qualifier("scheduler") ScheduledExecutorService executor) {
      // Shares the "scheduler" executor with the session, task-cleaner and cookie beans.
      return new LockManager(executor);
   }

}
