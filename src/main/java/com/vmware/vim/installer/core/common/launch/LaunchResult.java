package com.vmware.vim.installer.core.common.launch;

import java.io.BufferedReader;
import java.io.StringReader;

/** Exit code and captured output of a program run by {@link Launcher}. */
public class LaunchResult {
   private final int exitCode;
   private final String output;

   public LaunchResult(int exitCode, String output) {
      this.exitCode = exitCode;
      this.output = output;
   }

   public int getExitCode() {
      return exitCode;
   }

   /** The program's output (stdout and stderr), line by line. */
   public BufferedReader getBufferedReader() {
      return output == null ? null : new BufferedReader(new StringReader(output));
   }
}
