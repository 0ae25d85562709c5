package com.vmware.h4.tunnel.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRepo;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleEntity;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleRepository;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.jobengine.TaskRepository;
import com.vmware.h4.tunnel.config.JobEngineConfig;
import com.vmware.h4.tunnel.diagnostics.TunnelSupportBundleService;
import com.vmware.task.rest.converter.TaskToApiTaskConverter;
import com.vmware.task.rest.model.ApiTask;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MapPropertySource;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * The tunnel's support-bundle removal job on the job engine of JobEngineConfig, with the bundle
 * records on the PostgreSQL that .ci/postgres starts (skipped without it) and the bundle files in a
 * temporary support folder.
 */
class TunnelSupportBundleRemovalJobV42Test {
   static final String URL = System.getProperty("h4.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   static final String USER = System.getProperty("h4.test.db.user", "cltest");
   static final String PASSWORD = System.getProperty("h4.test.db.password", "cltest");

   @TempDir
   static Path supportFolder;
   static AnnotationConfigApplicationContext context;

   @Configuration
   @EnableJpaRepositories(basePackageClasses = SupportBundleRepository.class)
   @Import({ JobEngineConfig.class, TunnelSupportBundleService.class, ApiErrorProvider.class })
   static class TunnelService {
      @Bean
      static PropertySourcesPlaceholderConfigurer properties() {
         return new PropertySourcesPlaceholderConfigurer();
      }

      @Bean
      DataSource dataSource() {
         return new DriverManagerDataSource(URL, USER, PASSWORD);
      }

      @Bean
      LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
         LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
         factory.setDataSource(dataSource);
         factory.setPackagesToScan(SupportBundleEntity.class.getPackage().getName());
         factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
         Properties jpa = new Properties();
         jpa.setProperty("hibernate.default_schema", "h4_tunnel_test");
         jpa.setProperty("hibernate.hbm2ddl.create_namespaces", "true");
         jpa.setProperty("hibernate.hbm2ddl.auto", "create-drop");
         factory.setJpaProperties(jpa);
         return factory;
      }

      @Bean
      PlatformTransactionManager transactionManager(EntityManagerFactory emf) {
         return new JpaTransactionManager(emf);
      }

      @Bean
      SupportBundleRepo supportBundleRepo(SupportBundleRepository repo) {
         return new SupportBundleRepo(repo);
      }

      @Bean
      TaskRepository<Task<?>> taskRepo() {
         return new TaskRepository<>();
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

   @BeforeAll
   static void start() {
      try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD)) {
         assumeTrue(c.isValid(3));
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + URL + " (.ci/postgres starts one): " + e.getMessage());
      }
      context = new AnnotationConfigApplicationContext();
      context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("test",
            Map.of("diagnostics.bundle.folder", supportFolder.toString())));
      context.register(TunnelService.class);
      context.refresh();
   }

   @AfterAll
   static void stop() {
      if (context != null) {
         context.close();
      }
   }

   static <T> ApiTask<T> run(TunnelSupportBundleRemovalJobV42 job) throws Exception {
      context.getAutowireCapableBeanFactory().autowireBean(job);
      Task<T> task = (Task<T>) (Task<?>) context.getBean(JobEngine.class).execute("admin", job);
      task.completion().get(10, TimeUnit.SECONDS);
      return context.getBean(TaskToApiTaskConverter.class).toApiTask(task);
   }

   @Test
   void removesTheBundleFileAndRecordAndAnswersTheRecord() throws Exception {
      UUID id = UUID.randomUUID();
      context.getBean(SupportBundleRepository.class).save(new SupportBundleEntity(id, "admin", 1700000000000L, 5));
      Path file = Files.write(context.getBean(TunnelSupportBundleService.class).bundleFile(id), "hello".getBytes());

      ApiTask<SupportBundleInfo> task = run(new TunnelSupportBundleRemovalJobV42(id));

      assertEquals("SUCCESS", task.getState());
      assertEquals(100, task.getProgress());
      assertEquals(id, task.getResult().id);
      assertEquals(5, task.getResult().size);
      assertFalse(Files.exists(file));
      assertTrue(context.getBean(SupportBundleRepo.class).findById(id).isEmpty());
   }

   @Test
   void anUnknownBundleFailsTheTask() throws Exception {
      ApiTask<SupportBundleInfo> task = run(new TunnelSupportBundleRemovalJobV42(UUID.randomUUID()));

      assertEquals("FAILED", task.getState());
      assertEquals("SUPPORT_BUNDLE_NOT_FOUND", ((ApiError) task.getError()).code);
   }
}
