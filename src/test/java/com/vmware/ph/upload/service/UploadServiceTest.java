package com.vmware.ph.upload.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vmware.ph.exceptions.Bug;
import com.vmware.ph.exceptions.collector.InvalidCollectorException;
import com.vmware.ph.support.upload.impl.UploaderFactory;
import com.vmware.ph.upload.exception.ConnectionException;
import com.vmware.ph.upload.model.UploadAlgorithm;

import local.stubs.ph.CollectorServer;

/** The phone-home upload library against the collector stand-in. */
class UploadServiceTest {

   @TempDir
   Path dir;

   private CollectorServer collector;

   @BeforeEach
   void start() throws Exception {
      collector = CollectorServer.start(dir).addCollector("vsan");
   }

   @AfterEach
   void stop() {
      collector.close();
   }

   private UploadService service() {
      return UploadServiceBuilder.createForCustomServer(collector.baseUrl(), new UploaderFactory())
            .withMaxRetries(2).withConnectionTimeout(10_000).build();
   }

   private static byte[] data(int size) {
      byte[] bytes = new byte[size];
      new Random(size).nextBytes(bytes);
      return bytes;
   }

   @Test
   void uploadsOverFtpAndSkipsACompletedRetry() throws Exception {
      byte[] bytes = data(300_000);
      try (UploadService service = service()) {
         service.upload("vsan", "inst-1", "up-1", new ByteArrayInputStream(bytes), bytes.length)
               .get(30, TimeUnit.SECONDS);
         assertArrayEquals(bytes, Files.readAllBytes(collector.uploaded("vsan", "inst-1", "up-1")));

         // the same upload id again: the server answers 409 and nothing is sent
         ByteArrayInputStream again = new ByteArrayInputStream(bytes);
         Future<?> retry = service.upload("vsan", "inst-1", "up-1", again, bytes.length);
         assertTrue(retry.isDone());
         assertNull(retry.get());
         assertEquals(bytes.length, again.available());
      }
   }

   @Test
   void uploadsInHttpChunks() throws Exception {
      collector.setAlgorithm(UploadAlgorithm.ELRORIO_REST_v8);
      byte[] bytes = data(200_000); // four chunks of the stand-in's 64 KiB
      try (UploadService service = service()) {
         service.upload("vsan", "inst-2", "up-2", new ByteArrayInputStream(bytes), bytes.length)
               .get(30, TimeUnit.SECONDS);
      }
      assertArrayEquals(bytes, Files.readAllBytes(collector.uploaded("vsan", "inst-2", "up-2")));
   }

   @Test
   void uploadFailsWhenTheUploadServerRefuses() throws Exception {
      collector.setAlgorithm(UploadAlgorithm.ELRORIO_REST_v7);
      byte[] bytes = data(1000);
      try (UploadService service = service()) {
         // a caller-chosen target outside the requested upload: the upload server answers 404
         Future<?> f = service.upload("vsan", "inst-3", "up-3", "upload/other/file",
               new ByteArrayInputStream(bytes), bytes.length);
         ExecutionException e = assertThrows(ExecutionException.class, () -> f.get(30, TimeUnit.SECONDS));
         assertTrue(e.getCause() instanceof ConnectionException, e.getCause().toString());
      }
      assertFalse(Files.exists(collector.uploaded("vsan", "inst-3", "up-3")));
   }

   @Test
   void readsTheManifestAndReportsAnUnknownCollector() throws Exception {
      collector.setManifest("vsan", "<manifest recommendedPageSize=\"10\"/>");
      try (UploadService service = service()) {
         assertEquals("<manifest recommendedPageSize=\"10\"/>", service.getManifest("vsan", "inst-1"));
         assertThrows(InvalidCollectorException.class, () -> service.getManifest("nobody", "inst-1"));
         collector.addCollector("nomanifest");
         RuntimeException e = assertThrows(RuntimeException.class, () -> service.getManifest("nomanifest", "i"));
         assertTrue(e.getMessage().contains("404"), e.getMessage());
      }
   }

   @Test
   void defaultServerComesFromTheSettings() throws Exception {
      System.clearProperty(UploadServiceBuilder.PH_TEST_SERVER_URL_KEY);
      assertThrows(RuntimeException.class,
            () -> UploadServiceBuilder.create(UploadServiceBuilder.Environment.TESTING, new UploaderFactory()));
      collector.setManifest("vsan", "m");
      System.setProperty(UploadServiceBuilder.PH_TEST_SERVER_URL_KEY, collector.baseUrl());
      try (UploadService service = UploadServiceBuilder
            .create(UploadServiceBuilder.Environment.TESTING, new UploaderFactory()).build()) {
         assertEquals("m", service.getManifest("vsan", "i"));
      } finally {
         System.clearProperty(UploadServiceBuilder.PH_TEST_SERVER_URL_KEY);
      }
   }
}
