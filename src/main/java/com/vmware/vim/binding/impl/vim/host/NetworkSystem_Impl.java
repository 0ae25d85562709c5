/*
 * Wraps a single nested data class that carries four text values for an opaque network: id, name,
 * type and port attach mode. The values are set all at once through the constructor or one by one
 * through setters, and toString prints them.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.NetworkSystem;

public class NetworkSystem_Impl {

   /**
    * Static nested, so it can be built without an instance of the outer class. Under the no-arg
    * constructor all four fields start null.
    */
   public static class HostOpaqueNetworkDataImpl extends NetworkSystem.HostOpaqueNetworkData {

      private static final long serialVersionUID = 1L;

      private String id;
      private String name;
      private String type;
      private String portAttachMode;

      public HostOpaqueNetworkDataImpl() {
      }

      /**
       * Arguments are stored in the order given. All four are String, so the compiler cannot catch
       * two of them swapped.
       */
      public HostOpaqueNetworkDataImpl(String id, String name, String type,
         String portAttachMode) {
         this.id = id;
         this.name = name;
         this.type = type;
         this.portAttachMode = portAttachMode;
      }


      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getType() {
         return this.type;
      }

      public void setType(String type) {
         this.type = type;
      }

      public String getPortAttachMode() {
         return this.portAttachMode;
      }

      public void setPortAttachMode(String portAttachMode) {
         this.portAttachMode = portAttachMode;
      }

      @Override
      public String toString() {
         // Strings are appended as-is, so a null field prints as null. The output ends with the
         // text returned by the superclass toString.
         StringBuilder buf = new StringBuilder(160);
         buf.append("com.vmware.vim.binding.impl.vim.host.NetworkSystem_Impl.HostOpaqueNetworkDataImpl");
         buf.append(":\n");
         buf.append("id");
         buf.append(" = ");
         buf.append(this.id);
         buf.append(",\n");
         buf.append("name");
         buf.append(" = ");
         buf.append(this.name);
         buf.append(",\n");
         buf.append("type");
         buf.append(" = ");
         buf.append(this.type);
         buf.append(",\n");
         buf.append("portAttachMode");
         buf.append(" = ");
         buf.append(this.portAttachMode);
         buf.append("\n");
         buf.append("inherited from ");
         buf.append(super.toString());
         return buf.toString();
      }

   }

}
