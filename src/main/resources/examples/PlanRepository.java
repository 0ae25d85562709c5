// The recovery-plan repository (JPA on the PostgreSQL of .ci/postgres, schema h4_plans_example made here):
// two plans added and read back by their owner; another tenant asking for one is answered not found.
import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.cloud.api.model.recoveryplan.*;
import com.vmware.h4.cloud.model.*;
import com.vmware.h4.cloud.repo.RecoveryPlanRepo;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.common.jpa.PagingUtil;
import java.util.Properties;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;
import org.springframework.context.annotation.*;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.*;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

public class PlanRepository {
   @Configuration
   @EnableTransactionManagement
   @EnableJpaRepositories(basePackageClasses = RecoveryPlanRepository.class,
         includeFilters = @ComponentScan.Filter(type = FilterType.REGEX, pattern = ".*Repository"))
   @Import({ RecoveryPlanRepo.class, ApiErrorProvider.class, PagingUtil.class, GenericServerExceptionProvider.class })
   public static class CloudService {
      @Bean
      DataSource dataSource() {
         return new DriverManagerDataSource("jdbc:postgresql://127.0.0.1:55432/cltest", "cltest", "cltest");
      }

      @Bean
      LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
         LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
         factory.setDataSource(dataSource);
         factory.setPackagesToScan(RecoveryPlanEntity.class.getPackage().getName());
         factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
         Properties jpa = new Properties();
         jpa.setProperty("hibernate.default_schema", "h4_plans_example");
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

   public static void main(String[] args) {
      System.setProperty("org.jboss.logging.provider", "slf4j");   // the database layer logs through slf4j
      try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CloudService.class)) {
         RecoveryPlanRepo plans = context.getBean(RecoveryPlanRepo.class);
         for (String name : new String[] { "Gold", "Silver" }) {
            RecoveryPlanInfo added = plans.addRecoveryPlan(new NewRecoveryPlanSettings(name, name + " tier", false, null), "org1");
            RecoveryPlanInfo read = plans.getRecoveryPlan(added.id, "org1", false);
            System.out.println(read.displayName + " (" + read.owner + "): " + read.executionInfo.state);
         }
         System.out.println("plans: " + plans.all().size());
         try {
            plans.getRecoveryPlan(plans.all().get(0).id, "org2", false);
         } catch (RuntimeException e) {
            System.out.println("org2 asks for org1's plan: " + e.getClass().getSimpleName());
         }
      }
   }
}
