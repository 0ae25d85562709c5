package com.vmware.vdi.ceip.spool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DiskSpoolTest {

   @Test
   void truncatedBatchFileReadsAsEmpty(@TempDir Path dir) throws Exception {
      // A batch file cut short, as after a crash while it was written.
      File batch = dir.resolve("batch-1.json").toFile();
      Files.write(batch.toPath(), "[{\"header\":{\"clusterGuid\":\"c\"".getBytes(StandardCharsets.UTF_8));

      assertEquals(0, DiskSpool.readFromFile(batch).size());
   }
}
