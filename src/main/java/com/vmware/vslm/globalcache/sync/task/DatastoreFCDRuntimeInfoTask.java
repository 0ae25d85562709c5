/*
 * Finds the FCDs on one datastore whose metadata marks them for used-capacity reporting, asks vpxd
 * for their runtime info in batches and writes each used capacity into the global catalog cache.
 * When the task is ready, sync() sets the next run one interval ahead and then calls
 * runtimeInfoSync(). That method calls getFCDsForSpaceReporting() and then
 * batchedQueryVpxdRuntimeInfo(), which sends each batch through queryAndUpdateUsedCapacity(). That
 * method retries queryVpxdRuntimeInfo() and passes the entries to updateFCDUsedCapacity().
 * Interval, batch size, retry count, retry interval and query timeout all come from the task
 * manager's sync task properties, and the task is re-added to the manager after each call to
 * sync().
 */
package com.vmware.vslm.globalcache.sync.task;

import com.vmware.vim.binding.impl.vim.vslm.RuntimeInfoQuerySpecImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectQueryResultImpl;
import com.vmware.vim.binding.impl.vslm.vso.VStorageObjectQuerySpecImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.RuntimeInfoQuerySpec;
import com.vmware.vim.binding.vim.vslm.RuntimeInfoResult;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vslm.fault.VslmFault;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQueryResult;
import com.vmware.vim.binding.vslm.vso.VStorageObjectQuerySpec;
import com.vmware.vim.binding.vslm.vso.VStorageObjectResult;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vslm.app.SpringUtil;
import com.vmware.vslm.globalcache.FCDDatastore;
import com.vmware.vslm.globalcache.FCDDatastoreID;
import com.vmware.vslm.globalcache.FCDDatastoreRef;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.task.TaskManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.slf4j.Logger;

/**
 * Runs the scheduled task of syncing fcd used capacity
 * If an exception occurs of any type then the error is just logged to the services logs and
 * the task rescheduled to run again at the next interval.
 */
public class DatastoreFCDRuntimeInfoTask extends DatastorePeriodicSyncTask {

   /**
    * An FCD is selected for reporting when it has this metadata key with the value "true".
    */
   public static final String METADATA_RESERVED_KEY = "fcd.internal.require_used_capacity";

   private static final Logger logger = SPSLoggerFactory.getLogger(DatastoreFCDRuntimeInfoTask.class);
   private final DatastorePeriodicSyncTaskManager taskManager;

   public DatastoreFCDRuntimeInfoTask(GlobalCatalogCache globalCatalogCache, FCDDatastore datastore,
       DatastorePeriodicSyncTaskManager taskManager) {
      super(globalCatalogCache, datastore);
      this.taskManager = taskManager;
   }

   @Override
   public void sync() {
      // Check to see if the task is ready for processing. If not then just skip
      // the sync and re-add the task to the task manager to here another day
      if (isReady()) {
         FCDDatastoreID fcdDatastoreID = datastore.getID();
         logger.debug("Starting QueryRuntimeInfo from QueryRuntimeInfoTaskManager: "+ fcdDatastoreID);
         //set the next run time one interval from now
         runAtTime = System.currentTimeMillis() + taskManager.getSyncTaskProperties().getInterval();
         // The next run time is set before the query, so the schedule counts from the start of
         // this run and is already moved forward if the query throws.
         try {
            // runs the locally synchronously..
            runtimeInfoSync();

         } catch (Exception e) {
            // Any failure, including one that has used up all retries, is only logged, and the
            // counters below are still advanced.
            logger.error("Failed to get used capacity from vpxd", e);
         }
         logger.debug("Completed QueryRuntimeInfo from QueryRuntimeInfoTaskManager: "+ fcdDatastoreID);
         ++executeCount;
         taskManager.incrementDatastoreSyncRuns();
      } else {
         logger.debug("DatastoreFCDRuntimeInfoTask : Datastore {} sync task not ready, re-queuing, timeTilReady = {}",
             datastore.getID(), timeTillReady());
      }
      // finally re-add the task back to the queue
      taskManager.addTask(this);
   }

   /**
    * Returns without querying vpxd when no tagged FCDs are found, whether the result is null or
    * empty.
    */
   public void runtimeInfoSync() throws Exception {
      VStorageObjectResult[] taggedFcds = getFCDsForSpaceReporting();
      if (taggedFcds == null || taggedFcds.length == 0) {
         logger.debug("No fcds tagged for space reporting in given datastore "+datastore.getID());
         return;
      }
      batchedQueryVpxdRuntimeInfo(taggedFcds);
   }

