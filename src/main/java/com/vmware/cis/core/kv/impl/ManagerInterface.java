/*
 * Declares the KV manager contract by extending the Manager binding with init and destroy
 * lifecycle methods, plus provider and batch operations. Apart from init and destroy, every
 * operation returns void and delivers its result through the Future argument rather than a return
 * value. Parameters carry @name annotations, and some futures carry @list or @map.
 */
package com.vmware.cis.core.kv.impl;

import com.vmware.cis.core.kv.impl.Exception.KVInternalException;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.vmomi.core.Future;

public interface ManagerInterface extends Manager {
   /**
    * Initializes the manager.
    * @throws KVInternalException in case of any internal errors
    */
   public void init() throws KVInternalException;

   /**
    * Releases manager state; the VCDB implementation below only clears its provider collection.
    */
   public void destroy();

   /**
    * Reports a provider's flags through the future, using the same PrivilegeFlags type that
    * addProvider takes.
    */
   public void getPrivileges(
           String providerName,
           Future<PrivilegeFlags> future);

   @Override
   public void addProvider(
           @name("providerName") String providerName,
           @name("flags") PrivilegeFlags privilegeFlags,
           Future<Void> future);

   public void deleteProvider(
           @name("providerName") String providerName,
           Future<Void> future);

   @Override
   public void get(
           @name("provider") String provider,
           @name("key") String key,
           @list Future<Entry> future);

   /**
    * Batch form of get: a single future receives an array of entries for the requested keys.
    */
   public void batchGet(
           @name("provider") String provider,
           @name("keys") String[] keys,
           @list Future<Entry[]> future);


   @Override
   public void put(
           @name("provider") String provider,
           @name("update") PutSpec update,
           Future<EntryResult> future);


   @Override
   public void batchPut(
           @name("updates") MultiPutSpec updates,
           Future<EntryResult[]> future);


   @Override
   public void delete(
           @name("provider") String provider,
           @name("deleteSpec") DeleteSpec delete,
           Future<EntryResult> future);


    /**
     * TaggingHealthStatus calls this with generation 1 only as a liveness probe and ignores the
     * boolean result.
     */
    @Override
    public void hasChanged(
            @name("provider") String provider,
            @name("key") String key,
            @name("generation") long generation,
            Future<Boolean> future);

    /**
     * A SearchClause key prefix can be turned into an anchored regex by
     * KVUtil.createPatternFromSearchClause.
     */
    @Override
    public void findKeys(
           @name("provider") String provider,
           @name("sc") SearchClause searchClause,
           @map Future<String[]> future);

    @Override
    public void findKeyValues(
            @name("provider") String provider,
            @name("sc") SearchClause searchClause,
            @map Future<Entry[]> future);

    @Override
    public void batchDelete(
            @name("deletes") MultiDeleteSpec delete,
            Future<EntryResult[]> future);
}
