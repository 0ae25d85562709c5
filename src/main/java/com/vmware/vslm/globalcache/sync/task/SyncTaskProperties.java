/*
 * Builds the settings for three kinds of periodic sync task: catalog change, runtime info and
 * retry pool. Each factory method treats -1 as "not given" and fills that value from the shared
 * Properties, falling back to a class default. The private constructor reads a disable flag to set
 * enabled, and the getters only hand back the stored values. Intervals taken from properties are
 * converted from seconds to milliseconds; timeout and retry interval are stored in the units their
 * property names give.
 */
package com.vmware.vslm.globalcache.sync.task;

import com.vmware.vslm.util.Properties;

public class SyncTaskProperties {
   private static final int DEFAULT_UPDATE_CATALOG_INTERVAL_SECS = 60;
   private static final int DEFAULT_RUNTIME_INFO_INTERVAL_SECS = 900;
   private static final int DEFAULT_QUERY_TIMEOUT_MINUTES = 15;
   private static final int DEFAULT_BATCH_MAX_FCDS = 100;
   private static final int DEFAULT_RETRY_COUNT = 3;
   private static final int DEFAULT_RETRY_INTERVAL_SECS = 5;
   private static final int DEFAULT_RETRY_POOL_INTERVAL_SECS = 300;


   /**
    * Run interval. When it comes from properties it is in milliseconds; a value passed in
    * explicitly is stored as is.
    */
   private long interval;
   private boolean enabled;
   /**
    * Set to -1 for catalog change and retry pool tasks, whose factories pass -1 for all four of
    * these fields.
    */
   private int queryTimeout;
   private int batchSize;
   private int retryCount;
   private int retryInterval;

   private SyncTaskProperties(long interval, String enableProperty, int queryTimeout, int batchSize,
                              int retryCount, int retryInterval) {
      this.interval = interval;
      // The named property is a disable switch, so "Y" turns the task off. Any other value, or an
      // absent one (default "N"), leaves it enabled. It is read on each construction, so a later
      // factory call sees the current setting.
      String propertyVal = Properties.getInstance().getProperty(enableProperty, "N");
      if (propertyVal.equals("Y")) {
         enabled = false;
      }
      else {
         enabled = true;
      }
      this.queryTimeout = queryTimeout;
      this.batchSize = batchSize;
      this.retryCount = retryCount;
      this.retryInterval = retryInterval;
   }

   public long getInterval() {
      return interval;
   }


   public boolean isEnabled() {
      return enabled;
   }

   public static SyncTaskProperties getQueryCatalogChangeTaskProperties(long queryCatalogInterval) {
      if (queryCatalogInterval == -1) {
         // Multiplying by 1000L widens to long before multiplying, so a large seconds value cannot
         // overflow int. With the default of 60 s the interval is 60000 ms.
         queryCatalogInterval = Properties.getInstance()
                                    .getIntProperty("vslm.periodicSyncIntervalSecs",
                                                    DEFAULT_UPDATE_CATALOG_INTERVAL_SECS) * 1000L;
      }
      // Only the interval and the enable flag matter here; the runtime-info fields stay -1.
      SyncTaskProperties queryCatalogChangeTaskProperties =
         new SyncTaskProperties(queryCatalogInterval,
                                "vslm.disablePeriodicSync",
                                -1, -1, -1 , -1);
      return queryCatalogChangeTaskProperties;
   }

   public static SyncTaskProperties getQueryRuntimeInfoTaskProperties(long queryRunTimeInfoInterval,
                                                                      int timeout,
                                                                      int batchSize,
                                                                      int retryCount,
                                                                      int retryInterval) {
      if (queryRunTimeInfoInterval == -1) {
         // With the default of 900 s this gives 900000 ms.
         queryRunTimeInfoInterval = Properties.getInstance()
                                       .getIntProperty("vslm.runTimeInfoSyncIntervalSecs",
                                                       DEFAULT_RUNTIME_INFO_INTERVAL_SECS) * 1000L;
      }
      if (timeout == -1) {
         // Kept in minutes and never converted, unlike the interval.
         timeout = Properties.getInstance().getIntProperty("vslm.runTimeInfoSyncTimeoutMins",
                                                           DEFAULT_QUERY_TIMEOUT_MINUTES);
      }
      if (batchSize == -1) {
         batchSize = Properties.getInstance().getIntProperty("vslm.runTimeInfoSyncBatchSize",
                                                             DEFAULT_BATCH_MAX_FCDS);
      }
      if (retryCount == -1) {
         retryCount = Properties.getInstance().getIntProperty("vslm.runTimeInfoSyncRetryCount",
                                                              DEFAULT_RETRY_COUNT);
      }
      if (retryInterval == -1) {
         // Kept in seconds, with a default of 5, and not converted to milliseconds.
         retryInterval = Properties.getInstance().getIntProperty("vslm.runTimeInfoSyncRetryIntervalSecs",
                                                                 DEFAULT_RETRY_INTERVAL_SECS);
      }
      SyncTaskProperties queryRuntimeInfoTaskProperties =
         new SyncTaskProperties(queryRunTimeInfoInterval,
                                "vslm.disableRunTimeInfoSync",
                                timeout, batchSize, retryCount, retryInterval);
      return queryRuntimeInfoTaskProperties;
   }

   public static SyncTaskProperties getRetryPoolTaskProperties(long retryPoolInterval) {
      if (retryPoolInterval == -1) {
         // With the default of 300 s this gives 300000 ms.
         retryPoolInterval = Properties.getInstance()
                                .getIntProperty("vslm.retryPoolSyncIntervalSecs",
                                                DEFAULT_RETRY_POOL_INTERVAL_SECS) * 1000L;
      }
      SyncTaskProperties retryPoolTaskProperties
         = new SyncTaskProperties(retryPoolInterval,
                                  "vslm.disableRetryPoolSync",
                                  -1, -1, -1, -1);
      return retryPoolTaskProperties;
   }

   public int getQueryTimeout() {
      return queryTimeout;
   }

   public int getBatchSize() {
      return batchSize;
   }

   public int getRetryCount() {
      return retryCount;
   }

   public int getRetryInterval() {
      return retryInterval;
   }
}
