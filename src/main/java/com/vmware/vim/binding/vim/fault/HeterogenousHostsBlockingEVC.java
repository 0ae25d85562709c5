/*
 * EVC configuration fault subtype that keeps no state of its own. Its constructor hands an array
 * of nested faults to EVCConfigFault. Its toString prints faultCause, faultMessage and then that
 * inherited faults array, each element on its own indented line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>HeterogenousHostsBlockingEVC</code> is an <code>EVC</code>
 * configuration fault raised when heterogeneous hosts block the operation.
 */
@wsdlName("HeterogenousHostsBlockingEVC")
@versionClass(version3.class)
@fullyQualifiedEvdatixName("vim.fault.HeterogenousHostsBlockingEVC")
public class HeterogenousHostsBlockingEVC
   extends EVCConfigFault {
   private final static long serialVersionUID = 1L;

   public HeterogenousHostsBlockingEVC() {
   }

   public HeterogenousHostsBlockingEVC(
      Exception [] faults) {
      // The array is passed through unchanged, including when it is null, which toString later
      // prints as null.
      super(faults);
   }

   public String toString() {
      // 120 is only a starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.HeterogenousHostsBlockingEVC) {\n");

      objString.append("   ").append("faultCause = ");

      if(this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");

      if(this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for(int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaultMessage()[i], true));
            if(i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faults = ");

      // The faults list is printed like faultMessage: null prints null, an empty array prints an
      // empty bracket pair, and each element but the last is followed by a comma.
      if(this.getFaults() == null) {
         objString.append("null");
      } else {
         // The label is the fixed text evdatix.MethodFault, not the runtime class of the elements.
         objString.append("(evdatix.MethodFault) [\n");
         for(int i = 0; i < this.getFaults().length; i++) {
            objString.append("      ");
            objString.append(
               StringUtil.indent("" + this.getFaults()[i], true));
            if(i < this.getFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
