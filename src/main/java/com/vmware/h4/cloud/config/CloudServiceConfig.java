package com.vmware.h4.cloud.config;

import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.cloud.controller.ControllerBase;
import com.vmware.h4.cloud.controller.RecoveryPlanController;
import com.vmware.h4.cloud.controller.TrafficShapingController;
import com.vmware.h4.cloud.model.RecoveryPlanEntity;
import com.vmware.h4.cloud.model.RecoveryPlanRepository;
import com.vmware.h4.cloud.repo.RecoveryPlanRepo;
import com.vmware.h4.cloud.repo.VappReplicationRepo;
import com.vmware.h4.cloud.repo.VmReplicationRepo;
import com.vmware.h4.cloud.security.C4SecurityHolder;
import com.vmware.h4.cloud.service.ManagerConnector;
import com.vmware.h4.cloud.service.RecoveryPlanLockManager;
import com.vmware.h4.cloud.service.RecoveryPlanService;
import com.vmware.h4.cloud.service.RecoveryPlanStateValidator;
import com.vmware.h4.cloud.service.TrafficShapingService;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.common.jpa.PagingUtil;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.TaskRepository;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.Import;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.provisioning.InMemoryUserDetailsManager;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

/**
 * The cloud service's web application: the recovery-plan and traffic-shaping APIs, their services,
 * repositories (JPA on the database of {@code db.url}, {@code db.user}, {@code db.password}, its
 * tables made or updated at start) and job engine, behind HTTP basic sign-in with the
 * users of {@code users.file} (lines {@code name={noop}password,ROLE_USER}).
 */
@Configuration
@EnableWebMvc
@EnableWebSecurity
@EnableTransactionManagement
@EnableJpaRepositories(basePackageClasses = RecoveryPlanRepository.class,
      includeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = ".*Repository"))
@Import({ RecoveryPlanController.class, RecoveryPlanService.class, RecoveryPlanRepo.class, VmReplicationRepo.class,
      VappReplicationRepo.class, RecoveryPlanStateValidator.class, RecoveryPlanLockManager.class, C4SecurityHolder.class,
      JobFactory.class, ApiErrorProvider.class, PagingUtil.class, GenericServerExceptionProvider.class,
      TrafficShapingController.class, TrafficShapingService.class, ControllerBase.Advice.class })
public class CloudServiceConfig {

   @Bean
   public DataSource dataSource(@Value("${db.url}") String url, @Value("${db.user}") String user,
         @Value("${db.password}") String password) {
      return new DriverManagerDataSource(url, user, password);
   }

   @Bean
   public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
      LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
      factory.setDataSource(dataSource);
      factory.setPackagesToScan(RecoveryPlanEntity.class.getPackage().getName());
      factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
      Properties jpa = new Properties();
      jpa.setProperty("hibernate.hbm2ddl.auto", "update");
      factory.setJpaProperties(jpa);
      return factory;
   }

   @Bean
   public PlatformTransactionManager transactionManager(EntityManagerFactory emf) {
      return new JpaTransactionManager(emf);
   }

   @Bean(destroyMethod = "shutdownNow")
   public ExecutorService jobThreadPool() {
      return Executors.newCachedThreadPool();
   }

   @Bean
   public JobEngine jobEngine(ExecutorService jobThreadPool) {
      return new JobEngine(new TaskRepository<>(), 10, jobThreadPool, List.of("health"), ThreadConfig.THREAD_CONFIGURERS);
   }

   /** The replication manager service is not in the build: its jobs (schedule sync) fail. */
   @Bean
   public ManagerConnector managerConnector() {
      return new ManagerConnector() {
         @Override
         public com.vmware.h4.manager.client.ManagerClient acquire() {
            throw new IllegalStateException("no replication manager service");
         }

         @Override
         public com.vmware.h4.manager.client.ManagerClient acquireAdmin() {
            return acquire();
         }
      };
   }

   @Bean
   public UserDetailsService users(@Value("${users.file:users.properties}") String file) throws Exception {
      Properties users = new Properties();
      try (InputStream in = new FileInputStream(file)) {
         users.load(in);
      }
      return new InMemoryUserDetailsManager(users);
   }

   @Bean
   public SecurityFilterChain filterChain(HttpSecurity http) throws Exception {
      return http.csrf().disable().sessionManagement().sessionCreationPolicy(SessionCreationPolicy.STATELESS).and()
            .authorizeRequests().anyRequest().authenticated().and().httpBasic().and().build();
   }
}
