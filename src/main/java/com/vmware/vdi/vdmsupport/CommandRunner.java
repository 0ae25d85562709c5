/*
 * Runs an external command and copies its standard output and standard error into two files, one
 * pool thread per stream, masking configured text sequences as it goes. run starts the process and
 * submits one StreamCopier per stream to the shared two-thread executor. It then waits for the
 * process, optionally for a limited number of minutes set by a system property, and after that
 * waits for both copiers before reading the exit code. A copy failure comes back through its
 * future as an IOException, while a non-zero exit code is only logged. The executor is static, so
 * all instances share it, and close shuts it down for every one of them.
 */
package com.vmware.vdi.vdmsupport;

import com.vmware.vdi.logger.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class CommandRunner implements AutoCloseable {

   /**
    * Copies the lines of a process stream to a given file, masking the configured sequences.
    * Every line is written as it is read, without keeping anything in memory.
    */
   private class StreamCopier implements Callable<Void> {
      /**
       * Read to its end by capture, which closes it in both branches.
       */
      private final InputStream         stream;
      private final String              streamName;
      private final File                outputFile;

      /**
       * Each sequence is replaced in list order, so a mask overlapping text already replaced by an
       * earlier one no longer matches.
       */
      private final List<CharSequence>  masks;

      public StreamCopier(final List<CharSequence> masks, final InputStream stream, final String streamName, final File outputFile) {
         this.masks = masks;
         this.streamName = streamName;
         this.outputFile = outputFile;
         this.stream = stream;
      }

      @Override
      public Void call() {
         return capture();
      }

      public Void capture() {
         String inputLine = null;
         try {
            if (null != this.outputFile) {
               String fileDir = this.outputFile.getAbsoluteFile().getParent();
               Path p = this.outputFile.toPath();
               // Parent directories are created first so the file can be created and opened for
               // appending in a fresh location.
               Files.createDirectories(Paths.get(fileDir));
               if (!Files.exists(p)) {
                  Files.createFile(p);
               }
               // APPEND keeps whatever an earlier run wrote; closing the reader at the end of this
               // block also closes the process stream.
               try (BufferedWriter writer = Files.newBufferedWriter(p, StandardCharsets.UTF_8, StandardOpenOption.APPEND);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(this.stream, StandardCharsets.UTF_8));) {
                  // readLine drops the original line terminator and newLine writes the platform
                  // separator, so CRLF output ends up with the local line ending.
                  while (null != (inputLine = reader.readLine())) {
                     if (null != this.masks) {
                        for (final CharSequence pattern : this.masks) {
                           // Example: with mask "abc", the line "pw=abc;abc" becomes
                           // "pw=*********;*********"; the replacement has a fixed length, so it
                           // does not reveal the masked value's length.
                           inputLine = inputLine.replace(pattern, "*********");
                        }
                     }
                     writer.write(inputLine);
                     writer.newLine();
                  }
                  writer.flush();
               }
               // An error file that is still empty here, with no stderr output from this or
               // earlier runs, is removed, so only runs that wrote to stderr leave one behind.
               if (this.streamName.equals("STDERR")) {
                  if (this.outputFile.length() == 0) {
                     boolean result = this.outputFile.delete();
                     CommandRunner.log.trace("Deleted file {} : {}", p, result);
                  }
               }
            } else {
               CommandRunner.log.warn("The output file is not specified to capture the {}.", this.streamName);
               // The stream is still read to its end so the process never blocks on a full pipe.
               try (InputStream in = this.stream) {
                  while (in.read() != -1) {
                     // Discarded.
                  }
               }
            }
         } catch (IOException e) {
            CommandRunner.log.debug("IOException stacktrace: ", e);
            // Wrapped because call cannot throw IOException; run receives it back as the cause of
            // an ExecutionException.
            throw new UncheckedIOException(e);
         }
         return null;
      }
   }

   private static Logger            log;

   private final List<CharSequence> masks;

   /**
    * Two threads let stdout and stderr drain at the same time; with only one, the process could
    * stall writing to the pipe that nobody is reading.
    */
   private static final ExecutorService executor = Executors.newFixedThreadPool(2);

   // only package class are allowed to create objects of this class.
   CommandRunner(final List<CharSequence> masks) {
      this.masks = masks;
      log = Logger.getLogger(CommandRunner.class);
   }

   CommandRunner () {
      this(Collections.emptyList());
   }

   void run(final String cmd, File outPutFile, File errOutFile) throws IOException {

      // Runtime.exec splits this string into arguments at whitespace.
      final Process process = Runtime.getRuntime().exec(cmd);

      final StreamCopier outStreamCopier = new StreamCopier(this.masks, process.getInputStream(), "STDOUT", outPutFile);
      final StreamCopier errStreamCopier = new StreamCopier(this.masks, process.getErrorStream(), "STDERR", errOutFile);

      final Future<Void> outFuture = executor.submit(outStreamCopier);
      final Future<Void> errFuture = executor.submit(errStreamCopier);

      try {
         // Waits without limit unless a timeout in minutes is configured; a command that
         // prompts for input would otherwise never finish.
         Integer timeoutMin = Integer.getInteger("com.vmware.vdi.dct.process.waitfor", -1);
         // Example: -Dcom.vmware.vdi.dct.process.waitfor=5 waits at most five minutes before the
         // process is killed; when the property is unset, the default -1 means waiting with no
         // limit.
         if (timeoutMin == -1) {
            process.waitFor();
         } else if (!process.waitFor(timeoutMin, TimeUnit.MINUTES)) {
            // Kill the process once the timeout has passed.
            process.destroyForcibly();
         }
      } catch (InterruptedException e) {
         // The interrupt flag is restored so callers can see it; the copiers are still awaited
         // below.
         Thread.currentThread().interrupt();
         CommandRunner.log.debug("Process interrupted before completion.", e);
      }

      try {
         // Waiting for both copiers means the files are complete before run returns; if the stdout
         // copier fails, the stderr one is not waited for.
         outFuture.get();
         errFuture.get();
         int exitCode = process.exitValue();
         if (exitCode != 0) {
            CommandRunner.log.warn("Process has ended with error code {}", exitCode);
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         CommandRunner.log.debug("Process ended before completion.", e);
      } catch (ExecutionException e) {
         CommandRunner.log.debug("Process ended before completion.", e);
         // The UncheckedIOException thrown by capture reaches the caller as the cause of a checked
         // IOException.
         throw new IOException(e.getCause());
      }
   }

   @Override
   public void close() throws Exception {
      // Interrupts and stops the static pool, which affects every CommandRunner and not just this
      // one.
      CommandRunner.executor.shutdownNow();
   }

}
