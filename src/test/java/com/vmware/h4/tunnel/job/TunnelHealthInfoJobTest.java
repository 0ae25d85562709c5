package com.vmware.h4.tunnel.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.h4.common.api.TunnelHealthInfo;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.tunnel.config.JobEngineConfig;
import com.vmware.h4.tunnel.config.RuntimeConfig;
import com.vmware.h4.tunnel.jobengine.TunnelTaskRepo;
import com.vmware.h4.tunnel.service.DiagnosticsService;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import local.stubs.lookup.LookupServer;
import local.stubs.ntp.NtpServer;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MapPropertySource;

/**
 * The tunnel service's health job on the job engine of JobEngineConfig, against the lookup and time
 * server stand-ins on 127.0.0.1.
 */
class TunnelHealthInfoJobTest {
   static final String INSTANCE = "6b1e3c52-0d6f-4a53-9a2b-8f7c2d1e0a11";

   @Configuration
   @Import({ JobEngineConfig.class, DiagnosticsService.class, RuntimeConfig.class, TunnelTaskRepo.class,
         ApiErrorProvider.class })
   static class TunnelService {
      @Bean
      static PropertySourcesPlaceholderConfigurer properties() {
         return new PropertySourcesPlaceholderConfigurer();
      }

      @Bean(destroyMethod = "shutdownNow")
      ExecutorService jobThreadPool() {
         return Executors.newCachedThreadPool();
      }

      @Bean(destroyMethod = "shutdownNow")
      ScheduledExecutorService scheduler() {
         return Executors.newSingleThreadScheduledExecutor();
      }
   }

   static TunnelHealthInfo run(AnnotationConfigApplicationContext context) throws Exception {
      TunnelHealthInfoJob job = new TunnelHealthInfoJob();
      context.getAutowireCapableBeanFactory().autowireBean(job);
      Task<TunnelHealthInfo> task = context.getBean(JobEngine.class).execute("admin", job);
      task.completion().get(30, TimeUnit.SECONDS);
      assertEquals(Task.State.SUCCESS, task.getState());
      return task.getResult();
   }

   @Test
   void reportsEachCheckAndAFailedConnectionAsItsError() throws Exception {
      try (NtpServer ntp = NtpServer.start(); LookupServer ls = LookupServer.start("site-a");
            AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
         context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", Map.of(
               "instance.uuid", INSTANCE, "lookup.url", ls.uri().toString(), "ntp.servers", ntp.address(),
               "mgmt.address", "tunnel.example.test")));
         context.register(TunnelService.class);
         context.refresh();

         TunnelHealthInfo health = run(context);
         assertEquals(INSTANCE, health.instanceId.toString());
         assertEquals("tunnel.example.test", health.address);
         assertEquals(context.getBean(RuntimeConfig.class).getRuntimeId(), health.runtimeId);
         assertNull(health.lookupServiceError);
         assertNull(health.dbError);
         assertNull(health.ntpError);
         assertTrue(health.diskUsage.totalBytes > 0);

         ls.close();
         health = run(context);
         assertNotNull(health.lookupServiceError);
         assertEquals("ConnectException", health.lookupServiceError.code);
         assertNull(health.ntpError);
      }
   }
}
