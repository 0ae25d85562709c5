package com.vmware.openstack.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs a command (in a folder, with more environment, within a time) and keeps what it wrote to
 * its standard output; its error output goes with it.
 */
public class ShellCommandExecutor {
   private final String[] command;
   private final File dir;
   private final Map<String, String> env;
   private final long timeoutInSec;
   private String output;

   public ShellCommandExecutor(String[] command, File dir, Map<String, String> env, long timeoutInSec) {
      this.command = command;
      this.dir = dir;
      this.env = env;
      this.timeoutInSec = timeoutInSec;
   }

   /**
    * Runs the command to its end. A command that cannot start, runs longer than the time (it is
    * then killed) or ends with a non-zero code is an {@link IOException}.
    */
   public void execute() throws IOException {
      ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
      if (dir != null) {
         builder.directory(dir);
      }
      if (env != null) {
         builder.environment().putAll(env);
      }
      Process process = builder.start();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      Thread reader = new Thread(() -> {
         try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
         } catch (IOException e) {
            // the process ended; what was read is kept
         }
      });
      reader.start();
      try {
         if (!process.waitFor(timeoutInSec, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new IOException(String.join(" ", command) + " did not end within " + timeoutInSec + " s");
         }
         reader.join();
      } catch (InterruptedException e) {
         process.destroyForcibly();
         Thread.currentThread().interrupt();
         throw new IOException("Interrupted while running " + String.join(" ", command), e);
      }
      output = new String(out.toByteArray(), StandardCharsets.UTF_8);
      int exitCode = process.exitValue();
      if (exitCode != 0) {
         throw new IOException(String.join(" ", command) + " ended with " + exitCode + ": " + output);
      }
   }

   public String getOutput() {
      return output;
   }
}
