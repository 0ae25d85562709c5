package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemorySpec;

/**
 * The capacity of host memory
 *
 */
public class MemorySpecImpl extends DynamicDataImpl implements MemorySpec {
   /**
    * A fixed serialVersionUID keeps Java serialization from deriving one from the field layout.
    */
   private static final long serialVersionUID = 1L;
   /** The amount of memory (in MB) reserved for the Service
      Console operating system */
   private Long serviceConsoleReservation;

   /**
    * Default constructor
    */
   public MemorySpecImpl() {
      super();
   }

   /**
    * Full constructor
    */
   public MemorySpecImpl(
         Long serviceConsoleReservation) {
      super();
      // The reservation is a boxed Long, so null means "not given" and is not the same as 0 MB.
      this.serviceConsoleReservation = serviceConsoleReservation;
   }

   /**
    * The amount of memory (in MB) reserved for the Service
    * Console operating system
    * @return Long
    */
   public Long getServiceConsoleReservation() {
      // This may return null. Unboxing it into a long without a check throws NullPointerException.
      return serviceConsoleReservation;
   }
   public void setServiceConsoleReservation(Long serviceConsoleReservation) {
      this.serviceConsoleReservation  = serviceConsoleReservation;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.host.MemorySpecImpl");
      objString.append(":\n");
      objString.append("serviceConsoleReservation = ");
      // A null reservation prints as "null".
      objString.append(serviceConsoleReservation);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
