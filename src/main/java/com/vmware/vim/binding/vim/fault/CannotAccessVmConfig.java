/*
 * Reports that a virtual machine's configuration could not be accessed, carrying the underlying
 * fault as its reason property on top of CannotAccessVmComponent. The one-argument constructor and
 * setReason store that fault without checks. toString prints faultCause, faultMessage and then
 * reason, nesting the text of the reason.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A {@link CannotAccessVmConfig} fault indicates that the virtual machine
 * configuration cannot properly be accessed.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessVmConfig")
@propertyOrder({ "reason" })
@fullyQualifiedEvdatixName("vim.fault.CannotAccessVmConfig")
public class CannotAccessVmConfig extends CannotAccessVmComponent
{
   private static final long serialVersionUID = 1L;

   /**
    * A fault representing the root cause.
    */
   @versionClass(version1.class)
   private Exception reason;

   public CannotAccessVmConfig()
   {
   }

   // The superclass is built through its no-argument constructor, so the inherited faultCause and
   // faultMessage are not filled from reason; a caller who wants them set must set them
   // separately.
   public CannotAccessVmConfig(Exception reason)
   {
      this.reason = reason;
   }

   /**
    * A fault representing the root cause.
    *
    * @return the value of the property
    */
   @versionClass(version1.class)
   public Exception getReason()
   {
      return this.reason;
   }

   /**
    * A fault representing the root cause.
    *
    * @param reason the new value of the property
    */
   @versionClass(version1.class)
   public void setReason(Exception reason)
   {
      this.reason = reason;
   }

   public String toString()
   {
      // 120 covers the three properties; longer nested text just makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.CannotAccessVmConfig) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
      // An element gets a comma only when it is not the last, so three messages produce commas
      // after the first two.
      for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(
               StringUtil.indent(
                  "" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // A null reason prints as null; otherwise the reason's toString text goes through
      // StringUtil.indent before it is appended.
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent("" + this.getReason(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
