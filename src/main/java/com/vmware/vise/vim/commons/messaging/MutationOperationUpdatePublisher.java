package com.vmware.vise.vim.commons.messaging;

/**
 * Publishes the live update that a completed mutation (e.g. an acknowledged alarm) causes.
 */
public interface MutationOperationUpdatePublisher {

   void publish(PartialUpdate<?> partialUpdate);
}
