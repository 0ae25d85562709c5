package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Migration fault signalling that the virtual machine would lose HA
 * protection; the resolution property names the suggested way out.
 */
@versionClass(version7.class)
@wsdlName("WillLoseHAProtection")
@propertyOrder("resolution")
@fullyQualifiedEvdatixName("vim.fault.WillLoseHAProtection")
public class WillLoseHAProtection extends MigrationFault {

   private static final long serialVersionUID =  1L;

   /**
    * The values of the Resolution property can be "relocate" or
    * "svmotion".
    */
   @versionClass(version7.class)
   @wsdlName("WillLoseHAProtectionResolution")
   public enum Resolution {
       
      /**
       * The constant names match the two strings the resolution property documents, so renaming a
       * constant breaks that match.
       */
      svmotion,
            
      relocate
   }

   @versionClass(version7.class)

   private String resolution;

   /**
    * Default constructor
    */
   public WillLoseHAProtection() {}

   public WillLoseHAProtection(
      String resolution) {
      // The value is stored as given. Nothing here checks it against Resolution, so any string or
      // null is accepted.
      this.resolution = resolution;
   }


   /**
    * The values of the Resolution property can be "relocate" or
    * "svmotion".
    * @return value of resolution
    */
   @versionClass(version7.class)

   public String getResolution() {
      return this.resolution;
   }

   /**
    * The values of the Resolution property can be "relocate" or
    * "svmotion".
    * @param resolution property
    */
   @versionClass(version7.class)

   public void setResolution(String resolution) {
      this.resolution = resolution;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.WillLoseHAProtection) {\n");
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
         // Every entry except the last gets a trailing comma. Two messages print as "[\n
         // m0,\n      m1\n   ]".
         objString.append("(evdatix.LocalizableMessage) [\n");         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resolution = ");
      // No null check is needed because StringBuilder.append prints a null String as "null".
      objString.append(getResolution());
      objString.append("\n}");
      return objString.toString();
   }

}
