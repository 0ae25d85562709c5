package com.vmware.h4.cloud.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The recovery plan repository on PostgreSQL: the database that .ci/postgres starts (or the one
 * the system properties h4.test.db.url/user/password name), in a schema of its own that Hibernate
 * creates. Skipped when no database can be reached.
 */
class RecoveryPlanRepositoryTest {
   static final String URL = System.getProperty("h4.test.db.url", "jdbc:postgresql://127.0.0.1:55432/cltest");
   static final String USER = System.getProperty("h4.test.db.user", "cltest");
   static final String PASSWORD = System.getProperty("h4.test.db.password", "cltest");

   static AnnotationConfigApplicationContext context;
   static RecoveryPlanRepository plans;
   static TransactionTemplate tx;

   @Configuration
   @EnableJpaRepositories(basePackageClasses = RecoveryPlanRepository.class,
         includeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = { RecoveryPlanRepository.class, RecoveryStepRepository.class }))
   static class Jpa {
      @Bean
      DataSource dataSource() {
         return new DriverManagerDataSource(URL, USER, PASSWORD);
      }

      @Bean
      LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
         LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
         factory.setDataSource(dataSource);
         factory.setPackagesToScan(RecoveryPlanEntity.class.getPackage().getName());
         factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
         Properties jpa = new Properties();
         jpa.setProperty("hibernate.default_schema", "h4_recovery_test");
         jpa.setProperty("hibernate.hbm2ddl.create_namespaces", "true");
         jpa.setProperty("hibernate.hbm2ddl.auto", "create-drop");
         factory.setJpaProperties(jpa);
         return factory;
      }

      @Bean
      PlatformTransactionManager transactionManager(EntityManagerFactory emf) {
         return new JpaTransactionManager(emf);
      }
   }

   @BeforeAll
   static void start() {
      try (Connection c = DriverManager.getConnection(URL, USER, PASSWORD)) {
         assumeTrue(c.isValid(3));
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + URL + " (.ci/postgres starts one): " + e.getMessage());
      }
      context = new AnnotationConfigApplicationContext(Jpa.class);
      plans = context.getBean(RecoveryPlanRepository.class);
      tx = new TransactionTemplate(context.getBean(PlatformTransactionManager.class));
   }

   @AfterAll
   static void stop() {
      if (context != null) {
         context.close();
      }
   }

   static RecoveryPlanEntity plan(String owner, RecoveryPlanState state) {
      RecoveryPlanEntity plan = new RecoveryPlanEntity(UUID.randomUUID(), "Plan of " + owner, null, false, null, owner,
            new RecoveryPlanExecutionInfoEntity(state, RecoveryPlanOperation.FAILOVER, null, null), null);
      plan.getSteps().add(new RecoveryStepEntity(UUID.randomUUID(), plan, 1, "Step 1", 30L, "Power on?", state, false));
      return plans.save(plan);
   }

   @Test
   void storesPlansWithStepsAndFindsThemForTheirOwner() {
      RecoveryPlanEntity saved = plan("Org1", RecoveryPlanState.NOT_STARTED);

      RecoveryPlanEntity found = tx.execute(s -> {
         RecoveryPlanEntity p = plans.findByIdAndOwner(saved.getId(), "org1", false).orElseThrow();
         p.getSteps().size();
         return p;
      });
      assertEquals(1, found.getSteps().size());
      assertEquals("Power on?", found.getSteps().get(0).getPrompt());
      assertEquals(RecoveryPlanOperation.FAILOVER, found.getExecutionInfo().getLastOperation());

      assertTrue(plans.findByIdAndOwner(saved.getId(), "org2", false).isEmpty());
      assertTrue(plans.findByIdAndOwner(saved.getId(), "org2", true).isPresent());

      tx.executeWithoutResult(s -> plans.setSuspendRequested(saved.getId(), true));
      assertEquals(true, plans.isSuspendRequested(saved.getId()).orElseThrow());
      assertTrue(plans.isSuspendRequested(UUID.randomUUID()).isEmpty());
   }

   @Test
   void anOwnerCountsTheVmsAttachedDirectlyToItsSteps() {
      RecoveryPlanEntity saved = plan("org1", RecoveryPlanState.NOT_STARTED);
      UUID stepId = saved.getSteps().get(0).getId();
      EntityManager em = context.getBean(EntityManagerFactory.class).createEntityManager();
      em.getTransaction().begin();
      VmReplicationEntity vm = new VmReplicationEntity(UUID.randomUUID().toString(), "org1", "vm1", "r1", null, false, false);
      em.persist(vm);
      em.persist(new RecoveryStepVmReplicationEntity(em.find(RecoveryStepEntity.class, stepId), vm));
      em.getTransaction().commit();
      em.close();
      RecoveryStepRepository steps = context.getBean(RecoveryStepRepository.class);
      assertEquals(1, steps.countVmReplicationsInStep(stepId, "org1", false));
      assertEquals(1, steps.countVmReplicationsInPlan(saved.getId(), "org1", false));
   }

   @Test
   void failsOnlyTheRunningPlans() {
      RecoveryPlanEntity running = plan("org1", RecoveryPlanState.RUNNING);
      RecoveryPlanEntity suspended = plan("org1", RecoveryPlanState.SUSPENDED);

      int updated = tx.execute(s -> plans.updateStateAndApiErrorForRunningPlans(RecoveryPlanState.SUSPENDED,
            "{\"code\":\"SERVICE_RESTARTED\"}"));

      assertTrue(updated >= 1);
      List<RecoveryPlanEntity> after = plans.findAllById(List.of(running.getId(), suspended.getId()));
      for (RecoveryPlanEntity plan : after) {
         assertEquals(RecoveryPlanState.SUSPENDED, plan.getExecutionInfo().getState());
         assertEquals(plan.getId().equals(running.getId()), plan.getExecutionInfo().getLastError() != null);
      }
      assertFalse(plans.findAll().stream().anyMatch(p -> p.getExecutionInfo().getState() == RecoveryPlanState.RUNNING));
   }
}
