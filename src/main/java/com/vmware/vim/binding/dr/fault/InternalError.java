/*
 * Defines a fault that extends DrFault with one explanatory string, reason. The value is set
 * through the one-argument constructor or setReason and read by getReason and toString. The field
 * and accessors carry version0, and @propertyOrder lists reason as this class's only property.
 * Within this package the simple name InternalError refers to this class rather than
 * java.lang.InternalError, because package members take precedence over the implicit java.lang
 * import.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * 
 * Zerg internal error
 * 
 * @attr reason Explanation for internal error
 * 
 *  
 **/
@versionClass(version0.class)
@wsdlName("DrFaultInternalError")
@propertyOrder({"reason"})
@fullyQualifiedEvdatixName("dr.fault.InternalError")
public class InternalError extends DrFault
{
   // Held at 1L so previously serialized instances keep deserializing while the layout stays
   // compatible.
   private static final long serialVersionUID = 1L;

   /**
    * Explanation for internal error
    **/
   @versionClass(version0.class)
   private String reason;

   public InternalError()
   {
      /* No-op constructor for use with binding */
   }
   // There is no explicit super call, so the inherited fault state comes from DrFault's
   // no-argument constructor. Only reason is set here.
   public InternalError(
         String reason)
   {
      this.reason = reason;
   }

   /**
    * Explanation for internal error
    * 
    * @return the property value; possibly &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public String getReason()
   {
      return reason;
   }

   /**
    * Explanation for internal error
    * 
    * @param reason the property value to assign; can be &lt;code&gt;null&lt;/code&gt;
    **/
   @versionClass(version0.class)
   public void setReason(String reason)
   {
      // Accepts null or any string without checks, overwriting the value from the constructor.
      this.reason = reason;
   }

   public String toString()
   {
      // The output prints faultCause and faultMessage first, then reason. 120 is an initial
      // capacity, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.fault.InternalError) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware
            .vim.vmomi.core.util.StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // A comma follows every message except the final one. With one message nothing is
         // appended after it.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      // A null reason prints as the text null, because StringBuilder.append handles a null String
      // that way.
      objString.append(getReason());
      objString.append("\n}");
      return objString.toString();
   }

}
