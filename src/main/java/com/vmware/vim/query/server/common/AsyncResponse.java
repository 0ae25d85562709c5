package com.vmware.vim.query.server.common;

/**
 * AsyncResponse
 *
 * Abstract response for an asynchronous call
 */
public interface AsyncResponse<T> {

   /**
    * Callback to notify the completion of an asynchronous call
    * @param returnVal return value of the call
    */
   public void setDone(T returnVal);

   /**
    * Callback to notify an erroneous result of an asynchronous call
    * @param throwable error raised by the call
    */
   public void setError(final Throwable throwable);
}
