/*
 * Turns the asynchronous calls of a server Manager into blocking ones. Each method creates a
 * BlockingFuture, passes it as the last argument of the matching Manager call, then waits on get.
 * A server fault arrives wrapped in ExecutionException and goes to handleServerException, which
 * rethrows InvalidArgument and NotFoundFault unchanged, maps SecurityError to SecurityException
 * and VmomiProtocolException to IllegalArgumentException, and wraps anything else in KVException.
 * An interrupted wait restores the thread's interrupt flag and throws KVException. The object
 * holds no state beyond the Manager, and each call uses its own future.
 */
package com.vmware.cis.localkeyvalue.client.impl;

import com.vmware.cis.localkeyvalue.client.KVClientManager;
import com.vmware.cis.localkeyvalue.client.exception.KVException;
import com.vmware.vim.binding.cis.kvlocal.DeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.Entry;
import com.vmware.vim.binding.cis.kvlocal.EntryResult;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.binding.cis.kvlocal.MultiDeleteSpec;
import com.vmware.vim.binding.cis.kvlocal.MultiPutSpec;
import com.vmware.vim.binding.cis.kvlocal.PrivilegeFlags;
import com.vmware.vim.binding.cis.kvlocal.PutSpec;
import com.vmware.vim.binding.cis.kvlocal.SearchClause;
import com.vmware.vim.binding.cis.kvlocal.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.kvlocal.fault.NotFoundFault;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.client.exception.VmomiProtocolException;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.concurrent.ExecutionException;

/**
 * 
 * Implementation of the KV interface
 *
 * Implements client level exception handling also
 */
public class KVClientManagerImpl implements KVClientManager {
   /**
    * Every method delegates to this Manager; it is assigned only by the constructor.
    */
   private Manager _serverManager;
   
   /**
    * Constructs the client manager
    * @param serverManager
    */
   public KVClientManagerImpl(Manager serverManager){
      // Stores the Manager without a check; every later call dereferences it.
      _serverManager = serverManager;
   }

