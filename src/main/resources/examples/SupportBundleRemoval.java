// The tunnel's support-bundle removal job on its job engine, the bundle records on the PostgreSQL of
// .ci/postgres (schema h4_tunnel_example, its table made and dropped here) and the files in a temporary folder:
// two bundles removed, then an unknown one: the task fails with SUPPORT_BUNDLE_NOT_FOUND.
import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRepo;
import com.vmware.h4.common.diagnostics.jpa.*;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.jobengine.*;
import com.vmware.h4.tunnel.config.JobEngineConfig;
import com.vmware.h4.tunnel.diagnostics.TunnelSupportBundleService;
import com.vmware.h4.tunnel.job.TunnelSupportBundleRemovalJobV42;
import com.vmware.task.rest.converter.TaskToApiTaskConverter;
import com.vmware.task.rest.model.ApiTask;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;
import org.springframework.context.annotation.*;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MapPropertySource;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.*;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;

public class SupportBundleRemoval {
   @Configuration
   @EnableJpaRepositories(basePackageClasses = SupportBundleRepository.class)
   @Import({ JobEngineConfig.class, TunnelSupportBundleService.class, ApiErrorProvider.class })
   public static class TunnelService {
      @Bean
      static PropertySourcesPlaceholderConfigurer properties() {
         return new PropertySourcesPlaceholderConfigurer();
      }

      @Bean
      DataSource dataSource() {
         return new DriverManagerDataSource("jdbc:postgresql://127.0.0.1:55432/cltest", "cltest", "cltest");
      }

      @Bean
      LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
         LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
         factory.setDataSource(dataSource);
         factory.setPackagesToScan(SupportBundleEntity.class.getPackage().getName());
         factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
         Properties jpa = new Properties();
         jpa.setProperty("hibernate.default_schema", "h4_tunnel_example");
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

   public static void main(String[] args) throws Exception {
      System.setProperty("org.jboss.logging.provider", "slf4j");   // the database layer logs through slf4j
      try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
         context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("example",
               Map.of("diagnostics.bundle.folder", Files.createTempDirectory("bundles").toString())));
         context.register(TunnelService.class);
         context.refresh();
         List<UUID> ids = new ArrayList<>();
         for (int size : new int[] { 5, 7 }) {
            UUID id = UUID.randomUUID();
            context.getBean(SupportBundleRepository.class).save(new SupportBundleEntity(id, "admin", System.currentTimeMillis(), size));
            Files.write(context.getBean(TunnelSupportBundleService.class).bundleFile(id), new byte[size]);
            ids.add(id);
         }
         ids.add(UUID.randomUUID());   // the mistake: no such bundle
         for (UUID id : ids) {
            TunnelSupportBundleRemovalJobV42 job = new TunnelSupportBundleRemovalJobV42(id);
            context.getAutowireCapableBeanFactory().autowireBean(job);
            Task<?> task = context.getBean(JobEngine.class).execute("admin", job);
            task.completion().get(10, TimeUnit.SECONDS);
            ApiTask<?> api = context.getBean(TaskToApiTaskConverter.class).toApiTask(task);
            System.out.println(id + ": " + api.getState() + (api.getResult() != null ? ", removed "
                  + ((SupportBundleInfo) api.getResult()).size + " bytes, file left: "
                  + Files.exists(context.getBean(TunnelSupportBundleService.class).bundleFile(id))
                  : ", " + ((ApiError) api.getError()).code));
         }
      }
   }
}
