/*
 * Extends SnapshotFault with one property, fault, an Exception holding the failure details. It is
 * set through the one-argument constructor or setFault and read back through getFault. toString
 * prints faultCause, faultMessage and then fault. Each nested value goes through
 * StringUtil.indent, so its own multi-line text sits under its label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A snapshot operation could not be performed because a virtual device in the
 * virtual machine is incompatible with snapshots.
 * 
 */
@versionClass(version1.class)
@wsdlName("SnapshotIncompatibleDeviceInVm")
@propertyOrder({ "fault" })
@fullyQualifiedEvdatixName("vim.fault.SnapshotIncompatibleDeviceInVm")
public class SnapshotIncompatibleDeviceInVm extends SnapshotFault {
   
   private static final long serialVersionUID = 1L;
   
   // Left null by the no-argument constructor until setFault is called.
   @versionClass(version1.class)
   private Exception fault;
   
   /**
    * Default constructor for SnapshotIncompatibleDeviceInVm
    */
   public SnapshotIncompatibleDeviceInVm() {
   }
   
   // Stores the reference as given, so the caller's object is shared with this fault rather than
   // copied.
   public SnapshotIncompatibleDeviceInVm(Exception fault) {
      this.fault = fault;
   }
   
   /**
    * Getter for fault property.
    * 
    * The property <code>fault</code> is
    * the snapshot failure details.
    * 
    * @return Exception
    */
   @versionClass(version1.class)
   public Exception getFault() {
      // Returns the same reference that was stored, so changes made through it affect this fault.
      return fault;
   }
   
   /**
    * Setter for fault property.
    * 
    * The property <code>fault</code> is
    * the snapshot failure details.
    * 
    * @param fault Exception
    */
   @versionClass(version1.class)
   public void setFault(Exception fault) {
      // Replaces any earlier value. Passing null clears it, and toString then prints null for
      // fault.
      this.fault = fault;
   }
   
   @Override
   public String toString() {
      // 120 is only a starting capacity, sized larger than the 80 used by the field-less snapshot
      // faults because of the extra property.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.SnapshotIncompatibleDeviceInVm) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [").append("\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma is needed here because fault follows faultMessage. Without it, the two properties
      // would run together.
      objString.append(",").append("\n");
      objString.append("   ").append("fault = ");
      // fault gets the same null check as faultCause. When it is set, its own toString output is
      // passed through StringUtil.indent with false before being appended.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      // fault is the last property, so only a newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
