/*
 * Caches key-value pairs per managed object reference in memory and mirrors them into the
 * extension data of the EAM extension through the vCenter ExtensionManager. loadStore reads the
 * extension data back into a HashMap of TreeMaps. addToStore and removeFromStore change a
 * reference's pairs in memory and push the changes through updateStore, while the global-key
 * methods write entries bound to no reference. Remote keys carry the moRef string or the global
 * prefix before a colon, while the in-memory maps hold bare keys. The constructor may run only
 * once, and it sets the instance that getInstance returns.
 */
package com.vmware.eam.vc;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Keeps key-value pairs per managed object reference. The pairs are stored
 * as extension data of the VC EAM extension.
 */
public class VcKeyValueStore {

   private static final Logger _log = Logger.getLogger(VcKeyValueStore.class.getName());

   // Prefix of keys that are not bound to a managed object
   private static String _globalKey = "global";
   /**
    * Set by the constructor; null until an instance has been built.
    */
   private static VcKeyValueStore _instance;

   /**
    * Bare keys per reference; entries loaded from global keys sit under a null reference, which
    * HashMap permits.
    */
   private final Map<ManagedObjectReference,TreeMap<String,String>> _moRefToKeyValueStore;
   private final Object _lock;

   /**
    * Holding the class lock makes a second construction throw instead of replacing the instance.
    */
   public VcKeyValueStore() {
      synchronized (VcKeyValueStore.class) {
         if (_instance != null) {
            throw new RuntimeException("Already initialized");
         }
         this._moRefToKeyValueStore = new HashMap<ManagedObjectReference,TreeMap<String,String>>();
         this._lock = new Object();
         _instance = this;
      }
   }

   public static VcKeyValueStore getInstance() {
      return _instance;
   }

   /**
    * Makes keyValuePairs the full set of pairs for moRef: stored keys not in it are removed both
    * in memory and from extension data, and its pairs are sent with the moRef string and a colon
    * prepended. An empty map returns at once and changes nothing, so clearing a reference goes
    * through removeFromStore.
    */
   public void addToStore(ManagedObjectReference moRef,
                          Map<String,String> keyValuePairs) {
      assert moRef != null;
      if (keyValuePairs.isEmpty()) {
         return;
      }

      synchronized (EamLock.lock(this, _lock)) {
         if (!this._moRefToKeyValueStore.containsKey(moRef)) {
            this._moRefToKeyValueStore.put(moRef,
               new TreeMap<String,String>());
         }

         Map<String,String> changedAndNewPairs = new HashMap<String,String>();
         Map<String,String> storedPairs = this._moRefToKeyValueStore.get(moRef);
         String moRefString = Utils.toMoRefString(moRef);
         for (Entry<String,String> keyValuePair : keyValuePairs.entrySet()) {
            String key = moRefString + ":" + keyValuePair.getKey();
            String value = keyValuePair.getValue();
            if (!storedPairs.containsKey(key)
               || !storedPairs.get(key).equals(value)) {
               changedAndNewPairs.put(key, value);
            }
         }

         // A copy of the stored bare keys minus the incoming ones gives the keys to drop; for
         // example, stored {a, b} with incoming {b, c} drops a.
         Map<String,String> simpleRemovedPairs = new HashMap<String,String>(
            storedPairs);
         simpleRemovedPairs.keySet().removeAll(keyValuePairs.keySet());
         Collection<String> removedKeys = new ArrayList<String>();
         for (String key : simpleRemovedPairs.keySet()) {
            removedKeys.add(moRefString + ":" + key);
            storedPairs.remove(key);
         }

         updateStore(changedAndNewPairs, removedKeys);

         // In-memory values are written only after updateStore returns, so an exception there
         // leaves them out of the cache, although the removals above have already been applied.
         storedPairs.putAll(keyValuePairs);
      }
   }

   /**
    * Writes only to extension data, under "global:" plus the key; the in-memory map gets global
    * entries only from loadStore.
    */
   public void setGlobalKeyValue(String key,
                                 String value) {
      synchronized (EamLock.lock(this, _lock)) {
         Map<String,String> keyValuePairs = new HashMap<String,String>();
         keyValuePairs.put(_globalKey + ":" + key, value);
         updateStore(keyValuePairs, new ArrayList<String>());
      }
   }

