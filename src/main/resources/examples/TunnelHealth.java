// The tunnel's health job on its job engine (JobEngineConfig), with a lookup service and a time server
// (stand-ins started here); run twice, the second time with the lookup service stopped: reported.
import com.vmware.h4.common.api.TunnelHealthInfo;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.jobengine.*;
import com.vmware.h4.tunnel.config.*;
import com.vmware.h4.tunnel.job.TunnelHealthInfoJob;
import com.vmware.h4.tunnel.jobengine.TunnelTaskRepo;
import com.vmware.h4.tunnel.service.DiagnosticsService;
import java.util.Map;
import java.util.concurrent.*;
import local.stubs.lookup.LookupServer;
import local.stubs.ntp.NtpServer;
import org.springframework.context.annotation.*;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MapPropertySource;

public class TunnelHealth {
   @Configuration
   @Import({ JobEngineConfig.class, DiagnosticsService.class, RuntimeConfig.class, TunnelTaskRepo.class, ApiErrorProvider.class })
   public static class TunnelService {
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

   public static void main(String[] args) throws Exception {
      try (NtpServer ntp = NtpServer.start(); LookupServer lookup = LookupServer.start("site-a");
            AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
         context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("example", Map.of(
               "instance.uuid", "6b1e3c52-0d6f-4a53-9a2b-8f7c2d1e0a11", "lookup.url", lookup.uri().toString(),
               "ntp.servers", ntp.address(), "mgmt.address", "tunnel.example.test")));
         context.register(TunnelService.class);
         context.refresh();
         for (int run = 1; run <= 2; run++) {
            TunnelHealthInfoJob job = new TunnelHealthInfoJob();
            context.getAutowireCapableBeanFactory().autowireBean(job);
            Task<TunnelHealthInfo> task = context.getBean(JobEngine.class).execute("admin", job);
            task.completion().get(30, TimeUnit.SECONDS);
            TunnelHealthInfo health = task.getResult();
            System.out.println("run " + run + ": " + task.getState() + ", " + health.address + ", lookup "
                  + (health.lookupServiceError == null ? "ok" : health.lookupServiceError.code) + ", time "
                  + (health.ntpError == null ? "ok" : health.ntpError.code) + ", disk " + health.diskUsage.freeBytes
                  + " of " + health.diskUsage.totalBytes + " bytes free");
            lookup.close();   // the mistake: the lookup service goes away
         }
      }
   }
}
