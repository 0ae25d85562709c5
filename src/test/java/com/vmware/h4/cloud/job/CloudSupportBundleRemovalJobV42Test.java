package com.vmware.h4.cloud.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.config.ThreadConfig;
import com.vmware.h4.cloud.service.ManagerConnector;
import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRepo;
import com.vmware.h4.common.diagnostics.SupportBundleService;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleEntity;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleRepository;
import com.vmware.h4.common.tunnel.TunnelConnector;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.jobengine.TaskRepository;
import com.vmware.h4.manager.client.ManagerClient;
import com.vmware.tnexus.client.TNexusClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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
 * The cloud service's support-bundle removal job on the job engine, with the bundle records on the
 * PostgreSQL that .ci/postgres starts (skipped without it), the bundle files in a temporary folder,
 * tunneling on, and the manager's and tunnel's connections handed in as the host would.
 */
class CloudSupportBundleRemovalJobV42Test {
   static final String URL = System.getProperty("h4.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   static final String USER = System.getProperty("h4.test.db.user", "cltest");
   static final String PASSWORD = System.getProperty("h4.test.db.password", "cltest");

   @TempDir
   static Path supportFolder;
   static AnnotationConfigApplicationContext context;
   static final List<String> calls = new CopyOnWriteArrayList<>();

   @Configuration
   @EnableJpaRepositories(basePackageClasses = SupportBundleRepository.class)
   @Import(RuntimeConfig.class)
   static class CloudService {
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
         jpa.setProperty("hibernate.default_schema", "h4_cloud_bundle_test");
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
      SupportBundleService supportBundleService() {
         return new SupportBundleService(supportFolder.toString(), 1800000, "cloud");
      }

      @Bean(destroyMethod = "shutdownNow")
      ExecutorService jobThreadPool() {
         return Executors.newCachedThreadPool();
      }

      @Bean
      JobEngine jobEngine(ExecutorService jobThreadPool) {
         return new JobEngine(new TaskRepository<>(), 10, jobThreadPool, List.of("health"), ThreadConfig.THREAD_CONFIGURERS);
      }

      @Bean
      ManagerConnector managerConnector() {
         return new ManagerConnector() {
            @Override
            public ManagerClient acquire() {
               throw new IllegalStateException("the job asks for the manager as administrator");
            }

            @Override
            public ManagerClient acquireAdmin() {
               return new ManagerClient() {
                  @Override
                  public void bulkScheduleSync(Set<String> replicationIds, long scheduledSyncTime) {
                  }

                  @Override
                  public void deleteSupportBundle(UUID bundleId) {
                     throw new IllegalStateException("manager unreachable");
                  }

                  @Override
                  public void close() {
                     calls.add("manager closed");
                  }
               };
            }
         };
      }

      @Bean
      TunnelConnector tunnelConnector() {
         return () -> new TNexusClient() {
            @Override
            public void deleteSupportBundle(UUID bundleId) {
               calls.add("tunnel deleted " + bundleId);
            }

            @Override
            public void close() {
               calls.add("tunnel closed");
            }
         };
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
            Map.of("instance.uuid", UUID.randomUUID().toString(), "site.local", "cloud-a", "tunneling.enabled", "true")));
      context.register(CloudService.class);
      context.refresh();
   }

   @AfterAll
   static void stop() {
      if (context != null) {
         context.close();
      }
   }

   @Test
   void aManagerFailureIsAWarningAndTheTunnelCopyTheBundleAndItsRecordGo() throws Exception {
      UUID id = UUID.randomUUID();
      context.getBean(SupportBundleRepository.class).save(new SupportBundleEntity(id, "admin", 1700000000000L, 5));
      Path file = Files.write(context.getBean(SupportBundleService.class).bundleFile(id), "hello".getBytes());
      CloudSupportBundleRemovalJobV42 job = new CloudSupportBundleRemovalJobV42(id);
      context.getAutowireCapableBeanFactory().autowireBean(job);

      Task<SupportBundleInfo> task = context.getBean(JobEngine.class).execute("admin", job);
      task.completion().get(10, TimeUnit.SECONDS);

      assertEquals(Task.State.SUCCESS, task.getState());
      assertEquals(id, task.getResult().id);
      assertEquals(1, task.warnings.size());
      assertEquals("manager unreachable", task.warnings.get(0).error.getMessage());
      assertEquals(List.of("manager closed", "tunnel deleted " + id, "tunnel closed"), calls);
      assertFalse(Files.exists(file));
      assertTrue(context.getBean(SupportBundleRepo.class).findById(id).isEmpty());
   }
}
