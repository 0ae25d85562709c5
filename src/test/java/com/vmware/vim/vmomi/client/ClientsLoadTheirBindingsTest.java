package com.vmware.vim.vmomi.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.eam.vc.VcConnection;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.license.vc.impl.VcConnectionSpecProviderImpl;
import com.vmware.vise.vim.cm.ComponentManagerServiceImpl;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Each client, started in a process of its own (as its program runs it), loads the bindings it
 * calls: no other code has loaded them into the process-wide context first.
 */
class ClientsLoadTheirBindingsTest {

   @ParameterizedTest
   @ValueSource(strings = { "licence", "agent-manager", "component-manager" })
   void aClientInAFreshProcessKnowsTheVersionItCalls(String client) throws Exception {
      Process process = new ProcessBuilder(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), Main.class.getName(), client)
            .redirectErrorStream(true).start();
      String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertEquals(0, process.waitFor(), output);
   }

   /** Creates one client, then checks the version it calls; exits 1 when it is unknown. */
   public static final class Main {
      public static void main(String[] args) throws Exception {
         Class<?> version;
         switch (args[0]) {
         case "licence":
            VcConnectionSpecProviderImpl spec = new VcConnectionSpecProviderImpl();
            spec.setHost("127.0.0.1");
            spec.setTunnelPort(1);
            spec.setTunnelSdkPath("/sdk");
            spec.setVersion(com.vmware.vim.binding.vim.version.versions.VIM_VERSION_NEWEST);
            spec.getHttpPort(); // asks the management server's proxy service, which is out of reach
            version = com.vmware.vim.binding.vim.version.versions.VIM_VERSION_NEWEST;
            break;
         case "agent-manager":
            VcConnection connection = new VcConnection(Executors.newSingleThreadExecutor(), "127.0.0.1", 1);
            Class<?> type = connection.getMoRefClass(new ManagedObjectReference("PropertyCollector", "propertyCollector"));
            if (type != PropertyCollector.class) {
               System.exit(1);
            }
            version = com.vmware.vim.binding.vim.version.internal.version7.class;
            break;
         default:
            new ComponentManagerServiceImpl("http://127.0.0.1:1/cm/sdk");
            version = com.vmware.vim.binding.cis.cm.version.version1.class;
         }
         System.exit(EvdatixVersionMap.Factory.getEvdatixVersionMap().getVersion(version) != null ? 0 : 1);
      }
   }
}
