package com.vmware.h4.cloud.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.cloud.config.JobFactory;
import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.config.ThreadConfig;
import com.vmware.h4.cloud.security.C4SecurityHolder;
import com.vmware.h4.cloud.service.DiagnosticsService;
import com.vmware.h4.cloud.telemetry.TelemetryService;
import com.vmware.h4.cloud.telemetry.dataprovider.TelemetryDataProvider;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.common.telemetry.TelemetryHelper;
import com.vmware.h4.common.telemetry.TelemetrySettings;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.jobengine.TaskRepository;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MapPropertySource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * The cloud service's appliance-hardware telemetry job on the job engine: it runs the health job as
 * its child (the database check against the PostgreSQL of .ci/postgres, skipped without it) and
 * buffers the sanitized record; with telemetry off it does nothing.
 */
class CollectAndSendApplianceHwInfoTelemetryJobTest {
   static final String URL = System.getProperty("h4.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   static final String USER = System.getProperty("h4.test.db.user", "cltest");
   static final String PASSWORD = System.getProperty("h4.test.db.password", "cltest");
   static final UUID INSTANCE = UUID.randomUUID();

   @TempDir
   Path buffer;

   @Configuration
   @Import({ RuntimeConfig.class, DiagnosticsService.class, ApiErrorProvider.class, C4SecurityHolder.class,
         JobFactory.class, TelemetrySettings.class, TelemetryHelper.class, TelemetryService.class,
         TelemetryDataProvider.class })
   static class CloudService {
      @Bean
      static PropertySourcesPlaceholderConfigurer properties() {
         return new PropertySourcesPlaceholderConfigurer();
      }

      @Bean
      DataSource dataSource() {
         return new DriverManagerDataSource(URL, USER, PASSWORD);
      }

      @Bean(destroyMethod = "shutdownNow")
      ExecutorService jobThreadPool() {
         return Executors.newCachedThreadPool();
      }

      @Bean
      JobEngine jobEngine(ExecutorService jobThreadPool) {
         return new JobEngine(new TaskRepository<>(), 10, jobThreadPool, List.of("health"), ThreadConfig.THREAD_CONFIGURERS);
      }
   }

   Task<Void> run(boolean telemetryEnabled) throws Exception {
      try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD)) {
         assumeTrue(c.isValid(3));
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + URL + " (.ci/postgres starts one): " + e.getMessage());
      }
      try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
         context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test", Map.of(
               "instance.uuid", INSTANCE.toString(), "site.local", "cloud-a",
               "telemetry.enabled", String.valueOf(telemetryEnabled), "telemetry.buffer.folder", buffer.toString())));
         context.register(CloudService.class);
         context.refresh();
         CollectAndSendApplianceHwInfoTelemetryJob job = new CollectAndSendApplianceHwInfoTelemetryJob();
         context.getAutowireCapableBeanFactory().autowireBean(job);
         SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("admin", "x", List.of()));
         try {
            Task<Void> task = context.getBean(JobEngine.class).execute("admin", job);
            task.completion().get(30, TimeUnit.SECONDS);
            return task;
         } finally {
            SecurityContextHolder.clearContext();
         }
      }
   }

   @Test
   void theHealthJobRunsFirstAndTheSanitizedRecordIsBuffered() throws Exception {
      Task<Void> task = run(true);

      assertEquals(Task.State.SUCCESS, task.getState(), String.valueOf(task.getError()));
      List<String> lines = Files.readAllLines(buffer.resolve(TelemetryService.BUFFER_FILE));
      assertEquals(1, lines.size());
      JsonNode record = new ObjectMapper().readTree(lines.get(0));
      assertEquals("ApplianceHardwareData", record.get("type").asText());
      JsonNode data = record.get("data");
      assertEquals(new TelemetryHelper().obfuscateUuid(INSTANCE.toString()), data.get("id").asText());
      assertNotEquals(INSTANCE.toString(), data.get("id").asText());
      assertTrue(data.get("numberOfThreads").asInt() > 0);
      assertTrue(data.get("totalPhysicalMemoryMb").asLong() > 0);
   }

   @Test
   void withTelemetryOffNothingIsBuffered() throws Exception {
      Task<Void> task = run(false);

      assertEquals(Task.State.SUCCESS, task.getState());
      assertFalse(Files.exists(buffer.resolve(TelemetryService.BUFFER_FILE)));
   }
}