   /**
    * Query vpxd via runtime info apis
    */
   private RuntimeInfoResult queryVpxdRuntimeInfo(ID[] taggedFcds) throws Exception {
      // The spec names only the first datastore ref's moRef, so all IDs in one call are treated as
      // belonging to that datastore.
      RuntimeInfoQuerySpec querySpec = new RuntimeInfoQuerySpecImpl();
      // We query fcd for each datastore, all the fcd list from the same datastore
      querySpec.setDatastore(datastore.getFCDDatastoreRefs().get(0).getMoRef());
      querySpec.setId(taggedFcds);

      VpxdClientManager adminConnVpxdClientManager = SpringUtil.getAdminConnVpxdClientManager();
      TaskManager vslmTaskManager = SpringUtil.getVslmTaskManager();
      VStorageObjectManager vpxdVStorageObjectManager =
          adminConnVpxdClientManager.getServiceContentHelper().getVStorageObjectManager();
      // queryRuntimeInfo returns a vpxd task reference; the VSLM task manager watches it, and
      // get() waits up to the configured timeout in minutes, throwing if it expires, which the
      // caller counts as a failed attempt.
      ManagedObjectReference taskMoRef = vpxdVStorageObjectManager.queryRuntimeInfo(querySpec);
      CompletableFuture<TaskInfo> taskFuture = vslmTaskManager.monitorTaskForCompletion(taskMoRef);
      TaskInfo taskInfo;
      taskInfo = taskFuture.get(taskManager.getSyncTaskProperties().getQueryTimeout(), TimeUnit.MINUTES);
      // An error state becomes a VslmFault, so queryAndUpdateUsedCapacity treats it like any other
      // failure and may retry.
      if (taskInfo.getState() == TaskInfo.State.error) {
         logger.error("queryRuntimeInfo sync failed due to " + taskInfo.getError());
         throw new VslmFault("Failed to query runtime info from vpxd");
      }
      return (RuntimeInfoResult) taskInfo.getResult();
   }

   /**
    * Query vpxd in batches of the configured batch size
    */
   protected void batchedQueryVpxdRuntimeInfo(VStorageObjectResult[] taggedFcds) throws Exception {
      ID[] ids = Arrays.stream(taggedFcds).map(VStorageObjectResult::getId).toArray(ID[]::new);
      int batchValue = taskManager.getSyncTaskProperties().getBatchSize();
      // Example: with 25 FCDs and a batch size of 10, batchCount is 2 and lastBatchCount is 5, so
      // the ranges are [0,10), [10,20) and [20,25), and the log reports 3 batches.
      int batchCount = taggedFcds.length / batchValue;
      int lastBatchCount = taggedFcds.length % batchValue;
      logger.info("Query " + taggedFcds.length + " fcds in " + (batchCount + (lastBatchCount == 0 ? 0 : 1))
          + " batches.");
      // Batches run one after another, and an exception from one batch stops the remaining
      // batches.
      for (int i = 0; i < batchCount; i++) {
         queryAndUpdateUsedCapacity(ids, i * batchValue, (i * batchValue) + batchValue);
      }
      if (lastBatchCount != 0) {
         queryAndUpdateUsedCapacity(ids, batchCount * batchValue, (batchCount * batchValue) + lastBatchCount);
      }
   }

   /**
    * This is using vpxd queryRuntimeInfo to get used size of FCDs and
    * update database. In case of failures, this will retry up to the
    * configured retry count, waiting the configured retry interval in seconds.
    */
   private void queryAndUpdateUsedCapacity(ID[] ids, int begin, int end) throws Exception {
      // Copies the half-open range [begin, end) of the ID array into this batch.
      ID[] batchedFcds = IntStream.range(begin, end).mapToObj(index -> ids[index]).toArray(ID[]::new);
      RuntimeInfoResult batchResult = null;
      int retryCount = 0;
      // Example with a retry count of 3: attempt 1 fails and retryCount becomes 1, so the loop
      // sleeps and tries again; after attempt 4 fails, retryCount is 4, which exceeds 3, and the
      // last exception is rethrown. That makes at most retry count plus one attempts.
      while (true) {
         try {
            batchResult = queryVpxdRuntimeInfo(batchedFcds);
            // The query succeeded, so stop retrying.
            break;
         } catch (Exception e) {
            retryCount++;
            if (retryCount <= taskManager.getSyncTaskProperties().getRetryCount()) {
               logger.info("Retrying runtime info query, " + retryCount + " time");
               // The retry interval is configured in seconds and converted to milliseconds for
               // sleep.
               Thread.sleep(taskManager.getSyncTaskProperties().getRetryInterval() * 1000L);
            } else {
               throw e;
            }
         }
      }
      // Reached after a successful call, so this only triggers when the completed vpxd task
      // carried no result.
      if (batchResult == null) {
         throw new VslmFault("Unable to get runtime info results from vpxd");
      }
      List<RuntimeInfoResult.RuntimeInfo> infoList = Arrays.asList(batchResult.getEntries());
      updateFCDUsedCapacity(infoList);
   }

