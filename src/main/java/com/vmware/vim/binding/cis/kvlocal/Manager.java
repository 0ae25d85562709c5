package com.vmware.vim.binding.cis.kvlocal;

import com.vmware.vim.binding.cis.kvlocal.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The Local KV Store manager.
 */
@managed
@versionClass(version1.class)
@wsdlName("LocalKVManager")
public interface Manager
   extends ManagedObject
{


   /**
    * Gets the privilege flags for the given provider.
    *
    * @param provider
    *           The name of the provider.
    * @Throws(LocalKVNotFoundFault)
    *            if no such provider exists.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return The privilege flags.
    */
   @wsdlName("GetPrivileges")
   @privilege("System.Anonymous")
   @versionClass(version1.class)
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void getPrivileges(@name("provider") @versionClass(version1.class) String provider,
                      Future<PrivilegeFlags> _returnval);

   /**
    * Adds a new KV provider.
    *
    * @param provider
    *           The name of the provider.
    * @param flags
    *           The provider privilege flags.
    * @Throws(LocalKVAlreadyExistsFault)
    *            if the provider already exists.
    * @Throws(LocalKVStoreUnavailableFault)
    */
   @wsdlName("AddProvider")
   @privilege("KeyValueStore.Management")
   @versionClass(version1.class)
   @faults({"LocalKVAlreadyExistsFault", "LocalKVStoreUnavailableFault"})
   void addProvider(@name("provider") @versionClass(version1.class) String provider,
                    @name("flags") @versionClass(version1.class) PrivilegeFlags flags,
                    Future<Void> _returnval);

   /**
    * Deletes a KV provider.
    *
    * @param provider
    *           The name of the provider.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    */
   @wsdlName("DeleteProvider")
   @privilege("KeyValueStore.Management")
   @versionClass(version1.class)
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void deleteProvider(@name("provider") @versionClass(version1.class) String provider,
                       Future<Void> _returnval);

   /**
    * Adds or updates a KV entry in a provider with optional verification of
    * entry generation.
    *
    * @param provider
    *           The name of the provider.
    * @param update
    *           Details of the entry that should be put.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return The new generation of the entry and the update result (applied or not).
    */
   @wsdlName("Put")
   @versionClass(version1.class)
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void put(@name("provider") @versionClass(version1.class) String provider,
            @name("update") @versionClass(version1.class) PutSpec update,
            Future<EntryResult> _returnval);

   /**
    * Adds or updates KV entries in a provider with optional verification of
    * entries generation.
    *
    * @param updates
    *           Details of the entries that should be put.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return List of new generations of the entries and their update result (applied or not).
    */
   @wsdlName("BatchPut")
   @versionClass(version1.class)
   @map
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void batchPut(@name("updates") @versionClass(version1.class) MultiPutSpec updates,
                 @map Future<EntryResult[]> _returnval);

   /**
    * Removes a KV entry in a provider with optional verification of entry
    * generation.
    *
    * @param provider
    *           The name of the provider.
    * @param deleteSpec
    *           Details of the entry that should be deleted.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return The remaining generation of the entry and the deletion result (applied or not).
    */
   @wsdlName("Delete")
   @versionClass(version1.class)
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void delete(@name("provider") @versionClass(version1.class) String provider,
               @name("deleteSpec") @versionClass(version1.class) DeleteSpec deleteSpec,
               Future<EntryResult> _returnval);

   /**
    * Removes KV entries in a provider with optional verification of entries
    * generation.
    *
    * @param deletes
    *           Details of the entries that should be deleted.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return List of remaining generations of the entries and their deletion result (applied or not).
    */
   @wsdlName("BatchDelete")
   @versionClass(version1.class)
   @map
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void batchDelete(@name("deletes") @versionClass(version1.class) MultiDeleteSpec deletes,
                    @map Future<EntryResult[]> _returnval);

   /**
    * Gets the value for a KV entry from a provider.
    *
    * @param provider
    *           The name of the provider.
    * @param key
    *           The key of the entry.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider or the key does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return The entry result.
    */
   @wsdlName("Get")
   @versionClass(version1.class)
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void get(@name("provider") @versionClass(version1.class) String provider,
            @name("key") @versionClass(version1.class) String key,
            Future<Entry> _returnval);

   /**
    * Gets the value for a set of KV entries from a provider.
    *
    * @param provider
    *           The name of the provider.
    * @param key
    *           The keys of the entries.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider or any key does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return The entries result.
    */
   @wsdlName("BatchGet")
   @versionClass(version1.class)
   @map
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void batchGet(@name("provider") @versionClass(version1.class) String provider,
                 @name("key") @versionClass(version1.class) @map String[] key,
                 @map Future<Entry[]> _returnval);

   /**
    * Returns an indication of whether or not the entry for a given key has changed since a
    * given generation.
    *
    * @param provider
    *           The name of the provider.
    * @param key
    *           The key of the entry.
    * @param generation
    *           The generation to check.
    * @return True if entry generation is greater than specified generation, otherwise, False.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    */
   @wsdlName("HasChanged")
   @versionClass(version1.class)
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void hasChanged(@name("provider") @versionClass(version1.class) String provider,
                   @name("key") @versionClass(version1.class) String key,
                   @name("generation") @versionClass(version1.class) long _generation,
                   Future<Boolean> _returnval);

   /**
    * Returns the list of keys matching the given search clause.
    *
    * @param provider
    *           The name of the provider.
    * @param sc
    *           The search clause.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return The found keys.
    */
   @wsdlName("FindKeys")
   @versionClass(version1.class)
   @map
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void findKeys(@name("provider") @versionClass(version1.class) String provider,
                 @name("sc") @versionClass(version1.class) SearchClause sc,
                 @optional @map Future<String[]> _returnval);

   /**
    * Returns the list of keys and values matching the given search clause.
    *
    * @param provider
    *           The name of the provider.
    * @param sc
    *           The search clause.
    * @Throws(LocalKVNotFoundFault)
    *            if the provider does not exist.
    * @Throws(LocalKVStoreUnavailableFault)
    * @Return The found keys and values.
    */
   @wsdlName("FindKeyValues")
   @versionClass(version1.class)
   @map
   @faults({"LocalKVNotFoundFault", "LocalKVStoreUnavailableFault"})
   void findKeyValues(@name("provider") @versionClass(version1.class) String provider,
                      @name("sc") @versionClass(version1.class) SearchClause sc,
                      @optional @map Future<Entry[]> _returnval);
}
