/*
 * Bridges mutation-operation updates into a stream. createStream wraps a StreamPublisher from the
 * factory in a Stream, and publish pushes an update to the StreamPublisher the factory returns at
 * that moment. An update reaches a stream's subscriber only when the factory returns the same
 * instance for both calls.
 */
package com.vmware.vise.vim.messaging.streams;

import com.vmware.vise.vim.commons.messaging.MutationOperationUpdatePublisher;
import com.vmware.vise.vim.commons.messaging.PartialUpdate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.ObjectFactory;

import reactor.rx.Stream;
import reactor.rx.Streams;

/**
 * Stream of PartialUpdates published for mutation operations
 *
 */
public final class MutationOperationStream implements MutationOperationUpdatePublisher {

   private static final Log _logger = LogFactory.getLog(MutationOperationStream.class);

   private final ObjectFactory<StreamPublisher> _streamPublisherFactory;


   public MutationOperationStream(ObjectFactory<StreamPublisher> streamPublisherFactory) {
      _logger.info("instantiated");
      _streamPublisherFactory = streamPublisherFactory;
   }

   /**
    * Creates a new stream from a publisher obtained from the factory
    */
   public Stream<PartialUpdate<?>> createStream() {
      // Each call asks the factory for a publisher, so whether streams share one depends on what
      // the factory returns.
      return Streams.create(_streamPublisherFactory.getObject());
   }


   @Override
   public void publish(PartialUpdate<?> partialUpdate) {
      StreamPublisher streamPublisher = _streamPublisherFactory.getObject();

      // With a null publisher from the factory, the update is silently dropped.
      if (streamPublisher != null) {
         streamPublisher.publish(partialUpdate);
      }
   }

}
