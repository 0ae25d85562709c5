/*
 * Fault that reports a query limit as a primitive int next to the cause and messages inherited
 * from VsanDpFault. Because the field is an int it cannot be null. The no-argument constructor
 * leaves it at 0, and the setter accepts any int, negatives included, with no range check.
 * toString prints the inherited fields and then queryLimit.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Signals that the query limit has been exceeded
 */
@wsdlName("VsanDpFaultQueryLimitExceeded")
@versionClass(version11.class)
@propertyOrder("queryLimit")
public class QueryLimitExceeded extends VsanDpFault {
   private static final long serialVersionUID = 1L;
   /**
    * As a primitive int, an unset limit reads as 0 rather than null.
    */
   @versionClass(version11.class)
   private int queryLimit;

   public QueryLimitExceeded() {
   }

   public QueryLimitExceeded(int queryLimit) {
      this.queryLimit = queryLimit;
   }

   /**
    * The query limit
    */
   @versionClass(version11.class)
   public int getQueryLimit() {
      return queryLimit;
   }

   /**
    * @see QueryLimitExceeded#getQueryLimit
    */
   @versionClass(version11.class)
   public void setQueryLimit(int queryLimit) {
      this.queryLimit = queryLimit;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.fault.QueryLimitExceeded) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("queryLimit = ");
      // append(int) writes the decimal form, so a limit of 500 prints as queryLimit = 500, and no
      // null branch is needed.
      objString.append(getQueryLimit());
      objString.append("\n}");
      return objString.toString();
   }
}
