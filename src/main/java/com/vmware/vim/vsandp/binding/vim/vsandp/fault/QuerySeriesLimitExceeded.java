/*
 * Fault that reports a result limit for a query series as a primitive int, beside the inherited
 * VsanDpFault cause and messages. Its class, field and accessors are tied to the future version
 * class instead of version11. The int cannot be null. A fault built with the no-argument
 * constructor reports 0 until setResultLimit is called, and no range is enforced. toString ends
 * with resultLimit after the inherited fields.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * Signals that the query series result limit has been exceeded
 */
@wsdlName("VsanDpFaultQuerySeriesLimitExceeded")
@versionClass(future.class)
@propertyOrder("resultLimit")
public class QuerySeriesLimitExceeded extends VsanDpFault {
   private static final long serialVersionUID = 1L;
   @versionClass(future.class)
   private int resultLimit;

   public QuerySeriesLimitExceeded() {
   }

   /**
    * Any int is accepted as is, zero and negative values included.
    */
   public QuerySeriesLimitExceeded(int resultLimit) {
      this.resultLimit = resultLimit;
   }

   /**
    * The result limit
    */
   @versionClass(future.class)
   public int getResultLimit() {
      return resultLimit;
   }

   /**
    * @see QuerySeriesLimitExceeded#getResultLimit
    */
   @versionClass(future.class)
   public void setResultLimit(int resultLimit) {
      this.resultLimit = resultLimit;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsandp.fault.QuerySeriesLimitExceeded) {\n");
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
      objString.append("resultLimit = ");
      // Printed as a decimal number: with resultLimit 1000 the last property line reads
      // resultLimit = 1000, followed by the closing brace line.
      objString.append(getResultLimit());
      objString.append("\n}");
      return objString.toString();
   }
}
