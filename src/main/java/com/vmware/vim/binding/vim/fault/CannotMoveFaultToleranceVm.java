/*
 * Represents a VimFault subtype that reports a virtual machine name together with a move kind.
 * Both are stored as strings, and a nested MoveType enum lists two kinds. Values come from the
 * two-argument constructor, or from the setters after the empty constructor. toString prints the
 * inherited fault values, then moveType and vmName.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder gives moveType before vmName, which matches both the constructor's parameter order
 * and the print order in toString.
 */
@versionClass(version5.class)
@wsdlName("CannotMoveFaultToleranceVm")
@propertyOrder({"moveType", "vmName"})
@fullyQualifiedEvdatixName("vim.fault.CannotMoveFaultToleranceVm")
public class CannotMoveFaultToleranceVm extends VimFault {

   private static final long serialVersionUID = 1L;

   // MoveType declares resourcePool and cluster, but the moveType field is a String, so the enum
   // is not used to check values assigned here.
   @versionClass(version5.class)
   @wsdlName("CannotMoveFaultToleranceVmMoveType")
   public enum MoveType {
      resourcePool,
      cluster,
   }

   // Any string is accepted, including one that matches neither MoveType constant, and so is null.
   @versionClass(version5.class)
   private String moveType;

   @versionClass(version5.class)
   private String vmName;

   public CannotMoveFaultToleranceVm() {
      super();
   }

   // Arguments are stored in the order given. Passing them swapped is not detected, since both are
   // Strings.
   public CannotMoveFaultToleranceVm(String moveType, String vmName) {
      super();
      this.moveType = moveType;
      this.vmName = vmName;
   }

   @versionClass(version5.class)
   public String getMoveType() {
      return this.moveType;
   }

   @versionClass(version5.class)
   public void setMoveType(String moveType) {
      this.moveType = moveType;
   }

   @versionClass(version5.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version5.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 is only a size hint for two extra fields; the builder expands
      // beyond it if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.CannotMoveFaultToleranceVm) {\n");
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
      // The comma-newline after faultMessage, and the one after moveType, separate entries. The
      // last field, vmName, ends with a bare newline before the closing brace.
      objString.append(",\n");
      objString.append("   ").append("moveType = ").append(getMoveType());
      objString.append(",\n");
      objString.append("   ").append("vmName = ").append(getVmName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