   /**
    * Query fcds which are tagged for space reporting
    */
   protected VStorageObjectResult[] getFCDsForSpaceReporting() {
      // Like the vpxd query, this uses only the first datastore ref, here its numeric datastore
      // id.
      int dsMoId = datastore.getFCDDatastoreRefs().get(0).getDatastoreId();
      List<VStorageObjectQuerySpec> querySpecList = new ArrayList<>();
      VStorageObjectQuerySpec datastoreSpec =
          new VStorageObjectQuerySpecImpl(VStorageObjectQuerySpec.QueryFieldEnum.datastoreMoId.name(),
              VStorageObjectQuerySpec.QueryOperatorEnum.equals.name(), new String[]{Integer.toString(dsMoId)});
      VStorageObjectQuerySpec metadataKeySpec =
          new VStorageObjectQuerySpecImpl(VStorageObjectQuerySpec.QueryFieldEnum.metadataKey.name(),
              VStorageObjectQuerySpec.QueryOperatorEnum.equals.name(), new String[]{METADATA_RESERVED_KEY});
      VStorageObjectQuerySpec metadataValueSpec =
          new VStorageObjectQuerySpecImpl(VStorageObjectQuerySpec.QueryFieldEnum.metadataValue.name(),
              VStorageObjectQuerySpec.QueryOperatorEnum.equals.name(), new String[]{"true"});
      // Three equality specs are passed together: the datastore id, the reserved metadata key and
      // the metadata value "true".
      querySpecList.add(datastoreSpec);
      querySpecList.add(metadataKeySpec);
      querySpecList.add(metadataValueSpec);
      logger.debug("Querying all tagged fcd for datastore-"+dsMoId);
      // This default result is kept when reading from the database throws IOException, so the
      // method still returns the default's query results instead of failing.
      VStorageObjectQueryResult vStorageObjectQueryResult = new VStorageObjectQueryResultImpl(true, new ID[0], null);
      try {
         // a key with value true means that we need to report used size for it
         vStorageObjectQueryResult = globalCatalogCache.listVStorageObjectsForSpec(
             querySpecList.toArray(new VStorageObjectQuerySpec[querySpecList.size()]), Integer.MAX_VALUE - 1);
      } catch (IOException e) {
         logger.error("Failed to read a list of fcds from database", e);
      }
      logger.debug("Queried all tagged fcd for datastore-"+dsMoId);
      VStorageObjectResult[] vsoResults = vStorageObjectQueryResult.getQueryResults();
      // The ID list is built only when trace logging is enabled and results exist, which avoids
      // building the string on every run.
      if(logger.isTraceEnabled() && vsoResults != null) {
         StringBuilder stringBuilder =new StringBuilder();
         for(VStorageObjectResult vsoResult :vsoResults){
            stringBuilder.append(vsoResult.getId().getId()+", ");
         }
         logger.trace("Queried runtime info for following fcds:"+stringBuilder.toString());
      }
      return vsoResults;
   }

   /**
    * Update used space info into database
    */
   protected void updateFCDUsedCapacity(List<RuntimeInfoResult.RuntimeInfo> resultList) {
      // Each entry is handled on its own: an entry that carries an error from vpxd is logged and
      // skipped, and a failed database update is logged without stopping the loop.
      for (RuntimeInfoResult.RuntimeInfo info : resultList) {
         try {
            if (info.getError() != null) {
               logger.error("Failed to get used space info for fcd " + info.getId().getId() + "due to "
                   + info.getError());
               continue;
            }
            // Stores the used capacity in MB that vpxd reported for this FCD.
            globalCatalogCache.updateVStorageObjectUsedCapacity(info.getId(), info.getUsedCapacityInMB());
         } catch (Exception e) {
            logger.error("Failed to update used space info into database for fcd " + info.getId().getId() + " due to " + e);
         }
      }
   }
}
