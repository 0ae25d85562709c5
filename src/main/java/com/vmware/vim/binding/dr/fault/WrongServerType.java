/*
 * Carries the fault data for connecting to a server whose type is not the one expected. It reuses
 * the address, port and error description that ConnectionError holds and adds no fields of its
 * own. Its only behaviour is toString, which reads every value back through inherited getters and
 * lays them out as an indented block inside braces.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when connecting to a server that doesn't have the
 * expected type.
 */
@versionClass(version0.class)
@wsdlName("DrFaultWrongServerType")
@fullyQualifiedEvdatixName("dr.fault.WrongServerType")
public class WrongServerType extends ConnectionError
{
   private static final long serialVersionUID = 1L;

   /** Constructor for reflection */
   public WrongServerType()
   {
      super();
   }
   
   /**
    * Initialize all the fields of dr.fault.WrongServerType
    */
   public WrongServerType(String address, String port, String errorDescription)
   {
      // Passes all three values straight to the ConnectionError constructor in the same order, and
      // nothing is checked here.
      super(address,port,errorDescription
      );
   }
   
   /** Generate a String representation of this instance */
   public String toString()
   {
      // The 200 is only a starting capacity, and the builder grows when the nested fault text is
      // longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.fault.WrongServerType) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Each message goes on its own indented line, with a comma after all but the last. Two
         // messages give "m0," and then "m1" on the next line, and an empty array prints only the
         // opening bracket line and the closing "   ]".
         for (int i=0; i < this.getFaultMessage().length; i++)
         {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ");
      objString.append(this.getAddress());
      objString.append(",\n");
      objString.append("   ");
      objString.append("port = ");
      objString.append(this.getPort());
      objString.append(",\n");
      objString.append("   ");
      objString.append("errorDescription = ");
      objString.append(this.getErrorDescription());
      objString.append("\n}");
      return objString.toString();
   }
}
