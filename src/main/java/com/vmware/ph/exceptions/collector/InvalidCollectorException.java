package com.vmware.ph.exceptions.collector;

/**
 * The phone-home server does not know the collector id the request named.
 */
public class InvalidCollectorException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public InvalidCollectorException(String message) {
      super(message);
   }
}
