package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.MemorySpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A specification for memory configuration on the host.
 *
 */
public class MemorySpecImpl
      extends MemorySpec {

   private static final long serialVersionUID = 1L;

   /** Memory reservation for the service console */
   private Long serviceConsoleReservation;

   /**
    * Leaves serviceConsoleReservation null, meaning the spec carries no reservation value.
    */
   public MemorySpecImpl() {
   }

   /**
    * Passing null builds a spec without a reservation. The value is not range-checked.
    */
   public MemorySpecImpl(final Long serviceConsoleReservation) {
      this.serviceConsoleReservation = serviceConsoleReservation;
   }

   @Override
   public Long getServiceConsoleReservation() {
      return this.serviceConsoleReservation;
   }

   @Override
   public void setServiceConsoleReservation(final Long serviceConsoleReservation) {
      this.serviceConsoleReservation = serviceConsoleReservation;
   }

   @Override
   public String toString() {
      // Output lists dynamicType, then dynamicProperty, then the reservation. A null reservation
      // prints as null.
      final StringBuilder buf = new StringBuilder(120);
      buf.append("(vim.host.MemorySpec) {\n");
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
      buf.append("serviceConsoleReservation = ");
      buf.append(this.getServiceConsoleReservation());
      buf.append("\n}");
      return buf.toString();
   }
}
