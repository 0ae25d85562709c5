package com.vmware.h4.manager.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.h4.cloud.config.ThreadConfig;
import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRepo;
import com.vmware.h4.common.diagnostics.SupportBundleService;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleEntity;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleRepository;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.jobengine.TaskRepository;
import com.vmware.h4.manager.model.ReplicatorEntity;
import com.vmware.h4.manager.model.ReplicatorRepository;
import com.vmware.h4.manager.repo.ReplicatorRepo;
import com.vmware.h4.manager.services.ReplicatorConnector;
import com.vmware.h4.replicator.client.ReplicatorClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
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
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * The manager service's support-bundle removal job on the job engine, with the bundle and replicator
 * records on the PostgreSQL that .ci/postgres starts (skipped without it), the bundle files in a
 * temporary folder, and the replicators' connections handed in as the host would.
 */
class ManagerSupportBundleRemovalJobV42Test {
   static final String URL = System.getProperty("h4.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   static final String USER = System.getProperty("h4.test.db.user", "cltest");
   static final String PASSWORD = System.getProperty("h4.test.db.password", "cltest");

   @TempDir
   static Path supportFolder;
   static AnnotationConfigApplicationContext context;
   static final List<String> calls = new CopyOnWriteArrayList<>();

   @Configuration
   @EnableTransactionManagement
   @EnableJpaRepositories(basePackageClasses = { SupportBundleRepository.class, ReplicatorRepository.class })
   @Import(ReplicatorRepo.class)
   static class ManagerService {
      @Bean
      DataSource dataSource() {
         return new DriverManagerDataSource(URL, USER, PASSWORD);
      }

      @Bean
      LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
         LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
         factory.setDataSource(dataSource);
         factory.setPackagesToScan(SupportBundleEntity.class.getPackage().getName(),
               ReplicatorEntity.class.getPackage().getName());
         factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
         Properties jpa = new Properties();
         jpa.setProperty("hibernate.default_schema", "h4_manager_bundle_test");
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
         return new SupportBundleService(supportFolder.toString(), 1800000, "manager");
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
      ReplicatorConnector replicatorConnector() {
         return replicator -> new ReplicatorClient() {
            @Override
            public void deleteSupportBundle(UUID bundleId) {
               if (replicator.apiUrl.contains("down")) {
                  throw new IllegalStateException(replicator.id + " unreachable");
               }
               calls.add(replicator.id + " deleted " + bundleId);
            }

            @Override
            public void close() {
               calls.add(replicator.id + " closed");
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
      context = new AnnotationConfigApplicationContext(ManagerService.class);
   }

   @AfterAll
   static void stop() {
      if (context != null) {
         context.close();
      }
   }

   @Test
   void eachPairedReplicatorIsAskedAndAFailureIsAWarning() throws Exception {
      ReplicatorRepository replicators = context.getBean(ReplicatorRepository.class);
      replicators.save(new ReplicatorEntity("r1", "https://r1.test:8043"));
      replicators.save(new ReplicatorEntity("r2", null));
      replicators.save(new ReplicatorEntity("r3", "https://down.test:8043"));
      UUID id = UUID.randomUUID();
      context.getBean(SupportBundleRepository.class).save(new SupportBundleEntity(id, "admin", 1700000000000L, 5));
      Path file = Files.write(context.getBean(SupportBundleService.class).bundleFile(id), "hello".getBytes());
      ManagerSupportBundleRemovalJobV42 job = new ManagerSupportBundleRemovalJobV42(id);
      context.getAutowireCapableBeanFactory().autowireBean(job);

      Task<SupportBundleInfo> task = context.getBean(JobEngine.class).execute("admin", job);
      task.completion().get(10, TimeUnit.SECONDS);

      assertEquals(Task.State.SUCCESS, task.getState());
      assertEquals(id, task.getResult().id);
      assertEquals(1, task.warnings.size());
      assertEquals("r3 unreachable", task.warnings.get(0).error.getMessage());
      assertTrue(calls.containsAll(List.of("r1 deleted " + id, "r1 closed", "r3 closed")), calls.toString());
      assertFalse(calls.stream().anyMatch(c -> c.startsWith("r2")), calls.toString());
      assertFalse(Files.exists(file));
      assertTrue(context.getBean(SupportBundleRepo.class).findById(id).isEmpty());
   }
}
