package com.vmware.cl.unified.upgrade.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cl.unified.upgrade.ClDatabase;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * PreUpgradeCheckHelper and StorageBackingRewiringHelper on the test libraries. They read the
 * database settings through Spring from ${VCDE_HOME}, set here as a system property.
 */
class MigrationToolsTest {

   private static final String LIB1 = "10000000-0000-0000-0000-000000000001";
   private static final String LIB2 = "10000000-0000-0000-0000-000000000002";

   @TempDir
   Path tmp;
   private Connection db;

   @BeforeEach
   void load() throws Exception {
      db = ClDatabase.freshDatabase();
      System.setProperty("VCDE_HOME", ClDatabase.vcdeHome(tmp.resolve("home")).toString());
   }

   @AfterEach
   void close() throws Exception {
      System.clearProperty("VCDE_HOME");
      if (db != null) {
         db.close();
      }
   }

   @SuppressWarnings("unchecked")
   private static List<Map<String, String>> rows(Path file) throws Exception {
      return new ObjectMapper().readValue(file.toFile(), List.class);
   }

   private static List<String> names(Path file) throws Exception {
      return rows(file).stream().map(r -> r.get("name")).sorted().toList();
   }

   @Test
   void preUpgradeCheckWritesTheReportsOfThePlatform() throws Exception {
      Path linux = Files.createDirectory(tmp.resolve("linux"));
      PreUpgradeCheckHelper.main(new String[] { "linux", linux.toString() });

      assertEquals(List.of("local-lib"), names(linux.resolve(Constants.FILENAME_REQ_MISMATCH_LIBRARIES_BACKED_BY_LOCAL_FS)));
      assertEquals("file:///var/lib/cl/lib1",
            rows(linux.resolve(Constants.FILENAME_REQ_MISMATCH_LIBRARIES_BACKED_BY_LOCAL_FS)).get(0).get("storageuri"));
      assertEquals(List.of("subscribed-lib"),
            names(linux.resolve(Constants.FILENAME_PRECHECK_LIBRARIES_BACKED_BY_CLS_MOUNTED_NFS)));
      assertEquals(List.of("local-lib"), names(linux.resolve(Constants.FILENAME_PRECHECK_JSON_PERSISTED_PUBLISHED_LIBRARIES)));
      // the subscription URL lies under the mount path the upgrade carries over
      assertFalse(Files.exists(linux.resolve(Constants.FILENAME_PRECHECK_FILE_BASED_SUBSCRIBED_LIBRARIES)));
      Map<?, ?> info = new ObjectMapper().readValue(linux.resolve(Constants.FILENAME_CLS_UPGRADE_INFO).toFile(), Map.class);
      assertEquals(Constants.FILENAME_PRECHECK_JSON_PERSISTED_PUBLISHED_LIBRARIES,
            info.get(Constants.UPGRADE_INFO_KEY_JSON_PERSISTED_PUBLISHED_LIBRARIES));
      assertEquals(3, info.size());

      Path windows = Files.createDirectory(tmp.resolve("windows"));
      PreUpgradeCheckHelper.main(new String[] { "windows", windows.toString() });
      assertEquals(List.of("local-lib", "subscribed-lib"),
            names(windows.resolve(Constants.FILENAME_REQ_MISMATCH_LIBRARIES_BACKED_BY_LOCAL_FS_ON_WIN_VC)));
      assertEquals(List.of("subscribed-lib"),
            names(windows.resolve(Constants.FILENAME_PRECHECK_FILE_BASED_SUBSCRIBED_LIBRARIES)));
   }

   @Test
   void rewiringForAMigrationRepointsStoragesFilesAndSubscriptions() throws Exception {
      Path json = Files.writeString(tmp.resolve("mounts.json"), "{\"" + LIB1 + "\": {\"remotefs-share\": "
            + "\"nfs://nas/cl/lib1\", \"remotefs-mount-path\": \"file:///storage/nfs/lib1\"},"
            + "\"" + LIB2 + "\": {\"remotefs-share\": \"nfs://nas/lib2\", \"remotefs-mount-path\": "
            + "\"file:///etc/vmware-content-library/nfsmounts/library-nfs-mount/lib2\"},"
            + "\"10000000-0000-0000-0000-0000000000ff\": {\"remotefs-share\": \"nfs://x/y\", "
            + "\"remotefs-mount-path\": \"file:///x\"}}");

      StorageBackingRewiringHelper.main(new String[] { "linux", "linux", json.toString(), "true" });

      assertEquals(List.of("file:///storage/nfs/lib1-ClsPathSeparator-nfs://nas/cl/lib1"), ClDatabase.column(db,
            "SELECT s.storageUri FROM cl_storage s JOIN cl_library_storage ls ON ls.storage_id = s.id WHERE ls.library_id = '" + LIB1 + "'"));
      assertEquals(List.of("file:///storage/nfs/lib1/notes/notes.txt", "file:///storage/nfs/lib1/web-template/disk.vmdk",
            "file:///storage/nfs/lib1/web-template/web.ovf"), ClDatabase.column(db, "SELECT href FROM cl_file ORDER BY href"));
      assertEquals(List.of("file:///etc/vmware-content-library/nfsmounts/library-nfs-mount/pub/lib.json"),
            ClDatabase.column(db, "SELECT subscriptionUrl FROM cl_library WHERE id = '" + LIB2 + "'"));
   }

   @Test
   void rewiringForAWindowsInPlaceUpgradeTakesTheShareAsFilePath() throws Exception {
      Path json = Files.writeString(tmp.resolve("shares.json"),
            "{\"" + LIB1 + "\": \"smb://fileserver/share/lib1\"}");

      StorageBackingRewiringHelper.main(new String[] { "windows", "windows", json.toString(), "false" });

      assertEquals(List.of("file://fileserver/share/lib1-ClsPathSeparator-smb://fileserver/share/lib1"),
            ClDatabase.column(db, "SELECT storageUri FROM cl_storage WHERE id = 'a0000000-0000-0000-0000-000000000001'"));
      assertTrue(ClDatabase.column(db, "SELECT href FROM cl_file")
            .contains("file://fileserver/share/lib1/web-template/web.ovf"));
   }
}
