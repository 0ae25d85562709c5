package com.vmware.vim.vmomi.server.http;

/**
 * An HTTP server that hosts a service's endpoints.
 */
public interface Server {
   /** Starts serving; a failure to bind is an IllegalStateException. */
   void start();

   void stop();

   /** Blocks until the server has stopped. */
   void join() throws InterruptedException;
}
