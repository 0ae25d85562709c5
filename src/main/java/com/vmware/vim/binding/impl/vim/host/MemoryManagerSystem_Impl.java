package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemoryManagerSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>MemoryManagerSystem_Impl</code> holds the data object implementations
 * used in the managed object
 * {@link com.vmware.vim.binding.vim.host.MemoryManagerSystem VimHostMemoryManagerSystem}.
 *
 */
public class MemoryManagerSystem_Impl {

   /**
    * The <code>MemoryManagerSystem.VirtualMachineReservationSpec</code> specifies values for
    * the virtual machine memory reservation for a virtual machine.
    *
    */
   public static class VirtualMachineReservationSpecImpl
         extends MemoryManagerSystem.VirtualMachineReservationSpec {

      /**
       * Fixed serial version. Changing it stops previously serialized instances of this spec from
       * deserializing.
       */
      private static final long serialVersionUID = 1L;

      /** Value of the memory reservation for the virtual machine */
      private Long virtualMachineReserved;

      /** Policy to distribute any excess reservation among virtual machines */
      private String allocationPolicy;

      /**
       * Both fields start null, so an unset reservation stays distinct from a reservation of 0.
       */
      public VirtualMachineReservationSpecImpl() {
      }

      /**
       * Stores the arguments as given, without validation. Null is accepted for either one.
       */
      public VirtualMachineReservationSpecImpl(final Long virtualMachineReserved,
            final String allocationPolicy) {
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }

      @Override
      public Long getVirtualMachineReserved() {
         return this.virtualMachineReserved;
      }

      @Override
      public void setVirtualMachineReserved(final Long virtualMachineReserved) {
         this.virtualMachineReserved = virtualMachineReserved;
      }

      @Override
      public String getAllocationPolicy() {
         return this.allocationPolicy;
      }

      @Override
      public void setAllocationPolicy(final String allocationPolicy) {
         this.allocationPolicy = allocationPolicy;
      }

      @Override
      public String toString() {
         // 160 is only the starting capacity. The builder grows for longer output, so the number
         // need not track field lengths.
         final StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.host.VirtualMachineReservationSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         // A null dynamicProperty prints as null. An empty array prints only the header line and
         // the closing bracket.
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int idx0=0; idx0<this.getDynamicProperty().length; idx0++) {
               buf.append("      ");
               // Concatenating with "" turns the element, null included, into a String before it
               // goes to StringUtil.indent.
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[idx0], true));
               // Every element except the last gets a comma. With three entries, indices 0 and 1
               // get one and index 2 does not.
               if (idx0<this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("virtualMachineReserved = ");
         // A null Long appends the text null, so an unset reservation prints as null, not 0.
         buf.append(this.getVirtualMachineReserved());
         buf.append(",\n");
         buf.append("   ");
         buf.append("allocationPolicy = ");
         buf.append(this.getAllocationPolicy());
         buf.append("\n}");
         return buf.toString();
      }
   }

   /**
    * The <code>MemoryManagerSystem.VirtualMachineReservationInfo</code> specifies virtual machine
    * reservation information as seen by the host.
    *
    */
   public static class VirtualMachineReservationInfoImpl
         extends MemoryManagerSystem.VirtualMachineReservationInfo {

      /**
       * Fixed serial version. Changing it stops previously serialized info objects from
       * deserializing.
       */
      private static final long serialVersionUID = 1L;

      /** Minimum reservation being honored on the host */
      private long virtualMachineMin;

      /** Maximum reservation allowed on the host */
      private long virtualMachineMax;

      /** Current reservation achieved on the host */
      private long virtualMachineReserved;

      /** Policy to distribute any excess reservation among virtual machines. */
      private String allocationPolicy;

      /**
       * The primitive fields default to 0 here, so an unfilled info reports a minimum, maximum and
       * reservation of 0 rather than absent values.
       */
      public VirtualMachineReservationInfoImpl() {
      }

      /**
       * Values are stored as given. No relation such as min ≤ reserved ≤ max is checked here.
       */
      public VirtualMachineReservationInfoImpl(final long virtualMachineMin, final long virtualMachineMax,
            final long virtualMachineReserved, final String allocationPolicy) {
         this.virtualMachineMin = virtualMachineMin;
         this.virtualMachineMax = virtualMachineMax;
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }

      @Override
      public long getVirtualMachineMin() {
         return this.virtualMachineMin;
      }

      @Override
      public void setVirtualMachineMin(final long virtualMachineMin) {
         this.virtualMachineMin = virtualMachineMin;
      }

      @Override
      public long getVirtualMachineMax() {
         return this.virtualMachineMax;
      }

      @Override
      public void setVirtualMachineMax(final long virtualMachineMax) {
         this.virtualMachineMax = virtualMachineMax;
      }

      @Override
      public long getVirtualMachineReserved() {
         return this.virtualMachineReserved;
      }

      @Override
      public void setVirtualMachineReserved(final long virtualMachineReserved) {
         this.virtualMachineReserved = virtualMachineReserved;
      }

      @Override
      public String getAllocationPolicy() {
         return this.allocationPolicy;
      }

      @Override
      public void setAllocationPolicy(final String allocationPolicy) {
         this.allocationPolicy = allocationPolicy;
      }

      @Override
      public String toString() {
         // Same layout as the spec's toString. The long fields always print as numbers and never
         // as null.
         final StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.host.VirtualMachineReservationInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int idx0=0; idx0<this.getDynamicProperty().length; idx0++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[idx0], true));
               if (idx0<this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("virtualMachineMin = ");
         buf.append(this.getVirtualMachineMin());
         buf.append(",\n");
         buf.append("   ");
         buf.append("virtualMachineMax = ");
         buf.append(this.getVirtualMachineMax());
         buf.append(",\n");
         buf.append("   ");
         buf.append("virtualMachineReserved = ");
         buf.append(this.getVirtualMachineReserved());
         buf.append(",\n");
         buf.append("   ");
         buf.append("allocationPolicy = ");
         buf.append(this.getAllocationPolicy());
         buf.append("\n}");
         return buf.toString();
      }
   }

   /**
    * The <code>MemoryManagerSystem.ServiceConsoleReservationInfo</code> data object specifies
    * service console reservation information as seen by the host.
    *
    */
   public static class ServiceConsoleReservationInfoImpl
         extends MemoryManagerSystem.ServiceConsoleReservationInfo {

      /**
       * Fixed serial version. Changing it stops previously serialized instances from
       * deserializing.
       */
      private static final long serialVersionUID = 1L;

      /** Currently configured reservation for the service console */
      private long serviceConsoleReservedCfg;

      /** Currently achieved amount of reservation for the service console */
      private long serviceConsoleReserved;

      /** Amount of unreserved, free memory */
      private long unreserved;

      /**
       * All three amounts start at 0 because the fields are primitive longs.
       */
      public ServiceConsoleReservationInfoImpl() {
      }

      /**
       * Each amount is stored as passed. unreserved is not computed from the configured or
       * achieved reservation, and the two reservations may differ.
       */
      public ServiceConsoleReservationInfoImpl(final long serviceConsoleReservedCfg,
            final long serviceConsoleReserved, final long unreserved) {
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
         this.serviceConsoleReserved = serviceConsoleReserved;
         this.unreserved = unreserved;
      }

      @Override
      public long getServiceConsoleReservedCfg() {
         return this.serviceConsoleReservedCfg;
      }

      @Override
      public void setServiceConsoleReservedCfg(final long serviceConsoleReservedCfg) {
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
      }

      @Override
      public long getServiceConsoleReserved() {
         return this.serviceConsoleReserved;
      }

      @Override
      public void setServiceConsoleReserved(final long serviceConsoleReserved) {
         this.serviceConsoleReserved = serviceConsoleReserved;
      }

      @Override
      public long getUnreserved() {
         return this.unreserved;
      }

      @Override
      public void setUnreserved(final long unreserved) {
         this.unreserved = unreserved;
      }

      @Override
      public String toString() {
         // Same layout as the other host data objects. The three longs always print as numbers.
         final StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.host.ServiceConsoleReservationInfo) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int idx0=0; idx0<this.getDynamicProperty().length; idx0++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[idx0], true));
               if (idx0<this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");
         buf.append("   ");
         buf.append("serviceConsoleReservedCfg = ");
         buf.append(this.getServiceConsoleReservedCfg());
         buf.append(",\n");
         buf.append("   ");
         buf.append("serviceConsoleReserved = ");
         buf.append(this.getServiceConsoleReserved());
         buf.append(",\n");
         buf.append("   ");
         buf.append("unreserved = ");
         buf.append(this.getUnreserved());
         buf.append("\n}");
         return buf.toString();
      }
   }
}
