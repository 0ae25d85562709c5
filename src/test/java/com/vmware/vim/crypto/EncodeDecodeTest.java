package com.vmware.vim.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EncodeDecodeTest {

   @TempDir
   Path dir;

   private static String decode(Path file) {
      PrintStream out = System.out;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      try {
         System.setOut(new PrintStream(captured, true));
         EncodeDecode.main(new String[] { "decode", file.toString() });
      } finally {
         System.setOut(out);
      }
      return captured.toString();
   }

   private static Properties load(Path file) throws Exception {
      Properties stored = new Properties();
      try (FileInputStream in = new FileInputStream(file.toFile())) {
         stored.load(in);
      }
      return stored;
   }

   @Test
   void encodeThenDecodeGivesThePairsBack() throws Exception {
      Path file = dir.resolve("secrets.properties");
      EncodeDecode.main(new String[] { "encode", "0", "0", file.toString(),
            "user", "admin", "password", "s3cret!" });
      Properties stored = load(file);
      assertEquals("czNjcmV0IQ==", stored.getProperty("password"));
      String text = decode(file);
      assertTrue(text.contains("user:admin"), text);
      assertTrue(text.contains("password:s3cret!"), text);
   }

   @Test
   void urlSafeChunkedEncodingAddsToTheFileAndStillDecodes() throws Exception {
      Path file = dir.resolve("secrets.properties");
      EncodeDecode.main(new String[] { "encode", "0", "0", file.toString(), "first", "kept" });
      EncodeDecode.main(new String[] { "encode", "1", "1", file.toString(), "key", "??>>??", "odd" });
      Properties stored = load(file);
      assertEquals("Pz8-Pj8_\r\n", stored.getProperty("key"));
      assertEquals(2, stored.size());
      String text = decode(file);
      assertTrue(text.contains("first:kept"), text);
      assertTrue(text.contains("key:??>>??"), text);
   }

   @Test
   void anEmptyValueIsNotStored() throws Exception {
      Path file = dir.resolve("secrets.properties");
      EncodeDecode.main(new String[] { "encode", "0", "0", file.toString(), "user", "", "x", "y" });
      assertTrue(load(file).isEmpty());
   }
}
