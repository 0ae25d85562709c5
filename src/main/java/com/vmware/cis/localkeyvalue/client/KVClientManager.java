/*
 * Declares blocking operations on a key-value store whose entries are grouped under named
 * providers. It covers reading provider privileges, adding and removing providers, reading,
 * writing and deleting entries one at a time or in batches, checking for changes, and searching.
 * KVClientManagerImpl implements it by forwarding each call to a server Manager and mapping server
 * faults onto the declared exceptions.
 */
package com.vmware.cis.localkeyvalue.client;

import com.vmware.cis.localkeyvalue.client.exception.KVException;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.kvlocal.fault.NotFoundFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;

/**
 * The manager interface
 *
 */
public interface KVClientManager {

   public PrivilegeFlags getPrivileges(String provider)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   /**
    * In KVClientManagerImpl an existing provider surfaces as AlreadyExistsFault, while a
    * NotFoundFault from the server becomes IllegalStateException, since it is not declared here.
    */
   public void addProvider(String providerName, PrivilegeFlags defaultflags)
   throws AlreadyExistsFault, InvalidArgument, KVException, SecurityException;
   
   public void deleteProvider(String providerName)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   public Entry get(String provider, String key)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException ;
   
   public Entry[] batchGet(String provider, String [] keys)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   public EntryResult put(String provider, PutSpec putSpec)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   /**
    * Unlike put and delete, the batch forms take no provider argument; only the spec is passed to
    * the server.
    */
   public EntryResult [] batchPut(MultiPutSpec updates)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
  
   public EntryResult delete(String provider, DeleteSpec deleteSpec)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   public EntryResult [] batchDelete(MultiDeleteSpec deletes)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   public boolean hasChanged(String provider, String key, long generation)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   /**
    * findKeys returns only the matching keys, and findKeyValues returns the matching entries for
    * the same kind of SearchClause.
    */
   public String [] findKeys(String provider, SearchClause searchClause)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
   public Entry [] findKeyValues(String provider, SearchClause searchClause)
   throws InvalidArgument, KVException, NotFoundFault, SecurityException;
   
}
