package com.vmware.vim.cimmonitor.http;

/**
 * A failed call of the hardware-status service: what failed (the id) and its detail (a parameter
 * name, a message).
 */
public class HttpCimException extends Exception {
   private static final long serialVersionUID = 1L;

   public enum Id {
      SERVICE_NOT_FOUND,
      INVOCATION_EXCEPTION,
      INSUFFICIENT_PRIVILEGE,
      INVALID_PARAMETER,
      INVALID_SESSION,
      UNKNOWN_ERROR,
      VERSION,
      HOST_NOT_CONNECTED,
      IPMI_NOT_SUPPORTED,
      HOST_IN_MAINTENANCE_MODE,
      HOST_NOT_POWERED_ON
   }

   private final Id _id;
   private final String _data;

   public HttpCimException(Id id) {
      this(id, null);
   }

   public HttpCimException(Id id, String data) {
      super(id == null ? data : data == null ? id.name() : id.name() + ": " + data);
      _id = id;
      _data = data;
   }

   public Id getId() {
      return _id;
   }

   public String getData() {
      return _data;
   }
}
