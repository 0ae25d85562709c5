package com.vmware.cis.core.kv.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.impl.cis.kvlocal.DeleteSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PrivilegeFlagsImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.PutSpecImpl;
import com.vmware.vim.binding.impl.cis.kvlocal.SearchClauseImpl;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;

/**
 * The key/value manager on the database of .ci/postgres (127.0.0.1:55432, cltest), in a schema of
 * its own; skipped when that database is not reachable.
 */
class VCDBKVManagerImplTest {
   private static final String URL = "jdbc:postgresql://127.0.0.1:55432/cltest";

   private static VCDBKVManagerImpl manager(Path dir, String clobber) throws Exception {
      File props = dir.resolve("vcdb.properties").toFile();
      try (FileWriter w = new FileWriter(props)) {
         w.write("dbtype=PostgreSQL\ndriver=org.postgresql.Driver\nusername=cltest\npassword=cltest\n"
               + "url=" + URL + "?currentSchema=cis_kv_test\n");
      }
      VCDBKVManagerImpl m = new VCDBKVManagerImpl("guid-1", "KVManager");
      m.setStatementFile(new File("src/main/resources/kv/vcdb-kv-statements.json").getPath());
      m.setDbProvider("PostgreSQL");
      m.setDbClobber(clobber);
      m.setConfigName("vcdb");
      m.setConfigFullPath(props.getAbsolutePath());
      m.setExtraConfigProperties(new Properties());
      m.setDataservicePropertiesFullPath(dir.resolve("dataservice.properties").toString());
      m.init();
      return m;
   }

   private static <T> T await(BlockingFuture<T> f) throws Exception {
      try {
         return f.get();
      } catch (ExecutionException e) {
         throw (Exception) e.getCause();
      }
   }

   @Test
   void providersAndEntriesLiveInTheDatabase() throws Exception {
      try (Connection c = DriverManager.getConnection(URL, "cltest", "cltest");
            Statement st = c.createStatement()) {
         st.execute("CREATE SCHEMA IF NOT EXISTS cis_kv_test");
      } catch (SQLException e) {
         assumeTrue(false, "no database at " + URL + " (.ci/postgres starts one)");
      }
      Path dir = Files.createTempDirectory("kv");
      Files.write(dir.resolve("dataservice.properties"), "dataservice.vcdb.kv.db.clobber=true\n".getBytes());
      VCDBKVManagerImpl m = manager(dir, "true");

      PrivilegeFlags flags = new PrivilegeFlagsImpl();
      BlockingFuture<Void> added = new BlockingFuture<Void>();
      m.addProvider("tagging", flags, added);
      await(added);
      BlockingFuture<Void> again = new BlockingFuture<Void>();
      m.addProvider("tagging", flags, again);
      assertThrows(AlreadyExistsFault.class, () -> await(again));

      BlockingFuture<EntryResult> put = new BlockingFuture<EntryResult>();
      m.put("tagging", new PutSpecImpl("tag:1", "red"), put);
      long gen1 = await(put).getValueResult().getGeneration();
      BlockingFuture<EntryResult> put2 = new BlockingFuture<EntryResult>();
      m.put("tagging", new PutSpecImpl("tag:2", "blue"), put2);
      long gen2 = await(put2).getValueResult().getGeneration();
      assertTrue(gen2 > gen1);

      BlockingFuture<Entry> got = new BlockingFuture<Entry>();
      m.get("tagging", "tag:1", got);
      assertEquals("red", await(got).getValue().getContent());

      SearchClauseImpl byPrefix = new SearchClauseImpl();
      byPrefix.setKeyPrefix("tag:");
      byPrefix.setThresholdGeneration(gen1);
      BlockingFuture<Entry[]> found = new BlockingFuture<Entry[]>();
      m.findKeyValues("tagging", byPrefix, found);
      Entry[] newer = await(found);
      assertEquals(1, newer.length);
      assertEquals("tag:2", newer[0].getKey());

      BlockingFuture<Boolean> changed = new BlockingFuture<Boolean>();
      m.hasChanged("tagging", "tag:1", gen1, changed);
      assertFalse(await(changed));

      BlockingFuture<EntryResult> deleted = new BlockingFuture<EntryResult>();
      m.delete("tagging", new DeleteSpecImpl("tag:1"), deleted);
      assertNull(await(deleted).getValueResult());

      // a second manager on the same tables finds the provider, its default privileges and entries
      VCDBKVManagerImpl reopened = manager(dir, "false");
      BlockingFuture<PrivilegeFlags> privileges = new BlockingFuture<PrivilegeFlags>();
      reopened.getPrivileges("tagging", privileges);
      PrivilegeFlags stored = await(privileges);
      assertEquals("KeyValueStore.Read", stored.getReadPrivilege());
      assertEquals("KeyValueStore.Write", stored.getWritePrivilege());
      BlockingFuture<Entry> gone = new BlockingFuture<Entry>();
      reopened.get("tagging", "tag:1", gone);
      assertNull(await(gone).getValue());
      SearchClauseImpl all = new SearchClauseImpl();
      BlockingFuture<Entry[]> left = new BlockingFuture<Entry[]>();
      reopened.findKeyValues("tagging", all, left);
      Entry[] rest = await(left);
      assertArrayEquals(new String[] { "tag:2" }, new String[] { rest[0].getKey() });
      assertEquals(1, rest.length);
   }
}
