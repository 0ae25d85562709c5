/*
 * Stores keyed state for managed entities in stores chosen by a StoreLocator, which holds an
 * entity, a store type and an optional store id. Writes and removals run as tasks and hand back a
 * Task reference. Reads return one value by key, a set of key/value pairs, or the keys that match
 * a prefix. enableStore and disableStore switch a store by type and id. Change tracking uses
 * monitors: addMonitor returns an id, fetchChangedState uses that id to collect ChangedState
 * records per entity, and removeMonitor releases it. updateState and removeState accept an
 * optional reportChange flag. Every operation has an asynchronous Future form and a blocking form
 * under one wsdlName.
 */
package com.vmware.vim.binding.vim.recovery;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.BAUHAUS_CLUSTER_STORE;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
@wsdlName("RecoveryEntityStateManager")
@managed()
@internal()
public interface EntityStateManager extends com.vmware.vim.binding.evdatix.ManagedObject {

   /**
    * Locates the store that an operation reads or writes. storeType is a plain String rather than
    * StoreType, so its value is not checked against the enum at compile time.
    */
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
   @wsdlName("RecoveryEntityStateManagerStoreLocator")
   @data()
   @propertyOrder({ "entity", "storeId", "storeType" })
   public interface StoreLocator extends com.vmware.vim.binding.evdatix.DynamicData {

      // None of the getters or setters shown take this enum; storeType and the store-switching
      // operations pass the type as a String.
      @internal()
      @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
      @wsdlName("RecoveryEntityStateManagerStoreLocatorStoreType")
      public enum StoreType {
         vm, host, datastore, distributed
      }

      // Typed as ManagedEntity, so the locator ties every stored value to one entity.
      @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public ManagedObjectReference getEntity();

      @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public void setEntity(ManagedObjectReference entity);

      // Optional, and under a different version class from the other locator fields, so a locator
      // may leave the store id out.
      @versionClass(BAUHAUS_CLUSTER_STORE.class)
      @optional()
      public String getStoreId();

      @versionClass(BAUHAUS_CLUSTER_STORE.class)
      @optional()
      public void setStoreId(String storeId);

      // Required, unlike storeId; every locator names a store type.
      @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
      public String getStoreType();

      @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
      public void setStoreType(String storeType);
   }

   /**
    * Reports, per entity, which keys changed. Both arrays are optional, so a record may list only
    * updated keys, only removed keys, or neither.
    */
   @internal()
   @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
   @wsdlName("RecoveryEntityStateManagerChangedState")
   @data()
   @propertyOrder({ "entity", "updatedKey", "removedKey" })
   public interface ChangedState extends com.vmware.vim.binding.evdatix.DynamicData {

      @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public ManagedObjectReference getEntity();

      @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      public void setEntity(ManagedObjectReference entity);

      // Keys whose values were written; removed keys are reported separately in removedKey.
      @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
      @optional()
      @map()
      public String[] getUpdatedKey();

      @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
      @optional()
      @map()
      public void setUpdatedKey(String[] updatedKey);

      @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
      @optional()
      @map()
      public String[] getRemovedKey();

      @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
      @optional()
      @map()
      public void setRemovedKey(String[] removedKey);
   }

   /**
    * Read-only property exposed as a long. The blocking getter below returns a primitive, so a
    * value is always present.
    */
   @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
   @readonly()
   @name("changeVersion")
   public void getChangeVersion(Future<Long> _returnval);

   @name("changeVersion")
   public long getChangeVersion();

