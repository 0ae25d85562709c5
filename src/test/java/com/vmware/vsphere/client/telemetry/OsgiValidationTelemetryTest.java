package com.vmware.vsphere.client.telemetry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.ph.ceip.authentication.DsSessionSimulator;
import com.vmware.ph.ceip.authentication.solutionuser.SolutionUserAuthenticationConfig;
import com.vmware.ph.ceip.authentication.solutionuser.SolutionUserAuthenticationProviderImpl;
import com.vmware.vise.extensionfw.OsgiWarningInfo;
import com.vmware.vise.vim.cm.ComponentManagerServiceImpl;
import com.vmware.vsphere.client.telemetry.osgi.OsgiValidationTelemetryLogger;
import com.vmware.vsphere.client.telemetry.ph.impl.TelemetryPhLogger;
import com.vmware.vsphere.client.telemetry.util.AnonymizationUtil;
import com.vmware.vsphere.client.telemetry.util.StorageUtil;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.servlet.http.HttpServletRequest;

import local.stubs.cm.CmServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.scheduling.concurrent.ConcurrentTaskScheduler;

/**
 * A plug-in's module-framework warning goes to telemetry: through the phone-home logger it lands
 * in the phone-home buffer (the collector being unreachable, it stays there), tagged with the
 * client's anonymized instance id; with usage-data collection declined nothing is kept.
 */
class OsgiValidationTelemetryTest {

   @TempDir
   Path tmp;

   @Test
   void warningLandsInThePhoneHomeBuffer() throws Exception {
      int closedPort;
      try (ServerSocket socket = new ServerSocket(0)) {
         closedPort = socket.getLocalPort();
      }
      Path buffer = tmp.resolve("buffer");
      System.setProperty("ph-prod-server.url", "http://127.0.0.1:" + closedPort + "/ph/");
      System.setProperty(StorageUtil.BUFFER_DIR_SETTING, buffer.toString());
      System.setProperty(TelemetryConfiguration.UPLOAD_PERIOD_SETTING, "1");
      AtomicBoolean ceip = new AtomicBoolean(true);
      try (CmServer cm = CmServer.start()) {
         cm.add(CmServer.service("ngc-instance-7", "com.vmware.cis:vsphereclient", "https",
               "https://127.0.0.1/ui", Collections.<String, String>emptyMap()));
         TelemetryLoggingService service = new TelemetryLoggingService(new TelemetryPhLogger(
               new ComponentManagerServiceImpl(cm.sdkUri().toString()), ceip::get,
               new TelemetryConfiguration()));
         SolutionUserAuthenticationConfig solutionUser =
               new SolutionUserAuthenticationProviderImpl(key -> null).getVsphereWebclient();
         OsgiValidationTelemetryLogger logger = new OsgiValidationTelemetryLogger(service,
               new ConcurrentTaskScheduler(), new SessionOf(), solutionUser);

         OsgiWarningInfo warning = new OsgiWarningInfo();
         warning.pluginPackageRef = "com.acme.plugin";
         warning.validationCheck = "privatePackageUse";
         warning.sourceType = "bundle";
         warning.sourceRef = "com.acme.plugin.ui";
         warning.targetType = "package";
         warning.targetRefs = new String[] { "com.vmware.vise.internal" };
         logger.validationCheckFailed(warning);

         String json = waitForBufferedFile(buffer);
         assertTrue(json.contains("osgivalidation"), json);
         assertTrue(json.contains("com.acme.plugin.ui") && json.contains("privatePackageUse"), json);
         assertTrue(json.contains(AnonymizationUtil.getAnonymizedString("ngc-instance-7")), json);

         // declined: the warning is not logged
         for (Path file : bufferFiles(buffer)) {
            Files.delete(file);
         }
         ceip.set(false);
         logger.validationCheckFailed(warning);
         Thread.sleep(2500);
         assertEquals(0, bufferFiles(buffer).size());
      } finally {
         System.clearProperty("ph-prod-server.url");
         System.clearProperty(StorageUtil.BUFFER_DIR_SETTING);
         System.clearProperty(TelemetryConfiguration.UPLOAD_PERIOD_SETTING);
      }
   }

   private static String waitForBufferedFile(Path buffer) throws Exception {
      long end = System.currentTimeMillis() + 20000;
      while (System.currentTimeMillis() < end) {
         List<Path> files = bufferFiles(buffer);
         if (!files.isEmpty()) {
            return new String(Files.readAllBytes(files.get(0)), StandardCharsets.UTF_8);
         }
         Thread.sleep(100);
      }
      throw new AssertionError("nothing was buffered");
   }

   private static List<Path> bufferFiles(Path buffer) throws Exception {
      if (!Files.isDirectory(buffer)) {
         return Collections.emptyList();
      }
      try (Stream<Path> files = Files.list(buffer)) {
         return files.filter(p -> p.toString().endsWith(".json")).collect(Collectors.toList());
      }
   }

   /** The session the logger asks for: a request that exists (the logger only checks that). */
   private static final class SessionOf implements DsSessionSimulator {
      @Override
      public HttpServletRequest simulate(SolutionUserAuthenticationConfig authConfig,
            String actorName) {
         return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
               new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> null);
      }

      @Override
      public void close(HttpServletRequest request) {
      }
   }
}
