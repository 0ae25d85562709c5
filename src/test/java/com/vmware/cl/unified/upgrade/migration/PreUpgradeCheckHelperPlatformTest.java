package com.vmware.cl.unified.upgrade.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.cl.unified.upgrade.ClDatabase;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A platform other than linux or windows prints the help and exits with 1, before any database is
 * opened.
 */
class PreUpgradeCheckHelperPlatformTest {

   @Test
   void anUnknownPlatformPrintsHelpAndExits1(@TempDir Path tmp) throws Exception {
      Object[] run = ClDatabase.runJava(Map.of("VCDE_HOME", tmp.toString()),
            PreUpgradeCheckHelper.class.getName(), "solaris", tmp.toString());
      assertEquals(1, run[0], run[1].toString());
      assertTrue(run[1].toString().contains("usage: PreUpgradeCheckHelper <SOURCE_VC_PLATFORM>"), run[1].toString());
   }
}
