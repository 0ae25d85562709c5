/*
 * Marks a failure for lack of failover resources and adds no fields beyond those inherited from
 * InsufficientResourcesFault. Only the no-argument constructor exists, so any cause or message
 * comes from inherited state, and toString renders just those two properties.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when a vSphere HA specific operation
 *  fails because of insufficient failover resources.
 */
@versionClass(
   version1.class
)
@wsdlName(
   "InsufficientFailoverResourcesFault"
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientFailoverResourcesFault"
)
public class InsufficientFailoverResourcesFault extends InsufficientResourcesFault {
   private static final long serialVersionUID = 1L;




   /**
    * Default constructor.
    */
   public InsufficientFailoverResourcesFault() {
   }




   @Override
   public String toString() {
      // A capacity of 80 covers the header and the two property lines; longer message lists simply
      // grow the builder.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.fault.InsufficientFailoverResourcesFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      // A null array and an empty array print differently. Null gives "faultMessage = null", while
      // empty gives the opening bracket line followed by the closing bracket.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            } 
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      } 
      // No comma comes before the closing brace, because faultMessage is the last property
      // printed.
      objString.append("\n}");
      return objString.toString();
   }
}
