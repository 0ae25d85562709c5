/*
 * Defines a fault type that carries two strings, changed and changedName. They are set through the
 * two-argument constructor or the setters and read back unchanged. toString prints the inherited
 * faultCause and faultMessage, then both strings, in @propertyOrder order.
 */
package com.vmware.vim.binding.dr.recovery.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrRecoveryFaultDependencyConflict")
@propertyOrder({ "changed", "changedName" })
@fullyQualifiedEvdatixName("dr.recovery.fault.DependencyConflict")
public class DependencyConflict extends DrFault {
   // Pinned stream version for Java serialization.
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String changed;

   @versionClass(version0.class)
   private String changedName;

   // Leaves both strings null, and toString prints them as null until they are set.
   public DependencyConflict() {
   }

   // Stores the arguments as given, with no validation.
   public DependencyConflict(final String changed, final String changedName) {
      this.changed = changed;
      this.changedName = changedName;
   }

   @versionClass(version0.class)
   public String getChanged() {
      return changed;
   }

   @versionClass(version0.class)
   public void setChanged(final String changed) {
      this.changed = changed;
   }

   @versionClass(version0.class)
   public String getChangedName() {
      return changedName;
   }

   @versionClass(version0.class)
   public void setChangedName(final String changedName) {
      this.changedName = changedName;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.fault.DependencyConflict) {\n");
      /* Print faultCause */
      objString.append("   ").append("faultCause").append(" = ");
      // A null cause prints as null. Otherwise its string form is indented with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");;

      /* Print faultMessage */
      objString.append("   ").append("faultMessage").append(" = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each element gets six spaces and the true indent flag. A comma separates elements, and
         // none follows the last.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");;

      /* Print changed */
      objString.append("   ").append("changed").append(" = ");
      // The strings are appended directly, so a null value appears as null.
      objString.append(getChanged()).append(",\n");

      /* Print changedName */
      objString.append("   ").append("changedName").append(" = ");
      // changedName is the last property, so its line has no comma.
      objString.append(getChangedName()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
