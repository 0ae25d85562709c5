/*
 * Pushes PartialUpdates straight to a single subscriber. subscribe replaces any previous
 * subscriber, and publish delivers to whoever subscribed last. It tracks no demand, so onNext is
 * called for every published update.
 */
package com.vmware.vise.vim.messaging.streams;

import com.vmware.vise.vim.commons.messaging.PartialUpdate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

import reactor.core.processor.CancelException;

/**
 * Implements {@link Publisher} that Publishes {@link PartialUpdate}s
 */
public class StreamPublisher implements Publisher<PartialUpdate<?>> {
   private static final Log _logger = LogFactory.getLog(StreamPublisher.class);
   /**
    * Holds only the latest subscriber; it is public, so other code can also read or replace it.
    */
   public Subscriber<? super PartialUpdate<?>> _sub = null;

   @Override
   public void subscribe(Subscriber<? super PartialUpdate<?>> subscriber) {
      _sub = subscriber;
   }

   /**
    * Publishes partial update(s)
    */
   public void publish(PartialUpdate<?> partialUpdate) {

      // no subscribers, nothing to do
      if (_sub == null) {
         // Updates published before any subscription are dropped, not buffered.
         return;
      }

      try {
         _sub.onNext(partialUpdate);
      } catch (CancelException cancelException) {
         if (_logger.isTraceEnabled()) {
            _logger.trace("[LiveRefresh] StreamPublisher cancel exception: ", cancelException);
         }
         // A failure from onNext is reported back to the same subscriber through onError; cancel
         // exceptions are logged only at trace level.
         _sub.onError(cancelException);

      } catch (Exception exception) {
         _logger.error("[LiveRefresh] error: ", exception);
         _sub.onError(exception);
      }
   }
}
