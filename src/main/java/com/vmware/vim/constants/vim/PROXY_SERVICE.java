/*
 * Unlike the classes that take a prefix, these paths are static and relative to the root. They are
 * set once by the static initializer when the class loads, so "endpointList._length" never carries
 * a caller prefix.
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE
{
   public final static String NS_TYPE_ = "vim25:ProxyService";
   public final static String TYPE_ = "ProxyService";

   // no DYNAMIC_TYPE definition
   public final static String               HTTP_PORT;
   public final static String               ENDPOINT_LIST;
   public final static String               ENDPOINT_LIST_LENGTH_;
   public final static String               ENDPOINT_LIST_LENGTH_PC;
   public final static PROXY_SERVICE_ENDPOINT_SPEC ENDPOINT_LIST_;
   public final static String               HTTPS_PORT;
   static {
      HTTP_PORT = "httpPort";
      ENDPOINT_LIST = "endpointList";
      ENDPOINT_LIST_LENGTH_ = "endpointList._length";
      ENDPOINT_LIST_LENGTH_PC = "endpointList.length";
      // Reuses the endpoint spec class with the bare "endpointList" prefix, which yields paths
      // such as "endpointList.accessMode".
      ENDPOINT_LIST_ = new PROXY_SERVICE_ENDPOINT_SPEC("endpointList");
      HTTPS_PORT = "httpsPort";
   }
}