   @Override
   public PrivilegeFlags getPrivileges(String provider) throws InvalidArgument,
         KVException, NotFoundFault, SecurityException {
      // The future is filled in by the Manager call when the server answers; get blocks the
      // calling thread until then.
      BlockingFuture<PrivilegeFlags> f =
         new BlockingFuture<PrivilegeFlags>();
      // The future goes in as the last argument; its result or failure is what get later yields.
      _serverManager.getPrivileges(provider, f);
      try {
         // get returns the server's value, or throws ExecutionException whose cause is the server
         // fault.
         return f.get();
      } catch (ExecutionException e) {
         // handleServerException never returns normally, so control does not reach the return
         // below after a server fault.
         handleServerException(e);
      } catch (InterruptedException e) {
         // An interruption restores the thread's interrupt flag and becomes KVException carrying
         // the interruption itself.
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      // Not reached at run time, but required because the compiler cannot see that
      // handleServerException always throws.
      return null;
   }
   
   @Override
   public void addProvider(String providerName, PrivilegeFlags flags)
         throws AlreadyExistsFault, InvalidArgument, KVException,
         SecurityException {
      BlockingFuture<Void> f =
         new BlockingFuture<Void>();
      // The PrivilegeFlags given here are passed to the server as the provider's flags; nothing is
      // validated locally.
      _serverManager.addProvider(providerName, flags, f);
      try {
         f.get();
      } catch (ExecutionException e) {
         // AlreadyExistsFault is checked here because handleServerException does not test for it
         // and would wrap it in KVException.
         if(e.getCause() instanceof AlreadyExistsFault) {
            throw (AlreadyExistsFault) e.getCause();
         } else {
            try {
               handleServerException(e);
            } catch (NotFoundFault nf){
               throw new IllegalStateException(nf);
            }
         }
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
   }
   
   @Override
   public void deleteProvider(String providerName) throws InvalidArgument,
         KVException, NotFoundFault, SecurityException {
      BlockingFuture<Void> f =
         new BlockingFuture<Void>();
      _serverManager.deleteProvider(providerName, f);
      try {
         f.get();
      } catch (ExecutionException e) {
         // NotFoundFault is declared here, so a server NotFoundFault reaches the caller unchanged.
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
   }
   
   @Override
   public Entry get(String provider, String key) throws InvalidArgument,
         KVException, NotFoundFault, SecurityException {
      BlockingFuture<Entry> f =
         new BlockingFuture<Entry>();
      _serverManager.get(provider, key, f);
      try {
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   @Override
   public Entry[] batchGet(String provider, String[] keys)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<Entry[]> f =
         new BlockingFuture<Entry[]>();
      // The keys array goes to the server as given; an empty or null array is not checked here.
      _serverManager.batchGet(provider, keys, f);
      try {
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   @Override
   public EntryResult put(String provider, PutSpec putSpec)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<EntryResult> f =
         new BlockingFuture<EntryResult>();
      _serverManager.put(provider, putSpec, f);
      try {
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   @Override
   public EntryResult[] batchPut(MultiPutSpec putSpecs)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<EntryResult[]> f =
         new BlockingFuture<EntryResult[]>();
      _serverManager.batchPut(putSpecs, f);
      try {
         // The whole MultiPutSpec goes in one server call, and the server's EntryResult array is
         // returned as delivered.
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   @Override
   public EntryResult delete(String provider, DeleteSpec deleteSpec)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<EntryResult> f =
         new BlockingFuture<EntryResult>();
      _serverManager.delete(provider, deleteSpec, f);
      try {
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   @Override
   public EntryResult[] batchDelete(MultiDeleteSpec deletes)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<EntryResult[]> f =
         new BlockingFuture<EntryResult[]>();
      // One Manager call covers every delete in the spec; a failure of that call surfaces through
      // handleServerException like the single delete.
      _serverManager.batchDelete(deletes, f);
      try {
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   @Override
   public boolean hasChanged(String provider, String key, long generation)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<Boolean> f =
         new BlockingFuture<Boolean>();
      _serverManager.hasChanged(provider, key, generation, f);
      try {
         // The Boolean result is auto-unboxed on return, so a null value would throw
         // NullPointerException.
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      // Unreachable like the other trailing returns; it is false only because the return type is
      // primitive boolean.
      return false;
   }
   
   @Override
   public String[] findKeys(String provider, SearchClause searchClause)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<String[]> f =
         new BlockingFuture<String[]>();
      _serverManager.findKeys(provider, searchClause, f);
      try {
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   @Override
   public Entry[] findKeyValues(String provider, SearchClause searchClause)
         throws InvalidArgument, KVException, NotFoundFault, SecurityException {
      BlockingFuture<Entry[]> f =
         new BlockingFuture<Entry[]>();
      _serverManager.findKeyValues(provider, searchClause, f);
      try {
         return f.get();
      } catch (ExecutionException e) {
         handleServerException(e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new KVException(e);
      }
      return null;
   }
   
   /**
    * This method implements client level exception handling
    * @param e : The exception object
    * @throws InvalidArgument, KVException, NotFoundFault, SecurityException 
    */
   private void handleServerException(ExecutionException e) throws InvalidArgument,
         KVException, NotFoundFault, SecurityException {
      // The cause is the fault the server call reported; the ExecutionException itself only wraps
      // it.
      Throwable cause = e.getCause();
      if(cause instanceof InvalidArgument) {
         throw(InvalidArgument)cause;
      } else if(cause instanceof NotFoundFault) {
         throw(NotFoundFault)cause;
      } else if(cause instanceof SecurityError) {
         // SecurityError becomes the unchecked java.lang.SecurityException that the interface
         // declares, keeping the fault as cause.
         throw new SecurityException(cause);
      } else if (cause instanceof VmomiProtocolException) {
         // VmomiProtocolException becomes an unchecked IllegalArgumentException, so it escapes the
         // checked exceptions callers are forced to handle.
         throw new IllegalArgumentException(cause);
      }
      // Any other cause, including a null one, is wrapped in KVException, so this method never
      // returns normally.
      throw new KVException(cause);
   }
}
