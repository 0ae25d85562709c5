/*
 * Registers the shared singleton services of the tunnel appliance as Spring beans, mostly by
 * direct construction and partly from property values with built-in defaults. Spring wires them by
 * parameter type or qualifier, so beans defined here also feed one another: the exception provider
 * goes to the upgrade and network services, the conversion service to the API error provider, and
 * the RandomUtil bean to the download cookie helper. Four beans share one executor qualified
 * "scheduler": the session repository, the OS job factory, the task cleaner and the cookie helper.
 * A "jobThreadPool" executor is also needed, so a context that loads this class must define both.
 */
package com.vmware.h4.tunnel.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.clientauth.config.ApiClientAuthentication;
import com.vmware.h4.common.H4ExceptionProvider;
import com.vmware.h4.common.api.ServerRequestVersionProvider;
import com.vmware.h4.common.backup.BackupRepo;
import com.vmware.h4.common.backup.jpa.BackupRepository;
import com.vmware.h4.common.diagnostics.SupportBundleRepo;
import com.vmware.h4.common.diagnostics.jpa.SupportBundleRepository;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.common.error.ExceptionConversionService;
import com.vmware.h4.common.error.converters.ClientExceptionConverter;
import com.vmware.h4.common.error.converters.JavaLangExceptionConverter;
import com.vmware.h4.common.error.converters.JobEngineExceptionConverter;
import com.vmware.h4.common.error.converters.SpringExceptionConverter;
import com.vmware.h4.common.error.converters.SpringSecurityExceptionConverter;
import com.vmware.h4.common.job.TaskCleaner;
import com.vmware.h4.common.job.TaskRepo;
import com.vmware.h4.common.jpa.PagingUtil;
import com.vmware.h4.common.jpa.SortingUtil;
import com.vmware.h4.common.security.DynamicCorsConfiguration;
import com.vmware.h4.common.security.H4SecurityHolder;
import com.vmware.h4.common.security.H4SourceIpAuthorizer;
import com.vmware.h4.common.system.AppliancePasswordHelper;
import com.vmware.h4.common.task.H4TaskResultHelper;
import com.vmware.h4.common.upgrade.UpgradeJobFactory;
import com.vmware.h4.common.upgrade.UpgradeService;
import com.vmware.h4.common.util.CertificateRetriever;
import com.vmware.h4.common.util.DownloadCookieUtil;
import com.vmware.h4.common.va.certificate.CertificateJobFactory;
import com.vmware.h4.common.va.os.NtpManager;
import com.vmware.h4.common.va.os.OsJobFactory;
import com.vmware.h4.common.va.os.SshdManager;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.spring.config.AppConfig;
import com.vmware.spring.security.RandomUtil;
import com.vmware.spring.security.SecurityHolder;
import com.vmware.spring.security.SourceIpAuthorizer;
import com.vmware.spring.security.session.CustomSecurityRepo;
import com.vmware.task.rest.client.TaskResultHelper;
import com.vmware.task.rest.converter.TaskToApiTaskConverter;
import com.vmware.va.net.NetworkManager;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ExtraBeansConfig {

   @Bean
   public AppConfig appConfig() {
      return new AppConfig();
   }

   @Bean
   public AppliancePasswordHelper appliancePasswordHelper(@Autowired ExecutorService applianceAuthPool) {
      return new AppliancePasswordHelper(applianceAuthPool);
   }

   @Bean
   public RandomUtil randomUtil() {
      return new RandomUtil();
   }

   /**
    * The defaults 1800000 and 86400000 equal 30 minutes and 24 hours when counted in milliseconds.
    */
   @Bean
   public CustomSecurityRepo customSecurityRepo(
         @Qualifier("scheduler") ScheduledExecutorService executor,
         @Value("${session.timeout:1800000}") long sessionTimeout,
         @Value("${session.maxage:86400000}") long maxAge) {
      return new CustomSecurityRepo(executor, sessionTimeout, maxAge);
   }

   @Bean
   public UpgradeService upgradeService(GenericServerExceptionProvider apiErrorDeserializer) {
      return new UpgradeService(apiErrorDeserializer);
   }

   @Bean
   public UpgradeJobFactory upgradeJobFactory(JobEngine jobEngine, UpgradeService upgradeService,
         SecurityHolder securityHolder, TaskToApiTaskConverter taskToApiTaskConverter) {
      return new UpgradeJobFactory(jobEngine, upgradeService, securityHolder, taskToApiTaskConverter);
   }

   @Bean
   public OsJobFactory osJobFactory(JobEngine jobEngine, SecurityHolder securityHolder,
         TaskToApiTaskConverter taskToApiTaskConverter,
         @Qualifier("scheduler") ScheduledExecutorService scheduler) {
      return new OsJobFactory(jobEngine, securityHolder, taskToApiTaskConverter, scheduler);
   }

   @Bean
   public SshdManager sshdManager() {
      return new SshdManager();
   }

   @Bean
   public NtpManager ntpManager() {
      return new NtpManager();
   }

   @Bean
   public CertificateJobFactory certificateJobFactory(JobEngine jobEngine, SecurityHolder securityHolder,
         TaskToApiTaskConverter taskToApiTaskConverter) {
      return new CertificateJobFactory(jobEngine, securityHolder, taskToApiTaskConverter);
   }

   /**
    * Exposes the instance returned by H4ExceptionProvider.instance() as a bean, so code that gets
    * it by injection and code that calls instance() work with the same object.
    */
   @Bean
   public GenericServerExceptionProvider genericServerExceptionProvider() {
      return H4ExceptionProvider.instance();
   }

   /**
    * Asks for the concrete H4SecurityHolder rather than SecurityHolder, so it binds to the bean
    * declared just below by its exact type.
    */
   @Bean
   public ApiErrorProvider apiErrorProvider(ExceptionConversionService exceptionConverter,
         H4SecurityHolder securityHolder) {
      return new ApiErrorProvider(exceptionConverter, securityHolder);
   }

   @Bean
   public H4SecurityHolder securityHolder() {
      return new H4SecurityHolder();
   }

   /**
    * Passes five ready-made converter groups to the service, in the order written: Spring, Spring
    * Security, job engine, client and java.lang.
    */
   @Bean
   public ExceptionConversionService exceptionConverter() {
      return new ExceptionConversionService(
            SpringExceptionConverter.SPRING_CONVERTERS,
            SpringSecurityExceptionConverter.SPRING_SECURITY_CONVERTERS,
            JobEngineExceptionConverter.JOBENGINE_CONVERTERS,
            ClientExceptionConverter.CLIENT_CONVERTERS,
            JavaLangExceptionConverter.JAVA_LANG_CONVERTERS);
   }


   /**
    * Builds two cleanup specs. The first has no name and pairs the task age (default 604800000 ms,
    * seven days) with a fixed one-hour period of 3600000 ms. The second is named "health" and uses
    * its own age and interval, both 3600000 by default.
    */
   @Bean
   public TaskCleaner taskCleaner(@Qualifier("scheduler") ScheduledExecutorService scheduler,
         @Autowired TaskRepo<?, ?> taskRepo,
         @Value("${tasks.maxage:604800000}") long taskAge,
         @Value("${tasks.healthtasks.maxage:3600000}") long healthTaskAge,
         @Value("${tasks.healthtasks.interval:3600000}") long healthTaskInterval) {
      return new TaskCleaner(scheduler, taskRepo, Arrays.asList(
               new TaskCleaner.TaskCleanupSpec(taskAge, TimeUnit.HOURS.toMillis(1)),
               new TaskCleaner.TaskCleanupSpec("health", healthTaskAge, healthTaskInterval)));
   }

   @Bean
   public CertificateRetriever certRetriever() {
      return new CertificateRetriever();
   }

   /**
    * The limit comes from spring.jpa.query.limit and is 100 when that property is unset.
    */
   @Bean
   public PagingUtil pagingFactory(@Value("${spring.jpa.query.limit:100}") int maxPageLimit) {
      return new PagingUtil(maxPageLimit);
   }

   @Bean
   public SortingUtil sortingUtil() {
      return new SortingUtil();
   }

   @Bean
   public DynamicCorsConfiguration dynamicCorsConfiguration(
         @Value("${web.cors.allowedOrigins:}") String allowedOrigins) {
      return new DynamicCorsConfiguration(allowedOrigins);
   }

   @Bean
   public SupportBundleRepo supportBundleRepo(SupportBundleRepository repo) {
      return new SupportBundleRepo(repo);
   }

   @Bean
   public ApiClientAuthentication apiClientAuthentication() {
      return new ApiClientAuthentication();
   }

   /**
    * Exposes H4SourceIpAuthorizer under the SourceIpAuthorizer type, built from the RuntimeConfig
    * bean, so any code injecting that type gets this implementation.
    */
   @Bean
   public SourceIpAuthorizer sourceIpAuthorizer(RuntimeConfig runtimeConfig) {
      return new H4SourceIpAuthorizer(runtimeConfig);
   }

   @Bean
   public NetworkManager networkManager(ObjectMapper objectMapper, GenericServerExceptionProvider genericServerExceptionProvider) {
      return new NetworkManager(objectMapper, genericServerExceptionProvider);
   }

   @Bean
   public TaskResultHelper taskResultHelper() {
      return H4TaskResultHelper.defaultInstance();
   }

   @Bean
   public BackupRepo backupRepo(BackupRepository backupRepository) {
      return new BackupRepo(backupRepository);
   }

   /**
    * The timeout defaults to 30. It is passed to DownloadCookieUtil together with the shared
    * scheduler and the RandomUtil bean from this class.
    */
   @Bean
   public DownloadCookieUtil downloadCookieUtil(@Qualifier("scheduler") ScheduledExecutorService scheduler,
         @Value("${download.cookie.timeout:30}") long timeout,
         RandomUtil randomUtil) {
      return new DownloadCookieUtil(scheduler, timeout, randomUtil);
   }

   @Bean
   public ServerRequestVersionProvider serverRequestVersionProvider() {
      return new ServerRequestVersionProvider();
   }

}
