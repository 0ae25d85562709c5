/*
 * Declares a fault that carries one int property, requestLimit, set through the constructor or the
 * setter. toString prints the inherited cause and message array, then the limit as a decimal
 * number.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultConcurrencyLimitReached")
@propertyOrder("requestLimit")
public class ConcurrencyLimitReached extends VsanDpFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves requestLimit at the int default of 0 until setRequestLimit is called.
    */
   public ConcurrencyLimitReached() {}

   public ConcurrencyLimitReached(int requestLimit) {
      this.requestLimit = requestLimit;
   }

   @versionClass(version11.class)
   public int getRequestLimit()
   {
      return requestLimit;
   }

   @versionClass(version11.class)
   public void setRequestLimit(int requestLimit)
   {
      this.requestLimit = requestLimit;
   }

   /**
    * A primitive int, so it can never be null and needs no null branch when printed. Any value,
    * including a negative one, is stored as given.
    */
   @versionClass(version11.class)
   private int requestLimit;


   @Override
   public String toString()
   {
      // The capacity is only a starting size; output longer than 120 characters makes the builder
      // grow.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsandp.fault.ConcurrencyLimitReached) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               // A comma follows all elements but the last, so three messages get commas after the
               // first two only.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("requestLimit = ");
      // append(int) writes decimal text, so a limit of 8 ends the block with "requestLimit = 8", a
      // newline and the closing brace.
      objString.append(getRequestLimit());
      objString.append("\n}");

      return objString.toString();
   }
}