   /**
    * Writes one KeyAnyValue per call and returns a Task reference instead of waiting for the
    * write. reportChange is a boxed Boolean marked optional, so null means it was not given. It
    * shares its version class with the monitor operations.
    */
   @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
   @wsdlName("EntityStateManagerUpdateState_Task")
   @privilege("Global.VCServer")
   @internal()
   @task()
   public void updateState(@versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class) @name("storeLoc") StoreLocator storeLoc,
         @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class) @name("state") com.vmware.vim.binding.evdatix.KeyAnyValue state,
         @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class) @name("reportChange") @optional() Boolean reportChange, 
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   @wsdlName("EntityStateManagerUpdateState_Task")
   public @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference updateState(StoreLocator storeLoc, com.vmware.vim.binding.evdatix.KeyAnyValue state, Boolean reportChange);


   /**
    * Reads a single key. The result is typed Object and marked optional, so callers must cast it
    * and handle an absent value.
    */
   @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
   @wsdlName("EntityStateManagerRetrieveState")
   @privilege("Global.VCServer")
   @internal()
   public void retrieveState(@versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class) @name("storeLoc") StoreLocator storeLoc, 
         @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class) @name("key") String key, 
         @optional() Future<Object> _returnval);

   @wsdlName("EntityStateManagerRetrieveState")
   @optional()
   public Object retrieveState(StoreLocator storeLoc, String key);

   /**
    * Reads several keys at once and returns KeyAnyValue pairs. The key array is itself marked
    * optional.
    */
   @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
   @wsdlName("RetrieveStateSet")
   @privilege("Global.VCServer")
   @internal()
   @map()
   public void retrieveStateSet(@versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class) @name("storeLoc") StoreLocator storeLoc, 
         @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class) @optional() @map() @name("key") String[] key, 
         @optional() @map() Future<KeyAnyValue[]> _returnval);

   /**
    * The blocking form returns pairs rather than bare values, so each result keeps its key.
    */
   @wsdlName("RetrieveStateSet")
   @optional()
   public KeyAnyValue[] retrieveStateSet(StoreLocator storeLoc, String[] key);

   /**
    * Removes one key per call. Like updateState, it returns a Task reference and takes the same
    * optional reportChange flag.
    */
   @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class)
   @wsdlName("EntityStateManagerRemoveState_Task")
   @privilege("Global.VCServer")
   @internal()
   @task()
   public void removeState(@versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class) @name("storeLoc") StoreLocator storeLoc, 
         @versionClass(com.vmware.vim.binding.vim.version.v6_8_7.class) @name("key") String key, 
         @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class) @optional() @name("reportChange") Boolean reportChange, 
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   @wsdlName("EntityStateManagerRemoveState_Task")
   public @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference removeState(StoreLocator storeLoc, String key, Boolean reportChange);

   /**
    * Returns the key names under a prefix without reading their values. The result is optional.
    */
   @versionClass(BAUHAUS_CLUSTER_STORE.class)
   @wsdlName("EntityStateManagerListKeys")
   @privilege("Global.VCServer")
   @internal()
   @map()
   public void listKeys(@versionClass(BAUHAUS_CLUSTER_STORE.class) @name("storeLoc") StoreLocator storeLoc, 
         @versionClass(BAUHAUS_CLUSTER_STORE.class) @name("keyPrefix") String keyPrefix, 
         @optional() @map() Future<String[]> _returnval);

   @wsdlName("EntityStateManagerListKeys")
   @optional()
   public String[] listKeys(StoreLocator storeLoc, String keyPrefix);

   /**
    * Takes the store type and id as separate Strings instead of a StoreLocator, so no entity is
    * involved.
    */
   @versionClass(BAUHAUS_CLUSTER_STORE.class)
   @wsdlName("EntityStateManagerEnableStore")
   @privilege("Global.VCServer")
   @internal()
   public void enableStore(@versionClass(BAUHAUS_CLUSTER_STORE.class) @name("storeType") String storeType, 
         @versionClass(BAUHAUS_CLUSTER_STORE.class) @name("storeId") String storeId, 
         Future<Void> _returnval);

   @wsdlName("EntityStateManagerEnableStore")
   public void enableStore(String storeType, String storeId);

   /**
    * Mirrors enableStore with the same two String arguments.
    */
   @versionClass(BAUHAUS_CLUSTER_STORE.class)
   @wsdlName("EntityStateManagerDisableStore")
   @privilege("Global.VCServer")
   @internal()
   public void disableStore(@versionClass(BAUHAUS_CLUSTER_STORE.class) @name("storeType") String storeType, 
         @versionClass(BAUHAUS_CLUSTER_STORE.class) @name("storeId") String storeId, 
         Future<Void> _returnval);

   @wsdlName("EntityStateManagerDisableStore")
   public void disableStore(String storeType, String storeId);

   /**
    * The returned id must be kept, since fetchChangedState and removeMonitor both identify the
    * monitor by it.
    */
   @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
   @wsdlName("AddMonitor")
   @privilege("Global.VCServer")
   @internal()
   public void addMonitor(Future<String> _returnval);

   @wsdlName("AddMonitor")
   public String addMonitor();

   /**
    * Releases the monitor named by an id that addMonitor returned.
    */
   @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
   @wsdlName("RemoveMonitor")
   @privilege("Global.VCServer")
   @internal()
   public void removeMonitor(@versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class) @name("monitorId") String monitorId, 
         Future<Void> _returnval);

   @wsdlName("RemoveMonitor")
   public void removeMonitor(String monitorId);

   /**
    * The only operation in this interface that declares a fault, NotFound, on both its forms. The
    * result array is optional.
    */
   @versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class)
   @wsdlName("FetchChangedState")
   @privilege("Global.VCServer")
   @internal()
   @list()
   @faults({ "NotFound" })
   public void fetchChangedState(@versionClass(com.vmware.vim.binding.vim.version.BAUHAUS_HOSTSYNC.class) @name("monitorId") String monitorId, 
         @optional() @list() Future<ChangedState[]> _returnval);

   /**
    * The blocking form surfaces that fault as a checked NotFound the caller must handle.
    */
   @wsdlName("FetchChangedState")
   @optional()
   public ChangedState[] fetchChangedState(String monitorId) throws NotFound;
}
