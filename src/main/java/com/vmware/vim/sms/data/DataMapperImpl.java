/*
 * Manages one client for an external database and two interchangeable H2 cache databases, each
 * guarded by a read-write lock. Callers check a client out in read or write mode and must check it
 * back in from the same thread. init builds every client, clears old cache files and loads the
 * table mapping that the drop helpers and table-name getters read. One cache slot is active and
 * the other inactive. switchActiveCacheDbClient flips them and empties the old schemas, and the
 * inactive slot's client is rebuilt lazily on its next checkout.
 */
package com.vmware.vim.sms.data;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;
import com.vmware.vim.binding.sms.fault.DbConfigFailed;
import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.common.vdb.VdbException;
import com.vmware.vim.sms.util.SchemaMapping;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.storage.common.util.XmlParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.NodeList;

public class DataMapperImpl implements DataMapper {

   private static Log log = LogFactory.getLog(DataMapperImpl.class);
   
   /**
    * Created lazily under the class lock by getInstance, which does not call init, so callers must
    * run init before any checkout.
    */
   private static DataMapper instance = null;

   private SqlMapClient vcDbClient;
   
   /**
    * Slots 0 and 1. activeCacheIndex selects the active slot and activeCacheIndex ^ 1 the inactive
    * one. A switch sets the old active slot to null until the next inactive checkout rebuilds it.
    */
   private SqlMapClient[] cacheDbClients = new SqlMapClient[2];
   
   private int activeCacheIndex = 0;
   
   private static final String CACHE_DB_SCHEMA_MAPPING = "schema/cachedbmapping.xml";
   
   /**
    * Run in list order against each new cache database, including one rebuilt after a switch.
    */
   private static final List<String> cacheDbSchemaFiles = Arrays.asList(
         "schema/cachedb.sql",
         "schema/cachedbEx.sql",
         "schema/topologyEdges.sql",
         "schema/config.sql"
         );

   private ReentrantReadWriteLock vcDbLock = new ReentrantReadWriteLock();
   
   /**
    * switchActiveCacheDbClient takes both cache write locks, active first, so the index cannot
    * change while any thread holds either cache lock.
    */
   private ReentrantReadWriteLock activeCacheDbLock = new ReentrantReadWriteLock();
   
   private ReentrantReadWriteLock inactiveCacheDbLock = new ReentrantReadWriteLock();

   /**
    * Set at the end of init. Until then the drop helpers and table-name getters have no mapping to
    * read.
    */
   private NodeList cacheDBSchemaList = null;
   
   public static synchronized DataMapper getInstance() {
      if (instance == null) {
         instance = new DataMapperImpl();
      }

      return instance;
   }

      
   /**
    * Any failure creating a client or reading the mapping throws DbConfigFailed, and fields
    * already set stay as they are. Only a failure deleting old cache files is logged and ignored.
    */
   @Override
   public synchronized void init() throws DbConfigFailed {

      /*
       * Initialize the connection to the vCenter database.
       */
      try {
         VcDbConnectionInfo vcdbInfo = new VcDbConnectionInfo();
         this.vcDbClient = createSqlMapClient(vcdbInfo);
      }
      catch (DecryptionException de) {
         log.error("Error creating vcdbClient", de);
         throw new DbConfigFailed();
      }
      catch (VdbException ve) {
         log.error("Error creating vcdbClient", ve);
         throw new DbConfigFailed();
      }

      /*
       * Initialize the connection to the cache database.
       * We have one active and one standby.
       */
      
      try {
         // Runs before the cache clients are created, so leftover .db files in the cache directory
         // are gone when they connect.
         deleteCacheDbFiles();
      }
      catch (Exception e) {
         log.error("Error cleaning out cache db files", e);
      }
      
      // Both slots are filled here. Later, a switch empties one slot and
      // checkoutInactiveCacheDbClient refills it with the same two calls.
      for (int i = 0; i < 2; ++i) {
         CacheDbConnectionInfo info = new CacheDbConnectionInfo(DbType.H2, i);
         cacheDbClients[i] = createSqlMapClient(info);
         checkAndInitializeCacheDb(info, cacheDbClients[i]);
      }

      // Read only once the cache db schema
      try {
         XmlParser configParser = new XmlParser();
         configParser.loadResource(CACHE_DB_SCHEMA_MAPPING);
         cacheDBSchemaList = configParser.getNodeList("/db-mapping/table", null);
      }
      catch (Exception e) {
         log.error("Error reading cachedb schema", e);
         throw new DbConfigFailed();
      }
      
      log.debug("Active cache index = " + activeCacheIndex);
      log.debug("DataMapper initialized successfully!");
   }

