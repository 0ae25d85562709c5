package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemoryManagerSystem;

/**
 * Holder for the memory reservation data types; it has no state of its own.
 */
public class MemoryManagerSystem_Impl
{
   /**
    * Service console memory figures. The configured and current reservations are kept as separate
    * fields and may differ. Nothing here ties unreserved to the other two. All three are primitive
    * longs, so the no-arg constructor leaves them at 0.
    */
   public static class ServiceConsoleReservationInfoImpl extends MemoryManagerSystem.ServiceConsoleReservationInfo {
      private static final long serialVersionUID = 1L;
   
      private long serviceConsoleReservedCfg;
      private long serviceConsoleReserved;
      private long unreserved;
      
      /**
       * Create an empty unitialized instance. 
       */
      public ServiceConsoleReservationInfoImpl()
      {
         super();
      }
   
      /**
       * Create an instance with given field values
       */
      public ServiceConsoleReservationInfoImpl(long serviceConsoleReservedCfg,
                                               long serviceConsoleReserved,
                                               long unreserved)
      {
         super();
         // The order is configured, reserved, unreserved. All three are long, so a swapped
         // argument compiles silently.
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
         this.serviceConsoleReserved = serviceConsoleReserved;
         this.unreserved = unreserved;
      }
   
      @Override
      public long getServiceConsoleReservedCfg()
      {
         return this.serviceConsoleReservedCfg;
      }
   
      @Override
      public void setServiceConsoleReservedCfg(long serviceConsoleReservedCfg)
      {
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
      }
      @Override
      public long getServiceConsoleReserved()
      {
         return this.serviceConsoleReserved;
      }
   
      @Override
      public void setServiceConsoleReserved(long serviceConsoleReserved)
      {
         this.serviceConsoleReserved = serviceConsoleReserved;
      }
      @Override
      public long getUnreserved()
      {
         return this.unreserved;
      }
   
      @Override
      public void setUnreserved(long unreserved)
      {
         this.unreserved = unreserved;
      }
   
      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MemoryManagerSystem_Impl.ServiceConsoleReservationInfoImpl").append(":\n");
         buf.append("serviceConsoleReservedCfg = ").append(this.serviceConsoleReservedCfg).append(",\n");
         buf.append("serviceConsoleReserved = ").append(this.serviceConsoleReserved).append(",\n");
         buf.append("unreserved = ").append(this.unreserved).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Reservation figures for virtual machines. Min, max and reserved are stored as given, with no
    * check such as min <= reserved <= max. Negative values are also accepted.
    */
   public static class VirtualMachineReservationInfoImpl extends MemoryManagerSystem.VirtualMachineReservationInfo {
      private static final long serialVersionUID = 1L;
   
      private long virtualMachineMin;
      private long virtualMachineMax;
      private long virtualMachineReserved;
      private String allocationPolicy;
      
      /**
       * Create an empty unitialized instance. 
       */
      public VirtualMachineReservationInfoImpl()
      {
         super();
      }
   
      /**
       * Create an instance with given field values
       */
      public VirtualMachineReservationInfoImpl(long virtualMachineMin,
                                               long virtualMachineMax,
                                               long virtualMachineReserved,
                                               String allocationPolicy)
      {
         super();
         // Three long arguments in a row; only their order keeps them from being mixed up.
         this.virtualMachineMin = virtualMachineMin;
         this.virtualMachineMax = virtualMachineMax;
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }
   
      @Override
      public long getVirtualMachineMin()
      {
         return this.virtualMachineMin;
      }
   
      @Override
      public void setVirtualMachineMin(long virtualMachineMin)
      {
         this.virtualMachineMin = virtualMachineMin;
      }
      @Override
      public long getVirtualMachineMax()
      {
         return this.virtualMachineMax;
      }
   
      @Override
      public void setVirtualMachineMax(long virtualMachineMax)
      {
         this.virtualMachineMax = virtualMachineMax;
      }
      @Override
      public long getVirtualMachineReserved()
      {
         return this.virtualMachineReserved;
      }
   
      @Override
      public void setVirtualMachineReserved(long virtualMachineReserved)
      {
         this.virtualMachineReserved = virtualMachineReserved;
      }
      @Override
      public String getAllocationPolicy()
      {
         return this.allocationPolicy;
      }
   
      @Override
      public void setAllocationPolicy(String allocationPolicy)
      {
         this.allocationPolicy = allocationPolicy;
      }
   
      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(160);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MemoryManagerSystem_Impl.VirtualMachineReservationInfoImpl").append(":\n");
         buf.append("virtualMachineMin = ").append(this.virtualMachineMin).append(",\n");
         buf.append("virtualMachineMax = ").append(this.virtualMachineMax).append(",\n");
         buf.append("virtualMachineReserved = ").append(this.virtualMachineReserved).append(",\n");
         buf.append("allocationPolicy = ").append(this.allocationPolicy).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Spec counterpart of the info type. virtualMachineReserved is a boxed Long, so null can mark
    * it as absent, which the long in VirtualMachineReservationInfoImpl cannot express.
    * allocationPolicy may also be null.
    */
   public static class VirtualMachineReservationSpecImpl extends MemoryManagerSystem.VirtualMachineReservationSpec {
      private static final long serialVersionUID = 1L;
   
      private Long virtualMachineReserved;
      private String allocationPolicy;
      
      /**
       * Create an empty unitialized instance. 
       */
      public VirtualMachineReservationSpecImpl()
      {
         super();
      }
   
      /**
       * Create an instance with given field values
       */
      public VirtualMachineReservationSpecImpl(Long virtualMachineReserved,
                                               String allocationPolicy)
      {
         super();
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }
   
      /**
       * May return null. Assigning the result to a long throws NullPointerException on unboxing.
       */
      @Override
      public Long getVirtualMachineReserved()
      {
         return this.virtualMachineReserved;
      }
   
      @Override
      public void setVirtualMachineReserved(Long virtualMachineReserved)
      {
         this.virtualMachineReserved = virtualMachineReserved;
      }
      @Override
      public String getAllocationPolicy()
      {
         return this.allocationPolicy;
      }
   
      @Override
      public void setAllocationPolicy(String allocationPolicy)
      {
         this.allocationPolicy = allocationPolicy;
      }
   
      /**
       * Return a string representation of this object.
       */
      public String toString()
      {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.MemoryManagerSystem_Impl.VirtualMachineReservationSpecImpl").append(":\n");
         buf.append("virtualMachineReserved = ").append(this.virtualMachineReserved).append(",\n");
         buf.append("allocationPolicy = ").append(this.allocationPolicy).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
