package com.vmware.vslm.globalcache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.vmware.cl.unified.upgrade.ClDatabase;
import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;
import com.vmware.vim.binding.vim.vslm.VClockInfo;
import com.vmware.vim.common.vdb.VdbConfig;
import com.vmware.vslm.catalog.sync.CatalogSyncManager;
import com.vmware.vslm.globalcache.postgresql.PostgresqlPersistentGlobalCatalog;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The disk catalog on the PostgreSQL database that .ci/postgres starts, made the way the service
 * makes it (database settings, then init() creating the tables), in a schema of its own.
 */
class PostgresqlGlobalCatalogTest {

   private static final String SCHEMA = "vslm_catalog_test";
   private static final String DS_URL = "ds:///vmfs/volumes/5a1b-77/";

   private SQLPersistentGlobalCatalogBase catalog;

   @BeforeEach
   void open() throws Exception {
      try (Connection c = DriverManager.getConnection(ClDatabase.URL, ClDatabase.USER, ClDatabase.PASSWORD);
           Statement s = c.createStatement()) {
         s.execute("SET lock_timeout = '30s'"); // a connection the catalog left open fails the test, not hangs it
         s.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
         s.execute("CREATE SCHEMA " + SCHEMA);
      } catch (SQLException e) {
         assumeTrue(false, "no test database at " + ClDatabase.URL + ": " + e.getMessage());
      }
      Properties db = new Properties();
      db.setProperty("dbtype", "PostgreSQL");
      db.setProperty("driver", "org.postgresql.Driver");
      db.setProperty("url", ClDatabase.URL + "?currentSchema=" + SCHEMA);
      db.setProperty("username", ClDatabase.USER);
      db.setProperty("password", ClDatabase.PASSWORD);
      catalog = SQLPersistentGlobalCatalogBase.initPersistentGlobalCatalogBase(new VdbConfig("vslm", db));
      assertInstanceOf(PostgresqlPersistentGlobalCatalog.class, catalog);
      catalog.init();
   }

   @AfterEach
   void drop() throws Exception {
      try (Connection c = DriverManager.getConnection(ClDatabase.URL, ClDatabase.USER, ClDatabase.PASSWORD);
           Statement s = c.createStatement()) {
         s.execute("SET lock_timeout = '30s'"); // a connection the catalog left open fails the test, not hangs it
         s.execute("DROP SCHEMA IF EXISTS " + SCHEMA + " CASCADE");
      }
   }

   private FCDDatastore datastore() {
      List<FCDDatastoreRef> refs = new ArrayList<>();
      refs.add(new FCDDatastoreRef(42, DS_URL));
      return new FCDDatastore(new FCDDatastoreID(DS_URL), refs, 0L);
   }

   private long storedClock() throws Exception {
      Iterator<FCDDatastore> it = catalog.listDatastores();
      FCDDatastore stored = it.next();
      assertEquals(DS_URL, stored.getID().getDatastoreURL());
      assertEquals(42, stored.getFCDDatastoreRefs().get(0).getDatastoreId());
      return stored.getLastObjectVClock();
   }

   @Test
   void datastoreClockMovesOnlyForwardOrToMinusOne() throws Exception {
      FCDDatastore ds = datastore();
      catalog.addDatastore(ds);
      assertEquals(-1L, storedClock());
      catalog.updateDatastoreVClock(ds, 7L);
      assertEquals(7L, storedClock());
      catalog.updateDatastoreVClock(ds, 5L);
      assertEquals(7L, storedClock(), "an older clock is ignored");
      catalog.updateDatastoreVClock(ds, -1L);
      assertEquals(-1L, storedClock(), "-1 resets the clock");
   }

