/*
 * Defines a fault that adds no fields to HmsRuntimeFault. The single-argument constructor stores
 * the original message in the superclass. toString lays out the inherited cause, message list and
 * original message in a labelled, brace-delimited block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VcdTimeoutFault is raised when a vCloud Director operation did not complete
 * within the expected wait time.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVcdTimeoutFault") 
public class VcdTimeoutFault
    extends HmsRuntimeFault
{
   /**
    * Any change here breaks deserialization of instances written with the old value.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Inherited fields keep whatever the no-argument superclass constructor gives them.
    */
   public VcdTimeoutFault()   {
   }

   public VcdTimeoutFault(String originalMessage)  {
      super(originalMessage);
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 120 sets the starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.VcdTimeoutFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A missing cause is printed literally as null instead of being indented.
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
         // The element at index length - 1 gets no trailing comma; for example, a single message
         // prints with no comma at all.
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
      objString.append(",\n");
      objString.append("   ");
      objString.append("originalMessage = ");
      // No null check is needed because StringBuilder.append writes a null String as null.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
