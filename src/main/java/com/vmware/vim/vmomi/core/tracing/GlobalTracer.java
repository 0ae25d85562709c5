/*
 * Builds a Jaeger-configured OpenTracing tracer on first use, registers it as the process-wide
 * tracer and returns whatever tracer is registered from then on. The service name is found by
 * trying a system property, then an environment variable, then the folder of the GC log file, and
 * finally the literal "unknown". The agent host comes from the environment or defaults to
 * "localhost".
 */
package com.vmware.vim.vmomi.core.tracing;

import io.jaegertracing.Configuration;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Responsible for creating an instance of the {@link io.opentracing.Tracer Tracer} class.
 *
 */
public class GlobalTracer {

   private static Log _logger = LogFactory.getLog(GlobalTracer.class);

   private GlobalTracer() {
      // Utility class
   }

   /**
    * Gets the Tracer instance to be used.
    * <p>
    * Creates and registers a tracer if none exists.
    *
    * @return the Tracer instance
    */
   public static io.opentracing.Tracer get() {
      // Setup runs only while no tracer is registered, so a tracer registered by other code is
      // returned untouched and no Jaeger client is built for it.
      if (!io.opentracing.util.GlobalTracer.isRegistered()) {
         String serviceName = getServiceName();
         String host = getJaegerHost();

         Configuration config = new Configuration(serviceName);
         // A "const" sampler with parameter 1 samples every trace, so no span is dropped by
         // sampling.
         config.withSampler(Configuration.SamplerConfiguration.fromEnv().withType("const").withParam(1))
            .withReporter(Configuration.ReporterConfiguration.fromEnv()
               .withSender(Configuration.SenderConfiguration.fromEnv().withAgentHost(host)));
         // Two threads may both pass the check above and build a tracer; registerIfAbsent keeps
         // only the first one registered.
         io.opentracing.util.GlobalTracer.registerIfAbsent(config.getTracer());
         if (_logger.isInfoEnabled()) {
            _logger
               .info(String.format("Jaeger client initialized - serviceName: '%1$s', host: '%2$s'", serviceName, host));
         }
      }

      // Returns the registered tracer, which is the one registered first rather than necessarily
      // the one built in this call.
      return io.opentracing.util.GlobalTracer.get();
   }

   // helpers

   private static String getServiceName() {
      // Precedence is system property, then environment, then GC log folder; the first non-null
      // value wins.
      String serviceName = getServiceNameFromSystemProperty();
      if (serviceName != null) {
         return serviceName;
      }

      serviceName = getServiceNameFromEnvironment();
      if (serviceName != null) {
         return serviceName;
      }

      serviceName = getServiceNameFromGCLogFolderName();
      if (serviceName != null) {
         return serviceName;
      }

      return "unknown";
   }

   private static String getServiceNameFromSystemProperty() {
      try {
         // A SecurityException is turned into null so the lookup falls through to the next source
         // instead of failing tracer setup.
         return System.getProperty("tracing.serviceName");
      } catch (SecurityException e) {
         _logger.debug("Unable to read tracing.serviceName system property", e);
         return null;
      }
   }

   private static String getServiceNameFromEnvironment() {
      // "JAEGER_SERVICE_NAME" is the name the "jaeger-client-java" libraries expect
      return System.getenv("JAEGER_SERVICE_NAME");
   }

   private static String getServiceNameFromGCLogFolderName() {
      RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();
      List<String> listOfArguments;

      try {
         listOfArguments = runtimeMxBean.getInputArguments();
      } catch (SecurityException e) {
         _logger.debug("Unable to read command line arguments", e);
         return null;
      }

      for (String arg : listOfArguments) {
         // For "-Xloggc:/var/log/svc/gc.log" the split gives 5 parts and the name is "svc";
         // "-Xloggc:/gc.log" gives 2 parts and is skipped, and the loop moves on to later
         // arguments.
         if (arg.startsWith("-Xloggc:")) {
            String[] folders = arg.split("/");

            if (folders.length > 2) {
               return folders[folders.length - 2];
            }
         }
      }

      return null;
   }

   private static String getJaegerHost() {
      // Only the environment variable is read here, unlike the service name, which also checks a
      // system property.
      String host = System.getenv("JAEGER_AGENT_HOST");
      if (host == null) {
         return "localhost";
      }
      return host;
   }
}
