package com.vmware.vim.zeppelin.cr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vim.zeppelin.cr.auth.CRAccessControl;
import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.auth.CRUser;
import com.vmware.vim.zeppelin.cr.exception.CRAccessDeniedException;
import com.vmware.vim.zeppelin.cr.fs.CRFileData;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.fs.impl.FSFileSystemFactory;
import com.vmware.vim.zeppelin.cr.impl.DefaultCRAuthManagerImpl;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The file-system content repository: a folder and a file are stored, rewritten and read back. */
class FileSystemRepositoryTest {

   @TempDir
   Path dir;

   @Test
   void fileIsStoredRewrittenAndReadBack() throws Exception {
      CRUser admin = new CRUser("admin", false);
      CRAuthManager auth = new CRAuthManager() {
         @Override
         public CRUser getCurrentUser() {
            return admin;
         }

         @Override
         public boolean isAllowed(CRUser user, Set<CRAccessControl> acls, int perm) {
            return true;
         }
      };
      Map<String, Object> config = new HashMap<>();
      config.put(FSFileSystemFactory.FS_DIR, dir.resolve("repo").toString());
      config.put(FSFileSystemFactory.FS_BACKUP_DIR, dir.resolve("backup").toString());
      FSFileSystemFactory factory = new FSFileSystemFactory();
      factory.init(config, auth);
      CRFileSystem fs = factory.newFileSystemHandle();
      fs.setUser(admin);
      List<CRAccessControl> acls = List.of(new CRAccessControl(admin, CRAccessControl.PERMISSION_READ_WRITE));

      fs.addFolder("/reports", acls);
      assertTrue(fs.isFolder("/reports"));
      byte[] first = "first".getBytes(StandardCharsets.UTF_8);
      assertArrayEquals(first, fs.addFile("/reports/a.txt", acls, new CRFileData(first)).getFileData().getObjData());
      assertTrue(fs.isFile("/reports/a.txt"));
      // This file-system repository keeps one revision per file: an update rewrites it in place.
      fs.updateFile("/reports/a.txt", new CRFileData("second".getBytes(StandardCharsets.UTF_8)), true);

      assertArrayEquals("second".getBytes(StandardCharsets.UTF_8),
            fs.getLatestFileRevision("/reports/a.txt").getFileData().getObjData());
      assertEquals(1, fs.listFiles("/reports", false).size());
      fs.close();
      factory.close();
   }

   @Test
   void aReadOnlyUserReadsAFileButCannotRewriteItOrItsAcls() throws Exception {
      CRUser admin = new CRUser("admin", false);
      CRUser viewer = new CRUser("viewer", false);
      CRAuthManager auth = new DefaultCRAuthManagerImpl() {
         @Override
         public CRUser getCurrentUser() {
            return admin;
         }

         @Override
         public boolean isAdmin(CRUser user) {
            return "admin".equals(user.getName());
         }

         @Override
         public boolean belongsToGroup(CRUser user, String group) {
            return false;
         }
      };
      Map<String, Object> config = new HashMap<>();
      config.put(FSFileSystemFactory.FS_DIR, dir.resolve("repo").toString());
      FSFileSystemFactory factory = new FSFileSystemFactory();
      factory.init(config, auth);
      CRFileSystem fs = factory.newFileSystemHandle();
      byte[] report = "report".getBytes(StandardCharsets.UTF_8);
      fs.addFile("/a.txt", List.of(new CRAccessControl(viewer, CRAccessControl.PERMISSION_READ_ONLY)),
            new CRFileData(report));

      fs.setUser(viewer);
      assertArrayEquals(report, fs.getLatestFileRevision("/a.txt").getFileData().getObjData());
      assertThrows(CRAccessDeniedException.class, () -> fs.updateFile("/a.txt",
            new CRFileData("changed".getBytes(StandardCharsets.UTF_8)), true));
      assertThrows(CRAccessDeniedException.class, () -> fs.addAcls("/a.txt",
            List.of(new CRAccessControl(viewer, CRAccessControl.PERMISSION_READ_WRITE))));
      assertArrayEquals(report, fs.getLatestFileRevision("/a.txt").getFileData().getObjData());
   }
}
