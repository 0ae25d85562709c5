package com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrFault;

/**
 * A fault with its message and the message of the error behind it.
 */
public class DrFaultImpl implements DrFault {
   private static final long serialVersionUID = 1L;
   private String _message;
   private String _detail;

   public DrFaultImpl() {
   }

   public DrFaultImpl(String message, String detail) {
      _message = message;
      _detail = detail;
   }

   /** The fault for a message and the error (may be null) that caused it. */
   public static DrFault from(String message, Exception error) {
      return new DrFaultImpl(message, error == null ? null : describe(error));
   }

   /** A fault of a message alone. */
   public static DrFault from(String message) {
      return new DrFaultImpl(message, null);
   }

   /** The fault of an error: its message, and the kind of error as detail. */
   public static DrFault from(Exception error) {
      return new DrFaultImpl(describe(error), error.getClass().getName());
   }

   private static String describe(Exception error) {
      return error.getLocalizedMessage() != null ? error.getLocalizedMessage()
            : error.getClass().getName();
   }

   @Override
   public String getMessage() {
      return _message;
   }

   public void setMessage(String message) {
      _message = message;
   }

   @Override
   public String getDetail() {
      return _detail;
   }

   public void setDetail(String detail) {
      _detail = detail;
   }

   @Override
   public String toString() {
      return _detail == null ? _message : _message + " " + _detail;
   }
}
