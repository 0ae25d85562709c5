package com.vmware.vr.client.impex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import local.stubs.sso.SsoServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The import/export tool through its main, in a process of its own (main ends with System.exit).
 */
class MainTest {

   @TempDir
   Path dir;

   private static final class Run {
      final int exit;
      final String output;

      Run(int exit, String output) {
         this.exit = exit;
         this.output = output;
      }
   }

   private Run main(String stdin, String... args) throws Exception {
      List<String> command = new ArrayList<>(Arrays.asList(
            Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), Main.class.getName()));
      command.addAll(Arrays.asList(args));
      Process process = new ProcessBuilder(command).directory(dir.toFile())
            .redirectErrorStream(true).start();
      try (OutputStream in = process.getOutputStream()) {
         in.write(stdin.getBytes(StandardCharsets.UTF_8));
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (InputStream o = process.getInputStream()) {
         o.transferTo(out);
      }
      assertTrue(process.waitFor(60, TimeUnit.SECONDS));
      return new Run(process.exitValue(), out.toString(StandardCharsets.UTF_8));
   }

   @Test
   void propertiesFileMissingAKeyExitsWithThePropertiesCode() throws Exception {
      File props = dir.resolve("export.properties").toFile();
      Files.writeString(props.toPath(), String.join("\n",
            "lookup.service.address=127.0.0.1",
            "port=443",
            "local.vr.name=vr-a",
            "local.auth.credentials.vc.username=admin",
            "local.auth.credentials.vc.password=secret"));
      Run run = main("", "--exportProperties", props.getPath());
      assertEquals(IoConstants.EXIT_CODE_PROPERTIES, run.exit, run.output);
      assertTrue(run.output.contains("remote.vr.name"), run.output);
   }

   @Test
   void importWithoutAnXmlPathIsRejectedAsArguments() throws Exception {
      File props = dir.resolve("import.properties").toFile();
      Files.writeString(props.toPath(), "lookup.service.address=127.0.0.1\n");
      Run run = main("", "--importProperties", props.getPath());
      assertEquals(IoConstants.EXIT_CODE_ARGS, run.exit, run.output);
   }

   @Test
   void declinedThumbprintEndsTopologyCreation() throws Exception {
      // An HTTPS server of an unknown certificate where the lookup service is asked for
      try (SsoServer untrusted = SsoServer.start(0)) {
         Run run = main("127.0.0.1\n" + untrusted.port() + "\nn\n", "--exportInteractive");
         assertEquals(IoConstants.EXIT_CODE_CREATE_TOPOLOGY, run.exit, run.output);
         assertTrue(run.output.contains("over SSL. Thumbprint"), run.output);
      }
   }
}
