/*
 * Declares a fault that holds one text property, cgId, set by the constructor or setter. It has
 * the same structure as ConsistencyGroupUnavailable but a different wsdlName and a different label
 * in toString.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultConsistencyGroupUnhealthy")
@propertyOrder("cgId")
public class ConsistencyGroupUnhealthy extends VsanDpFault {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves cgId null until setCgId is called.
    */
   public ConsistencyGroupUnhealthy() {}

   public ConsistencyGroupUnhealthy(String cgId) {
      this.cgId = cgId;
   }

   @versionClass(version11.class)
   public String getCgId()
   {
      return cgId;
   }

   @versionClass(version11.class)
   public void setCgId(String cgId)
   {
      this.cgId = cgId;
   }

   /**
    * A plain String that is kept exactly as given; nothing here rejects null or empty values.
    */
   @versionClass(version11.class)
   private String cgId;


   @Override
   public String toString()
   {
      // A starting capacity of 120 leaves room for the cgId line; longer output still grows the
      // builder.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsandp.fault.ConsistencyGroupUnhealthy) {\n");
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
            // A comma follows every element except the last, so with a single message no comma is
            // written.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("cgId = ");
      // No null check is needed: a null cgId is written as the text "null".
      objString.append(getCgId());
      objString.append("\n}");

      return objString.toString();
   }
}
