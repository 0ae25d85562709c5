/*
 * Defines a fault that adds no fields to MethodFault and only overrides toString to show the
 * inherited cause and messages under this type's own label.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("SrmFaultInvalidArgument")
@fullyQualifiedEvdatixName("drextapi.fault.InvalidArgument")
public class InvalidArgument
   extends
      MethodFault
{

   /**
    * Fixed id keeps serialized instances readable across builds; altering it makes older
    * serialized copies fail to load.
    */
   private static final long serialVersionUID = 1L;
   
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.InvalidArgument) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Messages print one per line after six spaces of lead. For two messages the output is
         // the header, entry 0 with a trailing comma, entry 1 without one, then the closing
         // bracket.
         for (int i = 0; i < getFaultMessage().length; i++)
         {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
