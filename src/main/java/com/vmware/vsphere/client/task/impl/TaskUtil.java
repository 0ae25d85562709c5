package com.vmware.vsphere.client.task.impl;

import com.vmware.vise.util.i18n.ResourceUtil;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/**
 * Helpers of the client tasks: their strings, and the work behind a running task (its future and
 * the stream it writes), kept by the task's key while it runs.
 */
public final class TaskUtil {
   private static final String TASK_STRINGS = "clienttask";

   private static final Map<String, Object[]> RUNNING = new ConcurrentHashMap<String, Object[]>();

   private TaskUtil() {
   }

   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(TASK_STRINGS, key, TaskUtil.class.getClassLoader());
   }

   /** Keeps the work and the stream of the running task of this key. */
   public static void addClientTaskKeyFutureCloseablePair(String key, Future<?> future,
         Closeable closeable) {
      RUNNING.put(key, new Object[] { future, closeable });
   }

   /** Forgets the work of the task of this key (it has ended). */
   public static void removeClientTaskKeyFromMap(String key) {
      RUNNING.remove(key);
   }
}
