package com.vmware.vim.vmomi.server.http;

/**
 * An endpoint a {@link Server} listens on.
 */
public interface Endpoint {

   /** How an endpoint handles its connections. */
   enum EndpointType {
      BLOCKING,
      NON_BLOCKING_NIO
   }
}
