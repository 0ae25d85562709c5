package com.vmware.vdi.vdmsupport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** StdIOStreamWriter runs a command and writes its output and error streams to two files. */
class StdIOStreamWriterTest {

   @Test
   void writesStdoutAndStderrFiles(@TempDir Path dir) throws Exception {
      System.setProperty("com.vmware.vdi.dct.work.dir", dir.toString());
      Path out = dir.resolve("out.txt");
      StdIOStreamWriter.main(new String[] { "ls -d " + dir + " " + dir.resolve("missing"), "{Q}" + out + "{Q}" });

      String stdout = new String(Files.readAllBytes(out), StandardCharsets.UTF_8);
      String stderr = new String(Files.readAllBytes(dir.resolve("out-err.txt")), StandardCharsets.UTF_8);
      assertTrue(stdout.contains(dir.toString()), stdout);
      assertTrue(stderr.contains("missing"), stderr);
   }
}
