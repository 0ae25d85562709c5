/*
 * Reports a thumbprint that is not in a valid format as an InvalidArgument fault, keeping the
 * offending thumbprint next to the inherited invalidProperty name. The two-argument constructor
 * fills both values, while the no-argument one leaves both null for reflective construction and
 * later setter calls. toString prints the inherited fault cause and messages, then
 * invalidProperty, then thumbprint.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * In this fault data, the thumbprint that is provided is not in a valid format.
 */
@versionClass(version0.class)
@wsdlName("DrFaultWrongThumbprintFormat")
@propertyOrder("thumbprint")
@fullyQualifiedEvdatixName("dr.fault.WrongThumbprintFormat")
public class WrongThumbprintFormat extends InvalidArgument
{
   private static final long serialVersionUID = 1L;

   /**
    * The wrong thumbprint.
    */
  @versionClass(version0.class)
   private String thumbprint;
   
   /** Constructor for reflection */
   public WrongThumbprintFormat()
   {
      super();
   }
   
   /**
    * Initialize all the fields of dr.fault.WrongThumbprintFormat
    */
   public WrongThumbprintFormat(String invalidProperty, String thumbprint)
   {
      // Only invalidProperty is handed up to InvalidArgument, while thumbprint is kept in this
      // class, so both must be passed to fill the fault in one step.
      super(invalidProperty
      );
      this.thumbprint = thumbprint;
   }
   
   /**
    * The wrong thumbprint.
    */
   @versionClass(version0.class)
   public String getThumbprint()
   {
      // This is null when the instance came from the no-argument constructor and setThumbprint was
      // never called.
      return this.thumbprint;
   }
   
   /**
    * The wrong thumbprint.
    */
   @versionClass(version0.class)
   public void setThumbprint(String thumbprint)
   {
      this.thumbprint = thumbprint;
   }
   
   /** Generate a String representation of this instance */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.WrongThumbprintFormat) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints as the literal null instead of going through StringUtil.indent.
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
         // Uses the same layout as the cause, with one indented entry per line and commas between
         // entries.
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
      objString.append("invalidProperty = ");
      // There is no null check here because StringBuilder.append writes "null" for a null String,
      // so absent fields still print.
      objString.append(this.getInvalidProperty());
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(this.getThumbprint());
      objString.append("\n}");
      return objString.toString();
   }
}
