/*
 * Defines a fault with no fields of its own. It carries only the original message passed up to
 * HmsRuntimeFault, and toString prints the inherited cause, message list and original message as a
 * labelled block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VcdTaskTimeoutFault is raised when a vCloud Director task did not complete
 * within the expected wait time.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVcdTaskTimeoutFault") 
public class VcdTaskTimeoutFault
    extends HmsRuntimeFault
{
   /**
    * Changing this value stops previously serialized instances from deserializing.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Leaves all inherited state to the no-argument superclass constructor.
    */
   public VcdTaskTimeoutFault()   {
   }

   public VcdTaskTimeoutFault(String originalMessage)  {
      super(originalMessage);
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 120 is only an initial capacity, smaller than in classes with extra fields; the builder
      // grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.VcdTaskTimeoutFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as null; otherwise its text is indented before being appended.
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
         // A comma follows every element except the last, so three messages give commas after
         // indexes 0 and 1 only.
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
      // A null original message prints as null, since StringBuilder.append accepts null strings.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
