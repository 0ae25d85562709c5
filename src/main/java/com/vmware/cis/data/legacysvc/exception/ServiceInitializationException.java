/*
 * Unchecked exception for a failed service setup that, besides a message and optional cause,
 * carries the endpoint involved, readable through its getter.
 */
package com.vmware.cis.data.legacysvc.exception;

import com.vmware.cis.data.legacysvc.interop.ServiceEndpointInfo;

/**
 * Exception for service initialization errors, carrying the affected service endpoint.
 */
public class ServiceInitializationException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   /**
    * Stored as given; neither constructor checks it, so it may be null.
    */
   private final ServiceEndpointInfo _serviceEndpointInfo;

   public ServiceInitializationException(String message, ServiceEndpointInfo serviceEndpointInfo) {
      super(message);
      _serviceEndpointInfo = serviceEndpointInfo;
   }

   public ServiceInitializationException(String message, ServiceEndpointInfo serviceEndpointInfo,
         Throwable cause) {
      super(message, cause);
      _serviceEndpointInfo = serviceEndpointInfo;
   }

   public ServiceEndpointInfo getServiceEndpointInfo() {
      return _serviceEndpointInfo;
   }
}
