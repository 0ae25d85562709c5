package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemoryManagerSystem;

/**
 * Holder of the data object implementations of the host memory manager.
 *
 */
public class MemoryManagerSystem_Impl
   {

    /**
    * Information for Service Console memory reservation
    *
    */
   public static class ServiceConsoleReservationInfoImpl extends DynamicDataImpl implements MemoryManagerSystem.ServiceConsoleReservationInfo {
      /**
       * A fixed serialVersionUID means Java serialization does not derive one from the class
       * shape, so adding or removing a field does not by itself make stored streams unreadable.
       * The same holds for every nested class here.
       */
      private static final long serialVersionUID = 1L;
      /** Amount of memory (in MB) configured for the Service Console
         reservation */
      private long serviceConsoleReservedCfg;
      /** Amount of memory (in MB) reserved for the Service
         Console */
      private long serviceConsoleReserved;
      /** Amount of memory (in MB) that has not been reserved by
         any client and is available for the Service Console to use */
      private long unreserved;

      /**
       * Default constructor
       */
      public ServiceConsoleReservationInfoImpl() {
         // All three fields start at 0, so an object built this way cannot be told apart from one
         // that really reports 0 MB.
         super();
      }

      /**
       * Full constructor
       */
      public ServiceConsoleReservationInfoImpl(
            long serviceConsoleReservedCfg,
            long serviceConsoleReserved,
            long unreserved) {
         // The arguments are stored in the order given and none is checked. Because the fields are
         // primitive long, no value here can be null.
         super();
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
         this.serviceConsoleReserved = serviceConsoleReserved;
         this.unreserved = unreserved;
      }

      /**
       * Amount of memory (in MB) configured for the Service Console
       * reservation
       * @return long
       */
      public long getServiceConsoleReservedCfg() {
         return serviceConsoleReservedCfg;
      }
      /**
       * No range check is made, so a negative or oversized value is stored as given.
       */
      public void setServiceConsoleReservedCfg(long serviceConsoleReservedCfg) {
         this.serviceConsoleReservedCfg  = serviceConsoleReservedCfg;
      }

      /**
       * Amount of memory (in MB) reserved for the Service
       * Console
       * @return long
       */
      public long getServiceConsoleReserved() {
         return serviceConsoleReserved;
      }
      public void setServiceConsoleReserved(long serviceConsoleReserved) {
         this.serviceConsoleReserved  = serviceConsoleReserved;
      }

      /**
       * Amount of memory (in MB) that has not been reserved by
       * any client and is available for the Service Console to use
       * @return long
       */
      public long getUnreserved() {
         return unreserved;
      }
      public void setUnreserved(long unreserved) {
         this.unreserved  = unreserved;
      }

      @Override
      public String toString() {
         // 120 is only the starting capacity. The builder grows past it, so long values are never
         // cut off.
         StringBuilder objString = new StringBuilder(120);
         // The class name is a literal. It does not follow a rename or a package move, so it has
         // to be edited by hand.
         objString.append("com.vmware.vim.binding.impl.vim.host.MemoryManagerSystem_Impl.ServiceConsoleReservationInfoImpl");
         objString.append(":\n");
         objString.append("serviceConsoleReservedCfg = ");
         objString.append(serviceConsoleReservedCfg);
         objString.append(",\n");
         objString.append("serviceConsoleReserved = ");
         objString.append(serviceConsoleReserved);
         objString.append(",\n");
         objString.append("unreserved = ");
         objString.append(unreserved);
         // The superclass text comes last, after the label, so this class's own fields always
         // print first.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Information for VM memory reservation.
    *
    */
   public static class VirtualMachineReservationInfoImpl extends DynamicDataImpl implements MemoryManagerSystem.VirtualMachineReservationInfo {
      private static final long serialVersionUID = 1L;
      /** Minimum configurable virtual machine reservation
         size (in MB) */
      private long virtualMachineMin;
      /** Maximum configurable virtual machine reservation
         size (in MB) */
      private long virtualMachineMax;
      /** Amount of memory (in MB) reserved for
         virtual machines */
      private long virtualMachineReserved;
      /** Memory allocation policy for virtual machine
         reservations */
      private String allocationPolicy;

      /**
       * Default constructor
       */
      public VirtualMachineReservationInfoImpl() {
         // Min, max and reserved all start at 0, and allocationPolicy starts as null.
         super();
      }

      /**
       * Full constructor
       */
      public VirtualMachineReservationInfoImpl(
            long virtualMachineMin,
            long virtualMachineMax,
            long virtualMachineReserved,
            String allocationPolicy) {
         // Nothing checks that virtualMachineMin <= virtualMachineReserved <= virtualMachineMax.
         // Any order of values is accepted as passed.
         super();
         this.virtualMachineMin = virtualMachineMin;
         this.virtualMachineMax = virtualMachineMax;
         this.virtualMachineReserved = virtualMachineReserved;
         // allocationPolicy may be null. Its value is not checked against any set of policy names.
         this.allocationPolicy = allocationPolicy;
      }

      /**
       * Minimum configurable virtual machine reservation
       * size (in MB)
       * @return long
       */
      public long getVirtualMachineMin() {
         return virtualMachineMin;
      }
      public void setVirtualMachineMin(long virtualMachineMin) {
         this.virtualMachineMin  = virtualMachineMin;
      }

      /**
       * Maximum configurable virtual machine reservation
       * size (in MB)
       * @return long
       */
      public long getVirtualMachineMax() {
         return virtualMachineMax;
      }
      /**
       * The setters are independent, so lowering the max below the reserved amount is not
       * rejected.
       */
      public void setVirtualMachineMax(long virtualMachineMax) {
         this.virtualMachineMax  = virtualMachineMax;
      }

      /**
       * Amount of memory (in MB) reserved for
       * virtual machines
       * @return long
       */
      public long getVirtualMachineReserved() {
         return virtualMachineReserved;
      }
      public void setVirtualMachineReserved(long virtualMachineReserved) {
         this.virtualMachineReserved  = virtualMachineReserved;
      }

      /**
       * Memory allocation policy for virtual machine
       * reservations
       * @return String
       */
      public String getAllocationPolicy() {
         return allocationPolicy;
      }
      public void setAllocationPolicy(String allocationPolicy) {
         this.allocationPolicy  = allocationPolicy;
      }

      @Override
      public String toString() {
         // 160 is a starting capacity only. Longer output still fits because the builder grows.
         StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.impl.vim.host.MemoryManagerSystem_Impl.VirtualMachineReservationInfoImpl");
         objString.append(":\n");
         objString.append("virtualMachineMin = ");
         objString.append(virtualMachineMin);
         objString.append(",\n");
         objString.append("virtualMachineMax = ");
         objString.append(virtualMachineMax);
         objString.append(",\n");
         objString.append("virtualMachineReserved = ");
         objString.append(virtualMachineReserved);
         objString.append(",\n");
         objString.append("allocationPolicy = ");
         // A null allocationPolicy prints as the text "null".
         objString.append(allocationPolicy);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The configuration to specify the memory reservation for virtual
    * machines.
    *
    */
   public static class VirtualMachineReservationSpecImpl extends DynamicDataImpl implements MemoryManagerSystem.VirtualMachineReservationSpec {
      /**
       * Here virtualMachineReserved is a boxed Long, unlike the primitive in the info class. Null
       * therefore means "not given" and stays distinct from 0.
       */
      private static final long serialVersionUID = 1L;
      /** Amount of memory (in MB) reserved for
         virtual machines. */
      private Long virtualMachineReserved;
      /** Memory allocation policy for virtual machine
         reservations */
      private String allocationPolicy;

      /**
       * Default constructor
       */
      public VirtualMachineReservationSpecImpl() {
         super();
      }

      /**
       * Full constructor
       */
      public VirtualMachineReservationSpecImpl(
            Long virtualMachineReserved,
            String allocationPolicy) {
         super();
         // Either argument may be null, and a null is stored unchanged.
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }

      /**
       * Amount of memory (in MB) reserved for
       * virtual machines.
       * @return Long
       */
      public Long getVirtualMachineReserved() {
         // This may return null. Unboxing the result into a long without a check throws
         // NullPointerException.
         return virtualMachineReserved;
      }
      /**
       * Passing null clears the amount back to "not given".
       */
      public void setVirtualMachineReserved(Long virtualMachineReserved) {
         this.virtualMachineReserved  = virtualMachineReserved;
      }

      /**
       * Memory allocation policy for virtual machine
       * reservations
       * @return String
       */
      public String getAllocationPolicy() {
         return allocationPolicy;
      }
      public void setAllocationPolicy(String allocationPolicy) {
         this.allocationPolicy  = allocationPolicy;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.host.MemoryManagerSystem_Impl.VirtualMachineReservationSpecImpl");
         objString.append(":\n");
         objString.append("virtualMachineReserved = ");
         // StringBuilder.append(Object) prints "null" for a null Long instead of throwing.
         objString.append(virtualMachineReserved);
         objString.append(",\n");
         objString.append("allocationPolicy = ");
         objString.append(allocationPolicy);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
