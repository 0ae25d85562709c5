package com.vmware.vim.featurestateswitch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * FeatureState takes VMWARE_CFG_DIR from the environment when the class loads, so each case runs
 * it in a child JVM whose environment points at a temporary configuration directory.
 */
class FeatureStateTest {

   @TempDir
   Path cfgDir;

   /** Child side: init(), then one "FS name=value" line per getter named in args. */
   public static void main(String[] args) throws Exception {
      FeatureState.init();
      for (String name : args) {
         System.out.println("FS " + name + "=" + FeatureState.class.getMethod("get" + name).invoke(null));
      }
   }

   private int exitCode;
   private String output;

   private void run(String features, String... getters) throws Exception {
      if (features != null) {
         Path dir = Files.createDirectories(cfgDir.resolve("vsphereFeatures"));
         Files.writeString(dir.resolve("vsphereFeatures.cfg"), features);
      }
      List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), FeatureStateTest.class.getName()));
      cmd.addAll(List.of(getters));
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
      pb.environment().put("VMWARE_CFG_DIR", cfgDir.toString());
      Process p = pb.start();
      output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(p.waitFor(60, TimeUnit.SECONDS));
      exitCode = p.exitValue();
   }

   @Test
   void initReadsFeaturesFileAndGettersAnswerFromIt() throws Exception {
      // Both defaults are flipped by the file: VC_FIPS_SIDECAR starts true, PMemV2 false.
      run("VC_FIPS_SIDECAR=disabled\nPMemV2=Enabled\n", "VC_FIPS_SIDECAR", "PMemV2");
      assertEquals(0, exitCode, output);
      assertTrue(output.contains("FS VC_FIPS_SIDECAR=false"), output);
      assertTrue(output.contains("FS PMemV2=true"), output);
   }

   @Test
   void missingFeaturesFileKeepsDefaults() throws Exception {
      run(null, "VC_FIPS_SIDECAR", "PMemV2");
      assertEquals(0, exitCode, output);
      assertTrue(output.contains("FS VC_FIPS_SIDECAR=true"), output);
      assertTrue(output.contains("FS PMemV2=false"), output);
   }

   @Test
   void unrecognisedValueMakesGetterExit() throws Exception {
      run("VC_FIPS_SIDECAR=enabled\nPMemV2=on\n", "VC_FIPS_SIDECAR", "PMemV2");
      assertEquals(1, exitCode, output);
      assertTrue(output.contains("FS VC_FIPS_SIDECAR=true"), output);
      assertFalse(output.contains("FS PMemV2="), output);
   }
}
