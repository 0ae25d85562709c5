/*
 * Models a fault that carries one optional text field, source, on top of the fields inherited from
 * RuntimeFault, and renders all of them as an indented, brace-delimited text block in toString.
 * The constructor, getter and setter all read or write the same field, so toString always prints
 * whatever value was stored last.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A MethodDisabled fault is thrown when the invoked method is disabled.
 */
@versionClass(version2.class)
@wsdlName("MethodDisabled")
@propertyOrder({"source"})
@fullyQualifiedEvdatixName("vim.fault.MethodDisabled")
public class MethodDisabled extends RuntimeFault
{
   private static final long serialVersionUID = 1L;

   /**
    * Optional: Information about the source that is disabling the method. 
    */
   @optional
   @versionClass(version6.class)
   private String source;

   public MethodDisabled() {
   }

   public MethodDisabled(final String source)
   {
      this.source = source;
   }

   @optional
   @versionClass(version6.class)
   public String getSource()
   {
      return source;
   }

   @optional
   @versionClass(version6.class)
   public void setSource(final String source)
   {
      this.source = source;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.MethodDisabled) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null)
      {
         objString.append("null");
      }
      else
      {
         // The cause is first turned into text through its own toString by the string
         // concatenation. It is then passed to StringUtil.indent with the flag false, unlike the
         // message elements below, which pass true.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++)
         {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            // A comma follows every element except the last. With three messages, indexes 0 and 1
            // get commas and index 2 does not. An empty array prints the header line followed
            // directly by the closing bracket.
            if (i < getFaultMessage().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("source = ");
      objString.append(this.getSource());
      objString.append("\n}");
      return objString.toString();
   }
}
