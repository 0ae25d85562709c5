package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * A reference to a host.
 *
 */
public class HostEventArgumentImpl extends HostEventArgument {

   /**
    * If instances are serialized, this fixed version must stay 1; changing it breaks reading
    * instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public HostEventArgumentImpl() {
   }

   /**
    * Explicit constructor
    */
   public HostEventArgumentImpl(String name, ManagedObjectReference host) {
      // The name is kept by EntityEventArgumentImpl; only the host reference is stored here.
      super(name, host);
      this.host = host;
   }
   
   public ManagedObjectReference getHost() {
      return host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   // private field
   private ManagedObjectReference host;

   /*
    * @see java.lang.Object#toString()
    */
   public String toString() {
      StringBuilder result = new StringBuilder(40);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.HostEventArgumentImpl").append(":\n");
      result.append("host = ");
      // This check is needed because host.getClass() below would throw NullPointerException on
      // null.
      if (host == null) {
         result.append("null");
      } else {
         // This prints the class name, "@" and the hex hashCode, the same shape as
         // Object.toString, whatever ManagedObjectReference's own toString would print.
         result.append(host.getClass().getName()).append("@").append(Integer.toHexString(host.hashCode()));
      }
      result.append("\ninherited from ").append(super.toString());
      return result.toString();
   }

}