   /**
    * Helper to create a SqlMapClient corresponding to the connection info argument
    */
   private SqlMapClient createSqlMapClient(DbConnectionInfo info) throws DbConfigFailed {
      /*
       * Let's make sure iBATIS uses this class's classloader.
       */
      Resources.setDefaultClassLoader(DataMapperImpl.class.getClassLoader());

      // Setting the iBATIS default class loader above is static, so it affects every later
      // Resources lookup. The config path comes from info, so each database kind reads its own map
      // file.
      Reader reader = null;
      try {
         reader = Resources.getResourceAsReader(info.getSqlMapConfig());
      }
      catch (IOException e) {
         log.error("Error reading sql map client configuration", e);
         throw new DbConfigFailed();
      }

      SqlMapClient client;
      try {
      Properties properties = new Properties();
      properties.setProperty("driver", info.getDriver());
      properties.setProperty("url", info.getUrl());
      properties.setProperty("username", info.getUsername());
      try {
         // The password is decrypted only here, at the moment the client is built.
         properties.setProperty("password", info.getPassword());
      }
      catch (DecryptionException e) {
            log.error("Error decrypting DB password", e);
            throw new DbConfigFailed();
      }

      client = SqlMapClientBuilder.buildSqlMapClient(reader, properties);
      }
      finally {
      // The reader is closed on every path; a failure to close it does not matter.
      try {
         reader.close();
      }
      catch (IOException ex) {
         // ignored
      }
      }

      return client;
   }
   
   /**
    * Helper to initialize the CacheDb schema.
    */
   private void checkAndInitializeCacheDb(DbConnectionInfo info, SqlMapClient dbClient) throws DbConfigFailed {

      log.debug("Initializing cache database...");
      
      // Only H2 databases get the scripts; for any other type the loop does nothing. Each script
      // URL goes to the mapped runscript statement, and the first SQL failure stops the rest and
      // becomes DbConfigFailed.
      for (String fileName : cacheDbSchemaFiles) {
         
         URL schemaFile = getClass().getClassLoader().getResource(fileName);
         
         if (info.getDbType() == DbType.H2) {
            log.debug("Executing sql script: " + schemaFile.getPath());
            try {
               dbClient.update("runscript", schemaFile.toString());
            }
            catch (SQLException e) {
               log.error("Error initializing cachedb", e);
               throw new DbConfigFailed();
            }
         }
         
      }
      
      log.debug("Cache database initialized!");
   }
  
   /**
    * The lock stays held until checkinVcDbClient runs on the same thread. Many readers may hold it
    * together, while a writer waits until no reader holds it.
    */
   @Override
   public SqlMapClient checkoutVcDbClient(Mode mode) {
      switch (mode) {
      case READ_MODE:
         vcDbLock.readLock().lock();
         break;
      case WRITE_MODE:
         vcDbLock.writeLock().lock();
         break;
      default:
         // no op
      }
      
      return vcDbClient;
   }
   
   @Override
   public void checkinVcDbClient() {
      // Releases the write lock if this thread holds it, otherwise a read lock, so each checkout
      // must be matched by exactly one checkin.
      if (vcDbLock.isWriteLockedByCurrentThread()) {
         vcDbLock.writeLock().unlock();
      }
      else {
         vcDbLock.readLock().unlock();
      }
   }

   @Override
   public SqlMapClient checkoutActiveCacheDbClient(Mode mode) {   
      // Same pairing as the database client, but on the active cache lock. The index read below
      // cannot change while this lock is held.
      switch (mode) {
      case READ_MODE:
         activeCacheDbLock.readLock().lock();
         break;
      case WRITE_MODE:
         activeCacheDbLock.writeLock().lock();
         break;
      default:
         // no op
      }
      
      return cacheDbClients[activeCacheIndex];
   }
   
   @Override
   public void checkinActiveCacheDbClient() {
      if (activeCacheDbLock.isWriteLockedByCurrentThread()) {
         activeCacheDbLock.writeLock().unlock();
      }
      else {
         activeCacheDbLock.readLock().unlock();
      }      
   }
   
   /**
    * The lock is taken before the index is read, and a switch needs this lock in write mode, so
    * the inactive index is stable while it is held. Example: with activeCacheIndex 1, index is 1 ^
    * 1 = 0.
    */
   @Override
   public SqlMapClient checkoutInactiveCacheDbClient(Mode mode) throws DbConfigFailed {
      switch (mode) {
      case READ_MODE:
         inactiveCacheDbLock.readLock().lock();
         break;
      case WRITE_MODE:
         inactiveCacheDbLock.writeLock().lock();
         break;
      default:
         // no op
      }
      
      int index = activeCacheIndex ^ 1;
      // Read-lock holders can be here together, and this monitor stops two of them from rebuilding
      // the same empty slot. The slot is assigned only after the scripts succeed, so a failed
      // rebuild leaves it null for the next try.
      synchronized (cacheDbClients) {
      if (cacheDbClients[index] == null) {
         CacheDbConnectionInfo info = new CacheDbConnectionInfo(DbType.H2, index);
         try {
            SqlMapClient client = createSqlMapClient(info);
            checkAndInitializeCacheDb(info, client);
            cacheDbClients[index] = client;
         } catch (DbConfigFailed | RuntimeException e) {
            // A checkout that fails hands back the lock it took.
            checkinInactiveCacheDbClient();
            throw e;
         }
      }
      }
      
      return cacheDbClients[index];
   }
   
