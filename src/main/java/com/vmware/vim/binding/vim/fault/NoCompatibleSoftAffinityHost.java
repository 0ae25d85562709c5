/*
 * Fault type, extending VmConfigFault, that adds a single vmName string. It is built empty and
 * filled through setVmName, or given vmName directly through the one-argument constructor;
 * getVmName returns the stored value. toString prints the inherited fault cause and messages
 * followed by vmName in a brace-delimited block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault when no host compatible with the soft affinity rules is found.
 */
@versionClass(version6.class)
@wsdlName("NoCompatibleSoftAffinityHost")
@propertyOrder("vmName")
@fullyQualifiedEvdatixName("vim.fault.NoCompatibleSoftAffinityHost")
public class NoCompatibleSoftAffinityHost extends VmConfigFault {
   private static final long serialVersionUID = 1L;
   /**
    * Plain string that remains null until the constructor or setVmName supplies it.
    */
   @versionClass(version6.class)
   private String vmName;

   public NoCompatibleSoftAffinityHost() {
   }

   /**
    * Sets only vmName; the implicit super() call leaves every inherited field at its default.
    */
   public NoCompatibleSoftAffinityHost(String vmName) {
      this.vmName = vmName;
   }

   @versionClass(version6.class)
   public String getVmName() {
      return this.vmName;
   }

   @versionClass(version6.class)
   public void setVmName(String vmName) {
      this.vmName = vmName;
   }

   @Override
   public String toString() {
      // 120 is a starting capacity for three fields; the builder grows if they need more.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NoCompatibleSoftAffinityHost) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(this.getFaultCause() + "", false));
      }

      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for(int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      // The comma ends the faultMessage entry because vmName still follows.
      objString.append(",\n");
      objString.append("   ").append("vmName = ");
      // A null vmName is printed as the text null by StringBuilder.append.
      objString.append(this.getVmName());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
