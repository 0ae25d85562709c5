/*
 * Describes a license fault extending NotEnoughLicenses from the evdatix.fault package and adding
 * one int, limit. The value is set by the one-argument constructor or setLimit and read by
 * getLimit. toString prints it after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("VramLimitLicense")
@propertyOrder({ "limit", })
@versionClass(version7.class)
@fullyQualifiedEvdatixName("vim.fault.VramLimitLicense")
public class VramLimitLicense extends NotEnoughLicenses {

   private static final long serialVersionUID = 1L;

   // A primitive int, so it is 0 rather than null after the no-argument constructor, and toString
   // always prints a number.
   @versionClass(version7.class)
   private int limit;

   public VramLimitLicense() {
   }

   public VramLimitLicense(
      int limit
   ) {
      this.limit = limit;
   }

   @versionClass(version7.class)
   /**
    * @return See {@link #setLimit(int)}
    */
   public int getLimit() {
      return this.limit;
   }

   @versionClass(version7.class)
   /**
    * @param vramLimitLicenseLimit A vRam limit
    */
   public void setLimit(int vramLimitLicenseLimit) {
      this.limit = vramLimitLicenseLimit;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.VramLimitLicense) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
      objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
      if (getFaultMessage() != null) { 
              for (int i=0; i<getFaultMessage().length; i++){
                  objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
              }
      }
      // The message block ends with a comma here because limit follows it.
      objString.append(getFaultMessage() == null ? "" : "   ").append(getFaultMessage() == null ? "" : "]").append(",\n");
      // Appended with StringBuilder.append(int), so a limit of 0 prints as "limit = 0".
      objString.append("   ").append("limit = ").append(getLimit()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
