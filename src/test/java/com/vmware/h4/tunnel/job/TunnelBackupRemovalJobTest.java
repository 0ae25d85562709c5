package com.vmware.h4.tunnel.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.h4.common.backup.BackupService;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.tunnel.backup.TunnelBackupService;
import com.vmware.h4.tunnel.config.ThreadConfig;
import com.vmware.h4.tunnel.jobengine.TunnelTaskRepo;
import com.vmware.spring.security.RandomUtil;

import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MapPropertySource;

/**
 * The tunnel's backup removal on the job engine, with the backup service of the tunnel over a
 * temporary backup folder.
 */
class TunnelBackupRemovalJobTest {

   @TempDir
   Path backups;

   @Configuration
   @Import({ TunnelBackupService.class, TunnelTaskRepo.class, RandomUtil.class })
   static class Tunnel {
      @Bean
      static PropertySourcesPlaceholderConfigurer properties() {
         return new PropertySourcesPlaceholderConfigurer();
      }

      @Bean(destroyMethod = "shutdownNow")
      ExecutorService jobThreadPool() {
         return Executors.newCachedThreadPool();
      }

      @Bean
      JobEngine jobEngine(TunnelTaskRepo<?> taskRepo, ExecutorService jobThreadPool) {
         return new JobEngine(taskRepo, 10, jobThreadPool, List.of("health"), ThreadConfig.THREAD_CONFIGURERS);
      }
   }

   @Test
   void theBackupFileGoesAndAnUnknownBackupFailsTheJob() throws Exception {
      try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
         context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
               Map.of("backup.folder", backups.toString())));
         context.register(Tunnel.class);
         context.refresh();
         UUID id = UUID.randomUUID();
         Path file = Files.write(context.getBean(BackupService.class).backupFile(id), "backup".getBytes());
         Path other = Files.write(backups.resolve(UUID.randomUUID() + ".zip"), "other".getBytes());

         assertEquals(Task.State.SUCCESS, remove(context, id).getState());
         assertFalse(Files.exists(file));
         assertTrue(Files.exists(other));

         Task<Void> again = remove(context, id);
         assertEquals(Task.State.FAILED, again.getState());
         assertTrue(again.getError().getCause() instanceof NoSuchFileException);
      }
   }

   static Task<Void> remove(AnnotationConfigApplicationContext context, UUID id) throws Exception {
      TunnelBackupRemovalJob job = new TunnelBackupRemovalJob(id);
      context.getAutowireCapableBeanFactory().autowireBean(job);
      Task<Void> task = context.getBean(JobEngine.class).execute("admin", job);
      task.completion().get(10, TimeUnit.SECONDS);
      return task;
   }
}
