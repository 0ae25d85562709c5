package com.vmware.vim.cimmonitor.gwt.client;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.gwt.user.client.rpc.SerializableException;

/**
 * Checked exception that carries a server-side failure to the GWT client; the id and data fields
 * travel with it.
 */
public class GwtCimException extends SerializableException {

   private static final long serialVersionUID = 1L;

   public enum Id implements IsSerializable {
      /** Typically indicates a problem of cim monitor service not running */
      SERVICE_NOT_FOUND,

      INVOCATION_EXCEPTION,

      INSUFFICIENT_PRIVILEGE,

      INVALID_PARAMETER,

      INVALID_SESSION,

      UNKNOWN_ERROR,

      QUERY_SERVICE_ERROR,
      
      /** Typically indicates that the attempted host operation could not be completed
       *  because the host is not connected to vCenter. 
       */
      HOST_NOT_CONNECTED,
      
      /** The VC2.5 API isn't supported by the target host system */
      VERSION2_VIM_API_NOT_SUPPORTED,
      
      /** IPMI is not supported for the host */
      IPMI_NOT_SUPPORTED,
      
      /** The host is in maintenance mode */
      HOST_IN_MAINTENANCE_MODE,
      
      /** The host is not powered on */
      HOST_NOT_POWERED_ON;

      private static final long serialVersionUID = 1L;
   }

   /**
    * Left non-final because GWT RPC does not serialize final fields.
    */
   Id id;
   String data;

   /**
    * GWT RPC needs a no-argument constructor to rebuild the exception on the receiving side.
    */
   public GwtCimException() {

   }

   public GwtCimException(Id id) {
      this.id = id;
   }

   public GwtCimException(Id id, String data) {
      this.id = id;
      this.data = data;
   }

   public Id getId() {
      return id;
   }

   public String getData() {
      return data;
   }

   @Override
   public String toString() {
      // Appends the id and data after the superclass text, e.g.
      // "...[id=INVALID_PARAMETER,data=hostId]". A missing id or data appears as "null".
      final String s = super.toString();
      final StringBuffer sb = new StringBuffer(s);

      sb.append('[');

      sb.append("id=");
      sb.append(String.valueOf(this.id));
      sb.append(',');

      sb.append("data=");
      sb.append(this.data);

      sb.append(']');

      return sb.toString();
   }
}
