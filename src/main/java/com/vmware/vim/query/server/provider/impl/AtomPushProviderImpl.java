/*
 * Accepts pushed Atom feeds for one configured provider and writes them into the store.
 * processFeed serializes pushes on the provider instance and runs FeedWorker on the calling
 * thread. FeedWorker starts parsing the feed and rejects it if its id differs from the provider
 * uuid. It then submits a StoreWorker to a single-thread writer executor, so the store update runs
 * while the caller keeps parsing the same feed object. The caller always waits for the store task,
 * even when parsing fails, and rethrows the task's checked failure with its original type.
 */
package com.vmware.vim.query.server.provider.impl;

import com.vmware.vim.query.server.provider.AbstractProviderBase;
import com.vmware.vim.query.server.provider.AtomPushProvider;
import com.vmware.vim.query.server.provider.exception.InvalidProviderException;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.AtomFeedParserException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;
import com.vmware.vim.query.server.store.impl.VmomiPushAtomFeedImpl;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AtomPushProviderImpl extends AbstractProviderBase implements AtomPushProvider {

   private static final Log _log = LogFactory.getLog(AtomPushProviderImpl.class);

   /**
    * A single thread, so store updates run one at a time in the order they are submitted.
    */
   private ExecutorService _feedWriteExecutor = Executors.newSingleThreadExecutor();
   private ExecutorService _feedReadExecutor = Executors.newSingleThreadExecutor();

   @Override
   public void processFeed(InputStream feedStream) throws StoreException,
         InvalidProviderException, AtomFeedException, ProviderNotFoundException,
         InterruptedException, UnexpectedGenerationException {

      // Multiple pushes are executed synchronously
      synchronized (this) {
         // The worker is called directly, on the request thread, while the monitor on this
         // provider is held.
         FeedWorker worker = new FeedWorker(feedStream);
         worker.call();
      }

   }

   class FeedWorker implements Callable<Void> {

      private final InputStream _feedStream;

      public FeedWorker(InputStream feedStream) {
         this._feedStream = feedStream;
      }

      @Override
      public Void call() throws AtomFeedException, InvalidProviderException, StoreException,
            ProviderNotFoundException, InterruptedException, UnexpectedGenerationException {
         VmomiPushAtomFeedImpl feed = constructFeedObject();

         doWork(feed);

         return null;
      }

      private VmomiPushAtomFeedImpl constructFeedObject() throws AtomFeedParserException,
            InvalidProviderException {
         VmomiPushAtomFeedImpl feed = new VmomiPushAtomFeedImpl(this._feedStream);
         // initParseFeed has to run before getId, which the uuid check below reads.
         feed.initParseFeed();

         if (_log.isInfoEnabled()) {
            _log.info("Provider " + _config.getProviderUuid() + ": processing new push feed");
         }

         // Do not accept feeds whose ID does not match the already known provider ID.
         if (!_config.getProviderUuid().equals(feed.getId())) {
            throw new InvalidProviderException("Provider with uuid: " + _config.getProviderUuid()
                  + " got feed with id: " + feed.getId());
         }

         // The source is attached only after the id check passes, and before the feed reaches the
         // store worker.
         feed.setSource(_config);
         return feed;
      }

      private void doWork(VmomiPushAtomFeedImpl feed) throws AtomFeedException, StoreException,
            ProviderNotFoundException, InterruptedException, UnexpectedGenerationException {

         // Submitted before continueParseFeed, so the store update and the remaining parsing run
         // at the same time on two threads.
         Future<Void> storeFuture = _feedWriteExecutor.submit(new StoreWorker(feed));

         // If continueParseFeed throws and the store task also fails, the store failure thrown
         // from the finally block replaces the parse failure.
         try {
            feed.continueParseFeed();
         } finally {
            // wait for store worker to complete the update
            waitForStoreWorker(storeFuture);
         }
      }

      private void waitForStoreWorker(Future<Void> storeFuture) throws StoreException,
            InterruptedException, AtomFeedException, ProviderNotFoundException,
            UnexpectedGenerationException {
         try {
            // Blocks until the store update ends; an InterruptedException from the wait passes
            // straight to the caller.
            storeFuture.get();
         } catch (ExecutionException ee) {
            // Unwraps the store task's failure and rethrows it with its own type, so callers see
            // the same exceptions as a direct call; an Error or any other checked type ends up
            // wrapped in a RuntimeException.
            Throwable t = ee.getCause();
            if (t instanceof RuntimeException) {
               throw (RuntimeException) t;
            } else if (t instanceof StoreException) {
               throw (StoreException) t;
            } else if (t instanceof AtomFeedException) {
               throw (AtomFeedException) t;
            } else if (t instanceof ProviderNotFoundException) {
               throw (ProviderNotFoundException) t;
            } else if (t instanceof UnexpectedGenerationException) {
               throw (UnexpectedGenerationException) t;
            }
            throw new RuntimeException("Unexpected exception type", t);
         }
      }
   }

   class StoreWorker implements Callable<Void> {

      private final VmomiPushAtomFeedImpl _feed;

      public StoreWorker(VmomiPushAtomFeedImpl feed) {
         this._feed = feed;
      }

      @Override
      public Void call() throws StoreException, AtomFeedException, ProviderNotFoundException, UnexpectedGenerationException {
         // _store is inherited; it reads the same feed object that the request thread is still
         // parsing.
         _store.update(_feed);

         return null;
      }
   }
}
