package com.vmware.vcde.util.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ScriptExecutionUtilsTest {

   @Test
   void aScriptGivesItsExitCodeAndOutputLines() throws Exception {
      ScriptExecutionResult r = ScriptExecutionUtils.createCallableForScript("test",
            new ProcessBuilder("sh", "-c", "echo first; echo second; exit 3")).call();
      assertEquals(3, r.getReturnCode());
      assertEquals("first; second", r.getOutput());
   }

   @Test
   void aScriptOverItsTimeOrNotStartingFails() {
      assertThrows(ScriptException.class,
            () -> ScriptExecutionUtils.runScriptProcess("test", new ProcessBuilder("sleep", "5"), 200));
      assertThrows(ScriptException.class,
            () -> ScriptExecutionUtils.runScriptProcess("test", new ProcessBuilder("/no/such/script")));
   }

   @Test
   void aScriptWritingMoreThanAPipeHoldsFinishes() {
      ScriptExecutionResult r = ScriptExecutionUtils.runScriptProcess("test",
            new ProcessBuilder("sh", "-c", "yes 0123456789 | head -n 20000"), 5000);
      assertEquals(0, r.getReturnCode());
      assertEquals(20000 * 12 - 2, r.getOutput().length());
   }
}
