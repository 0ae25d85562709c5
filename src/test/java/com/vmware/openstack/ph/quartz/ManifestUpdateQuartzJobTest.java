package com.vmware.openstack.ph.quartz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.ph.utils.PHConstants;

import local.stubs.ph.CollectorServer;

/** The manifest update job: the collector's manifest, fetched by the phone-home client, lands in the manifest file. */
class ManifestUpdateQuartzJobTest {

   @TempDir
   Path dir;

   @Test
   void writesTheCollectorsManifest() throws Exception {
      try (CollectorServer collector = CollectorServer.start(dir.resolve("server"))) {
         collector.setManifest(PHConstants.PHONE_HOME_TESTING_COLLECTOR_ID_DEFAULT_VALUE, "{\"resources\":[\"vio_cluster\"]}");
         System.setProperty("ph-test-server.url", collector.baseUrl());
         System.setProperty("PROPERTY_FILE_PREFIX", dir.toString() + "/");
         Configuration.setString(PHConstants.PHONE_HOME_ENVIRONMENT_TYPE, PHConstants.PHONE_HOME_TESTING_ENVIRONMENT);
         Configuration.setString(PHConstants.PHONE_HOME_AUDIT_FILE_PATH_NAME, dir.resolve("audit.txt").toString());
         Configuration.setString(PHConstants.PHONE_HOME_BUFFER_DIRECTORY_PATH, dir.resolve("buffer").toString());
         try {
            new ManifestUpdateQuartzJob().execute();
         } finally {
            System.clearProperty("ph-test-server.url");
            System.clearProperty("PROPERTY_FILE_PREFIX");
            Configuration.setString(PHConstants.PHONE_HOME_ENVIRONMENT_TYPE, null);
         }
         assertEquals("{\"resources\":[\"vio_cluster\"]}",
               Files.readString(dir.resolve(PHConstants.PHONE_HOME_MANIFEST_FILE_NAME)));
      }
   }
}
