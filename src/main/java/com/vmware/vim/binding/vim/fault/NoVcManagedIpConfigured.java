/*
 * A VAppPropertyFault subclass that reuses the five property fields of its superclass and adds
 * none. The five-argument constructor forwards id, category, label, type and value unchanged to
 * that superclass. toString prints the inherited faultCause and faultMessage, then those five
 * fields one per line, inside a block headed by the qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when a vApp property needs a VC managed IP address and none is
 * configured.
 */
@versionClass(version5.class)
@wsdlName("NoVcManagedIpConfigured")
@fullyQualifiedEvdatixName("vim.fault.NoVcManagedIpConfigured")
public class NoVcManagedIpConfigured extends VAppPropertyFault {

   //Class version serial UID
   private static final long serialVersionUID = 1L;

   public NoVcManagedIpConfigured() {}

   public NoVcManagedIpConfigured(
      String id,
      String category,
      String label,
      String type,
      String value) {
      // Argument order must match the superclass constructor exactly. All five are Strings, so
      // swapping two would still compile but would store values under the wrong properties.
      super(id,
            category,
            label,
            type,
            value);
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; longer output simply makes the builder grow.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.fault.NoVcManagedIpConfigured) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Each remaining property is appended straight from its getter, without the
      // StringUtil.indent treatment used for the cause.
      objString.append(",\n");
      objString.append("   ");
      objString.append("id = ");
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("category = ");
      objString.append(this.getCategory());
      objString.append(",\n");
      objString.append("   ");
      objString.append("label = ");
      objString.append(this.getLabel());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // value is printed last, so its line ends the block without a comma.
      objString.append(this.getValue());
      objString.append("\n}");
      return objString.toString();
   }
}
