/*
 * The base of the tagging faults, with no fields of its own beyond what it inherits. It can be
 * built only with the no-argument constructor. Its toString prints just the inherited fault cause
 * and message list.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is the most generic tagging fault. Other related faults extend this and specify
 * further what causes the problem.
 * 
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultTaggingFault")
@fullyQualifiedEvdatixName("dr.storage.fault.TaggingFault")
public class TaggingFault extends com.vmware.vim.binding.dr.fault.DrFault {
   /**
    * The fixed serial version keeps this class's serialization id independent of compiler
    * defaults.
    */
   private static final long serialVersionUID = 1L;


   /**
    * Default constructor for TaggingFault
    */
   public TaggingFault() {
   }

   @Override
   public String toString() {
      // 80 is the smallest starting capacity among these faults, since only the two inherited
      // entries are printed.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("(dr.storage.fault.TaggingFault) {\n");
      objString.append("   ").append("faultCause = ");

      // A null cause prints null. Otherwise the cause's text is passed through StringUtil.indent
      // with false.
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
               + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));

            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // With no own fields, the block closes right after the message entry. The subclasses shown
      // here override toString and print these two entries again before adding their own.
      objString.append("\n}");

      return objString.toString();
   }
}
