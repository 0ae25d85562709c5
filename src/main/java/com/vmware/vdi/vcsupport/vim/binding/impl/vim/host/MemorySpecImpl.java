package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemorySpec;

/**
 * Carries one optional service console reservation; the boxed Long allows null when no value is
 * set.
 */
public class MemorySpecImpl extends MemorySpec {
   private static final long serialVersionUID = 1L;

   private Long serviceConsoleReservation;
   
   /**
    * Create an empty unitialized instance. 
    */
   public MemorySpecImpl()
   {
      super();
   }

   /**
    * Create an instance with given field values
    */
   public MemorySpecImpl(Long serviceConsoleReservation)
   {
      super();
      this.serviceConsoleReservation = serviceConsoleReservation;
   }

   /**
    * Returns null when unset. Unboxing the result into a long throws NullPointerException.
    */
   @Override
   public Long getServiceConsoleReservation()
   {
      return this.serviceConsoleReservation;
   }

   @Override
   public void setServiceConsoleReservation(Long serviceConsoleReservation)
   {
      this.serviceConsoleReservation = serviceConsoleReservation;
   }

   /**
    * Return a string representation of this object.
    */
   public String toString()
   {
      StringBuilder buf = new StringBuilder(40);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MemorySpecImpl").append(":\n");
      buf.append("serviceConsoleReservation = ").append(this.serviceConsoleReservation).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
