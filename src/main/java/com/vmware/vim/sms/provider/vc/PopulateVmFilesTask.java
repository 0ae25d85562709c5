/*
 * Rebuilds the cached VM file tables from the lists that VcDataRetriever.retrieveData puts in its
 * map, and is meant to run on an executor through VcProviderTask.submit. run pulls the file list,
 * the current disk map and the two per-datastore usage lists out of the shared map by key and
 * hands them to populateVmFiles. That method empties three tables and writes one row per file
 * entry with a derived name, a current-disk flag and a datastore-relative path. It then runs
 * follow-up statements and fills the usage tables; any failure is kept in the inherited error
 * field and rethrown.
 */
package com.vmware.vim.sms.provider.vc;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.vmware.vim.binding.sms.EntityReference;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PopulateVmFilesTask extends VcProviderTask {
   private static final Log log =
      LogFactory.getLog(PopulateVmFilesTask.class);
   /**
    * Shared map of query results; run only reads keys from it, but populateVmFiles adds and
    * overwrites keys on the file entries inside vmFileList.
    */
   private HashMap<String, Object> vcDataMap = null;
   private SqlMapClient cacheDbClient = null;

   public PopulateVmFilesTask(HashMap<String, Object> vcDataMap,
         SqlMapClient cacheDbClient) {
      this.vcDataMap = vcDataMap;
      this.cacheDbClient = cacheDbClient;
   }

   @Override
   public void run() {
      try {
         populateVmFiles((List) vcDataMap.get("vmFileList"),
               (HashMap) vcDataMap.get("currentDiskFiles"),
               (List) vcDataMap.get("vmDsUsageList"),
               (List) vcDataMap.get("vmDsSpaceList"),
               cacheDbClient);

      } catch (Exception e) {
         // The exception is stored before the rethrow so code polling isCompleted can read it from
         // error, and the rethrow makes the Future's get fail with it.
         error = e;
         log.error("PopulateVmFilesTask Failed : ", e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Populates VM file specific information into the cache DB tables.
    * @throws SQLException
    */
   private void populateVmFiles(List vmFileList,
         Map currentDiskFiles,
         List vmDsUsageList,
         List vmDsSpaceList,
         SqlMapClient cacheDbClient) throws SQLException {
      log.debug("Populating VM File information...");

      try {
         // These three truncations run before startTransaction, outside the transaction that
         // endTransaction closes below.
         cacheDbClient.delete("truncate_table", "vmFileSpace");
         cacheDbClient.delete("truncate_table", "vmDsUsage");
         cacheDbClient.delete("truncate_table", EntityReference.EntityType.vmFile.name());
         cacheDbClient.startTransaction();
         int transCount = 0;

         String currFileId = null;
         cacheDbClient.startBatch();
         // Maps datastoreEntityId + ":" + raw path to the first entry seen for that file; later
         // entries read its entityId, type and size.
         HashMap<String, Object> fileIdHash = new HashMap<String, Object>();
         for (Object obj : vmFileList) {
            HashMap vmFile = (HashMap) obj;
            String fileId = (String) vmFile.get("entityId");
            String vmEntityId = (String) vmFile.get("vmEntityId");
            String filePath = (String) vmFile.get("path");
            String dsEntityId = (String) vmFile.get("datastoreEntityId");
            String fileType = (String) vmFile.get("type");

            // Blank paths are dropped before deduplication, so they never claim a key or produce a
            // row.
            if (filePath == null || filePath.trim().length()==0) {
               if (log.isWarnEnabled()) {
                  log.warn("Skipping file with null/empty path. fileId: " + fileId);
               }
               continue;
            }

            // The same file can be represented by multiple file ids (moid),
            // one per VM and datastore that it belongs to.
            // Hence we need to make sure this doesn't create duplicate
            // vmFileSpace-type entities.
            String key = dsEntityId + ":" + filePath;
            if (!fileIdHash.containsKey(key)) {
               currFileId = fileId;
               fileIdHash.put(key, vmFile);
            } else {
               // A later entry of the same type still gets its own row, but takes the first
               // entry's entityId and size, so two entries for one datastore and path both carry
               // the first entityId.
               currFileId = (String) ((HashMap) fileIdHash.get(key)).get("entityId");

               // Skip a duplicate entry for the same file path that has a
               // different file type.
               String currType = (String) ((HashMap) fileIdHash.get(key)).get("type");
               if (!fileType.equals(currType)) {
                  if (log.isTraceEnabled()) {
                     log.trace("Skipping duplicate file with different file type:" + key);
                  }
                  continue;
               }

               // Use the file size of the first entry for this file.
               String size = (String) ((HashMap) fileIdHash.get(key)).get("size");
               vmFile.put("size", size);
            }
            vmFile.put("entityId", currFileId);

            // Populate file name
            String fileName = filePath.substring(filePath.lastIndexOf("/")+1);
            // Takes the text after the last slash; a path with no slash is kept whole because
            // lastIndexOf returns -1, and "/vmfs/volumes/abc/vm1/a.vmdk" gives "a.vmdk".
            vmFile.put("name", fileName);

            // Looked up with the unrewritten path, so this must stay before the datastore prefix
            // rewrite below; the key must match the fileKey values that VcDataRetriever stores in
            // currentDiskFiles.
            if (currentDiskFiles.containsKey(vmEntityId + ":" + filePath)) {
               vmFile.put("isCurrentDisk", Boolean.TRUE);
            } else {
               vmFile.put("isCurrentDisk", Boolean.FALSE);
            }

            String dsName = (String)vmFile.get("datastore");
            String dsPath = (String)vmFile.get("datastorePath");
            // dsPath is matched literally. With dsPath "/vmfs/volumes/abc" and
            // datastore "ds1", "/vmfs/volumes/abc/vm1/a.vmdk" becomes "[ds1] /vm1/a.vmdk".
            if (dsPath != null) {
               // quoteReplacement keeps a "$" or "\" in the datastore name from being read as a
               // group reference; replaceFirst rewrites the first match wherever it occurs in the
               // path.
               filePath = filePath.replaceFirst(Pattern.quote(dsPath),
                     Matcher.quoteReplacement("["+dsName+"] "));
            }
            vmFile.put("path", filePath);

            cacheDbClient.insert("insert_vmFileSpace", vmFile);

            transCount++;
            // Flushes and commits after every 10000 inserts, so at most 10000 statements wait in
            // one batch; with 25000 files this happens after rows 10000 and 20000, and the last
            // 5000 are flushed after the loop.
            if ((transCount % 10000) == 0) {
               cacheDbClient.executeBatch();
               cacheDbClient.commitTransaction();
               cacheDbClient.startBatch();
            }
         }
         cacheDbClient.executeBatch();
         cacheDbClient.commitTransaction();
         // These statements run only after every file row has been flushed and committed, so they
         // see the complete table.
         cacheDbClient.update("update_vmFileSpace_isSnapshot");
         cacheDbClient.update("update_vmFileSpace_isShared");
         cacheDbClient.update("update_vmFileSpace_isOtherFile");
         cacheDbClient.update("update_vmFileSpace_numVm");
         cacheDbClient.commitTransaction();

         // Update vmDsSpace table with the space usage owned by the VMs
         for (Object vmDsSpace : vmDsSpaceList) {
            cacheDbClient.insert("insert_vmDsUsage", vmDsSpace);
         }
         cacheDbClient.commitTransaction();
         // Runs only after the vmDsSpaceList rows have been inserted and committed.
         for (Object vmDsUsage : vmDsUsageList) {
            cacheDbClient.insert("update_vmDsUsage", vmDsUsage);
         }
         cacheDbClient.commitTransaction();
         // Passes no parameter object, so the statement works only from rows already in the
         // database; it runs last, after all file and usage rows are committed.
         cacheDbClient.insert("insert_vmFile", null);
         cacheDbClient.commitTransaction();
      } finally {
         // Ends the transaction even when a statement throws; the exception still propagates to
         // run.
         cacheDbClient.endTransaction();
      }
      log.debug("Populated VM File information");
   }
}
