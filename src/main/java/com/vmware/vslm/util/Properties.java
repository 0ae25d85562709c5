/*
 * Gives process-wide access to settings read from vslm.properties through one lazily created
 * instance. The string constants are property keys. Callers pass a key, with their own default, to
 * one of the getters, and each getter hands the call to a PropertiesWrapper built from the file
 * name.
 */
package com.vmware.vslm.util;

import com.vmware.vim.storage.common.util.PropertiesWrapper;

import java.time.Duration;

public class Properties {

   public static final String PROPERTY_FILE_NAME = "vslm.properties";
   public static final String SERVER_GUID = "vslm.serverGuid";
   /**
    * This is a value, not a key, unlike the constants around it.
    */
   public static final String SERVER_GUID_DEFAULT = "##VSLM_SERVER_GUID##";
   public static final String MAX_COMPLETED_TASKS_TO_RETAIN = "vslm.maxCompletedTasksToRetain";
   public static final String COMPLETED_TASK_RETENTION_IN_MINS = "vslm.completedTaskRetentionInMins";
   public static final String PERIODIC_SYNC_THREADS = "vslm.periodicSyncThreads";
   public static final String DISABLE_PERIODIC_SYNC = "vslm.disablePeriodicSync";
   public static final String DISABLE_RUNTIME_INFO_SYNC = "vslm.disableRunTimeInfoSync";
   public static final String PERIODIC_SYNC_INTERVAL_SECS = "vslm.periodicSyncIntervalSecs";
   public static final String RUNTIME_INFO_SYNC_INTERVAL_SECS = "vslm.runTimeInfoSyncIntervalSecs";
   public static final String RUNTIME_INFO_SYNC_TIMEOUT_MINS = "vslm.runTimeInfoSyncTimeoutMins";
   public static final String RUNTIME_INFO_SYNC_BATCH_SIZE = "vslm.runTimeInfoSyncBatchSize";
   public static final String RUNTIME_INFO_SYNC_RETRY_COUNT = "vslm.runTimeInfoSyncRetryCount";
   public static final String RUNTIME_INFO_SYNC_RETRY_INTERVAL_SECS = "vslm.runTimeInfoSyncRetryIntervalSecs";
   public static final String RETRY_POOL_SYNC_INTERVAL_SECS = "vslm.retryPoolSyncIntervalSecs";
   public static final String DISABLE_RETRY_POOL_SYNC = "vslm.disableRetryPoolSync";
   public static final String SYNC_DATASTORE_TIMEOUT_MINS = "vslm.syncDatastoreTimeoutMins";

   /**
    * Created once, together with the single Properties instance; lookups and parsing are handled
    * by PropertiesWrapper.
    */
   private PropertiesWrapper props = new PropertiesWrapper(PROPERTY_FILE_NAME);

   /**
    * Holder idiom: the JVM initializes this nested class, and so creates the instance, only on the
    * first getInstance call, and at most once even with concurrent callers.
    */
   private static class SingletonHolder {
      private final static Properties instance = new Properties();
   }

   public static Properties getInstance() {
      return SingletonHolder.instance;
   }

   /**
    * Private so that getInstance is the only way to obtain the object.
    */
   private Properties() {
   }

   public String getProperty(String key) {
      return props.getProperty(key);
   }

   public String getProperty(String key, String defaultValue) {
      return props.getProperty(key, defaultValue);
   }

   /**
    * The key and defaultValue are passed through unchanged; any conversion from text happens
    * inside PropertiesWrapper.
    */
   public int getIntProperty(String key, int defaultValue) {
      return props.getIntProperty(key, defaultValue);
   }

   public Duration getDurationProperty(
         String key, Duration defaultValue) {
      return props.getDurationProperty(key, defaultValue);
   }
}
