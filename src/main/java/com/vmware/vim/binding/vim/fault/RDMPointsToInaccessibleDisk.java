/*
 * Describes a fault raised when an RDM points to an inaccessible disk, adding no fields to
 * CannotAccessVmDisk. device, backing, the connected flag and the nested fault belong to
 * superclasses; the four-argument constructor forwards them, and toString reads them back through
 * their getters.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("RDMPointsToInaccessibleDisk")
@fullyQualifiedEvdatixName("vim.fault.RDMPointsToInaccessibleDisk")
public class RDMPointsToInaccessibleDisk extends CannotAccessVmDisk {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited references null and connected at its default; toString shows the nulls
    * as "null".
    */
   public RDMPointsToInaccessibleDisk() {
   }

   public RDMPointsToInaccessibleDisk(
      String device,
      String backing,
      boolean connected,
      Exception fault)
   {
      // Forwards all four values unchanged; no field of this class is set.
      super(device, backing, connected, fault);
   }

   @Override
   public String toString() {
      // 240 only sizes the builder at the start.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.RDMPointsToInaccessibleDisk) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // The cause is printed as "null" or passed through StringUtil.indent with the flag false.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + getFaultMessage()[i], true));
            // The comma is skipped after the final entry; three entries get commas after indices 0
            // and 1.
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("device = ");
      objString.append(getDevice());
      objString.append(",\n");
      objString.append("   ");
      objString.append("backing = ");
      objString.append(getBacking());
      objString.append(",\n");
      objString.append("   ");
      objString.append("connected = ");
      // isConnected returns a primitive boolean, so the output is always "true" or "false", never
      // "null".
      objString.append(isConnected());
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      // The nested fault is an object, so a null prints as "null"; otherwise its string form is
      // indented with StringUtil.indent(…, false).
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""
                  + getFault(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