   @Override
   public void checkinInactiveCacheDbClient() {
      if (inactiveCacheDbLock.isWriteLockedByCurrentThread()) {
         inactiveCacheDbLock.writeLock().unlock();
      }
      else {
         inactiveCacheDbLock.readLock().unlock();
      }      
   }
   
   /**
    * Waits until both slots are checked in, then swaps them. Example: with activeCacheIndex 0,
    * slot 0 becomes inactive and loses its mapped tables and indexes. Slot 1 becomes active and
    * loses only its cacheDbEx tables and indexes. Slot 0 is then set to null so the next inactive
    * checkout rebuilds it with fresh scripts.
    */
   @Override
   public void switchActiveCacheDbClient() {
      // get write lock on active and inactive
      activeCacheDbLock.writeLock().lock();
      inactiveCacheDbLock.writeLock().lock();

      // now we are guaranteed that the current thread has the write locks
      
      int index = activeCacheIndex;
      activeCacheIndex ^= 1;
      
      log.debug("Active cache index switched to " + activeCacheIndex);

      try {
         // If the first drop fails, the second is skipped; either failure is only logged. The
         // index change and the discard of the old client still take effect.
         dropTablesAndIndexes(cacheDbClients[index]);
         dropCacheDbExTablesAndIndexes(cacheDbClients[activeCacheIndex]);
      } catch (SQLException e) {
         log.error("Failed to clear service cache schema", e);
      } finally {
         // discard the old client so it is recreated on next checkout
         cacheDbClients[index] = null; 
         
         // release the locks in any case
         inactiveCacheDbLock.writeLock().unlock();
         activeCacheDbLock.writeLock().unlock();
      }
      
   }

   /**
    * Drops every mapped index, skipping null entries, then every mapped table, one drop_index or
    * drop_table statement each. The first SQL failure propagates and stops the rest. The timer is
    * stopped only when every drop succeeds.
    */
   private void dropTablesAndIndexes(SqlMapClient cacheDbClient)
         throws SQLException {
      SimpleTimeCounter counter = new SimpleTimeCounter("dropTablesAndIndexes");
      
      ArrayList<String> indexList = SchemaMapping.getTableIndexes(cacheDBSchemaList);
      for (int i = 0; i < indexList.size(); i++) {
         if (indexList.get(i) != null) {
            log.debug("dropping index : " + indexList.get(i));
            cacheDbClient.delete("drop_index", indexList.get(i));
         }
      }      
      
      ArrayList<String> tableList = SchemaMapping.getTableNames(cacheDBSchemaList);
      for (int i = 0; i < tableList.size(); i++) {
         log.debug("dropping table : " + tableList.get(i));
         cacheDbClient.delete("drop_table", tableList.get(i));
      }
      
      counter.stop();
   }

   /**
    * Same pattern as dropTablesAndIndexes, over the cacheDbEx index and table lists from
    * SchemaMapping.
    */
   private void dropCacheDbExTablesAndIndexes(SqlMapClient cacheDbClient)
         throws SQLException {
      
      SimpleTimeCounter counter = new SimpleTimeCounter("dropCacheDbExTablesAndIndexes");
      
      ArrayList<String> indexList = SchemaMapping.getCahceDbExTableIndexes(cacheDBSchemaList);
      for (int i = 0; i < indexList.size(); i++) {
         if (indexList.get(i) != null) {
            log.debug("dropCacheDbExTableNindexes dropping Index : " + indexList.get(i));
            cacheDbClient.delete("drop_index", indexList.get(i));
         }
      }      
      
      ArrayList<String> tableList = SchemaMapping.getCacheDbExTableNames(cacheDBSchemaList);
      for (int i = 0; i < tableList.size(); i++) {
         log.debug("dropCacheDBExTableNindexes dropping table : " + tableList.get(i));
         cacheDbClient.delete("drop_table", tableList.get(i));
      }
      
      counter.stop();
   }
   
   /**
    * Helper routine to get cache db table names
    */
   @Override
   public ArrayList<String> getTableNames() {
      // Depends on init having loaded the mapping.
      return SchemaMapping.getTableNames(cacheDBSchemaList);
   }
   /**
    * Helper rouine to get cache db ex table names
    */
   @Override
   public ArrayList<String> getCacheDbExTableNames() {
      return SchemaMapping.getCacheDbExTableNames(cacheDBSchemaList);
   }
   /*
    * Helper to delete all cached db files (*.db) from their directory
    */
   private void deleteCacheDbFiles() throws Exception{
      // listFiles returns null for a missing or unreadable directory, which is treated as nothing
      // to delete. Only regular files ending in .db are removed, and a failed delete is ignored.
      File dir = new File(ServiceConfig.getCacheDbDir());
      File[] files = dir.listFiles();

      if (files != null) {
         for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".db")) {
               file.delete();
            }
         }
      }
   }

}
