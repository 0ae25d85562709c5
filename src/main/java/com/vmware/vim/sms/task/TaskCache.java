/*
 * A bounded, insertion-ordered map from task keys to task references. When an insertion pushes the
 * size past maxEntries, the eldest entry is dropped and the matching task object is unregistered
 * from the adapter server. Capacity must be between 1 and 1000.
 */
package com.vmware.vim.sms.task;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This classes defines a bounded cache for Task Objects that evicts
 * the eldest inserted entry.
 *
 */
public class TaskCache extends LinkedHashMap<String, ManagedObjectReference> {
   private static final long serialVersionUID = 1L;

   private static final Log log = LogFactory.getLog(TaskCache.class);

   private static final float DEFAULT_LOAD_FACTOR = 0.75f;

   private AdapterServer adapterServer;

   private int maxEntries;

   public TaskCache(int maxEntries, AdapterServer adapterServerInstance) {
      // false selects insertion order, so reading a task does not protect it from eviction.
      // maxEntries also serves as the initial capacity, and a negative value is rejected by the
      // superclass constructor before the range check runs.
      super (maxEntries, DEFAULT_LOAD_FACTOR, false);
      adapterServer = adapterServerInstance;
      if (maxEntries < 1 || maxEntries > 1000) {
         throw new IllegalArgumentException("maxEntries out of valid range (1 - 1000)");
      }

      this.maxEntries = maxEntries;
      if (log.isDebugEnabled()) {
         log.debug("TaskCache is initialized with " + maxEntries + " entries!");
      }
   }

   @Override
   protected boolean removeEldestEntry(Map.Entry<String, ManagedObjectReference> eldest)
   {
      boolean removeEntry = false;
      // LinkedHashMap calls this after each put. With maxEntries 2, a third distinct key raises
      // the size to 3, so the first-inserted key is removed. Putting an existing key again does
      // not change its position.
      if (size() > maxEntries) {
         removeEntry = true;

         // The cache key is used as the managed object id. If the lookup finds nothing, the entry
         // is still removed, and only the log records the miss.
         TaskImpl smsTask = (TaskImpl) adapterServer.lookupManagedObject(eldest.getKey());
         if (null == smsTask) {
            log.error("Managed object corresponding to " + eldest.getKey() + " not found!");
         } else {
            adapterServer.unregisterManagedObject(smsTask);
            if (log.isDebugEnabled()) {
               log.debug("Task " + eldest.getKey() + " evicted from TaskCache");
            }
         }
      }

      return removeEntry;
   }
}
