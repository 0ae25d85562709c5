package com.vmware.vim.installer.core.common.launch;

import com.vmware.vim.installer.core.common.InstallException;
import com.vmware.vim.installer.core.logging.CoreLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/** Runs an installer utility and waits for it. */
public class Launcher {
   private static CoreLogger logger = CoreLogger.getInstance();

   /**
    * Runs {@code program} with the space-separated {@code arguments} in {@code workingDir} and
    * waits for it to end. {@code logText} is what the log shows of the command line (it may hide
    * a password).
    */
   public static LaunchResult Launch(String program, String arguments, String workingDir,
                                     String logText) throws InstallException {
      List<String> command = new ArrayList<String>();
      command.add(program);
      if (arguments != null) {
         for (String arg : arguments.trim().split("\\s+")) {
            if (arg.length() > 0) {
               command.add(arg);
            }
         }
      }
      logger.info("Launching " + program + " " + logText);
      ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
      if (workingDir != null) {
         builder.directory(new File(workingDir));
      }
      try {
         Process process = builder.start();
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
         }
         int exitCode = process.waitFor();
         logger.info(program + " exited with " + exitCode);
         return new LaunchResult(exitCode, out.toString(Charset.defaultCharset()));
      } catch (IOException e) {
         throw new InstallException("Launch", "LaunchError", e.toString());
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new InstallException("Launch", "Interrupted", e.toString());
      }
   }
}
