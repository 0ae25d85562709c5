package com.vmware.eam.util;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.vc.VcKeyValueStore;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * 
 * This class is responsible to manage names based on reference counts.
 * Each name has a counter used to generate fresh numbered names; the counter
 * is removed once the name's reference count drops to 0.
 * Counters are persisted in the global key/value store.
 *
 */
public class NameManager {
   private static final Logger _log = 
         Logger.getLogger(NameManager.class.getName());
   
   private final Object _lock;
   
   private static NameManager _instance;

   private final Map<String, Integer> _nameMap; // name count
   private final Map<String, Integer> _nameRefCount; // name reference count

   /**
    * Only one instance may exist; a second construction throws.
    */
   public NameManager() {
      synchronized (NameManager.class) {
         if (_instance != null) {
            throw new RuntimeException("Already initialized");
         }
         _lock = new Object();
         _nameMap = new HashMap<String, Integer>();
         _nameRefCount = new HashMap<String, Integer>();
         _instance = this;
      }
   }
   
   public static NameManager getInstance() {
      return _instance;
   }

   /**
    * The name is created if needed and the reference count is incremented. 
    */
   public void startCounter(String name) {
      if (name == null) {
         return;
      }
      synchronized (EamLock.lock(this, _lock)) {
         Integer refCount = _nameRefCount.get(name);
         // Only a name with no live reference gets its counter reset to 0. Further references keep
         // the current count.
         if (refCount == null) {
            refCount = 0;
            _nameMap.put(name, 0);
         } else if (!_nameMap.containsKey(name)) {
            _nameMap.put(name, 0);
         }
         refCount = refCount + 1;
         _nameRefCount.put(name, refCount);

         // Persisted as "name.ref." plus the name, which loadCounters reads back.
         VcKeyValueStore.getInstance().setGlobalKeyValue("name.ref." + name, Integer.toString(refCount));
         
         if (EsxAgentManagerImpl.DEBUG_REFERENCE_COUNT) {
            _log.debug("Ref count: " + _nameRefCount);
            _log.debug("Name count: " + _nameMap);
         }
      }
   }

   /**
    * Decrements the reference count and removes the counter if needed.
    */
   public void stopCounter(String name) {
      if (name == null) {
         return;
      }
      synchronized (EamLock.lock(this, _lock)) {
         Integer count = _nameRefCount.get(name);
         if (count == null) {
            _log.error("Counter not initialized: " + name);
            return;
         }
         assert count >= 1;
         // Only the last reference removes the counter and both persisted keys. Until then, the
         // count is decremented and persisted.
         if (count > 1) {
            _nameRefCount.put(name, count - 1);
            VcKeyValueStore.getInstance().setGlobalKeyValue("name.ref." + name, Integer.toString(count - 1));
            return;
         }
         
         _nameRefCount.remove(name);
         _nameMap.remove(name);
         
         VcKeyValueStore.getInstance().removeGlobalKey("name.ref." + name);
         VcKeyValueStore.getInstance().removeGlobalKey("name.count." + name);
         
         if (EsxAgentManagerImpl.DEBUG_REFERENCE_COUNT) {
            _log.debug("Ref count: " + _nameRefCount);
            _log.debug("Name count: " + _nameMap);
         }
      }
   }

   /**
    * Return a new name for the given input string
    */
   public String getFreshId(String name) {
      synchronized (EamLock.lock(this, _lock)) {
         // startCounter must have been called for this name first.
         Integer count = _nameMap.get(name);
         assert count != null;

         // Example: with the count for "vm" at 2, this stores 3 and returns "vm (3)".
         count = count + 1;
         _nameMap.put(name, count);

         VcKeyValueStore.getInstance().setGlobalKeyValue("name.count." + name, Integer.toString(count));

         return name + " (" + count + ")";
      }
   }

   public void loadCounters(TreeMap<String, String> globalKeyValuePairs) {
      synchronized (EamLock.lock(this, _lock)) {
         // The map is sorted, so all keys with the "name." prefix follow one another from here on.
         SortedMap<String, String> tailMap =
               globalKeyValuePairs.tailMap("name.");
         for (Map.Entry<String, String> entry : tailMap.entrySet()) {
            String name = entry.getKey();
            // The first key without the prefix is past the prefix range, so no later key can
            // match.
            if (!name.startsWith("name.")) {
               return;
            }
            // Strips "name.", then "ref." or "count.". Example: "name.count.vm" gives "vm".
            name = name.substring(5);
            if (name.startsWith("ref.")) {
               name = name.substring(4);
               try {
                  _nameRefCount.put(name, Integer.parseInt(entry.getValue()));
               } catch (Throwable e) {
                  // A value that fails to parse is logged and skipped. The other entries still
                  // load.
                  _log.error("Failed to load counter " + name + "=" + entry.getValue());
               }
            } else {
               assert name.startsWith("count.");
               name = name.substring(6);

               try {
                  _nameMap.put(name, Integer.parseInt(entry.getValue()));
               } catch (Throwable e) {
                  _log.error("Failed to load counter " + name + "=" + entry.getValue());
               }
            }
         }
      }
   }
}