   @Test
   void disksAreUpdatedAndRetrieved() throws Exception {
      FCDDatastore ds = datastore();
      catalog.addDatastore(ds);
      FCDID id = new FCDID("6f1c2a9e-0d44-4b1e-9a51-3c1f0e2b7d10");
      Calendar created = Calendar.getInstance();
      KeyValue[] metadata = { new KeyValueImpl("owner", "team-a") };
      catalog.updateVStorageObject(ds.getID(), new FCD(id, "disk-1", 2048L, false, 3L, created, metadata,
            "backing-1", "[ds1] fcd/disk-1.vmdk", null));
      catalog.updateVStorageObject(ds.getID(), new FCD(id, "disk-1-renamed", 4096L, false, 4L, created,
            new KeyValue[0], "backing-1", "[ds1] fcd/disk-1.vmdk", null));

      ID missing = new ID("00000000-0000-0000-0000-000000000000");
      VStorageObjectResult[] results = catalog.retrieveVStorageObjects(new ID[] { id.getID(), missing });
      assertEquals("disk-1-renamed", results[0].getName());
      assertEquals(4096L, results[0].getCapacityInMB());
      assertEquals(DS_URL, results[0].getDatastoreUrl());
      assertEquals("[ds1] fcd/disk-1.vmdk", results[0].getDiskPath());
      assertNull(results[0].getError());
      assertEquals(missing.getId(), results[1].getId().getId());
      assertInstanceOf(NotFound.class, results[1].getError());

      catalog.removeVStorageObject(ds, id);
      assertInstanceOf(NotFound.class, catalog.retrieveVStorageObjects(new ID[] { id.getID() })[0].getError());
   }

   @Test
   void aPageThatSkippedDisksOfAnotherDatastoreIsNotTheLast() throws Exception {
      String hidden = "ds:///vmfs/volumes/6c2d-88/";
      Calendar created = Calendar.getInstance();
      // in id order: one disk the caller may see, two it may not, then one it may see
      String[][] disks = { { "1a2b3c4d-0000-4000-8000-000000000001", DS_URL },
            { "2a2b3c4d-0000-4000-8000-000000000002", hidden },
            { "3a2b3c4d-0000-4000-8000-000000000003", hidden },
            { "4a2b3c4d-0000-4000-8000-000000000004", DS_URL } };
      for (String[] disk : disks) {
         catalog.updateVStorageObject(new FCDDatastoreID(disk[1]), new FCD(new FCDID(disk[0]), "disk", 1024L, false,
               1L, created, new KeyValue[0], null, "[ds1] fcd/" + disk[0] + ".vmdk", null));
      }

      VStorageObjectQueryResult page = catalog.listVStorageObjectsForSpecWithPrivilege(null,
            Collections.singletonMap("42", DS_URL), 2);
      assertEquals(1, page.getId().length);
      assertEquals(disks[0][0], page.getId()[0].getId());
      assertFalse(page.isAllRecordsReturned(), "the fourth disk is still to come");
   }

   private GlobalCatalogCache cache() throws Exception {
      return new GlobalCatalogCache(catalog, new RemoteHostLocatorImpl(), new CatalogSyncManager(), 100, 0, 60,
            new DatastoreUpdatePolicy(10));
   }

   @Test
   void theCacheKeepsTheNewestDiskStateAndReloadsItsDatastoresAfterARestart() throws Exception {
      GlobalCatalogCache cache = cache();
      cache.init();
      FCDDatastore ds = datastore();
      cache.addDatastore(ds);
      FCDID id = new FCDID("0c1d2e3f-4a5b-4c6d-8e7f-901234567890");
      Calendar created = Calendar.getInstance();
      cache.forceUpdateInfo(new FCD(id, "disk-v5", 100L, false, 5L, created, new KeyValue[0], "b-1", "[ds1] a.vmdk",
            null), ds.getID(), new VClockInfo(5L));
      cache.forceUpdateInfo(new FCD(id, "disk-v3", 300L, false, 3L, created, new KeyValue[0], "b-1", "[ds1] a.vmdk",
            null), ds.getID(), new VClockInfo(3L));
      assertEquals("disk-v5", cache.retrieveVStorageObjects(new ID[] { id.getID() })[0].getName(),
            "an update at an older clock is not persisted");
      assertEquals(5L, cache.getFCDMappingInfo(id).getFcdVClock());

      GlobalCatalogCache restarted = cache();
      restarted.init();
      assertNotNull(restarted.getDatastore(ds.getID()), "the datastore is read back from the database");
      long deadline = System.currentTimeMillis() + 10000;
      while (!restarted.isInitialized() && System.currentTimeMillis() < deadline) {
         Thread.sleep(50);
      }
      assertTrue(restarted.isInitialized());
      assertNotNull(restarted.getFCDMappingInfo(id), "the disk mapping is read back from the database");
      assertEquals("disk-v5", restarted.retrieveVStorageObjects(new ID[] { id.getID() })[0].getName());
   }
}
