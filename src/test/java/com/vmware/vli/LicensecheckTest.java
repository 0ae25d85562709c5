package com.vmware.vli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.cl.unified.upgrade.ClDatabase;

import java.io.File;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A key handed to the licence check, with the native checker's stand-in (stubs/src/main/c,
 * built here with gcc; skipped without one) on the library path of a JVM of its own: the check
 * refuses it as an invalid serial and hands back no licence attributes.
 */
class LicensecheckTest {

   @TempDir
   Path dir;

   /** Runs one check and prints its result, as the code that calls the checker sees it. */
   public static final class Check {
      public static void main(String[] args) {
         try {
            LicenseAttr attr = new Licensecheck().checkSerial(args[0], "VirtualCenter", "8.0",
                  Licensecheck.PATH_FILE_PREFIX + args[1]);
            System.out.println("ACCEPTED " + attr.getProductID());
         } catch (LicensecheckException e) {
            System.out.println("REFUSED " + e.result + " " + e.licAttr);
         }
      }
   }

   @Test
   void everyKeyIsRefusedAsAnInvalidSerial() throws Exception {
      // the name Licensecheck loads (its class cannot be touched here before the library is there)
      String library = System.mapLibraryName(System.getProperty("os.arch").endsWith("64") ? "vlicheck64" : "vlicheck");
      String javaHome = System.getProperty("java.home");
      Process gcc;
      try {
         gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + javaHome + "/include",
               "-I" + javaHome + "/include/linux", "-o", dir.resolve(library).toString(),
               new File("stubs/src/main/c/vlicheck.c").getAbsolutePath()).redirectErrorStream(true).start();
      } catch (java.io.IOException e) {
         assumeTrue(false, "no gcc to build the checker's stand-in: " + e.getMessage());
         return;
      }
      String log = new String(gcc.getInputStream().readAllBytes());
      assertEquals(0, gcc.waitFor(), log);

      Object[] run = ClDatabase.runJava(Map.of("LD_LIBRARY_PATH", dir.toString()), Check.class.getName(),
            "AAAAA-BBBBB-CCCCC-DDDDD-EEEEE", dir.resolve("license.txt").toString());
      assertEquals(0, run[0], (String) run[1]);
      assertTrue(((String) run[1]).contains("REFUSED INVALID_SERIAL null"), (String) run[1]);
   }
}