   public void loadStore() {
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      ExtensionManager extensionManager = vcc.getExtensionManager();
      // The remote query runs before the lock is taken, so only parsing and filling the map are
      // serialized.
      KeyValue[] extensionData = extensionManager.queryExtensionData(null);

      if (extensionData == null || extensionData.length == 0) {
         // nothing to do
         return;
      }

      synchronized (EamLock.lock(this, _lock)) {
         // parse and load in the entire extension store in memory
         for (KeyValue pair : extensionData) {
            // parse and load the pair in memory
            String moRefKey = pair.getKey();
            String storedValue = pair.getValue();
            _log.debug("Loading key-value: " + moRefKey + "=" + storedValue);

            ManagedObjectReference moRef = null;
            String moKey = null;
            // Global keys split at the first colon, so "global:a:b" gives key "a:b" under a null
            // reference.
            if (moRefKey.startsWith(_globalKey + ":")) {
               String[] split = moRefKey.split(":", 2);
               if (split == null || split.length != 2) {
                  // we do not know what to do here - skip it
                  continue;
               }

               moKey = split[1];
            } else {
               // Other keys are expected as serverGuid::type:value:key; for example,
               // "g1::VirtualMachine:vm-12:owner" yields guid g1, type VirtualMachine, value vm-12
               // and key owner. The limit of 3 keeps any further colons in the key, and keys
               // without "::" or with fewer than three parts after it are skipped.
               String[] split = moRefKey.split("::", 2);
               if (split == null || split.length != 2) {
                  // we do not know what to do here - skip it
                  continue;
               }

               // we have a ref
               String serverGuid = split[0];

               split = split[1].split(":", 3);
               if (split == null || split.length != 3) {
                  // we do not know what to do here - skip it
                  continue;
               }

               // we have all 3 - parse rest of the moref fields
               String moType = split[0];
               String moValue = split[1];
               moKey = split[2];

               moRef = new ManagedObjectReference();
               moRef.setServerGuid(serverGuid);
               moRef.setType(moType);
               moRef.setValue(moValue);
            }

            if (!_moRefToKeyValueStore.containsKey(moRef)) {
               _moRefToKeyValueStore.put(moRef,
                  new TreeMap<String,String>());
            }

            _moRefToKeyValueStore.get(moRef).put(moKey, storedValue);
         }
      }
   }

   /**
    * Drops the whole entry for moRef and clears each of its prefixed keys remotely; an unknown
    * reference sends nothing.
    */
   public void removeFromStore(ManagedObjectReference moRef) {
      synchronized (EamLock.lock(this, _lock)) {
         Map<String,String> simpleRemovedPairs = this._moRefToKeyValueStore.remove(moRef);
         if (simpleRemovedPairs == null) {
            return;
         }

         Collection<String> removedKeys = new ArrayList<String>();
         String moRefString = Utils.toMoRefString(moRef);
         for (String key : simpleRemovedPairs.keySet()) {
            removedKeys.add(moRefString + ":" + key);
         }

         updateStore(new HashMap<String,String>(), removedKeys);
      }
   }

   /**
    * Clears the prefixed global key remotely without touching the in-memory map.
    */
   public void removeGlobalKey(String key) {
      synchronized (EamLock.lock(this, _lock)) {
         Collection<String> keys = new ArrayList<String>();
         keys.add(_globalKey + ":" + key);
         updateStore(new HashMap<String,String>(), keys);
      }
   }

   /**
    * Returns the live stored TreeMap, so a caller's edits change the cache without reaching
    * extension data; an unknown reference gets a new empty map that is not stored.
    */
   public TreeMap<String,String> getKeyValuePairs(ManagedObjectReference moRef) {
      synchronized (EamLock.lock(this, _lock)) {
         if (!this._moRefToKeyValueStore.containsKey(moRef)) {
            return new TreeMap<String,String>();
         }

         return this._moRefToKeyValueStore.get(moRef);
      }
   }

   /**
    * Sends changed pairs with updateExtensionData, then removed keys with clearExtensionData, and
    * skips either call when its collection is empty; every caller holds the store lock throughout.
    */
   private void updateStore(Map<String,String> changedPairs,
                            Collection<String> removedKeys) {
      assert !changedPairs.isEmpty() || !removedKeys.isEmpty();

      // grab vc connection
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      ExtensionManager extensionManager = vcc.getExtensionManager();

      if (!changedPairs.isEmpty()) {
         KeyValue[] keyValues = toKeyValue(changedPairs);
         extensionManager.updateExtensionData(keyValues);
      }

      if (!removedKeys.isEmpty()) {
         extensionManager.clearExtensionData(removedKeys.toArray(new String[0]));
      }
   }

   /**
    * Builds one KeyValue per entry, in the map's iteration order.
    */
   private KeyValue[] toKeyValue(Map<String,String> map) {
      KeyValue[] keyValues = new KeyValue[map.size()];
      int i = 0;
      for (Entry<String,String> entry : map.entrySet()) {
         keyValues[i] = new KeyValueImpl(entry.getKey(), entry.getValue());
         ++i;
      }
      return keyValues;
   }

}
