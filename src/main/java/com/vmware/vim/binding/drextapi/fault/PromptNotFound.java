/*
 * Describes a fault that carries one string key in addition to the cause and message inherited
 * from MethodFault, not RuntimeFault as in the version11 faults here. The key comes from the
 * one-argument constructor or setKey and is stored without any check. toString prints cause, then
 * message, then key.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
@wsdlName("SrmFaultPromptNotFound")
@propertyOrder({"key"
})
@fullyQualifiedEvdatixName("drextapi.fault.PromptNotFound")
public class PromptNotFound extends com.vmware.vim.binding.evdatix.MethodFault {
   private static final long serialVersionUID = 1L;
   public PromptNotFound() {

   }

   // The no-argument form leaves key null, which toString later prints as key = null.
   public PromptNotFound(
         java.lang.String key) {
      this.key = key;
   }

   //The key of the prompt that was not found.

   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   private java.lang.String key;

   //The key of the prompt that was not found.

   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   public java.lang.String getKey() {
      return this.key;
   }

   // Replaces any key set by the constructor, with no validation of the new value.
   @versionClass(com.vmware.vim.binding.drextapi.version.version2.class)
   public void setKey(java.lang.String key) {
      this.key = key;
   }

   @Override
   public String toString() {
      // 120 sits between the 80 of the field-less faults and larger sizes; it is a starting
      // capacity only.
      final StringBuilder objString = new StringBuilder(120);

      objString.append("(drextapi.fault.PromptNotFound) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's own text is passed through StringUtil.indent with the single-value flag
         // false.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(((Object)getFaultCause()) + "", false));
      }
      objString.append(",\n");


      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages are listed one per line after six spaces, with commas after all but the last
         // entry.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent(((Object)getFaultMessage()[i]) + "", true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma here ends the faultMessage entry, because key follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      // key is appended without a null check; a null String appends as the text null.
      objString.append(getKey());
      // key is the only field of this class, so it closes the block.
      objString.append("\n}");
      return objString.toString();
   }
}
