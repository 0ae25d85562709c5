/*
 * Defines a fault that carries only what HmsRuntimeFault holds. Its one-argument constructor
 * forwards the original message. toString renders the cause, the localizable message array and the
 * original message as an indented text block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VctaConnectionFault is raised for failures encountered while connecting
 * to the VCTA.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultVctaConnectionFault") 
public class VctaConnectionFault
    extends HmsRuntimeFault
{
   /**
    * Changing this value prevents deserializing instances saved under the old value.
    */
   private static final long serialVersionUID = 1L;


   /**
    * No state of its own is set; the superclass no-argument constructor decides the initial
    * inherited values.
    */
   public VctaConnectionFault()   {
   }

   public VctaConnectionFault(String originalMessage)  {
      super(originalMessage);
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 120 is the builder's initial capacity and not a limit on the output length.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(hms.fault.VctaConnectionFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause becomes the word null; a present one is indented by StringUtil.indent.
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
         // Commas go between elements only: two messages yield a comma after index 0 and none
         // after index 1.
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
      // A null original message is printed as null by StringBuilder.append.
      objString.append(this.getOriginalMessage());
      objString.append("\n}");
      return objString.toString();
   }
}
