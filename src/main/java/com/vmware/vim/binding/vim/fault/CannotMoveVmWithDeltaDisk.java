/*
 * Represents a MigrationFault subtype that carries one device string. It has an empty constructor
 * to use with setDevice and a one-argument constructor that sets the string directly. toString
 * appends device after the inherited fault values.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder lists device alone, matching the single field this class adds to MigrationFault.
 */
@versionClass(version7.class)
@wsdlName("CannotMoveVmWithDeltaDisk")
@propertyOrder({"device"})
@fullyQualifiedEvdatixName("vim.fault.CannotMoveVmWithDeltaDisk")
public class CannotMoveVmWithDeltaDisk extends MigrationFault {

   private static final long serialVersionUID = 1L;

   // device is stored without validation; null and empty strings are kept as given.
   @versionClass(version7.class)
   private String device;

   public CannotMoveVmWithDeltaDisk() {
      super();
   }

   // Runs the parent's no-argument constructor before storing device, so the inherited fault
   // values are left as that constructor sets them.
   public CannotMoveVmWithDeltaDisk(String device) {
      super();
      this.device = device;
   }

   @versionClass(version7.class)
   public String getDevice() {
      return this.device;
   }

   @versionClass(version7.class)
   public void setDevice(String device) {
      this.device = device;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.CannotMoveVmWithDeltaDisk) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma-newline ends the faultMessage entry because device follows. A null device prints
      // as device = null through StringBuilder.append.
      objString.append(",\n");
      objString.append("   ").append("device = ").append(getDevice());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
