package com.vmware.vim.query.server.store;

import com.vmware.vim.binding.dataservice.provider.ProviderConfiguration;
import com.vmware.vim.query.server.store.exception.AlreadyExistsException;
import com.vmware.vim.query.server.store.exception.LibraryNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.xhive.dom.interfaces.XhiveDocumentIf;

/**
 * Provides services for creating storage objects.
 */
public interface StoreFactory {

   /**
    * Opens a new store instance.
    *
    * @param queryPool a pool of xhive sessions for internal queries on the store
    * @param providerPool a pool of xhive sessions for provider updates
    *
    * @return the store instance
    *
    * @throws LibraryNotFoundException if the store can not be found.
    */
   public Store getStore(SessionPool queryPool, SessionPool providerPool)
            throws LibraryNotFoundException;

   /**
    * Opens a new store instance with the specified instance uuid.
    *
    * @param queryPool a pool of xhive sessions for internal queries on the store
    * @param providerPool a pool of xhive sessions for provider updates
    * @param generation the generation of the store
    * @param instanceUUID the uuid of this store
    * @param masterPort the port returned in AtomLinks when nothing is set in the HTTP-host header.
    * @param httpPort the HTTP port through which the user queries are made.
    * @param httpsPort the HTTPS port through which the user queries are made.
    *
    * @return the store instance
    *
    * @throws LibraryNotFoundException if the store can not be found.
    */
   public Store getStore(SessionPool queryPool, SessionPool providerPool,
                         long generation, String instanceUUID, int masterPort, int httpPort, int httpsPort)
         throws LibraryNotFoundException;

   /**
    * Creates a new store with the specified instance UUID.
    *
    * @param instanceUUID the UUID of this store instance.
    *
    * @return the store instance
    *
    * @throws AlreadyExistsException if a store already exists in the backend.
    */
   public Store createStore(String instanceUUID) throws AlreadyExistsException;

   /**
    * Creates a XHiveSessionPool with default connection properties.
    *
    * @param url
    * @param initialSize
    * @return the session pool
    * @throws LibraryNotFoundException
    */
   public SessionPool createSessionPool(String url, int initialSize)
            throws LibraryNotFoundException;

   /**
    * Overload of createSessionPool with an additional checkUUID flag. It throws
    * LibraryNotFoundException just like the two-argument form.
    */
   public SessionPool createSessionPool(String url, int initialSize, boolean checkUUID)
            throws LibraryNotFoundException;

   /**
    * Closes the store factory and handles forced shutdown
    * of long-running operations.
    *
    * Store must attempt nice shutdown of all containing pools and stores.
    *
    * Note that if a store is closed, every other store using the same
    * database will be unable to operate correctly.
    *
    * Factory close will not return until all stores and session pools are closed.<br>
    * As resources for some stores may not be freed, it may be necessary to call
    * terminate() to obtain deterministic behavior.<br>
    * If an open store is terminated, every call to it may result in an unusable state.
    *
    * Do not use terminate() in normal operation behavior.<br>
    * Using terminate() in normal operation mode may result in fatal exceptions
    * or permanent lock state at later operations.
    *
    * @return true if all stores where unused and the factory closed normally, false if factory had to be forced terminated.
    */
   public boolean close();

   /**
    * Closes all sessions providing a finite time to close.<br>
    * If the provided time is 0, then no time restriction applies.<br>
    * If the time in milliseconds has elapsed and there are still
    * sessions left, force close.
    *
    * @param timeoutMillis max time to elapse before forced close.
    *
    * @return true if session pools and all sessions closed normally, false if forced close had to be issued at least once.
    */
   public boolean close(int timeoutMillis);

   /**
    * Terminates all sessions within every closed XHiveSessionPool and closes all
    * pools, then finalizes all open stores.<br>
    * Terminating a database may result in unusable store locks.
    *
    * Do not call terminate() unless there is a real need to do so.<br>
    * Terminating a running database properly will void ALL locks.<br>
    * This may result in fatal exceptions.
    *
    * @see #close()
    */
   public void terminate();

   /**
    * Instances are handed to Store.addDocumentChangeListenerFactory. newChangeListener is called
    * with a provider, while getProviderLifeCycleListener takes no provider argument.
    */
   public interface DocumentChangeListenerFactory {
      public DocumentChangeListener newChangeListener(ProviderConfiguration provider);
      public ProviderLifeCycleListener getProviderLifeCycleListener();
   }

   /**
    * feedUpdateStarted and feedUpdateDone bracket a feed update, and each may fail with
    * StoreException. Document changes made during the update are reported through Transactions
    * opened with startTransaction.
    */
   public interface DocumentChangeListener {
      public void feedUpdateStarted() throws StoreException;
      public void feedUpdateDone() throws StoreException;
      public Transaction startTransaction(String id);
      public String getId();
   }

   /**
    * commit declares StoreException while rollback declares no checked exception, so rollback can
    * be called from cleanup code without further handling.
    */
   public interface Transaction {
      public void rollback();
      public void commit() throws StoreException;

      /**
       * The three document callbacks line up with the ChangeKind values create, edit and delete,
       * and each receives the affected xhive document.
       */
      public void documentCreated(XhiveDocumentIf doc);
      public void documentEdited(XhiveDocumentIf doc);
      public void documentDeleted(XhiveDocumentIf doc);

      public String getId();
   }

   /**
    * Receives notice of provider registration, unregistration and content reset. Any callback may
    * throw StoreException.
    */
   public interface ProviderLifeCycleListener {
      public void providerRegistered(ProviderConfiguration provider) throws StoreException;
      public void providerUnregistered(ProviderConfiguration provider) throws StoreException;
      public void providerReset(ProviderConfiguration provider) throws StoreException;
      public String getId();
   }
}
